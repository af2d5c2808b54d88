/*
 * Analytics SDK base whose start only calls the subclass's getChannelId. The static appId prefixes
 * every order id that PaymentReporter builds.
 */
package com.leo.newcar.egame.report;

import android.content.Context;

public abstract class AnalyticsSdk {
    public static String appId;

    public AnalyticsSdk() {
        super();
    }

    protected abstract String getChannelId(Context context);

    public final void start(Context context) {
        this.getChannelId(context);
    }

    public abstract void setUserLevel(int level);
}
