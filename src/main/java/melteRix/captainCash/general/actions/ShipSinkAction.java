/*
 * Action that sinks a ship by spinning the actor around a center point while shrinking it and
 * pulling it toward that point. setActorSprite, setRotationCenterPoint and setRotationRaduis must
 * be called before the first act. The first frame only places the actor and its origin; later
 * frames shrink it, and the action stops once the total turn reaches the limit.
 */
package melteRix.captainCash.general.actions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Action;

import melteRix.captainCash.elements.Point;

public class ShipSinkAction extends Action {
	private Sprite          actorSprite;
	private boolean         isSetupDone;
	private Point           rotationCenterPoint; // keskpunkt mille ümber objekt pöörleb
	private float           rotationRadius  = 0; // ümmarguse liikumise raadius
	private float           rotationSpeed   = -100;
	/**
	 * Evaluated at construction from the initial speed: 10 × -100 gives -1000 degrees.
	 */
	private float           rotationLimit = 10 * rotationSpeed;
	private float totalRotation = 0;
	private float deltaRotation = 0;
	private float shipSize = 1f;

	@Override
	public boolean act(float delta) {

		boolean result = true;

		if (!isSetupDone) {
			// Centres the actor horizontally on the point and places it two thirds of the radius
			// above it; the origin offset reaches down to the center, so rotation pivots around
			// that point.
			actor.setPosition(rotationCenterPoint.getX() - actorSprite.getWidth() / 2f, rotationCenterPoint.getY() + (rotationRadius * 2 / 3));
			actor.setOrigin(actorSprite.getWidth()/2f, rotationCenterPoint.getY()-actor.getY());
			isSetupDone = true;
		} else {

			// shipSize drops by the frame time divided by 1000, so about 0.0000167 per frame at 60
			// fps. Radius, width and height are multiplied by it every frame, so the shrink
			// compounds.
			shipSize = shipSize - (Gdx.graphics.getDeltaTime()
									/ 1000);
			rotationRadius = shipSize * rotationRadius;
			actor.setBounds(actor.getX(), rotationCenterPoint.getY()
					+ rotationRadius,
					actor.getWidth() * shipSize,
					actor.getHeight() * shipSize);
			actor.setOrigin(actor.getOriginX(),
					rotationCenterPoint.getY() - actor.getY());
			actor.setOrigin(actor.getOriginX(),
					actor.getOriginY() *
							(1 - Gdx.graphics.getDeltaTime()));
		}


		deltaRotation = rotationSpeed* Gdx.graphics.getDeltaTime();
		actor.setRotation(actor.getRotation()+ deltaRotation);
		totalRotation=totalRotation+deltaRotation;

		// The action keeps running while the absolute total turn is below 1000 degrees; at -100
		// degrees per second that is about 10 seconds.
		if (Math.abs(totalRotation)<-rotationLimit) {
			result = false;
		}

		return result;
	}

	public void setActorSprite(Sprite actorSprite){
		this.actorSprite = actorSprite;
	}
	public void setRotationCenterPoint(Point rotationCenterPoint){
		this.rotationCenterPoint=rotationCenterPoint;
	}

	public void setRotationRaduis(float rotationRaduis){
		this.rotationRadius = rotationRaduis;
	}
}
