/*
 * Places a barrel obstacle that can move. Constructors record a start position relative to the
 * screen and, for some, a trajectory. setupObstacle or setupObstacle2 then builds the sprite and
 * physics body. On each draw, the attached movement moves the actor unless the game is paused, the
 * body is teleported to the new position, and the sprite is drawn at that spot. Setup must run
 * before draw, because draw uses obstacleModel and obstacleSprite.
 */
package melteRix.captainCash.elements.obstacles;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.movements.Movement;
import melteRix.captainCash.general.TextureProviderAbstract;
import melteRix.captainCash.screen.GameScreen;

import java.util.List;

public class BarrelObstacle extends Obstacle{

    private static final String modelName = "barrel";
    private final float rotation = 0;

    // texture setup
    private static String animationUrl = null;

    public BarrelObstacle(float relativePosX,float relativePosY){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
    }

    public BarrelObstacle(float relativePosX,float relativePosY,List <Point> trajectory){
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
        this.trajectory = trajectory;
    }

    public BarrelObstacle(float relativePosX, float relativePosY, List<Point> trajectory, int rotateValue) {
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
        this.trajectory = trajectory;
    }

    public BarrelObstacle(float relativePosX, float relativePosY, boolean bigBarrel) {
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
    }

    public BarrelObstacle(float relativePosX, float relativePosY, boolean bigBarrel, boolean horizontalBarrel) {
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
    }

    public BarrelObstacle(float relativePosX, float relativePosY, List<Point> trajectory, boolean bigBarrel) {
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
        this.trajectory = trajectory;
    }

    public BarrelObstacle(float relativePosX, float relativePosY, List<Point> trajectory, boolean bigBarrel, boolean horizontalBarrel) {
        this.relativePosX = relativePosX;
        this.relativePosY = relativePosY;
        this.trajectory = trajectory;
    }

    /**
     * Takes the start position from the point's coordinates, the same relative values the float
     * constructors take, and stores the trajectory in the inherited field.
     */
    public BarrelObstacle(Point point, List<Point> trajectory) {
        this.relativePosX = point.getX();
        this.relativePosY = point.getY();
        this.trajectory = trajectory;
    }

    public BarrelObstacle(Point point, List<Point> trajectory, boolean bigBarrel) {
        this.relativePosX = point.getX();
        this.relativePosY = point.getY();
        this.trajectory = trajectory;
    }

    @Override
    public void draw(Batch spriteBatch, float alpha) {
        if(obstacleSprite == null)
            System.out.println("sprite on null");

        // Movement advances the actor only when a movement is set and GameScreen.pause is false.
        // The body and sprite below still follow the current position either way, so a paused
        // barrel stays where it is.
        if(movement != null && !GameScreen.pause)
            movement.move(this);

        obstacleModel.setTransform(this.getX() * GameScreen.WORLD_TO_BOX, this.getY() * GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0, 0);
        obstacleModel.setAngularVelocity(0);

        Vector2 spritePos = new Vector2(this.getX(), this.getY()).sub(obstacleModelOrigin);
        obstacleSprite.setPosition(spritePos.x, spritePos.y);
        obstacleSprite.setOrigin(obstacleModelOrigin.x, obstacleModelOrigin.y);
        obstacleSprite.setRotation(0.0f);
        obstacleSprite.draw(spriteBatch);

    }

    /**
     * Does the same as setupObstacle, but with a caller's texture provider in place of one built
     * by createObstacleTexture. The provider must be stored before getNextTexture is called.
     */
    public void setupObstacle2(TextureProviderAbstract textureProvider) {
        this.textureProvider = textureProvider;

        obstacleSprite = new Sprite(textureProvider.getNextTexture());
        createObstacle(0);
        // Height is scaled so the texture keeps its aspect ratio. For example, a 200x100 region
        // with obstacleWidth 80 becomes 80x40. setSize reads obstacleWidth as it stands after
        // createObstacle(0) has run.
        obstacleSprite.setSize(obstacleWidth, (obstacleWidth * obstacleSprite.getHeight()) / obstacleSprite.getWidth());

        createObstacleModel(modelName);
        // The body is created after the sprite is sized. It is then placed at the actor's
        // position, scaled by WORLD_TO_BOX, with no motion, so it starts in line with the sprite.
        obstacleModel.setTransform( this.getX() * GameScreen.WORLD_TO_BOX,  this.getY() * GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0, 0);
        obstacleModel.setAngularVelocity(0);

    }

    @Override
    public void setupObstacle() {
        animationUrl = "CC_tynn5_vaike";
        createObstacleTexture(animationUrl);

        obstacleSprite = new Sprite(textureProvider.getNextTexture());
        createObstacle(0);
        obstacleSprite.setSize(obstacleWidth, (obstacleWidth * obstacleSprite.getHeight()) / obstacleSprite.getWidth());

        createObstacleModel(modelName);
        obstacleModel.setTransform( this.getX() * GameScreen.WORLD_TO_BOX,  this.getY() * GameScreen.WORLD_TO_BOX, 0);
        obstacleModel.setLinearVelocity(0, 0);
        obstacleModel.setAngularVelocity(0);
    }

    @Override
    public float getCenterX(){
        // Measured from the actor's x plus half the obstacle width. For example, x 100 and width
        // 60 give 130.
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
    public SequenceAction getSequenceAction() {
        return sequenceAction;
    }

    @Override
    public float getSpeed(){
        return speed;
    }

}
