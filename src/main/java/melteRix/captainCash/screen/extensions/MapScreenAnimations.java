/*
 * Builds a set of decorative map sprites and animates them inside one scene2d Actor.
 * createAnimation must run first: it creates every sprite and the providers and controllers not
 * made at field initialisation, places and sizes them from base coordinates multiplied by changeX
 * and changeY, then makes the actor cover the screen and attaches the touch listener. load
 * re-reads atlas regions into the objects createAnimation built, so it depends on that earlier
 * call. Each draw call runs act to advance every animation by frame time, then paints the sprites
 * back to front. Touches go to animationController2, and the keeris sprite's centre and radius are
 * exposed through two getters.
 */
package melteRix.captainCash.screen.extensions;

import static melteRix.captainCash.screen.AbstractScreen.changeX;
import static melteRix.captainCash.screen.AbstractScreen.changeY;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.enums.AtlasTypeEnum;
import melteRix.captainCash.general.AnimationController;
import melteRix.captainCash.general.AnimationController2;
import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.general.TextureProvider;
import melteRix.captainCash.utils.MoveBetweenLimits;

public class MapScreenAnimations extends Actor{
	
	private static final String textureJ22m2gi2Url = "cc_kaardijaamagi-2";

	private static final String textureJ22m2gi3Url = "cc_kaardijaamagi-3";

	private static final String textureJ22m2giUrl = "cc_kaardijaamagi";

	private static final String animationPingviinRoosaUrl = "cc_4_kaardipingviin-";
	
