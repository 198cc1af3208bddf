/*
 * Builds a level 1 with one coin of each of six types and shoots every coin into a chest. Each hit
 * must score that coin's points, doubled from the fourth hit on. The rising hit label must still
 * name the coin's base points.
 */
package melteRix.captainCash.screen;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

import org.junit.Test;

import java.util.EnumMap;
import java.util.Map;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.elements.TextureRegionHolder;
import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.levelsAndMovements.Level.CoinData;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;

/** Each chest hit scores its coin's points, doubled from the 4th hit in a row, with a rising label. */
public class ShootAndScoreTest {

    @Test
    public void chestHitsScoreTheCoinsPointsDoubledFromTheFourthInARow() throws Exception {
        // An EnumMap iterates in enum order, not in put order, so the coins below follow that
        // order.
        Map<CoinTypeEnum, Integer> points = new EnumMap<>(CoinTypeEnum.class);
        points.put(CoinTypeEnum.SILVER, 25);
        points.put(CoinTypeEnum.rahapakk, 50);
        points.put(CoinTypeEnum.GOLD, 100);
        points.put(CoinTypeEnum.karikas, 350);
        points.put(CoinTypeEnum.teemant, 500);
        points.put(CoinTypeEnum.kroon, 2250);
        CoinData[] oneOfEach = points.keySet().stream().map(type -> new CoinData(1, type)).toArray(CoinData[]::new);

        // With a target of 100000 the level cannot be won during the six hits: even all coins
        // doubled give 2 × 3275 = 6550.
        new GameHarness().worldFile("world1.json", Play.world1(100000, oneOfEach)).run(d -> {
            GameScreen game = Play.openLevel(d, 0);
            for (int hit = 1; hit <= 6; hit++) {
                // The coin about to be shot is read from the head of coins1 before each shot.
                CoinTypeEnum coin = d.get(() -> game.getCurrentLevelGame().getCoins1().get(0));
                // For example, if the fourth hit is karikas, it must score 350 × 2 = 700.
                assertEquals(coin + " as hit " + hit, points.get(coin) * (hit >= 4 ? 2 : 1), Play.shootAndHit(d, game));
                // the rising label shows the coin's points (twice, drifting apart, on a double)
                TextureRegionHolder label = Steps.field(game, "hitRegionHolder");
                // The label's region is named after the base points even on a double: "350", not
                // "700".
                assertEquals(String.valueOf(points.get(coin)), d.get(() -> ((AtlasRegion) label.getTextureRegion()).name));
            }
        });
    }
}
