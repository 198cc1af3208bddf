/*
 * Base for scene2d actors that serve as obstacles, pairing a sprite drawn from a texture provider
 * with a kinematic Box2D body. Subclasses' setupObstacle follows a fixed order. First comes one
 * provider-creating method. Next, createObstacle, createObstacleWithScale or createObstacleSVG
 * places the actor at its relative screen position and fixes its size. Last, createObstacleModel
 * uses that size to scale the body shape. A Movement set before the size step gets its
 * SequenceAction built there, and explodeObstacle adds an explosion at the subclass's center and
 * hands the body and actor to GameScreen for removal.
 */
package melteRix.captainCash.elements.obstacles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.effects.Explosion;
import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.movements.Movement;
import melteRix.captainCash.enums.AtlasTypeEnum;
import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.general.BodyEditorLoader;
import melteRix.captainCash.general.TextureProvider;
import melteRix.captainCash.general.TextureProviderAbstract;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

import java.util.List;

/**
 * Obstacle class, containing all functions and variables common to obstacles
 * 
 * 
 */
public abstract class Obstacle extends Actor {

	// Graphics
	protected Animation obstacleAnimation;
	protected TextureAtlas.AtlasRegion obstacleTexture;
	protected TextureRegion obstacleTextureRegion;
	/**
	 * Frame source: an AnimationProvider for animated obstacles or a TextureProvider for static
	 * ones; the size step and the subclasses' draw methods take textures from it.
	 */
	protected TextureProviderAbstract textureProvider;

	// models
	protected Body obstacleModel;
	/**
	 * Shape origin from the body file at the body's scale; draw methods subtract it from the actor
	 * position to place the sprite and use it as the sprite origin.
	 */
	protected Vector2 obstacleModelOrigin;

	// obejcts
	protected Sprite obstacleSprite;

	// Floats
	protected Float obstacleWidth, obstacleHeight, animationStartTime;
	/**
	 * obstacleWidth and obstacleHeight stay null until a size step runs, and a null
	 * animationStartTime means none was given; relative positions are fractions of screen width
	 * and height, and speed starts at 4 and is multiplied by AbstractScreen.changeX in the size
	 * step.
	 */
	protected float relativePosX, relativePosY, speed = 4f, speedHalf = 0.5f;

	// Machines
	protected Movement movement;
	/**
	 * Built from movement in the size step; stays null when no Movement was set by then.
	 */
	protected SequenceAction sequenceAction;
	/**
	 * Used here only as an argument to Movement.setupMovement.
	 */
	protected List<Point> trajectory;
	protected Boolean useAnimation;

	/**
	 * creates obstacle's texture provider
	 * 
	 * @param url
	 *            url of animation
	 * @param startTime
	 *            time when animation starts
	 */
	protected void createAnimation(String url, Float startTime) {
		// Because of the null guard, a second call keeps the first provider, so its animation and
		// start time are not replaced.
		if (textureProvider == null) {
			textureProvider = new AnimationProvider();
			((AnimationProvider) textureProvider).createAnimation(url, startTime, Animation.PlayMode.NORMAL, AtlasTypeEnum.LEVEL);
		}
	}

	/**
	 * creates obstacle's texture provider from kaart.atlas
	 * 
	 * @param url
	 *            url of animation
	 * @param startTime
	 *            time when animation starts
	 */
	protected void createAnimationFromKaart(String url, Float startTime) {
		if (textureProvider == null) {
			textureProvider = new AnimationProvider();
			((AnimationProvider) textureProvider).createAnimationFromKaartAtlas(url, startTime);
		}
	}

	/**
	 * creates animation from SVG
	 */
	protected void createAnimationFromSVG(String url, Float startTime, float scale) {
		if (textureProvider == null) {
			textureProvider = new AnimationProvider();
			((AnimationProvider) textureProvider).createAnimationSVG(url, startTime, scale, null);
		}
	}

	/**
	 * creates textureProvider
	 * 
	 * @param url
	 *            url of texture
	 */
	protected void createObstacleTexture(String url) {
		// Unlike the animation methods, the texture methods always replace any existing provider.
		textureProvider = new TextureProvider();
		// saadab textuuri laadimise
		((TextureProvider) textureProvider).loadTextures(url);
	}

	/**
	 * creates textureProvider from kaart atlas
	 * 
	 * @param url
	 *            url of texture
	 */
	protected void createObstacleTextureKaart(String url) {
		textureProvider = new TextureProvider();
		// saadab textuuri laadimise
		((TextureProvider) textureProvider).loadTexturesFromKaartAtlas(url);
	}

	protected void createObstacleTextureFromSvg(String url, float scale) {
		textureProvider = new TextureProvider();
		// saadab textuuri laadimise
		((TextureProvider) textureProvider).loadTexturesFromSvg(url, scale);
	}

	/**
	 * creates obstacle
	 */
	protected void createObstacle(int index) {
		// A null scale falls back to 1.0 in createObstacleWithScale.
		createObstacleWithScale(index, null);
	}

