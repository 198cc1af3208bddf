/*
 * Starts with three levels completed and presses play on the map's start page. It checks that the
 * start page is hidden and that the stage camera stands on the map point of the fourth level. It
 * then checks that Esc shows the start page again.
 */
package melteRix.captainCash.screen;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;
import melteRix.captainCash.elements.Point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Play on the start page eases the camera to the current level; Esc brings the start page back. */
public class ContinueTest {

    @Test
    public void playEasesToCurrentLevelAndEscReturnsToStartPage() throws Exception {
        new GameHarness().pref("levelsCompleted", 3).run(d -> {
            MapScreen map = Steps.map(d);
            Steps.play(d, map);

            assertFalse(d.get(() -> Steps.field(map, "startPageVisible")));
            Camera camera = Steps.<Stage>field(map, "stage").getCamera();
            // Index 3 is the fourth level, the first level not yet completed when three are.
            Point level4 = d.get(() -> d.game().getLevels().get(3).getPunktKaardil());
            // Each coordinate may differ from the point by up to one world unit.
            assertEquals(level4.x, d.get(() -> camera.position.x), 1);
            assertEquals(level4.y, d.get(() -> camera.position.y), 1);

            d.key(Input.Keys.ESCAPE);
            assertTrue(d.get(() -> Steps.field(map, "startPageVisible")));
        });
    }
}
