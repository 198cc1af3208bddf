/*
 * Animates a ship sailing in from the left, swaps its image once it reaches x=0, then sweeps
 * several cloud copies left and returns to the map screen. The constructor loads the ship atlas
 * synchronously and builds one ship sprite and one cloud sprite. render() draws the cloud, then
 * the ship, then reuses the same cloud sprite at each stored point, and updateScreen() advances
 * positions using the frame delta time. Input is switched off while the screen is shown.
 */
package melteRix.captainCash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.elements.Point;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.popup.ShopItemsPopup;

import java.util.Arrays;
import java.util.List;

/**
 * Klass mille vastutada on laeva sõit
 */
public class SailToFourthScreen extends AbstractScreen {

    private final SpriteBatch batch;
    private final TextureAtlas atlas;
    private final Sprite laevSprite;
    private final Sprite pilvSprite;

    private final List<Point> pilveKoordinaadid;
    {
        // Every point starts past the right edge at a different offset and height. The list has a
        // fixed size but its Point objects are moved in place by updateScreen.
        pilveKoordinaadid = Arrays.asList(
                new Point(Gdx.graphics.getWidth() + 10, Gdx.graphics.getHeight() * 0.4f),
                new Point(Gdx.graphics.getWidth() + 60, Gdx.graphics.getHeight() * 0.2f),
                new Point(Gdx.graphics.getWidth() + 65, Gdx.graphics.getHeight() * 0.1f),
                new Point(Gdx.graphics.getWidth() + 150, Gdx.graphics.getHeight() * 0.5f),
                new Point(Gdx.graphics.getWidth() + 80, Gdx.graphics.getHeight() * 0.6f),
                new Point(Gdx.graphics.getWidth() + 20, 0f),
                new Point(Gdx.graphics.getWidth() + 250, Gdx.graphics.getHeight() * 0.7f),
                new Point(Gdx.graphics.getWidth() + 200, Gdx.graphics.getHeight() * 0.3f));
    }

    public SailToFourthScreen(CaptainCash game) {
        super(game);

        this.batch = new SpriteBatch();

        Assets.manager.load("data/pakitud/laevSoit.atlas", TextureAtlas.class);
        Assets.manager.finishLoading();
        this.atlas = Assets.manager.get("data/pakitud/laevSoit.atlas");

        this.laevSprite = new Sprite(atlas.findRegion("cc_laeval"));
        // The ship starts a quarter screen width left of the origin and fills the screen; on a
        // 480-wide display it starts at x=-120 and, at 25 px per second, reaches 0 in about 4.8
        // seconds.
        this.laevSprite.setBounds(-Gdx.graphics.getWidth() / 4, 0f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        this.pilvSprite = new Sprite(atlas.findRegion("cc_pilved"));
        // Both dimensions are scaled by changeX, so the cloud keeps its aspect ratio.
        this.pilvSprite.setBounds(Gdx.graphics.getWidth(), Gdx.graphics.getHeight() * 0.6f, pilvSprite.getWidth() * changeX, pilvSprite.getHeight() * changeX);


    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); //Vajalik? mille?
        // The colour set here is used by the next frame's glClear, since this frame has already
        // been cleared.
        Gdx.gl.glClearColor(37 / 255f, 162 / 255f, 252 / 255f, 1f);

        //Pilv
        batch.begin();
        // After the first frame this draws the cloud where the loop below left the sprite, the
        // last stored point, not at the constructor position.
        pilvSprite.draw(batch);
        batch.end();

        //Laev
        batch.begin();
        laevSprite.draw(batch);
        batch.end();

        //Pilved vasakule
        for (Point pilveKoordinaat : pilveKoordinaadid) {
            batch.begin();
            // One sprite is repositioned and drawn per point, so every cloud copy shares the same
            // region and size.
            pilvSprite.setPosition(pilveKoordinaat.getX(), pilveKoordinaat.getY());
            pilvSprite.draw(batch);
            batch.end();
        }

        updateScreen();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void hide() {
        // Only the batch is released here; the atlas stays in the asset manager.
        batch.dispose();
    }

    private void updateScreen() {
        // Laev paremale
        if (laevSprite.getX() < 0) {
            // Moves right at 25 pixels per second, independent of frame rate.
            laevSprite.setX(laevSprite.getX() + 25f * Gdx.graphics.getDeltaTime());
        } else {
            // Once x reaches 0 the ship stops moving and its region is switched on every later
            // frame.
            laevSprite.setRegion(atlas.findRegion("cc_laeval_lumes"));
        }

        //Pilved kihutavad vasakule
        if (laevSprite.getX() > -15 * changeX) {
            for (Point pilveKoordinaat : pilveKoordinaadid) {
                pilveKoordinaat.setX(pilveKoordinaat.getX() - 1000f * Gdx.graphics.getDeltaTime());
            }
        }
        //Kaardile tagasi pöördumine kui pilv vasakul servast väljas
        if (pilveKoordinaadid.get(0).getX() < Gdx.graphics.getWidth() * -3) {
            game.setScreen(game.getMapScreen());
        }
    }



    @Override
    public Stage getStagePopup() {
        return null;
    }

    @Override
    public void removePopup() {
        // noop
    }

    @Override
    public void backPressed() {
        // noop
    }

    @Override
    public void setPopupWindow(Window popUp) {
        // noop
    }

    @Override
    public void setPopup(boolean isActive) {
    }

    @Override
    public void setOstPopup(ShopItemsPopup ostPopup) {
    }

    @Override
    public ShopItemsPopup getOstPopup() {
        return null;
    }
}
