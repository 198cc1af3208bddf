/*
 * Draws an obstacle from a static texture whose kinematic Box2D body follows the actor each frame.
 * setupObstacle must run before draw. It loads the texture provider and sizes the sprite from the
 * first texture. It then builds the body from the shape named by modelName and places it. Each
 * draw optionally advances the attached Movement, snaps the body to the actor position with zero
 * velocity, and draws the sprite offset by the body origin. A Movement set before setupObstacle
 * also gets its SequenceAction built there, from the relative position and trajectory.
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

public class IcebergObstacle extends Obstacle {

	private static final String modelName = "iceberg";
	private static String animationUrl = "cc_jaamagi";

	public IcebergObstacle(float posX, float posY) {
		super();
		this.relativePosX = posX;
		this.relativePosY = posY;
	}

	/**
	 * Relative coordinates are fractions of the screen size and become pixels in
	 * createObstacleWithScale; the trajectory is only passed on to Movement.setupMovement.
	 */
	public IcebergObstacle(float posX, float posY, List<Point> trajectory) {
		this.relativePosX = posX;
		this.relativePosY = posY;
		this.trajectory = trajectory;
	}
	
	public IcebergObstacle(Point position, List<Point> trajectory) {
		this.relativePosX = position.getX();
		this.relativePosY = position.getY();
		this.trajectory = trajectory;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Movement is skipped while GameScreen.pause is set, so the iceberg holds still, but it is
		// still drawn and its body still re-placed.
		if (movement != null && !GameScreen.pause) {
			movement.move(this);
		}
		obstacleModel.setTransform(getX() * GameScreen.WORLD_TO_BOX, getY()* GameScreen.WORLD_TO_BOX, 0);
		// Zeroing both velocities each frame stops the kinematic body from moving on its own
		// between the explicit transforms.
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
		createObstacleTexture(animationUrl);
		obstacleSprite = new Sprite(textureProvider.getNextTexture());
		// The index 0 is not used here because the provider is a TextureProvider, so the size
		// comes from getNextTexture; for example, a 200 px region with changeX 1.5 and scale 0.8
		// gets width 240.
		createObstacleWithScale(0,0.8f);
		// Height keeps the texture's aspect ratio: a 200×100 texture at width 240 gets height 120.
		obstacleSprite.setSize(obstacleWidth,obstacleWidth * obstacleSprite.getHeight() / obstacleSprite.getWidth());
		createObstacleModel(modelName);
		obstacleModel.setTransform(getX() * GameScreen.WORLD_TO_BOX, getY()* GameScreen.WORLD_TO_BOX, 0);
		obstacleModel.setLinearVelocity(0, 0);
		obstacleModel.setAngularVelocity(0);	
	}

	public float getCenterX() {
		return this.getX() + this.obstacleWidth/2;
	}

	public float getCenterY() {
		return this.getY() + this.obstacleHeight/2;
	}

	public Body getBoxBody() {
		return obstacleModel;
	}

	@Override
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
