/*
 * Places a fixed obstacle that never moves. setupObstacle loads its texture, while setupObstacle2
 * takes a texture provider that is passed in. Either one builds the sprite and the physics body,
 * and draw needs both to exist. On each draw the body is pinned to the actor's position, and the
 * sprite is drawn around the model origin.
 */
package melteRix.captainCash.elements.obstacles;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.elements.movements.Movement;
import melteRix.captainCash.general.TextureProviderAbstract;
import melteRix.captainCash.screen.GameScreen;

public class AnkurObstacle extends Obstacle {

    // model name for physics
    private static final String modelName = "ankur";

    public AnkurObstacle(float relativePosX, float relativePosY) {
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
    }

    @Override
    public void draw(Batch spriteBatch, float alpha) {
        // The body is moved by hand, not simulated. The position is scaled by WORLD_TO_BOX into
        // physics units, and both velocities are zeroed so the physics step cannot carry the body
        // away from the actor.
        obstacleModel.setTransform(this.getX() * GameScreen.WORLD_TO_BOX, this.getY() * GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0, 0);
        obstacleModel.setAngularVelocity(0);

        // Subtracting obstacleModelOrigin lines up the origin point inside the sprite with the
        // actor's position. For example, an actor at (200, 100) with origin (30, 20) puts the
        // sprite's corner at (170, 80).
        Vector2 spritePos = new Vector2(this.getX(), this.getY()).sub(obstacleModelOrigin);
        obstacleSprite.setPosition(spritePos.x, spritePos.y);
        obstacleSprite.setOrigin(obstacleModelOrigin.x, obstacleModelOrigin.y);
        obstacleSprite.setRotation(0.0f);
        obstacleSprite.draw(spriteBatch);
    }

    @Override
    public void setupObstacle() {
        String animationUrl = "cc_ankur-1";
        createObstacleTexture(animationUrl);

        obstacleSprite = new Sprite(textureProvider.getNextTexture());
        createObstacle(0);
        obstacleSprite.setSize(obstacleWidth, (obstacleWidth * obstacleSprite.getHeight()) / obstacleSprite.getWidth());
        createObstacleModel(modelName);

        obstacleModel.setTransform(this.getX() * GameScreen.WORLD_TO_BOX, this.getY() * GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0, 0);
        obstacleModel.setAngularVelocity(0);

    }

    /**
     * Follows the same steps as setupObstacle, but uses the provider passed in and skips
     * createObstacleTexture. The provider is stored first because getNextTexture is read from it
     * on the next line.
     */
    public void setupObstacle2(TextureProviderAbstract textureProvider) {
        this.textureProvider = textureProvider;

        obstacleSprite = new Sprite(textureProvider.getNextTexture());
        createObstacle(0);
        obstacleSprite.setSize(obstacleWidth, (obstacleWidth * obstacleSprite.getHeight()) / obstacleSprite.getWidth());
        createObstacleModel(modelName);

        obstacleModel.setTransform(this.getX() * GameScreen.WORLD_TO_BOX, this.getY() * GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0, 0);
        obstacleModel.setAngularVelocity(0);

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
    public Body getBoxBody() {
        return obstacleModel;
    }

    @Override
    public void setMovement(Movement movement){
        this.movement = movement;
    }

    @Override
    public SequenceAction getSequenceAction() { return sequenceAction; }

    @Override
    public float getSpeed(){
        return speed;
    }
}