	private static final String textureVrakkVesiUrl = "cc_vrakk_vesi";
	private static final String textureVrakkUrl = "cc_vrakk";
	private static final String textureKeerisUrl = "cc_keeris-1";
	private static final String animationJelly = "cc_kaardi_jelly-";
	private static final String textureJellyVesiUrl = "cc_kaardi_jelly_LOIK";
	private static final String textureSabaVesiUrl = "cc_vaala_saba_animatsioon_VESI";
	private static final String animationVaalaPurseUrl = "cc_kaart_vaalapurse-";
	/**
	 * Created at field initialisation, unlike most providers, so both load and createAnimation can
	 * call it directly.
	 */
	private AnimationProvider animationVaalaPurseFactory = new AnimationProvider();
	/**
	 * Base coordinates are multiplied by changeX and changeY once, when the instance is
	 * constructed, so they use whatever values those statics hold at that moment.
	 */
	private float vaalaPurseX = 368 * changeX;
	private float vaalaPurseY = 533 * changeY;
	private Sprite vaalaPurseSprite;
	private Sprite kujuSprite2;
	private Sprite kujuSprite3;
	private float kujuX = 90 * changeX;
	private float kujuY = 200 * changeY;
	private static final String animationKujuUrl = "cc_kuju_animatsioon-";
	private AnimationProvider animationProvider = null;
	private static final String animationOdaUrl = "cc_oda_animatsioon-";
	private Sprite odaSprite;
	private Sprite odaSprite2;
	private float odaX = 120 * changeX;
	private float odaY = 110 * changeY;
	private Sprite taimSprite;
	private AnimationProvider taimAnimationProvider = null;
	private AnimationProvider taimAnimationProvider2 = null;
	private static final String animationTaimUrl = "cc_lihasoojataim_animatsioon-";
	private float taimX = 150 * changeX;
	private float taimY = 125 * changeY;
	private Sprite taimSprite2;
	/**
	 * Seconds left before actTaim restarts the first taim animation; starts at 5 and is reset to 3
	 * after each restart, so only the first wait lasts 5 seconds.
	 */
	private float animationPause = 5f;
	/**
	 * Countdown for actTaim2; the first wait is 4 seconds and later waits are 3.
	 */
	private float animationPause2 = 4f;
	private static final String animationKoskUrl = "cc_kaart_kosk";
	private Sprite koskSprite;
	private AnimationProvider koskAnimationProvider = new AnimationProvider();
	private float koskX = 179 * changeX;
	private float koskY = 162 * changeY;
	private float vulkaanX = 400 * changeX;
	private float vulkaanY = 300 * changeY;
	private AnimationController vulkaanAnimationController;
	private Sprite vulkaanSprite;
	private static final String animationVulkaanUrl = "cc_vulkaani_animatsioon-";
	/**
	 * Created at field initialisation; createAnimation hands its Animation to
	 * penguinAnimationController2, so both penguins play the same frames.
	 */
	private AnimationController penguinAnimationController = new AnimationController();
	private AnimationController penguinAnimationController2;
	private Sprite penguinAnimationSprite = null;
	private Sprite penguinAnimationSprite2 = null;
	private static final String animationPenguinUrl = "cc_pingviini_animatsioon-";
	private Sprite penguin1Sprite = null;
	private Sprite penguin2Sprite = null;
	private Sprite penguin3Sprite = null;
	private static final String texturePingviin1Url = "cc_kaardipingviin-2";
	private static final String texturePingviin2Url = "cc_kaardipingviin-1";
	private static final String texturePingviin3Url = "cc_kaardipingviin-3";
	private AnimationProvider sabaAnimationProvider = null;
	private Sprite sabaSprite;
	private float sabaX = 325 * changeX;
	private float sabaY = 520 * changeY;
	private static final String animationSabaUrl = "cc_vaala_saba_animatsioon-";
	private Sprite sabaVesiSprite;
	private AnimationProvider jellyAnimationProvider = new AnimationProvider();
	private Sprite jellySprite;
	private Sprite jellySprite2;
	private Sprite jellySprite3;
	private Sprite jellyVesiSprite;
	private Sprite jellyVesiSprite2;
	private Sprite jellyVesiSprite3;
	private AnimationProvider animationProviderGeneral = new AnimationProvider();
	private AnimationController2 animationController2;
	/**
	 * Shared by every still texture below; it stays null until createAnimation runs.
	 */
	private TextureProvider textureProvider = null;
	private Sprite keerisSprite;
	/**
	 * Divides the raw region size without changeX, so a 200-pixel region becomes 50 wide at any
	 * screen scale.
	 */
	private float keerisScaleDown = 4f;
	private float keerisX = 250 * changeX;
	private float keerisY = 515 * changeY;
	/**
	 * Accumulated degrees, lowered by 150 per second in act and never wrapped.
	 */
	private float keeriRotation = 0f;
	Sprite vrakkSprite;
	private Sprite vrakkVesiSprite;
	private float vrakkX = 235 * changeX;
	private float vrakkY = 600 * changeY;
	private float vrakkVesiX = 217 * changeX;
	private float vrakkVesiY = 595 * changeY;
	Sprite j22magiSprite;
	Sprite j22magi2Sprite;
	Sprite j22magi3Sprite;
	private float j22magiX = 232 * changeX;
	private float j22magiY = 285 * changeY;
	private float j22magi2X = 375 * changeX;
	private float j22magi2Y = 310 * changeY;
	private float j22magi3X = 340 * changeX;
	private float j22magi3Y = 270 * changeY;
	/**
	 * Drives the scale pulse of vrakkVesiSprite; built in createAnimation.
	 */
	private MoveBetweenLimits moveBetweenLimits = null;
	private MoveBetweenLimits moveBetweenLimitsSaba = null;
	private AnimationController kujuAnimationController;
	private AnimationController kujuAnimationController2;

