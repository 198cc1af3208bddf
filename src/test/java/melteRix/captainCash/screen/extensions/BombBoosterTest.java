package melteRix.captainCash.screen.extensions;

import org.junit.Test;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.GameHarness;
import melteRix.captainCash.billing.BoosterDAO;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.effects.Explosion;
import melteRix.captainCash.elements.buttons.BoosterButton;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.Play;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;

/**
 * With the bomb chosen, a tap throws a bomb that blows up the obstacle it meets; one bomb is
 * used, also by a count that has not been read yet.
 */
public class BombBoosterTest {

    @Test
    public void bombBlowsUpTheObstacleItMeetsAndUsesOneBomb() throws Exception {
        new GameHarness().run(d -> {
            GameScreen game = Play.openLevel(d, 0);
            BoosterButton bomb = Play.booster(game, ShopProductTypeEnum.pomm);
            Steps.tap(d, bomb);
            int obstacles = d.get(() -> GameScreen.getTakistused().size());
            int coins = d.get(() -> game.getCurrentLevelGame().getCoins1().size());

            Play.shootAt(d, game, Obstacle.class::isInstance);
            d.waitUntil(() -> GameScreen.getTakistused().size() == obstacles - 1, 5);
            d.run(() -> {
                assertEquals(1, Play.findAll(game.getStage().getRoot(), Explosion.class).size());
                assertEquals(coins, game.getCurrentLevelGame().getCoins1().size());
                assertEquals(2, CaptainCash.prefs.getInteger("pomm"));
                assertEquals("2", Steps.field(bomb, "boosterNumber"));

                // a count not yet read is read from the prefs before it is used
                new BoosterDAO("pomm").useOnePomm();
                assertEquals(1, CaptainCash.prefs.getInteger("pomm"));
                new BoosterDAO("pomm").useMultipleBoosters(5);
                assertEquals(0, CaptainCash.prefs.getInteger("pomm"));
            });
        });
    }
}
