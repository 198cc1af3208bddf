/*
 * Places a carnivorous plant that stays on one frame until hit. setupObstacle builds the animation
 * provider, the sprite and the body. obstacleIsHit turns on playback. draw then moves through the
 * frames for animationTime seconds, goes back to the first frame, and stops. On every draw the
 * body is also pinned to the actor's position.
 */
package melteRix.captainCash.elements.obstacles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.elements.movements.Movement;
import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.screen.GameScreen;

public class CarnivorousPlantObstacle extends Obstacle {

    private static final String modelName = "carnivorousPlant";
    private static final String animationUrl = "cc_lihasoojataim_animatsioon-";
    private boolean playAnimation;
    private final float animationTime = 2;
    private float stateTime = 0;

    public CarnivorousPlantObstacle(float relativePosX,float relativePosY){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
    }

    @Override
    public void draw(Batch spriteBatch, float alpha) {
    	if(movement != null)
        	movement.move(this);
    	
        // Frames advance only while playAnimation is set, one getNextTexture call per draw.
        // stateTime counts the seconds played.
        if(playAnimation){
            obstacleSprite.setRegion(textureProvider.getNextTexture());
            stateTime += Gdx.graphics.getDeltaTime();
            // After 2 seconds the provider's state time is reset and frame 0 is shown again. The
            // casts need textureProvider to be an AnimationProvider, or they throw
            // ClassCastException.
            if(stateTime >= animationTime){
                playAnimation = false;
                stateTime = 0;
                ((AnimationProvider)textureProvider).setStateTime(stateTime);
                obstacleSprite.setRegion(((AnimationProvider)textureProvider).getAnimationTexture(0));
            }
        }

        obstacleModel.setTransform(this.getX() * GameScreen.WORLD_TO_BOX, this.getY() * GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0, 0);
        obstacleModel.setAngularVelocity(0);


        Vector2 spritePos = new Vector2(this.getX(), this.getY()).sub(obstacleModelOrigin);
        obstacleSprite.setPosition(spritePos.x, spritePos.y);
        obstacleSprite.setOrigin(obstacleModelOrigin.x, obstacleModelOrigin.y);
        obstacleSprite.setRotation(0);

        obstacleSprite.draw(spriteBatch);
    }

    @Override
    public void setupObstacle() {
        // animationStartTime is the inherited value, since this class never sets it itself.
        createAnimation(animationUrl, animationStartTime);
        obstacleSprite = new Sprite(textureProvider.getNextTexture());
        createObstacle(1);
        obstacleSprite.setSize(obstacleWidth, (obstacleWidth * obstacleSprite.getHeight()) / obstacleSprite.getWidth());
        createObstacleModel(modelName);

        obstacleModel.setTransform( this.getX() * GameScreen.WORLD_TO_BOX,  this.getY() * GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0, 0);
        obstacleModel.setAngularVelocity(0);
    }

    /**
     * Rewinds the provider to time 0 so each hit plays from the first frame. A hit while already
     * playing restarts the frames, but stateTime keeps counting toward the 2-second stop.
     */
    public void obstacleIsHit(){
        playAnimation = true;
        ((AnimationProvider)textureProvider).setStateTime(0f);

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

    @Override
    public float getSpeed(){
        // Always reports zero, whatever the speed field holds.
        return 0;
    }

    @Override
    public void setMovement(Movement movement){
        this.movement = movement;
    }

}
