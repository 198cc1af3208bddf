/*
 * Adapts the LeaderboardI calls to LeaderboardServiceApi for score submission; bitmap requests are
 * only logged and get null.
 */
package com.me.mygdxgame.libGdxCallTest;

import melteRix.captainCash.LeaderboardI;

public class AndroidLeaderboard implements LeaderboardI {
	private final LeaderboardServiceApi service = new LeaderboardServiceApi();
	
	@Override
	public void submitScore(String user, int score) {
		service.submitScore(user, score);
    }

	@Override
	public Byte[] getBitmap(String bitmapName, float scale) {
		// Nothing is loaded here, so callers always receive null and must handle a missing bitmap.
		System.out.println("getBitmap() " + bitmapName + " " + scale);
		return null;
	}

}
