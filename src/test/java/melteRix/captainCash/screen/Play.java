package melteRix.captainCash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.Steps;
import melteRix.captainCash.GameHarness.Driver;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.elements.MapPoint;
import melteRix.captainCash.elements.MoneyBag;
import melteRix.captainCash.elements.buttons.BoosterButton;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.levelsAndMovements.DataJson;
import melteRix.captainCash.levelsAndMovements.Level;

/**
 * Steps the level tests share: open a level from the map as a player does, tap buttons, and shoot
 * when the bag (which aims by itself) has the wanted thing first on its line of fire.
 */
public final class Play {

    /** Start-page play (if shown), the level's map point, then its popup's play; returns the level's screen. */
    public static GameScreen openLevel(Driver d, int levelNr) {
        MapScreen map = Steps.map(d);
        if (d.get(() -> Steps.<Boolean>field(map, "startPageVisible"))) {
            Steps.tap(d, Steps.field(map, "playNuppActor"));
        }
        Actor point = d.get(() -> Steps.<Map<Integer, Actor>>field(map, "mapPoints").get(levelNr));
        for (int drags = 0; ; drags++) {
            // the camera eases to its target while the points pop up one after another
            Vector2 last = new Vector2();
            d.waitUntil(() -> {
                Vector2 now = screenCenter(point);
                boolean still = point.getWidth() > 0 && now.epsilonEquals(last, 0.5f);
                last.set(now);
                return still;
            }, 20);
            if (last.x > 60 && last.x < 420 && last.y > 120 && last.y < 680) {
                break;
            }
            if (drags == 10) {
                throw new AssertionError("map point " + levelNr + " not brought into view");
            }
            // drag the map to bring the point towards the middle, from where no point is (a press
            // on a point opens its popup on release)
            float dx = MathUtils.clamp(240 - last.x, -150, 150), dy = MathUtils.clamp(400 - last.y, -250, 250);
            Stage stage = Steps.field(map, "stage");
            Vector2 from = new Vector2(240 - dx / 2, 400 - dy / 2);
            while (d.get(() -> {
                Vector2 at = stage.screenToStageCoordinates(from.cpy());
                return stage.hit(at.x, at.y, true) instanceof MapPoint;
            })) {
                from.y += 30;
            }
            d.drag(from.x, from.y, from.x + dx, from.y + dy, 10);
        }
        Steps.tap(d, point);
        Steps.tap(d, Steps.popupButton(d, map, "playBig"));
        d.waitUntil(() -> d.game().getScreen() instanceof GameScreen && Gdx.input.getInputProcessor() != null, 10);
        return (GameScreen) d.game().getScreen();
    }

    /** True once the popup shown last has fallen in. */
    public static boolean popupSettled(AbstractScreen screen) {
        Array<Actor> actors = screen.getStagePopup().getActors();
        return actors.size > 0 && !actors.peek().hasActions() && actors.peek().getY() < 20;
    }

    /** True if the stage shows a label with this text. */
    public static boolean shows(Stage stage, String text) {
        return findAll(stage.getRoot(), Label.class).stream().anyMatch(l -> l.getText().toString().equals(text));
    }

