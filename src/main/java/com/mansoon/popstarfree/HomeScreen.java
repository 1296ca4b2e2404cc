/*
 * Launcher screen whose entire content is a single Play button that opens SimpleGame.
 * isLiteVersion is public and static, starts true and is not read here.
 */
package com.mansoon.popstarfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.ixterix.cocos2dsimplegame.SimpleGame;

public class HomeScreen extends Activity {
	public static boolean isLiteVersion = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button play = new Button(this);
		play.setText("Play");
		play.setOnClickListener(v -> startActivity(new Intent(this, SimpleGame.class)));
		setContentView(play);
	}
}
