package melteRix.captainCash.popup;

import com.badlogic.gdx.Input;

import org.junit.Test;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;
import melteRix.captainCash.screen.MapScreen;

import static org.junit.Assert.assertTrue;

/** Esc on the start page asks "Quit game?"; cancel closes the question, check ends the game. */
public class QuitTest {

    @Test
    public void escAsksToQuitCancelClosesCheckExits() throws Exception {
        new GameHarness().run(d -> {
            MapScreen map = Steps.map(d);
            d.key(Input.Keys.ESCAPE);
            Steps.tap(d, Steps.popupButton(d, map, "cancel"));
            d.waitUntil(() -> !Steps.<Boolean>field(map, "popup"), 5);

            d.key(Input.Keys.ESCAPE);
            assertTrue(d.get(() -> Steps.texts(Steps.field(map, "popupWindow")).contains("Quit game?")));
            Steps.tap(d, Steps.popupButton(d, map, "check"));
            try {
                d.sleep(10);
            } catch (InterruptedException e) {
                // the game loop has ended, and the harness wakes the script
            }
            assertTrue(d.hasEnded());
        });
    }
}
