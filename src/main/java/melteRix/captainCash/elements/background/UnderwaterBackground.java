/*
 * Draws an underwater backdrop of a full-screen background, a yellow fish group and a red fish
 * group that drift rightward and wrap around, and the purjed image, then the inherited game
 * controls on top. The atlas regions are fetched from the level atlas on the first draw. update
 * advances the two fish offsets each frame and restart puts them back to their starting values.
 * The red fish also bobs vertically, driven by a cosine of its horizontal offset.
 */
package melteRix.captainCash.elements.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import melteRix.captainCash.elements.AtlasRegionHolder;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

public class UnderwaterBackground extends Background {

    private static final String taustUrl = "cc_uw_800x1280";
    private static final String purjedUrl = "cc_uw_800x1280_purjed";
    private static final String kaladKollasedUrl = "cc_uw_480x800_kalad_kollased";
    private static final String kaladPunasedUrl = "cc_uw_480x800_kalad_punane";
    private final float movePilv;

    private TextureAtlas.AtlasRegion backgroundRegion, kaladPunasedRegion,kaladKollasedRegion;
    private TextureRegion purjedRegion;
    private final AtlasRegionHolder kaladKollasedRegionHolder = new AtlasRegionHolder();
    /**
     * Horizontal pixel offsets of the two fish groups; restart restores exactly these starting
     * values, 0 and 200.
     */
    private float changeFishRedX = 0, changeFishYellowX = 200;


    public UnderwaterBackground() {
        super();

        movePilv = 6;

    }

    public void loadImages() {
        // backgroundRegion doubles as the loaded flag; every region is assigned in the same pass,
        // so this one null check covers them all.
        if (backgroundRegion == null) {

            backgroundRegion = GameScreen.getLevelAtlas().findRegion(taustUrl);
            purjedRegion = GameScreen.getLevelAtlas().findRegion(purjedUrl);
            kaladKollasedRegion = GameScreen.getLevelAtlas().findRegion(kaladKollasedUrl);
            kaladKollasedRegionHolder.setAtlasRegion(kaladKollasedRegion);
            kaladKollasedRegionHolder.setX(Gdx.graphics.getWidth()*0.6f + changeFishRedX);
            kaladKollasedRegionHolder.setY(Gdx.graphics.getHeight()*0.9f);
            // Width and height are both scaled by changeX, which keeps the image's aspect ratio.
            kaladKollasedRegionHolder.setWidth(kaladKollasedRegion.getRegionWidth()*AbstractScreen.changeX);
            kaladKollasedRegionHolder.setHeight(kaladKollasedRegion.getRegionHeight()*AbstractScreen.changeX);
            kaladPunasedRegion = GameScreen.getLevelAtlas().findRegion(kaladPunasedUrl);

        }

    }


    public void draw(SpriteBatch batch) {

        // Regions are loaded lazily here, so draw works even if loadImages was never called.
        if (backgroundRegion == null) loadImages();

        // Drawing order is the layering order: the background goes first so everything after it
        // sits on top, and the controls go last.
        batch.draw(backgroundRegion, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.draw(kaladKollasedRegionHolder.getAtlasRegion(), changeFishYellowX, kaladKollasedRegionHolder.getY(), 0, 0
                , kaladKollasedRegionHolder.getWidth(), kaladKollasedRegionHolder.getHeight(), 1, 1, 0);
        // The red fish sits at 80% of screen height, shifted by getFishY, so it moves up and down
        // by up to 10 px.
        batch.draw(kaladPunasedRegion, changeFishRedX, Gdx.graphics.getHeight()*0.8f + getFishY(), 0, 0
                , kaladPunasedRegion.getRegionWidth()*AbstractScreen.changeX, kaladPunasedRegion.getRegionHeight()*AbstractScreen.changeX
                , 1, 1, 0);
        // The purjed image is anchored at 13% across and 69% up the screen and drawn at half its
        // changeX-scaled size.
        batch.draw(purjedRegion, Gdx.graphics.getWidth()*0.13f, Gdx.graphics.getHeight()*0.69f, 0, 0
                , purjedRegion.getRegionWidth()*AbstractScreen.changeX / 2, purjedRegion.getRegionHeight()*AbstractScreen.changeX / 2
                , 1, 1, 0);

        drawGameControls(batch);

    }

    public void update() {
        super.update();
        updateFish();
    }



    public void restart() {
        changeFishYellowX = 200;
        changeFishRedX = 0;
    }

    public void startShake() {

    }

    private void  updateFish(){
        // Wrap-around: on an 800 px wide screen the red fish passes 960 and jumps to -70, so it
        // re-enters from just off the left edge; the yellow one wraps past 1120 to -60.
        if (changeFishRedX > Gdx.graphics.getWidth()*1.2){
            changeFishRedX = -70;
        }
        if (changeFishYellowX > Gdx.graphics.getWidth()*1.4){
            changeFishYellowX = -60;
        }
        // Red moves by elapsed time at 6 px per second, while yellow moves 0.1 px per call, so its
        // speed follows the frame rate; at 60 calls a second both come to about 6 px/s.
        changeFishRedX += Gdx.graphics.getDeltaTime()*6f;
        changeFishYellowX += 0.1f;
    }
    private float getFishY(){
        // Amplitude is 10 px. One full cycle takes about 37.7 px of travel (2π·6), or roughly 6.3
        // s at 6 px/s.
        return (float) Math.cos(changeFishRedX/6.0)*10f;
    }

}
