/*
 * Holds one libGDX Animation and a running state time, and turns elapsed frame time into the
 * TextureRegion to draw. The create methods build the animation from numbered atlas regions (url1,
 * url2, …) or from SVG-derived atlases, optionally mirrored to play forward then backward. Each
 * create method replaces the stored animation and can move stateTime to a fraction of the
 * duration. getNextTexture then advances that time by the frame delta, either wrapping when
 * looping or holding the end frame when not.
 */
package melteRix.captainCash.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.enums.AtlasTypeEnum;
import melteRix.captainCash.screen.GameScreen;

import java.util.ArrayList;
import java.util.List;

// Provides textures by animation
public class AnimationProvider extends TextureProviderAbstract {

	private float stateTime = 0.0001f;
	/**
	 * When false, getNextTexture keeps advancing past the end instead of wrapping, and isFinished
	 * can become true.
	 */
	private boolean playLoop = true;
	
	private Animation<TextureRegion> animation;
	
	public AnimationProvider(){
		
	}
	
	public AnimationProvider(Animation animation){
		this.animation = animation;
	}
	
	public AnimationProvider(List<TextureRegion> textureRegionList){
		System.out.println("AnimationProvider "+textureRegionList.size());
			TextureRegion[] textureRegions = textureRegionList.toArray(new TextureRegion[textureRegionList.size()]);
			// Fixed 0.06 s per frame, so e.g. 5 regions give a 0.3 s animation.
			animation = new Animation(0.06f, textureRegions);
			animation.setPlayMode(Animation.PlayMode.NORMAL);
	}

	@Override
	public TextureRegion getNextTexture() {
		// Wraps by resetting to 0 on the call after the time reaches the duration; e.g. with
		// duration 0.3 and stateTime 0.31 while looping, this call returns frame 0.
		if(!playLoop || animation.getAnimationDuration() > stateTime){
			stateTime += Gdx.graphics.getDeltaTime();
		}else{
			stateTime = 0f;
		}
		// Once stateTime passes the duration, the frame at the full duration is returned (the last
		// frame in NORMAL mode) rather than a wrapped one.
		return stateTime > animation.getAnimationDuration() ? animation.getKeyFrame(animation.getKeyFrameIndex(animation.getAnimationDuration())) : animation.getKeyFrame(stateTime, true);
	}

	/**
	 * Reads a frame offset by a fraction of the duration without changing the stored stateTime;
	 * e.g. duration 0.3, stateTime 0.2 and timeShift 0.5 give 0.35, which wraps once to 0.05.
	 */
	public TextureRegion getNextTexture(float timeShift){
		float stateTime = this.stateTime;
		stateTime += animation.getAnimationDuration()*timeShift;
		if(stateTime > animation.getAnimationDuration()){
			stateTime = stateTime-animation.getAnimationDuration();
		}
		return animation.getKeyFrame(stateTime, true);
	}
	
	/**
	 * Indexes the raw key-frame array, so frameIndex must be in 0..getFramesCount()-1.
	 */
	public TextureRegion getAnimationTexture(int frameIndex) {
		return animation.getKeyFrames()[frameIndex];
	}
	
	public Animation createAnimation(String url, Float animationStartTime, Animation.PlayMode playMode, AtlasTypeEnum atlasTypeEnum){
		List<TextureRegion> animationList = new ArrayList<TextureRegion>();
		int i = 1;
		TextureRegion tmp;
		// Collects regions url1, url2, … and stops at the first missing number, so a gap ends the
		// sequence early and a missing url1 yields no frames.
		while(true){
			if(AtlasTypeEnum.KAART.equals(atlasTypeEnum)){
				tmp = Assets.kaartAtlas.findRegion(url+i);
			}else if(AtlasTypeEnum.LEVEL.equals(atlasTypeEnum)){
				tmp = GameScreen.getLevelAtlas().findRegion(url+i);
			}else{
				System.out.println("AtlasTypeEnum ei sobi");
				// Any atlas type other than KAART or LEVEL returns null and leaves the stored
				// animation unchanged.
				return null;
			}
			if(tmp != null){
				animationList.add(tmp);
			}else{
				break;
			}
			i++;
		}

		TextureRegion [] frames = animationList.toArray(new TextureRegion[animationList.size()]);
		animation = new Animation(0.06f, frames);
		animation.setPlayMode(playMode);
		if(animationStartTime != null){
			// animationStartTime is a fraction of the duration; e.g. 10 frames at 0.06 s with a
			// start of 0.5 begin at 0.3 s.
			stateTime = (animation.getAnimationDuration()*animationStartTime);
		}
		return animation;
	}
	
	public Animation createAnimationFromKaartAtlas(String url, Float animationStartTime){
		List<TextureRegion> animationList = new ArrayList<TextureRegion>();
		int i = 1;
		TextureRegion tmp;
		while(true){
			tmp = Assets.kaartAtlas.findRegion(url+i);
			if(tmp != null){
				animationList.add(tmp);
			}else{
				break;
			}
			i++;
		}

		TextureRegion [] frames = animationList.toArray(new TextureRegion[animationList.size()]);
		animation = new Animation(0.06f, frames);
		animation.setPlayMode(Animation.PlayMode.NORMAL);
		if(animationStartTime != null){
			stateTime = (animation.getAnimationDuration()*animationStartTime);
		}
		return animation;
	}
	
