/*
 * Drives one game session from the map through three levels, opened by the zero-based indices 26,
 * 22 and 21, and goes back to the map through the pause popup between levels. Private game state
 * is read by field name through Steps.field. Checks that touch live game objects run inside d.run,
 * d.get or d.waitUntil. Two helpers hold the longer checks: one walks the obstacles of every
 * level's data, and one compares each open obstacle's Box2D polygon with its JSON body shape.
 */
package melteRix.captainCash.elements.obstacles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import org.junit.Test;

import java.util.List;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.GameHarness;
import melteRix.captainCash.elements.Coin;
import melteRix.captainCash.elements.Point;
import melteRix.captainCash.levelsAndMovements.Level;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.Play;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Obstacles are Box2D bodies shaped from data/bodyShapes and moving ones start on their paths;
 * the carnivorous plant eats a coin, a coin bounces off a puffer fish, which puffs, and lightning
 * joins two jellyfish.
 */
public class ObstaclesTest {

    @Test
    public void plantEatsPufferFishPuffsAndBouncesLightningJoinsJellyfish() throws Exception {
        new GameHarness().pref("levelsCompleted", 26).run(d -> {
            Steps.map(d);
            // Runs while only the map is open, so it checks the level data that
            // d.game().getLevels() holds, before any level screen builds bodies.
            assertMovingObstaclesStartOnTheirPaths(d);
            GameScreen jungle = Play.openLevel(d, 26);
            // The helper reads the static GameScreen.getTakistused, so it sees only the obstacles
            // of the level just opened.
            assertBodiesShaped(d);
            CarnivorousPlantObstacle plant = Play.shootAt(d, jungle, CarnivorousPlantObstacle.class::isInstance);
            // Waits until the shot coin has left play, so the plant's reaction can be checked. The
            // plant eating the coin is expected to leave the score at 0.
            d.waitUntil(() -> Play.coinsInFlight(jungle) == 0, 10);
            d.run(() -> {
                assertTrue(Steps.field(plant, "playAnimation"));
                assertEquals(0, CaptainCash.pointCounter);
            });
            toMap(d, jungle);

            GameScreen sea = Play.openLevel(d, 22);
            // The lightning object is taken once here; its own fields are then polled, because
            // they are filled in after the level opens.
            Object lightning = Steps.field(sea, "lightning");
            // A non-null obstacleBody is the sign that the lightning has been placed between two
            // obstacles.
            d.waitUntil(() -> Steps.field(lightning, "obstacleBody") != null, 5);
            d.run(() -> {
                List<Obstacle> obstacles = GameScreen.getTakistused();
                // Both lightning fields are indices into the open level's obstacle list, and each
                // must point to a jellyfish.
                assertTrue(obstacles.get(Steps.field(lightning, "lightningObstacleNr")) instanceof JellyFishObstacle);
                assertTrue(obstacles.get(Steps.field(lightning, "nextLightningObstacleNr")) instanceof JellyFishObstacle);
            });
            toMap(d, sea);

            // level 21: puffer fish only, so no lightning crosses the shot
            GameScreen fishes = Play.openLevel(d, 21);
            assertBodiesShaped(d);
            BufferFishObstacle fish = Play.shootAt(d, fishes, BufferFishObstacle.class::isInstance);
            // The velocity is read right after the shot, before any contact. coinVelocity copies
            // it, so the later read cannot overwrite this value.
            Vector2 shot = d.get(() -> coinVelocity(fishes));
            // A positive stateTime on the fish marks that its animation has started, so the
            // contact has happened.
            d.waitUntil(() -> Steps.<Float>field(fish, "stateTime") > 0, 5);
            Vector2 bounced = d.get(() -> coinVelocity(fishes));
            // epsilonEquals passes when every component lies within 0.1. The assertion therefore
            // needs some component of the velocity to change by more than 0.1. The failure message
            // shows both vectors.
            assertFalse(shot + " then " + bounced, shot.epsilonEquals(bounced, 0.1f));
        });
    }

