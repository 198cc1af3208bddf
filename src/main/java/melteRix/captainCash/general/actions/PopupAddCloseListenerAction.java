/*
 * One-shot action that attaches a close-click listener, built from the screen and window, to the
 * popup window and then ends. Running it again adds another listener, and inside a sequence the
 * listener is attached only after the earlier steps finish.
 */
package melteRix.captainCash.general.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import melteRix.captainCash.input.PopupCloseClickListener;
import melteRix.captainCash.screen.AbstractScreen;

public class PopupAddCloseListenerAction extends Action {

	private final AbstractScreen screen;
	private final Window popupWindow;

	public PopupAddCloseListenerAction(AbstractScreen screen, Window popupWindow) {
		this.screen = screen;
		this.popupWindow = popupWindow;
	}

	@Override
	public boolean act(float delta) {
		popupWindow.addListener(new PopupCloseClickListener(screen, popupWindow));
		return true;
	}


}//PopupAddCloseListenerAction
