/*
 * Sprite animation that plays once and then restarts. After it finishes, draw adds up frame time
 * until the configured pause has passed, then rewinds to time 0. A click inside the sprite bounds
 * rewinds a finished animation at once.
 */
package melteRix.captainCash.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;

// Restarts the finished animation after the pause has passed or when clicked
public class AnimationController2 extends AnimatedSprite{

	private float pauseTotal = 0f;
	private float pauseCurrent = 0f;

	public AnimationController2(Animation animation){
		super(animation);
		getAnimation().setPlayMode(Animation.PlayMode.NORMAL);
	}
	
	@Override
	public void draw(Batch batch) {
		if(isAnimationFinished()){
			// E.g. with a pause of 2 and about 60 draws a second, the restart comes roughly 120
			// draws after the end.
			if(pauseCurrent < pauseTotal){
				pauseCurrent += Gdx.graphics.getDeltaTime();
			}else{
				restartAnimation();
			}
		}
		
		super.draw(batch);
	}
	
	public boolean checkForClicks(float x,float y){
		
		Rectangle rect = new Rectangle(this.getX(), this.getY(), this.getWidth(),this.getHeight());
		
	    if (rect.contains(x, y)) {
	    	if(isAnimationFinished()){
					restartAnimation();
	    	}
	    	// Returns true for any hit, even while the animation is still playing and nothing is
	    	// restarted.
	    	return true;
	    }
	    return false;
	}

	private void restartAnimation() {
		pauseCurrent = 0f;
		setTime(0f);
	}
	
	public void setPause(float pauseTotal) {
		this.pauseTotal = pauseTotal;
	}
}
