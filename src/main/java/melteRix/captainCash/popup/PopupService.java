/*
 * Builds the game's modal popup windows from the shared skin and moves them on and off screen.
 * Every getter goes through getWindowWithAction, which parks a new window just above the top edge
 * and queues a bouncing fall to y = 10. hidePopup slides a window back up and can chain popup
 * removal and a follow-up action. The newest window, the last input listener and the bounce flags
 * are static, so all screens share them and each new popup replaces the previous reference.
 */
package melteRix.captainCash.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.input.PopupInputListener;
import melteRix.captainCash.screen.AbstractScreen;

public class PopupService {

    /**
     * The int screen height is divided as an integer, so an 800 px screen gives 53, not 53.33.
     */
    public static final float popupAutoMoveUpStart = Gdx.graphics.getHeight() / 15;
    /**
     * Set by each getWindowWithAction call; getPopupFallAction reads its x, so it must be assigned
     * before that action is built.
     */
    private static Window window;
    private static Skin skin;
    private static PopupInputListener popupInputListener;
    private static boolean isBounce = false;
    private static boolean isBounceDone = false;
    private static Float lastY = null;

    public static Window getWindowWithAction() {
        return getWindowWithAction("dialog", "");
    }

    public static Window getWindowPause() {
        return getWindowWithAction("pause", "");
    }

    public static Window getWindowQuit() {
        return getWindowWithAction("quit", "");
    }

    public static Window getWindowHowToPlay() {
        return getWindowWithAction("howToPlay", "");
    }


    public static Window getCurrentPopup() {
        return window;
    }

    public static Window getWindowOst() {
        return getWindowWithAction("ost", "");
    }

    public static Window getWindowWithAction(String style, String title) {
        // Clamped to at least 1, so the 30 px cell spacing can grow on large screens but never
        // shrinks.
        float changeX = AbstractScreen.changeX;
        if (AbstractScreen.changeX < 1) {
            changeX = 1;
        }
        skin = CaptainCash.skin;
        TextureRegion taustRegion = skin.getRegion("cc_menyy_taust_PAUS_OSTA");
        if (skin == null) {
            System.out.println("skin on null");
        }
        window = new Window(title, skin, style);
        window.setKeepWithinStage(false);
        window.defaults().spaceBottom(30f * changeX);
        window.defaults().spaceRight(30f * changeX);
        // Scales the background region so its height equals the screen height. For example, a 400
        // px region on an 800 px screen gives scale = 2. The width is centred with the same
        // scale.
        float scale = ((float) Gdx.graphics.getHeight()) / taustRegion.getRegionHeight();
        // The y given here is the screen height, so the window starts fully above the visible area
        // and only appears through the fall action.
        window.setBounds(Gdx.graphics.getWidth() / 2 - taustRegion.getRegionWidth() * scale / 2, Gdx.graphics.getHeight(), taustRegion.getRegionWidth() * scale, taustRegion.getRegionHeight() * scale);
        window.clearActions();
        window.addAction(getPopupFallAction());
        window.setModal(true);
        return window;
    }


    public static void hidePopup(final Window window, final AbstractScreen screen) {
        hidePopup(window, screen, null, true);
    }

    public static void hidePopup(final Window window, final AbstractScreen screen, Action action) {
        hidePopup(window, screen, action, true);
    }

    /**
     * Slides the window above the screen in 0.5 s, keeping its x. Actions.after waits only for
     * actions already on the window when it is attached, so the order is move, then popup-stage
     * removal, then the extra action. With removePopup false the window stays on the stage off
     * screen; a null window does nothing.
     */
    public static void hidePopup(final Window window, final AbstractScreen screen, Action action, boolean removePopup) {
        if (window != null) {
            window.clearActions();
            window.addAction(Actions.moveTo(window.getX(), Gdx.graphics.getHeight(), 0.5f, Interpolation.linear));
            if (removePopup) {
                window.addAction(Actions.after(CaptainCash.callback.getRemovePopupStageCallback(screen)));
            }
            if (action != null) {
                 window.addAction(Actions.after(action));
            }
        }
    }


    public static float getVisibility(Window window) {
        // Fraction of the screen height below the window's bottom edge: on an 800 px screen, y =
        // 400 gives 0.5, and y = 10 gives 0.9875, which the cap below lowers to 0.8.
        float visibility = (Gdx.graphics.getHeight() - window.getY()) / Gdx.graphics.getHeight();
        // Re-arms bounce detection once the window is back above two thirds of the screen (533 px
        // on an 800 px screen).
        if (isBounceDone && window.getY() > Gdx.graphics.getHeight() * 2 / 3) {
            isBounceDone = false;
        }
        if (window.getY() < 50f && !isBounceDone) {
            isBounce = true;
        }
        // Needs polling every frame: two calls with the same y mean the fall has stopped, so the
        // bounce phase ends until the re-arm above.
        if (lastY != null && lastY.equals(window.getY()) && isBounce) {
            isBounce = false;
            isBounceDone = true;
        }
        lastY = window.getY();
        if (isBounce || visibility > 0.8F) {
            visibility = 0.8F;
        }
        return visibility;
    }

    public static Action getPopupFallAction() {
        // Keeps the current x and lands at y = 10 after one second of bounceOut.
        return Actions.after(Actions.moveTo(window.getX(), 10, 1f, Interpolation.bounceOut));
    }

    /**
     * Each call replaces the stored listener, so getPopupInputListener returns the one for the
     * newest popup.
     */
    public static PopupInputListener popupAddInputListener(AbstractScreen screen, Window popupWindow) {
        popupInputListener = new PopupInputListener(popupWindow, screen, screen.getStagePopup());
        popupInputListener.initalisePopupInputProcessors();
        return popupInputListener;
    }

    public static PopupInputListener getPopupInputListener() {
        return popupInputListener;
    }
}
