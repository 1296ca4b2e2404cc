// Stand-in for Google Play Games: the player's best score on a leaderboard after a submission.
package com.google.android.gms.games.leaderboard;

public class ScoreSubmissionData {
	/**
	 * The real class splits results by time span.
	 */
	public final String leaderboardId;
	public final String playerId;
	public final long score;

	public ScoreSubmissionData(String leaderboardId, String playerId, long score) {
		this.leaderboardId = leaderboardId;
		this.playerId = playerId;
		this.score = score;
	}
}
