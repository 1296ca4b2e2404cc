// Replaces the Firebase Realtime Database server and client in memory: a path in the tree,
// optionally filtered to the children whose key equals a value.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DatabaseReference {
	private final Map<String, Object> root;
	private final List<String> path;
	private String orderBy;
	private String equalTo;

	DatabaseReference(Map<String, Object> root, List<String> path) {
		this.root = root;
		this.path = path;
	}

	public DatabaseReference child(String key) {
		List<String> childPath = new ArrayList<>(path);
		childPath.add(key);
		return new DatabaseReference(root, childPath);
	}

	@SuppressWarnings("unchecked")
	public void setValue(Object value) {
		Map<String, Object> node = root;
		for (String key : path.subList(0, path.size() - 1)) {
			node = (Map<String, Object>) node.computeIfAbsent(key, k -> new HashMap<String, Object>());
		}
		node.put(path.get(path.size() - 1), DataSnapshot.mapper.convertValue(value, Object.class));
	}

	public DatabaseReference orderByChild(String key) {
		DatabaseReference query = new DatabaseReference(root, path);
		query.orderBy = key;
		return query;
	}

	/**
	 * The real equalTo returns a new Query; this one changes and returns the same reference.
	 */
	public DatabaseReference equalTo(String value) {
		equalTo = value;
		return this;
	}

	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		Object value = root;
		for (String key : path) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		if (orderBy != null && value instanceof Map) {
			Map<Object, Object> kept = new HashMap<>();
			for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
				if (child.getValue() instanceof Map && Objects.equals(equalTo, ((Map<?, ?>) child.getValue()).get(orderBy))) {
					kept.put(child.getKey(), child.getValue());
				}
			}
			value = kept;
		}
		DataSnapshot snapshot = new DataSnapshot(value);
		new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
	}
}
