/*
 * A cocos2d layer holding one label that shows CoinbaseInstance's accumulated amount as "N
 * STELLER". scene() puts a new layer into a fresh scene under tag 9999, and startTimer reruns
 * updateStellerLabel every second.
 */
package com.ixterix.cocos2dsimplegame;

import com.mansoon.popstarfree.CoinbaseInstance;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCLabel;

public class GameLayer extends CCLayer {
	public static final int kTagStellerLabel = 1;
	private final CCLabel stellerLabel = new CCLabel();

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		scene.addChild(new GameLayer(), 0, 9999);
		return scene;
	}

	protected GameLayer() {
		addChild(stellerLabel, 1, kTagStellerLabel);
		updateStellerLabel();
	}

	public void startTimer() {
		schedule(this::updateStellerLabel, 1);
	}

	public void updateStellerLabel() {
		stellerLabel.setString(CoinbaseInstance.getInstance().getSteller_accu() + " STELLER");
	}
}
