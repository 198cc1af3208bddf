/*
 * Tornado obstacle whose Box2D body follows the actor on every frame, with no inactive frames.
 * When no start time was given, setupObstacle picks a random one. It then builds the animation
 * once, through the overridden createAnimation, and creates the body at 0.22 scale. setupObstacle
 * must run before draw. Each draw advances the animation, applies any movement, then moves the
 * body to the actor's position in box units with zero velocity. Finally it draws the sprite offset
 * by obstacleModelOrigin.
 */
package melteRix.captainCash.elements.obstacles;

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

public class TornadoObstacle extends Obstacle{

	private static final String modelName = "tornado";
	private static final String animationUrl = "cc_keeris-0";
	private static final int bodyFrameIndex = 0;

    
    /**
     * animationStartTime stays unset here, so setupObstacle later gives it a random value.
     */
    public TornadoObstacle(float relativePosX, float relativePosY){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
    }

    /**
     * Stores the path as the trajectory alongside the relative position.
     */
    public TornadoObstacle(float relativePosX, float relativePosY, List<Point> path){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
        this.trajectory = path;
    }
    
    public TornadoObstacle(Point relativePosition, List<Point> path){
        this.relativePosX = relativePosition.getX();
        this.relativePosY = relativePosition.getY();
        this.trajectory = path;
    }
    
    @Override
    public void draw (Batch spriteBatch, float parentAlpha) {
    	obstacleSprite = new Sprite(textureProvider.getNextTexture());
    	obstacleSprite.setSize(obstacleWidth, obstacleWidth*obstacleSprite.getHeight()/obstacleSprite.getWidth());
    	
    	// Movement runs before the body is placed, so body and sprite share this frame's position.
    	if(movement != null){
			movement.move(this);			
		}
        // The body tracks the actor every frame; velocities are cleared so physics does not move
        // it in between.
        obstacleModel.setTransform((getX())*GameScreen.WORLD_TO_BOX,(getY())*GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0,0);
        obstacleModel.setAngularVelocity(0);
    	obstacleSprite.setRegion(textureProvider.getNextTexture());

        Vector2 spritePos = new Vector2(getX(), getY()).sub(obstacleModelOrigin);    	
    	obstacleSprite.setPosition(spritePos.x, spritePos.y);
    	obstacleSprite.setOrigin(obstacleModelOrigin.x, obstacleModelOrigin.y);
    	obstacleSprite.draw(spriteBatch);
    	
    } 
    
    @Override
    public void setupObstacle() {
    	if(animationStartTime == null){
    		// For example, a random 37 gives a start time of 0.37, so separate tornadoes start at
    		// different points of the animation.
    		animationStartTime = AbstractScreen.randInt(0, 100)/100f;
    	}
        createAnimation(animationUrl, animationStartTime);
        // The frame index 0 and the scale 0.22 are passed to createObstacleWithScale.
        createObstacleWithScale(bodyFrameIndex,0.22f);
        createObstacleModel(modelName);
        obstacleModel.setTransform((getX())*GameScreen.WORLD_TO_BOX,(getY())*GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0,0);
        obstacleModel.setAngularVelocity(0);
    }
    
    @Override
    protected void createAnimation (String animationUrl, Float animationStartTime){
    	// The provider is built only once; a later call keeps the existing one.
    	if(textureProvider == null){
	    	textureProvider = new AnimationProvider();
	    	((AnimationProvider) textureProvider).createAnimationCustomDuration(animationUrl,
	                animationStartTime, 0.7f,
	                GameScreen.getLevelAtlas());
    	}
    }
    
    @Override
    public float getCenterX() {
        // The center uses the obstacleWidth and obstacleHeight fields, not the sprite's size.
        return getX() + obstacleWidth/2;
    }
    @Override
    public float getCenterY() {
        return getY() + obstacleHeight/2;
    }
    @Override
    public Body getBoxBody() {
        return obstacleModel;
    }

	@Override
	public SequenceAction getSequenceAction() {
		return sequenceAction;
	}
	@Override
	public float getSpeed() {
		return speed;
	}
	@Override
	public void setMovement(Movement movement) {
		this.movement = movement;
	}
}
