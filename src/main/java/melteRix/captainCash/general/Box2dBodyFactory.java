/*
 * Turns a world-space rectangle into a kinematic Box2D box body in the game screen's physics
 * world.
 */
package melteRix.captainCash.general;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import melteRix.captainCash.screen.GameScreen;

public class Box2dBodyFactory {

	public static Body createBody(Rectangle rect){
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.KinematicBody;
		// Box2D positions bodies at their centre, so the corner-based rectangle is shifted by half
		// its size and scaled; e.g. x 10, y 20, width 40, height 10 gives centre (30, 25) times
		// WORLD_TO_BOX.
		bodyDef.position.set(new Vector2((rect.x+(rect.width/2))*GameScreen.WORLD_TO_BOX,(rect.y+(rect.height/2))*GameScreen.WORLD_TO_BOX));
		Body obstacleBody = GameScreen.getBoxWorld().createBody(bodyDef);
		PolygonShape obstacleShape = new PolygonShape();
		obstacleShape.setAsBox(rect.width / 2 * GameScreen.WORLD_TO_BOX, rect.height / 2 * GameScreen.WORLD_TO_BOX);
		obstacleBody.createFixture(obstacleShape, 0.0f);
		obstacleBody.setBullet(true);// ei lase läbi minna siis mingil kiirusel
		// The fixture holds its own copy of the shape, so the shape can be disposed once the
		// fixture exists.
		obstacleShape.dispose();
		
		return obstacleBody;
	}
	
}
