/*
 * Draws an animated obstacle at 0.4 of its screen-scaled frame size, with a kinematic body that
 * follows the actor on every frame. setupObstacle builds the animation provider, sizes the
 * obstacle from frame 0, creates the body from the shape named by modelName and places it. It has
 * to run before draw, which reads the provider, the body and the origin. Each draw rebuilds the
 * sprite from the next frame, advances any Movement, snaps the body to the actor with zero
 * velocity and draws the sprite offset by the body origin.
 */
package melteRix.captainCash.elements.obstacles;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.movements.Movement;
import melteRix.captainCash.screen.GameScreen;

import java.util.List;

public class SnakeObstacle extends Obstacle {

	private static final int bodyFrameIndex = 0;
	private static final String animationUrl = "cc-uss-";
	private static final String modelName = "snake";

	public SnakeObstacle(float posX, float posY) {
		super();
		this.relativePosX = posX;
		this.relativePosY = posY;
	}

	/**
	 * 
	 * @param posX
	 * @param posY
	 * @param animationStartTime
	 *            between 0 and 1
	 */
	public SnakeObstacle(float posX, float posY, float animationStartTime) {
		super();
		this.relativePosX = posX;
		this.relativePosY = posY;
		this.animationStartTime = animationStartTime;
	}

	/**
	 * The trajectory only reaches Movement.setupMovement if setMovement is called before
	 * setupObstacle.
	 */
	public SnakeObstacle(float posX, float posY, List<Point> trajectory) {
		this.relativePosX = posX;
		this.relativePosY = posY;
		this.trajectory = trajectory;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The sprite is rebuilt from the provider's next texture each frame, so it shows the
		// current animation frame at the obstacle width.
		obstacleSprite = new Sprite(textureProvider.getNextTexture());
		obstacleSprite.setSize(obstacleWidth, obstacleWidth * obstacleSprite.getHeight() / obstacleSprite.getWidth());
		// Custom actor functionality
		if (movement != null) {
			movement.move(this);
		}

		// Snapping each frame with zero velocity keeps the body under the sprite, whether or not a
		// Movement moved the actor.
		obstacleModel.setTransform(getX() * GameScreen.WORLD_TO_BOX, getY() * GameScreen.WORLD_TO_BOX, 0);
		obstacleModel.setLinearVelocity(0, 0);
		obstacleModel.setAngularVelocity(0);
		Vector2 spritePos = new Vector2(getX(), getY()).sub(obstacleModelOrigin);
		obstacleSprite.setPosition(spritePos.x, spritePos.y);
		obstacleSprite.setOrigin(obstacleModelOrigin.x, obstacleModelOrigin.y);
		obstacleSprite.setRotation(0);
		obstacleSprite.draw(batch);
	}

	/**
	 * creates obstacle
	 */
	public void setupObstacle() {
		// animationStartTime is passed as stored; unlike JellyFish and Penguin no random start is
		// picked, so the two-argument and trajectory constructors pass null.
		createAnimation(animationUrl, animationStartTime);
		// Scale 0.4 shrinks the frame-0 region after the screen factor: a 300 px wide region with
		// changeX 1 gives width 120.
		createObstacleWithScale(bodyFrameIndex, 0.4f);
		createObstacleModel(modelName);
		obstacleModel.setTransform(getX() * GameScreen.WORLD_TO_BOX, getY() * GameScreen.WORLD_TO_BOX, 0);
		obstacleModel.setLinearVelocity(0, 0);
		obstacleModel.setAngularVelocity(0);
	}

	@Override
	public Body getBoxBody() {
		return obstacleModel;
	}

	public float getCenterX() {
		return this.getX() + this.obstacleWidth / 2;
	}

	public float getCenterY() {
		return this.getY() + this.obstacleHeight / 2;
	}

	@Override
	public SequenceAction getSequenceAction() {
		return sequenceAction;
	}

	public float getSpeed() {
		return speed;
	}

	public void setMovement(Movement movement) {
		this.movement = movement;
	}

}
