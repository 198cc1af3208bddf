/*
 * Bomb that flies in a straight line at a fixed speed along an angle. setAngle must run before act
 * or draw, because act reads speedVector.
 */
package melteRix.captainCash.elements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import melteRix.captainCash.general.Assets;
import melteRix.captainCash.screen.AbstractScreen;

/**
 * 
 * Laeva poodav pomm. Tekstuur, liikumine.
 * 
 */
public class Pomm {

	// Pommi tekstuuri nimi atlases
	private static final String pommRegionUrl = "cc_pomm_yksik";

	// Pommi kiiruse koordinaadid
	private Vector2 speedVector;

	private float x;
	private float y;

	// Pommi kiirus
	private final float speed = 500 * AbstractScreen.changeX;

	// Pommi pilt
	private final Sprite pommSprite = new Sprite(Assets.kaartAtlas.findRegion(pommRegionUrl));

	public void draw(final SpriteBatch spriteBatch) {
		act();
		pommSprite.draw(spriteBatch);
	}

	public void act() {
		// Velocity times frame time makes the speed a rate per second.
		x += speedVector.x * Gdx.graphics.getDeltaTime();
		y += speedVector.y * Gdx.graphics.getDeltaTime();
		pommSprite.setPosition(x, y);
	}

	public void setPosition(final float x, final float y) {
		this.x = x;
		this.y = y;
		// The new size is half the sprite's current size, so a second call halves it again.
		pommSprite.setBounds(x, y, pommSprite.getWidth() / 2, pommSprite.getHeight() / 2);
	}

	public void setAngle(final float angle) {
		// setAngle keeps the length of (speed, speed), which is speed times √2, about 707 pixels
		// per second when changeX is 1.
		speedVector = new Vector2(speed, speed);
		speedVector.setAngle(angle);
	}

	public Rectangle getRectangle() {
		return new Rectangle(x, y, pommSprite.getWidth(), pommSprite.getHeight());
	}

}
