/*
 * Animated money bag actor that circles the screen edges while turning to aim at a target point,
 * and can play a short shoot animation. Each tick a caller runs autoMove, which turns the bag
 * through syncroRotation and stores a pending step in nextX and nextY. draw adds that step to the
 * public x and y, clears it and renders the current frame. After setShot(true), draw plays the
 * shoot frames once; at their end it may raise GameScreen.shootCoin and create the shared
 * GameScreen.surroundingBox.
 */
package melteRix.captainCash.elements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

import melteRix.captainCash.effects.SurroundingBox;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

public class MoneyBag extends Actor {

	/**
	 * Offset from the bag position to the point it aims from, scaled lazily in syncroRotation on
	 * first use.
	 */
	private Float coinStartX, coinStartY;

	/**
	 * Drawn size, null until the first draw fills it through calculateParameters; the width comes
	 * from the region height and the height from the region width.
	 */
	private Float myActorRegionWidth;

	private Float myActorRegionHeight;

	/**
	 * Unscaled start position, applied again by setStartPosition.
	 */
	private final float startX = -22;
	private final float startY = 101;
	/**
	 * Pending step written by autoMove, then applied and zeroed by draw, so each step is used at
	 * most once.
	 */
	private float nextX = 0;
	private float nextY = 0;

	private float speed = 5;
	private float rotation = 230, rotationChange = 3;
	private boolean shot;

	public boolean started = false;
	private TextureRegion bagFrame;
	private float scaleX = 1f;
	private float scaleY = 1f;

	/**
	 * Edge lines for moving along the walls: autoMove sets x2 and y2 lazily from the screen size,
	 * while x1 and y1 stay 0 because scaling 0 gives 0.
	 */
	private Float x2, y2;
	private float x1 = 0, y1 = 0;

	private float stateTime = 0f;
	private final TextureAtlas.AtlasRegion moneyBagRegion;

	private final Animation<TextureRegion> bagShootAnimation;

	/**
	 * Steering points near the screen corners; while the bag is in the area beyond one of them,
	 * autoMove curves it around that point.
	 */
	private final float cornerTopLeftX;
	private final float cornerTopLeftY;

	private final float cornerTopRightX;
	private final float cornerTopRightY;

	private final float cornerBottomRightX;
	private final float cornerBottomRightY;

	private final float cornerBottomLeftX;
	private final float cornerBottomLeftY;
	/**
	 * Position used for movement, drawing and hit tests; it is separate from the Actor position
	 * set by setBounds.
	 */
	public float x, y;

	public MoneyBag(final float bagSpeed) {
		// The per second speed is scaled by screen width, e.g. changeX 1.5 and bagSpeed 200 give
		// 300, and autoMove later multiplies it by dt.
		speed = AbstractScreen.changeX * bagSpeed;
		moneyBagRegion = Assets.kaartAtlas.findRegion("cc-kott-50001");

		// x and y are still 0 here, so the Actor bounds sit at the origin with the unscaled region
		// size.
		setBounds(x, y, moneyBagRegion.getRegionWidth(), moneyBagRegion.getRegionHeight());

		// bagShootFrames

		final TextureRegion[] bagShootFrames = new TextureRegion[8];

		for (int i = 0; i < 8; i++) {
			bagShootFrames[i] = Assets.kaartAtlas.findRegion("cc-kott-5000" + (i + 2));
		}

		// Eight frames at 0.015 s each give a 0.12 s shot, which draw uses as its end time.
		bagShootAnimation = new Animation(0.015f, bagShootFrames);
		bagShootAnimation.setPlayMode(Animation.PlayMode.NORMAL);

		cornerTopLeftX = 80 * AbstractScreen.changeX;
		cornerTopLeftY = (Gdx.graphics.getHeight() - (moneyBagRegion.getRegionWidth() + 70) * AbstractScreen.changeY);

		cornerTopRightX = Gdx.graphics.getWidth() - (moneyBagRegion.getRegionHeight() + 45) * AbstractScreen.changeX;
		cornerTopRightY = Gdx.graphics.getHeight() - (moneyBagRegion.getRegionWidth() + 90) * AbstractScreen.changeY;

		cornerBottomRightX = Gdx.graphics.getWidth() - (moneyBagRegion.getRegionHeight() + 80) * AbstractScreen.changeX;
		cornerBottomRightY = 80 * AbstractScreen.changeY;

		cornerBottomLeftX = 80 * AbstractScreen.changeX;
		cornerBottomLeftY = 100 * AbstractScreen.changeY;

		x = startX;
		y = startY;

		x1 *= AbstractScreen.changeX;
		y1 *= AbstractScreen.changeY;

	}

