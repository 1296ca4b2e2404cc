/*
 * Hosts the cocos2d game and the services around it. onCreate stacks a full-screen GL surface
 * under a banner ad, starts the director with the GameLayer scene, and keeps that layer in GameL
 * so lifecycle and database callbacks can drive it. Leaderboard scores go through submitScore:
 * with no signed-in account it stores the score, raises a pending flag and launches Google
 * sign-in, and onActivityResult or signInSilently hands the account to onConnected, which submits
 * again. updateToFirebase and updateCoinbaseData each read a remote record once, merge it with the
 * local high score from the "hsp" preferences, and write it back. claimDeal reads the same
 * Coinbase record to build a claim dialog.
 */
package com.ixterix.cocos2dsimplegame;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mansoon.popstarfree.AdUtilities;
import com.mansoon.popstarfree.AppUtilities;
import com.mansoon.popstarfree.CoinbaseInstance;
import com.mansoon.popstarfree.CoinbaseUser;
import com.mansoon.popstarfree.HomeScreen;
import com.mansoon.popstarfree.R;
import com.mansoon.popstarfree.User;
import com.safedk.android.utils.Logger;

import java.sql.Date;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class SimpleGame extends FragmentActivity {
	/**
	 * Static reference to the instance, assigned in onCreate; a newer instance replaces the older
	 * one.
	 */
	private static SimpleGame me;
	protected CCGLSurfaceView _glSurfaceView;
	/**
	 * Found in onCreate by child tag 9999 of the scene; onResume and the Coinbase callbacks
	 * dereference it, so it must be set before they run.
	 */
	public GameLayer GameL = null;
	public static boolean VOLUMEFLAG = true;
	private AudioManager audio;

	private DatabaseReference mDatabase;
	private DatabaseReference mDatabaseCoinbase;
	private FirebaseAuth mAuth;

	private GoogleSignInClient mGoogleSignInClient;
	/**
	 * Request code that onActivityResult matches to recognise the sign-in result.
	 */
	private static final int RC_SIGN_IN = 9001;
	private static final int RC_LEADERBOARD_UI = 9004;
	GoogleSignInAccount signInAccount = null;

	Boolean showLeaderBoard = false;
	/**
	 * True while a score waits for sign-in; score holds that pending value until onConnected
	 * resubmits it.
	 */
	Boolean submitScoreToLeaderboard = false;
	long score = 0;
	ProgressDialog progress=null;

	AlertDialog.Builder builder;
	/**
	 * current_score is the points gained since the last Coinbase update; prev_score is the total
	 * recorded at that update.
	 */
	Long current_score = 0L;
	Long prev_score = 0L;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		// Client for games sign-in, shared by signInSilently and startSignInIntent.
		mGoogleSignInClient = GoogleSignIn.getClient(this,
				new GoogleSignInOptions.Builder(
						GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());
		
		
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		CCScene _scene = null;
		CCDirector _director = null;
		// Window features must be requested before setContentView adds content, so this comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mAuth = FirebaseAuth.getInstance();

		MaxAdView mAdView = new MaxAdView(getResources().getString(R.string.applovin_max_banner_id), this);
		// Banner height is 90dp on tablets and 50dp elsewhere, then converted to pixels; for
		// example 50dp at density 2.0 gives 100px.
		int height = AppLovinSdkUtils.isTablet( this ) ? 90 : 50;
		int heightPx = AppLovinSdkUtils.dpToPx( this, height );
		_glSurfaceView = new CCGLSurfaceView(this);
		RelativeLayout rel = new RelativeLayout(this);
		rel.setBackgroundColor(getResources().getColor(R.color.black_color));
        RelativeLayout.LayoutParams glSurfaceParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, heightPx);
        adViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// The GL surface is added before the ad, so the ad draws on top of it, pinned to the
		// parent's top edge.
		rel.addView(_glSurfaceView,glSurfaceParams);
		rel.addView(mAdView, adViewParams );
		// Stays invisible until onAdLoaded runs; if loading fails it never appears.
		mAdView.setVisibility(View.INVISIBLE);
		mAdView.setBackgroundColor(getResources().getColor(R.color.black_color));
		ImageView img = new ImageView(this);
		img.setImageResource(R.drawable.claim);

        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams.width = 123;
        imgParams.height = 28;

		setContentView(rel);

		_director = CCDirector.sharedDirector();

		// The director must be attached to the surface before a scene runs on it.
		_director.attachInView(_glSurfaceView);
		
		_director.setDeviceOrientation(CCDirector.kCCDeviceOrientationPortrait);

		_director.setDisplayFPS(false);

		// An interval of 1/60 second targets about 60 frames per second.
		_director.setAnimationInterval(1.0f / 60);

		_scene = GameLayer.scene();
		// The cast assumes the child tagged 9999 is a GameLayer; any other node type there fails
		// with ClassCastException.
		GameL = (GameLayer) _scene.getChild(9999);

		_director.runWithScene(_scene);
		// getRootWindowInsets exists from API 23, hence the version gate.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			rel.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View v) {
					DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
					// Both orientations pad the bottom by the system window inset so the
					// navigation bar does not cover the game.
					if (displayMetrics.widthPixels < displayMetrics.heightPixels){
						v.setPadding(0, 0, 0, v.getRootWindowInsets().getSystemWindowInsetBottom());
					} else {
						v.setPadding(0, 0, 0, v.getRootWindowInsets().getSystemWindowInsetBottom());
					}
				}

				@Override
				public void onViewDetachedFromWindow(View v) {

				}
			});
		}
		// Loading starts before the listener is attached; onAdLoaded makes the banner visible.
		mAdView.loadAd();
		mAdView.setListener(new MaxAdViewAdListener() {
			@Override
			public void onAdLoaded(final MaxAd ad) {
				mAdView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdLoadFailed(final String adUnitId, final MaxError error) {

			}

			@Override
			public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}

			@Override
			public void onAdClicked(final MaxAd ad) {}

			@Override
			public void onAdDisplayed(final MaxAd ad) {}

			@Override
			public void onAdHidden(final MaxAd ad) {}

			@Override
			public void onAdExpanded(final MaxAd ad) {}

			@Override
			public void onAdCollapsed(final MaxAd ad) {}
		});
	}


	/**
	 * Divides the current milliseconds by 847 and reduces modulo 100000, so the result always lies
	 * in 0..99999; for example 1,694,000 ms gives 2000.
	 */
	private long goodRef() {
		return (System.currentTimeMillis() / 847) % 100000;
	}


	private void showInterAd() {
		AdUtilities.getInstance().showAd(this);
	}



	/**
	 * Acts only when the stored game-chance value equals "1", ignoring case; the dialog is posted
	 * to the UI thread and skipped if the activity is finishing, and setCancelable(false) forces a
	 * button choice.
	 */
	public void gameOver(){
	     String gYesLabel="Yes";
	     String gNoLabel="No";
		if(AppUtilities.getInstance().getGameChanceValue(this).equalsIgnoreCase("1")){
			this.runOnUiThread(new Runnable() {
			    public void run() {
			    		if(!isFinishing()) {
							new AlertDialog.Builder(SimpleGame.this)
									.setTitle("Game Over: Want Another Chance?")
									.setMessage("Watch a video to skip to the next level?")
									.setCancelable(false)
									.setPositiveButton(gYesLabel, new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
										}
									})
									.setNegativeButton(gNoLabel, new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									})
									.show();
				    		}
				    }
			});
		} 
	}
	
	@Override
	public void onStart() {
		super.onStart();
		boolean isLite = HomeScreen.isLiteVersion;
	}

	/**
	 * Volume keys change the music stream, show the system volume UI and consume the event; Back
	 * opens HomeScreen with "CheckBack" set to true under request code 0; other keys return false.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Bundle bundle;
		Intent intent;
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_BACK:
			intent = new Intent(this, HomeScreen.class);
			bundle = new Bundle();
			bundle.putBoolean("CheckBack", true);
			intent.putExtras(bundle);
			
			safeStartActivityForResult(this, intent, 0);
			return true;
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pausing the director with the activity stops frame updates while it is in the
		// background.
		CCDirector.sharedDirector().pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		CCDirector.sharedDirector().resume();
		// The game timer restarts on each resume, including the first one after onCreate.
		GameL.startTimer();
	}

	@SuppressWarnings("deprecation")
	public String keywords() {
		return "your keywords here";
	}

	public String query() {
		return "query";
	}

	/**
	 * On success the account goes to onConnected, which also sends any score still pending; on
	 * failure only a log line is written.
	 */
	public void signInSilently() {
		mGoogleSignInClient
				.silentSignIn()
				.addOnCompleteListener(
						this,
						new OnCompleteListener<GoogleSignInAccount>() {
							@Override
							public void onComplete(
									@NonNull Task<GoogleSignInAccount> task) {
								if (task.isSuccessful()) {
									Log.d("AccessTokenManager", "signInSilently(): success");
									onConnected(task.getResult());
								} else {
									Log.d("AccessTokenManager", "signInSilently(): failure",
											task.getException());
								}
							}
						});
	}

	/**
	 * Posted to the UI thread so callers on other threads can start sign-in.
	 */
	public void startSignInIntent() {
		runOnUiThread(new Runnable() {
			public void run() {

				startActivityForResult(mGoogleSignInClient.getSignInIntent(),
						RC_SIGN_IN);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RC_SIGN_IN) {
			Task<GoogleSignInAccount> task = GoogleSignIn
					.getSignedInAccountFromIntent(data);

			try {
				// getResult throws when sign-in failed, sending control to the catch block.
				GoogleSignInAccount account = task.getResult(ApiException.class);
				onConnected(account);
			} catch (Exception apiException) {
				String message = apiException.getMessage();
				// A null or empty exception message falls back to the signin_other_error string,
				// so the dialog never shows blank text.
				if (message == null || message.isEmpty()) {
					message = getString(R.string.signin_other_error);
				}

				onDisconnected();

				new android.app.AlertDialog.Builder(SimpleGame.this).setMessage(message)
						.setNeutralButton(android.R.string.ok, null).show();
			}

		}
	}

	/**
	 * Stores the account, then resubmits a pending score; since signInAccount is now set,
	 * submitScore takes its submit branch and clears the flag, so sign-in is not started again.
	 */
	private void onConnected(GoogleSignInAccount googleSignInAccount) {
		signInAccount = googleSignInAccount;
		if (submitScoreToLeaderboard) {
			submitScore(score);
		}
	}

	/**
	 * Example: with no account, submitScore(500) keeps 500, sets the pending flag and starts
	 * sign-in; once onConnected runs, 500 is submitted and the flag is false. Completion is only
	 * logged.
	 */
	public void submitScore(long highScore) {
		score = highScore;
		submitScoreToLeaderboard = signInAccount == null;
		if (signInAccount == null) {

			startSignInIntent();
		} else {
			Games.getLeaderboardsClient(SimpleGame.this, signInAccount)
					.submitScoreImmediate(
							getString(R.string.leaderboard_id), score)
					.addOnCompleteListener(
							new OnCompleteListener<ScoreSubmissionData>() {
								public void onComplete(
										Task<ScoreSubmissionData> task) {
									if (task.isSuccessful()) {
										Log.e("Score", "Submitted");
									} else {
										Log.e("Score",
												task.getException()
														.getLocalizedMessage());
									}
								}
							});
		}
	}

	public void setScoreOnGLeaderboard(Long highScore) {

	}

	@Override
	public void onStop() {
		super.onStop();

	}

	/**
	 * Runs only when a wallet address is stored; the lookup key is the device id from getObjectId.
	 */
	public void updateToFirebase(Long CurrentScore) {
		{

			String object_id=getObjectId();
			if (AppUtilities.getInstance().getWalletAddressValue(this) != null) {
				SharedPreferences sp = getSharedPreferences("hsp",
						Context.MODE_PRIVATE);
				// Local high score, 0 when never saved.
				long lhighscore = sp.getLong("hscore", 0);
				final String walletaddress =
						AppUtilities.getInstance().getWalletAddressValue(this);
				// Assigned before the query so the callback can write through it.
				mDatabase = FirebaseDatabase.getInstance()
						.getReference();
				FirebaseDatabase.getInstance().getReference()
						.child("WalletAddresses").orderByChild("objectId")
						.equalTo(object_id)
						.addListenerForSingleValueEvent(new ValueEventListener() {
							@Override
							public void onDataChange(
									DataSnapshot dataSnapshot) {
								User user = new User(walletaddress,
										object_id);
								// The stored score is compared with the local high score and the
								// larger kept; for example local 1200 and stored "900" give
								// "1200", and a missing score counts as "0".
								if (dataSnapshot.getChildrenCount() > 0) {
									for (DataSnapshot ds : dataSnapshot
										   .getChildren()) {
										String score = "0";
									 	if(ds.child("score").getValue()!=null)
											score = ds.child("score")
												   .getValue()
												   .toString();
										Long
											   ls = Long.parseLong(score);
										if (lhighscore>ls) {
											user.setScore(String.valueOf(lhighscore));
										} else {
											user.setScore(score);
									   }
									}
								} else {
								   // With no matching record the local high score is written as
								   // is.
								   user.setScore(Long.toString(lhighscore));
								}
								// Written under WalletAddresses keyed by the device id, which is
								// also the objectId the query matched on.
								mDatabase.child("WalletAddresses").child(object_id).setValue(user);
							}

							@Override
							public void onCancelled(DatabaseError error) {

							}
						});
			}
		}
	}

	public void updateCoinbaseData(Long CurrentScore) {
		// Example: prev_score 300 and CurrentScore 500 give current_score 200.
		current_score = CurrentScore - prev_score;// points scored since the last update

		if (AppUtilities.getInstance().getUserPaymentAddressValue(this) != null) {
			mDatabaseCoinbase = FirebaseDatabase.getInstance().getReference();
			// Without Firebase auth or a signed-in user nothing is read or written, since the
			// record is keyed by the user's uid.
			if( mAuth == null) return;
			FirebaseUser user = mAuth.getCurrentUser();
			if(user == null) return;
				final String object_id = user.getUid();
				FirebaseDatabase.getInstance().getReference()
						.child(CoinbaseInstance.USERS_ITEM_COINBASE).child(object_id)
						.addListenerForSingleValueEvent(new ValueEventListener() {
							@Override
							public void onDataChange(
									DataSnapshot dataSnapshot) {
								CoinbaseUser user = new CoinbaseUser();
								user.setObjectId(object_id);
								user.setEmail(null);
								Long steller_accu = 0L;
								Long p_steller_accu = 0L;
								if (dataSnapshot.getChildrenCount() > 0) {
								   // The stored record replaces the fresh object, so fields this
								   // method does not set are kept.
								   user = dataSnapshot.getValue(CoinbaseUser.class);
								   String score=user.getScore();
								   String steller_accu_s = "0";
									if (score!=null)
									    steller_accu_s = score;

									if (steller_accu_s == null) {
									    steller_accu_s = "0";
									}
									steller_accu = Long.parseLong(
											steller_accu_s);


									long lhighscore = getSharedPreferences("hsp",
											Context.MODE_PRIVATE).getLong("hscore", 0);
									// The score field keeps the larger of the local high score and
									// the stored one.
									if (lhighscore>steller_accu) {
										user.setScore(String.valueOf(lhighscore));
									} else {
										user.setScore(steller_accu_s);
									}

                                       p_steller_accu = user.getSteller_accu();
									if (p_steller_accu == null) {
										p_steller_accu = 0L;
									}
									Long max_stellaracc = CoinbaseInstance
										   .getInstance().getMax_steller_acc();
									 // Reward is the delta times the multiplier, raised to at
									 // least 1 and truncated; for example 200 × 0.05 gives 10,
									 // while 10 × 0.05 = 0.5 becomes 1.
									 double numericValue = current_score * CoinbaseInstance
										   .getInstance().getScore_multiplier();
									   if(numericValue < 1 ){
										   numericValue = 1;
									   }
									p_steller_accu = p_steller_accu + (long) numericValue;
									// Capped at the maximum; with 995 stored, 10 added and a
									// maximum of 1000, the result is 1000.
									if (p_steller_accu >= max_stellaracc){

										p_steller_accu=max_stellaracc;
									}

									if(p_steller_accu>0){
											  user.setSteller_accu(p_steller_accu);
										}
									// prev_score advances only when a record exists, so without
									// one the next delta also counts these points.
									prev_score = CurrentScore;

										CoinbaseInstance.getInstance().
										setSteller_accu(p_steller_accu);
										// The label refresh is posted to the UI thread, after the
										// new value is stored in CoinbaseInstance.
										SimpleGame.this.runOnUiThread(new Runnable() {
											public void run() {
												GameL.updateStellerLabel();
											}
										});
								}

								// referral_accu = (new_referral × p) × (new_referral + p) mod
								// (3122 + p × 3122); for example new_referral 2 and p 10 give 20 ×
								// 12 = 240 mod 34342 = 240. With no record p is 0, so the result
								// is 0.
								Long newreferral = CoinbaseInstance.getInstance()
									   .getNew_referral() * p_steller_accu;
								Long chalengecal = CoinbaseInstance.getInstance()
									   .getNew_referral() + p_steller_accu;
								newreferral = newreferral * chalengecal;
								newreferral = newreferral % (3122 + p_steller_accu * 3122);
								user.setReferral_accu(newreferral);
								// The whole object is written back; when no record existed, it
								// holds the uid, a null email and the referral value.
								mDatabaseCoinbase.child(CoinbaseInstance.USERS_ITEM_COINBASE).child(object_id).setValue(user);
							}

							@Override
							public void onCancelled(DatabaseError error) {

							}
						});
		}
	}
	public void claimDeal() {

		// Needs a stored payment address and a signed-in Firebase user; otherwise it returns
		// without touching the loading view.
		if (AppUtilities.getInstance().getUserPaymentAddressValue(this) != null) {
			if( mAuth == null) return;
			FirebaseUser user = mAuth.getCurrentUser();
			if(user == null) return;

			final String object_id = user.getUid();

			builder = new AlertDialog.Builder(this);
			FirebaseDatabase.getInstance().getReference()
					.child(CoinbaseInstance.USERS_ITEM_COINBASE).child(object_id)
					.addListenerForSingleValueEvent(new ValueEventListener() {
						@Override
						public void onDataChange(
								DataSnapshot dataSnapshot) {

							String title = "";
							String message = "";
							boolean showcancel = false;
							if (dataSnapshot.getChildrenCount() > 0) {

								hideLoadingView();

								CoinbaseUser user = dataSnapshot.getValue(CoinbaseUser.class);
								Long steller_accu = user.getSteller_accu();
								if (steller_accu == null) {
									steller_accu = 0L;
								}
								String lastClaimed = user.getLast_claimed();
								// Below 100 STELLER the dialog only explains the minimum and
								// offers no claim.
								if(steller_accu < 100){
									showcancel = false;
									title = "Sorry!";
									message = "Mimimum shoule be 100 STELLER to claim";
								}else{

									// last_claimed is in seconds; null or "0" means never claimed,
									// which allows a claim at once.
									if(lastClaimed!= null && !lastClaimed.equalsIgnoreCase("0")) {
										Long currentTime = System.currentTimeMillis() / 1000;
										Long lastClaimTime = Long.parseLong(lastClaimed);
										// Example: interval 7 and last claim 1,000,000 give a next
										// claim time of 1,604,800 seconds.
										Long nextClaimTime = lastClaimTime + (CoinbaseInstance
											   .getInstance().
											   getClaim_interval() * 24 * 3600);
										if (currentTime < nextClaimTime) {
										   showcancel = false;
										   Date compareTime = getDateFromTimeStamp
										   (nextClaimTime);
										   Date nowTime = getDateFromTimeStamp
										   (currentTime);
										   // Continuing the example at 1,300,000 seconds: 304,800
										   // s, 5080 minutes, 84 hours, 3 days, and 84 − 72 leaves
										   // 12 hours.
										   long diffInMs = compareTime.getTime() -
										   nowTime.getTime();
										   long diffInSec = diffInMs / 1000;
										   // From here diffInMs holds minutes, not milliseconds.
										   diffInMs = diffInSec / 60;
										   long hours = diffInMs / 60;
										   long days = hours / 24;
										   String daysText = "";
										   String hoursText = "";
										   if ( days > 0) {
											   hours = hours - (24 * days);
										   }
										   daysText = days + " days and ";
										   hoursText = hours + " hours";

										   title = "Please wait " + daysText + hoursText + " to claim again";
										   message = "This is only to prevent people spamming our " +
											   "server. You will still get paid:)";
										} else {// claim interval has passed

											showcancel = true;
											title = "Claim your " +
												   steller_accu +
													" STELLER";
										    message = "To prevent people spamming, you can only claim once" +
											" " +
											"every " + CoinbaseInstance
													.getInstance().getClaim_interval() + " days";
										}
									}else {

										showcancel = true;
										title = "Claim your " + steller_accu + " STELLER";
										message = "To prevent people spamming, you can only claim once " +
											   "every " + CoinbaseInstance
											   .getInstance().getClaim_interval() +
											   " days";
									}
								}

								builder.setTitle(title);
								builder.setMessage(message);
								// add the buttons
								if (showcancel) {
									// Only offered when a claim is allowed; it sets the value held
									// by CoinbaseInstance to 0 and refreshes the label on the UI
									// thread.
									builder.setPositiveButton("YES, OF COURSE!",
										   new DialogInterface.OnClickListener() {
										public void onClick(
											   DialogInterface dialog, int which) {
											// User clicked OK button
												SimpleGame.this.runOnUiThread(new Runnable() {
													public void run() {
														CoinbaseInstance.getInstance().
														setSteller_accu(0L);
															GameL.updateStellerLabel();
													}
												});

										}
									});
								}
								// The negative button reads "NO" beside a claim offer and "OK" on
								// the wait or minimum notices.
								builder.setNegativeButton((showcancel ? "NO" : "OK"),
										new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
											// User cancelled the dialog
										}
									});
								// create and show the alert dialog
								AlertDialog dialog = builder.create();
								dialog.show();
							} else {
								// An empty record still closes the loading dialog.
								hideLoadingView();
							}
						}

			@Override
			public void onCancelled(DatabaseError error) {
				// A cancelled read also closes the loading dialog so it does not stay on screen.
				hideLoadingView();
			}
		});
	}
}

