package melteRix.captainCash.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;

import java.util.Map;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Winning world 1's last level sinks the ship in the whirlpool, turning it through the sink's
 * full 1000 degrees, and then world 2's points appear.
 */
public class WorldChangeTest {

    @Test
    public void winningWorldOnesLastLevelSinksTheShipThenShowsWorldTwo() throws Exception {
        new GameHarness().pref("levelsCompleted", 8).run(d -> {
            MapScreen map = Steps.map(d);
            Steps.play(d, map);
            Map<Integer, Actor> points = Steps.field(map, "mapPoints");
            Steps.tap(d, points.get(8));
            Steps.winLevel(d, map);

            d.waitUntil(() -> points.containsKey(9), 30);
            // the ship sails in turned to +70 degrees, then the sink turns it by -1000
            float rotation = d.get(() -> Steps.<Actor>field(map, "shipOnMapActor").getRotation());
            assertTrue("ship turned to " + rotation, rotation < 70 - 1000 + 1);
            assertEquals("points of worlds 1 and 2", 9 + 15, (int) d.get(points::size));
        });
    }
}
