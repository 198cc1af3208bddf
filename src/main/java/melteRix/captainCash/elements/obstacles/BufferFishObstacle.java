/*
 * Places a bobbing, animated fish obstacle. setupObstacle builds the animation, the size, the
 * position, an optional movement sequence and the physics body. On each draw the fish moves,
 * floats up and down by a small offset, and places its body and sprite at that offset height.
 * obstacleIsHit starts a timed spin: draw counts it down, then restarts the animation and clears
 * the rotation.
 */
package melteRix.captainCash.elements.obstacles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.movements.Movement;
import melteRix.captainCash.enums.AtlasTypeEnum;
import melteRix.captainCash.general.AnimatedSprite;
import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

import java.util.List;

public class BufferFishObstacle extends Obstacle{

    private static final String modelName = "bufferFish";
    private AnimatedSprite bufferAnimatedSprite;
    private TextureAtlas.AtlasRegion obstacleTexture;
    private TextureAtlas.AtlasRegion obstacleTexture2;
    /**
     * buffTime is how many seconds a hit lasts. buffTimeHalfe is worked out once when the object
     * is built, so changing buffTime later does not move the half-way point.
     */
    private float buffTime = 3;
    private float buffTimeHalfe = buffTime/2;
    private float stateTime = 0;
    private float floatY = 0;
    /**
     * floatY moves between -floatAmplitute and +floatAmplitute by floatSpeed on each drawn frame,
     * so the bob speed depends on frame rate, not on seconds.
     */
    private int floatAmplitute = 6;
    private float floatSpeed = 0.5f;
    private boolean floatUp= true;
    private float rotation = 0;
    private float maxRotation = 150;
    
    
    public BufferFishObstacle(float relativePosX,float relativePosY){
        // Shifts the start left by a tenth of the screen width. For example, a relativePosX of 0.6
        // is stored as 0.5. The Point constructor does not shift it.
        this.relativePosX = relativePosX - 0.1f;
        this.relativePosY = relativePosY;
    }
    
    public BufferFishObstacle(Point point, List<Point> trajectory) {
    	this.relativePosX = point.getX();
        this.relativePosY = point.getY();
        this.trajectory = trajectory;
    }

    @Override
    public void draw(Batch spriteBatch, float alpha) {
        bufferAnimatedSprite.update();
        // The sprite is rebuilt from the current key frame on every draw, so its size is that of
        // the frame's region, not the size set in setupObstacle.
        obstacleSprite = new Sprite(bufferAnimatedSprite.getAnimation().getKeyFrame(bufferAnimatedSprite.getTime()));

        if(movement != null)
        	movement.move(this);

        // The step is applied before the bounds check. Starting at 0 with step 0.5, floatY reaches
        // 6 after 12 frames, then turns around and goes down toward -6.
        if(floatUp){
            floatY += floatSpeed;
        } else {
            floatY -= floatSpeed;
        }
        if (floatY >= floatAmplitute){
            floatUp = false;
        } else if (floatY <= -floatAmplitute){
            floatUp = true;
        }

        // While a hit is active, stateTime counts down from buffTime. Rotation grows only in the
        // first half. For example, at stateTime 2.98 it adds 150*(2.98-1.5)/5 = 44.4 degrees, and
        // the added amount shrinks toward zero as 1.5 seconds is reached. The rotation < 1800
        // check caps further growth.
        if(stateTime > 0){
            stateTime -= Gdx.graphics.getDeltaTime();
            if( rotation < 1800 && stateTime > buffTime/2){
                rotation += maxRotation*(stateTime-buffTimeHalfe )/5;
            }
            // When the countdown ends, the animation plays again and the spin resets to 0.
            if(stateTime <= 0){
                bufferAnimatedSprite.setPlaying(true);
                rotation = 0;
            }
        }

        // The body gets the same floatY offset as the sprite, so the collision shape bobs with the
        // picture.
        obstacleModel.setTransform(this.getX() * GameScreen.WORLD_TO_BOX, (this.getY() + floatY) * GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0, 0);
        obstacleModel.setAngularVelocity(0);

        Vector2 spritePos = new Vector2(this.getX(), this.getY() + floatY).sub(obstacleModelOrigin);

        obstacleSprite.setPosition(spritePos.x, spritePos.y);
        // The origin is set to the sprite's center, so the spin turns the fish about its middle,
        // not about the model origin.
        obstacleSprite.setOrigin(obstacleSprite.getWidth()/2, obstacleSprite.getHeight()/2);
        obstacleSprite.setRotation(rotation);
        obstacleSprite.draw(spriteBatch);

    }


    @Override
    public void setupObstacle(){
    	AnimationProvider animationProvider = new AnimationProvider();
    	bufferAnimatedSprite = new AnimatedSprite(animationProvider.createAnimation("cc_bufferfish_animatsioon-", null, Animation.PlayMode.NORMAL, AtlasTypeEnum.LEVEL));
    	
    	// Starting at the full duration makes the NORMAL play mode give the last frame until a hit
    	// rewinds the time to 0.
    	bufferAnimatedSprite.setTime(bufferAnimatedSprite.getAnimation().getAnimationDuration());
    	bufferAnimatedSprite.setSize(bufferAnimatedSprite.getWidth()*AbstractScreen.changeX, bufferAnimatedSprite.getHeight()*AbstractScreen.changeY);
    	
    	
    	// Key frame 3 sets the obstacle's size, at 80% of that frame's width and height.
    	obstacleSprite = new Sprite(bufferAnimatedSprite.getAnimation().getKeyFrames()[3]);
    	obstacleWidth = obstacleSprite.getWidth() * 0.8f;
        obstacleHeight = obstacleSprite.getHeight() * 0.8f;

        // Relative positions are fractions of the screen. For example, 0.5 on a 1280-wide screen
        // gives x = 640.
        this.setX(relativePosX * Gdx.graphics.getWidth());
        this.setY(relativePosY * Gdx.graphics.getHeight());
        
        obstacleSprite.setSize(obstacleWidth, (obstacleWidth * obstacleSprite.getHeight()) / obstacleSprite.getWidth());
        
        // A movement sequence is built only if setMovement was called before setupObstacle.
        if(movement != null)
        	sequenceAction = movement.setupMovement(relativePosX, relativePosY, trajectory);

        createObstacleModel(modelName);

        obstacleModel.setTransform( this.getX() * GameScreen.WORLD_TO_BOX,  this.getY() * GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0, 0);
        obstacleModel.setAngularVelocity(0);
        
        // Gives each fish its own starting point in the bob: floatAmplitute minus a random value
        // from randInt(0, 12).
        floatY = floatAmplitute -  AbstractScreen.randInt(0, floatAmplitute * 2);

    }
    
    /**
     * Stops the animation at time 0 and starts the buffTime countdown that draw uses for the spin.
     */
    public void obstacleIsHit(){
        bufferAnimatedSprite.setPlaying(false);
        bufferAnimatedSprite.setTime(0);
        stateTime = buffTime;
        rotation = 0;
    }
    
    @Override
    public float getCenterX(){
        return getX() + obstacleWidth / 2;
    }

    @Override
    public float getCenterY(){
        // Adds floatY so the center follows the bob, as the body does.
        return getY() + floatY + obstacleHeight / 2;
    }

    @Override
    public Body getBoxBody() {
        return obstacleModel;
    }

    @Override
    public void setMovement(Movement movement){
        this.movement = movement;
    }

    @Override
    public SequenceAction getSequenceAction() {
        return sequenceAction;
    }

    @Override
    public float getSpeed(){
        return speed;
    }

}
