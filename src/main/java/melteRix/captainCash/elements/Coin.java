/*
 * Wraps a Box2D body as a collectible coin: createCoin builds an inactive, asleep dynamic body
 * with a tiny bouncy box fixture, and the constructor picks the sprite region, score value and hit
 * texture from the coin type. Each draw places the sprite on the body, ages the coin while its
 * body is active, and asks GameScreen to remove it once its lifetime runs out; magnet coins live
 * longer and are pushed toward the screen centre.
 */
package melteRix.captainCash.elements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

public class Coin {
	
	public static final float restitution = 1.0f;
	public static final float restitutionMagnet = 0.1f;
	private TextureRegion hitTextureRegion;
	private boolean isMagnet;
	private int value;
	private final float coinMaxLifeTime = 5f;
	private final float magnetCoinMaxLifeTime = 20f;
	private final float coinMinLifeTime = 0.5f;
	private float coinLifeTime = 0f;
	private ParticleEffect coinTailEffect = new ParticleEffect();

	
	private final Body coinBody;
	private final CoinTypeEnum coinTypeEnum;
	private TextureAtlas.AtlasRegion coinTexture;
	private final Sprite coinSprite;
	private final int radius;
	private final float coinWidth;
	private final float coinHeight;
	private final Circle circle;
	
	public Coin(final Body coinBody, final CoinTypeEnum coinTypeEnum) {
		this.coinBody = coinBody;
		this.coinTypeEnum = coinTypeEnum;
		// Region lookup falls back from the _w30 name to the plain lower-case name and then to an
		// upper-case CC_ prefix.
		coinTexture = Assets.kaartAtlas.findRegion("cc_" + coinTypeEnum + "_w30");
		if (coinTexture == null) {
			coinTexture = Assets.kaartAtlas.findRegion("cc_" + coinTypeEnum);
		}
		if (coinTexture == null) {
			coinTexture = Assets.kaartAtlas.findRegion("CC_" + coinTypeEnum);
		}
		coinSprite = new Sprite(coinTexture);
		setHitTextureAndValue();
		
		radius = 1;
		// Integer division happens before scaling, so a 30-pixel region gives 15 * changeX; both
		// sides use the region width, so the sprite is square.
		coinWidth = coinTexture.getRegionWidth() / 2 * AbstractScreen.changeX;
		coinHeight = coinTexture.getRegionWidth() / 2 * AbstractScreen.changeX;
		coinSprite.setSize(coinWidth, coinHeight);
		
		circle = new Circle(coinBody.localVector, radius);
		
		coinTailEffect.load(Gdx.files.internal("data/effects/coinTail.p"), Assets.kaartAtlas);
	}

	public void draw(final SpriteBatch spriteBatch) {

		// Removal is requested before drawing, so the coin is still drawn this frame; plain coins
		// expire after 5 seconds of active time, magnet coins after 20.
		if (isMagnet) {
			if (coinLifeTime >= magnetCoinMaxLifeTime) {
				GameScreen.removeCoin(this);
			}
		} else if (coinLifeTime >= coinMaxLifeTime) {
			GameScreen.removeCoin(this);
		}
		
		coinSprite.setPosition(
				coinBody.getPosition().x * GameScreen.BOX_TO_WORLD - coinWidth / 4,
				coinBody.getPosition().y * GameScreen.BOX_TO_WORLD - coinHeight / 4);
		coinSprite.setRotation(coinBody.getAngle());
		
		coinTailEffect.setDuration(1000);
		coinTailEffect.setPosition((coinSprite.getX() + coinSprite.getWidth() / 2), coinSprite.getY() + coinSprite.getHeight() / 2);
				
		coinSprite.draw(spriteBatch);
		
		// Lifetime grows only while the body is active, and createCoin starts it inactive, so a
		// coin does not age until its body is activated.
		if (coinBody.isActive()) {
			coinLifeTime += Gdx.graphics.getDeltaTime();
		}
		
		if (isMagnet) {
			applyMagnetForce();
		}

	}
	
	public Circle getRealPositionCircle() {
		return new Circle(coinBody.getPosition().x * GameScreen.BOX_TO_WORLD, coinBody.getPosition().y * GameScreen.BOX_TO_WORLD, circle.radius);
	}
	
	public TextureRegion getHitTexture() {
		return hitTextureRegion;
	}
	