	public Animation createAnimationCustomDuration(String url, Float animationStartTime, float duration, TextureAtlas atlas){
		List<TextureRegion> animationList = new ArrayList<TextureRegion>();
		int i = 1;
		TextureRegion tmp;
		while(true){
			tmp = atlas.findRegion(url+i);
			if(tmp != null){
				animationList.add(tmp);
			}else{
				break;
			}
			i++;
		}

		TextureRegion [] frames = animationList.toArray(new TextureRegion[animationList.size()]);
		// duration is the total length, split evenly; e.g. 1.2 over 4 frames gives 0.3 s per
		// frame.
		animation = new Animation(duration/frames.length, frames);
		animation.setPlayMode(Animation.PlayMode.NORMAL);
		if(animationStartTime != null){
			stateTime = (animation.getAnimationDuration()*animationStartTime);
		}
		return animation;
	}
	
	public Animation createAnimationWithReverseLevelAtlas(String url, Float animationStartTime){
		return createAnimationWithReverse(url, animationStartTime, AtlasTypeEnum.LEVEL);
	}
	
	public Animation createAnimationWithReverse(String url, Float animationStartTime, AtlasTypeEnum typeEnum){
		return createAnimationWithReverse(url, animationStartTime, typeEnum, Animation.PlayMode.NORMAL);
	}
	
	public Animation createAnimationWithReverse(String url, Float animationStartTime, AtlasTypeEnum typeEnum, Animation.PlayMode playMode){
		return createAnimationWithReverse(url, animationStartTime, typeEnum, playMode, 0.06f);
	}

	public Animation createAnimationWithReverse(String url, Float animationStartTime, AtlasTypeEnum typeEnum, Animation.PlayMode playMode, float frameDuration){
		List<TextureRegion> animationList = new ArrayList<TextureRegion>();
		List<TextureRegion> animationListBackwards = new ArrayList<TextureRegion>();
		int i = 1;
		TextureRegion tmp;
		while(true){
			if(AtlasTypeEnum.KAART.equals(typeEnum)){
				tmp = Assets.kaartAtlas.findRegion(url+i);
			}else if(AtlasTypeEnum.LEVEL.equals(typeEnum)){
				tmp = GameScreen.getLevelAtlas().findRegion(url+i);
			}else{
				System.out.println("AtlasTypeEnum ei sobi");
				return null;
			}
			if(tmp != null){
				animationList.add(tmp);
				animationListBackwards.add(0,tmp);
			}else{
				break;
			}
			i++;
		}
		// Appends the frames in reverse, so regions 1,2,3 become 1,2,3,3,2,1 and the last frame is
		// shown twice.
		for(TextureRegion tr:animationListBackwards){
			animationList.add(tr);
		}
		TextureRegion [] frames = animationList.toArray(new TextureRegion[animationList.size()]);
		animation = new Animation(frameDuration, frames);
		animation.setPlayMode(playMode);
		if(animationStartTime != null){
			stateTime = (animation.getAnimationDuration()*animationStartTime);
		}
		return animation;
	}
	
	public Animation createAnimationWithReverseSVGAtlas(String url,Float animationStartTime, float scale){
		Array<TextureAtlas.AtlasRegion> frames = CaptainCash.svgProvider.getAnimationAtlas(url, scale).getRegions();
		// Walks down from the original last index while appending to the same Array, so a,b,c
		// becomes a,b,c,c,b,a; the array from getRegions() is changed in place.
		for(int i = frames.size - 1 ; i>=0 ;i--){
			frames.add(frames.get(i));
		}
		animation = new Animation(0.06f, frames);
		animation.setPlayMode(Animation.PlayMode.NORMAL);
		if(animationStartTime != null){
			stateTime = (animation.getAnimationDuration()*animationStartTime);
		}
		return animation;
	}
	
	public Animation createAnimationSVG(String url,Float animationStartTime, float scale, Float customFrameDuration){
		// A null customFrameDuration falls back to 0.06 s per frame.
		Float frameDuration = customFrameDuration == null ? Float.valueOf(0.06f) : customFrameDuration;
		Array<TextureAtlas.AtlasRegion> frames = CaptainCash.svgProvider.getAnimationAtlas(url, scale).getRegions();
		animation = new Animation(frameDuration, frames);
		animation.setPlayMode(Animation.PlayMode.NORMAL);
		if(animationStartTime != null){
			stateTime = (animation.getAnimationDuration()*animationStartTime);
		}
		return animation;
	}
	
	public int getCurrentIndex() {
		return animation.getKeyFrameIndex(stateTime);
	}

	public void setStateTime(float time){
		this.stateTime = time;
	}
	
	public float getStateTime(){
		return stateTime;
	}
	
	public float getAnimationDuration(){
		return animation.getAnimationDuration();
	}
	
	public int getFramesCount(){
		return animation.getKeyFrames().length;
	}

	public Animation getAnimation() {
		return animation;
	}

	public void setPlayLoop(boolean playLoop) {
		this.playLoop = playLoop;
	}
	
	public boolean isFinished(){
		// Never true while looping, whatever stateTime is.
		return !playLoop && animation.isAnimationFinished(stateTime);
	}

	public boolean isLastImage() {
		return animation.getKeyFrameIndex(stateTime) == animation.getKeyFrames().length - 1;
	}
	
	/**
	 * Disposes the whole Texture behind each frame, not just the region; frames cut from one atlas
	 * page share one Texture.
	 */
	public void dispose() {
		TextureRegion[] textures = animation.getKeyFrames();
		for (int i = 0; i < textures.length; i++) {
			textures[i].getTexture().dispose();
		}
	}
}
