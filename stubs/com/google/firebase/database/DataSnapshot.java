// Replaces the Firebase Realtime Database client in memory: a value read from the tree.
package com.google.firebase.database;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
	static final ObjectMapper mapper = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL)
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	private final Object value;

	DataSnapshot(Object value) {
		this.value = value;
	}

	public long getChildrenCount() {
		return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
	}

	/**
	 * Order follows HashMap, not Firebase's key order.
	 */
	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (value instanceof Map) {
			for (Object child : ((Map<?, ?>) value).values()) {
				children.add(new DataSnapshot(child));
			}
		}
		return children;
	}

	public DataSnapshot child(String key) {
		return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Converted with Jackson rather than Firebase's own mapper; unknown properties are skipped.
	 */
	public <T> T getValue(Class<T> type) {
		return mapper.convertValue(value, type);
	}
}
