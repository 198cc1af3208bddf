package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import org.junit.Test;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;
import melteRix.captainCash.screen.MapScreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The gear slides the plank out; its mute toggles show the saved state and save the new one,
 * ? opens how to play, and back does what the Back key does (on the start page: ask to quit).
 */
public class SettingsPlankTest {

    @Test
    public void plankButtonsToggleMuteShowHowToPlayAndGoBack() throws Exception {
        new GameHarness().pref("mute", true).pref("muteSounds", true).run(d -> {
            MapScreen map = Steps.map(d);
            SettingActor plank = Steps.field(map, "settingActor");
            Button music = Steps.field(plank, "buttonMuusika");
            Button sound = Steps.field(plank, "buttonHeli");
            assertTrue(d.get(() -> music.isChecked() && sound.isChecked()));

            Steps.tap(d, Steps.field(plank, "buttonSettings"));
            Steps.tap(d, music);
            Steps.tap(d, sound);
            assertFalse(d.get(() -> music.isChecked() || sound.isChecked()));
            assertFalse(CaptainCash.prefs.getBoolean("muteSounds"));
            assertFalse(CaptainCash.prefs.getBoolean("mute"));

            Steps.tap(d, Steps.field(plank, "buttonKysimark"));
            d.waitUntil(() -> Steps.texts(Steps.field(map, "popupWindow")).contains("How to Play"), 5);
            d.key(Input.Keys.ESCAPE);
            d.waitUntil(() -> !Steps.<Boolean>field(map, "popup"), 5);

            Steps.tap(d, Steps.field(plank, "buttonTagasi"));
            d.waitUntil(() -> Steps.texts(Steps.field(map, "popupWindow")).contains("Quit game?"), 5);
        });
    }
}
