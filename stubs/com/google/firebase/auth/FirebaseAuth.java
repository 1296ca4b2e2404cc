// Stand-in for Firebase Auth: nobody is signed in until signIn(uid) is called, as the device would.
package com.google.firebase.auth;

public class FirebaseAuth {
	private static final FirebaseAuth instance = new FirebaseAuth();
	private FirebaseUser currentUser;

	public static FirebaseAuth getInstance() {
		return instance;
	}

	public FirebaseUser getCurrentUser() {
		return currentUser;
	}

	/**
	 * Not a Firebase method; it sets the user directly.
	 */
	public void signIn(String uid) {
		currentUser = new FirebaseUser(uid);
	}

	public void signOut() {
		currentUser = null;
	}
}
