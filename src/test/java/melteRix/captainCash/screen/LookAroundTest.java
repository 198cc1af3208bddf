package melteRix.captainCash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.function.Consumer;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A drag pans the map camera and its fling glides on, a pinch zooms within 0.3-0.5, and the
 * camera stays on the map.
 */
public class LookAroundTest {

    @Test
    public void dragFlingAndPinchMoveTheCameraWithinTheMap() throws Exception {
        new GameHarness().run(d -> {
            MapScreen map = Steps.map(d);
            Steps.play(d, map);
            OrthographicCamera camera = (OrthographicCamera) Steps.<Stage>field(map, "stage").getCamera();
            float start = d.get(() -> camera.position.x);

            // the finger moves left, so the view moves right by the drag times the zoom, then glides
            gesture(d, p -> drag(p, 240, 140));
            float panned = d.get(() -> camera.position.x);
            assertTrue("pans: " + start + " -> " + panned, panned > start + 20);
            d.frames(30);
            float glided = d.get(() -> camera.position.x);
            assertTrue("glides: " + panned + " -> " + glided, glided > panned + 10);

            // fingers 80 px apart close to 20: four times the view, held at the widest zoom 0.5
            gesture(d, p -> {
                p.touchDown(200, 150, 0, Input.Buttons.LEFT);
                p.touchDown(280, 150, 1, Input.Buttons.LEFT);
                p.touchDragged(220, 150, 1);
                p.touchUp(220, 150, 1, Input.Buttons.LEFT);
                p.touchUp(200, 150, 0, Input.Buttons.LEFT);
            });
            d.frames(2);
            assertEquals(0.5f, d.get(() -> camera.zoom), 0);

            // a long drag to the right would take the view past the map's left edge
            gesture(d, p -> drag(p, 100, 460));
            d.frames(60);
            assertEquals("half the view's width from the edge", 0.5f * 240, d.get(() -> camera.position.x), 0.01f);
        });
    }

    /** A finger moving from x1 to x2 along y 150, above world 1's points, in ten steps, then let go. */
    private static void drag(InputProcessor p, int x1, int x2) {
        p.touchDown(x1, 150, 0, Input.Buttons.LEFT);
        for (int i = 1; i <= 10; i++) {
            p.touchDragged(x1 + (x2 - x1) * i / 10, 150, 0);
        }
        p.touchUp(x2, 150, 0, Input.Buttons.LEFT);
    }

    /**
     * Sends the events in one frame with event times 16 ms apart, as the backend stamps them, so
     * that the gesture detector can tell a fling's speed.
     */
    private static void gesture(GameHarness.Driver d, Consumer<InputProcessor> events) {
        d.run(() -> {
            Input input = Gdx.input;
            long[] time = {0};
            Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class},
                    (proxy, method, args) -> method.getName().equals("getCurrentEventTime")
                            ? time[0] += 16_000_000L : method.invoke(input, args));
            try {
                events.accept(input.getInputProcessor());
            } finally {
                Gdx.input = input;
            }
        });
    }
}
