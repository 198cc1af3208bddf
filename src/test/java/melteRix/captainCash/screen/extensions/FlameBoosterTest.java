package melteRix.captainCash.screen.extensions;

import org.junit.Test;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.GameHarness;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.effects.Flame;
import melteRix.captainCash.elements.buttons.BoosterButton;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.Play;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;

/**
 * With the flame chosen, a tap sends a flame jet that burns the obstacle in front of the bag;
 * the jet uses one flame, however often the screen is tapped while it burns.
 */
public class FlameBoosterTest {

    @Test
    public void flameJetBurnsTheObstacleInFrontAndUsesOneFlame() throws Exception {
        new GameHarness().run(d -> {
            GameScreen game = Play.openLevel(d, 0);
            BoosterButton flame = Play.booster(game, ShopProductTypeEnum.flame);
            Steps.tap(d, flame);

            // the jet is 150 px long
            Obstacle near = Play.shootAt(d, game, o -> o instanceof Obstacle && Play.distance(game, (Obstacle) o) < 120);
            d.waitUntil(() -> !GameScreen.getTakistused().contains(near), 5);
            // a tap while the jet burns starts nothing and uses no flame
            Play.shoot(d);
            Flame jet = Steps.field(game, "flame");
            d.waitUntil(jet::isFlameOver, 5);
            d.run(() -> {
                assertEquals(2, CaptainCash.prefs.getInteger("flame"));
                assertEquals("2", Steps.field(flame, "boosterNumber"));
            });
        });
    }
}