	/**
	 * sama mis createObstacle(int index), lisatud sisse scale
	 */
	protected void createObstacleWithScale(int index, Float scale) {
		if (scale == null) {
			scale = 1.0f;
		}
		// The guard makes the size step run once, so a repeat call leaves position, size and speed
		// untouched and speed is not scaled twice.
		if (obstacleTextureRegion == null) {
			if (textureProvider instanceof AnimationProvider) {
				// Animated providers size from the given frame index; other providers use their
				// next texture and ignore the index.
				obstacleTextureRegion = new TextureRegion(((AnimationProvider) textureProvider).getAnimationTexture(index));
			} else {
				obstacleTextureRegion = new TextureRegion(textureProvider.getNextTexture());
			}

			// Relative to pixels: relativePosX 0.25 on an 800 px wide screen puts the actor at x
			// 200.
			this.setX(relativePosX * Gdx.graphics.getWidth());
			this.setY(relativePosY * Gdx.graphics.getHeight());
			// If the obstacle is moving, create action to move
			if (movement != null) {
				sequenceAction = movement.setupMovement(relativePosX, relativePosY, trajectory);
			}
			// Size is region size times the screen factor and scale: a 100×60 region with changeX
			// 1.5, changeY 2 and scale 0.4 gives 60×48.
			obstacleWidth = obstacleTextureRegion.getRegionWidth() * AbstractScreen.changeX * scale;
			obstacleHeight = obstacleTextureRegion.getRegionHeight() * AbstractScreen.changeY * scale;
			speed *= AbstractScreen.changeX;
		}
	}

	/**
	 * same as createObstacle(int index), but without screen scaling of the size
	 */
	protected void createObstacleSVG(int index) {
		if (obstacleTextureRegion == null) {
			if (textureProvider instanceof AnimationProvider) {
				obstacleTextureRegion = new TextureRegion(((AnimationProvider) textureProvider).getAnimationTexture(index));
			} else {
				obstacleTextureRegion = new TextureRegion(textureProvider.getNextTexture());
			}

			this.setX(relativePosX * Gdx.graphics.getWidth());
			this.setY(relativePosY * Gdx.graphics.getHeight());
			// If the obstacle is moving, create action to move
			if (movement != null) {
				sequenceAction = movement.setupMovement(relativePosX, relativePosY, trajectory);
			}
			// Region size is used as is, with no screen factor or scale, while speed still gets
			// the changeX factor.
			obstacleWidth = (float) obstacleTextureRegion.getRegionWidth();
			obstacleHeight = (float) obstacleTextureRegion.getRegionHeight();
			speed *= AbstractScreen.changeX;
		}
	}

	/**
	 * creates obstacle's model
	 * 
	 * @param modelName
	 */
	protected void createObstacleModel(String modelName) {
		// The shape is read from data/bodyShapes/<modelName>.json and scaled to the obstacle width
		// times WORLD_TO_BOX, so a size step must run first to set obstacleWidth.
		BodyEditorLoader loader = new BodyEditorLoader(Gdx.files.internal("data/bodyShapes/" + modelName + ".json"));
		BodyDef bd = new BodyDef();
		// Kinematic bodies ignore forces and gravity, so their positions come only from the
		// transforms the subclasses set.
		bd.type = BodyDef.BodyType.KinematicBody;
		FixtureDef fd = new FixtureDef();
		fd.density = 1f;
		fd.friction = 0.5f;
		fd.restitution = 0.3f;
		obstacleModel = GameScreen.getBoxWorld().createBody(bd);
		if (obstacleWidth == null) {
			System.out.println("obstacleWidth on null");
		}
		loader.attachFixture(obstacleModel, modelName, fd, obstacleWidth * GameScreen.WORLD_TO_BOX);
		// cpy() stores a separate copy of the returned origin vector.
		obstacleModelOrigin = loader.getOrigin(modelName, obstacleWidth * GameScreen.WORLD_TO_BOX).cpy();
	}

	public TextureProviderAbstract getTextureProvider() {
		return textureProvider;
	}

	/**
	 * @return this obstacle's rectangle
	 */
	public Rectangle getRectangle() {
		// Axis-aligned box from the actor's bottom-left corner and size; it ignores the body shape
		// and the JellyFish bob offset.
		return new Rectangle(getX(), getY(), obstacleWidth, obstacleHeight);
	}

	/**
	 * @return this obstacles polygon
	 */
	public Polygon getPolygon() {
		float x2 = getX() + obstacleWidth;
		float y2 = getY() + obstacleHeight;
		// Corners run bottom-left, bottom-right, top-right, top-left.
		return new Polygon(new float[] { getX(), getY(), x2, getY(), x2, y2, getX(), y2 });
	}

	public void explodeObstacle() {
		// Add explosion at obstacles x and y
		Explosion explosion = new Explosion(this.getCenterX(), this.getCenterY());
		// getStage() is dereferenced, so the obstacle must be on a stage when this runs.
		this.getStage().addActor(explosion);

		// Remove obstacle & body from world
		GameScreen.addRemoveBody(this.getBoxBody());
		GameScreen.addRemoveObstacle(this);
	}

	@Override
	abstract public void draw(Batch batch, float parentAlpha);

	/**
	 * Implementations must create the provider, size and body before the first draw, which uses
	 * all three.
	 */
	abstract public void setupObstacle();

	abstract public void setMovement(Movement movement);

	abstract public float getCenterX();

	abstract public float getCenterY();

	abstract public Body getBoxBody();

	abstract public SequenceAction getSequenceAction();

	abstract public float getSpeed();
}
