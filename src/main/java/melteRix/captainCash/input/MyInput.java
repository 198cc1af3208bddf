/*
 * Low-level InputProcessor that turns a release of the Escape or Back key into a backPressed call
 * on its screen. Other key and touch events return false, leaving them to other processors, while
 * scroll events are consumed.
 */
package melteRix.captainCash.input;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import melteRix.captainCash.screen.AbstractScreen;

public class MyInput implements InputProcessor {
  AbstractScreen screen;

  /**
   * Leaves screen null, so this instance needs a screen before it receives an Escape or Back
   * release.
   */
  public MyInput() {

  }

  public MyInput(AbstractScreen screen) {
    this.screen = screen;
  }


  @Override
  public boolean keyDown(int keycode) {
    return false;
  }

  @Override
  public boolean keyUp(int keycode) {
    if (keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) {
        screen.backPressed();
    }
    // Returns false even after handling, so later processors also see the key.
    return false;
  }

  @Override
  public boolean keyTyped(char character) {
    return false;
  }

  @Override
  public boolean touchDown(int screenX, int screenY, int pointer, int button) {
    return false;
  }

  @Override
  public boolean touchUp(int screenX, int screenY, int pointer, int button) {
    return false;
  }

  @Override
  public boolean touchDragged(int screenX, int screenY, int pointer) {
    return false;
  }

  @Override
  public boolean mouseMoved(int screenX, int screenY) {
    return false;
  }

  @Override
  public boolean scrolled(float amountX, float amountY) {
    // Returning true swallows every scroll event.
    return true;
  }
}
