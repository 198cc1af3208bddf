/*
 * Spear obstacle whose Box2D body can only be hit during part of its animation. setupObstacle
 * builds the animation, the body and its model, and places the body at the actor's position scaled
 * by GameScreen.WORLD_TO_BOX. It must run before draw, which uses textureProvider and
 * obstacleModel. Each draw advances the animation by one frame and applies any movement. It then
 * either puts the body at the actor or parks it off screen, depending on the current frame index,
 * and draws the sprite offset by obstacleModelOrigin.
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
import melteRix.captainCash.general.TextureProviderAbstract;
import melteRix.captainCash.screen.GameScreen;

import java.util.List;

public class SpearObstacle extends Obstacle{

	private static final String modelName = "spear";
	private static final String animationUrl = "cc_oda_animatsioon-";
	/**
	 * Passed with the scale 0.2 to createObstacleWithScale in setupObstacle.
	 */
	private static final int bodyFrameIndex = 9;

    
    public SpearObstacle(float relativePosX, float relativePosY){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
    }
    
    /**
     * Unlike the other constructors, this one sets animationStartTime; the float is boxed into the
     * inherited field.
     */
    public SpearObstacle(float relativePosX, float relativePosY, float animationStartTime){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
        this.animationStartTime = animationStartTime;
    }
    
    /**
     * The path is stored as the trajectory; the point supplies the relative position.
     */
    public SpearObstacle(Point relativePosition, List<Point> path){
        this.relativePosX = relativePosition.getX();
        this.relativePosY = relativePosition.getY();
        this.trajectory = path;
    }
    
    public SpearObstacle(){
    }
    
    @Override
    public void draw (Batch spriteBatch, float parentAlpha) {
    	// A new Sprite is made on every call, so each draw advances the texture provider by one
    	// frame.
    	obstacleSprite = new Sprite(textureProvider.getNextTexture());
    	// Height keeps the texture's aspect ratio, for example width 100 with a 50x80 texture
    	// gives height 160.
    	obstacleSprite.setSize(obstacleWidth, obstacleWidth*obstacleSprite.getHeight()/obstacleSprite.getWidth());
    	
    	// Movement runs before the body is placed, so body and sprite both use this frame's
    	// position.
    	if(movement != null){
			movement.move(this);			
		}
    	
    	if(textureProvider instanceof AnimationProvider){
    		int currentIndex = ((AnimationProvider) textureProvider).getCurrentIndex();
    		// the body only collides while the spear is out; otherwise it is parked off screen
    		if(currentIndex <=3 || currentIndex >= 13){
    			// The body is parked at twice the screen width in box units, with y 0, which is
    			// outside the visible area.
    			obstacleModel.setTransform(Gdx.graphics.getWidth()*2*GameScreen.WORLD_TO_BOX, 0, 0);	
    		}else{
    			obstacleModel.setTransform((getX())*GameScreen.WORLD_TO_BOX,(getY())*GameScreen.WORLD_TO_BOX, 0);
			    // Velocities are cleared because the body is positioned by hand every frame and
			    // should not drift under physics.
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
       createAnimationFromKaart(animationUrl, animationStartTime);
       createObstacleWithScale(bodyFrameIndex,0.2f);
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
	public TextureProviderAbstract loadSpearAnimation(float scale) {
		// The animation is built from SVG at the given scale. The provider is returned so callers
		// can reuse it.
		createAnimationFromSVG(animationUrl, null, scale);
		return textureProvider;
	}
}
