/*
 * Base for payment reporting hooks, with a helper that builds order ids from the app id, the local
 * time and an item name.
 */
package com.leo.newcar.egame.report;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class PaymentReporter {
    public PaymentReporter() {
        super();
    }

    /**
     * Joins AnalyticsSdk.appId, the current time formatted as yyyy-MM-dd HH:mm:ss, and itemName
     * with '#'. Fee.requestPay passes the product id here, so product 01 gives appId#time#01.
     */
    public static String createOrderId(String itemName) {
        StringBuilder builder = new StringBuilder();
        Date now = new Date();
        SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateTime = dateFmt.format(now);
        builder.append(AnalyticsSdk.appId);
        builder.append('#');
        builder.append(dateTime);
        builder.append('#');
        builder.append(itemName);
        return builder.toString();
    }

    public abstract void onPayPrepare(double amount, String orderId);

    public abstract void onPayRequest(String orderId, String itemName, double price, String currencyType, double giveGold, String sdkName);

    public abstract void onPaySuccess(String orderId);
}
