package melteRix.captainCash;

import org.junit.Test;

import melteRix.captainCash.popup.MapScreenPopups;
import melteRix.captainCash.screen.MapScreen;

import static org.junit.Assert.assertEquals;

/**
 * Winning the last level (CaptainCash.LAST_LEVEL_NUMBER) returns to the map and stores no count
 * past it, so the map and every later start still find the level the count names.
 */
public class LastLevelTest {

    @Test
    public void winningTheLastLevelReturnsToTheMapAndKeepsTheCount() throws Exception {
        new GameHarness().pref("levelsCompleted", CaptainCash.LAST_LEVEL_NUMBER).run(d -> {
            MapScreen map = Steps.map(d);
            Steps.play(d, map);
            // its map point lies off the map (x 550), so open the popup that point would open
            MapScreenPopups popups = Steps.field(map, "popups");
            d.run(() -> popups.showLevelStartPopup(CaptainCash.LAST_LEVEL_NUMBER));
            Steps.winLevel(d, map);

            int stored = CaptainCash.prefs.getInteger("levelsCompleted");
            assertEquals((int) CaptainCash.LAST_LEVEL_NUMBER, stored);
            d.run(() -> d.game().getLevels().get(stored));
        });
    }
}
