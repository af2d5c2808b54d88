/*
 * Hooks for item purchases, with or without a unit price; Fee.reportPurchase uses the priced form.
 */
package com.leo.newcar.egame.report;

public abstract class PurchaseTracker {
    public PurchaseTracker() {
        super();
    }

    public abstract void onItemPurchase(String itemName, int count);

    public abstract void onItemPurchase(String itemName, int count, double price);
}
