/*
 * Draws a lightning bolt between two jellyfish obstacles and backs it with a kinematic Box2D box,
 * so the bolt can collide. On each call to draw, a random jellyfish becomes the source when the
 * previous strike has ended, and a different random jellyfish becomes the target. An animation
 * frame is then stretched from source to target at their angle, and the box is moved to their
 * midpoint. A strike lasts lightningTime seconds. isAnimationOver destroys the box once a strike
 * ends, so the next strike builds a new one. createAnimation must run before the first draw that
 * reaches a bolt.
 */
package melteRix.captainCash.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import melteRix.captainCash.elements.obstacles.JellyFishObstacle;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.enums.AtlasTypeEnum;
import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

import java.util.List;

public class LightningAnimation {
    private static final String animationUrl = "cc_elekter-";
    private AnimationProvider animationFactory;
    private TextureRegion obstacleTextureRegion;
    private Body obstacleBody;
    /**
     * Length of one strike in seconds; animationTime counts it down.
     */
    private final float lightningTime = 0.5f;
    private float animationTime = 0;
    /**
     * deltaX and deltaY hold the offset from source to target. calculateDetas sets them, and
     * getAngle and getDistance read them.
     */
    private float deltaX, deltaY, rotation = 0;
    private float rotationRad = 0;
    /**
     * Indexes into the obstacle list passed to draw, kept across frames rather than as obstacle
     * references.
     */
    private Integer lightningObstacleNr = null;
    private Integer nextLightningObstacleNr = null;
    /**
     * List size seen on the previous draw, used to detect additions or removals.
     */
    private int obstacleCount = 0;

    public LightningAnimation() {

    }

    public void createAnimation() {
        animationFactory = new AnimationProvider();
        animationFactory.createAnimation(animationUrl, null,
                Animation.PlayMode.NORMAL, AtlasTypeEnum.LEVEL);
    }

