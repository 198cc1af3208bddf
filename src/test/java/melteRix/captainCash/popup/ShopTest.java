/*
 * Opens the level at index 0 and repeats one round for the bomb, magnet and fire boosters. Each
 * round pauses the level and taps the booster's button in the pause popup. It then waits for the
 * shop title and collects the shop's product buttons from the popup stage. It compares their size
 * and price labels in order, taps the first pack, checks the stored booster count, and closes the
 * shop with Esc. The wait at the end of each round lets the next round's pause tap reach the game.
 */
package melteRix.captainCash.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.GameHarness;
import melteRix.captainCash.elements.buttons.ShopProductButton;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.Play;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;

/**
 * The pause popup's booster buttons open that booster's shop: its title and five packs with
 * their sizes and `$` prices; on the desktop tapping a pack buys nothing.
 */
public class ShopTest {

    @Test
    public void eachBoosterShopShowsItsFivePacksWithDollarPricesAndBuysNothing() throws Exception {
        new GameHarness().run(d -> {
            GameScreen game = Play.openLevel(d, 0);
            // the pause popup's button style, the booster's count in prefs, the shop's title
            String[][] shops = {{"pomm", "pomm", "Big Bomb"}, {"magnet", "magnet", "Mighty Magnet"},
                    {"leek", "flame", "Freaky Fire"}};
            for (String[] shop : shops) {
                Steps.tap(d, Steps.field(game, "pauseButton"));
                Steps.tap(d, Steps.popupButton(d, game, shop[0]));
                d.waitUntil(() -> Play.popupSettled(game) && Play.shows(game.getStagePopup(), shop[2]), 5);
                List<ShopProductButton> packs = d.get(() ->
                        Play.findAll((Group) game.getStagePopup().getActors().peek(), ShopProductButton.class));
                // The lists are compared in the order findAll returned the buttons, so the pack
                // order is part of the check.
                assertEquals(Arrays.asList("3", "10+2", "25+5", "40+10", "75+25"), d.get(() -> texts(packs, "pealkiri")));
                assertEquals(Arrays.asList("$1.29", "$4.39", "$10.69", "$17.89", "$32.89"), d.get(() -> texts(packs, "hind")));

                Steps.tap(d, packs.get(0));
                d.frames(2);
                // After the tap, the count must still read 3. A tap that credited a pack would
                // change the count and fail this check.
                assertEquals(3, (int) d.get(() -> CaptainCash.prefs.getInteger(shop[1])));
                d.key(Input.Keys.ESCAPE);
                // Waits until the level is unpaused and an input processor is set again, so the
                // next round's taps are handled.
                d.waitUntil(() -> !GameScreen.pause && Gdx.input.getInputProcessor() != null, 5);
            }
        });
    }

    /**
     * Reads the Label field with the given name (pealkiri or hind) from each button and collects
     * its text, keeping the order of the list.
     */
    private static List<String> texts(List<ShopProductButton> packs, String label) {
        List<String> texts = new ArrayList<>();
        for (ShopProductButton pack : packs) {
            texts.add(Steps.<Label>field(pack, label).getText().toString());
        }
        return texts;
    }
}
