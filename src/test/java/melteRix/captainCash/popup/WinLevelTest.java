package melteRix.captainCash.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.GameHarness;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.MapScreen;
import melteRix.captainCash.screen.Play;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Once the target is reached the remaining coins fire by themselves and "Congratulations"
 * shows the score; the first win counts the level as completed, a replayed win does not; forward
 * goes to the map, where the next level's point opens its popup.
 */
public class WinLevelTest {

    @Test
    public void winCountsOnceAndForwardOpensTheNextLevelOnTheMap() throws Exception {
        new GameHarness().run(d -> {
            GameScreen game = Play.openLevel(d, 0);
            win(d, game);
            assertEquals(1, CaptainCash.prefs.getInteger("levelsCompleted"));

            Steps.tap(d, Steps.popupButton(d, game, "replay"));
            d.waitUntil(() -> !GameScreen.pause && Gdx.input.getInputProcessor() != null, 5);
            assertEquals(0, (int) d.get(() -> CaptainCash.pointCounter));
            win(d, game);
            assertEquals(1, CaptainCash.prefs.getInteger("levelsCompleted"));

            Steps.tap(d, Steps.popupButton(d, game, "forward"));
            d.waitUntil(() -> d.game().getScreen() instanceof MapScreen, 5);
            MapScreen map = (MapScreen) d.game().getScreen();
            d.waitUntil(() -> Play.popupSettled(map) && Play.shows(map.getStagePopup(), "Level 2"), 10);
        });
    }

    /** Hits the chest until the target is reached, then waits, without a tap, for the popup. */
    private static void win(GameHarness.Driver d, GameScreen game) {
        while (!d.get(GameScreen::isLevelComplete)) {
            Play.shootAt(d, game, Rectangle.class::isInstance);
            d.waitUntil(() -> GameScreen.isLevelComplete() || Play.coinsInFlight(game) == 0, 10);
        }
        d.waitUntil(() -> Play.popupSettled(game) && Play.shows(game.getStagePopup(), "Congratulations"), 30);
        d.run(() -> {
            assertTrue(game.getCurrentLevelGame().getCoins1().isEmpty());
            assertTrue(Play.shows(game.getStagePopup(), "Score: " + CaptainCash.pointCounter));
        });
    }
}
