/*
 * Queues scene2d actions on the map ship so that it appears at, or travels to, a world's spot on
 * the map screen. setPosition places the ship for a world number with no travel shown. setMovments
 * plays the animated trip into that world, then has the map screen update its points and move the
 * camera to finalPoint. Each step is wrapped in Actions.after, so it waits for every action
 * already on the actor, and steps run in the order they are added. Both methods require a
 * ShipOnMapActor and a MapScreen.
 */
package melteRix.captainCash.levelsAndMovements;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.ShipOnMapActor;
import melteRix.captainCash.general.actions.FlipAction;
import melteRix.captainCash.general.actions.ShipRiseAction;
import melteRix.captainCash.general.actions.ShipSinkAction;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.MapScreen;

public class ShipPositionsAndMovements {
	/**
	 * Overwritten by the casts at the start of each call, so these hold only the last actor and
	 * screen passed in.
	 */
	private MapScreen mapScreen;
	private ShipOnMapActor shipOnMapActor;
	
	/**
	 * moveTo without a duration completes in one frame, so the ship snaps to the spot. Coordinates
	 * are multiplied by AbstractScreen.changeX and changeY. World numbers outside 1 to 4 change
	 * nothing.
	 */
	public void setPosition(Actor actor, Screen screen, int worldNr) {
		shipOnMapActor = (ShipOnMapActor)actor;
		mapScreen = (MapScreen)screen;
		
		switch (worldNr){
		case 1: {
			// The flip is queued before the move, so the sprite is mirrored horizontally by the
			// time the ship lands.
			FlipAction flipAction = Actions.action(FlipAction.class);
			flipAction.setSprite(shipOnMapActor.getSprite());
			flipAction.setFlip(true, false);
			shipOnMapActor.addAction(Actions.after(flipAction));
			shipOnMapActor.addAction(Actions.after(Actions.moveTo(AbstractScreen.changeX*200, AbstractScreen.changeY*580)));
			break;
		}
		
		case 2: {
			// World 2 only hides the ship; case 3 of setMovments shows it again.
			shipOnMapActor.addAction(Actions.after(Actions.hide()));
			break;
		}
		
		case 3: {
			shipOnMapActor.addAction(Actions.after(Actions.moveTo(AbstractScreen.changeX*70, AbstractScreen.changeY*340)));
			break;
		}
		
		case 4: {
			FlipAction flipAction = Actions.action(FlipAction.class);
			flipAction.setSprite(shipOnMapActor.getSprite());
			flipAction.setFlip(true, false);
			shipOnMapActor.addAction(Actions.after(flipAction));
			shipOnMapActor.addAction(Actions.after(Actions.moveTo(AbstractScreen.changeX*210, AbstractScreen.changeY*310)));
			break;
		} default: {
			
		}
		}
	}
	
	/**
	 * Every case ends with an update-map-points callback for that world and then a camera move to
	 * finalPoint. The camera move is queued last, so it waits for the whole trip.
	 */
	public void setMovments(Actor actor, Screen screen, int worldNr, Point finalPoint) {
		shipOnMapActor = (ShipOnMapActor)actor;
		mapScreen = (MapScreen)screen;
			
		switch (worldNr){
		
		case 2: {
			// Starts from the point setPosition uses for world 1, so the trip begins where the
			// ship rests.
			shipOnMapActor.addAction(Actions.after(Actions.moveTo(AbstractScreen.changeX*200, AbstractScreen.changeY*580)));
			
			shipOnMapActor.addAction(Actions.after(Actions.parallel(
					Actions.moveTo(AbstractScreen.changeX*235, AbstractScreen.changeY*545, 2), 
					Actions.rotateBy(-30, 1))));
			shipOnMapActor.addAction(Actions.after(Actions.parallel(
					Actions.moveTo(AbstractScreen.changeX*235, AbstractScreen.changeY*555, 1),
					Actions.rotateBy(100, 1))));
			// The sink and the points callback share one sequence: the inner after waits for the
			// moves above, and the callback fires once the sink ends. The hide and camera steps
			// then wait for that sequence.
			ShipSinkAction shipSinkAction = Actions.action(ShipSinkAction.class);
			shipSinkAction.setActorSprite(shipOnMapActor.getSprite());
			shipSinkAction.setRotationCenterPoint(mapScreen.getMapScreenAnimations().getKeeriseKeskpunkt());
			shipSinkAction.setRotationRaduis(mapScreen.getMapScreenAnimations().getKeeriseRaadius());
			shipOnMapActor.addAction(Actions.sequence(Actions.after(shipSinkAction), CaptainCash.callback.getUpdateMapPointsCallback(mapScreen, 2)));
			shipOnMapActor.addAction(Actions.after(Actions.hide()));
			shipOnMapActor.addAction(Actions.after(CaptainCash.callback.getSetCamPosCallback(mapScreen, finalPoint)));			
			break;
		}
		
		case 3: {
			// Shown first because case 2 leaves the ship hidden.
			shipOnMapActor.addAction(Actions.after(Actions.show()));
			shipOnMapActor.addAction(Actions.after(Actions.moveTo(AbstractScreen.changeX*230, AbstractScreen.changeY*470)));
			
			// rotateTo is absolute, so it clears any rotation left over, such as the net +70
			// degrees from case 2's rotateBy(-30) and rotateBy(100).
			shipOnMapActor.addAction(Actions.after(Actions.rotateTo(0)));
			ShipRiseAction shipRiseAction = Actions.action(ShipRiseAction.class);
			shipRiseAction.setAnimation(shipOnMapActor.getAnimationProvider());
			shipRiseAction.setAnimationSprite(shipOnMapActor.getSprite());
			shipRiseAction.setAlgusRegion(shipOnMapActor.getAlgusRegion());
			shipOnMapActor.addAction(Actions.after(shipRiseAction));
			
			// moveBy is relative: with changeX and changeY at 1, the ship shifts 25 left and 10
			// down over one second while turning to 35 degrees.
			shipOnMapActor.addAction(Actions.after(Actions.parallel(
					Actions.moveBy(-25*AbstractScreen.changeX, -10*AbstractScreen.changeY, 1), 
					Actions.rotateTo(35, 1))));
			
			// The four-second move ends at the point setPosition uses for world 3, and the points
			// update fires only after the ship arrives.
			shipOnMapActor.addAction(Actions.after(Actions.sequence(
					Actions.moveTo(AbstractScreen.changeX*70, AbstractScreen.changeY*340, 4),
					CaptainCash.callback.getUpdateMapPointsCallback(mapScreen, 3))));
			
			shipOnMapActor.addAction(Actions.after(CaptainCash.callback.getSetCamPosCallback(mapScreen, finalPoint)));
			
			break;
		}
		
		
		
		case 4: {
			FlipAction flipAction = Actions.action(FlipAction.class);
			flipAction.setSprite(shipOnMapActor.getSprite());
			flipAction.setFlip(true, false);
			shipOnMapActor.addAction(Actions.after(flipAction));
			shipOnMapActor.addAction(Actions.after(Actions.rotateTo(0)));
			shipOnMapActor.addAction(Actions.after(Actions.sequence(
					Actions.moveTo(AbstractScreen.changeX*210, AbstractScreen.changeY*310), 
					CaptainCash.callback.getUpdateMapPointsCallback(mapScreen, 4))));
			shipOnMapActor.addAction(Actions.after(CaptainCash.callback.getSetCamPosCallback(mapScreen, finalPoint)));
			break;
		}
		default: {
		}
		}
		
	}
}
