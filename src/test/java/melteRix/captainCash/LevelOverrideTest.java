/*
 * Builds a world1.json whose first level has a single coin entry and target 77, starts the game
 * with it through GameHarness, opens level 1 from the map and checks that the start popup text,
 * the level target and the shots left all follow the file.
 */
package melteRix.captainCash;

import com.badlogic.gdx.utils.Json;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import melteRix.captainCash.elements.MapPoint;
import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.levelsAndMovements.DataJson;
import melteRix.captainCash.levelsAndMovements.Level;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.MapScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A coin list and target edited in the local world1.json are what that level plays with. */
public class LevelOverrideTest {

    @Test
    public void editedLevelInWorldFilePlaysWithItsCoinsAndTarget() throws Exception {
        // The file is a DataJson serialised with libGDX Json; only level 1's coins and target are
        // set here.
        DataJson world1 = new DataJson();
        List<Level.CoinData> coins = new ArrayList<>();
        // One CoinData of 3 and GOLD; the check at the end expects 3 shots left, so that count is
        // what the level plays with.
        coins.add(new Level.CoinData(3, CoinTypeEnum.GOLD));
        world1.getLevel1().setCoins1(coins);
        world1.getLevel1().setLevelTarget(77);

        new GameHarness().worldFile("world1.json", new Json().toJson(world1)).run(d -> {
            MapScreen map = Steps.map(d);
            Steps.play(d, map);
            Map<Integer, MapPoint> points = Steps.field(map, "mapPoints");
            // Tapping map point 0 is what opens the start popup read below.
            Steps.tap(d, points.get(0));
            // Waits until the popup has fallen in and shows playBig, so its labels are read only
            // after that.
            Steps.popupButton(d, map, "playBig");
            assertTrue(d.get(() -> Steps.texts(Steps.field(map, "popupWindow"))).contains("Get 77 points"));
            Steps.tap(d, Steps.popupButton(d, map, "playBig"));
            d.waitUntil(() -> d.game().getScreen() instanceof GameScreen, 10);

            GameScreen level1 = d.get(() -> (GameScreen) d.game().getScreen());
            assertEquals(77, (int) d.get(() -> level1.getCurrentLevelGame().getLevelTarget()));
            // getShotsLeft is static but is still read on the GL thread, like every other game
            // value.
            assertEquals(3, (int) d.get(GameScreen::getShotsLeft));
        });
    }
}
