/*
 * Payment reporter that only writes request prices and successful order ids to the log; preparing
 * a payment records nothing.
 */
package com.leo.newcar.egame.report;

import com.zwenyu.woo3d.util.Logger;

public class LoggingPaymentReporter extends PaymentReporter {
    public LoggingPaymentReporter() {
        super();
    }

    @Override
    public void onPayPrepare(double amount, String orderId) {
    }

    @Override
    public void onPayRequest(String orderId, String itemName, double price, String currencyType, double giveGold, String sdkName) {
        // Divides by 100 in double arithmetic, so a price of 600 logs 6.0.
        Logger.log(("price rmb: " + price / 100));
    }

    @Override
    public void onPaySuccess(String orderId) {
        Logger.log("------------------------------------");
        Logger.log(("pay success, orderId: " + orderId));
        Logger.log("------------------------------------");
    }
}
