/*
 * Draws one full-screen backdrop region from the level atlas and then the shared HUD from the base
 * class. There is no moving scenery, so restart and startShake do nothing, and update only runs
 * the base rotation-speed easing.
 */
package melteRix.captainCash.elements.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import melteRix.captainCash.screen.GameScreen;

public class AntarcticaBackground extends Background {

    private static final String taustUrl = "cc_4-j22maailm_800x1280";
    private TextureAtlas.AtlasRegion backgroundRegion;

    @Override
    public void loadImages() {
        if (backgroundRegion == null) {
            backgroundRegion = GameScreen.getLevelAtlas().findRegion(taustUrl);
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        // Loading lazily here lets draw work even if loadImages was never called; the region
        // lookup happens only once.
        if (backgroundRegion == null) {
            loadImages();
        }

        batch.draw(backgroundRegion, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        drawGameControls(batch);
    }

    @Override
    public void restart() {
    }

    @Override
    public void update() {
        updateFish();
    }

    public void startShake() {
    }

    private void updateFish() {
        super.update();

    }
}
