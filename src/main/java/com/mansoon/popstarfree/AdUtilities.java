/*
 * Shows an interstitial on demand. Each showAd call builds a new MaxInterstitialAd from the unit
 * id resource, and its listener shows the ad once loading succeeds. Load failures, display
 * failures and the other callbacks do nothing, so a failed load shows nothing.
 */
package com.mansoon.popstarfree;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class AdUtilities {
	private static final AdUtilities instance = new AdUtilities();

	public static AdUtilities getInstance() {
		return instance;
	}

	public void showAd(Activity activity) {
		final MaxInterstitialAd interstitialAd = new MaxInterstitialAd(
				activity.getString(R.string.applovin_max_interstitial_id), activity);
		interstitialAd.setListener(new MaxAdListener() {
			public void onAdLoaded(MaxAd ad) {
				interstitialAd.showAd();
			}

			public void onAdLoadFailed(String adUnitId, MaxError error) {}

			public void onAdDisplayFailed(MaxAd ad, MaxError error) {}

			public void onAdClicked(MaxAd ad) {}

			public void onAdDisplayed(MaxAd ad) {}

			public void onAdHidden(MaxAd ad) {}
		});
		// Called after setListener so that the load result reaches the listener.
		interstitialAd.loadAd();
	}
}