	/**
	 * Pushes the coin toward the screen centre when its velocity direction is more than one degree
	 * off the direction to the centre. Example: a coin at screen (0, 0) on an 800x480 screen gives
	 * atan2(240, 400), about 31 degrees, and an impulse of that angle with length about 0.014.
	 */
	private void applyMagnetForce() {
		Gdx.app.log("debug", "applyMagnetForce()");
		Vector2 impulse;
		Vector2 point;
		float currentAngle = coinBody.getLinearVelocity().angle();
		float magnetForce = 0.01f;
		float deltaX = (coinBody.getPosition().x * GameScreen.BOX_TO_WORLD); 
		float deltaY = (coinBody.getPosition().y * GameScreen.BOX_TO_WORLD);
		float deltaX2 = (Gdx.graphics.getWidth() / 2);
		float deltaY2 = Gdx.graphics.getHeight() / 2;
		float angle = getAngle(deltaY2 - deltaY, deltaX2 - deltaX);
		float deltaAngle = currentAngle - angle;
		if (deltaAngle < -1 || deltaAngle > 1) {
			impulse = new Vector2(magnetForce, magnetForce).setAngle(angle);
			point = coinBody.getWorldCenter();
			coinBody.applyLinearImpulse(impulse, point, true);
		}
	}
	
	/**
	 * Converts atan2 to degrees and adds 360 to negative results, giving 0 up to 360, the same
	 * range Vector2.angle() uses.
	 */
	private float getAngle(double deltaY, double deltaX) {
		float angle = (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
		
		if (angle < 0) {
			angle += 360;
		}
		return angle;
	}
	
	/**
	 * Unlisted types fall through to 500, the same as teemant; the hit texture is the atlas region
	 * named after the value, such as "25" for silver.
	 */
	private void setHitTextureAndValue() {
		if (coinTypeEnum == CoinTypeEnum.SILVER) {
			value = 25;
		} else if (coinTypeEnum == CoinTypeEnum.GOLD) {
			value = 100;
		} else if (coinTypeEnum == CoinTypeEnum.rahapakk) {
			value = 50;
		} else if (coinTypeEnum == CoinTypeEnum.kroon) {
			value = 2250;
		} else if (coinTypeEnum == CoinTypeEnum.karikas) {
			value = 350;
		} else if (coinTypeEnum == CoinTypeEnum.teemant) {
			value = 500;
		} else {
			value = 500;
		}
		hitTextureRegion = Assets.kaartAtlas.findRegion(String.valueOf(value));
	}
	
	public void setMagnet(final boolean isMagnet) {
		this.isMagnet = isMagnet;
	}
	
	public int getValue() {
		return value;
	}
	
	public TextureAtlas.AtlasRegion getCoinTexture() {
		return coinTexture;
	}
	
	public Body getCoinBody() {
		return coinBody;
	}
	
	public boolean isCoinMinLifeTimeFull() {
		return coinLifeTime >= coinMinLifeTime;
	}
	
	/**
	 * Restarts the tail effect on each call and returns the same instance, which draw keeps
	 * positioned on the sprite centre.
	 */
	public ParticleEffect getAndStartCoinTailEffect() {
		coinTailEffect.start();
		return coinTailEffect;
	}
	
	public static Coin createCoin(final CoinTypeEnum coinTypeEnum) {
		// Now create the coin body and its fixture
		// Create our body definition
		BodyDef coinDef = new BodyDef();
		coinDef.type = BodyDef.BodyType.DynamicBody;
		
		// Created inactive and asleep, so the body takes no part in the simulation until it is
		// activated.
		final Body coinBody = GameScreen.getBoxWorld().createBody(coinDef);
		coinBody.setActive(false);
		coinBody.setAwake(false);

		// Create a small box shape
		PolygonShape coinShape = new PolygonShape();
		coinShape.setAsBox(0.01f, 0.01f);

		// Create a fixture definition to apply our shape to
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = coinShape;
		// The 0.02 by 0.02 box at density 100 gives a mass of 0.04; restitution 1 makes bounces
		// keep their speed.
		fixtureDef.density = 100f;
		fixtureDef.restitution = restitution;
		fixtureDef.friction = 0.0f;

		// Create our fixture and attach it to the body
		coinBody.createFixture(fixtureDef);

		// Remember to dispose of any shapes after you're done with them!
		// BodyDef and FixtureDef don't need disposing, but shapes do.
		coinShape.dispose();
		
		return new Coin(coinBody, coinTypeEnum);
	}
}