	@Override
	public void draw(final Batch spriteBatch, final float parentAlpha) {
		// With no autoMove call since the last draw, nothing is added and the bag stays put.
		x += nextX;
		y += nextY;
		nextX = 0;
		nextY = 0;
		if (myActorRegionHeight == null) {
			calculateParameters();
		}
		// The still frame is the default, replaced below only while the shot animation runs.
		bagFrame = moneyBagRegion;

		if (shot) {
			stateTime += Gdx.graphics.getDeltaTime();
			// When stateTime reaches the 0.12 s duration, the shot ends and the timer resets. A
			// coin is requested only if the level is complete and coins remain.
			if (bagShootAnimation.getAnimationDuration() <= stateTime) {
				shot = false;
				stateTime = 0;
				if (GameScreen.isLevelComplete() && !GameScreen.isCoinsOver()) {
					GameScreen.shootCoin = true;
					if (GameScreen.surroundingBox == null) {
						GameScreen.surroundingBox = new SurroundingBox(GameScreen.world, GameScreen.camera);
					}

				}
			} else {
				// Passing true for looping has no effect here, since the duration check above ends
				// the shot before the animation wraps.
				bagFrame = bagShootAnimation.getKeyFrame(stateTime, true);
			}
		}

		spriteBatch.draw(bagFrame, x, y, myActorRegionWidth / 2, myActorRegionHeight / 2, myActorRegionWidth,
				myActorRegionHeight, scaleX, scaleY, rotation, false);

	}

	/**
	 * atan2 gives the direction to blockPoint, read as fractions of the screen size, or to the
	 * screen centre when it is null. 57.2957795 turns radians into degrees and 180 is added, so a
	 * target straight to the right gives a rotation of 180.
	 */
	public void syncroRotation(final Point blockPoint) {
		if (coinStartX == null) {
			coinStartX = 60 * AbstractScreen.changeX;
			coinStartY = 40 * AbstractScreen.changeY;
		}

		float xBag = x + coinStartX;
		float yBag = y + coinStartY;
		float drawingPointX, drawingPointY;

		if (blockPoint != null) {
			drawingPointX = blockPoint.x * Gdx.graphics.getWidth() - xBag;
			drawingPointY = blockPoint.y * Gdx.graphics.getHeight() - yBag;

		} else {
			drawingPointX = AbstractScreen.centerX - xBag;
			drawingPointY = AbstractScreen.centerY - yBag;
		}
		rotation = (float) (Math.atan2(drawingPointY, drawingPointX) * 57.2957795) + 180;
	}

