// Stand-in for the cocos2d-android engine: a label that keeps its string (nothing is drawn).
package org.cocos2d.nodes;

public class CCLabel extends CCNode {
	private String string = "";

	/**
	 * Only stores; renders nothing.
	 */
	public void setString(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}
}
