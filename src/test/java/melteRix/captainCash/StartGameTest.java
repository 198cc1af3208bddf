/*
 * Starts the game with no prefs, since GameHarness deletes them, and checks that LoadingScreen2
 * comes first and MapScreen follows within 30 s with a PlayButton stage taking input. It then
 * checks that the first run stored firstRunDone, 3 of each of four boosters and a LASUPANK value.
 */
package melteRix.captainCash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import melteRix.captainCash.elements.buttons.PlayButton;
import melteRix.captainCash.levelsAndMovements.Data;
import melteRix.captainCash.screen.LoadingScreen2;
import melteRix.captainCash.screen.MapScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The desktop start shows the loading picture, then the map's start page, and the first run
 * seeds the prefs.
 */
public class StartGameTest {

    @Test
    public void startShowsLoadingThenMapAndSeedsPrefs() throws Exception {
        new GameHarness().run(d -> {
            // The script starts right after the first frame, so the loading screen must still be
            // current here.
            assertTrue(d.get(() -> d.game().getScreen() instanceof LoadingScreen2));
            d.waitUntil(() -> d.game().getScreen() instanceof MapScreen, 30);
            assertTrue(d.get(StartGameTest::startPageShown));

            assertTrue(CaptainCash.prefs.getBoolean("firstRunDone"));
            for (String booster : new String[] {"pomm", "flame", "magnet", "rusikas"}) {
                assertEquals(booster, 3, CaptainCash.prefs.getInteger(booster));
            }
            // The expected LASUPANK is 20 plus level 1's coin total; a level with 15 coins, for
            // example, gives 35.
            int firstLevelCoins = d.get(() -> new Data().getLevels().get(0).getCoinsTotal());
            assertEquals(20 + firstLevelCoins, CaptainCash.prefs.getInteger("LASUPANK"));
        });
    }

    /** The start page's stage, holding the play button, takes the input while it shows. */
    private static boolean startPageShown() {
        // Assumes the map screen's processor is an InputMultiplexer; any other processor makes the
        // cast throw and the step fail.
        for (InputProcessor processor : ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors()) {
            if (processor instanceof Stage) {
                for (Actor actor : ((Stage) processor).getActors()) {
                    if (actor instanceof PlayButton) {
                        return true;
                    }
                }
            }
        }
        // No stage among the processors holds a PlayButton, so the start page is not taking input.
        return false;
    }
}