    public void draw(Batch batch, List<Obstacle> takistused) {
        Float x = null;
        Float y = null;
        Float x2 = null;
        Float y2 = null;

        // Once an obstacle has left the list the indexes no longer hold: the strike ends as when
        // its time runs out and its target is dropped. A new source is picked when a strike ends.
        if (takistused.size() != obstacleCount) {
            obstacleCount = takistused.size();
            animationTime = 0;
            nextLightningObstacleNr = null;
        }
        if (isAnimationOver()) {
            for (Obstacle obstacle : takistused) {
                // Tries as many random indexes as there are obstacles, stopping at the first
                // jellyfish. Because the picks are random, a jellyfish can be missed, and the
                // source is then null.
                lightningObstacleNr = AbstractScreen.randInt(0, takistused.size() - 1);
                if (takistused.get(lightningObstacleNr) instanceof JellyFishObstacle) {
                    break;
                } else {
                    lightningObstacleNr = null;
                }
            }

        }
        if (lightningObstacleNr != null) {
            // World positions scaled by 100 to drawing units; the WORLD_TO_BOX factors below
            // convert back.
            x = takistused.get(lightningObstacleNr).getBoxBody().getPosition().x * GameScreen.BOX_TO_WORLD;
            y = takistused.get(lightningObstacleNr).getBoxBody().getPosition().y * GameScreen.BOX_TO_WORLD;
            // Between strikes, the target chosen earlier is read again, so the bolt follows both
            // obstacles as they move.
            if (nextLightningObstacleNr != null) {
                x2 = takistused.get(nextLightningObstacleNr).getBoxBody().getPosition().x * GameScreen.BOX_TO_WORLD;
                y2 = takistused.get(nextLightningObstacleNr).getBoxBody().getPosition().y * GameScreen.BOX_TO_WORLD;
            }
            // A new target is chosen only at the start of a strike, right after the source.
            if (isAnimationOver()) {
                for (int i = 0; i < takistused.size(); i++) {
                    nextLightningObstacleNr = AbstractScreen.randInt(0, takistused.size() - 1);
                    // Random tries for a jellyfish target other than the source; none found leaves null.
                    if (lightningObstacleNr  != nextLightningObstacleNr &&
                            takistused.get(nextLightningObstacleNr) instanceof JellyFishObstacle) {
                        x2 = takistused.get(nextLightningObstacleNr).getBoxBody().getPosition().x * GameScreen.BOX_TO_WORLD;
                        y2 = takistused.get(nextLightningObstacleNr).getBoxBody().getPosition().y * GameScreen.BOX_TO_WORLD;
                        break;
                    }
                    nextLightningObstacleNr = null;
                }
            }
        }

        // Nothing is drawn until both ends exist, and the strike timer does not run either.
        if (x == null || y == null || x2 == null || y2 == null) {
            return;
        }

        // A finished strike restarts at 0.5 s; otherwise the timer drops by the frame time, which
        // is about 30 frames per strike at 60 fps.
        if (animationTime <= 0) {
            animationTime = lightningTime;
        } else {
            animationTime -= Gdx.graphics.getDeltaTime();
        }

        // Moves the animation on by one frame on each draw.
        obstacleTextureRegion = animationFactory.getNextTexture();

        calculateDetas(x, y, x2, y2);

        // Angle and length are measured before the x shift below, so they still use the unshifted
        // source.
        rotation = getAngle();
        rotationRad = rotation * MathUtils.degreesToRadians;
        float distance = getDistance();

        x = x + (20 * AbstractScreen.changeX);

        // Used only for the physics box centre: the source y raised by 10 * WORLD_TO_BOX plus a
        // quarter of the frame height. The drawn bolt still starts at y.
        Float yBox = y + 10 * GameScreen.WORLD_TO_BOX + obstacleTextureRegion.getRegionHeight() / 4;

        batch.begin();
        // The origin sits at the left end and is vertically centred, since a quarter of the region
        // height is half the drawn height. The strip rotates about its start, with width equal to
        // the distance and height equal to half the region height.
        batch.draw(obstacleTextureRegion, x, y, 0, obstacleTextureRegion.getRegionHeight() / 4,
                distance, obstacleTextureRegion.getRegionHeight() / 2, 1f, 1f, rotation, false);
        batch.end();

        // A body is built at most once per strike, because isAnimationOver clears it when the
        // strike ends.
        if (obstacleBody == null) {
            BodyDef bodyDef = new BodyDef();
            bodyDef.type = BodyDef.BodyType.KinematicBody;
            bodyDef.position.set(new Vector2(
                    getCenter(x, x2) * GameScreen.WORLD_TO_BOX, getCenter(yBox, y2) * GameScreen.WORLD_TO_BOX));
            obstacleBody = GameScreen.getBoxWorld().createBody(bodyDef);
            PolygonShape obstacleShape = new PolygonShape();
            // setAsBox takes half extents, so the box spans the full bolt length and is 20 units
            // thick, in Box2D scale.
            obstacleShape.setAsBox(distance / 2 * GameScreen.WORLD_TO_BOX, 10 * GameScreen.WORLD_TO_BOX);
            obstacleBody.createFixture(obstacleShape, 0);
            // The fixture keeps its own copy of the shape, so the shape can be disposed right
            // after createFixture.
            obstacleShape.dispose();
            // The body is defined without an angle, so this transform sets the bolt's angle in
            // radians, as Box2D expects.
            obstacleBody.setTransform(getCenter(x, x2) * GameScreen.WORLD_TO_BOX,
                    getCenter(yBox, y2)  * GameScreen.WORLD_TO_BOX, rotationRad);
        } else {
            obstacleBody.setTransform(getCenter(x, x2) * GameScreen.WORLD_TO_BOX,
                    getCenter(yBox, y2)  * GameScreen.WORLD_TO_BOX, rotationRad);
        }
    }

    /**
     * Has a side effect: once a strike has ended, any call, even a plain check, destroys the box
     * at once. Box2D does not allow that while the world is stepping.
     */
    public boolean isAnimationOver() {
        boolean b = animationTime <= 0;
        if (b && obstacleBody != null) {
            GameScreen.getBoxWorld().destroyBody(obstacleBody);
            obstacleBody = null;
        }
        return b;
    }

    /**
     * Hands the body to GameScreen.addRemoveBody instead of destroying it here.
     */
    public void destroyBody() {
        if (obstacleBody != null) {
            GameScreen.addRemoveBody(obstacleBody);
        }
    }

    /**
     * Keeps the body but moves it two screen widths to the right of the origin, in Box2D units.
     */
    public void moveOutOfScreen() {
        if (obstacleBody != null) {
            obstacleBody.setTransform(Gdx.graphics.getWidth() * 2 * GameScreen.WORLD_TO_BOX,
                    0, rotation);
        }
    }

    /**
     * atan2 returns values from -180 to 180, and negative results are shifted into 0 to 360:
     * deltaX 0 and deltaY -5 give -90, returned as 270.
     */
    private float getAngle() {
        float angle = (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }

    /**
     * Euclidean length of the offset: deltas of 30 and 40 give 50.
     */
    private float getDistance() {
        return (float)Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));
    }

    private void calculateDetas(float x, float y, float x2, float y2) {
        deltaX = x2 - x;
        deltaY = y2 - y;
    }

    /**
     * Midpoint of two coordinates, used to place the box between source and target.
     */
    private float getCenter(float c1, float c2) {
        return (c1 + c2) / 2;
    }
}
