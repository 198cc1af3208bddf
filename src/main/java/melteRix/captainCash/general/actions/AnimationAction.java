/*
 * Scene2d action that plays an animation into a sprite. Each act copies the provider's current
 * region into the sprite and keeps the action running until the provider reports it has finished.
 */
package melteRix.captainCash.general.actions;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Action;

import melteRix.captainCash.general.AnimationProvider;

/**
 * Action that updates a sprite's region from an animation until the animation finishes
 */
public class AnimationAction  extends Action {
	protected AnimationProvider animationProvider;
	protected Sprite animationSprite;

	public boolean act(float delta) {

		animationSprite.setRegion(animationProvider.getNextTexture());
		return animationProvider.isFinished();
	}

	/**
	 * Builds a new sprite from the provider's current region; calling setAnimationSprite
	 * afterwards makes act draw into the caller's sprite instead.
	 */
	public void setAnimation(AnimationProvider animationProvider) {
		this.animationProvider = animationProvider;
		animationSprite = new Sprite(animationProvider.getNextTexture());
	}

	public void setAnimationSprite(Sprite animationSprite) {
		this.animationSprite = animationSprite;
	}
}//class
