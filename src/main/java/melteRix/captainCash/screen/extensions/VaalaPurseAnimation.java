/*
 * Shows a non-looping card animation as a scene2d actor. createAnimation builds the frames and a
 * sprite once. Each draw then sets the sprite's region to the provider's current frame before
 * drawing it. The state time starts at the animation's end, so the closing frame stays on screen
 * until playAnimation rewinds it to zero.
 */
package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

import melteRix.captainCash.enums.AtlasTypeEnum;
import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.screen.AbstractScreen;

/**
 * Deze class wordt gebruikt om de animatie af te spelen
 */
public class VaalaPurseAnimation extends Actor {
	
	private static final String animationVaalaPurseUrl = "cc_kaart_vaalapurse-";
	
	private Sprite vaalaPurseSprite;
	private final AnimationProvider animationVaalaPurseFactory = new AnimationProvider();
	private final float vaalaPurseX = 320*AbstractScreen.changeX;
	private final float vaalaPurseY = -10*AbstractScreen.changeY;
	
	public void createAnimation(){
		animationVaalaPurseFactory.createAnimationWithReverse(animationVaalaPurseUrl, null, AtlasTypeEnum.KAART);
		animationVaalaPurseFactory.setPlayLoop(false);
		animationVaalaPurseFactory.setStateTime(animationVaalaPurseFactory.getAnimation().getAnimationDuration());
		vaalaPurseSprite = new Sprite(animationVaalaPurseFactory.getNextTexture());
		vaalaPurseSprite.setBounds(vaalaPurseX, vaalaPurseY,
				(vaalaPurseSprite.getWidth()*AbstractScreen.changeX)/4,(vaalaPurseSprite.getHeight()*AbstractScreen.changeX)/4);
	}
	
	@Override
	public void draw(final Batch batch, float alpha) {
		// createAnimation must run before the first draw, because the sprite only exists after
		// that call.
		act();
		vaalaPurseSprite.draw(batch);
	}
	
	public void playAnimation() {
		// Rewinding to zero replays the frames once from the start, since looping is turned off.
		animationVaalaPurseFactory.setStateTime(0);
	}
	
	private void act() {
		vaalaPurseSprite.setRegion(animationVaalaPurseFactory.getNextTexture());
	}
}
