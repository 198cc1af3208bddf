package melteRix.captainCash.popup;

import org.junit.Test;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.levelsAndMovements.Level.CoinData;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.MapScreen;
import melteRix.captainCash.screen.Play;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;

/** With the coins used up and the target missed, "Out of shots!" shows; cancel goes to the map. */
public class LoseLevelTest {

    @Test
    public void outOfShotsCancelGoesToTheMap() throws Exception {
        // level 1 with two silver coins (50 points at most) against its target of 125
        new GameHarness().worldFile("world1.json", Play.world1(125, new CoinData(2, CoinTypeEnum.SILVER))).run(d -> {
            GameScreen game = Play.openLevel(d, 0);
            Play.shoot(d);
            Play.shoot(d);
            d.waitUntil(() -> Play.popupSettled(game) && Play.shows(game.getStagePopup(), "Out of shots!"), 10);
            Steps.tap(d, Steps.popupButton(d, game, "cancel"));
            d.waitUntil(() -> d.game().getScreen() instanceof MapScreen, 5);
            assertEquals(0, d.game().getLevelsCompleted());
        });
    }
}
