package melteRix.captainCash.levelsAndMovements;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;

import static org.junit.Assert.assertEquals;

/**
 * The world1.json and world2.json the map writes from DataJson and DataJson2 on the first start
 * give every level they name coins, so from the next start on each of them can be played.
 */
public class DefaultWorldFilesTest {

    @Test
    public void everyLevelTheDefaultFilesNameKeepsItsCoins() throws Exception {
        new GameHarness().run(d -> {
            Steps.map(d);
            // what the next start does: build the levels again, now over the written files
            d.run(() -> d.game().createNewData());
            List<Integer> withoutCoins = d.get(() -> IntStream.range(0, 9 + 15)
                    .filter(i -> d.game().getLevels().get(i).getCoinsTotal() == 0)
                    .mapToObj(i -> i + 1).collect(Collectors.toList()));
            assertEquals("levels without coins", List.of(), withoutCoins);
        });
    }
}
