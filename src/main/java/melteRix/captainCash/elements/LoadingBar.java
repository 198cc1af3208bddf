/*
 * A scene2d actor that draws a loading bar: a fixed background region and, over it, the next frame
 * of an animation built from SVG frames. The animated layer slides horizontally with the load
 * percentage, starting one region width left of its rest position at 0 and reaching it at 1.
 */
package melteRix.captainCash.elements;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import melteRix.captainCash.general.AnimationProvider;
import melteRix.captainCash.screen.AbstractScreen;

public class LoadingBar extends Actor {
	
	private static final String animationLoadingBar = "svg/loadingScreen/loadingBar/loading-bar-anim_";
	
	private float actorY = 0;
	private float actorX = 140;
	private float percent = 0;
	
	TextureRegion reg;
	Animation animation;
	float stateTime;
	private final TextureAtlas.AtlasRegion backgroundRegion;
	private final AnimationProvider animationProvider;
	
	public LoadingBar(final TextureAtlas.AtlasRegion backgroundRegion) {
		this.backgroundRegion = backgroundRegion;
		animationProvider = new AnimationProvider();
		animationProvider.createAnimationSVG(animationLoadingBar, null, AbstractScreen.changeX / 2, 0.03f);
		reg = animationProvider.getNextTexture();
	}
	
	/**
	 * Places the bar at fixed offsets, scaled by the screen change factors, from the background
	 * image's corner; since actorX changes here, setPercentage positions are only right after this
	 * runs.
	 */
	public void setPosition(final Image loadingScreenBg) {
		actorY = 235 * AbstractScreen.changeY + loadingScreenBg.getY();
		actorX = 204 * AbstractScreen.changeX + loadingScreenBg.getX();
		setY(actorY);
		setX(getActorX());
		
		System.out.println("loadingBar-i x ja y: " + getX() + " " + getY());
		System.out.println("loadingBar-i laius ja kõrgus: " + getWidth() + " " + getHeight());
		System.out.println("background X ja Y: " + loadingScreenBg.getX() + " " + loadingScreenBg.getY());
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		
		// First we render loadingBar background
		batch.draw(backgroundRegion, actorX, actorY, reg.getRegionWidth() * 1.5f,
				reg.getRegionHeight() * 1.5f);
		
		// Now we render loadingBar animation
		reg = animationProvider.getNextTexture();
		// The background stays at actorX, actorY while the animation is drawn at the actor
		// position set by setPercentage, both at 1.5 times the current frame size.
		batch.draw(reg, getX(), getY(), reg.getRegionWidth() * 1.5f,
				reg.getRegionHeight() * 1.5f);
	}
	
	public void setPercentage(float percent) {
		this.percent = percent;
		setX(getActorX());
	}
	
	private float getActorX() {
		// Example: a 200-pixel region at percent 0.25 is shifted 200 - 50 = 150 pixels left of
		// actorX.
		return actorX - (reg.getRegionWidth() - reg.getRegionWidth() * percent);
	}
	
	
}
