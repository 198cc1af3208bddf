/*
 * Places a statue obstacle shown either as a looping animation or as a still texture. Setup picks
 * a random animation start time when none is given, builds the texture source, then creates the
 * body. When the provider is an AnimationProvider, draw keeps the body at the actor only for
 * frames around bodyFrameIndex. For other frames the body is moved far off to the right, so it can
 * only be hit during that part of the animation.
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
import melteRix.captainCash.enums.AtlasTypeEnum;
import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

import java.util.List;

public class HeadStatueObstacle extends Obstacle{

    private static final String modelName = "headStatue";

    // texture setup - animation
    private static final String animationUrl = "cc_kuju_animatsioon-";
        
    // texture setup - stable
    private static final String textureUrl = "cc_kuju_animatsioon-10";
    
    // set up frame for physics
    private static final int bodyFrameIndex = 7;

    /**
     * useAnimation is a Boolean object. Constructors that skip it leave it null, and null is
     * treated as false, which gives the still texture.
     */
    public HeadStatueObstacle(float relativePosX, float relativePosY, boolean useAnimation){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
        this.useAnimation = useAnimation;
    }

    public HeadStatueObstacle(float relativePosX, float relativePosY, boolean useAnimation, List<Point> trajectory){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
        this.useAnimation = useAnimation;
        this.trajectory = trajectory;
    }

    public HeadStatueObstacle(float relativePosX, float relativePosY, float animationStartTime){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
        this.animationStartTime = animationStartTime;
    }
    
    public HeadStatueObstacle(Point point, List<Point> trajectory){
    	 this.relativePosX = point.getX();
         this.relativePosY = point.getY();
         this.trajectory = trajectory;
    }
    
    public HeadStatueObstacle(Point point, List<Point> trajectory, boolean useAnimation){
   	 this.relativePosX = point.getX();
        this.relativePosY = point.getY();
        this.trajectory = trajectory;
        this.useAnimation = useAnimation;
   }

    @Override
    public void draw(Batch spriteBatch, float alpha) {

        // get next texture
        if(useAnimation != null && useAnimation || obstacleSprite == null) {
            // Runs on every draw when animating, or once when there is no sprite yet. The new
            // sprite is sized to obstacleWidth and keeps the frame's aspect ratio.
            obstacleSprite = new Sprite(textureProvider.getNextTexture());
            obstacleSprite.setSize(obstacleWidth, (obstacleWidth * obstacleSprite.getHeight()) / obstacleSprite.getWidth());
        }

        // set movement
        if(movement != null && !GameScreen.pause)
        	movement.move(this);

        // keep model in place only around the body frame, otherwise move it off screen
        if(textureProvider instanceof AnimationProvider ) {
            int frameIndex = ((AnimationProvider)textureProvider).getCurrentIndex();
            // The window is frameIndex greater than 3 and less than 17, so frames 4 through 16
            // keep the body at the actor. Frame 3 or frame 17 moves it away.
            if(frameIndex > bodyFrameIndex - 4 && frameIndex < bodyFrameIndex + 10) {
                obstacleModel.setTransform(this.getX() * GameScreen.WORLD_TO_BOX, this.getY() * GameScreen.WORLD_TO_BOX, 0);
                obstacleModel.setLinearVelocity(0, 0);
                obstacleModel.setAngularVelocity(0);
            } else{
                // Moves the body to twice the screen width at y 0. For example, on a 1280-wide
                // screen that is world x 2560, which is off screen to the right, so nothing
                // collides with it.
                obstacleModel.setTransform(Gdx.graphics.getWidth() *2 * GameScreen.WORLD_TO_BOX, 0 , 0);
            }

        } else{
            obstacleModel.setTransform(this.getX() * GameScreen.WORLD_TO_BOX, this.getY() * GameScreen.WORLD_TO_BOX, 0);
            obstacleModel.setLinearVelocity(0, 0);
            obstacleModel.setAngularVelocity(0);
        }

        // draw sprite
        Vector2 spritePos = new Vector2(this.getX(), this.getY()).sub(obstacleModelOrigin);
        obstacleSprite.setPosition(spritePos.x, spritePos.y);
        obstacleSprite.setOrigin(obstacleModelOrigin.x, obstacleModelOrigin.y);
        obstacleSprite.setRotation(0.0f);
        obstacleSprite.draw(spriteBatch);
    }

    @Override
    protected void createAnimation(String animationUrl, Float animationStartTime){
    
    	Gdx.app.log("debug", "createAnimation " + animationUrl);
    	// Builds a provider only when none exists, so calling this again keeps the first provider
    	// and its start time. The frames come from the KAART atlas, with a reverse part added.
    	if(textureProvider == null) {
    		Gdx.app.log("debug", "createAnimationWithReverse " + animationUrl);
    		textureProvider = new AnimationProvider();
    		((AnimationProvider)textureProvider).createAnimationWithReverse(animationUrl, animationStartTime, AtlasTypeEnum.KAART);
    	}
    }
    
    /**
     * A null start time becomes randInt(0, 100)/100. For example, 37 gives 0.37. A start time
     * passed to the constructor is kept. useAnimation decides between the animated provider and
     * the single still texture.
     */
    @Override
    public void setupObstacle(){

        // set random startTime of animation
        if(animationStartTime == null )
            animationStartTime = AbstractScreen.randInt(0,100)/100f;

        
        // check if animation should be used and set up texture
        if(useAnimation != null && useAnimation)
            createAnimation(animationUrl, animationStartTime);
        else
          createObstacleTextureKaart(textureUrl);
        
        // create model of block
        createObstacle(bodyFrameIndex);
        // The body is made after createObstacle(bodyFrameIndex), then placed at the actor's scaled
        // position with no motion.
        createObstacleModel(modelName);

        obstacleModel.setTransform( this.getX() * GameScreen.WORLD_TO_BOX,  this.getY() * GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0, 0);
        obstacleModel.setAngularVelocity(0);

    }


    @Override
    public Body getBoxBody() {
        return obstacleModel;
    }

    @Override
    public float getCenterX(){
        return getX() + obstacleWidth / 2;
    }

    @Override
    public float getCenterY(){
        return getY() + obstacleHeight / 2;
    }

    @Override
    public SequenceAction getSequenceAction() {
        return sequenceAction;
    }

    /**
     * Lets callers replace the stored action that getSequenceAction returns.
     */
    public void setSequenceAction(SequenceAction sequenceAction) {
        this.sequenceAction = sequenceAction;
    }

    @Override
    public float getSpeed(){
        return speed;
    }

    @Override
    public void setMovement(Movement movement){
        this.movement = movement;
    }

}
