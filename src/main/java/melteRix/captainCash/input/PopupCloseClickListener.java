/*
 * Click listener that reads a press and a release both outside the given window's bounds as going
 * back, and calls backPressed on the screen. Touches inside the window only get the normal click
 * handling.
 */
package melteRix.captainCash.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import melteRix.captainCash.screen.AbstractScreen;

public class PopupCloseClickListener extends ClickListener {
  /**
   * Records that the press started outside the window; a release counts only when this is set.
   */
  private boolean isTouched;
  private AbstractScreen screen;
  private Window popupWindow;

  public PopupCloseClickListener(AbstractScreen screen, Window popupWindow) {
    this.screen = screen;
    this.popupWindow = popupWindow;
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    // x,y are local to the actor this listener is attached to and are tested against the window's
    // width and height, so x = -1 or x = width + 1 counts as outside.
    if(x < 0 || x > popupWindow.getWidth() || y < 0 || y > popupWindow.getHeight()) {
      isTouched = true;
    }
    return super.touchDown(event, x, y, pointer, button);
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    super.touchUp(event, x, y, pointer, button);
    if(isTouched) {
      if (x < 0 || x > popupWindow.getWidth() || y < 0 || y > popupWindow.getHeight()) { // outside the popup window
        Gdx.app.log("debug", "out of screen back");
        screen.backPressed();
      }
      // Reset after each release that followed an outside press, whether or not that release was
      // outside too.
      isTouched = false;
    }
  }
}
