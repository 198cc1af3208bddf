/*
 * Volcano obstacle whose Box2D body can only be hit during part of its animation. setupObstacle
 * picks a random animation start time when none was given. It then builds the animation and
 * creates the body without a scale, and it must run before draw. Each draw applies movement unless
 * GameScreen.pause is set, then advances the animation by one frame. It then places the body at
 * the actor or parks it off screen, depending on the current frame index, and draws the sprite
 * offset by obstacleModelOrigin.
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

public class VulcanoObstacle extends Obstacle{

	private static final String modelName = "vulcano";
	private static final String animationUrl = "cc_vulkaani_animatsioon-";
	/**
	 * Passed to createObstacle in setupObstacle.
	 */
	private static final int bodyFrameIndex = 1;

    
    public VulcanoObstacle(float relativePosX, float relativePosY){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
    }
    
    /**
     * Sets animationStartTime, so setupObstacle keeps it instead of choosing a random one.
     */
    public VulcanoObstacle(float relativePosX, float relativePosY, float animationStartTime){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
        this.animationStartTime = animationStartTime;
    }
    
    public VulcanoObstacle(Point relativePosition, List<Point> path){
        this.relativePosX = relativePosition.getX();
        this.relativePosY = relativePosition.getY();
        this.trajectory = path;
    }    
    
    @Override
    public void draw (Batch spriteBatch, float parentAlpha) {
    	// Movement stops while the game is paused, but the next line still advances the animation
    	// on each draw.
    	if(movement != null && !GameScreen.pause)
    		movement.move(this);
    	obstacleSprite = new Sprite(textureProvider.getNextTexture());
    	// Height keeps the texture's aspect ratio, for example width 100 with a 50x80 texture
    	// gives height 160.
    	obstacleSprite.setSize(obstacleWidth, obstacleWidth*obstacleSprite.getHeight()/obstacleSprite.getWidth());
    	
    	if(textureProvider instanceof AnimationProvider){
    		int currentIndex = ((AnimationProvider) textureProvider).getCurrentIndex();
    		// the body only collides during the eruption frames; otherwise it is parked off screen
    		if(currentIndex <=3 || currentIndex >= 9){
    			// The body is parked at twice the screen width in box units, with y 0, which is
    			// outside the visible area.
    			obstacleModel.setTransform(Gdx.graphics.getWidth()*2*GameScreen.WORLD_TO_BOX, 0, 0);	
    		}else{
    			obstacleModel.setTransform((getX())*GameScreen.WORLD_TO_BOX,(getY())*GameScreen.WORLD_TO_BOX, 0);
			    // Velocities are cleared because the body is positioned by hand every frame.
			    obstacleModel.setLinearVelocity(0,0);
			    obstacleModel.setAngularVelocity(0);            
    		}
            
    	}else{
	        obstacleModel.setTransform((getX())*GameScreen.WORLD_TO_BOX,(getY())*GameScreen.WORLD_TO_BOX, 0);
	        obstacleModel.setLinearVelocity(0,0);
	        obstacleModel.setAngularVelocity(0);

    	}
        // The sprite is drawn shifted by the model origin, for example an actor x of 200 with
        // origin x 30 gives a sprite x of 170.
        Vector2 spritePos = new Vector2(getX(), getY()).sub(obstacleModelOrigin);    	
    	obstacleSprite.setPosition(spritePos.x, spritePos.y);
    	obstacleSprite.setOrigin(obstacleModelOrigin.x, obstacleModelOrigin.y);
    	obstacleSprite.setRotation(0);
    	obstacleSprite.draw(spriteBatch);
    } 
    
    @Override
    public void setupObstacle() {
    	if(animationStartTime == null){
    		// For example, a random 37 gives a start time of 0.37.
    		animationStartTime = AbstractScreen.randInt(0, 100)/100f;
    	}
       createAnimationFromKaart(animationUrl, animationStartTime);
       // Unlike the spear and tornado, no scale is passed when building the body.
       createObstacle(bodyFrameIndex);
       createObstacleModel(modelName);
       // The new body starts at the actor's position with zero velocity.
       obstacleModel.setTransform((getX())*GameScreen.WORLD_TO_BOX,(getY())*GameScreen.WORLD_TO_BOX, 0);
       obstacleModel.setLinearVelocity(0,0);
       obstacleModel.setAngularVelocity(0);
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

	public void setSequenceAction(SequenceAction sequenceAction) {
		this.sequenceAction = sequenceAction;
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
