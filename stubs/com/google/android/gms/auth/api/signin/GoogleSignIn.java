// Stand-in for Google Sign-In: the sign-in screen's result carries the chosen account's id as an extra.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {
	public static final String EXTRA_ID = "googleSignInId";
	static GoogleSignInAccount lastSignedIn;

	/**
	 * Ignores both arguments.
	 */
	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
		return new GoogleSignInClient();
	}

	/**
	 * Reads only this stub's EXTRA_ID extra, not a real sign-in result.
	 */
	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		if (data == null || data.getStringExtra(EXTRA_ID) == null) {
			return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
		}
		lastSignedIn = new GoogleSignInAccount(data.getStringExtra(EXTRA_ID));
		return Tasks.forResult(lastSignedIn);
	}
}