    /** An obstacle that follows a path starts on one of its points, as the path's moves assume. */
    private static void assertMovingObstaclesStartOnTheirPaths(GameHarness.Driver d) {
        d.run(() -> {
            for (Level level : d.game().getLevels()) {
                for (Obstacle obstacle : level.getTakistused()) {
                    // Obstacles with no trajectory or no movement are skipped. For the rest, the
                    // start point must equal a path point exactly, because the comparison uses
                    // float ==.
                    List<Point> path = Steps.field(obstacle, "trajectory");
                    if (path != null && Steps.field(obstacle, "movement") != null) {
                        Point start = new Point(Steps.field(obstacle, "relativePosX"), Steps.field(obstacle, "relativePosY"));
                        // The message adds 1 to getLevelNr to give a one-based level number,
                        // followed by the obstacle type and its start point.
                        assertTrue("level " + (level.getLevelNr() + 1) + ": " + obstacle.getClass().getSimpleName()
                                + " at " + start.getX() + ", " + start.getY(),
                                path.stream().anyMatch(p -> p.getX() == start.getX() && p.getY() == start.getY()));
                    }
                }
            }
        });
    }

    /** Each obstacle's body has the polygon of its body-shape file, scaled by the obstacle's width. */
    private static void assertBodiesShaped(GameHarness.Driver d) {
        d.run(() -> {
            for (Obstacle obstacle : GameScreen.getTakistused()) {
                // modelName is read from the obstacle's class, not from the instance. Only the
                // first polygon of the first rigid body in the file is compared.
                String model = Steps.field(obstacle.getClass(), "modelName");
                JsonValue polygon = new JsonReader().parse(Gdx.files.internal("data/bodyShapes/" + model + ".json"))
                        .get("rigidBodies").get(0).get("polygons").get(0);
                PolygonShape shape = (PolygonShape) obstacle.getBoxBody().getFixtureList().first().getShape();
                assertEquals(model, polygon.size, shape.getVertexCount());
                // The JSON coordinates are scaled by the width divided by 100. For example, a
                // width of 50 gives a scale of 0.5.
                float scale = Steps.<Float>field(obstacle, "obstacleWidth") * 0.01f;
                // Only the largest x and the largest y over all vertices are compared, so vertex
                // order does not matter. All three vectors start at (0, 0), so the maxima never go
                // below 0.
                Vector2 far = new Vector2(), v = new Vector2(), expected = new Vector2();
                for (int i = 0; i < polygon.size; i++) {
                    shape.getVertex(i, v);
                    far.set(Math.max(far.x, v.x), Math.max(far.y, v.y));
                    JsonValue vertex = polygon.get(i);
                    expected.set(Math.max(expected.x, vertex.getFloat("x")), Math.max(expected.y, vertex.getFloat("y")));
                }
                // scl changes expected in place. For example, a file maximum of (1.0, 0.6) at a
                // scale of 0.5 expects the body's largest coordinates to be (0.5, 0.3), each
                // within 0.001.
                assertTrue(model, far.epsilonEquals(expected.scl(scale), 1e-3f));
            }
        });
    }

    private static Vector2 coinVelocity(GameScreen game) {
        // Array.first throws when no coin is in use. libGDX returns a reused vector from
        // getLinearVelocity, so cpy keeps the value fixed.
        return Steps.<Array<Coin>>field(game, "coinsInUseArray").first().getCoinBody().getLinearVelocity().cpy();
    }

    /**
     * Leaves a level: taps the pause button, then taps the map button of the pause popup.
     */
    private static void toMap(GameHarness.Driver d, GameScreen game) {
        Steps.tap(d, Steps.field(game, "pauseButton"));
        Steps.tap(d, Steps.popupButton(d, game, "map"));
    }
}
