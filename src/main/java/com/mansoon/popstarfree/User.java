/*
 * Holds a wallet address and an object id fixed at construction, plus a text score that stays null
 * until setScore is called.
 */
package com.mansoon.popstarfree;

public class User {
	private final String walletAddress;
	private final String objectId;
	private String score;

	public User(String walletAddress, String objectId) {
		this.walletAddress = walletAddress;
		this.objectId = objectId;
	}

	public String getWalletAddress() {
		return walletAddress;
	}

	public String getObjectId() {
		return objectId;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
