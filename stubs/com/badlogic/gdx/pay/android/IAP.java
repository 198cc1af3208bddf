package com.badlogic.gdx.pay.android;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.PurchaseSystem;
import com.badlogic.gdx.pay.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the app store, for tests only; no store is reached and nobody is charged.
 * gdx-pay's PurchaseSystem finds this class on Android and calls setup(). Its manager installs
 * the config's offers, knows no prices and answers every purchase unpaid (canceled). Only a
 * test's own call to deliverNextPurchase() makes the next purchase of an installed offer deliver
 * one transaction.
 */
public final class IAP {

    private static final List<String> offers = new ArrayList<>();
    private static boolean deliverNext;

    public static void setup() {
        PurchaseSystem.setManager(new StandInStore());
    }

    /** The identifiers of the offers the last install registered. */
    public static List<String> offers() {
        return Collections.unmodifiableList(offers);
    }

    /** For a test: the next purchase of an installed offer delivers one transaction. */
    public static void deliverNextPurchase() {
        deliverNext = true;
    }

    private static final class StandInStore implements PurchaseManager {
        private PurchaseObserver observer;

        public String storeName() {
            return "stand-in";
        }

        public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
            offers.clear();
            for (int i = 0; i < config.getOfferCount(); i++) {
                offers.add(config.getOffer(i).getIdentifier());
            }
            this.observer = observer;
            observer.handleInstall();
        }

        public boolean installed() {
            return observer != null;
        }

        public void dispose() {
            observer = null;
        }

        public Information getInformation(String identifier) {
            return Information.UNAVAILABLE;
        }

        public void purchase(String identifier) {
            boolean deliver = deliverNext && offers.contains(identifier);
            deliverNext = false;
            if (!deliver) {
                observer.handlePurchaseCanceled();
                return;
            }
            Transaction transaction = new Transaction();
            transaction.setIdentifier(identifier);
            transaction.setStoreName(storeName());
            transaction.setOrderId("stand-in-order");
            transaction.setPurchaseTime(new Date());
            observer.handlePurchase(transaction);
        }

        public void purchaseRestore() {
            observer.handleRestore(new Transaction[0]);
        }
    }
}
