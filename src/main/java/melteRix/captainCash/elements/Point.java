package melteRix.captainCash.elements;

/**
 * A mutable x, y pair: screen fractions or pixels, as the caller uses it. screenX and screenY
 * hold a separate pixel position computed from the fractions.
 */
public class Point {
    public float x;
    public float y;
    private float screenX;
    private float screenY;

    public Point() {
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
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

    public float getScreenX() {
        return screenX;
    }

    public void setScreenX(float screenX) {
        this.screenX = screenX;
    }

    public float getScreenY() {
        return screenY;
    }

    public void setScreenY(float screenY) {
        this.screenY = screenY;
    }
}
