package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.effects.LightningAnimation;
import melteRix.captainCash.elements.Pomm;
import melteRix.captainCash.elements.obstacles.JellyFishObstacle;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.Play;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * On Level 11 (tornadoes, then jellyfish), a bomb that removes an obstacle while a strike
 * runs to the last obstacle ends that strike, and the lightning goes on between the jellyfish left;
 * a lone jellyfish strikes nothing.
 */
public class LightningTest {

    @Test
    public void removingAnObstacleEndsTheStrikeAndLightningStaysBetweenJellyfish() throws Exception {
        new GameHarness().pref("levelsCompleted", 10).run(d -> {
            GameScreen game = Play.openLevel(d, 10);
            Steps.tap(d, Play.booster(game, ShopProductTypeEnum.pomm));
            LightningAnimation lightning = Steps.field(game, "lightning");
            int[] bodies = new int[1];
            int obstacles = d.get(() -> GameScreen.getTakistused().size());
            // a strike to the last obstacle with time to run: the bomb is shot and laid on the
            // first obstacle, which it blows up at this frame's end
            d.waitUntil(() -> {
                Integer target = Steps.field(lightning, "nextLightningObstacleNr");
                if (target == null || target != obstacles - 1 || Steps.<Float>field(lightning, "animationTime") < 0.2f) {
                    return false;
                }
                bodies[0] = GameScreen.getBoxWorld().getBodyCount();
                Gdx.input.getInputProcessor().touchDown(240, 600, 0, Input.Buttons.LEFT);
                Gdx.input.getInputProcessor().touchUp(240, 600, 0, Input.Buttons.LEFT);
                Obstacle first = GameScreen.getTakistused().get(0);
                Steps.<List<Pomm>>field(game, "pommList").get(0).setPosition(first.getCenterX(), first.getCenterY());
                return true;
            }, 30);
            d.frames(2);
            d.run(() -> {
                int removed = obstacles - GameScreen.getTakistused().size();
                assertTrue(removed > 0);
                // the obstacles' bodies and the strike's have gone; a new strike has at most one
                assertTrue(GameScreen.getBoxWorld().getBodyCount() <= bodies[0] - removed);
            });
            d.waitUntil(() -> Steps.field(lightning, "obstacleBody") != null, 5);
            d.run(() -> {
                List<Obstacle> left = GameScreen.getTakistused();
                assertTrue(left.get(Steps.field(lightning, "lightningObstacleNr")) instanceof JellyFishObstacle);
                assertTrue(left.get(Steps.field(lightning, "nextLightningObstacleNr")) instanceof JellyFishObstacle);
            });

            // all jellyfish but one blown up as the bomb does it
            d.run(() -> {
                List<Obstacle> jellyfish = GameScreen.getTakistused().stream()
                        .filter(JellyFishObstacle.class::isInstance).collect(Collectors.toList());
                jellyfish.subList(1, jellyfish.size()).forEach(Obstacle::explodeObstacle);
            });
            d.frames(2);
            for (int i = 0; i < 60; i++) {
                d.run(() -> assertNull(Steps.field(lightning, "obstacleBody")));
            }
        });
    }
}
