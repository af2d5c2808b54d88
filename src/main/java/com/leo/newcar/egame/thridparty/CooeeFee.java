/*
 * Used when paySdkType is COOEE: every pay request opens ShowActivity from the stored context,
 * passing all order details and the callback, which the dialog later answers.
 */
package com.leo.newcar.egame.thridparty;

import android.content.Context;

public class CooeeFee extends Fee {
    CooeeFee(Context context) {
        super(context);
    }

    /**
     * Opens the pay dialog; productId is the dialog's item id.
     */
    @Override
    protected void doPay(String orderId, String itemName, int quantity, int price, String productId, String extraInfo, PayCallback callback) {
        ShowActivity.start(this.context, orderId, itemName, quantity, price, productId, extraInfo, callback);
    }
}
