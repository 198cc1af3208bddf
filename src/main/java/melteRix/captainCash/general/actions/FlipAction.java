/*
 * One-shot action that flips the stored sprite on the chosen axes; setSprite and setFlip must be
 * called before it runs.
 */
package melteRix.captainCash.general.actions;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Action;

public class FlipAction extends Action {
	protected Sprite sprite;
	private boolean x,y;

	public boolean act(float delta) {
		sprite.flip(x, y);
		return true;
	}

	public void setSprite(Sprite sprite){
		this.sprite=sprite;
	}
	public void setFlip(boolean x, boolean y){
		this.x=x;
		this.y=y;
	}

}
