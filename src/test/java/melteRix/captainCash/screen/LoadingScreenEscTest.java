package melteRix.captainCash.screen;

import com.badlogic.gdx.Input;

import org.junit.Test;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;

/** A 6 typed on the loading picture waits for more digits (its key code is not Enter); Esc then opens the map unchanged. */
public class LoadingScreenEscTest {

    @Test
    public void sixThenEscKeepsTheStoredProgress() throws Exception {
        new GameHarness().pref("levelsCompleted", 3).run(d -> {
            d.run(() -> {
                Steps.press(Input.Keys.NUM_6, '6');
                Steps.press(Input.Keys.ESCAPE, (char) 0);
            });
            MapScreen map = Steps.map(d);

            assertEquals(3, CaptainCash.prefs.getInteger("levelsCompleted"));
            assertEquals(3, (int) d.get(() -> Steps.<Integer>field(map, "levelsCompleted")));
        });
    }
}
