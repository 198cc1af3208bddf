/*
 * Moves an obstacle back and forth along a circular arc between the first two trajectory points.
 * setupMovement turns those relative points into pixels and stores their midpoint and half their
 * distance. Each move call steps the obstacle at right angles to the line towards a pivot, which
 * lies two half-distances beyond the midpoint on the side away from the screen centre. The
 * direction flips once the obstacle passes the start or end point. setupMovement returns null,
 * because the arc is driven by move calls rather than by scene2d actions.
 */
package melteRix.captainCash.elements.movements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.screen.AbstractScreen;

import java.util.List;

public class ArcMovement extends Movement {
    /**
     * Half the pixel distance between start and end; move places the pivot 2·distance from the
     * midpoint.
     */
    private Float distance;
    private boolean moveUp;
    private boolean isVertical;
    private Point center;
    private Point end;
    private Point start;
    public ArcMovement(){
        center = new Point();
    }

    /**
     * Point coordinates are fractions of the screen width and height. With a null list or fewer
     * than two points nothing is set, and move then has no start, end or distance to use.
     */
    public SequenceAction setupMovement(float relativePosX, float relativePosY, List<Point> trajectory){
        if(trajectory != null) {
            if (trajectory.size() > 1) {
                // start and end are the list's own first two Point objects, so the scaling below
                // also changes those entries in the caller's list.
                start = trajectory.get(0);
                end = trajectory.get(1);

                Float deltaX = Math.abs(trajectory.get(0).getX() - trajectory.get(1).getX());
                Float deltaY = Math.abs(trajectory.get(0).getY() - trajectory.get(1).getY());
                // For (0.2,0.3) and (0.2,0.7) on a 1000×500 screen, deltaY is 0.4, giving 200 px,
                // so distance is 100. The path counts as vertical because deltaX < deltaY.
                distance = (float) (Math.sqrt(Math.pow(deltaX * Gdx.graphics.getWidth(), 2) + Math.pow(deltaY * Gdx.graphics.getHeight(), 2)) / 2);
                if (deltaX < deltaY) {
                    isVertical = true;
                }
                if (trajectory.get(0).getX() < trajectory.get(1).getX()) {
                    center.setX(trajectory.get(0).getX() + deltaX / 2);
                } else {
                    center.setX(trajectory.get(1).getX() + deltaX / 2);
                }
                if (trajectory.get(0).getY() < trajectory.get(1).getY()) {
                    center.setY(trajectory.get(0).getY() + deltaY / 2);
                } else {
                    center.setY(trajectory.get(1).getY() + deltaY / 2);
                }
                // The midpoint is computed in relative units first and only then scaled; for the
                // example above it becomes (200, 250).
                center.setX(center.getX() * Gdx.graphics.getWidth());
                center.setY(center.getY() * Gdx.graphics.getHeight());

                start.setX(start.getX() * Gdx.graphics.getWidth());
                start.setY(start.getY() * Gdx.graphics.getHeight());

                end.setX(end.getX() * Gdx.graphics.getWidth());
                end.setY(end.getY() * Gdx.graphics.getHeight());
            }
        }
        return null;
    }

    public void move(Obstacle obstacle){
        float deltaX;
        float deltaY;
        if(isVertical){
            // A vertical arc pivots sideways and a horizontal one pivots up or down, always on the
            // far side from the screen centre. In the example, with the midpoint left of
            // AbstractScreen.centerX, the pivot is at x = 200 − 200 = 0.
            if (center.getX() > AbstractScreen.centerX) {
                deltaX = center.getX() + distance * 2 - obstacle.getX();
                deltaY = center.getY() - obstacle.getY();
            } else {
                deltaX = center.getX() - distance * 2 - obstacle.getX();
                deltaY = center.getY() - obstacle.getY();
            }
        }else{
            if (center.getY() > AbstractScreen.centerY) {
                deltaX = center.getX() - obstacle.getX();
                deltaY = center.getY() - distance * 2 - obstacle.getY();
            } else {
                deltaX = center.getX() - obstacle.getX();
                deltaY = center.getY() + distance * 2 - obstacle.getY();
            }
        }
        // The step below works out to speed × (−deltaY, deltaX)/r, at right angles to the line to
        // the pivot. With the pivot straight to the right, a moveUp step is +speed on y.
        double deg = -Math.atan2(deltaY, deltaX);

        // Outside the start–end range, the side of the screen picks the direction. Between them
        // moveUp keeps its last value, which starts false.
        if(isVertical){
            if(center.getX() < AbstractScreen.centerX){
                if(obstacle.getY() < start.getY()){
                    moveUp = false;
                } else if(obstacle.getY() > end.getY()){
                    moveUp = true;
                }
            }else{
                if(obstacle.getY() < start.getY()){
                    moveUp = true;
                } else if(obstacle.getY() > end.getY()){
                    moveUp = false;
                }
            }
        }else{
            if(center.getY() > AbstractScreen.centerY){
                if(obstacle.getX() < start.getX()){
                    moveUp = true;
                } else if(obstacle.getX() > end.getX()){
                    moveUp = false;
                }
            }else{
                if(obstacle.getX() < start.getX()){
                    moveUp = false;
                } else if(obstacle.getX() > end.getX()){
                    moveUp = true;
                }
            }
        }

        if(moveUp){
            float y = obstacle.getY() - (float)(-obstacle.getSpeed() * Math.cos(deg));
            float x = obstacle.getX() - (float)(-obstacle.getSpeed() * Math.sin(deg));
            //check if object has reached end point
            if(isVertical){
                // Within 3 px of the end, the cross-axis coordinate snaps to the end point's,
                // pulling back any sideways drift from the straight-line steps.
                if(y > end.getY() - 3){
                    x = end.getX();
                }
            } else {
                if(x > end.getX() - 3){
                    y = end.getY();
                }
            }
            obstacle.setX(x);
            obstacle.setY(y);
        } else{
            float y = obstacle.getY() - (float)(obstacle.getSpeed() * Math.cos(deg));
            float x = obstacle.getX() - (float)(obstacle.getSpeed() * Math.sin(deg));
            //check if object has reached start point
            if(isVertical){
                // The same snap applies on the way back, within 3 px of the start point.
                if(y < start.getY() + 3){
                    x = start.getX();
                }
            } else {
                if(x < start.getX() + 3){
                    y = start.getY();
                }
            }
            obstacle.setX(x);
            obstacle.setY(y);
        }
    }
}
