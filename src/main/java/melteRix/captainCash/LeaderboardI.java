/*
 * Contract for submitting a user's score and requesting a scaled bitmap.
 */
package melteRix.captainCash;

public interface LeaderboardI {
    void submitScore(String user, int score);

    Byte[] getBitmap(String bitmapName, float scale);
}
