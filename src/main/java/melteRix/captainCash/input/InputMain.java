package melteRix.captainCash.input;

import com.badlogic.gdx.InputAdapter;

/**
 * Base for a screen's own input: every event is ignored unless a subclass handles it.
 */
public class InputMain extends InputAdapter {
}
