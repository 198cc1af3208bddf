/*
 * Jungle backdrop drawn back to front: full-screen background, an animated waterfall, a raft with
 * figures, two half-transparent smoke animations and left and right foreground pieces, then the
 * shared HUD, so later layers cover earlier ones. loadImages builds all images and animations
 * once, lazily from draw if needed. update runs the base rotation easing and moves the raft
 * rightward, wrapping it to just off the left edge after it leaves the screen; restart leaves the
 * raft where it is.
 */
package melteRix.captainCash.elements.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import melteRix.captainCash.enums.AtlasTypeEnum;
import melteRix.captainCash.general.AnimatedSprite;
import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

public class JungleBackground extends Background {

    private static final String mehikesedParvel = "cc_3maailma_mehikesed";
    private final static String taustUrl = "cc_3maailm_800x1280";
    private final static String taustParemUrl = "CC_480x800_taust_parem-3";
    private final static String taustVasakUrl = "CC_480x800_taust_vasak-3";
    private final static String suitsUrlVasak = "cc_suitsu_aimatsioon_vasak000";
    private final static String suitsUrlParem = "cc_suitsu_aimatsioon_parem000";
    private final static String koskUrl = "cc_kosk_480x800-";
    /**
     * Raft speed in pixels per second.
     */
    private final float moveParv = 10f;
    private TextureAtlas.AtlasRegion backgroundRegion;
    private TextureAtlas.AtlasRegion mehikesedParvelRegion;
    private float changeParvX = 0;
    private AnimatedSprite rightSmokeAnimatedSprite;

    private AnimatedSprite leftSmokeAnimatedSprite;

    private AnimatedSprite koskAnimatedSprite;

    private Sprite backgroundLeftSprite;
    private Sprite backgroundRightSprite;


    @Override
    public void loadImages() {
        if (backgroundRegion == null) {
            backgroundRegion = GameScreen.getLevelAtlas().findRegion(taustUrl);

            backgroundLeftSprite = new Sprite(GameScreen.getLevelAtlas().findRegion(taustVasakUrl));
            // Both side pieces start at 51% of screen height and are scaled by the screen factors;
            // the right piece is pinned to the right edge by subtracting its scaled width.
            backgroundLeftSprite.setBounds(0, Gdx.graphics.getHeight() * .51f, backgroundLeftSprite.getRegionWidth()*AbstractScreen.changeX, backgroundLeftSprite.getRegionHeight()*AbstractScreen.changeY);

            backgroundRightSprite = new Sprite(GameScreen.getLevelAtlas().findRegion(taustParemUrl));
            backgroundRightSprite.setBounds(Gdx.graphics.getWidth()-backgroundRightSprite.getRegionWidth()*AbstractScreen.changeX, Gdx.graphics.getHeight() * .51f, backgroundRightSprite.getRegionWidth()*AbstractScreen.changeX, backgroundRightSprite.getRegionHeight()*AbstractScreen.changeY);

            mehikesedParvelRegion = GameScreen.getLevelAtlas().findRegion(mehikesedParvel);

            // One provider builds all three animations, and the smoke calls pass 0.12 as an extra
            // argument that the waterfall call leaves out.
            AnimationProvider animationProvider = new AnimationProvider();

            koskAnimatedSprite = new AnimatedSprite(animationProvider.createAnimationWithReverse(koskUrl, null, AtlasTypeEnum.LEVEL, Animation.PlayMode.LOOP));
            // These positions are in reference-layout units (such as 250 and 480) multiplied by
            // the screen factors, unlike the fraction-of-screen positions used for the side
            // pieces.
            koskAnimatedSprite.setBounds(250 * AbstractScreen.changeX, 480 * AbstractScreen.changeY, koskAnimatedSprite.getWidth()*AbstractScreen.changeX, koskAnimatedSprite.getHeight()*AbstractScreen.changeY);

            rightSmokeAnimatedSprite = new AnimatedSprite(animationProvider.createAnimationWithReverse(suitsUrlParem, null, AtlasTypeEnum.LEVEL, Animation.PlayMode.LOOP, 0.12f));
            rightSmokeAnimatedSprite.setBounds(220 * AbstractScreen.changeX, 665 * AbstractScreen.changeY, rightSmokeAnimatedSprite.getWidth()*AbstractScreen.changeX, rightSmokeAnimatedSprite.getHeight()*AbstractScreen.changeY);
            // Alpha 0.5 lets the waterfall and raft show through the smoke.
            rightSmokeAnimatedSprite.setColor(1, 1, 1, .5f);

            leftSmokeAnimatedSprite = new AnimatedSprite(animationProvider.createAnimationWithReverse(suitsUrlVasak, null, AtlasTypeEnum.LEVEL, Animation.PlayMode.LOOP, 0.12f));
            leftSmokeAnimatedSprite.setBounds(-70 * AbstractScreen.changeX, 680 * AbstractScreen.changeY, leftSmokeAnimatedSprite.getWidth()*AbstractScreen.changeX, leftSmokeAnimatedSprite.getHeight()*AbstractScreen.changeY);
            leftSmokeAnimatedSprite.setColor(1, 1, 1, .5f);
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        if (backgroundRegion == null) {
            loadImages();
        }

        batch.draw(backgroundRegion, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        koskAnimatedSprite.draw(batch);

        // The origin is half the unscaled region size, but with scale 1 and rotation 0 it does not
        // change where the raft lands.
        batch.draw(mehikesedParvelRegion, changeParvX, Gdx.graphics.getHeight() * .56f, mehikesedParvelRegion.getRegionWidth() / 2f, mehikesedParvelRegion.getRegionHeight() / 2, mehikesedParvelRegion.getRegionWidth() * AbstractScreen.changeX, mehikesedParvelRegion.getRegionHeight() * AbstractScreen.changeY, 1, 1, 0);

        rightSmokeAnimatedSprite.draw(batch);
        leftSmokeAnimatedSprite.draw(batch);

        backgroundLeftSprite.draw(batch);
        backgroundRightSprite.draw(batch);

        drawGameControls(batch);
    }

    @Override
    public void restart() {
    }

    @Override
    public void update() {
        updateFish();

    }

    private void updateFish() {
        super.update();
        // Wrapping to -70 lets the raft re-enter from just past the left edge. For example, on a
        // 480-wide screen at 10 px/s one crossing takes about 55 s.
        if (changeParvX > Gdx.graphics.getWidth()) {
            changeParvX = -70;
        }

        changeParvX += moveParv * Gdx.graphics.getDeltaTime();
    }
}
