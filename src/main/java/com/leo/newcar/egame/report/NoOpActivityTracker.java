/*
 * Activity tracker whose pause and resume hooks do nothing; Report installs it for the
 * TALKING_GAME setting.
 */
package com.leo.newcar.egame.report;

import android.app.Activity;

public class NoOpActivityTracker extends ActivityTracker {
    public NoOpActivityTracker() {
        super();
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }
}
