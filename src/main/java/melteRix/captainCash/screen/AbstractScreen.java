package melteRix.captainCash.screen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.popup.ShopItemsPopup;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Base of every screen: the scale factors against the 480x800 layout, set by the first screen,
 * and the popup contract the popups call.
 */
public abstract class AbstractScreen implements Screen {

    // screen width / 480 and height / 800; 0 until the first screen sets them
    public static float changeX;
    public static float changeY;
    public static float centerX;
    public static float centerY;
    public static float threeFourtsX;

    // page sizes tried in turn until everything fits
    public static List<Integer> powersOfTwo = Arrays.asList(64, 128, 256, 512, 1024, 2048, 4096);

    private static final Random random = new Random();

    protected CaptainCash game;

    public AbstractScreen(CaptainCash game) {
        this.game = game;
    }

    public CaptainCash getGame() {
        return game;
    }

    /**
     * Both bounds are included: randInt(0, 2) gives 0, 1 or 2.
     */
    public static int randInt(int min, int max) {
        return random.nextInt(max - min + 1) + min;
    }

    public abstract Stage getStagePopup();

    public abstract void removePopup();

    public abstract void backPressed();

    public abstract void setPopupWindow(Window popupWindow);

    public abstract void setPopup(boolean isActive);

    public abstract void setOstPopup(ShopItemsPopup ostPopup);

    public abstract ShopItemsPopup getOstPopup();

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
