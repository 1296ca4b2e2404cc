/*
 * Runs the app in Robolectric and prints each screen's view tree. It first shows the home screen,
 * then the game built from the intent its Play click started. It ends with the director's state,
 * whether the running scene holds GameL under tag 9999, and the label's text.
 */
package com.mansoon.popstarfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixterix.cocos2dsimplegame.GameLayer;
import com.ixterix.cocos2dsimplegame.SimpleGame;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The host's part, not a test: starts the manifest's launcher as the device would, prints what it shows,
// presses Play and prints the game screen. Run: mvn -B -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity home = show(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0).performClick();
		// Builds the game from the intent that the Play click queued, so it gets any extras that
		// intent carries.
		SimpleGame game = (SimpleGame) show(SimpleGame.class, shadowOf(home).getNextStartedActivity());
		CCDirector director = CCDirector.sharedDirector();
		System.out.println("director: " + (director.paused ? "paused" : "running") + " the scene of GameL: "
				+ (director.runningScene.getChild(9999) == game.GameL) + ", label \""
				+ ((CCLabel) game.GameL.getChild(GameLayer.kTagStellerLabel)).getString() + "\"");
	}

	private static Activity show(Class<? extends Activity> screen, Intent intent) {
		// setup() runs create, start and resume; idling afterwards lets callbacks posted during
		// startup run before the tree is printed.
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + screen.getSimpleName());
		print(activity.findViewById(android.R.id.content), "");
		return activity;
	}

	/**
	 * Prints depth-first with two more spaces per level, quoting the text of text views and
	 * marking views that are not visible.
	 */
	private static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getSimpleName()
				+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
				+ (view.getVisibility() == View.VISIBLE ? "" : " (not visible)"));
		// The instanceof test sits in the loop condition, so plain views print with no children.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
