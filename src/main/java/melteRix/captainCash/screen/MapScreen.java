/*
 * Shows the world map where the player picks levels, with a start page on top that holds the play
 * button, the logo and a social island button. Four stages draw in a fixed order each frame: the
 * map, the start page while it is visible, settings, and the popup stage while a popup window is
 * set. The shared camera is driven by several fields: camPosX2/camPosY2 are eased toward each
 * frame, camSpeed feeds fling momentum, and camZoom is an eased zoom target. Pan, pinch and touch
 * handlers nudge the camera, and moveCamera plus the clamp methods keep the view over the map
 * image. show() compares the stored progress with the game's to decide whether to build the level
 * buttons, step to the next level, or sail the ship to a new world.
 */
package melteRix.captainCash.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Json;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.elements.MapPoint;
import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.ShipOnMapActor;
import melteRix.captainCash.elements.buttons.PlayButton;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.general.TextureProvider;
import melteRix.captainCash.levelsAndMovements.DataJson;
import melteRix.captainCash.levelsAndMovements.DataJson2;
import melteRix.captainCash.levelsAndMovements.Level;
import melteRix.captainCash.levelsAndMovements.ShipPositionsAndMovements;
import melteRix.captainCash.popup.MapScreenPopups;
import melteRix.captainCash.popup.PopupI;
import melteRix.captainCash.popup.PopupService;
import melteRix.captainCash.popup.ShopItemsPopup;
import melteRix.captainCash.screen.extensions.FbSaarActor;
import melteRix.captainCash.screen.extensions.MapCamera;
import melteRix.captainCash.screen.extensions.MapScreenAnimations;
import melteRix.captainCash.screen.extensions.SettingActor;
import melteRix.captainCash.screen.extensions.SmokeActor;
import melteRix.captainCash.utils.ScreenUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapScreen extends AbstractScreen implements PopupI {
    /**
     * Length in seconds of the logo's bounce-in animation on the start page.
     */
    public static final float logoBounceDuration = 1f;
    public static final float startZoomLevel = 1f;


    //kaamerale
    private MapCamera mapCamera = null;
    private Float camPosX2; //järgmise koordinaadi x ja y positsioon, millele kaamrea liigutada
    private Float camPosY2;
    private Float camSpeedX; //kaamera kiirus
    private Float camSpeedY;
    private Float camTargetX; //punktid kuhu suunas kaamer liigub
    private Float camTargetY;
    private Float camZoom; //sihtpunkt zoomis
    private RadaActor radaActor = null;
    private boolean popup; //kas popup on aktiivne
    /**
     * Bounds for pinch zoom; a smaller zoom shows less of the map, so 0.3 is the closest view and
     * is also used when play is pressed.
     */
    private final float minZoomLevel = 0.3f;
    private final float maxZoomLevel = 0.5f;
    private float _zoom = 1f; //kaamera zoom
    private float minX; //positsioon, milles oledes on ekraanil on kõrvalised alad. muidu paistaks ekraanil must.
    private float minY;

    private final String mannerUrl = "cc_saar";
    private final String pealkiriUrl = "maailma_pealkiri";

    private final MapScreenAnimations kaardiAnimatsioonid = new MapScreenAnimations();
    private final SmokeActor smokeActor = new SmokeActor();

    private final Group actorsGroup = new Group();

    /**
     * Index into game.getLevels() of the level the player is on; it stays null until show() first
     * builds the map points, and it then lags the game's own count until show() catches up.
     */
    private Integer levelsCompleted = null; //kätte saadud leveli nr
    private Integer currentWorld = null; //maailm, mis on näha

    /**
     * Filled by setupMapPointsVisible and updateMapPointsVisible; moveToNextLevel reads the
     * entries at levelsCompleted and levelsCompleted - 1, so both must have been added first.
     */
    private final HashMap<Integer, MapPoint> mapPoints = new HashMap<>(); //loodavad mapPoints. key - leveli järjkorranumber.
    /**
     * Set once the detour screen for level index 40 has been shown, so that the next show() takes
     * the ordinary world-change branch instead of opening that screen again.
     */
    private boolean sailToFourthDone;
    private final List<MannerActor> mandrid = new ArrayList<>();
    private final List<PealkiriActor> pealkirjad = new ArrayList<>();

    /**
     * Measured on the first rendered frame as milliseconds elapsed since game.getTime(), then kept
     * so it is only printed once.
     */
    private Long estimatedTime = null;

    private InputMultiplexer inputMultiplexer;
    private MyInputProcessor inputProcessor;
    private MyGestureHandler gestureHandler;

    /**
     * The map stage is not added to the input multiplexer; MyInputProcessor forwards touch down
     * and up to it by hand.
     */
    private final Stage stage = new Stage();
    private final Stage stagePopup = new Stage();
    private final Stage stageStartScreen = new Stage();
    private final Stage stageSettings = new Stage();

    private final SpriteBatch batch;
    private final OrthographicCamera camera;

    private final PlayButton playNuppActor;
    private boolean startPageVisible;

    private final LogoActor logoActor;
    private final SettingActor settingActor;
    private final FbSaarActor fbSaarActor;
    private final ShipOnMapActor shipOnMapActor;
    private Window popupWindow;

    private ShopItemsPopup shopPopup;

    private final MapScreenPopups popups;

    public MapScreen(final CaptainCash game){
        super(game);

        mapCamera = new MapCamera();
        batch = (SpriteBatch) stage.getBatch();
        batch.setProjectionMatrix(new Matrix4().setToOrtho2D(0, 0, 800, 480));
        camera = (OrthographicCamera) stage.getCamera();
        // The batch draws with the stage camera's combined matrix, so map actors follow every
        // camera move made below.
        batch.setProjectionMatrix(camera.combined);

        game.createNewData();


        //plays nupp on start screenil
        playNuppActor =  new PlayButton(PlayButton.getPlaySkin(), PlayButton.getStyleName());
        // The start-page actors live on their own stage, which render draws only while
        // startPageVisible is true.
        stageStartScreen.addActor(playNuppActor);
        startPageVisible = true;


        logoActor = new LogoActor();
        stageStartScreen.addActor(logoActor);

        //saarte võimalikud positsioonid
        List<Point> mandriteKoordinaadid = game.getMandriteKoordinaadid();

        // Island i gets the atlas region mannerUrl plus (i + 1), so the first coordinate pairs
        // with the region whose suffix is 1.
        for (int i=0; i<mandriteKoordinaadid.size(); i++){
            MannerActor manner = new MannerActor(mannerUrl+(i+1), mandriteKoordinaadid.get(i));
            mandrid.add(manner);
            stage.addActor(manner);
        }

        settingActor = new SettingActor(this);
        stageSettings.addActor(settingActor);

        kaardiAnimatsioonid.createAnimation();
        stage.addActor(kaardiAnimatsioonid);
        stage.addActor(smokeActor);

        radaActor = new RadaActor();
        stage.addActor(radaActor);

        //maailma pealkirjad
        List<Point> pealkiriKoordinaadid = game.getPealkiriKoordinaadid();
        // World titles are named the same way as islands, with a 1-based suffix on pealkiriUrl.
        for (int i=0; i<pealkiriKoordinaadid.size(); i++) {
            PealkiriActor pealkiri = new PealkiriActor(pealkiriUrl + (i + 1), pealkiriKoordinaadid.get(i));
            pealkirjad.add(pealkiri);
            stage.addActor(pealkiri);
        }

        fbSaarActor = new FbSaarActor(FbSaarActor.getFBSkin(), FbSaarActor.getStyleName());
        fbSaarActor.setupClickListener(this);
        stageStartScreen.addActor(fbSaarActor);

        shipOnMapActor = new ShipOnMapActor();
        stage.addActor(shipOnMapActor);

        popups = new MapScreenPopups(game, this);


        // The click listener is set again in every show(), since this screen is shown again after
        // other screens return to it.
        playNuppActor.setupClickListener(this);

        showStartPage();
        // Back-key events reach the input processors instead of closing the app, so keyUp can
        // route BACK to backPressed.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        // Three cases are handled: first show builds the buttons; progress made elsewhere either
        // moves within the current world or crosses to a new one; unchanged progress only resets
        // input and sound.
        System.out.println("show()");

        //kuvatakse hetkel viimase leveli maailm, millest järgmise leveli peaks alustama
        //kuna seda metodit kasutatakse mitu kammi erinevais situatsoonides, siis kõik ei klapi sulle @meelt

        if (levelsCompleted == null) {
            //pole laetud
            updateShipPosition();
            // This also sets levelsCompleted from the game, which the next line needs as an index.
            setupMapPointsVisible();
            currentWorld = game.getLevels().get(levelsCompleted).getWorldNr();
            Gdx.app.log("debug", "lisa3");
        }
        else if (levelsCompleted < game.getLevelsCompleted()) {
            //laeb uuesti, järgmine level juba complete
            levelsCompleted = game.getLevelsCompleted();
            // Crossing into a higher world number means the ship must sail to another world rather
            // than the camera stepping to the next button.
            if (currentWorld < game.getLevels().get(levelsCompleted).getWorldNr()) {
                //järgmine level on juba teisest maailmast

                if (levelsCompleted == 40 && !sailToFourthDone){
                    // Decrementing levelsCompleted keeps it below the game's count, so when this
                    // screen is shown again the same branch runs once more and, with the flag now
                    // set, reaches moveShip.
                    sailToFourthDone = true;
                    levelsCompleted --;
                    game.setScreen(new SailToFourthScreen(game));
                    // The sail screen is shown now; the map's input and music wait for its return.
                    return;
                }
                else {
                    // currentWorld is updated before moveShip, and moveShip reads the target point
                    // from the level at the new levelsCompleted.
                    currentWorld = game.getLevels().get(levelsCompleted).getWorldNr();
                    moveShip();
                }
            }
            else { //järgmine level on sellest maailmast
                // Same world: the finished level's button is deactivated and the camera eases to
                // the next one.
                moveToNextLevel();
            }
        }

        playNuppActor.setupClickListener(this);
        // Any popup is treated as closed on return, and the input chain is rebuilt because the
        // previous screen may have installed its own processor.
        popup = false;
        initaliseInputProcessors();

        CaptainCash.soundController.playSound();

        // On desktop, default world1.json and world2.json are written to local storage only if
        // they are missing, so files already there are never overwritten.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            String filename = "world1.json";
            String filename2 = "world2.json";
            if (!Gdx.files.local(filename).exists()) {
                DataJson data = new DataJson();
                Json json = new Json();
                String score = json.toJson(data);
                FileHandle file = Gdx.files.local(filename);
                file.writeString(score, false);
            }
            if (!Gdx.files.local(filename2).exists()) {
                DataJson2 data = new DataJson2();
                Json json = new Json();
                String score = json.toJson(data);
                FileHandle file = Gdx.files.local(filename2);
                file.writeString(score, false);
            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The clear color set here is used by the next glClear call.
        Gdx.gl.glClearColor(37f / 255f, 162f / 255f, 252f / 255f, 1);

        if (estimatedTime == null) {
            estimatedTime = System.currentTimeMillis() - game.getTime();
            System.out.println("aega läks: " + (estimatedTime));
        }

        // Order matters: moveCamera eases position and zoom first, then keepCameraOnImageWhileZoom
        // clamps the result before camera.update rebuilds the matrices used by stage.draw.
        moveCamera();
        keepCameraOnImageWhileZoom();
        camera.update(); //kuna kaamerat alla liigutab, siis peaks seda tegema iga framega

        stage.act();
        stage.draw();

        if(startPageVisible) {
            // play nupp, logo ja facebook
            stageStartScreen.act();
            // The dimming layer's opacity follows the play button's visibility, so it fades
            // together with the start-page animation.
            ScreenUtilities.drawBlackLayer(playNuppActor.getVisibility());
            stageStartScreen.draw();
        }

        stageSettings.act();
        stageSettings.draw();

        // The popup stage is drawn last, over a dimming layer whose opacity follows the popup
        // window's visibility.
        if (popupWindow != null) {
            ScreenUtilities.drawBlackLayer(PopupService.getVisibility(popupWindow));
            stagePopup.act();
            stagePopup.draw();
        }
    }

    private void updateShipPosition(){
        ShipPositionsAndMovements shipMovements = new ShipPositionsAndMovements();
        // Places the ship directly, with no animation, in the world of the game's current level.
        shipMovements.setPosition(shipOnMapActor, this, game.getLevels().get(game.getLevelsCompleted()).getWorldNr());
    }

    private void moveShip(){
        ShipPositionsAndMovements shipMovements = new ShipPositionsAndMovements();
        // Animates the ship from its place in the game's current world toward the map point of the
        // level at levelsCompleted.
        shipMovements.setMovments(shipOnMapActor, this, game.getLevels().get(game.getLevelsCompleted()).getWorldNr(), game.getLevels().get(levelsCompleted).getPunktKaardil());
    }

    private void moveToNextLevel(){
        System.out.println("levelsCompleted: "+levelsCompleted);
        // Requires levelsCompleted >= 1; the previous button loses its active marker before the
        // new one gets it.
        mapPoints.get(levelsCompleted - 1).setActive(false);
        // Setting camPosX2/camPosY2 makes moveCamera ease the camera toward this button over the
        // next frames.
        camPosX2 = mapPoints.get(levelsCompleted).getX();
        camPosY2 = mapPoints.get(levelsCompleted).getY();
        mapPoints.get(levelsCompleted).setPointCompleted();
        mapPoints.get(levelsCompleted).setActive(true);
    }
        //uuendatutud nuppude nähtavus
    public void updateMapPointsVisible(int worldVisible){
        boolean isActiveButtonSet = false;
        int visibleWorldNr = worldVisible;
        Action showCallback = null;

        // Walks levels from last to first, keeping only those whose world number equals
        // worldVisible; the first unlocked level met on this descending walk, the highest one,
        // becomes the active button.
        for (int i=(game.getLevels().size()-1); i>=0; i--){
            Level level = game.getLevels().get(i);
            if (visibleWorldNr <= level.getWorldNr() && visibleWorldNr >= level.getWorldNr()) {
                // The fifth argument is true for levels at or below levelsCompleted; higher levels
                // are also disabled just below.
                final MapPoint mapPoint = new MapPoint(this, level.getPunktKaardil(), i, popups, levelsCompleted >= i, "world" + level.getWorldNr());
                if (levelsCompleted < i) {
                    mapPoint.setDisabled(true);
                }
                else if (!isActiveButtonSet) {
                    mapPoint.setActive(true);
                    isActiveButtonSet = true;
                }
                else {
                    mapPoint.setActive(false);
                }
                stage.addActor(mapPoint);
                mapPoints.put(i, mapPoint);
                // Each button gets an action that calls showButton on the button made just before
                // it, the next higher index, linking the world's buttons into a chain from low to
                // high index.
                if (showCallback != null){
                    mapPoint.setShowCallback(showCallback);
                }
                showCallback = new Action(){
                    @Override
                    public boolean act(float delta){
                        mapPoint.showButton();
                        return true;
                    }
                };
                // Only the lowest button of the world is shown at once: level 0, or a level whose
                // predecessor belongs to a lower world.
                if (i == 0 || game.getLevels().get(i-1).getWorldNr() < level.getWorldNr()){
                    mapPoint.showButton();
                }
            }
        }
    }


    /**
     * Like updateMapPointsVisible, but it builds buttons for the current world and every earlier
     * one, and shows only level 0 directly.
     */
    public void setupMapPointsVisible(){
        boolean isActiveButtonSet = false;
        // Refreshes levelsCompleted from the game first; the world of that level sets which
        // buttons are built.
        levelsCompleted = game.getLevelsCompleted();
        int visibleWorldNr = game.getLevels().get(levelsCompleted).getWorldNr();
        Action showCallback = null;

        for (int i=(game.getLevels().size()-1); i>=0; i--) { //lisab selle ja eelnevate maailmade nupud
            Level level = game.getLevels().get(i);
            // Example: with levels in worlds 1 and 2 and current progress in world 2, every level
            // of both worlds gets a button, while a world 3 is left out.
            if (visibleWorldNr >= level.getWorldNr()) {
                final MapPoint mapPoint = new MapPoint(this, level.getPunktKaardil(), i, popups, levelsCompleted >= i, "world" + level.getWorldNr());
                stage.addActor(mapPoint);
                mapPoints.put(i, mapPoint);
                if (showCallback != null){
                    mapPoint.setShowCallback(showCallback);
                }
                showCallback = new Action(){
                    @Override
                    public boolean act(float delta){
                        mapPoint.showButton();
                        return true;
                    }
                };
                if (levelsCompleted < i) {
                    mapPoint.setDisabled(true);
                }
                else if (!isActiveButtonSet) {
                    mapPoint.setActive(true);
                    isActiveButtonSet = true;
                }
                else {
                    mapPoint.setActive(false);
                }
                if (i == 0){
                    mapPoint.showButton();
                }
            }
        }
    }

    private void initaliseInputProcessors(){
        //ekraanil klikkimiseks
        inputMultiplexer = new InputMultiplexer();
        // A fresh multiplexer replaces whatever processor was set; processors are asked in the
        // order added, so settings get events before the rest.
        Gdx.input.setInputProcessor(inputMultiplexer);
        inputProcessor = new MyInputProcessor();
        inputMultiplexer.addProcessor(stageSettings);
        // While the start page shows, its stage takes touches; otherwise a gesture detector
        // handles pan, fling and pinch on the map.
        if (startPageVisible){
            inputMultiplexer.addProcessor(stageStartScreen);
        }
        else {
            gestureHandler = new MyGestureHandler();
            inputMultiplexer.addProcessor(new GestureDetector(gestureHandler));
        }
        // MyInputProcessor is added last, so it sees keys and touches only if the earlier
        // processors did not claim them.
        inputMultiplexer.addProcessor(inputProcessor);
    }


    @Override
    public void backPressed(){
        System.out.println("backPressed, popup = " + popup);

        // Back closes an open popup first, asks to exit when the start page is showing, and
        // otherwise goes back to the start page.
        if (popup){
            PopupService.hidePopup(popupWindow, this);
            // Input is rebuilt here too, so the gesture detector is removed once the start page is
            // visible again.
            initaliseInputProcessors();
        }
        else if (startPageVisible){
            popups.showExitPopup();
        }
        else {
            showStartPage();
            initaliseInputProcessors();
        }
    }


    private void showStartPage(){
        startPageVisible = true;
        // Settings are collapsed before the start-page animations run again.
        settingActor.hideSettings();
        logoActor.showLogoAnimation();
        playNuppActor.showNuppAnimation();
        fbSaarActor.showSaarAnimation();
        settingActor.showSettingsAnimation();
    }
    //kaamera liigutamiseks
    private void moveCamera(){
        // While a popup is up, all camera targets are dropped, so the camera stays still and does
        // not resume a pan when the popup closes.
        if (popup){
            camPosX2 = null;
            camPosY2 = null;
            camTargetX = null;
            camTargetY = null;
        }
        else {
            // minX/minY are the half-extents of the view at the current zoom; a camera centre
            // inside [minX, width - minX] shows no area beyond the map.
            minX = camera.zoom * centerX;
            minY = camera.zoom * centerY;

            //mapi j2rgmise liigutamine uue punkti
            if (shipOnMapActor!= null && shipOnMapActor.getActions().size > 0){
                camPosX2 = shipOnMapActor.getX();
                camPosY2 = shipOnMapActor.getY();
            }

            if (camPosX2 != null){
                // Each frame moves 5% of the remaining distance, e.g. from x 400 toward 600 gives
                // 410, then 419.5, so the approach slows and never quite lands.
                camera.position.x = Interpolation.linear.apply(camera.position.x, camPosX2, 0.05f);
            }
            if (camPosY2 != null){
                camera.position.y = Interpolation.linear.apply(camera.position.y, camPosY2, 0.05f);
            }

            // Fling momentum is decayed before keepCameraOnImage applies it.
            updateCameraSpeed();

            if (camZoom != null){
                // Zoom eases the same 5% per frame; the target is cleared once float rounding
                // makes the eased value equal to it.
                _zoom = Interpolation.linear.apply(camera.zoom, camZoom, 0.05f);
                if (camZoom.equals(_zoom)) {camZoom = null;}
            }

            keepCameraOnImage();
            // The new zoom is applied after the clamp, so this frame's bounds still use the old
            // zoom.
            camera.zoom = _zoom;
        }
    }

    //keelatakse kaamera ekraanil nii, et
    private void keepCameraOnImage(){
        // Moves the camera by the decaying fling speed scaled by zoom and frame time; a step that
        // would leave the allowed range is not taken, and the target is set to the bound instead.
        if (camTargetX != null || camTargetY != null){
            float zoomTime = _zoom * Gdx.graphics.getDeltaTime();
            if (camTargetX != null){
                if (camTargetX.equals(0f)) {camTargetX = null;}
                else {
                    // X subtracts and Y adds because fling velocities are in screen coordinates,
                    // where y grows downward, so the map follows the finger's direction.
                    Float nextX = camera.position.x - camTargetX * zoomTime;
                    if (minX > nextX) {
                        camTargetX = minX;
                    } else if (Gdx.graphics.getWidth() - minX < nextX) {
                        camTargetX = Gdx.graphics.getWidth() - minX;
                    } else {
                        camera.position.x = nextX;
                    }
                }
            }
            if (camTargetY != null){
                if (camTargetY.equals(0f)) {camTargetY = null;}
                else {
                    Float nextY = camera.position.y + camTargetY * zoomTime;
                    if (minY > nextY) {
                        camTargetY = minY;
                    } else if (Gdx.graphics.getHeight() - minY < nextY) {
                        camTargetY = Gdx.graphics.getHeight() - minY;
                    } else {
                        camera.position.y = nextY;
                    }
                }
            }
        }
    }

    /**
     * Runs every frame after moveCamera as a hard clamp to [minX, width - minX] and [minY, height
     * - minY], catching moves from pans and eases alike.
     */
    private void keepCameraOnImageWhileZoom(){
         //keelatakse ekraanil, et teda saaks scroll panniga.
        if (minX > camera.position.x) {camera.position.x = minX;}
        float x2 = Gdx.graphics.getWidth() - minX;
        if (x2 < camera.position.x) {camera.position.x = x2;}
        if (minY > camera.position.y) {camera.position.y = minY;}
        float y2 = Gdx.graphics.getHeight() - minY;
        if (y2 < camera.position.y) {camera.position.y = y2;}
    }


    /**
     * Fling speed decays 5% a frame toward zero, e.g. 1000 then 950 then 902.5; both values are
     * cleared together only when both reach exactly zero.
     */
    private void updateCameraSpeed(){
        if (camSpeedX != null || camSpeedY != null){
            float speedDeltaX = Interpolation.linear.apply(camSpeedX, 0f, 0.05f);
            float speedDeltaY = Interpolation.linear.apply(camSpeedY, 0f, 0.05f);
            camTargetX = speedDeltaX;
            camTargetY = speedDeltaY;
            camSpeedX = speedDeltaX;
            camSpeedY = speedDeltaY;
            // The speeds are kept until then, so keepCameraOnImage keeps getting a small push each
            // frame.
            if (speedDeltaX == 0f && speedDeltaY == 0f){
                camSpeedX = null;
                camSpeedY = null;
            }
        }
    }


    @Override
    public void pause() {
        // Pausing releases the assets; resume reloads them on Android and hands fresh regions to
        // every actor.
        dispose();
    }


    @Override
    public void resume(){
        System.out.println("resume map");
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            // An open popup is closed first, through the same path as the back key.
            if (popup) {
                backPressed();
            }
            //uuesti lisamine (vt assets.create())
            Assets.create();
            Assets.load();
            Assets.manager.finishLoading();
            Assets.setupTextures();

            radaActor.load();
            playNuppActor.load();
            logoActor.load();
            fbSaarActor.load();
            shipOnMapActor.load();

            for (MannerActor manner : mandrid) {
                manner.load();
            }
            for (PealkiriActor pealkiri : pealkirjad) {
                pealkiri.load();
            }

            settingActor.load();
            kaardiAnimatsioonid.load();
            smokeActor.loadActor();
            // The shop popup holds its own textures, so it is reloaded only when it has been
            // created.
            if (shopPopup != null){ //kui ost on laetud, peab uuesti seda laadima
                shopPopup.loadTextures();
            }
        }

        // When the timer lock has run out, the coin total of the next uncompleted level is added
        // through addToPommNumber, then the lock is removed.
        if (ShopProductTypeHolder.timerDAO.isTimeOver()){
            int lisaLasupanka = CaptainCash.getNextUncompletedLevel().getCoinsTotal();
            ShopProductTypeHolder.lasupank.addToPommNumber(lisaLasupanka);
            ShopProductTypeHolder.timerDAO.removeTimeLock();
        }
    }

    @Override
    public void dispose() {
        // Asset disposal is limited to Android, matching the Android-only reload in resume.
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            Assets.dispose();
        }
        super.dispose();
    }

    @Override
    public void hide() {
        CaptainCash.soundController.stopSound();
    }

    public void playNuppPressed() {
        // continue from where you left
        Level lastLevel = CaptainCash.levels.get(levelsCompleted);
        // Playing zooms to the closest level and eases the camera toward the current level's map
        // point.
        camZoom = minZoomLevel;
        setCamPos(lastLevel.getPunktKaardil());

        startPageVisible = false;
        // Input is rebuilt after startPageVisible is cleared, so the gesture detector replaces the
        // start-page stage.
        initaliseInputProcessors();
        settingActor.hideSettings();
    }

    public void facebookSaarPressed(){
        System.out.println("Fb Saar pressed");
        // The app profile URI is tried first; if opening it throws, the web address of the same
        // profile is opened.
        try {
            Gdx.net.openURI("fb://profile/1000000000000000");
        }
        catch(Exception e){
            Gdx.net.openURI("https://facebook.com/1000000000000000");
        }
    }


    public void showHowToPlayPopup(){
        popups.showHowToPlayPopup();
    }

    public MapScreenAnimations getMapScreenAnimations() {
        return kaardiAnimatsioonid;
    }

    /**
     * Draws the route image under the map buttons; load can be called again to take a fresh region
     * after assets are reloaded.
     */
    public class RadaActor extends Actor {
        Sprite sprite;

        public RadaActor(){
            load();
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            sprite.draw(batch);
        }


        public void load() {
            sprite = new Sprite(Assets.kaartAtlas.findRegion("rada"));
            // Bounds are fractions of the screen: starting 15% in from the left and 10% up, 95% of
            // the width wide and 65% of the height high.
            sprite.setBounds(Gdx.graphics.getWidth() * 0.15f, Gdx.graphics.getHeight() * 0.1f, Gdx.graphics.getWidth() * (1 - 0.05f), Gdx.graphics.getHeight() * (1 - 0.35f));
        }
    }

    @Override
    public void removePopup(){
        Gdx.app.log("debug", "removePopup mapscreen");
        // Removes the window and rebuilds input before clearing the popup flag.
        popupWindow.remove();
        initaliseInputProcessors();
        popup = false;
    }

    @Override
    public Stage getStagePopup() {
        return this.stagePopup;
    }

    @Override
    public void setPopupWindow(Window popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * Sets the easing target; moveCamera moves toward it over the next frames unless a touch
     * clears it.
     */
    public void setCamPos(Point point){
        camPosX2 = point.getX();
        camPosY2 = point.getY();
    }

    public void setCamZoom(float camZoom){this.camZoom = camZoom;}

    @Override
    public void setPopup(boolean popup){
        this.popup = popup;
    }

    @Override
    public void setOstPopup(ShopItemsPopup ostPopup) {
        shopPopup = ostPopup;
    }

    @Override
    public ShopItemsPopup getOstPopup(){
        return shopPopup;
    }

    /**
     * Catches keys and the touches the other processors let through, and passes touch down and up
     * on to the map stage.
     */
    class MyInputProcessor implements InputProcessor {
        @Override
        public boolean scrolled(float amountX, float amountY) {
            // Returns true so scroll-wheel events stop here and do not reach the map.
            return true;}

        @Override
        public boolean keyDown(int keycode) {return false;}

        @Override
        public boolean keyUp(int keycode) {
            if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) {
                backPressed();
            }
            return false;}

        @Override
        public boolean keyTyped(char character) {return false;}

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            stage.touchDown(screenX, screenY, pointer, button);
            // Touching the screen drops any camera target, so the finger takes over from an
            // ongoing ease.
            camPosX2 = null;
            camPosY2 = null;
            return false;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            stage.touchUp(screenX, screenY, pointer, button);
            // Releasing with the camera inside a MapCamera margin sets an ease target at the
            // nearest allowed bound, so the view settles back over the map.
            if (camera.position.x < mapCamera.marginX){ camPosX2 = minX;}
            else if (camera.position.x > Gdx.graphics.getWidth() - mapCamera.marginX){camPosX2 = Gdx.graphics.getWidth() - minX;}
            if (camera.position.y < mapCamera.marginY){camPosY2 = minY;}
            else if (camera.position.y > Gdx.graphics.getHeight() - mapCamera.marginY){camPosY2 = Gdx.graphics.getHeight() - minY;}

            return false;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {return false;}

        @Override
        public boolean mouseMoved(int screenX, int screenY) {return false;}
    }

    /**
     * Turns pans, flings and pinches into camera moves; initialScale records the zoom at touch so
     * a pinch scales from it.
     */
    class MyGestureHandler implements GestureDetector.GestureListener {
        public float initialScale= 1;

        @Override
        public boolean touchDown(float x, float y, int pointer, int button) {
            initialScale = _zoom;
            return false;
        }

        @Override
        public boolean tap(float x, float y, int count, int button) {
            // The y value is flipped to bottom-up coordinates only for the log line.
            y = Gdx.graphics.getHeight() - y;
            System.out.println("mapscreen tap "+x+" "+y);

            return false;
        }

        @Override
        public boolean longPress(float x, float y) {return false;}

        @Override
        public void pinchStop() {}

        @Override
        public boolean fling(float velocityX, float velocityY, int button) {
            // Fling speeds are picked up by updateCameraSpeed on the next frame and then decay.
            camSpeedX = velocityX;
            camSpeedY = velocityY;

            return false;
        }

        @Override
        public boolean pan(float x, float y, float deltaX, float deltaY) {
            if (!popup) {
                // Inside the left margin, moves toward the centre apply in full, while moves
                // further out are cut to a quarter and stop at minX, giving a resisting feel at
                // the edge.
                if (mapCamera.marginX > camera.position.x){
                    float deltaXzoom = deltaX * camera.zoom;
                    if (deltaXzoom < 0) {camera.position.x -= deltaXzoom;}
                    else if (camera.position.x - deltaXzoom > minX){camera.position.x -= deltaXzoom / 4;}
                }
                else if (Gdx.graphics.getWidth() - mapCamera.marginX < camera.position.x){
                    float deltaXzoom = deltaX * camera.zoom;
                    if (camera.position.x - deltaXzoom < Gdx.graphics.getWidth() - minX) {camera.position.x -= deltaXzoom / 4;}}
                else {camera.position.x -= _zoom * deltaX;}

                if (mapCamera.marginY > camera.position.y){
                    float deltaYzoom = deltaY * camera.zoom;
                    // Inside the bottom margin, moves that stay above minY apply at half strength,
                    // unlike a quarter on the other edges.
                    if ((camera.position.y + deltaYzoom) > minY) { camera.position.y += deltaYzoom / 2; System.out.println("y1 "+camera.position.y);}
                }
                else if ((Gdx.graphics.getHeight() - mapCamera.marginY) < camera.position.y){
                    float deltaYzoom = deltaY * camera.zoom;
                    if ((camera.position.y + deltaYzoom) < (Gdx.graphics.getHeight() - minY)){camera.position.y += deltaYzoom / 4;}
                }
                else {camera.position.y += _zoom * deltaY;}

            }
            return false;
        }

        @Override
        public boolean panStop(float x, float y, int pointer, int button) {
            return false;
        }

        @Override
        public boolean zoom(float initialDistance, float distance) {
            if (!popup) {
                // Spreading the fingers makes distance larger and the ratio smaller, which zooms
                // in; e.g. scale 0.5 with distances 200 to 400 gives 0.25, clamped to 0.3.
                float ratio = initialDistance / distance;
                _zoom = MathUtils.clamp(initialScale * ratio, minZoomLevel, maxZoomLevel);
                // The eased zoom target is dropped so moveCamera does not pull against the pinch.
                camZoom = null; //(pinchu pooleli hoides)

                // These locals hide the fields and use the camera zoom of this frame, which the
                // new _zoom replaces only in moveCamera.
                float minX = camera.zoom * Gdx.graphics.getWidth() / 2;
                float minY = camera.zoom * Gdx.graphics.getHeight() / 2;

                //korrigeerime asukohta, et mitte n2idata ekraanilt v2ljas olevat ala
                if (minX > camera.position.x) {camera.position.x = minX;}
                else if (Gdx.graphics.getWidth() - minX < camera.position.x) {camera.position.x = Gdx.graphics.getWidth() - minX;}
                if (minY > camera.position.y) {camera.position.y = minY;}
                else if (Gdx.graphics.getHeight() - minY < camera.position.y) {camera.position.y = Gdx.graphics.getHeight() - minY;}
            }
            // Returning true marks the zoom gesture as handled.
            return true;
        }

        @Override
        public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
            return false;
        }

    }


    /**
     * Draws one island at its fixed map coordinate, sized at a quarter of its atlas region scaled
     * by the screen ratio.
     */
    public class MannerActor extends Actor {
        TextureAtlas atlas;
        TextureAtlas.AtlasRegion mannerRegion;
        Sprite sprite;
        TextureProvider textureProvider;
        String mannerUrl = null;
        float x, y;
        private final float width;
        private final float height;

        public MannerActor(String mannerUrl, Point mandriteKoordinaat){
            this.mannerUrl = mannerUrl;
            x = mandriteKoordinaat.getX();
            y = mandriteKoordinaat.getY();
            load();
            // With changeX at 1, a 400-pixel-wide region is drawn 100 units wide; the size is
            // fixed at construction and is not recomputed by load.
            width = mannerRegion.getRegionWidth() * changeX / 4; //ui elementaat width ja height
            height = mannerRegion.getRegionHeight() * changeY / 4; //muudetavad, kui ratio on muutunud
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(mannerRegion, x, y, width, height);
        }

        public void load(){
            // Called again in resume so the actor draws from the reloaded atlas.
            mannerRegion = Assets.kaartAtlas.findRegion(mannerUrl);
        }
    }

    /**
     * Draws a world title above its coordinate, sized like the islands.
     */
    public class PealkiriActor extends Actor {
        String pealkiriUrl = null;
        float x, y;
        TextureAtlas atlas;
        TextureAtlas.AtlasRegion pealkiriRegion;
        TextureProvider textureProvider;

        private final float width;
        private final float height;

        public PealkiriActor(String pealkiriUrl, Point pealkiriKoordinaat){
            this.pealkiriUrl = pealkiriUrl;
            x = pealkiriKoordinaat.getX();
            // The title sits 60 units, scaled by changeY, above its coordinate.
            y = pealkiriKoordinaat.getY() + 60 * changeY;
            load();
            width = pealkiriRegion.getRegionWidth() * changeX / 4; //ui elementaat width ja height
            height = pealkiriRegion.getRegionHeight() * changeY / 4; //muudetavad, kui ratio on muutunud
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(pealkiriRegion, x, y, width, height);
        }

        public void load(){
            pealkiriRegion = Assets.kaartAtlas.findRegion(pealkiriUrl);
        }
    }


    /**
     * Start-page logo; the constructor also adds it to actorsGroup, and it is scaled to half the
     * region size times changeX.
     */
    public class LogoActor extends Actor {
        TextureRegion region;
        TextureProvider textureProvider = new TextureProvider();

        private final float scale = 0.5f * changeX;

        public LogoActor(){
            super();
            actorsGroup.addActor(this);

            load();
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(region, getX(), getY(), scale * region.getRegionWidth(), scale * region.getRegionHeight());
        }


        public void showLogoAnimation() {
            // The logo starts just above the top edge, centred horizontally, and drops with a
            // bounce to a spot 1.1 logo heights below the top.
            setPosition(centerX - scale * region.getRegionWidth() / 2, Gdx.graphics.getHeight() + scale * region.getRegionHeight());
            addAction(Actions.moveTo(centerX - scale * region.getRegionWidth() / 2, Gdx.graphics.getHeight() - scale * region.getRegionHeight() * 1.1f, logoBounceDuration, Interpolation.bounceOut));
        }

        public void load(){
            // Like the other actors, load only swaps the region, so it can be called after assets
            // are reloaded.
            region = Assets.kaartAtlas.findRegion("CC_logo_uus-2");
        }
    }

}
