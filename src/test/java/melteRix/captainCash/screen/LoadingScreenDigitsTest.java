package melteRix.captainCash.screen;

import com.badlogic.gdx.Input;

import org.junit.Test;

import java.util.List;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A number typed on the loading picture and Enter set the progress, and the map opens with it. */
public class LoadingScreenDigitsTest {

    @Test
    public void digitAndEnterSetProgressAndTheMapOpensWithIt() throws Exception {
        new GameHarness().run(d -> {
            // the loading screen builds the map on its third frame; this step runs after the first
            d.run(() -> {
                assertTrue(d.game().getScreen() instanceof LoadingScreen2);
                Steps.press(Input.Keys.NUM_9, '9');
                Steps.press(Input.Keys.ENTER, '\n');
            });
            MapScreen map = Steps.map(d);

            assertEquals(9, CaptainCash.prefs.getInteger("levelsCompleted"));
            assertEquals(9, (int) d.get(() -> Steps.<Integer>field(map, "levelsCompleted")));
            assertEquals("world of level 10", 2, (int) d.get(() -> Steps.<Integer>field(map, "currentWorld")));
            assertEquals("islands", 4, (int) d.get(() -> Steps.<List<?>>field(map, "mandrid").size()));
        });
    }
}
