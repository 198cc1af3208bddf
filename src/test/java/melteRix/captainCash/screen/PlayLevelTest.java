/*
 * Opens one level in each of the four worlds from the map, newest world first, and checks what
 * each level shows: the world's background, chests inside the screen, a next-coin preview, the
 * shot count, three full boosters, the pause button, the world's music and only that world's level
 * atlas. It then waits until the bag has moved by itself and aims at a chest. It returns to the
 * map through the pause popup, because Play.openLevel starts from the map.
 */
package melteRix.captainCash.screen;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.elements.Coin;
import melteRix.captainCash.elements.MoneyBag;
import melteRix.captainCash.elements.background.AntarcticaBackground;
import melteRix.captainCash.elements.background.BeachBackground;
import melteRix.captainCash.elements.background.JungleBackground;
import melteRix.captainCash.elements.background.UnderwaterBackground;
import melteRix.captainCash.elements.buttons.BoosterButton;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A level of each world, chosen on the map, shows its world and the level's controls, and
 * only that world's level atlas is loaded.
 */
public class PlayLevelTest {

    @Test
    public void aLevelOfEachWorldShowsItsBackgroundChestsAimingBagAndControls() throws Exception {
        new GameHarness().pref("levelsCompleted", 40).run(d -> {
            // the map's camera starts at level 40 (world 4), the others are dragged into view
            int[] levels = {40, 24, 9, 0};
            // levels, backgrounds and music are read with the same index, so entry i of each
            // belongs to the same level.
            Class<?>[] backgrounds = {AntarcticaBackground.class, JungleBackground.class, UnderwaterBackground.class,
                    BeachBackground.class};
            String[] music = {"neljasmaailm.mp3", "kolmasmaailm.mp3", "teinemaailm.mp3", "esimenemaailm.mp3"};
            for (int i = 0; i < levels.length; i++) {
                // n is a fixed copy of i, so the lambdas below can capture it.
                int n = i;
                GameScreen game = Play.openLevel(d, levels[n]);
                d.run(() -> {
                    assertEquals(levels[n], game.getCurrentLevelGame().getLevelNr());
                    // The background is a static field of GameScreen, read from the class rather
                    // than from this game.
                    assertTrue(backgrounds[n].isInstance(Steps.field(GameScreen.class, "background")));
                    List<Sprite> chests = Steps.field(Steps.field(GameScreen.class, "background"), "kirstuSpriteList");
                    for (Sprite chest : chests) {
                        // Every chest's bounding box must lie wholly inside the 480 by 800 screen.
                        assertTrue(new Rectangle(0, 0, 480, 800).contains(chest.getBoundingRectangle()));
                    }
                    TextureRegion next = Steps.<Array<Coin>>field(game, "coinArray").first().getCoinTexture();
                    Sprite preview = Steps.field(game, "nextCoinSprite");
                    // The preview must show the same atlas region, compared by its U and V, as the
                    // first coin in coinArray, which is the coin shot next.
                    assertTrue(next.getU() == preview.getU() && next.getV() == preview.getV());
                    // No shot has been fired yet, so the shots left must equal the level's coin
                    // total.
                    assertEquals(game.getCurrentLevelGame().getCoinsTotal(), (int) GameScreen.getShotsLeft());
                    int boosters = 0;
                    for (Actor a : game.getStage().getActors()) {
                        // Only booster buttons whose count text is "3" are counted, so the test
                        // needs exactly three such buttons.
                        boosters += a instanceof BoosterButton && "3".equals(Steps.field(a, "boosterNumber")) ? 1 : 0;
                    }
                    assertEquals(3, boosters);
                    // The identity test means that this very pauseButton must be a top-level actor
                    // of the stage.
                    assertTrue(game.getStage().getActors().contains(Steps.field(game, "pauseButton"), true));
                    assertEquals(music[n], Steps.<FileHandle>field(Play.levelMusic(), "file").name());
                    // The zero tolerance requires exactly 0.4.
                    assertEquals(0.4f, Play.levelMusic().getVolume(), 0);
                    // the level atlas of the world played before is let go
                    List<String> atlases = new ArrayList<>();
                    // Collects every level atlas the asset manager holds; the list must be exactly
                    // one, named after the current world, so the last world's atlas must already
                    // be unloaded. For example, if getWorldNr() returns 3, only
                    // data/pakitud/level3.atlas may remain.
                    for (String name : Assets.manager.getAssetNames()) {
                        if (name.startsWith("data/pakitud/level") && name.endsWith(".atlas")) {
                            atlases.add(name);
                        }
                    }
                    assertEquals(List.of("data/pakitud/level" + game.getCurrentLevelGame().getWorldNr() + ".atlas"), atlases);
                });
                MoneyBag bag = Steps.field(game, "moneyBag");
                Vector2 start = d.get(() -> new Vector2(bag.x, bag.y));
                // The bag must both aim at a chest rectangle (not an obstacle or a graze) and be
                // more than 1 px from where it started, which shows that it moves and aims by
                // itself.
                d.waitUntil(() -> Play.aimedAt(game) instanceof Rectangle && !start.epsilonEquals(bag.x, bag.y, 1), 10);

                // Pause, then the popup's map button, brings back the map for the next level.
                Steps.tap(d, Steps.field(game, "pauseButton"));
                Steps.tap(d, Steps.popupButton(d, game, "map"));
            }
        });
    }
}
