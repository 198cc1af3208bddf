package melteRix.captainCash.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import melteRix.captainCash.general.Assets;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

/**
 * One-shot effect: plays a sound on creation, then for about one second grows a sprite from zero
 * size centred on x,y while fading it out.
 */
public class Explosion extends Actor {

    private float stateTime = 0f;
    private boolean draw = false;
    private final TextureAtlas.AtlasRegion plahvatus;
    private final Sprite plahvatusSprite;

    private float plahvatusX;
    private float plahvatusY;

    /**
     * Explosion on universal method to create and animate small explosion at coordinates x and y
     * @param x position in X-axis starting from left screen edge
     * @param y position in Y-axis starting from bottom screen edge
     */
    public Explosion(float x, float y) {
        playExplosionSound();
        plahvatus = Assets.kaartAtlas.findRegion("cc_plahvatus");
        plahvatusSprite = new Sprite(plahvatus);

        plahvatusX = x;
        plahvatusY = y;

        // Start with zero size at x and y; act() grows the sprite from there
        plahvatusSprite.setBounds(x, y, 0, 0);
        plahvatusSprite.setOrigin(plahvatusSprite.getWidth(), plahvatusSprite.getHeight());
    }

    private void playExplosionSound() {
        Sound explosionSound = Assets.manager.get("data/helid/shotgun.wav", Sound.class);
        GameScreen.playSound(explosionSound);
    }

    @Override
    public void act(float delta) {
        // stateTime runs from 0 to 1 second; alpha 1 - stateTime takes the sprite from opaque to
        // invisible.
        if (stateTime <= 1f) {
            draw = true;
            plahvatusSprite.setAlpha(1 - stateTime);

            // Size grows linearly with time and screen scale; at 0.5 s a 100 px region is 50 *
            // changeX wide.
            float newWidth = plahvatus.getRegionWidth() * stateTime * AbstractScreen.changeX;
            float newHeight = plahvatus.getRegionHeight() * stateTime * AbstractScreen.changeY;

            // Half the size is subtracted so the sprite stays centred on the point.
            float drawX = plahvatusX - (newWidth / 2);
            float drawY = plahvatusY - (newHeight / 2);

            plahvatusSprite.setBounds(drawX, drawY, newWidth, newHeight);

            // Advances by the global frame delta, not the delta argument.
            stateTime += Gdx.graphics.getDeltaTime();
        }
    }

    @Override
    public void draw (Batch batch, float parentAlpha) {
        if (draw) {
            plahvatusSprite.draw(batch);
            // Drawn only on frames where act set the flag; past 1 second act stops setting it and
            // the sprite disappears.
            draw = false;
        }
    }
}
