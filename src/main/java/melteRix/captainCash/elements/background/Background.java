/*
 * Base for level backdrops. Each subclass draws its own scenery and then calls drawGameControls,
 * which paints the HUD they share: a bar backdrop in the top-right corner, the shots-left count,
 * the level target, the current score, a progress bar and the chest sprites added by setupKirst.
 * The HUD images, font and timeAnimation are created on the first drawGameControls call, so
 * restartTimer needs at least one draw before it. update eases a rotation speed back down after
 * speedUpRotation raises it.
 */
package melteRix.captainCash.elements.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.elements.AtlasRegionHolder;
import melteRix.captainCash.elements.Point;
import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

import java.util.ArrayList;
import java.util.List;

public abstract class Background {

    private final static String arrowsUrl = "cc_next_nupp-2";
    private final static String seisuribaUrl = "cc-mang_riba_ilma_bgta_480x800";
    private final static String seisuribaTaustUrl = "cc-mang_riba_tyhi";

    private Sprite seisuribaTaustSprite;
    private TextureRegion seisRibaRegion;
    private NinePatch seisuRibaNinePatch;
    private AnimationProvider timeAnimation;
    private float rotaionSpeed = 2;
    private float minRotaion = 2f;

    private AtlasRegionHolder arrowsRegionHolder = new AtlasRegionHolder();

    /**
     * Current progress-bar width in pixels; the full width is fixed when the HUD is first built.
     */
    private float ribaLaius = 0f;
    private float maxRibaLaius = .0f;

    /**
     * The score and target text baseline sits at 92.5% of screen height.
     */
    private float currentTargetScoreYModifier = .925f;
    private float currentTargetScoreFontScale = .7f * AbstractScreen.changeX;

    private BitmapFont levelFont;
    private List<Sprite> kirstuSpriteList = new ArrayList<Sprite>();

    public void drawGameControls(SpriteBatch batch) {
        // A null arrows region serves as the not-yet-built flag, so this block runs once and
        // builds every HUD asset together.
        if(arrowsRegionHolder.getAtlasRegion() == null) {
            arrowsRegionHolder.setAtlasRegion(Assets.kaartAtlas.findRegion(arrowsUrl));

            levelFont = new BitmapFont(Gdx.files.internal("data/font/font.fnt"), Gdx.files.internal("data/font/font.png"), false);
            levelFont.setColor(Color.WHITE);

            timeAnimation = new AnimationProvider();

            seisuribaTaustSprite = new Sprite(Assets.kaartAtlas.findRegion(seisuribaTaustUrl));
            // The backdrop is scaled by the screen factors and then pinned to the top-right corner
            // by subtracting its size from the screen size.
            seisuribaTaustSprite.setSize(seisuribaTaustSprite.getWidth() * AbstractScreen.changeX * 1, seisuribaTaustSprite.getHeight() * AbstractScreen.changeY * 1);
            seisuribaTaustSprite.setPosition(Gdx.graphics.getWidth()-seisuribaTaustSprite.getWidth(), Gdx.graphics.getHeight()-seisuribaTaustSprite.getHeight());

            seisRibaRegion = Assets.kaartAtlas.findRegion(seisuribaUrl);
            // Left and right borders of 5 x-scaled units and top and bottom borders of 2, so
            // widening the bar keeps its ends undistorted.
            seisuRibaNinePatch = new NinePatch(new TextureRegion(seisRibaRegion), (int) (5 * AbstractScreen.changeX), (int) (5 * AbstractScreen.changeX), 2, 2);
            maxRibaLaius = seisRibaRegion.getRegionWidth() * AbstractScreen.changeX * 1.33f;
        }

        // Order matters: the backdrop goes first so the numbers and bar render over it, and the
        // chests go last.
        seisuribaTaustSprite.draw(batch);
        drawShotsLeftValue(batch);
        drawlevelTargetValue(batch);
        drawCurrentScoreValue(batch);
        drawSeisuRiba(batch);

        for (Sprite kirstSprite : kirstuSpriteList) {
            kirstSprite.draw(batch);
        }
    }

    private void drawSeisuRiba(SpriteBatch batch) {
        // Nothing is drawn at zero score, so an empty bar never appears.
        if (CaptainCash.pointCounter > 0) {
            // The width is proportional to progress toward the target. For example, with a maximum
            // of 200 and 30 of 120 points the width is 50. It is clamped so that scores above the
            // target never overrun the bar.
            ribaLaius = (maxRibaLaius * CaptainCash.pointCounter / CaptainCash.currentLevel.getLevelTarget());
            if (ribaLaius > maxRibaLaius) {
                ribaLaius = maxRibaLaius;
            }

            seisuRibaNinePatch.draw(batch, Gdx.graphics.getWidth() * .68f, Gdx.graphics.getHeight() * .933f, ribaLaius, seisRibaRegion.getRegionHeight() * .9f * AbstractScreen.changeY);
        }
    }

