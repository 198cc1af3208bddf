/*
 * Taps the map's island and checks the address handed to the platform's opener. A recording proxy
 * stands in for Gdx.net, so openURI only records its argument and no browser starts.
 */
package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import melteRix.captainCash.GameHarness;
import melteRix.captainCash.Steps;
import melteRix.captainCash.screen.MapScreen;

import static org.junit.Assert.assertEquals;

/** The Facebook island hands the page's address to the platform's opener. */
public class FacebookIslandTest {

    @Test
    public void islandHandsThePageAddressToTheOpener() throws Exception {
        new GameHarness().run(d -> {
            MapScreen map = Steps.map(d);
            // record what reaches the opener instead of launching a browser
            List<String> opened = new ArrayList<>();
            d.run(() -> {
                // The real Net is kept so that every other method is forwarded to it. openURI
                // returns the list add's true as its boolean.
                Net net = Gdx.net;
                Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] {Net.class},
                        (proxy, method, args) -> method.getName().equals("openURI")
                                ? opened.add((String) args[0]) : method.invoke(net, args));
            });

            Steps.tap(d, Steps.field(map, "fbSaarActor"));
            // The copy is taken inside d.get. Comparing with List.of requires exactly one call,
            // with this address.
            assertEquals(List.of("fb://profile/1000000000000000"), d.get(() -> new ArrayList<>(opened)));
        });
    }
}
