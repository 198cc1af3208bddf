/*
 * Draws an animated obstacle, built through createAnimationFromKaart, whose collision body sits on
 * the actor only during part of its animation. setupObstacle picks a random start time when none
 * was given, builds the provider, sizes the obstacle from frame 1 and creates the body. Each draw
 * rebuilds the sprite from the next frame and advances Movement. For frames 3 to 9 it then snaps
 * the body to the actor; for any other frame it moves the body to twice the screen width in Box2D
 * units. The sprite is drawn on every frame.
 */
package melteRix.captainCash.elements.obstacles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.movements.Movement;
import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

import java.util.List;

public class PenguinObstacle extends Obstacle {

	private static final int bodyFrameIndex = 1;
	private static final String animationUrl = "cc_pingviini_animatsioon-";
	private static final String modelName = "penguin";

	/**
	 * 
	 * @param posX
	 * @param posY
	 * 
	 */
	public PenguinObstacle(float posX, float posY) {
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
	public PenguinObstacle(float posX, float posY, float animationStartTime) {
		super();
		this.relativePosX = posX;
		this.relativePosY = posY;
		this.animationStartTime = animationStartTime;
	}

	/**
	 * 
	 * @param posXY
	 *            objects' position
	 * @param trajectory
	 *            objects' trajectory
	 */
	public PenguinObstacle(Point posXY, List<Point> trajectory) {
		// The Point carries relative screen fractions; the trajectory only reaches
		// Movement.setupMovement if setMovement is called before setupObstacle.
		this.relativePosX = posXY.getX();
		this.relativePosY = posXY.getY();
		this.trajectory = trajectory;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Each frame takes a fresh sprite from the provider's next texture, sized to obstacleWidth
		// with that texture's aspect ratio.
		obstacleSprite = new Sprite(textureProvider.getNextTexture());
		obstacleSprite.setSize(obstacleWidth, obstacleWidth * obstacleSprite.getHeight() / obstacleSprite.getWidth());
		// Custom actor functionality
		if (movement != null) {
			movement.move(this);
		}

		if (textureProvider instanceof AnimationProvider) {
			int frameIndex = ((AnimationProvider) textureProvider).getCurrentIndex();
			// Only frames 3 through 9 keep the body on the actor: index 5 collides where the
			// penguin is drawn, while index 1 or 10 sends the body away.
			if (frameIndex > 2 && frameIndex < 10) {
				obstacleModel.setTransform(getX() * GameScreen.WORLD_TO_BOX, getY() * GameScreen.WORLD_TO_BOX, 0);
				obstacleModel.setLinearVelocity(0, 0);
				obstacleModel.setAngularVelocity(0);
			} else {
				// pingvin ei ole näha, ta on veekogus = võtab eemale kuhugi
				obstacleModel.setTransform(Gdx.graphics.getWidth() * 2 * GameScreen.WORLD_TO_BOX, 0, 0);

			}
		} else {
			// A non-animated provider keeps the body on the actor every frame.
			obstacleModel.setTransform(getX() * GameScreen.WORLD_TO_BOX, getY() * GameScreen.WORLD_TO_BOX, 0);
			obstacleModel.setLinearVelocity(0, 0);
			obstacleModel.setAngularVelocity(0);
		}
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
		if (animationStartTime == null) {
			// randInt(0, 100) / 100f gives a start between 0 and 1 in hundredths, so penguins
			// built without a start time don't animate in step.
			animationStartTime = AbstractScreen.randInt(0, 100) / 100f;
		}
		createAnimationFromKaart(animationUrl, animationStartTime);

		// Frame 1 sets the size, which must exist before createObstacleModel scales the body
		// shape.
		createObstacle(bodyFrameIndex);
		createObstacleModel(modelName);
		obstacleModel.setTransform(getX() * GameScreen.WORLD_TO_BOX, getY() * GameScreen.WORLD_TO_BOX, 0);
		obstacleModel.setLinearVelocity(0, 0);
		obstacleModel.setAngularVelocity(0);
	}

	public float getCenterX() {
		return this.getX() + this.obstacleWidth / 2;
	}

	public float getCenterY() {
		return this.getY() + this.obstacleHeight / 2;
	}

	public Body getBoxBody() {
		return obstacleModel;
	}

	@Override
	public SequenceAction getSequenceAction() {
		return sequenceAction;
	}

	/**
	 * Lets outside code replace the action that the size step built from the Movement.
	 */
	public void setSequenceAction(SequenceAction sequenceAction) {
		this.sequenceAction = sequenceAction;
	}

	public float getSpeed() {
		return speed;
	}

	public void setMovement(Movement movement) {
		this.movement = movement;
	}

}
