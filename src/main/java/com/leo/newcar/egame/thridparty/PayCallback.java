/*
 * Answers one pay request with either onSuccess, or onFailed with a Context and an error code.
 */
package com.leo.newcar.egame.thridparty;

import android.content.Context;

/**
 * Handed in by the game with each pay request.
 */
public interface PayCallback {
    void onSuccess();

    void onFailed(Context context, int code);
}
