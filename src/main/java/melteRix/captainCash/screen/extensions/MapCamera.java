/*
 * Holds map margins; marginX starts at one tenth of the screen width.
 */
package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.Gdx;

public class MapCamera {

	public float marginY;
	public float marginX = Gdx.graphics.getWidth() * 0.1f;

}
