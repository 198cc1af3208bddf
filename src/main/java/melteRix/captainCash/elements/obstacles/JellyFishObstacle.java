/*
 * Draws an animated obstacle that bobs vertically around its position, moving its kinematic body
 * with the bob so collisions track the drawn image. setupObstacle picks a random animation start
 * when none was given, builds the animation provider and sizes the obstacle from frame 2. It then
 * builds the body and gives the bob a random starting offset. Each draw advances Movement, steps
 * the bob offset floatY by floatSpeed, snaps the body to the actor position plus floatY, and draws
 * the current frame offset by the body origin. getCenterY includes the bob, so an explosion starts
 * where the jellyfish currently is.
 */
package melteRix.captainCash.elements.obstacles;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.movements.Movement;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

import java.util.List;

public class JellyFishObstacle extends Obstacle {

	private static final int bodyFrameIndex = 2;
	private static final String animationUrl = "cc_jellyfhis-";
	private static final String modelName = "jellyFish";
	
	/**
	 * Vertical bob offset in pixels, added to getY() for the body, the sprite and the center; it
	 * stays within about ±floatAmplitute.
	 */
	private float floatY = 0;
	private int floatAmplitute = 6;
	private float floatSpeed = 0.5f;
	/**
	 * Bob direction, flipped in draw when floatY reaches either bound.
	 */
	private boolean floatUp = true;


	public JellyFishObstacle(float posX, float posY) {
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
	public JellyFishObstacle(float posX, float posY, float animationStartTime) {
		super();
		this.relativePosX = posX;
		this.relativePosY = posY;
		this.animationStartTime = animationStartTime;
	}

	public JellyFishObstacle(float posX, float posY, List<Point> trajectory) {
		this.relativePosX = posX;
		this.relativePosY = posY;
		this.trajectory = trajectory;
	}
	
	public JellyFishObstacle(Point position, List<Point> trajectory) {
		this.relativePosX = position.getX();
		this.relativePosY = position.getY();
		this.trajectory = trajectory;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The sprite is rebuilt from the provider each frame, so its height follows the current
		// frame's aspect ratio at the fixed obstacle width.
		obstacleSprite = new Sprite(textureProvider.getNextTexture());
		obstacleSprite.setSize(obstacleWidth, obstacleWidth * obstacleSprite.getHeight() / obstacleSprite.getWidth());
		// Custom actor functionality
		if (movement != null) {
			movement.move(this);
		}

		// bob up and down between -floatAmplitute and floatAmplitute
		if (floatUp) {
			floatY += floatSpeed;
		} else {
			floatY -= floatSpeed;
		}
		// The bound check comes after the step, so floatY can pass a bound by one step before
		// turning: starting at 6 going up it reaches 6.5, then falls by 0.5 per frame until -6
		// flips it back up.
		if (floatY >= floatAmplitute) {
			floatUp = false;
		} else if (floatY <= -floatAmplitute) {
			floatUp = true;
		}

		// The body moves with the bob, so the physics shape matches where the sprite is drawn.
		obstacleModel.setTransform(getX() * GameScreen.WORLD_TO_BOX, (getY() + floatY) * GameScreen.WORLD_TO_BOX, 0);
		obstacleModel.setLinearVelocity(0, 0);
		obstacleModel.setAngularVelocity(0);
		obstacleSprite.setRegion(textureProvider.getNextTexture());
		Vector2 spritePos = new Vector2(getX(), getY() + floatY).sub(obstacleModelOrigin);
		obstacleSprite.setPosition(spritePos.x, spritePos.y);
		obstacleSprite.setOrigin(obstacleModelOrigin.x, obstacleModelOrigin.y);
		obstacleSprite.draw(batch);
	}

	/**
	 * creates obstacle
	 */
	public void setupObstacle() {
		if (animationStartTime == null) {
			// randInt(0, 100) / 100f gives a start time in hundredths, e.g. 37 becomes 0.37,
			// inside the 0 to 1 range the constructor expects.
			animationStartTime = AbstractScreen.randInt(0, 100) / 100f;
		}
		createAnimation(animationUrl, animationStartTime);
		createObstacle(bodyFrameIndex);
		createObstacleModel(modelName);
		obstacleModel.setTransform(getX() * GameScreen.WORLD_TO_BOX, getY() * GameScreen.WORLD_TO_BOX, 0);
		obstacleModel.setLinearVelocity(0, 0);
		obstacleModel.setAngularVelocity(0);
		// Random start phase, 6 minus randInt(0, 12): a result of 4 gives floatY 2, so jellyfish
		// placed together don't bob in step; floatUp keeps its default of true.
		floatY = floatAmplitute - AbstractScreen.randInt(0, floatAmplitute * 2);
	}

	public float getCenterX() {
		return this.getX() + this.obstacleWidth / 2;
	}

	public float getCenterY() {
		return this.getY() + floatY + this.obstacleHeight / 2;
	}

	public Body getBoxBody() {
		return obstacleModel;
	}

	public void setMovement(Movement movement) {
		this.movement = movement;
	}

	public SequenceAction getSequenceAction() {
		return sequenceAction;
	}

	public float getSpeed() {
		return speed;
	}
}
