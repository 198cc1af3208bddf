/*
 * Draws a set of particle effects, each advanced by the frame delta, and drops those that have
 * finished; the list is static, so every holder shares it, and clear empties it for all of them.
 */
package melteRix.captainCash.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class ParticleEffectsHolder {
	
	private static List<ParticleEffect> particleEffectList = new ArrayList<ParticleEffect>();
	
	public void draw(SpriteBatch spriteBatch) {
		// Finished effects are gathered here and removed after the loop, because removing from the
		// list while iterating it would throw a ConcurrentModificationException.
		List<ParticleEffect> particleEffectRemoveList = new ArrayList<ParticleEffect>();
		for (ParticleEffect particleEffect : particleEffectList) {
			spriteBatch.begin();
			particleEffect.draw(spriteBatch, Gdx.graphics.getDeltaTime());
			spriteBatch.end();
			
			if (particleEffect.isComplete()) {
				particleEffectRemoveList.add(particleEffect);
			}
		}
		
		particleEffectList.removeAll(particleEffectRemoveList);
	}
	
	public void addParticleEffect(ParticleEffect particleEffect) {
		particleEffectList.add(particleEffect);
	}
	
	public void clear() {
		particleEffectList.clear();
	}
}
