/*
 * Builds scene2d input listeners that give an actor a press-and-bounce animation and can run a
 * command when a touch ends on it. Pressing shrinks the actor to 80% of its size, and releasing or
 * sliding off springs it back. A pressed flag shared by the three handlers means only a touchDown
 * followed by a touchUp, with no exit in between, fires the command, which may be a
 * Commands.Command or a scene2d Action.
 */
package melteRix.captainCash.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.extensions.Commands;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.after;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sizeTo;

public class BounceButtonListener {
  /**
   * Convenience form with no screen; the actor also keeps its centre while it shrinks.
   */
  public EventListener getListener(final Actor actorForEventListener,
                                   final Object commandObject){
    return getListener(null, actorForEventListener, commandObject, true);
  }
  /**
   * Same as the four-argument form with keepPosition set to true.
   */
  public EventListener getListener(final AbstractScreen screen,
                                   final Actor actorForEventListener,
                                   final Object commandObject){
    return getListener(screen, actorForEventListener, commandObject, true);
  }
  /**
   * Returns a new listener on each call, and the actor's size and position are read once, when
   * that listener is created. With keepPosition true the actor is also moved so it shrinks about
   * its centre. With false only the size changes and x,y stay put, so it shrinks toward its origin
   * corner.
   */
  public EventListener getListener(final AbstractScreen screen,
                                   final Actor actorForEventListener,
                                   final Object commandObject,
                                   final boolean keepPosition) {

    return new InputListener() {
      // Set by touchDown and cleared by touchUp or exit; it separates a completed tap from a press
      // that slid off the actor.
      private boolean pressed;

      // Snapshot of the actor's geometry at listener creation, so the next bounce back undoes any
      // move or resize made to the actor after that.
      private final float actorWidth = actorForEventListener.getWidth();
      private final float actorHeight = actorForEventListener.getHeight();
      private final float actorPressedWidth = actorWidth * 0.8f;
      private final float actorPressedHeight = actorHeight * 0.8f;

      private final float actorX = actorForEventListener.getX();
      private final float actorY = actorForEventListener.getY();
      // Keeps the shrunken actor centred: width 100 at x 20 gives pressed width 80 and pressed x
      // 20 + (100 - 80) / 2 = 30.
      private final float actorPressedX = actorX + (actorWidth
          - actorPressedWidth) / 2;
      private final float actorPressedY = actorY + (actorHeight
          - actorPressedHeight) / 2;

      // Seconds: a quick 0.1 s press-in and a slower 0.4 s bounce-out.
      private final float downDuration = 0.1f;
      private final float bounceDuration = 0.4f;

      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        // Only a release that follows a press with no exit in between restores the actor and runs
        // the command.
        if (pressed) {
          // Cancels the press-in tween if it is still running, so two tweens do not fight over
          // size and position.
          actorForEventListener.clearActions();
          if (keepPosition) {
            // after() waits for actions already on the actor, which were just cleared, so the
            // restore starts at once.
            actorForEventListener.addAction(after(parallel(
                moveTo(actorX, actorY, bounceDuration, Interpolation.bounceOut),
                sizeTo(actorWidth, actorHeight, bounceDuration,
                    Interpolation.bounceOut)
                )));
          }
          else {
            actorForEventListener.addAction(sizeTo(actorWidth, actorHeight, bounceDuration,
                Interpolation.bounceOut));
          }
          pressed = false;
          executeCommand();
        }
      }

      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Any pointer or mouse button starts the press animation.
        pressed = true;
        actorForEventListener.clearActions();
        if (keepPosition) {
          actorForEventListener.addAction(after(parallel(
              moveTo(actorPressedX, actorPressedY, downDuration, Interpolation.bounce),
              sizeTo(actorPressedWidth, actorPressedHeight, downDuration,
                  Interpolation.bounce)
              )));
        }
        else {
          actorForEventListener.addAction(sizeTo(actorPressedWidth, actorPressedHeight,
              downDuration, Interpolation.bounce));
        }
        // Returning true makes scene2d send the matching touchUp to this listener, which the
        // release branch depends on.
        return true;
      }

      @Override
      public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        super.exit(event, x, y, pointer, toActor);
        // Leaving the actor while held restores it and clears pressed without running the command,
        // so the later touchUp does nothing.
        if (pressed) {
          actorForEventListener.clearActions();
          if (keepPosition) {
            actorForEventListener.addAction(after(parallel(
                moveTo(actorX, actorY, bounceDuration, Interpolation.bounceOut),
                sizeTo(actorWidth, actorHeight, bounceDuration, Interpolation.bounceOut)
                )));
          }
          else {
            actorForEventListener.addAction(after(sizeTo(actorWidth, actorHeight,
                bounceDuration, Interpolation.bounceOut)));
          }
          pressed = false;
        }
      }

      private void executeCommand() {
        // A Command receives the actor's class name. An Action is stepped once with the current
        // frame delta rather than added to an actor, and any other object type is ignored.
        if (commandObject != null) {
          if(commandObject instanceof Commands.Command) {
            System.out.println("executeCommand " + commandObject.getClass().getName());
            ((Commands.Command)commandObject).execute((actorForEventListener.getClass()).getName());
          }
          else  if(commandObject instanceof Action) {
            ((Action) commandObject).act(Gdx.graphics.getDeltaTime());
          }
        } else {
          // A null command still gets the full animation; only this message is printed.
          System.out.println("command on null");
        }
      }
    };
  }
}
