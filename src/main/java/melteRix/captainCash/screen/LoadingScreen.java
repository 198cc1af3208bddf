/*
 * Start-up screen. show loads its own atlas at once and builds a stage of loading bar, background,
 * KirstActor and logo, then queues sounds and atlases in the shared asset manager. Each render
 * advances the manager, eases the bar toward its progress and, from the fifth frame, builds the
 * KirstActor animation. Once loading is complete the animation plays and the logo bounces in. The
 * map screen is shown only when the manager is done, the animation has finished and the logo has
 * no actions left. The popup hooks here are empty or return null.
 */
package melteRix.captainCash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.elements.LoadingBar;
import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.general.TextureProvider;
import melteRix.captainCash.popup.ShopItemsPopup;

import java.util.List;

public class LoadingScreen extends AbstractScreen {
    private final OrthographicCamera camera;
    private boolean kirstAnimationFinished;
    private boolean textureLoadingDone;
    /**
     * Set by render once the manager has finished and the animation frames exist. It starts the
     * KirstActor frames and the logo's entry.
     */
    private boolean showKirstAnimation;
    private TextureAtlas atlasLoading;
    private LoadingBar loadingBar;
    private TextureAtlas.AtlasRegion loadingBarBackground;
    private Image screenBg;
    private Stage stage;
    private LogoActor logoActor;
    private static KirstActor kirstActor;
    private static final String kirstuPiltUrl = "svg/loadingScreen/kirst/cc_kirst_avamine_1";

    private static final String animationKirstuAvanemineUrl = "svg/loadingScreen/kirst/cc_kirst_avamine_";
    /**
     * Final and null, so the pixmaps test in render always passes.
     */
    private final List<Pixmap> pixmaps = null;
    MapScreen map = null;
    private TextureProvider textureProvider = null;
    /**
     * Counts render calls, to delay building the animation until the fifth frame.
     */
    private int i = 0;


    public LoadingScreen(CaptainCash myGdxGame) {
        super(myGdxGame);
        textureProvider = new TextureProvider();
        // The scale factors are static and computed once against a 480 x 800 reference: a 1080 x
        // 1920 screen gives changeX 2.25, changeY 2.4, centerX 540 and centerY 960.
        if (centerX == 0) {
            changeX = (float) Gdx.graphics.getWidth() / 480;
            changeY = (float) Gdx.graphics.getHeight() / 800;
            centerX = (float) Gdx.graphics.getWidth() / 2;
            centerY = (float) Gdx.graphics.getHeight() / 2;
            threeFourtsX = (float) Gdx.graphics.getWidth() * 3 / 4f;
        }
        camera = new OrthographicCamera();
        camera.setToOrtho(false);
    }

    /**
     * Keeps the given bar region, but show replaces it with the one from the loading atlas.
     */
    public LoadingScreen(CaptainCash myGdxGame, TextureAtlas.AtlasRegion loadingBarBackground) {
        super(myGdxGame);
        this.loadingBarBackground = loadingBarBackground;
        textureProvider = new TextureProvider();
        if (centerX == 0) {
            changeX = (float) Gdx.graphics.getWidth() / 480;
            changeY = (float) Gdx.graphics.getHeight() / 800;
            centerX = (float) Gdx.graphics.getWidth() / 2;
            centerY = (float) Gdx.graphics.getHeight() / 2;
            threeFourtsX = (float) Gdx.graphics.getWidth() * 3 / 4f;
        }
        camera = new OrthographicCamera();
        camera.setToOrtho(false);
    }