	/**
	 * Re-reads atlas regions into the sprites and providers createAnimation built. It dereferences
	 * animationProvider, taimAnimationProvider, textureProvider and many sprites that are null
	 * until createAnimation has run, so it must only be called after that. Positions and sizes
	 * mostly stay as they are, but vulkaanSprite is replaced by a new sprite with fresh bounds.
	 */
	public void load() {
		animationVaalaPurseFactory.createAnimationWithReverse(
				animationVaalaPurseUrl, null, AtlasTypeEnum.KAART);
		vaalaPurseSprite.setRegion(animationVaalaPurseFactory.getNextTexture());

		// Replaces the kuju controllers; act reads these fields every frame, so it picks up the
		// new ones while kujuSprite2 and kujuSprite3 keep their bounds.
		kujuAnimationController = new AnimationController();
		kujuAnimationController.setPause(2f);
		kujuAnimationController.createAnimationWithReverse(
				animationKujuUrl, null, AtlasTypeEnum.KAART);
		kujuAnimationController2 = new AnimationController(kujuAnimationController.getAnimation());
		kujuAnimationController2.setPause(2.5f);

		animationProvider.createAnimationFromKaartAtlas(animationOdaUrl, null);
		// Keeps the sprite's current width and height and only moves it back to odaX, odaY.
		odaSprite.setBounds(odaX, odaY, odaSprite.getWidth(), odaSprite.getHeight());
		taimAnimationProvider.createAnimationWithReverse(
				animationTaimUrl, null, AtlasTypeEnum.KAART);
		taimAnimationProvider.setPlayLoop(false);
		taimAnimationProvider2.createAnimationWithReverse(
				animationTaimUrl, null, AtlasTypeEnum.KAART);
		koskAnimationProvider.createAnimationFromKaartAtlas(animationKoskUrl, null);

		penguinAnimationController.createAnimationFromKaartAtlas(
				animationPenguinUrl, null);
		penguinAnimationController.setPause(3.5f);
		penguinAnimationController2 = new AnimationController(penguinAnimationController.getAnimation());
		penguinAnimationController2.setPause(4.5f);

		// Replacing animationController2 also redirects clicks, because the touch listener reads
		// this field on each touchDown instead of holding the earlier object.
		animationController2 = new AnimationController2(animationProviderGeneral.createAnimationWithReverse(
												animationPingviinRoosaUrl, null, AtlasTypeEnum.KAART, Animation.PlayMode.LOOP));
		animationController2.setBounds(260 * changeX, 285 * changeY, animationController2.getRegionWidth() * changeX / 4,
				animationController2.getRegionHeight() * changeX / 4);
		animationController2.setPause(1f);
		

		// Each loadTexturesFromKaartAtlas call is followed by the getNextTexture calls that read
		// what it loaded, so these pairs must stay together and in this order.
		textureProvider.loadTexturesFromKaartAtlas(textureKeerisUrl);
		keerisSprite.setRegion(textureProvider.getNextTexture());
		
		sabaAnimationProvider.createAnimationFromKaartAtlas(animationSabaUrl, null);

		vulkaanAnimationController = new AnimationController();
		vulkaanAnimationController.setPause(6f);
		vulkaanAnimationController.createAnimationWithReverse(animationVulkaanUrl, null, AtlasTypeEnum.KAART);
		vulkaanSprite = new Sprite(vulkaanAnimationController.getNextTexture());
		vulkaanSprite.setBounds(vulkaanX, vulkaanY, vulkaanSprite.getWidth() * changeX / 3, vulkaanSprite.getHeight() * changeX / 3);
		
		sabaVesiSprite.setRegion(textureProvider.loadTexturesFromKaartAtlas(textureSabaVesiUrl));
		
		jellyAnimationProvider.createAnimationWithReverse(animationJelly, null, AtlasTypeEnum.KAART);
		
		jellyVesiSprite.setRegion(textureProvider.loadTexturesFromKaartAtlas(textureJellyVesiUrl));
		jellyVesiSprite2.setRegion(textureProvider.getNextTexture());
		jellyVesiSprite3.setRegion(textureProvider.getNextTexture());
		
		textureProvider.loadTexturesFromKaartAtlas(textureVrakkUrl);
		vrakkSprite.setRegion(textureProvider.getNextTexture());
		
		textureProvider.loadTexturesFromKaartAtlas(textureVrakkVesiUrl);
		vrakkVesiSprite.setRegion(textureProvider.getNextTexture());
		
		textureProvider.loadTexturesFromKaartAtlas(texturePingviin1Url);
		penguin1Sprite.setRegion(textureProvider.getNextTexture());
		textureProvider.loadTexturesFromKaartAtlas(texturePingviin2Url);
		penguin2Sprite.setRegion(textureProvider.getNextTexture());
		textureProvider.loadTexturesFromKaartAtlas(texturePingviin3Url);
		penguin3Sprite.setRegion(textureProvider.getNextTexture());
		
		j22magiSprite.setRegion(textureProvider.loadTexturesFromKaartAtlas(textureJ22m2giUrl));
		j22magi2Sprite.setRegion(textureProvider.loadTexturesFromKaartAtlas(textureJ22m2gi2Url));
		j22magi3Sprite.setRegion(textureProvider.loadTexturesFromKaartAtlas(textureJ22m2gi3Url));
	}

