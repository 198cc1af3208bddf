/*
 * Base type for anything that hands out a region to draw next.
 */
package melteRix.captainCash.general;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class TextureProviderAbstract {
    public abstract TextureRegion getNextTexture();
}