    @Override
    public void show() {
        Assets.manager.load("data/pakitud/loading.atlas", TextureAtlas.class);
        // finishLoading blocks until this atlas is ready, since its regions are needed
        // immediately. The assets queued at the end of show load in the background through render.
        Assets.manager.finishLoading();
        atlasLoading = (TextureAtlas) Assets.manager.get("data/pakitud/loading.atlas");
        loadingBarBackground = atlasLoading.findRegion("cc_laadimisriba_pixel");
        kirstActor = new KirstActor();
        final TextureAtlas textureAtlas = textureProvider.getTextureAtlasfromSvg("svg/kaart/CC_logo_uus_2", changeX * 1.2f);
        Skin skin = new Skin();
        skin.addRegions(textureAtlas);
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = skin.newDrawable("svg/kaart/CC_logo_uus_2");
        skin.add("logo", style);
        logoActor = new LogoActor(skin, "logo");
        stage = new Stage();
        screenBg = new Image(atlasLoading.findRegion("CC_loading_screen"));
        screenBg.setSize(screenBg.getWidth() * AbstractScreen.changeX / 2, screenBg.getHeight() * AbstractScreen.changeY / 2);
        loadingBar = new LoadingBar(loadingBarBackground);
        // The stage draws actors in the order added: bar first, then background, KirstActor and,
        // on top, the logo.
        stage.addActor(loadingBar);
        stage.addActor(screenBg);
        stage.addActor(kirstActor);
        stage.addActor(logoActor);
        //Initiate assets
        Assets.manager.load("data/helid/sell_buy_item.mp3", Sound.class);
        Assets.manager.load("data/helid/shotgun.wav", Sound.class);
        Assets.manager.load("data/helid/porge_tynn.mp3", Sound.class);
        Assets.manager.load("data/helid/tower_cannon.mp3", Sound.class);
        Assets.manager.load("data/pakitud/ostPopup.atlas", TextureAtlas.class);
        Assets.manager.load("data/pakitud/kaart.atlas", TextureAtlas.class);
    }

    @Override
    public void resize(int width, int height) {
        System.out.println("size " + width + " " + height);
        stage.getViewport().update(width, height);
        // Centres the background horizontally and aligns its top with the screen top: a 1000 px
        // tall image on an 800 px screen sits at y = -200.
        screenBg.setPosition(-(screenBg.getWidth() - width) / 2, -(screenBg.getHeight() - height));
        loadingBar.setPosition(screenBg);
        System.out.println("screen width and height: " + width + " " + height);
        System.out.println("background X: " + screenBg.getX() + " Y: " + screenBg.getY());
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Runs from the fifth call (i = 4). The finished flag keeps createAnimationCustom from
        // rebuilding the animation after isKirstAnimationFinised has cleared the provider.
        if (pixmaps == null && i > 3) {
            if (!kirstAnimationFinished) {
                kirstActor.createAnimationCustom();
            }
        }
        i++;
        if (Assets.manager.update()) {
            if (textureLoadingDone){
                showKirstAnimation = true;
            }
            // Once kirstAnimationFinished is set, the check short-circuits, so the reset inside
            // isKirstAnimationFinised happens a single time.
            if ((kirstAnimationFinished || kirstActor.isKirstAnimationFinised()) && logoActor.isLogoActionsDone()) {
                this.map = game.getMapScreen();
                // Reuses a map screen already stored on the game, creating and storing one only if
                // none exists.
                if (map == null) {
                    map = new MapScreen(game);
                    game.setMapScreen(map);
                }
                game.setScreen(map);
            }

        }
        // Moves 10 % of the remaining gap each frame: going from 0 toward progress 0.5, the bar
        // shows 0.05, then 0.095.
        percent = Interpolation.linear.apply(percent, Assets.manager.getProgress(), 0.1f);
        loadingBar.setPercentage(percent);

        stage.act();
        stage.draw();
    }

    private float percent;

    @Override
    public void hide() {

    }

    @Override
    public void resume() {
        System.out.println("resume");
    }

    @Override
    public void pause() {
        System.out.println("pause");
    }

    @Override
    public void dispose() {
        // Releases the atlas that show loaded, before the base dispose.
        Assets.manager.unload("data/pakitud/loading.atlas");
        super.dispose();
    }

    @Override
    public Stage getStagePopup() {
        return null;
    }

    @Override
    public void removePopup() {

    }

    @Override
    public void backPressed() {

    }

    @Override
    public void setPopupWindow(Window popupWindow) {

    }

    @Override
    public void setPopup(boolean b) {

    }

    @Override
    public void setOstPopup(ShopItemsPopup ostPopup) {

    }

    @Override
    public ShopItemsPopup getOstPopup() {
        return null;
    }

    /**
     * Draws one still frame until showKirstAnimation is set, then takes animation frames from its
     * provider. When finished, it freezes on the second-to-last frame.
     */
    public class KirstActor extends Actor {
        public boolean animationLoaded;
        AnimationProvider animationProvider = null;
        TextureProvider textureProvider = null;
        private TextureRegion kirstRegion;
        private final float kirstScale = 0.75f;

