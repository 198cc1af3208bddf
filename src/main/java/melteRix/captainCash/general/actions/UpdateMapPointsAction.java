/*
 * One-shot action that asks the map screen to refresh which map points are visible for the stored
 * world number, then finishes.
 */
package melteRix.captainCash.general.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import melteRix.captainCash.screen.MapScreen;

public class UpdateMapPointsAction extends Action {

	private MapScreen mapScreen;
	private int worldNr;

	public UpdateMapPointsAction(MapScreen mapScreen, int worldNr) {
		this.mapScreen = mapScreen;
		this.worldNr = worldNr;
	}

	public boolean act(float delta) {
		mapScreen.updateMapPointsVisible(worldNr);
		return true;
	}
}
