package melteRix.captainCash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;

import java.util.Map;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertNull;

/**
 * Winning world 3's last level shows the sail to the fourth world, which holds the input,
 * and then the map with world 4's points.
 */
public class SailToFourthTest {

    @Test
    public void winningWorldThreesLastLevelSailsToTheFourthWorldThenShowsIt() throws Exception {
        new GameHarness().pref("levelsCompleted", 39).run(d -> {
            MapScreen map = Steps.map(d);
            Map<Integer, Actor> points = Steps.field(map, "mapPoints");
            GameScreen level = Play.openLevel(d, 39);
            d.run(() -> CaptainCash.pointCounter = CaptainCash.currentLevel.getLevelTarget());
            Steps.tap(d, Steps.popupButton(d, level, "forward"));

            d.waitUntil(() -> d.game().getScreen() instanceof SailToFourthScreen, 10);
            // the map below it takes no taps or keys
            assertNull(d.get(() -> Gdx.input.getInputProcessor()));
            d.waitUntil(() -> d.game().getScreen() == map, 20);
            d.waitUntil(() -> points.containsKey(40), 30);
        });
    }
}
