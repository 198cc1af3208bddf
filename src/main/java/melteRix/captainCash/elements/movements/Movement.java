/*
 * Base for obstacle movement strategies. setupMovement prepares a movement from a list of relative
 * points and may return a scene2d action sequence, and move advances one obstacle.
 * organiseTrajectory builds a looping route of one-second MoveTo steps that begins at the
 * obstacle's own point.
 */
package melteRix.captainCash.elements.movements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.obstacles.Obstacle;

import java.util.ArrayList;
import java.util.List;

public abstract class Movement {
    public abstract void move(Obstacle obstacle);

    public abstract SequenceAction setupMovement(float relativePosX, float relativePosY, List<Point> trajectory);

    protected SequenceAction organiseTrajectory(List<Point> trajectory, float relativePosX, float relativePosY){
        SequenceAction sequenceAction = new SequenceAction();
        int rotateValue = 0;
        // Finds the index of the point exactly equal to the given position; with duplicates the
        // last match wins, and with no match the index stays 0 so the order is unchanged.
        for(int i = 0; i < trajectory.size(); i++){
            if(trajectory.get(i).getX() == relativePosX){
                if(trajectory.get(i).getY() == relativePosY){
                    rotateValue = i;
                }
            }
        }
        // The points before the start index are appended after the rest, so for A,B,C,D starting
        // at C the moves run C, D, A, B. Each target is the relative point scaled to screen
        // pixels.
        List<Point> temp = new ArrayList<>();
        for(int i = 0; i < trajectory.size(); i++){
            if(i < rotateValue){
                temp.add(trajectory.get(i));
            } else {
                MoveToAction moveAction = new MoveToAction();
                moveAction.setPosition(Gdx.graphics.getWidth() * trajectory.get(i).getX(), trajectory.get(i).getY() * Gdx.graphics.getHeight());
                moveAction.setDuration(1f);
                sequenceAction.addAction(moveAction);
            }
        }

        for(int i = 0; i < temp.size(); i++){
            MoveToAction moveAction = new MoveToAction();
            moveAction.setPosition(Gdx.graphics.getWidth() * trajectory.get(i).getX(), trajectory.get(i).getY() * Gdx.graphics.getHeight());
            moveAction.setDuration(1f);
            sequenceAction.addAction(moveAction);
        }
        return sequenceAction;
    }
}
