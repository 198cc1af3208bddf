/*
 * Contract for in-app purchases: setup, buying or restoring items by identifier, and looking up
 * item information.
 */
package melteRix.captainCash.billing;

import com.badlogic.gdx.pay.Information;

public interface GdxPayI {
    void setupIAB();
    void purchaseItem(String item);
    void purchaseRestore();
    boolean isSetupDone();
    Information getInformation(String text);
}
