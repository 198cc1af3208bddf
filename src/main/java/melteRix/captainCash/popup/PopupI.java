/*
 * Declares what a screen hosting popups provides: a popup stage and removal.
 */
package melteRix.captainCash.popup;

import com.badlogic.gdx.scenes.scene2d.Stage;

public interface PopupI {
    public Stage getStagePopup();

    void removePopup();
}