    /** The actors of the type in the group, at any depth. */
    public static <T extends Actor> List<T> findAll(Group group, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Actor a : group.getChildren()) {
            if (type.isInstance(a)) {
                found.add(type.cast(a));
            }
            if (a instanceof Group) {
                found.addAll(findAll((Group) a, type));
            }
        }
        return found;
    }

    private static Vector2 screenCenter(Actor actor) {
        Vector2 v = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        return actor.getStage().stageToScreenCoordinates(v);
    }

    /** Taps the screen where no button is: a shot of the kind chosen. */
    public static void shoot(Driver d) {
        d.tap(240, 600);
    }

    /** Shoots once no coin is in flight and the bag aims at a chest; returns the points scored once the coin is gone. */
    public static int shootAndHit(Driver d, GameScreen game) {
        int before = d.get(() -> CaptainCash.pointCounter);
        shootAt(d, game, Rectangle.class::isInstance);
        d.waitUntil(() -> coinsInFlight(game) == 0, 10);
        return d.get(() -> CaptainCash.pointCounter) - before;
    }

    /** Shoots once no coin is in flight and the first thing the bag aims at is a wanted one; returns that thing. */
    @SuppressWarnings("unchecked")
    public static <T> T shootAt(Driver d, GameScreen game, Predicate<Object> wanted) {
        Object[] aimed = new Object[1];
        d.waitUntil(() -> coinsInFlight(game) == 0 && wanted.test(aimed[0] = aimedAt(game)), 20);
        // pressed in the frame that saw the aim
        d.run(() -> Gdx.input.getInputProcessor().touchDown(240, 600, 0, Input.Buttons.LEFT));
        d.run(() -> Gdx.input.getInputProcessor().touchUp(240, 600, 0, Input.Buttons.LEFT));
        return (T) aimed[0];
    }

    /** The level's button of that booster. */
    public static BoosterButton booster(GameScreen game, ShopProductTypeEnum type) {
        return Steps.<Map<ShopProductTypeEnum, BoosterButton>>field(Steps.field(game, "boosterButtonComponent"), "boosters").get(type);
    }

    public static int coinsInFlight(GameScreen game) {
        return Steps.<Array<?>>field(game, "coinsInUseArray").size;
    }

    /**
     * The first thing on the bag's line of fire: a chest's target rectangle or an obstacle, or null
     * when the line only grazes it (10 px either way, for the body shapes and the bag's motion).
     */
    public static Object aimedAt(GameScreen game) {
        MoneyBag bag = Steps.field(game, "moneyBag");
        List<Object> things = new ArrayList<>(Steps.<List<Rectangle>>field(game, "targets"));
        things.addAll(GameScreen.getTakistused());
        Object first = null;
        float nearest = Float.POSITIVE_INFINITY;
        for (Object thing : things) {
            Rectangle r = thing instanceof Obstacle ? ((Obstacle) thing).getRectangle() : (Rectangle) thing;
            float near = reach(bag, new Rectangle(r.x - 10, r.y - 10, r.width + 20, r.height + 20));
            if (near < nearest) {
                nearest = near;
                float deep = reach(bag, new Rectangle(r.x + 10, r.y + 10, r.width - 20, r.height - 20));
                first = deep < Float.POSITIVE_INFINITY ? thing : null;
            }
        }
        return first;
    }

    /** How far along the bag's line of fire the obstacle starts; infinity if the line misses it. */
    public static float distance(GameScreen game, Obstacle obstacle) {
        return reach(Steps.field(game, "moneyBag"), obstacle.getRectangle());
    }

    /** How far along the bag's line of fire the rectangle starts; infinity if the line misses it. */
    private static float reach(MoneyBag bag, Rectangle r) {
        float x = bag.getCenterX(), y = bag.getCenterY();
        float dx = MathUtils.cosDeg(bag.getRotation() + 180), dy = MathUtils.sinDeg(bag.getRotation() + 180);
        float tx1 = (r.x - x) / dx, tx2 = (r.x + r.width - x) / dx, ty1 = (r.y - y) / dy, ty2 = (r.y + r.height - y) / dy;
        float in = Math.max(Math.min(tx1, tx2), Math.min(ty1, ty2)), out = Math.min(Math.max(tx1, tx2), Math.max(ty1, ty2));
        return in <= out && out > 0 ? Math.max(in, 0) : Float.POSITIVE_INFINITY;
    }

    /** A desktop world1.json whose level 1 (levelNr 0) has these coins and target; the other levels keep theirs. */
    public static String world1(int target, Level.CoinData... coins) {
        DataJson data = new DataJson();
        data.getLevel1().setCoins1(new ArrayList<>(Arrays.asList(coins)));
        data.getLevel1().setLevelTarget(target);
        return new Json().toJson(data);
    }

    /** The level music (null before the first level). */
    public static Music levelMusic() {
        return Steps.field(CaptainCash.soundController, "taustaHeliWorld");
    }
}
