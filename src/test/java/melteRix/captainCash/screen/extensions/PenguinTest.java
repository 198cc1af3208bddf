package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;
import melteRix.captainCash.general.AnimationController2;
import melteRix.captainCash.screen.MapScreen;

import static org.junit.Assert.assertFalse;

/** Tapping the penguin on the ice island plays its finished animation again. */
public class PenguinTest {

    @Test
    public void tapReplaysTheFinishedPenguinAnimation() throws Exception {
        new GameHarness().pref("levelsCompleted", 40).run(d -> {
            MapScreen map = Steps.map(d);
            Steps.play(d, map);
            AnimationController2 penguin = Steps.field(map.getMapScreenAnimations(), "animationController2");
            Stage stage = Steps.field(map, "stage");
            Vector2 at = d.get(() -> stage.stageToScreenCoordinates(penguin.getBoundingRectangle().getCenter(new Vector2())));

            // it plays once, then waits a second before it starts again by itself
            d.waitUntil(penguin::isAnimationFinished, 20);
            d.tap(at.x, at.y);
            assertFalse(d.get(penguin::isAnimationFinished));
        });
    }
}
