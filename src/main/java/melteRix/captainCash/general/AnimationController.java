package melteRix.captainCash.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// tavalise animatsiooni juures taastab ennast juba samas clasis
//kontrollib paus currenti ning seda juhul kui pause on mingist
//ajaühikust suurem, siis ise taastab ennast ilma clasile andmata signaali
public class AnimationController extends AnimationProvider {

	private float pauseTotal = 0f;
	private float pauseCurrent = 0f;
	
	public AnimationController(){
		super();
	}
	
	public AnimationController(Animation animation) {
		super(animation);
	}
	
	public TextureRegion getNextTextureWithPause(){
		if(pauseCurrent < pauseTotal){
			pauseCurrent += Gdx.graphics.getDeltaTime();
			setStateTime(0l);
			return super.getAnimationTexture(0);
		}
		
		if(isLastImage()){
			pauseCurrent = 0f;
		}
		return super.getNextTexture();
	}
	
	public void setPause(float pauseTotal) {
		this.pauseTotal = pauseTotal;
	}
}
