package melteRix.captainCash.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A sprite that plays its animation: it starts playing at once, sized to the first frame, and
 * moves on a frame each time it is drawn or updated.
 */
public class AnimatedSprite extends Sprite {

    private final Animation<TextureRegion> animation;
    private float time = 0f;
    private boolean playing = true;

    public AnimatedSprite(Animation<TextureRegion> animation) {
        super(animation.getKeyFrame(0f));
        this.animation = animation;
    }

    public void update() {
        if (playing) {
            time += Gdx.graphics.getDeltaTime();
        }
        setRegion(animation.getKeyFrame(time));
    }

    @Override
    public void draw(Batch batch) {
        update();
        super.draw(batch);
    }

    public Animation<TextureRegion> getAnimation() {
        return animation;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isAnimationFinished() {
        return animation.isAnimationFinished(time);
    }
}
