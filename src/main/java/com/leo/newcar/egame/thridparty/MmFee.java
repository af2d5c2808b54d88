/*
 * Adds nothing to YiDongFee, so a request here also leaves a waiting flag in PayBridge.
 */
package com.leo.newcar.egame.thridparty;

import android.content.Context;

/**
 * China Mobile's MM store, paid through the same bridge as YiDongFee.
 */
public class MmFee extends YiDongFee {
    MmFee(Context context) {
        super(context);
    }
}
