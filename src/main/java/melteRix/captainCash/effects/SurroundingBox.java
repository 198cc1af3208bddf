/*
 * Builds four static Box2D bodies, thin boxes along the bottom, top, left and right edges of the
 * screen in physics units, that wall in the screen area. The bodies are kept in a list so dispose
 * can hand each one to GameScreen.addRemoveBody instead of destroying it directly.
 */
package melteRix.captainCash.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import melteRix.captainCash.screen.GameScreen;

import java.util.ArrayList;
import java.util.List;

public class SurroundingBox {
	
	/**
	 * Screen height converted to physics units through WORLD_TO_BOX; used as the y position of the
	 * top wall.
	 */
	private final float yTop = Gdx.graphics.getHeight() * GameScreen.WORLD_TO_BOX;
	private final List<Body> boxBodyList = new ArrayList<Body>();
	
	public SurroundingBox(World world, OrthographicCamera camera) {
		Gdx.app.log("debug", "kõrgus: " + yTop);
		
		// First we create the world bottom borderline
		{
			BodyDef groundBodyDef = new BodyDef();
			groundBodyDef.position.set(0, 0);
			
			Body groundBody = world.createBody(groundBodyDef);
			
			PolygonShape groundBox = new PolygonShape();
			// setAsBox takes half extents, so this wall spans four viewport widths and is 0.02
			// units thick, centred on the origin; density 0 is enough because the body is static.
			groundBox.setAsBox(camera.viewportWidth * 2, 0.01f);
			groundBody.createFixture(groundBox, 0.0f);
			groundBox.dispose();
			boxBodyList.add(groundBody);
		}
		
		// Now we add top borderline
		{
			BodyDef topBodyDef = new BodyDef();
			topBodyDef.position.set(0, yTop);
			
			Body topBody = world.createBody(topBodyDef);
			
			PolygonShape topBox = new PolygonShape();
			topBox.setAsBox(camera.viewportWidth * 2, 0.01f);
			topBody.createFixture(topBox, 0.0f);
			topBox.dispose();
			boxBodyList.add(topBody);
		}
		
		// Adding left borderline
		{
			BodyDef leftBodyDef = new BodyDef();
			leftBodyDef.position.set(0, 0);
			
			Body leftBody = world.createBody(leftBodyDef);
			
			PolygonShape leftBox = new PolygonShape();
			leftBox.setAsBox(0.01f, camera.viewportHeight * 2);
			leftBody.createFixture(leftBox, 0.0f);
			leftBox.dispose();
			boxBodyList.add(leftBody);
		}
		
		// Adding right borderline
		{
			BodyDef rightBodyDef = new BodyDef();
			// The right wall sits at the screen width in physics units, matching how yTop places
			// the top wall.
			rightBodyDef.position.set(Gdx.graphics.getWidth() * GameScreen.WORLD_TO_BOX, 0);
			
			Body rightBody = world.createBody(rightBodyDef);
			
			PolygonShape rightBox = new PolygonShape();
			rightBox.setAsBox(0.01f, camera.viewportHeight * 2);
			rightBody.createFixture(rightBox, 0.0f);
			rightBox.dispose();
			boxBodyList.add(rightBody);
		}
	}
	
	public void dispose() {
		for (Body body : boxBodyList) {
			GameScreen.addRemoveBody(body);
		}
	}
}
