/*
 * Used for builds without payment: doPay calls the game's onSuccess before telling Report's
 * payment reporter, and it opens no dialog.
 */
package com.leo.newcar.egame.thridparty;

import android.content.Context;

import com.leo.newcar.egame.report.Report;

public class NoPayFee extends Fee {
    NoPayFee(Context context) {
        super(context);
    }

    /**
     * Free: every request succeeds at once.
     */
    @Override
    protected void doPay(String orderId, String itemName, int quantity, int price, String productId, String extraInfo, PayCallback callback) {
        callback.onSuccess();
        Report.paymentReporter.onPaySuccess(orderId);
    }
}
