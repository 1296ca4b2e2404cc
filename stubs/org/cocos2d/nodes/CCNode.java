// Stand-in for the cocos2d-android engine: a node with tagged children and a main-thread schedule.
package org.cocos2d.nodes;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class CCNode {
	private final Map<Integer, CCNode> children = new HashMap<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable scheduled;

	/**
	 * Ignores z; a repeated tag replaces the earlier child, where cocos2d keeps both.
	 */
	public void addChild(CCNode child, int z, int tag) {
		children.put(tag, child);
	}

	public CCNode getChild(int tag) {
		return children.get(tag);
	}

	public void schedule(final Runnable tick, float interval) {
		handler.removeCallbacks(scheduled);
		final long delay = (long) (interval * 1000);
		scheduled = new Runnable() {
			public void run() {
				tick.run();
				handler.postDelayed(this, delay);
			}
		};
		handler.postDelayed(scheduled, delay);
	}
}
