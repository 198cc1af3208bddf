package melteRix.captainCash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;

import org.junit.Test;

import java.util.List;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.GameHarness;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.elements.buttons.BoosterButton;
import melteRix.captainCash.enums.BagShotTypeEnum;
import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.levelsAndMovements.Level.CoinData;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Check on "Out of shots!" (like replay after a win) restarts the same level from the start:
 * coins, score and chest back, the booster in use put away and the counts refreshed.
 */
public class RestartLevelTest {

    @Test
    public void checkRestartsTheLevelWithItsChestAndRefreshedBoosters() throws Exception {
        new GameHarness().worldFile("world1.json", Play.world1(125, new CoinData(2, CoinTypeEnum.SILVER))).run(d -> {
            GameScreen game = Play.openLevel(d, 0);
            Steps.tap(d, Play.booster(game, ShopProductTypeEnum.magnet));
            // two magnet coins into the chest: 50 points, short of 125
            Play.shootAndHit(d, game);
            Play.shootAndHit(d, game);
            Steps.tap(d, Steps.popupButton(d, game, "check"));
            d.waitUntil(() -> !GameScreen.pause && Gdx.input.getInputProcessor() != null, 5);

            d.run(() -> {
                assertEquals(0, game.getCurrentLevelGame().getLevelNr());
                assertEquals(2, game.getCurrentLevelGame().getCoins1().size());
                assertEquals(2, (int) GameScreen.getShotsLeft());
                assertEquals(0, CaptainCash.pointCounter);
                // level 1 has no chest points: its chest goes to the middle of the screen
                List<Sprite> chests = Steps.field(Steps.field(GameScreen.class, "background"), "kirstuSpriteList");
                for (Sprite chest : chests) {
                    assertTrue(chest.getBoundingRectangle().contains(240, 400));
                }
                assertEquals(BagShotTypeEnum.COIN, GameScreen.getBagShotTypeEnum());
                assertNull(GameScreen.surroundingBox);
                BoosterButton magnet = Play.booster(game, ShopProductTypeEnum.magnet);
                assertFalse(magnet.isChecked());
                assertEquals("1", Steps.field(magnet, "boosterNumber"));
            });
        });
    }
}
