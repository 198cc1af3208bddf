/*
 * A skinned button marking a level on the map. It starts hidden and shrunk, grows back when
 * showButton or showButtonWithBounce runs, and while active pulses by alternately squeezing its
 * width and height. Completed levels draw their one-based number on the dot and open the level
 * start popup when tapped; setPointCompleted turns a point into a completed one with a shrink, a
 * re-show and, except for the last level, the popup.
 */
package melteRix.captainCash.elements;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.after;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.hide;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.show;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sizeBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sizeTo;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.input.BounceButtonListener;
import melteRix.captainCash.popup.MapScreenPopups;
import melteRix.captainCash.screen.AbstractScreen;

public class MapPoint extends Button {
	
	private boolean active;
	private float buttonSize;
	private float buttonSmallSize;
	private float buttonSmallX;
	private float buttonSmallY;
	private BitmapFont font;
	private Action showCallback;
	private float actorX = 0;
	private float actorY = 0;
	private final float dotScale = 6;
	private int sizeActionState = 1;
	private final float duration = 0.7f;
	private final AbstractScreen screen;
    private final int levelNr;
    private final MapScreenPopups mapScreenPopups;
    private boolean levelCompleted;
    private final String levelNrToShow;
    
	public MapPoint(final AbstractScreen screen, Point point, int levelNr, final MapScreenPopups mapScreenPopups, final boolean levelCompleted, final String style) {			
		super(CaptainCash.skin, style);
		this.screen = screen;
		this.actorX = point.x;
		this.actorY = point.y;
		this.levelNr = levelNr;
		this.mapScreenPopups = mapScreenPopups;
		this.levelCompleted = levelCompleted;
		this.levelNrToShow = String.valueOf(levelNr + 1);
		// setupMapPoint must run before setSize(0, 0), because it reads the width and height the
		// skin style gave the button to compute buttonSize.
		setupMapPoint();
		setSize(0, 0);
		hideButton();

	}

	private void setupMapPoint() {
    	
		this.font = CaptainCash.font;
        
		// The dot is the skin size scaled by changeX and divided by dotScale; the small size is 80
		// percent of it, and the small offsets keep the shrunk dot centred.
		this.buttonSize = getWidth() * AbstractScreen.changeX / dotScale;
    	this.buttonSmallSize = buttonSize * 0.8f;
    	this.buttonSmallX = actorX + (buttonSize - buttonSmallSize) / 2f;
    	this.buttonSmallY = actorY + (buttonSize - buttonSmallSize) / 2f;
    	
        setBounds(actorX, actorY, (getWidth() * AbstractScreen.changeX / dotScale), (getHeight() * AbstractScreen.changeX / dotScale));
		
		if (levelCompleted) {
			addListener(new BounceButtonListener().getListener(screen, this, CaptainCash.callback.getShowLevelStartPopupCallback(mapScreenPopups, levelNr)));
		}
    	
    }
	
	@Override
	public void draw(final Batch batch, final float alpha) {
		super.draw(batch, alpha);

		if (levelCompleted) {
			final GlyphLayout layout = new GlyphLayout();
			layout.setText(font, levelNrToShow);

			// Text is centred on the rest position actorX, actorY, not on the current bounds, so
			// it does not follow the pulse.
			font.draw(
					batch,
					levelNrToShow,
					actorX + buttonSize / 2f - (layout.width * 5f / 10f),
					actorY + buttonSize / 2f + (layout.height * 3f / 4f));
		}
		
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		// A pulse step starts only when no action is running, so steps alternate: state 1 squeezes
		// height to the small size, state 2 squeezes width. Example: buttonSize 60 gives
		// buttonSmallSize 48 and offsets of 6.
		if (getActions().size == 0 && active && isVisible() && !isPressed()) {
			
			if (sizeActionState == 1) {
				addAction(Actions.parallel(
							Actions.moveTo(actorX, buttonSmallY, duration,
									Interpolation.linear), 
							Actions.sizeTo(buttonSize, buttonSmallSize, duration,
									Interpolation.linear)));
				sizeActionState = 2;
			} else if (sizeActionState == 2) {
				addAction(Actions.parallel(
							Actions.moveTo(buttonSmallX, actorY, duration, Interpolation.linear),
							Actions.sizeTo(buttonSmallSize, buttonSize, duration, Interpolation.linear)));
				sizeActionState = 1;
			}
		}
	}
	
