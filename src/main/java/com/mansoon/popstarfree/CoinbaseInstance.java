/*
 * One process-wide object holding the reward settings and the current accumulated amount. The
 * settings are fixed values read through getters, and steller_accu is the only one that changes;
 * GameLayer's label shows it.
 */
package com.mansoon.popstarfree;

public class CoinbaseInstance {
	public static final String USERS_ITEM_COINBASE = "CoinbaseUsers";
	private static final CoinbaseInstance instance = new CoinbaseInstance();
	private final Long max_steller_acc = 10000L;
	private final double score_multiplier = 0.1;
	private final long new_referral = 7;
	private final long claim_interval = 7;
	/**
	 * Starts at 0, and this class never stores it anywhere.
	 */
	private long steller_accu;

	public static CoinbaseInstance getInstance() {
		return instance;
	}

	public Long getMax_steller_acc() {
		return max_steller_acc;
	}

	public double getScore_multiplier() {
		return score_multiplier;
	}

	public long getNew_referral() {
		return new_referral;
	}

	public long getClaim_interval() {
		return claim_interval;
	}

	public long getSteller_accu() {
		return steller_accu;
	}

	public void setSteller_accu(long steller_accu) {
		this.steller_accu = steller_accu;
	}
}