	public void autoMove(final float dt, final Point blockPoint) {
		// Frames longer than one second return before any change, so nextX and nextY keep what
		// draw left, normally 0.
		if (dt > 1) {
			return;
		}

		syncroRotation(blockPoint);
		if (x2 == null) {
			x2 = Gdx.graphics.getWidth() - 110 * AbstractScreen.changeX;
			y2 = Gdx.graphics.getHeight() - 100 * AbstractScreen.changeY;
		}
		nextX = 0;
		nextY = 0;

		// The corner branches are tested first and the first match wins. Each step is the
		// direction to the corner turned 90 degrees counterclockwise: a corner straight to the
		// right gives deg 0, nextX 0 and nextY equal to speed.
		if (y > cornerTopLeftY && y + moneyBagRegion.getRegionWidth() < Gdx.graphics.getHeight()
				&& x < cornerTopLeftX) {
			float disX = cornerTopLeftX - x;
			float disY = cornerTopLeftY - y;
			final double deg = -Math.atan2(disY, disX);
			nextX = (float) (speed * Math.sin(deg));
			nextY = (float) (speed * Math.cos(deg));
		} else if (y >= cornerTopRightY + 30 && x >= cornerTopRightX
				&& x + moneyBagRegion.getRegionHeight() < Gdx.graphics.getWidth()) {
			float disX = cornerTopRightX - x;
			float disY = cornerTopRightY - y;
			final double deg = -Math.atan2(disY, disX);
			nextX = (float) (speed * Math.sin(deg));
			nextY = (float) (speed * Math.cos(deg));
		} else if (y <= cornerBottomRightY && x >= cornerBottomRightX && y > 0) {
			float disX = cornerBottomRightX - x;
			float disY = cornerBottomRightY - y;
			final double deg = -Math.atan2(disY, disX);
			nextX = (float) (speed * Math.sin(deg));
			nextY = (float) (speed * Math.cos(deg));
		} else if (y <= cornerBottomLeftY && x <= cornerBottomLeftX) {
			float disX = cornerBottomLeftX - x;
			float disY = cornerBottomLeftY - y;
			final double deg = -Math.atan2(disY, disX);
			nextX = (float) (speed * Math.sin(deg));
			nextY = (float) (speed * Math.cos(deg));

		}
		// liikumine seintega paralleelselt
		else if (y > y2 && x < x2) {
			nextX = speed;
		}
		else if (y >= y2 && x >= x2) {
			nextY = -speed;
		}
		else if (y <= y1 && x >= x2) {
			nextX = -speed;
		}
		else if (y <= y2 && x >= x2) {
			nextY = -speed;
		}
		else if (y <= y1 && x <= x1) {
			nextY = speed;
		}
		else if (y >= y1 && x <= x1) {
			nextY = speed;
		}
		else if (y <= y1 && x <= x2) {
			nextX = -speed;
		}

		// A speed of 300 at dt 0.016 moves the bag 4.8 pixels this frame.
		nextX *= dt;
		nextY *= dt;
	}

	/**
	 * Uses the unscaled region size at x and y, not the drawn size.
	 */
	public Rectangle getShape() {
		return new Rectangle(x, y, moneyBagRegion.getRegionWidth(), moneyBagRegion.getRegionHeight());
	}

	@Override
	public float getRotation() {
		return rotation;
	}

	/**
	 * Resetting stateTime restarts the shot animation from its first frame.
	 */
	public void setShot(final boolean shot) {
		this.shot = shot;
		stateTime = 0;
	}

	public boolean getShot() {
		return shot;
	}

	public void setStartPosition() {

		x = startX;
		y = startY;
	}

	/**
	 * Adds half the Actor height from the constructor, scaled by changeX; getCenterY uses the
	 * width the same way.
	 */
	public float getCenterX() {
		return x + getHeight() / 2 * AbstractScreen.changeX;
	}

	public float getCenterY() {
		return y + getWidth() / 2 * AbstractScreen.changeY;
	}

	public void calculateScales() {

		// Both operands are ints, so the division truncates first: a 1920 wide screen and a 200
		// wide region give 9 * 0.16 = 1.44.
		scaleX = (float) ((Gdx.graphics.getWidth() / moneyBagRegion.getRegionWidth()) * 0.16);
		scaleY = (float) ((Gdx.graphics.getHeight() / moneyBagRegion.getRegionHeight()) * 0.08);
		System.out.println(" scale " + scaleX + " " + scaleY);

	}

	private void calculateParameters() {
		myActorRegionWidth = moneyBagRegion.getRegionHeight() * AbstractScreen.changeX;
		myActorRegionHeight = moneyBagRegion.getRegionWidth() * AbstractScreen.changeY;
	}

}