	public void showButton() {
		// Each step is queued with after, so it waits for running actions such as the shrink from
		// hiding; the grow moves back by half the size because hiding moved the dot half a size
		// toward its centre.
		addAction(after(show()));
		
		if (showCallback == null) {
			addAction(after(parallel(
					Actions.moveBy(- buttonSize / 2f, - buttonSize / 2f, 0.1f),
					sizeTo(buttonSize, buttonSize, 0.1f, Interpolation.bounce)
					)));
		} else {
			addAction(sequence(after(parallel(
						Actions.moveBy(- buttonSize / 2f, - buttonSize / 2f, 0.1f),
						sizeTo(buttonSize, buttonSize, 0.1f)
						)),
						showCallback));
		}
		
	}

	public void setPointCompleted() {

		showCallback = null;
		addListener(new BounceButtonListener().getListener(this, CaptainCash.callback.getShowLevelStartPopupCallback(mapScreenPopups, levelNr)));
		
		// Order matters: shrink, then the set-disabled callback with false, then bounce back, then
		// the start popup, each waiting for the previous through after.
		hideByScalingButton();
		
		levelCompleted = true;
		
		addAction(sequence(after(CaptainCash.callback.getSetDisabledCallback(this, false))));
		
		showButtonWithBounce();
		
		if (levelNr != CaptainCash.LAST_LEVEL_NUMBER) {
			addAction(after(CaptainCash.callback.getShowLevelStartPopupCallback(mapScreenPopups, levelNr)));
		}
	}
	
	private void hideButton() {
		// No duration is given, so the move toward the dot centre happens at once.
		addAction(after(hide()));
		addAction(after(parallel(
				Actions.moveBy(buttonSize / 2f, buttonSize / 2f),
				Actions.sizeBy(- buttonSize, - buttonSize)
				)));
	}
	
	private void hideByScalingButton() {
		addAction(after(parallel(
				Actions.moveBy(buttonSize / 2f, buttonSize / 2f, 0.5f),
				Actions.sizeBy(- buttonSize, - buttonSize, 0.5f)
				)));
		addAction(after(hide()));
	}
	
	public void showButtonWithBounce() {
		addAction(after(show()));
		addAction(after(
				parallel(
						Actions.moveBy(- buttonSize / 2f, - buttonSize / 2f, 0.4f, Interpolation.bounceOut),
						sizeTo(buttonSize, buttonSize, 0.4f, Interpolation.bounceOut)
					)));
	}
	
	public void setShowCallback(final Action callback) {
		this.showCallback = callback;
	}
	
	public void setActive(boolean active) {
		// Deactivating a pulsing point queues a return to full size at its rest position.
		if (this.active == true && active == false) {
			moveToOriginalSizeAndPosition();
		}
		
		this.active = active;
		
		// The point for the level before LAST_LEVEL_NUMBER pulses harder, with its small size set
		// to half of buttonSize instead of 80 percent.
		if (levelNr == CaptainCash.LAST_LEVEL_NUMBER - 1 && active) {
			setBiggerBounce();
		}
	}

	private void setBiggerBounce() {
		buttonSmallSize = buttonSize / 2f;
    	buttonSmallX = actorX + (buttonSize - buttonSmallSize) / 2f;
    	buttonSmallY = actorY + (buttonSize - buttonSmallSize) / 2f;
	}
	
	private void moveToOriginalSizeAndPosition() {
		addAction(parallel(
				moveTo(actorX, actorY, duration, Interpolation.linear), 
				sizeTo(buttonSize, buttonSize, duration, Interpolation.linear)));
	}
	
	

	
}
