/*
 * Drives an obstacle along a closed point route using the scene2d action sequence built by
 * organiseTrajectory, replaying it whenever it ends.
 */
package melteRix.captainCash.elements.movements;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.obstacles.Obstacle;

import java.util.List;

public class TrajectoryMovement extends Movement {

    private SequenceAction sequenceAction;

    public TrajectoryMovement(){
        super();
    }

    /**
     * Returns the stored sequence, so with a null or one-point list it returns what an earlier
     * call built, or null.
     */
    public SequenceAction setupMovement(float relativePosX, float relativePosY, List<Point> trajectory){
        if(trajectory != null){
            if (trajectory.size() > 1) {
                sequenceAction = organiseTrajectory(trajectory, relativePosX, relativePosY);
            }
        }
        return sequenceAction;
    }

    // restarts the trajectory once the obstacle has finished it
    public void move(Obstacle obstacle){
        // An obstacle with no running actions has finished the sequence; restarting it and adding
        // it again repeats the route. This needs a prior setupMovement with at least two points.
        if(obstacle.getActions().size == 0){
            sequenceAction.restart();
            obstacle.addAction(sequenceAction);
        }
    }
}