	/**
	 * Each sprite starts from the first frame its provider or controller returns. Its size is the
	 * region size times changeX divided by a per-sprite factor: a 300-pixel vulkaan frame with
	 * changeX at 1 becomes 100 wide. Several sprites share one provider or one Animation, each
	 * read with its own float argument. The method ends by attaching the touch listener, and it
	 * adds a fresh listener on every call.
	 */
	public void createAnimation() {
		animationVaalaPurseFactory.createAnimationWithReverse(
				animationVaalaPurseUrl, null, AtlasTypeEnum.KAART);
		vaalaPurseSprite = new Sprite(animationVaalaPurseFactory.getNextTexture());
		vaalaPurseSprite.setBounds(vaalaPurseX, vaalaPurseY, 
				vaalaPurseSprite.getWidth() * changeX / 6, vaalaPurseSprite.getHeight() * changeX / 6);
		
		kujuAnimationController = new AnimationController();
		kujuAnimationController.setPause(2f);
		kujuAnimationController.createAnimationWithReverse(
				animationKujuUrl, null, AtlasTypeEnum.KAART);
		// Placed relative to kujuX and kujuY, 4 units left and 15 down, at a third of region size.
		kujuSprite2 = new Sprite(kujuAnimationController.getNextTextureWithPause());
		kujuSprite2.setBounds(kujuX - changeX * 4, kujuY - 15 * changeY, kujuSprite2.getRegionWidth() * changeX / 3,
				kujuSprite2.getRegionHeight() * changeX / 3);
		// Shares the first controller's Animation but waits 2.5 seconds instead of 2, so the two
		// kuju sprites cycle the same frames and drift out of step.
		kujuAnimationController2 = new AnimationController(kujuAnimationController.getAnimation());
		kujuAnimationController2.setPause(2.5f);
		kujuSprite3 = new Sprite(kujuAnimationController.getNextTexture(0.4f));
		kujuSprite3.setBounds(kujuX + 11 * changeX, kujuY - 50 * changeY, kujuSprite3.getRegionWidth() * changeX / 3,
				kujuSprite3.getRegionHeight() * changeX / 3);
		
		animationProvider = new AnimationProvider();
		animationProvider.createAnimationFromKaartAtlas(animationOdaUrl, null);
		odaSprite = new Sprite(animationProvider.getNextTexture());
		odaSprite.setBounds(odaX, odaY, (odaSprite.getWidth() / 10), (odaSprite.getHeight() / 10));
		odaSprite2 = new Sprite(animationProvider.getNextTexture());
		odaSprite2.setBounds(odaX + 90 * changeX, odaY + 25 * changeY, (odaSprite2.getWidth() / 10), (odaSprite2.getHeight() / 10));
		taimAnimationProvider = new AnimationProvider();
		taimAnimationProvider.createAnimationWithReverse(
				animationTaimUrl, null, AtlasTypeEnum.KAART);
		// Non-looping playback lets isFinished become true, which actTaim needs before it starts
		// its pause countdown.
		taimAnimationProvider.setPlayLoop(false);
		taimSprite = new Sprite(taimAnimationProvider.getNextTexture());
		// Divided by 6 without changeX, so the taim size does not follow screen scale.
		taimSprite.setBounds(taimX, taimY, taimSprite.getWidth() / 6, taimSprite.getHeight() / 6);
		taimAnimationProvider2 = new AnimationProvider();
		taimAnimationProvider2.createAnimationWithReverse(
				animationTaimUrl, null, AtlasTypeEnum.KAART);
		taimAnimationProvider2.setPlayLoop(false);
		taimSprite2 = new Sprite(taimAnimationProvider.getNextTexture());
		taimSprite2.setBounds(taimX - 50 * changeX, taimY - changeY * 5, taimSprite2.getWidth() / 6, taimSprite2.getHeight() / 6);
		koskAnimationProvider.createAnimationFromKaartAtlas(animationKoskUrl, null);
		koskSprite = new Sprite(koskAnimationProvider.getNextTexture());
		koskSprite.setBounds(koskX, koskY, koskSprite.getWidth() * changeX / 4, koskSprite.getHeight() * changeX / 4);
		
		vulkaanAnimationController = new AnimationController();
		vulkaanAnimationController.setPause(6f);
		vulkaanAnimationController.createAnimationWithReverse(animationVulkaanUrl, null, AtlasTypeEnum.KAART);
		vulkaanSprite = new Sprite(vulkaanAnimationController.getNextTexture());
		vulkaanSprite.setBounds(vulkaanX, vulkaanY, vulkaanSprite.getWidth() * changeX / 3, vulkaanSprite.getHeight() * changeX / 3);
		
		penguinAnimationController.createAnimationFromKaartAtlas(animationPenguinUrl, null);
		penguinAnimationController.setPause(3.5f);
		penguinAnimationSprite = new Sprite(penguinAnimationController.getNextTextureWithPause());
		penguinAnimationSprite.setBounds(350 * changeX, 230 * changeY, 
				penguinAnimationSprite.getWidth() * changeX / 3, penguinAnimationSprite.getHeight() * changeX / 3);
		// Reuses the first penguin Animation with a 4.5-second pause against 3.5, so the two
		// animated penguins do not move together.
		penguinAnimationController2 = new AnimationController(penguinAnimationController.getAnimation());
		penguinAnimationController2.setPause(4.5f);
		penguinAnimationSprite2 = new Sprite(penguinAnimationController2.getNextTextureWithPause());
		penguinAnimationSprite2.setBounds(300 * changeX, 300 * changeY, penguinAnimationSprite2.getWidth() * changeX / 3, penguinAnimationSprite2.getHeight() * changeX / 3);
		
		animationProviderGeneral = new AnimationProvider();
		// LOOP play mode is passed in here rather than set on the controller afterwards.
		animationController2 = new AnimationController2(animationProviderGeneral.createAnimationWithReverse(
										animationPingviinRoosaUrl, null, AtlasTypeEnum.KAART, Animation.PlayMode.LOOP));
		
		animationController2.setBounds(260 * changeX, 285 * changeY, animationController2.getRegionWidth() * changeX / 4,
				animationController2.getRegionHeight() * changeX / 4);
		animationController2.setPause(1f);

		
		textureProvider = new TextureProvider();
		textureProvider.loadTexturesFromKaartAtlas(textureKeerisUrl);
		keerisSprite = new Sprite(textureProvider.getNextTexture());
		keerisSprite.setBounds(keerisX, keerisY, keerisSprite.getRegionWidth() / keerisScaleDown, 
																			keerisSprite.getRegionHeight() / keerisScaleDown);
				// A new Sprite puts its origin at the centre of the full-size region, so it must
				// be reset after shrinking; otherwise setRotation would swing keeris around a
				// point outside it.
				keerisSprite.setOrigin(keerisSprite.getWidth() / 2, keerisSprite.getHeight() / 2);
		
		sabaAnimationProvider = new AnimationProvider();
		sabaAnimationProvider.createAnimationFromKaartAtlas(animationSabaUrl, null);
		sabaSprite = new Sprite(sabaAnimationProvider.getNextTexture());
		sabaSprite.setBounds(sabaX, sabaY, sabaSprite.getRegionWidth() * changeX / 4, 
				sabaSprite.getRegionHeight() * changeX / 4);
		
		sabaVesiSprite = new Sprite(textureProvider.loadTexturesFromKaartAtlas(textureSabaVesiUrl));
		// Offset from the saba sprite: 18 units right and 4 units down, with the y offset also
		// scaled by changeX.
		sabaVesiSprite.setBounds(sabaX + 18 * changeX, sabaY - changeX * 4, sabaVesiSprite.getRegionWidth() * changeX / 4,
				sabaVesiSprite.getRegionHeight() * changeX / 4);
		
		// setBounds does not change scale, so getScaleX is 1 here and the limits are 0.97 to 1.03.
		moveBetweenLimitsSaba = new MoveBetweenLimits(true, 0.1f, 
				sabaVesiSprite.getScaleX() - 0.03f, sabaVesiSprite.getScaleX() + 0.03f);
		
		float jellyX = 295 * changeX;
		float jellyY = 520 * changeY;
		jellyAnimationProvider.createAnimationWithReverse(animationJelly, null, AtlasTypeEnum.KAART);
		jellySprite = new Sprite(jellyAnimationProvider.getNextTexture());
		jellySprite.setBounds(jellyX, jellyY, jellySprite.getWidth() * changeX / 8,
										jellySprite.getHeight() * changeX / 8);
				jellySprite2 = new Sprite(jellyAnimationProvider.getNextTexture(0.3f));
		jellySprite2.setBounds(280 * changeX, 500 * changeY, jellySprite2.getWidth() * changeX / 8,
										jellySprite2.getHeight() * changeX / 8);
		jellySprite3 = new Sprite(jellyAnimationProvider.getNextTexture(0.5f));
		jellySprite3.setBounds(315 * changeX, 510 * changeY, jellySprite3.getWidth() * changeX / 8,
										jellySprite3.getHeight() * changeX / 8);
		
		jellyVesiSprite = new Sprite(textureProvider.loadTexturesFromKaartAtlas(textureJellyVesiUrl));
		// Drawn 20 percent larger than its jelly and shifted left and down: a 40-wide jelly with
		// changeX at 1 gets a 48-wide water sprite 2.5 left and 7 below it.
		jellyVesiSprite.setBounds(jellyX - 2.5f * changeX, jellyY - 7 * changeX, (jellySprite.getWidth() * 1.2f),
										(jellySprite.getHeight() * 1.2f));
		// The two further water regions come from getNextTexture calls after the load above, so
		// they must follow it directly.
		jellyVesiSprite2 = new Sprite(textureProvider.getNextTexture());
		jellyVesiSprite2.setBounds(jellySprite2.getX() - 2.5f * changeX, jellySprite2.getY() - 7 * changeX, jellySprite2.getWidth() * 1.2f,
				jellySprite2.getHeight() * 1.2f);
		jellyVesiSprite3 = new Sprite(textureProvider.getNextTexture());
		jellyVesiSprite3.setBounds(jellySprite3.getX() - 2.5f * changeX, jellySprite3.getY() - 7 * changeX, jellySprite3.getWidth() * 1.2f,
				jellySprite3.getHeight() * 1.2f);
		
		textureProvider.loadTexturesFromKaartAtlas(textureVrakkUrl);
		vrakkSprite = new Sprite(textureProvider.getNextTexture());
		// Dividing by 4/changeX equals multiplying by changeX/4; with changeX at 2 the width is
		// halved.
		vrakkSprite.setBounds(vrakkX, vrakkY, vrakkSprite.getWidth() / (4/changeX), vrakkSprite.getHeight() / (4/changeX));
		
		textureProvider.loadTexturesFromKaartAtlas(textureVrakkVesiUrl);
		vrakkVesiSprite = new Sprite(textureProvider.getNextTexture());
		vrakkVesiSprite.setBounds(vrakkVesiX, vrakkVesiY, vrakkVesiSprite.getWidth() / (4/changeX), vrakkVesiSprite.getHeight() / (4/changeX));
		
		// The limits come from vrakkSprite's scale, which is 1 after construction, giving 0.98 to
		// 1.02; act applies them to vrakkVesiSprite.
		moveBetweenLimits = new MoveBetweenLimits(true, 0.05f, 
				vrakkSprite.getScaleX() - 0.02f, vrakkSprite.getScaleX() + 0.02f);
		
		textureProvider.loadTexturesFromKaartAtlas(texturePingviin1Url);
		penguin1Sprite = new Sprite(textureProvider.getNextTexture());
		penguin1Sprite.setBounds(380 * changeX, 230 * changeY, penguin1Sprite.getRegionWidth() * changeX / 4,
									penguin1Sprite.getRegionHeight() * changeX / 4);
		textureProvider.loadTexturesFromKaartAtlas(texturePingviin2Url);
		penguin2Sprite = new Sprite(textureProvider.getNextTexture());
		penguin2Sprite.setBounds(260 * changeX, 340 * changeY, penguin2Sprite.getRegionWidth() * changeX / 4,
														penguin2Sprite.getRegionHeight() * changeX / 4);
		
		textureProvider.loadTexturesFromKaartAtlas(texturePingviin3Url);
		penguin3Sprite = new Sprite(textureProvider.getNextTexture());
		penguin3Sprite.setBounds(430 * changeX, 270 * changeY, penguin3Sprite.getRegionWidth() * changeX / 4,
				penguin3Sprite.getRegionHeight() * changeX / 4);
		
		// loadTexturesFromKaartAtlas returns the region directly here, so no getNextTexture call
		// is needed.
		j22magiSprite = new Sprite(textureProvider.loadTexturesFromKaartAtlas(textureJ22m2giUrl));
		j22magiSprite.setBounds(j22magiX, j22magiY, j22magiSprite.getRegionWidth() * changeX / 5, j22magiSprite.getRegionHeight() * changeX / 5);
		
		j22magi2Sprite = new Sprite(textureProvider.loadTexturesFromKaartAtlas(textureJ22m2gi2Url));
		j22magi2Sprite.setBounds(j22magi2X, j22magi2Y, j22magi2Sprite.getRegionWidth() * changeX / 5, j22magi2Sprite.getRegionHeight() * changeX / 5);
		
		j22magi3Sprite = new Sprite(textureProvider.loadTexturesFromKaartAtlas(textureJ22m2gi3Url));
		j22magi3Sprite.setBounds(j22magi3X, j22magi3Y, j22magi3Sprite.getRegionWidth() * changeX / 5, j22magi3Sprite.getRegionHeight() * changeX / 5);
		
		// Runs after animationController2 exists, so any touch the listener receives can be
		// forwarded at once.
		setClickListener();
	}

