/*
 * Moves an obstacle around the screen centre by a fixed step of its speed, at right angles to the
 * line to AbstractScreen.centerX/centerY; setupMovement prepares nothing and returns null.
 */
package melteRix.captainCash.elements.movements;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.screen.AbstractScreen;

import java.util.List;

public class CircularMovement extends Movement {

    boolean test;

    public CircularMovement(){
    }

    public SequenceAction setupMovement(float relativePosX, float relativePosY, List<Point> trajectory){

        return null;
    }

    // moves the obstacle around the screen centre
    public void move(Obstacle obstacle){
        // With the obstacle straight left of the centre (deltaX > 0, deltaY = 0), deg is 0 and the
        // step is +speed along y.
        float deltaX = AbstractScreen.centerX - obstacle.getX();
        float deltaY = AbstractScreen.centerY - obstacle.getY();
        double deg = -Math.atan2(deltaY, deltaX);

        float y = obstacle.getY() - (float)(-obstacle.getSpeed() * Math.cos(deg));
        float x = obstacle.getX() - (float)(-obstacle.getSpeed() * Math.sin(deg));

        obstacle.setX(x);
        obstacle.setY(y);
    }
}
