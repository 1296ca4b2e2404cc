// Replaces the Firebase Realtime Database server and client in memory: one tree of maps.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;

public class FirebaseDatabase {
	private static final FirebaseDatabase instance = new FirebaseDatabase();
	/**
	 * In memory only, and lost when the process ends.
	 */
	private final HashMap<String, Object> root = new HashMap<>();

	public static FirebaseDatabase getInstance() {
		return instance;
	}

	public DatabaseReference getReference() {
		return new DatabaseReference(root, new ArrayList<>());
	}
}
