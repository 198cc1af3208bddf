/*
 * Checks that AndroidLeaderboard.submitScore prints the user name and score together, by capturing
 * System.out while it runs.
 */
package com.me.mygdxgame.libGdxCallTest;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import melteRix.captainCash.LeaderboardI;

public class AndroidLeaderboardTest {

    @Test
    public void submitScoreWritesUserAndScore() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            LeaderboardI leaderboard = new AndroidLeaderboard();
            leaderboard.submitScore("Kapten", 4200);
        } finally {
            // Restored in finally, so a throwing submitScore cannot leave later output captured.
            System.setOut(stdout);
        }
        // The captured text is also the failure message, so a mismatch shows what was printed.
        assertTrue(out.toString(), out.toString().contains("Kapten 4200"));
    }
}