	/**
	 * act runs inside draw, so animations advance once per draw call, and the frame-time based
	 * parts use Gdx delta time. Sprites are painted in list order, each over the ones before it.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		act();
		
		vaalaPurseSprite.draw(batch);
		kujuSprite2.draw(batch);
		kujuSprite3.draw(batch);
		odaSprite.draw(batch);
		odaSprite2.draw(batch);
		taimSprite.draw(batch);
		taimSprite2.draw(batch);
		keerisSprite.draw(batch);
		// Water is drawn before the wreck so the wreck sits on top of it; the saba and jelly water
		// layers follow the same rule.
		vrakkVesiSprite.draw(batch);
		vrakkSprite.draw(batch);
		koskSprite.draw(batch);
		sabaVesiSprite.draw(batch);
		sabaSprite.draw(batch);
		// animationController2 draws itself instead of exposing a sprite.
		animationController2.draw(batch);
		jellyVesiSprite.draw(batch);
		jellyVesiSprite2.draw(batch);
		jellyVesiSprite3.draw(batch);
		jellySprite.draw(batch);
		jellySprite2.draw(batch);
		jellySprite3.draw(batch);

		j22magiSprite.draw(batch);
		j22magi2Sprite.draw(batch);
		j22magi3Sprite.draw(batch);

		penguinAnimationSprite.draw(batch);
		penguinAnimationSprite2.draw(batch);
		penguin1Sprite.draw(batch);
		penguin2Sprite.draw(batch);
		penguin3Sprite.draw(batch);
		// Drawn last, so vulkaan overlaps everything else.
		vulkaanSprite.draw(batch);
	}

	/**
	 * Pulls the current frame for each animated sprite from its provider or controller; the still
	 * penguin and j22magi sprites are left untouched. The taim sprites use their own pause logic,
	 * keeris turns, and two water sprites pulse in scale.
	 */
	private void act() {
		vaalaPurseSprite.setRegion(animationVaalaPurseFactory.getNextTexture());
		sabaSprite.setRegion(sabaAnimationProvider.getNextTexture());
		kujuSprite2.setRegion(kujuAnimationController.getNextTextureWithPause());
		kujuSprite3.setRegion(kujuAnimationController2.getNextTextureWithPause());
		odaSprite.setRegion(animationProvider.getNextTexture());
		// Same provider as odaSprite but read with 0.7f, so the second sprite gets its own frame.
		odaSprite2.setRegion(animationProvider.getNextTexture(0.7f));
		koskSprite.setRegion(koskAnimationProvider.getNextTexture());
		vulkaanSprite.setRegion(vulkaanAnimationController.getNextTextureWithPause());
		penguinAnimationSprite.setRegion(penguinAnimationController.getNextTextureWithPause());
		penguinAnimationSprite2.setRegion(penguinAnimationController2.getNextTextureWithPause());
		jellySprite.setRegion(jellyAnimationProvider.getNextTexture());
		jellySprite2.setRegion(jellyAnimationProvider.getNextTexture(0.3f));
		jellySprite3.setRegion(jellyAnimationProvider.getNextTexture(0.5f));
		actTaim(taimSprite, taimAnimationProvider);
		actTaim2(taimSprite2, taimAnimationProvider2);
		// Falls by 150 degrees per second of frame time: at a delta of about 0.0167 seconds,
		// roughly 60 frames per second, that is 2.5 degrees per frame. A falling rotation turns
		// the sprite clockwise around the origin set in createAnimation.
		keeriRotation -= Gdx.graphics.getDeltaTime() * 150;
		keerisSprite.setRotation(keeriRotation);
		
		// move receives the current scale and its result becomes the new scale on both axes, so
		// the pulse state lives in the sprite's scale together with the MoveBetweenLimits
		// instance.
		vrakkVesiSprite.setScale(moveBetweenLimits.move(vrakkVesiSprite.getScaleX()));
		
		sabaVesiSprite.setScale(moveBetweenLimitsSaba.move(sabaVesiSprite.getScaleX()));
	}

