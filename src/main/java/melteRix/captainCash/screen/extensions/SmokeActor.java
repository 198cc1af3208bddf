/*
 * A smoke puff that fades while it grows and rises. Each act lowers alpha and raises scale by the
 * same amount, frame time / scaleDivider, and moves the sprite up by riseSpeed. In looping mode a
 * fully transparent puff is restarted by reset at minScale with full alpha. In non-looping mode,
 * set up by loadBagSmokeConfiguration, the puff starts invisible and plays only after reset is
 * called.
 */
package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

import melteRix.captainCash.general.TextureProvider;
import melteRix.captainCash.screen.AbstractScreen;

public class SmokeActor extends Actor {
	
	private static final String textureSuitsUrl = "cc_kaardi_suits";
	private Sprite suitsSprite;
	private TextureProvider textureProvider;
	
	private boolean isLooping = true;
	
	/**
	 * Starts at 0, so until reset runs the first puff grows from nothing rather than from
	 * minScale.
	 */
	private float scale;
	/**
	 * At 4, alpha drops 0.25 per second, so a puff lasts 4 s; the bag setting of 0.25 gives 0.25
	 * s.
	 */
	private float scaleDivider = 4;
	
	private float suitsX = 356 * AbstractScreen.changeX;
	private float suitsY = 390 * AbstractScreen.changeY;
	
	private float suitsRotation = 0;

	private float minScale = 0.1f;
	private float riseSpeed = 40 * AbstractScreen.changeY;
	
	public SmokeActor() {
		loadActor();
	}
	
	public void loadActor() {
		textureProvider = new TextureProvider();
		suitsSprite = new Sprite(textureProvider.loadTexturesFromKaartAtlas(textureSuitsUrl));
		
		float suitsWidth = suitsSprite.getWidth() * scale;

		suitsSprite.setBounds(suitsX + suitsWidth/2, suitsY, suitsWidth, suitsSprite.getHeight() * scale);
		// The top-right corner is the pivot for setRotation.
		suitsSprite.setOrigin(suitsSprite.getWidth(), suitsSprite.getHeight());
	}
	
	@Override
	public void act(float delta) {
		if (isLooping && suitsSprite.getColor().a <=0 ) {	
			reset();
		}
		
		if(suitsSprite.getColor().a>0) {	
			float scaleTime = Gdx.graphics.getDeltaTime()/scaleDivider;
			
			float newAplha = suitsSprite.getColor().a - scaleTime;
			if(newAplha<0) {
				suitsSprite.setAlpha(0);
			} else {
				suitsSprite.setAlpha(newAplha);
			}
			
			scale += scaleTime;
			float newWidth = scale * suitsSprite.getRegionWidth();
			float newHeight = scale * suitsSprite.getRegionHeight();
			suitsSprite.setRotation(suitsRotation);
			
			// A looping puff is centered on suitsX, while a non-looping one has its right edge at
			// suitsX.
			if (isLooping) {
				suitsSprite.setBounds(suitsX - newWidth/2, suitsSprite.getY() + Gdx.graphics.getDeltaTime()*riseSpeed, newWidth, newHeight);
			} else {
				suitsSprite.setBounds(suitsX - newWidth, suitsSprite.getY() + Gdx.graphics.getDeltaTime()*riseSpeed, newWidth, newHeight);
			}
		}
	}
	
	public void reset() {	
		suitsSprite.setAlpha(1);
		scale = minScale;	
		
		float suitsWidth = scale * suitsSprite.getRegionWidth();
		
		suitsSprite.setBounds(suitsX - suitsWidth/2, suitsY, suitsSprite.getRegionWidth() * scale, suitsSprite.getRegionHeight() * scale);
	}
	
	@Override
	public void draw(Batch batch,float parentAlpha) {
		// Nothing is drawn once fully transparent.
		if(suitsSprite.getColor().a>0) {	
			suitsSprite.draw(batch);
		}
	}
	
	public void setSmokePosition(float x, float y) {
		suitsX = x;
		suitsY = y;
	}
	
	public float getSuitsRotation() {
		return suitsRotation;
	}

	public void setSuitsRotation(float suitsRotation) {
		this.suitsRotation = suitsRotation;
	}

	public void setRiseSpeed(float riseSpeed) {
		this.riseSpeed = riseSpeed;
	}
	
	public void setIsLooping(boolean isLooping) {
		this.isLooping = isLooping;
		// Making the sprite transparent keeps a non-looping puff hidden until reset.
		if (!isLooping && suitsSprite!=null) {
			suitsSprite.setAlpha(0);
		}
	}
	
	public void setScaleDivider(float scaleDivider) {
		this.scaleDivider = scaleDivider;
	}
	
	public void setMinScale(float minScale) {
		this.minScale = minScale;
	}
	
	/**
	 * A still, one-shot puff that starts at 0.4 scale and fades in a quarter second.
	 */
	public void loadBagSmokeConfiguration() {
		setRiseSpeed(0);
		setIsLooping(false);
		setScaleDivider(0.25f);
		setMinScale(0.4f);
	}
	
}
