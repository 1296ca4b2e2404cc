/*
 * Shows an alert that cannot be cancelled and has a single button that finishes the given
 * activity, so dismissing the notice also closes that screen.
 */
package com.ixterix.cocos2dsimplegame;

import android.app.Activity;
import android.app.AlertDialog;

public class AlertDialogImpl {
	public static void showAlertDialog(final Activity activity, String title, String message, String button, int iconRes) {
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setIcon(iconRes)
				.setCancelable(false)
				.setPositiveButton(button, (dialog, which) -> activity.finish())
				.show();
	}
}