	/**
	 * Sizes the actor to the whole screen as measured now, since scene2d delivers touches only
	 * inside an actor's bounds; a later window resize does not update these bounds.
	 */
	public void setClickListener() {
		Gdx.app.log("debug", "setClickListener()");
		this.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		this.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				System.out.println("down");
				// Returning true makes scene2d send this listener the matching touchUp; when
				// checkForClicks returns false, touchUp is not delivered for that touch.
				return animationController2.checkForClicks(x, y);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				System.out.println("up");
			}
		});
	}
	
	// Plays the animation once, then waits for the pause to run out before restarting it
	private void actTaim(Sprite sprite, AnimationProvider animationProvider) {
		if (!animationProvider.isFinished())
			sprite.setRegion(animationProvider.getNextTexture());
		else {
			// The countdown lives in the animationPause field, not in a parameter, so this method
			// serves one sprite only; actTaim2 repeats the logic with animationPause2.
			animationPause -= Gdx.graphics.getDeltaTime();
			if (animationPause <= 0) {
				animationPause = 3f;
				// Resetting state time to 0 restarts the non-looping animation, so isFinished
				// becomes false and frames resume on the next call.
				animationProvider.setStateTime(0f);
			}
		}
	}
	
	/**
	 * The same play-then-wait cycle as actTaim, with its own countdown: 4 seconds at first, then 3
	 * for later waits.
	 */
	private void actTaim2(Sprite sprite, AnimationProvider animationProvider) {
		if (!animationProvider.isFinished())
			sprite.setRegion(animationProvider.getNextTexture());
		else {
			animationPause2 -= Gdx.graphics.getDeltaTime();
			if (animationPause2 <= 0) {
				animationPause2 = 3f;
				animationProvider.setStateTime(0f);
			}
		}
	}
	
	/**
	 * Centre of keeris from its bounds: with keerisX at 250 and a 50-wide sprite the centre x is
	 * 275. Rotation does not move it because the origin is the centre.
	 */
	public Point getKeeriseKeskpunkt() {
		return (new Point((keerisSprite.getX() + keerisSprite.getWidth() / 2),
					(keerisSprite.getY() + keerisSprite.getHeight() / 2)));
	}
	
	/**
	 * Half the width set in createAnimation; rotation leaves getWidth unchanged, so a 50-wide
	 * keeris always reports 25.
	 */
	public float getKeeriseRaadius() {
		return keerisSprite.getWidth() / 2;
	}
}
