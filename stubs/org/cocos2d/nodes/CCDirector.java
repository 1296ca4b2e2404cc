// Stand-in for the cocos2d-android engine: the director keeps what it is given; it draws nothing.
package org.cocos2d.nodes;

import android.view.View;

import org.cocos2d.layers.CCScene;

public class CCDirector {
	public static final int kCCDeviceOrientationPortrait = 1;
	private static final CCDirector sharedDirector = new CCDirector();
	public View openGLView;
	public CCScene runningScene;
	public int deviceOrientation;
	public boolean displayFPS = true;
	public boolean paused;
	public double animationInterval;

	public static CCDirector sharedDirector() {
		return sharedDirector;
	}

	public void attachInView(View view) {
		openGLView = view;
	}

	public void setDeviceOrientation(int orientation) {
		deviceOrientation = orientation;
	}

	public void setDisplayFPS(boolean display) {
		displayFPS = display;
	}

	public void setAnimationInterval(double interval) {
		animationInterval = interval;
	}

	/**
	 * Only stores the scene, where cocos2d also runs it and starts drawing frames.
	 */
	public void runWithScene(CCScene scene) {
		runningScene = scene;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}
}