        public KirstActor() {
            textureProvider = new TextureProvider();
            // The first frame is rendered from SVG at half changeX. It is placed 127 scaled units
            // up and centred on its unscaled width plus a 10-unit shift.
            textureProvider.loadTexturesFromSvg(kirstuPiltUrl, AbstractScreen.changeX * 0.5f);
            kirstRegion = textureProvider.getNextTexture();
            setY(127 * AbstractScreen.changeY);
            setX(AbstractScreen.centerX - kirstRegion.getRegionWidth() / 2 + AbstractScreen.changeX * 10);
        }

        public void createAnimationCustom() {
            if (animationProvider == null) {
                animationProvider = new AnimationProvider();
                // Frame duration 0.06 s, no loop. Setting textureLoadingDone lets render switch on
                // showKirstAnimation the next time loading is complete.
                animationProvider.createAnimationSVG(animationKirstuAvanemineUrl, null, AbstractScreen.changeX * 0.5f, 0.06f);
                animationProvider.setPlayLoop(false);
                textureLoadingDone = true;
                System.out.println("animation size: "+animationProvider.getNextTexture().getRegionWidth() + " "+animationProvider.getNextTexture().getRegionHeight());
            }
        }

        @Override
        public void draw(Batch batch, float alpha) {
            if (showKirstAnimation && !kirstAnimationFinished) {
                kirstRegion = animationProvider.getNextTexture();
            }
            // Frames are pulled only while playing; otherwise the held region is redrawn. Both
            // cases draw at 0.75 scale.
            batch.draw(kirstRegion, getX(), getY(), kirstRegion.getRegionWidth() * kirstScale, kirstScale * kirstRegion.getRegionHeight());
        }

        public boolean isKirstAnimationFinised() {
            boolean finished;
            if (animationProvider != null && animationProvider.isFinished()) {
                finished = true;
            } else {
                finished = false;
            }
            if (finished) {
                // Keeps the second-to-last frame as the still image. It then drops the provider
                // and sets the flags that stop draw and render from using it.
                kirstRegion = animationProvider.getAnimationTexture(animationProvider.getFramesCount() - 2);
                animationProvider = null;
                showKirstAnimation = false;
                kirstAnimationFinished = true;
            }
            return finished;
        }
    }
    public class LogoActor extends Button {
        TextureAtlas.AtlasRegion taust;
        Rectangle playNuppRect;
        Skin skin = null;
        TextureAtlas atlas;
        private boolean isVisible = false;
        MapScreen mapScreen;
        private final float duration = 0.7f;
        private final float actorWidth;
        private final float actorHeight;
        private final float actorX;
        private final float actorY;
        TextureProvider textureProvider = new TextureProvider();

        /**
         * Records the natural size and a target spot, centred horizontally and a third of its
         * height above the screen centre. It then collapses to zero size at the screen centre.
         */
        public LogoActor(Skin skin, String style) {
            super(skin,style);
            this.actorWidth = getWidth();
            this.actorHeight = getHeight();
            this.actorX = AbstractScreen.centerX - getWidth()/2;
            this.actorY = AbstractScreen.centerY+getHeight() / 3;
            // Zero-duration actions, so the logo is hidden from the first frame.
            addAction(Actions.after(Actions.parallel(Actions.sizeTo(0,0), Actions.moveTo(AbstractScreen.centerX, AbstractScreen.centerY))));

        }
        @Override
        public void act(float delta) {
            super.act(delta);
            // isVisible makes the 0.7 s bounce back to the recorded size and spot get queued only
            // once.
            if (showKirstAnimation && !isVisible){
                addAction(Actions.after(Actions.parallel(Actions.moveTo(actorX, actorY, duration, Interpolation.bounce), Actions.sizeTo(actorWidth, actorHeight, duration, Interpolation.bounce))));
                isVisible = true;
            }
        }

        @Override
        public void draw(Batch batch, float alpha) {
            super.draw(batch, alpha);
        }

        public boolean isLogoActionsDone(){
            // Also true before the entry starts, once the collapse has run. render additionally
            // waits for the KirstActor animation, which starts on the same frame as the entry.
            return getActions().size==0;
        }
    }
}
