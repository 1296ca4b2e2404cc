/*
 * One user's record under the coinbase users node, shaped to be mapped from the database by
 * property name. Counts are boxed Long, so an absent field reads as null rather than 0. score and
 * last_claimed are text, and last_claimed has no setter.
 */
package com.mansoon.popstarfree;

public class CoinbaseUser {
	private String objectId;
	private String email;
	private String score;
	private Long steller_accu;
	private String last_claimed;
	private Long referral_accu;

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public Long getSteller_accu() {
		return steller_accu;
	}

	public void setSteller_accu(Long steller_accu) {
		this.steller_accu = steller_accu;
	}

	public String getLast_claimed() {
		return last_claimed;
	}

	public Long getReferral_accu() {
		return referral_accu;
	}

	public void setReferral_accu(Long referral_accu) {
		this.referral_accu = referral_accu;
	}
}
