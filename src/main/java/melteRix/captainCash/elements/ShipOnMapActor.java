/*
 * Ship actor on the map that holds a sprite plus the frames for rising from under the water. The
 * constructor loads a still start frame, a non-looping animation and the ship texture, then gives
 * the sprite and the actor the same size. Each act copies the actor's position, size, rotation and
 * origin onto the sprite, so actions run on the actor move what draw renders.
 */
package melteRix.captainCash.elements;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.general.TextureProvider;
import melteRix.captainCash.screen.AbstractScreen;

/**
 * 
 * Tegeleb laeva animatsioonide koostamisega, opereeritle actil.
 * 
 * 
 */
public class ShipOnMapActor extends Actor {

	// laev veest alt animatsiooni regioonde nimed asuvad spriteatlases
	private static final String textureLaevVeeAltAlgus = "cc_laeva_animatsioon-algus";
	private static final String animationLaevVeeAlt = "cc_laeva_animatsioon-";
	private static final String textureLaevUrl = "cc_laev2";

	private AnimationProvider laevVeeAltAnimationProvider = new AnimationProvider();

	private TextureProvider textureProvider = null;

	private TextureRegion laevVeeAltAlgus;

	private Sprite laevSprite;

	/**
	 * Tegeleb laeva animatsioonide koostamisega, opereeritle actil.
	 * 
	 */

	public ShipOnMapActor() {
		textureProvider = new TextureProvider();
		laevVeeAltAlgus = new TextureRegion(textureProvider.loadTexturesFromKaartAtlas(textureLaevVeeAltAlgus));
		laevVeeAltAnimationProvider.createAnimationFromKaartAtlas(animationLaevVeeAlt, null);
		laevVeeAltAnimationProvider.setPlayLoop(false);
		laevSprite = new Sprite();
		load();
		// Both sides use changeX divided by 6.5, which keeps the region's aspect ratio; a 650 by
		// 325 region at changeX 1 becomes 100 by 50.
		laevSprite.setBounds(100, 100, laevSprite.getRegionWidth() * AbstractScreen.changeX / 6.5f,
				laevSprite.getRegionHeight() * AbstractScreen.changeX / 6.5f);
		// The sprite and actor origins both sit at the centre, so rotation turns the ship around
		// its middle.
		laevSprite.setOrigin((laevSprite.getWidth() / 2), (laevSprite.getHeight() / 2));
		setOrigin((laevSprite.getWidth() / 2), (laevSprite.getHeight() / 2));
		setBounds(100, 100, laevSprite.getWidth(), laevSprite.getHeight());

	}

	/* laeva tekstuuri laadimine, peegeldus jaab samaks */
	public void load() {

		textureProvider.loadTexturesFromKaartAtlas(textureLaevUrl);
		// The flip state is read before setRegion and applied again after it, since the new region
		// replaces the sprite's texture coordinates.
		boolean isFlipX = laevSprite.isFlipX();
		boolean isFlipY = laevSprite.isFlipY();
		laevSprite.setRegion(textureProvider.getNextTexture());
		laevSprite.flip(isFlipX, isFlipY);

	}

	@Override
	public void draw(final Batch batch, final float parentAlpha) {
		laevSprite.draw(batch);
	}

	@Override
	public void act(final float delta) {
		super.act(delta);
		// This runs after super.act, so the values changed by this frame's actions are already in
		// place.
		laevSprite.setBounds(getX(), getY(), getWidth(), getHeight());
		laevSprite.setRotation(getRotation());
		laevSprite.setOrigin(getOriginX(), getOriginY());
	}

	public AnimationProvider getAnimationProvider() {
		return laevVeeAltAnimationProvider;
	}

	public TextureRegion getAlgusRegion() {
		return laevVeeAltAlgus;
	}

	public Sprite getSprite() {
		return laevSprite;
	}

	public void flipSprite(final boolean x, final boolean y) {
		laevSprite.flip(x, y);
	}

}
