// Stand-in for Google Sign-In: the account that the sign-in screen hands back.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
	private final String id;

	GoogleSignInAccount(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
