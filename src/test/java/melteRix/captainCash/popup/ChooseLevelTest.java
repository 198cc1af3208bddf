/*
 * Starts with two levels completed and presses play on the map. It then taps map points taken from
 * the mapPoints field, whose keys match the zero-based indices of getLevels. Point 3 must stay
 * disabled and open no popup. Point 2 must open the Level 3 popup with that level's target, and
 * close again by a tap or by Esc. Its bomb button must then lead to the Big Bomb shop.
 */
package melteRix.captainCash.popup;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import org.junit.Test;

import java.util.Map;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;
import melteRix.captainCash.elements.MapPoint;
import melteRix.captainCash.screen.MapScreen;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * An unlocked map point opens its level popup, whose bomb button opens the shop; a locked
 * point is disabled; a tap outside the popup or Esc closes it.
 */
public class ChooseLevelTest {

    @Test
    public void unlockedPointOpensLevelPopupLockedPointDoesNot() throws Exception {
        new GameHarness().pref("levelsCompleted", 2).run(d -> {
            MapScreen map = Steps.map(d);
            Steps.play(d, map);
            Map<Integer, MapPoint> points = Steps.field(map, "mapPoints");

            assertTrue(d.get(() -> points.get(3).isDisabled()));
            Steps.tap(d, points.get(3));
            // Gives the tap two frames to take effect before checking that no popup window was
            // ever created.
            d.frames(2);
            assertNull(d.get(() -> Steps.field(map, "popupWindow")));

            int target = d.get(() -> d.game().getLevels().get(2).getLevelTarget());
            Steps.tap(d, points.get(2));
            Steps.popupButton(d, map, "playBig");
            String texts = d.get(() -> Steps.texts(Steps.field(map, "popupWindow")));
            assertTrue(texts, texts.contains("Level 3\nGet " + target + " points\n"));
            // The tap lands at (240, 798), a point away from the popup's controls.
            d.tap(240, 798);
            waitClosed(d, map);

            Steps.tap(d, points.get(2));
            Steps.popupButton(d, map, "playBig");
            d.key(Input.Keys.ESCAPE);
            waitClosed(d, map);

            Steps.tap(d, points.get(2));
            Steps.tap(d, Steps.popupButton(d, map, "pomm"));
            d.waitUntil(() -> Steps.texts(Steps.field(map, "popupWindow")).contains("\nBig Bomb\n"), 10);
        });
    }

    private static void waitClosed(GameHarness.Driver d, MapScreen map) {
        // The window object stays in the field after closing. Closed therefore means the popup
        // flag is false and the window is detached from its stage. The check throws if the window
        // was never made.
        d.waitUntil(() -> !Steps.<Boolean>field(map, "popup") && Steps.<Window>field(map, "popupWindow").getStage() == null, 5);
    }
}
