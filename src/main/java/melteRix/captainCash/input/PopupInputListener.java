package melteRix.captainCash.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import melteRix.captainCash.screen.AbstractScreen;

/**
 * Gives input to the popup stage once the window has fallen in. ESCAPE or BACK goes to the
 * screen's backPressed while the popup is closable.
 */
public class PopupInputListener extends InputAdapter {
    private final Window popupWindow;
    private final AbstractScreen screen;
    private final Stage stagePopup;
    private boolean closable = true;

    public PopupInputListener(Window popupWindow, AbstractScreen screen, Stage stagePopup) {
        this.popupWindow = popupWindow;
        this.screen = screen;
        this.stagePopup = stagePopup;
    }

    public void initalisePopupInputProcessors() {
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stagePopup));
    }

    @Override
    public boolean keyUp(int keycode) {
        if (closable && (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK)) {
            screen.backPressed();
            return true;
        }
        return false;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }
}
