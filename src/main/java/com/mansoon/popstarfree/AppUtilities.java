/*
 * Reads values from the private preferences file "app": the game chance as text, plus the wallet
 * and payment addresses. The singleton keeps no state, so each read goes through the Context
 * passed in.
 */
package com.mansoon.popstarfree;

import android.content.Context;
import android.content.SharedPreferences;

public class AppUtilities {
	public static final String PREFS = "app";
	public static final String GAME_CHANCE = "game_chance";
	public static final String WALLET_ADDRESS = "wallet_address";
	public static final String PAYMENT_ADDRESS = "payment_address";
	private static final AppUtilities instance = new AppUtilities();

	public static AppUtilities getInstance() {
		return instance;
	}

	private SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public String getGameChanceValue(Context context) {
		// Defaults to "1" when unset, while both address getters default to null.
		return prefs(context).getString(GAME_CHANCE, "1");
	}

	public String getWalletAddressValue(Context context) {
		return prefs(context).getString(WALLET_ADDRESS, null);
	}

	public String getUserPaymentAddressValue(Context context) {
		return prefs(context).getString(PAYMENT_ADDRESS, null);
	}
}
