/*
 * Action that fades in a start frame, plays the rise animation and then restores the sprite the
 * actor had before. setAnimation and setAlgusRegion must be called before the first act. The
 * action ends only when the provider reports it has finished.
 */
package melteRix.captainCash.general.actions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import melteRix.captainCash.screen.AbstractScreen;

/**
 * Action that fades the ship in, plays its rise animation and then restores the original sprite
 */
public class ShipRiseAction extends AnimationAction {

	private Sprite algneSprite;
	private TextureRegion algusRegion;
	private boolean isBoundsSet;

	public boolean act(float delta) {

		// On the first frame it copies the current sprite for the later restore, then sizes both
		// sprite and actor to the start region times changeX/6; for example, a 300 px region with
		// changeX 2 gives 100 units.
		if(!isBoundsSet){
			algneSprite = new Sprite(animationSprite);
			animationSprite.setRegion(algusRegion);
			animationSprite.setBounds(actor.getX(), actor.getY(),
					animationSprite.getRegionWidth()*AbstractScreen.changeX/6f,
					animationSprite.getRegionHeight()*AbstractScreen.changeX/6f);
			actor.setBounds(actor.getX(),actor.getY(),
					animationSprite.getRegionWidth()*AbstractScreen.changeX/6f,
					animationSprite.getRegionHeight()*AbstractScreen.changeX/6f);
			animationSprite.setAlpha(0);
			isBoundsSet = true;
		}

		// Alpha rises by the frame time, so the fade lasts about 0.95 s at alpha 1 per second.
		// Once it reaches that level, the animation frames advance.
		if (animationSprite.getColor().a>=.95) {
			animationSprite.setRegion(animationProvider.getNextTexture());
			if (animationProvider.getAnimationDuration() <= animationProvider.getStateTime()) {

				// When the animation's duration has run out, it shows the start region at alpha 0,
				// which sends the following frames back into the fade branch unless the provider
				// reports finished.
				animationSprite.setRegion(algusRegion);
				animationSprite.setAlpha(0);
			}
		}else{
			animationSprite.setAlpha(animationSprite.getColor().a+Gdx.graphics.getDeltaTime());
			animationProvider.setStateTime(Gdx.graphics.getDeltaTime());


		}

		boolean isFinished = true;
		// Restores the original sprite at the current position and shrinks the actor by 1.8 in
		// width and 1.1 in height.
		if(animationProvider.isFinished()){
			algneSprite.setPosition(animationSprite.getX(), animationSprite.getY());
			actor.setWidth(actor.getWidth()/1.8f);
			actor.setHeight(actor.getHeight()/1.1f);
			animationSprite.set(algneSprite);
		}else{
			isFinished=false;
		}


		return isFinished ;
	}

	public void setAlgusRegion(TextureRegion region) {
		algusRegion = region;
	}
}//class
