/*
 * Drives the flamethrower booster: a particle effect anchored at the money bag, plus a rotated
 * rectangle that explodes any obstacle it overlaps. setShowFlame starts a run and uses one flame
 * from the stored stock. draw, called every frame, re-aims the emitters, tests collisions and
 * renders until the effect completes. The effect and its emitters are static, so all Flame
 * instances share one effect, and each constructor reloads it.
 */
package melteRix.captainCash.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.elements.MoneyBag;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.extensions.BoosterButtonComponent;

public class Flame {
	/**
	 * Shared by every instance and replaced whenever a new Flame is built.
	 */
	private static Array<ParticleEmitter> emitters;
	private static ParticleEffect particleFlame = new ParticleEffect();
	private final MoneyBag moneyBag;
    private final BoosterButtonComponent boosterButtonComponent;

	private final ShapeRenderer shapeRenderer;
	private final Rectangle flameRectangle;
	private final Polygon polygon;

    public Flame(MoneyBag moneyBag, BoosterButtonComponent boosterButtonComponent) {
		this.moneyBag = moneyBag;
        this.boosterButtonComponent = boosterButtonComponent;
		shapeRenderer = new ShapeRenderer();
		// The hit box measures 15 by 150 design units, scaled to the screen by the change factors.
		flameRectangle = new Rectangle(0, 0, 15 * AbstractScreen.changeX, 150 * AbstractScreen.changeY);
		// The corners start at the local origin, so setPosition and setRotation place and turn the
		// box around its bottom-left corner.
		polygon = new Polygon(new float[] {
				0, 0, flameRectangle.width, 0,
				flameRectangle.width, flameRectangle.height,
				0, flameRectangle.height});

		particleFlame.load(Gdx.files.internal("data/effects/flamethrower.p"), Assets.kaartAtlas);
		particleFlame.setPosition(moneyBag.x, moneyBag.y);
		// Lets the emitters end after their duration, so isComplete can turn true and drawing
		// stops.
		particleFlame.allowCompletion();

		emitters = particleFlame.getEmitters();
	}
	
	public void draw(Batch batch) {
		if (!isFlameOver()) {
			act();
			for (ParticleEmitter emitter : emitters) {
				// Begin and end wrap each emitter, so the caller must not have begun the batch, or
				// begin throws.
				batch.begin();
				emitter.draw(batch, Gdx.graphics.getDeltaTime());
				batch.end();
			}

            // The box follows the first emitter. act has already tested collisions with the box
            // where it sat on the previous frame.
            polygon.setPosition(emitters.get(0).getX(),
					emitters.get(0).getY());
			// The box is long along its local y axis, at 90°. Turning it by rotation plus 90
			// points it at rotation plus 180, the same angle the emitters use.
			polygon.setRotation(moneyBag.getRotation() + 90);
		}
	}

	private void act() {
		for (ParticleEmitter emitter : emitters) {
			emitter.setPosition(moneyBag.getCenterX(), moneyBag.getCenterY());
			// The spray aims opposite the bag, spread 10 degrees each way: a rotation of 30 gives
			// a range of 200 to 220.
			emitter.getAngle().setLow(moneyBag.getRotation() + 180);
			emitter.getAngle().setHigh(moneyBag.getRotation() + 180 - 10, moneyBag.getRotation() + 180 + 10);
		}

		for (Obstacle obstacle : GameScreen.getTakistused()) {
			if (Intersector.overlapConvexPolygons(polygon, obstacle.getPolygon())) {
				// Every obstacle overlapping the box this frame is exploded.
				obstacle.explodeObstacle();
			}
		}

		// Never true here, as draw calls act only while the effect runs: setShowFlame uses the
		// flame and refreshes its button when the jet starts.
		if (particleFlame.isComplete()) {
			ShopProductTypeHolder.boosterMap.get(ShopProductTypeEnum.flame).useOnePomm();
            boosterButtonComponent.refreshBooster(ShopProductTypeEnum.flame);
        }
	}

    /**
     * Uses one flame and refreshes the button before starting the effect, so the count drops as
     * soon as the jet begins.
     */
    public void setShowFlame() {
        // Ignored while an effect is running, so repeated taps neither restart it nor use a flame.
        if (isFlameOver()) {
            ShopProductTypeHolder.boosterMap.get(ShopProductTypeEnum.flame).useOnePomm();
            boosterButtonComponent.refreshBooster(ShopProductTypeEnum.flame);
            particleFlame.start();
        }
    }

    /**
     * Also decides whether draw renders anything and whether setShowFlame may start a new run.
     */
    public boolean isFlameOver() {
        return particleFlame.isComplete();
    }
}
