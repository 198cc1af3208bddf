/*
 * Sets up the launcher under Robolectric, then drives CaptainCash.gdxPayI against IAP. The check
 * is that a purchase request alone credits nothing. Once IAP is told to deliver the next purchase,
 * the same product adds 30 magnets and no other booster.
 */
package melteRix.captainCash.free.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.android.IAP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.free.AndroidLauncher;

@RunWith(RobolectricTestRunner.class)
public class GdxPayTest {

    @Test
    public void storeAnswersUnpaidAndOnlyADeliveryCreditsThePack() {
        Robolectric.buildActivity(AndroidLauncher.class).setup();
        // create() sets prefs, but needs the GL surface Robolectric never makes
        CaptainCash.prefs = Gdx.app.getPreferences("default-prefs");

        CaptainCash.gdxPayI.setupIAB();
        assertTrue(CaptainCash.gdxPayI.isSetupDone());
        // The offers registered with the store must equal the shop's product list.
        assertEquals(ShopProductTypeHolder.productList, IAP.offers());

        CaptainCash.gdxPayI.purchaseItem("magnet_laegas");
        // No delivery has been queued yet, so the purchase must leave the magnet count at 0.
        assertEquals(0, CaptainCash.prefs.getInteger("magnet"));

        IAP.deliverNextPurchase();
        CaptainCash.gdxPayI.purchaseItem("magnet_laegas");
        assertEquals(30, CaptainCash.prefs.getInteger("magnet"));
        // The sum of 0 shows that the delivered pack credited no bomb, flame or rusikas count.
        assertEquals(0, CaptainCash.prefs.getInteger("pomm") + CaptainCash.prefs.getInteger("flame")
                + CaptainCash.prefs.getInteger("rusikas"));
    }
}
