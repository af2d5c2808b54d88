/*
 * Analytics SDK that reports no channel id, returning null, and ignores user level updates.
 */
package com.leo.newcar.egame.report;

import android.content.Context;

public class NoOpAnalyticsSdk extends AnalyticsSdk {
    public NoOpAnalyticsSdk() {
        super();
    }

    @Override
    protected String getChannelId(Context context) {
        return null;
    }

    @Override
    public void setUserLevel(int level) {
    }
}
