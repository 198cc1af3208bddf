package melteRix.captainCash.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.elements.Coin;
import melteRix.captainCash.elements.MoneyBag;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The pause button, Esc or the window being minimized freezes the level (bag and coins) and
 * quiets the music; play or Esc resumes it with the music back at the level's volume; map returns
 * to the map.
 */
public class PauseResumeQuitTest {

    @Test
    public void pauseFreezesAndQuietsResumeRestoresTheMusicMapQuits() throws Exception {
        new GameHarness().run(d -> {
            GameScreen game = Play.openLevel(d, 0);
            Music music = Play.levelMusic();
            MoneyBag bag = Steps.field(game, "moneyBag");
            assertEquals(0.4f, music.getVolume(), 0);

            // a coin in flight and the bag stand still while paused
            Play.shoot(d);
            Steps.tap(d, Steps.field(game, "pauseButton"));
            Body coin = d.get(() -> Steps.<Array<Coin>>field(game, "coinsInUseArray").first().getCoinBody());
            Vector2[] frozen = d.get(() -> new Vector2[] {new Vector2(bag.x, bag.y), coin.getPosition().cpy()});
            d.frames(10);
            assertArrayEquals(frozen, d.get(() -> new Vector2[] {new Vector2(bag.x, bag.y), coin.getPosition().cpy()}));
            assertEquals(0.1f, music.getVolume(), 0);
            Steps.tap(d, Steps.popupButton(d, game, "playBig"));
            d.waitUntil(() -> !GameScreen.pause, 5);
            assertEquals(0.4f, music.getVolume(), 0);

            d.key(Input.Keys.ESCAPE);
            assertTrue(d.get(() -> GameScreen.pause && music.getVolume() == 0.1f));
            d.waitUntil(() -> Play.popupSettled(game) && Gdx.input.getInputProcessor() != null, 5);
            d.key(Input.Keys.ESCAPE);
            d.waitUntil(() -> !GameScreen.pause, 5);
            assertEquals(0.4f, music.getVolume(), 0);

            // minimizing the window: the desktop backend calls pause() (on focus loss it does not)
            d.run(d.game()::pause);
            assertTrue(d.get(() -> GameScreen.pause));
            Steps.tap(d, Steps.popupButton(d, game, "map"));
            d.waitUntil(() -> d.game().getScreen() instanceof MapScreen, 5);
        });
    }
}
