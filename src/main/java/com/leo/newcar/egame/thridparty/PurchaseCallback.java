/*
 * canPurchase decides the answer: true leads to onSuccess and false to onFailed, as PayTest's
 * purchase case checks.
 */
package com.leo.newcar.egame.thridparty;

import android.content.Context;

/**
 * Handed in by the game when an item is bought with the game's money.
 */
public interface PurchaseCallback {
    boolean canPurchase();

    void onSuccess();

    void onFailed(Context context, int code);
}
