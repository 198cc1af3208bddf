/*
 * Shows a full-screen loading image, starts loading the game assets and then hands over to the map
 * screen. show() loads only the loading atlas and waits for it, so the background can be drawn at
 * once, then calls Assets.load() for the rest. render() draws the background and, from the third
 * frame, calls switchToMapScreen, which waits for the asset manager to finish, sets up textures
 * and builds the map screen once. While this screen is up, the inner Input processor lets digit
 * keys, Enter, Escape or Back store a levelsCompleted preference and switch to the map early.
 */
package melteRix.captainCash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.input.InputMain;
import melteRix.captainCash.popup.ShopItemsPopup;

public class LoadingScreen2 extends AbstractScreen{

    private SpriteBatch batch;
    private TextureAtlas.AtlasRegion taust;

    private int renderCount = 0;	
    private Long startTime = null;
    private String nr = "";	
    private final CaptainCash game;

    public LoadingScreen2 (CaptainCash myGdxGame)
    {
        super(myGdxGame);
        this.game = myGdxGame;
        // The shared scale and centre values are computed only while centerX is still zero, so the
        // first screen built fills them in and later instances reuse them; for example a 960x1600
        // display gives changeX 2, changeY 2, centerX 480 and threeFourtsX 720.
        if (centerX == 0){
            changeX = Gdx.graphics.getWidth() / 480f;
            changeY = Gdx.graphics.getHeight() / 800f;

            centerX = Gdx.graphics.getWidth() / 2f;
            centerY = Gdx.graphics.getHeight() / 2f;
            threeFourtsX = Gdx.graphics.getWidth() * 3f / 4f;

        }	      			
    }

    @Override
    public void show() {
        //loading start screen		
        Assets.create();
        Assets.manager.load("data/pakitud/loading.atlas", TextureAtlas.class);
        // Blocks until the loading atlas is in memory, because AssetManager.get on the next line
        // throws for an asset that is not yet loaded.
        Assets.manager.finishLoading();
        taust = ((TextureAtlas)Assets.manager.get("data/pakitud/loading.atlas")).findRegion("CC_loading-screen"); 			

        batch = new SpriteBatch();
        // load the images for the map and loading screen

        Assets.load();

        // Installs the key handler below, so typed digits and back keys are seen while the map
        // screen is still being prepared.
        Gdx.input.setInputProcessor(new Input());
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (startTime == null)
            startTime = System.currentTimeMillis();

        batch.begin();
        batch.draw(taust, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight()); 
        batch.end();

        // Frames 0 and 1 only draw, so the background is on screen before switchToMapScreen blocks
        // the render thread in finishLoading.
        if (renderCount > 1)
        {
            if (game.getMapScreen() == null) {
                // when assets are finished loading, setup and display map screen
                switchToMapScreen();
            }
        }    

        renderCount++;
    }

    private void switchToMapScreen() {
        Gdx.input.setOnscreenKeyboardVisible(false);
        // A key press can call this after the map screen already exists; the guard reuses that
        // instance instead of loading and building another.
        if (game.getMapScreen() == null) {
            Assets.manager.finishLoading();
            Assets.setupTextures();
            game.setMapScreen(new MapScreen(game));
        }
        game.setScreen(game.getMapScreen());        
    }

    @Override
    public void hide() {			
        // The batch is created in show(), so each show/hide pair owns one batch.
        batch.dispose();
        this.dispose();
    }

    @Override
    public void resume() {
        System.out.println("resume");        
    }

    @Override
    public void pause() {
        System.out.println("pause");        
        this.dispose();
    }

    @Override
    public void dispose() {
        super.dispose();
    }
    class Input extends InputMain {
        @Override
        public boolean keyTyped (char character) {

            if (Character.isDigit(character) ) {

                nr += character;				
                // Triggers on a number above the level count or on a second digit. With 12 levels,
                // typing 1 waits, since 1 is within range and one character long; typing 5 next
                // gives "15", two characters, and triggers. With 5 levels, typing 7 triggers at
                // once, but changLevelsCompleted then stores nothing because 7 is not below 5.
                if (getIntegerFromString(nr) > game.getLevels().size() || nr.length() >= 2){
                    changLevelsCompleted(getIntegerFromString(nr));
                    switchToMapScreen();
                }                    
            }
            return true;
        }

        @Override
        public boolean keyUp(int keycode) {

            if (keycode == com.badlogic.gdx.Input.Keys.ESCAPE || keycode == com.badlogic.gdx.Input.Keys.BACK)
                switchToMapScreen();
            else if (keycode == com.badlogic.gdx.Input.Keys.ENTER){
                changLevelsCompleted(getIntegerFromString(nr));
                switchToMapScreen();
            }	        	
            // Returns false so the key-up event is not reported as handled.
            return false;
        }

        private void changLevelsCompleted(Integer newLevelsCompleted) {
            // Stores only values from 0 up to one less than the level count; an empty input gives
            // null and leaves the preference untouched. flush() writes it out immediately.
            if (newLevelsCompleted != null && newLevelsCompleted < game.getLevels().size()) {
                CaptainCash.prefs.putInteger("levelsCompleted", newLevelsCompleted);				 
                CaptainCash.prefs.flush();				                    					                 					
            }	        		
        }

        private Integer getIntegerFromString(String numberStr) {
            // Parses the field nr, which is the only value callers pass; it holds only digit
            // characters, so valueOf succeeds, and an empty string yields null.
            return numberStr.length() > 0 ? Integer.valueOf(nr) : null;
        }	        
    }

    /**
     * This screen has no popups, so every popup hook returns null or does nothing.
     */
    @Override
    public Stage getStagePopup() {return null;}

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
    public void setPopup(boolean isActive) {}

    @Override
    public void setOstPopup(ShopItemsPopup ostPopup) {}

    @Override
    public ShopItemsPopup getOstPopup() {return null;}
}
