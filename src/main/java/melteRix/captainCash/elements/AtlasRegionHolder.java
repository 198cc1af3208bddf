/*
 * Holds an atlas region together with a draw position and size; each accessor only stores or
 * returns its value, with no checks, so zero or negative sizes pass through unchanged.
 */
package melteRix.captainCash.elements;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * An atlas region with where and how big to draw it. The region is null until it is set.
 */
public class AtlasRegionHolder {
    private TextureAtlas.AtlasRegion atlasRegion;
    /**
     * Position and size are primitive floats, so they start at 0 rather than null, unlike the
     * boxed width and height of TextureRegionHolder.
     */
    private float x;
    private float y;
    private float width;
    private float height;

    public TextureAtlas.AtlasRegion getAtlasRegion() {
        return atlasRegion;
    }

    public void setAtlasRegion(TextureAtlas.AtlasRegion atlasRegion) {
        this.atlasRegion = atlasRegion;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
