/*
 * Holds a texture region with a draw position and an optional size; each accessor stores or
 * returns its value unchanged, with no checks.
 */
package melteRix.captainCash.elements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A texture region with where and how big to draw it. Width and height are null until set.
 */
public class TextureRegionHolder {
    private TextureRegion textureRegion;
    private float x;
    private float y;
    /**
     * Boxed Float so that null can mean no size was given; assigning a null getWidth() or
     * getHeight() to a float throws NullPointerException.
     */
    private Float width;
    private Float height;

    public TextureRegion getTextureRegion() {
        return textureRegion;
    }

    public void setTextureRegion(TextureRegion textureRegion) {
        this.textureRegion = textureRegion;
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

    public Float getWidth() {
        return width;
    }

    public void setWidth(Float width) {
        this.width = width;
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }
}
