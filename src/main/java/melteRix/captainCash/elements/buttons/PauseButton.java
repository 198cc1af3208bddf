/*
 * A pause button fixed at the origin, sized from its style at 1.3 times and scaled by changeX on
 * both axes. Unlike the other buttons it has no idle pulse; act and draw only defer to Button. Its
 * click listener runs the pause popup callback that CaptainCash.callback builds from the given
 * GameScreenPopups. showNuppAnimation bounces between its full bounds and its centred 90% bounds
 * at the origin.
 */
package melteRix.captainCash.elements.buttons;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.input.BounceButtonListener;
import melteRix.captainCash.popup.GameScreenPopups;
import melteRix.captainCash.screen.AbstractScreen;

public class PauseButton extends Button {

    private boolean isSmall;
    /**
     * The rest position is fixed at (0, 0); the constructor places the button there and the
     * animation always returns to it.
     */
    private final float actorX = 0,actorY = 0, duration = 1f;
    private final float actorWidth,actorHeight,actorPressedWidth,actorPressedHeight,actorPressedX,actorPressedY;


    public PauseButton(Skin skin, String styleName) {
        super(skin, styleName);

        // Both axes use changeX, so the button keeps its style's aspect ratio whatever changeY is.
        setSize((getWidth() * 1.3f) * AbstractScreen.changeX, (getHeight() * 1.3f) * AbstractScreen.changeX);
        actorWidth = getWidth();
        actorHeight = getHeight();
        actorPressedWidth = actorWidth*0.9f;
        actorPressedHeight = actorHeight*0.9f;
        // With a 100 px wide button, the pressed width is 90 px and the pressed x is 5, keeping
        // the shrink centred.
        actorPressedX = actorX + ((actorWidth - actorPressedWidth) / 2);
        actorPressedY = actorY + ((actorHeight - actorPressedHeight) / 2);
        setPosition(actorX,actorY);
    }


    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

    }

    public void setupClickListener(GameScreenPopups gameScreenPopups){
        // Adds a bounce listener whose action is the pause-popup callback for the given popups;
        // listeners already on the button stay attached.
        addListener(new BounceButtonListener().getListener(null,this,CaptainCash.callback.getPauseClickPopupCallback(gameScreenPopups),false));

    }

    /**
     * Three chained steps totalling 1 s.
     */
    public void showNuppAnimation() {

        // Drops any running animation so the sequence always starts from its first step.
        clearActions();
        addAction(Actions.after(Actions.parallel(Actions.moveTo(actorX,actorY, 0.5f, Interpolation.bounce),
                Actions.sizeTo(actorWidth, actorHeight, 0.5f, Interpolation.bounce)
        )));
        addAction(Actions.after(Actions.parallel(Actions.moveTo(actorPressedX,actorPressedY, 0.1f, Interpolation.bounce),
                Actions.sizeTo(actorPressedWidth, actorPressedHeight, 0.1f, Interpolation.bounce)
        )));

        addAction(Actions.after(Actions.parallel(Actions.moveTo(actorX,actorY, 0.4f, Interpolation.bounceOut),
                Actions.sizeTo(actorWidth, actorHeight, 0.4f, Interpolation.bounceOut)
        )));
    }

    /**
     * Builds a new rectangle from the current bounds on each call.
     */
    public Rectangle getRect(){
        return new Rectangle(getX(),getY(),getWidth(),getHeight());
    }


}
