/*
 * Beach backdrop: a full-screen background, two cloud layers, a ship and a palm, drawn in that
 * order before the shared HUD. update advances the second cloud and the ship by frame time, draw
 * wraps the cloud offset, and restart resets the offsets, speeds and ship heading. Images load
 * once, lazily if draw comes first.
 */
package melteRix.captainCash.elements.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import melteRix.captainCash.elements.AtlasRegionHolder;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

public class BeachBackground extends Background {

    private final static String taustUrl = "cc_taust-4";
    private final static String pilv1Url = "cc_pilved_s_480x800";
    private final static String pilv2Url = "cc_pilved_v_480x800";
    private final static String kirstUrl = "cc_kirst_1maailm";
    private final static String laevUrl = "cc_laev2";
    private final static String palmUrl = "cc_palm";

    private TextureAtlas.AtlasRegion backgroundRegion;
    private TextureAtlas.AtlasRegion pilv2Region;

    /**
     * The atlas image is used while the ship moves left, and a horizontally flipped copy is used
     * while it moves right.
     */
    private TextureRegion laevRegion;
    private TextureRegion laevVasakuleRegion;
    private TextureRegion laevParemaleRegion;

    private Sprite palmSprite;
    private AtlasRegionHolder pilv1RegionHolder = new AtlasRegionHolder();
    private TextureAtlas.AtlasRegion pilv1Region;

    private float changePilvX = 0;
    private float changeLaevX = 0;

    /**
     * Speeds in pixels per second, multiplied by the frame delta in update.
     */
    private float movePilv = 3f;
    private float moveLaev = 6f;

    @Override
    public void loadImages() {
        if (backgroundRegion == null) {
            backgroundRegion = GameScreen.getLevelAtlas().findRegion(taustUrl);

            palmSprite = new Sprite(GameScreen.getLevelAtlas().findRegion(palmUrl));
            palmSprite.setBounds(Gdx.graphics.getWidth() * .07f, Gdx.graphics.getHeight() * .59f, palmSprite.getWidth() * AbstractScreen.changeX / 3, palmSprite.getHeight() * AbstractScreen.changeY / 3);

            pilv1Region = GameScreen.getLevelAtlas().findRegion(pilv1Url);
            pilv1RegionHolder.setAtlasRegion(pilv1Region);
            // changePilvX is read only here at load, so this first cloud stays still and only the
            // second cloud drifts.
            pilv1RegionHolder.setX(Gdx.graphics.getWidth() * .6f + changePilvX);
            pilv1RegionHolder.setY(Gdx.graphics.getHeight() * .9f);
            pilv1RegionHolder.setWidth(pilv1Region.getRegionWidth() * AbstractScreen.changeX);
            // Height also uses the x factor, which keeps the cloud's aspect ratio; the second
            // cloud and the ship do the same.
            pilv1RegionHolder.setHeight(pilv1Region.getRegionHeight() * AbstractScreen.changeX);

            pilv2Region = GameScreen.getLevelAtlas().findRegion(pilv2Url);

            laevVasakuleRegion = GameScreen.getLevelAtlas().findRegion(laevUrl);
            // Copying before flipping leaves the atlas region itself unflipped for the left-moving
            // case.
            laevParemaleRegion = new TextureRegion(laevVasakuleRegion);
            laevParemaleRegion.flip(true, false);

            laevRegion = laevParemaleRegion;
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        if (backgroundRegion == null) {
            System.out.println("backgroundRegion on null");
            loadImages();
        }

        batch.draw(backgroundRegion, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        batch.draw(pilv1RegionHolder.getAtlasRegion(), pilv1RegionHolder.getX(), pilv1RegionHolder.getY(), 0, 0, pilv1RegionHolder.getWidth(), pilv1RegionHolder.getHeight(), 1, 1, 0);
        batch.draw(pilv2Region, changePilvX, Gdx.graphics.getHeight() * .9f, 0, 0, pilv2Region.getRegionWidth() * AbstractScreen.changeX, pilv2Region.getRegionHeight() * AbstractScreen.changeX, 1, 1, 0);
        batch.draw(laevRegion, changeLaevX + Gdx.graphics.getWidth() * .5f, Gdx.graphics.getHeight() * .7f, 0, 0, laevRegion.getRegionWidth() * AbstractScreen.changeX / 2, laevRegion.getRegionHeight() * AbstractScreen.changeX / 2, 1, 1, 0);
        palmSprite.draw(batch);

        // Once the drifting cloud passes the right screen edge, it wraps back to the left edge.
        if (changePilvX > Gdx.graphics.getWidth()) {
            changePilvX = 0;
        }

        drawGameControls(batch);
    }

    @Override
    public void restart() {
        changeLaevX = 0;
        changePilvX = 0;

        movePilv = 3f;
        moveLaev = 6f;

        laevRegion = laevParemaleRegion;
    }

    @Override
    public void update() {
        super.update();
        // The ship moves right until it passes 60% of the width, then reverses once, guarded by
        // moveLaev > 0. For example, at 6 px/s on a 480-wide screen it turns at 288 after about 48
        // s. Moving left, it advances only while the offset is at least 0, so after dropping below
        // zero it stays put until restart.
        if (changeLaevX > Gdx.graphics.getWidth() * .6 && moveLaev > 0) {
            laevRegion = laevVasakuleRegion;
            moveLaev = -moveLaev;
        } else if (changeLaevX >= 0) {
            changeLaevX += moveLaev * Gdx.graphics.getDeltaTime();
        }

        changePilvX += movePilv * Gdx.graphics.getDeltaTime();
    }
}
