/*
 * Starts with no bombs and three flames and three magnets, and checks that only the bomb button is
 * disabled and shows no count. A tap on the empty bomb button opens a shop popup with five
 * products. A purchase is made as it is after a visit to the store, between the app's pause and
 * resume. After the popup is closed with Escape, the same button shows the new count and chooses
 * the bomb as the shot type.
 */
package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import org.junit.Test;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.elements.buttons.BoosterButton;
import melteRix.captainCash.elements.buttons.ShopProductButton;
import melteRix.captainCash.enums.BagShotTypeEnum;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.Play;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A booster at 0 shows no count, and its button opens that booster's shop; once bought, the
 * button shows the count and chooses the booster again.
 */
public class EmptyBoosterTest {

    @Test
    public void emptyBombHidesItsCountAndOpensTheBombShopUntilBombsAreBought() throws Exception {
        // Only pomm is 0; flame and magnet stay at 3 to show that only the empty booster loses its
        // count.
        new GameHarness().pref("firstRunDone", true).pref("pomm", 0).pref("flame", 3).pref("magnet", 3).run(d -> {
            GameScreen game = Play.openLevel(d, 0);
            BoosterButton bomb = Play.booster(game, ShopProductTypeEnum.pomm);
            d.run(() -> {
                assertTrue(bomb.isDisabled());
                assertEquals("", Steps.field(bomb, "boosterNumber"));
                assertEquals("3", Steps.field(Play.booster(game, ShopProductTypeEnum.flame), "boosterNumber"));
            });

            // This tap on a disabled button opens the shop instead of choosing the bomb.
            Steps.tap(d, bomb);
            // The popup must have stopped moving and show a "Big Bomb" label at any depth.
            d.waitUntil(() -> Play.popupSettled(game) && Play.shows(game.getStagePopup(), "Big Bomb"), 5);
            // The five product buttons are counted at any depth in the popup stage.
            assertEquals(5, (int) d.get(() -> Play.findAll(game.getStagePopup().getRoot(), ShopProductButton.class).size()));

            // bombs bought in the shop's store, which the app leaves and comes back from
            d.run(() -> {
                d.game().pause();
                ShopProductTypeHolder.boosterMap.get(ShopProductTypeEnum.pomm).addToPommNumber(3);
                d.game().resume();
            });
            // Escape closes the shop. Until pause is cleared and an input processor is set again,
            // the next tap would reach nothing.
            d.key(Input.Keys.ESCAPE);
            d.waitUntil(() -> !GameScreen.pause && Gdx.input.getInputProcessor() != null, 5);
            Steps.tap(d, bomb);
            d.run(() -> {
                assertFalse(bomb.isDisabled());
                assertEquals("3", Steps.field(bomb, "boosterNumber"));
                // After the purchase the same tap chooses the bomb: its shot type is POMM and the
                // button is checked.
                assertEquals(BagShotTypeEnum.POMM, GameScreen.getBagShotTypeEnum());
                assertTrue(bomb.isChecked());
            });
        });
    }
}
