/*
 * Pay backend that forwards each request to PayBridge.requestPay with none of the order details
 * and without calling the callback itself.
 */
package com.leo.newcar.egame.thridparty;

import android.content.Context;

import com.leo.newcar.egame.bridge.PayBridge;

public class YiDongFee extends Fee {
    YiDongFee(Context context) {
        super(context);
    }

    @Override
    protected void doPay(String orderId, String itemName, int quantity, int price, String productId, String extraInfo, PayCallback callback) {
        PayBridge.requestPay();
    }
}