/**
 * Converts Unix seconds to a java.sql.Date in milliseconds; for example 1,604,800 becomes
 * 1,604,800,000 ms.
 */
private Date getDateFromTimeStamp(long timeStamp) {
  	long timestamp = timeStamp*1000;
	 return new Date(timestamp);
}

/**
 * Returns the device's ANDROID_ID, used as the WalletAddresses key in updateToFirebase.
 */
public String getObjectId() {
		String android_id = Settings.System.getString(super.getContentResolver(), 
           Settings.Secure.ANDROID_ID); 
    return android_id;
}

public void showLoadingView()
{
    // Each call creates a new dialog and overwrites progress, so hideLoadingView dismisses only
    // the latest one.
    progress = new ProgressDialog(this,android.R.style.Theme_DeviceDefault_Dialog_Alert);
    progress.setMessage("Please Wait...");
    progress.setCancelable(false);
    progress.show();
}

public void hideLoadingView()
{
    // The null check covers a hide that comes before any show.
    if(progress!=null)
    {
        progress.dismiss();
    }
}

private void onDisconnected() {
}

	public static void safeStartActivityForResult(SimpleGame activity,
			Intent intent, int requestCode) {
		// Logs a fixed line, then returns without action for a null intent; otherwise it starts
		// the activity with the given request code.
		Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ixterix/cocos2dsimplegame/SimpleGame;->startActivityForResult(Landroid/content/Intent;I)V");
		if (intent == null) {
			return;
		}
		activity.startActivityForResult(intent, requestCode);
	}

	private void showBannerAd(){
	}

private void showRewardView (){

		}
}
