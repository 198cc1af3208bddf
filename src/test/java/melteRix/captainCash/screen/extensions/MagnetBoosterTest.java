package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import java.util.List;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.GameHarness;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.elements.Coin;
import melteRix.captainCash.elements.buttons.BoosterButton;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.Play;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Choosing the magnet puts up walls around the screen, a tap shoots a magnet coin and uses
 * one magnet, and the walls come down when it is put away and back when it is chosen again.
 */
public class MagnetBoosterTest {

    @Test
    public void magnetPutsUpWallsEachTimeItIsChosenAndShootsAMagnetCoin() throws Exception {
        new GameHarness().run(d -> {
            GameScreen game = Play.openLevel(d, 0);
            BoosterButton magnet = Play.booster(game, ShopProductTypeEnum.magnet);
            Steps.tap(d, magnet);
            assertTrue(d.get(MagnetBoosterTest::wallsStand));

            Play.shoot(d);
            d.run(() -> {
                assertTrue(Steps.field(Steps.<Array<Coin>>field(game, "coinsInUseArray").first(), "isMagnet"));
                assertEquals(2, CaptainCash.prefs.getInteger("magnet"));
                assertEquals("2", Steps.field(magnet, "boosterNumber"));
            });

            Steps.tap(d, magnet);
            d.frames(2);
            assertFalse(d.get(MagnetBoosterTest::wallsStand));
            Steps.tap(d, magnet);
            assertTrue(d.get(MagnetBoosterTest::wallsStand));
        });
    }

    /** The four walls are bodies of the level's world. */
    private static boolean wallsStand() {
        Array<Body> bodies = new Array<>();
        GameScreen.world.getBodies(bodies);
        List<Body> walls = GameScreen.surroundingBox == null ? List.of()
                : Steps.field(GameScreen.surroundingBox, "boxBodyList");
        return walls.size() == 4 && walls.stream().allMatch(wall -> bodies.contains(wall, true));
    }
}
