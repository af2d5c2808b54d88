/*
 * Sets a static waiting flag and logs it. Nothing here clears requestWaiting, so the side that
 * takes the request must reset it.
 */
package com.leo.newcar.egame.bridge;

import com.zwenyu.woo3d.util.Logger;

/**
 * Carries pay requests to the store's own pay flow, which takes them from here.
 */
public final class PayBridge {
    public static boolean requestWaiting;

    private PayBridge() {
    }

    public static void requestPay() {
        requestWaiting = true;
        Logger.log("pay request waiting");
    }
}
