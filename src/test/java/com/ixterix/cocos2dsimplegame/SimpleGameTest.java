/*
 * Robolectric tests that drive SimpleGame against in-memory ad, sign-in, leaderboard, auth and
 * database classes, covering layout, pause and resume, keys, dialogs, score submission and
 * database writes. Those classes deliver results by posting to the main looper, so each action is
 * followed by idle() or idleFor() before the asserts.
 */
package com.ixterix.cocos2dsimplegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mansoon.popstarfree.AdUtilities;
import com.mansoon.popstarfree.AppUtilities;
import com.mansoon.popstarfree.CoinbaseInstance;
import com.mansoon.popstarfree.HomeScreen;
import com.mansoon.popstarfree.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SimpleGameTest {
	private static final String COINBASE = CoinbaseInstance.USERS_ITEM_COINBASE;
	/**
	 * JUnit creates a new test object for each test method, so each test builds its own activity.
	 */
	private final ActivityController<SimpleGame> controller = Robolectric.buildActivity(SimpleGame.class);

	/**
	 * The id is written before setup(), so the activity sees "device1" from onCreate on, and the
	 * wallet test expects its record under that key.
	 */
	private SimpleGame open() {
		Settings.System.putString(controller.get().getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
		return controller.setup().get();
	}

	/**
	 * Runs every task already posted to the main looper; delayed tasks wait for idleFor.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static SharedPreferences.Editor edit(Context context, String name) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
	}

	private static DatabaseReference ref(String... path) {
		DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
		for (String key : path) {
			reference = reference.child(key);
		}
		return reference;
	}

	/**
	 * The listener fires only when idle() drains the looper; the value then becomes text, so a
	 * missing node reads "null".
	 */
	private static String read(String... path) {
		DataSnapshot[] read = new DataSnapshot[1];
		ref(path).addListenerForSingleValueEvent(new ValueEventListener() {
			public void onDataChange(DataSnapshot snapshot) {
				read[0] = snapshot;
			}

			public void onCancelled(DatabaseError error) {}
		});
		idle();
		return String.valueOf(read[0].getValue());
	}

	private static View content(Window window) {
		return ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * The label's text is whatever the last updateStellerLabel call set.
	 */
	private static String label(SimpleGame game) {
		return ((CCLabel) game.GameL.getChild(GameLayer.kTagStellerLabel)).getString();
	}

	/**
	 * Casts to the androidx AlertDialog, which suits the game's dialogs; the lite notice uses the
	 * platform class and is read through ShadowAlertDialog.
	 */
	private static AlertDialog latestAlert() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static String title(AlertDialog dialog) {
		return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
	}

	@Test
	public void playOpensTheGame() {
		HomeScreen home = Robolectric.setupActivity(HomeScreen.class);
		content(home.getWindow()).performClick();
		assertEquals(SimpleGame.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void gameScreenRunsTheLayerUnderItsBanner() {
		SimpleGame game = open();
		ViewGroup rel = (ViewGroup) content(game.getWindow());
		// Expects a black root with the GL surface first, so the banner at index 1 is drawn above
		// it.
		assertEquals(0xff000000, ((ColorDrawable) rel.getBackground()).getColor());
		assertTrue(rel.getChildAt(0) instanceof CCGLSurfaceView);
		assertTrue(rel.getChildAt(1) instanceof MaxAdView);
		assertEquals(View.VISIBLE, rel.getChildAt(1).getVisibility());
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		CCDirector director = CCDirector.sharedDirector();
		assertEquals(rel.getChildAt(0), director.openGLView);
		// GameL must sit in the running scene under 9999, the tag that GameLayer.scene() uses.
		assertEquals(game.GameL, director.runningScene.getChild(9999));
		assertEquals(CCDirector.kCCDeviceOrientationPortrait, director.deviceOrientation);
		assertFalse(director.displayFPS);
		assertEquals(1.0 / 60, director.animationInterval, 1e-6);
	}

	@Test
	public void resumeRestartsTheTimer() {
		SimpleGame game = open();
		controller.pause();
		assertTrue(CCDirector.sharedDirector().paused);
		// The amount is changed while paused; advancing the clock one second then gives the
		// restarted one-second timer a tick to show it.
		CoinbaseInstance.getInstance().setSteller_accu(42L);
		controller.resume();
		assertFalse(CCDirector.sharedDirector().paused);
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals("42 STELLER", label(game));
	}

	@Test
	public void keysAdjustVolumeOrGoHome() {
		SimpleGame game = open();
		AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// A null KeyEvent is passed, so onKeyDown must decide on the key code alone; the volume
		// keys move the music stream one step, from 5 to 6 and back.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_A, null));

		// Back counts as handled and starts HomeScreen with CheckBack set to true.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(HomeScreen.class.getName(), intent.getComponent().getClassName());
		assertTrue(intent.getBooleanExtra("CheckBack", false));
	}

	@Test
	public void dialogsShowWhatTheGameAsks() {
		SimpleGame game = open();
		game.gameOver();
		idle();
		assertEquals("Game Over: Want Another Chance?", title(latestAlert()));
		latestAlert().dismiss();
		// With chance "0" no new dialog is built, so latestAlert() still returns the one dismissed
		// above, which is not showing.
		edit(game, AppUtilities.PREFS).putString(AppUtilities.GAME_CHANCE, "0").commit();
		game.gameOver();
		idle();
		assertFalse(latestAlert().isShowing());

		game.showLoadingView();
		// showLoadingView must create a new ProgressDialog, and hideLoadingView must dismiss that
		// same dialog.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertEquals("Please Wait...", shadowOf((ProgressDialog) progress).getMessage().toString());
		game.hideLoadingView();
		assertFalse(progress.isShowing());

		// The load callback is posted, so the placeholder dialog appears only after idle(); its
		// text is "Ad: " plus the interstitial unit id.
		AdUtilities.getInstance().showAd(game);
		idle();
		assertEquals("Ad: interstitial", ((TextView) content(ShadowDialog.getLatestDialog().getWindow())).getText());
	}

	@Test
	public void liteNoticeShowsAndCloses() {
		AlertShowAck ack = Robolectric.setupActivity(AlertShowAck.class);
		android.app.AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("PopStar!", shadowOf(notice).getTitle());
		assertTrue(shadowOf(notice).getMessage().toString().contains("5th level"));
		assertEquals("Sure", notice.getButton(Dialog.BUTTON_POSITIVE).getText());
		// The button's handler must finish the activity; idle() lets the click's posted work run
		// first.
		notice.getButton(Dialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(ack.isFinishing());
	}

	@Test
	public void signInThenSubmitScore() {
		SimpleGame game = open();
		// No account has signed in yet in this process, so silent sign-in fails and the sign-in
		// screen is started for a result.
		game.signInSilently();
		game.submitScore(120);
		idle();
		Intent signIn = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.getAction());
		// Cancelling the sign-in screen must leave an alert showing.
		shadowOf(game).receiveResult(signIn, Activity.RESULT_CANCELED, null);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		Intent account = new Intent().putExtra(GoogleSignIn.EXTRA_ID, "p1");
		// Returning account id p1 lets the pending score go in; the leaderboard keeps each
		// player's best, so submitting 0 reads back 120.
		shadowOf(game).receiveResult(signIn, Activity.RESULT_OK, account);
		LeaderboardsClient board = Games.getLeaderboardsClient(game, GoogleSignIn.getSignedInAccountFromIntent(account).getResult());
		String id = game.getString(R.string.leaderboard_id);
		assertEquals(120, board.submitScoreImmediate(id, 0).getResult().score);
		// A fresh activity signs in silently with the remembered account, so no sign-in screen
		// starts and 150 beats 120 as the best.
		SimpleGame next = Robolectric.buildActivity(SimpleGame.class).setup().get();
		next.signInSilently();
		idle();
		next.submitScore(150);
		idle();
		assertNull(shadowOf(next).getNextStartedActivityForResult());
		assertEquals(150, board.submitScoreImmediate(id, 0).getResult().score);
		assertEquals("signInSilently(): failure", ShadowLog.getLogsForTag("AccessTokenManager").get(0).msg);
		assertEquals("signInSilently(): success", ShadowLog.getLogsForTag("AccessTokenManager").get(1).msg);
	}

	@Test
	public void walletRecordKeepsTheHigherScore() {
		SimpleGame game = open();
		ref("WalletAddresses", "device1").setValue(Map.of("objectId", "device1", "score", "500"));
		edit(game, AppUtilities.PREFS).putString(AppUtilities.WALLET_ADDRESS, "wallet1").commit();
		edit(game, "hsp").putLong("hscore", 300).commit();
		// The stored score 500 beats the local high score 300 (saved under "hscore" in prefs file
		// "hsp"), so the score stays 500 while the wallet address is still written.
		game.updateToFirebase(0L);
		idle();
		assertEquals("500", read("WalletAddresses", "device1", "score"));
		assertEquals("wallet1", read("WalletAddresses", "device1", "walletAddress"));
		// A local 900 now beats the stored 500 and replaces it.
		edit(game, "hsp").putLong("hscore", 900).commit();
		game.updateToFirebase(0L);
		idle();
		assertEquals("900", read("WalletAddresses", "device1", "score"));

		// Without a wallet address nothing is written, so 1000 never reaches the record.
		edit(game, AppUtilities.PREFS).remove(AppUtilities.WALLET_ADDRESS).commit();
		edit(game, "hsp").putLong("hscore", 1000).commit();
		game.updateToFirebase(0L);
		idle();
		assertEquals("900", read("WalletAddresses", "device1", "score"));
	}

	@Test
	public void playingAccruesSteller() {
		SimpleGame game = open();
		edit(game, AppUtilities.PREFS).putString(AppUtilities.PAYMENT_ADDRESS, "pay1").commit();
		ref(COINBASE, "u1").setValue(Map.of("steller_accu", 10));
		// While signed out the call changes nothing, and the stored 10 stays.
		FirebaseAuth.getInstance().signOut();
		game.updateCoinbaseData(50L);
		idle();
		assertEquals("10", read(COINBASE, "u1", "steller_accu"));

		// Signed in as u1, a stored 10 and score 50 give 15 on the label, then score 52 gives 16.
		FirebaseAuth.getInstance().signIn("u1");
		game.updateCoinbaseData(50L);
		idle();
		assertEquals("15 STELLER", label(game));
		game.updateCoinbaseData(52L);
		idle();
		assertEquals("16 STELLER", label(game));
		// Adding score 200 to 9999 would pass the limit, so the stored value stops at 10000,
		// CoinbaseInstance's maximum.
		ref(COINBASE, "u1").setValue(Map.of("steller_accu", 9999));
		game.updateCoinbaseData(200L);
		idle();
		assertEquals("10000", read(COINBASE, "u1", "steller_accu"));
	}

	@Test
	public void claimTellsWhatCanBeClaimed() {
		SimpleGame game = open();
		edit(game, AppUtilities.PREFS).putString(AppUtilities.PAYMENT_ADDRESS, "pay1").commit();
		FirebaseAuth.getInstance().signIn("u2");
		ref(COINBASE, "u2").setValue(Map.of("steller_accu", 50));
		game.claimDeal();
		idle();
		assertEquals("Sorry!", title(latestAlert()));

		// Last claimed 1 day 30 minutes ago: a 7-day interval leaves 5 days 23 hours 30 minutes,
		// and the title drops the minutes.
		long dayAndHalfHourAgo = System.currentTimeMillis() / 1000 - 86400 - 1800;
		ref(COINBASE, "u2").setValue(Map.of("steller_accu", 200, "last_claimed", String.valueOf(dayAndHalfHourAgo)));
		game.claimDeal();
		idle();
		assertEquals("Please wait 5 days and 23 hours to claim again", title(latestAlert()));

		// A last_claimed of "0" is long past, so the claim is offered; the shared amount is set to
		// 200 as well as the record.
		ref(COINBASE, "u2").setValue(Map.of("steller_accu", 200, "last_claimed", "0"));
		CoinbaseInstance.getInstance().setSteller_accu(200L);
		game.claimDeal();
		idle();
		assertEquals("Claim your 200 STELLER", title(latestAlert()));
		// Confirming must bring the shared amount to 0, which the label then shows.
		latestAlert().getButton(Dialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("0 STELLER", label(game));
	}
}
