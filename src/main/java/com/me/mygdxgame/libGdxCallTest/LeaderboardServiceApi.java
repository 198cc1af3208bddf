/*
 * Stands in for score submission by printing the user and score to standard output.
 */
package com.me.mygdxgame.libGdxCallTest;

public class LeaderboardServiceApi {
	
	public void submitScore(String user, int score){
		System.out.println("Android call!!! " + user + " " + score);
		System.out.println("payment done");
	}
	
	
}
