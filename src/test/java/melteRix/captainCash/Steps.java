package melteRix.captainCash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import java.lang.reflect.Field;

import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.MapScreen;

/**
 * Steps the game tests share: find the map and its parts, read the game's fields, and tap an actor
 * where it is drawn.
 */
public final class Steps {

    private Steps() {
    }

    /** Waits for the map screen after the loading picture. */
    public static MapScreen map(GameHarness.Driver d) {
        d.waitUntil(() -> d.game().getScreen() instanceof MapScreen, 30);
        return (MapScreen) d.game().getScreen();
    }

    /**
     * Taps the start page's play button and waits until the camera has eased in to the current
     * level's point, so that map points stay put under a tap.
     */
    public static void play(GameHarness.Driver d, MapScreen map) {
        tap(d, field(map, "playNuppActor"));
        OrthographicCamera camera = (OrthographicCamera) ((Stage) field(map, "stage")).getCamera();
        d.waitUntil(() -> camera.zoom < 0.3005f, 15);
    }

    /**
     * From the open level popup, plays the level until its target is reached (the game then fires
     * the rest of the coins by itself) and goes forward from the level-end popup to the map.
     */
    public static void winLevel(GameHarness.Driver d, MapScreen map) {
        tap(d, popupButton(d, map, "playBig"));
        d.waitUntil(() -> d.game().getScreen() instanceof GameScreen, 10);
        GameScreen level = d.get(() -> (GameScreen) d.game().getScreen());
        d.run(() -> CaptainCash.pointCounter = CaptainCash.currentLevel.getLevelTarget());
        tap(d, popupButton(d, level, "forward"));
        d.waitUntil(() -> d.game().getScreen() == map, 10);
    }

    /**
     * One key as the desktop sends it, each event to the processor in charge at that moment: down,
     * the typed character (none if 0), up. Call it inside a step, on the GL thread.
     */
    public static void press(int keycode, char character) {
        Gdx.input.getInputProcessor().keyDown(keycode);
        if (character != 0) {
            Gdx.input.getInputProcessor().keyTyped(character);
        }
        Gdx.input.getInputProcessor().keyUp(keycode);
    }

    /** A private field of the game's object, or a static one of the class given instead. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner instanceof Class ? null : owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + name);
    }

    /**
     * Presses the actor at its centre once the game takes input and the actor is on the screen
     * and what its stage finds there, then releases it a frame later at the same point.
     */
    public static void tap(GameHarness.Driver d, Actor actor) {
        Vector2 at = new Vector2();
        d.waitUntil(() -> {
            InputProcessor processor = Gdx.input.getInputProcessor();
            Stage stage = actor.getStage();
            if (processor == null || stage == null) {
                return false;
            }
            actor.localToStageCoordinates(at.set(actor.getWidth() / 2, actor.getHeight() / 2));
            Actor hit = stage.hit(at.x, at.y, true);
            if (hit == null || !hit.isDescendantOf(actor)) {
                return false;
            }
            stage.stageToScreenCoordinates(at);
            if (at.x < 0 || at.y < 0 || at.x >= Gdx.graphics.getWidth() || at.y >= Gdx.graphics.getHeight()) {
                return false;
            }
            processor.touchDown((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
            return true;
        }, 10);
        d.frames(1);
        d.run(() -> {
            InputProcessor processor = Gdx.input.getInputProcessor();
            if (processor != null) {
                processor.touchUp((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
            }
        });
    }

    /**
     * Waits until the screen's popup window has fallen in and taken the input, and returns its
     * shown button of the given skin style.
     */
    public static Button popupButton(GameHarness.Driver d, AbstractScreen screen, String style) {
        d.waitUntil(() -> {
            Window window = field(screen, "popupWindow");
            return window != null && window.getActions().size == 0 && button(window, style) != null;
        }, 30);
        return d.get(() -> button(field(screen, "popupWindow"), style));
    }

    private static Button button(Group group, String style) {
        return find(group, CaptainCash.skin.get(style, Button.ButtonStyle.class));
    }

    private static Button find(Group group, Button.ButtonStyle style) {
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Button && ((Button) actor).getStyle() == style && actor.isVisible()) {
                return (Button) actor;
            }
            Button found = actor instanceof Group ? find((Group) actor, style) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the labels in the group, one a line. */
    public static String texts(Group group) {
        StringBuilder texts = new StringBuilder();
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Label) {
                texts.append(((Label) actor).getText()).append('\n');
            } else if (actor instanceof Group) {
                texts.append(texts((Group) actor));
            }
        }
        return texts.toString();
    }
}
