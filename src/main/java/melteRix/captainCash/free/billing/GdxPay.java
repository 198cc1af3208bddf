/*
 * Bridges the game to the gdx-pay purchase system. setupIAB registers every ShopProductEnum
 * constant as a consumable offer and installs an observer. isSetupDone reports true only after
 * that observer's handleInstall has run. Completed purchases are credited inside the observer by
 * adding the product's quantity to the booster of each product type that lists it. purchaseItem,
 * purchaseRestore and getInformation pass straight through to PurchaseSystem.
 */
package melteRix.captainCash.free.billing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.PurchaseSystem;
import com.badlogic.gdx.pay.Transaction;

import melteRix.captainCash.billing.GdxPayI;
import melteRix.captainCash.billing.ShopProductEnum;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.billing.ShopProductTypeHolder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GdxPay implements GdxPayI {
	
	/**
	 * Static, so the install state is shared by all GdxPay instances; only handleInstall sets it.
	 */
	private static boolean setupDone = false;

	public void setupIAB() {
		Gdx.app.log("iab", "setupIAB");
		
		// Replace this key for key generated for your application
		String googleKey  = "YOUR_GOOGLE_PLAY_PUBLIC_KEY";
        // Without a platform purchase manager nothing is configured or installed, and setupDone
        // stays false.
        if (PurchaseSystem.hasManager()) {
        	Gdx.app.log("iab", "PurchaseSystem has manager");
    		PurchaseManagerConfig purchaseManagerConfig = new PurchaseManagerConfig();
    		for (ShopProductEnum shopProduct : ShopProductEnum.values()) {
				Offer offer = new Offer();
				offer.setType(OfferType.CONSUMABLE);
				// The offer identifier is the enum constant's name, which handlePurchase turns
				// back into the constant with valueOf.
				offer.setIdentifier(shopProduct.name());
				purchaseManagerConfig.addOffer(offer);
			}
        	
            purchaseManagerConfig.addStoreParam("GooglePlay", googleKey);
            Gdx.app.log("iab", "addStoreParam done");
            // Create a PurchaseObserver
            PurchaseObserver purchaseObserver = new PurchaseObserver() {

                @Override
                public void handleRestoreError(Throwable e) {
                    Gdx.app.log("iab", "handleRestoreError");
                }

                @Override
                public void handleRestore(Transaction[] transactions) {
                    // Restored transactions are only logged; no booster counts change here.
                    Gdx.app.log("iab", "handleRestore");
                    for (int i = 0; i < transactions.length; i++) {
                        Gdx.app.log("iab", "   . " + transactions[i].getIdentifier() + "\n");
                    }
                }
                @Override
                public void handlePurchaseError(Throwable e) {
                    Gdx.app.log("iab", "handlePurchaseError");
                }

                @Override
                public void handlePurchaseCanceled() {
                    Gdx.app.log("iab", "handlePurchaseCanceled");
                }

                @Override
                public void handlePurchase(Transaction transaction) {
                    Gdx.app.log("iab", "handlePurchase " + transaction.getPurchaseCost() + " " + transaction.getPurchaseText() + " " + transaction.getIdentifier() + " " + transaction.getOrderId());
                    // valueOf throws IllegalArgumentException when the store returns an identifier
                    // that is not a ShopProductEnum name.
                    ShopProductEnum shopProductEnum = ShopProductEnum.valueOf(transaction.getIdentifier());
                    Iterator<Map.Entry<ShopProductTypeEnum, List<ShopProductEnum>>> itr = ShopProductTypeHolder.shopProductMap.entrySet().iterator();
                    while(itr.hasNext()){
                    	Map.Entry<ShopProductTypeEnum, List<ShopProductEnum>> shopProductType = itr.next();
                    	// A product listed under several types is credited to each of them; e.g. a
                    	// product whose getKogus() is 5 and that appears in two type lists adds 5
                    	// to both boosters.
                    	if(shopProductType.getValue().contains(shopProductEnum)){
                    		ShopProductTypeHolder.boosterMap.get(shopProductType.getKey()).addToPommNumber(shopProductEnum.getKogus());
                    	}
                    }
                }
    			
                @Override
                public void handleInstall() {
                    Gdx.app.log("iab", "handleInstall");
                    // This is the only place setupDone becomes true; an install error leaves it
                    // false.
                    setupDone = true;
                }
                @Override
                public void handleInstallError(Throwable e) {
                	Gdx.app.log("iab", "handleInstallError: "+e.getMessage());
                    e.printStackTrace();
                }
            };
            // Install the observer & set your purchase manager config
            PurchaseSystem.install(purchaseObserver, purchaseManagerConfig, true); 
        }
    }
	
	public Information getInformation(String productIdentifier){
		return PurchaseSystem.getInformation(productIdentifier);
	}
	
	public void purchaseItem(String identifier){
		Gdx.app.log("iab", "purchaseItem "+identifier);
        PurchaseSystem.purchase(identifier);
	}
	
	 public void purchaseRestore(){
		 PurchaseSystem.purchaseRestore();
	 }
	
	public boolean isSetupDone() {
		return setupDone;
	}
	
	

}