    private void drawCurrentScoreValue(SpriteBatch batch) {
        String currentScore = String.valueOf(CaptainCash.pointCounter);
        GlyphLayout currentScoreLayout = new GlyphLayout();


        // The scale is set before measuring so the layout width matches the drawn text; every draw
        // helper resets the shared font's scale.
        levelFont.getData().setScale(currentTargetScoreFontScale);
        currentScoreLayout.setText(levelFont, currentScore);
        // Subtracting the measured width right-aligns the text at 79% of screen width whatever the
        // digit count.
        levelFont.draw(batch, currentScore, Gdx.graphics.getWidth() * .79f - currentScoreLayout.width, Gdx.graphics.getHeight() * currentTargetScoreYModifier);

    }

    private void drawlevelTargetValue(SpriteBatch batch) {
        String levelTarget = String.valueOf(CaptainCash.currentLevel.getLevelTarget());
        GlyphLayout levelTargetLayout = new GlyphLayout();

        levelFont.getData().setScale(currentTargetScoreFontScale);
        levelTargetLayout.setText(levelFont, levelTarget);

        // The same right-alignment, ending at 95% of screen width.
        levelFont.draw(batch, levelTarget, Gdx.graphics.getWidth() * .95f - levelTargetLayout.width, Gdx.graphics.getHeight() * currentTargetScoreYModifier);
    }

    private void drawShotsLeftValue(SpriteBatch batch) {
        String shotsLeft = String.valueOf(GameScreen.getShotsLeft());

        GlyphLayout shotsLeftLayout = new GlyphLayout();
        // Shots left uses a larger scale (1 × x factor) than the score texts use.
        levelFont.getData().setScale(1f * AbstractScreen.changeX);
        shotsLeftLayout.setText(levelFont, shotsLeft);

        // Centered on the point one eighth of the way into the bar backdrop, and raised above its
        // vertical middle by the text height plus 8 y-scaled units.
        levelFont.draw(batch, shotsLeft, seisuribaTaustSprite.getX() + (seisuribaTaustSprite.getWidth() / 8) - shotsLeftLayout.width / 2,
                seisuribaTaustSprite.getY() + (seisuribaTaustSprite.getHeight() / 2) + shotsLeftLayout.height + (8 * AbstractScreen.changeY));
    }

    public void update() {
        // The speed decays by 3 × minRotaion per second. For example, from 12 after
        // speedUpRotation, with a minimum of 2 it drops 6 per second and reaches 2 in about 1.7 s.
        // An undershoot snaps back to the minimum on the next call.
        if (rotaionSpeed > minRotaion) {
            rotaionSpeed -= 3 * minRotaion * Gdx.graphics.getDeltaTime();
        } else if (rotaionSpeed < minRotaion) {
            rotaionSpeed = minRotaion;
        }

    }

    public abstract void loadImages();

    public abstract void draw(SpriteBatch batch);

    public abstract void restart();

    /**
     * Each point holds screen fractions. For example, (0.5, 0.25) centers a half-size chest at
     * mid-width, a quarter of the way up. Sprites are appended, so each call adds more chests.
     */
    public void setupKirst(List<Point> kirstupunktidList) {
        for (Point kirstukoht : kirstupunktidList) {
            Sprite kirstSprite = new Sprite(GameScreen.getLevelAtlas().findRegion("cc_kirst"));
            kirstSprite.setSize(kirstSprite.getWidth() * AbstractScreen.changeX / 2, kirstSprite.getHeight() * AbstractScreen.changeY / 2);
            kirstSprite.setPosition(Gdx.graphics.getWidth() * kirstukoht.getX() - kirstSprite.getWidth() / 2, Gdx.graphics.getHeight() * kirstukoht.getY() - kirstSprite.getHeight() / 2);

            kirstuSpriteList.add(kirstSprite);
        }
    }

    /**
     * Needs drawGameControls to have run once, because timeAnimation is created there.
     */
    public void restartTimer() {
        timeAnimation.setStateTime(0);
    }

    public void speedUpRotation() {
        rotaionSpeed = 6 * minRotaion;
    }
}
