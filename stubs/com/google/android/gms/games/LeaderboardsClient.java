// Stand-in for Google Play Games: keeps each player's best score of each leaderboard in memory.
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
	private static final Map<String, Long> best = new HashMap<>();
	private final String playerId;

	LeaderboardsClient(String playerId) {
		this.playerId = playerId;
	}

	public Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
		// Keeps the higher score in memory only; it never fails.
		long kept = best.merge(leaderboardId + "/" + playerId, score, Math::max);
		return Tasks.forResult(new ScoreSubmissionData(leaderboardId, playerId, kept));
	}
}
