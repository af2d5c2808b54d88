/*
 * Contract for hooks that receive the Activity on pause and resume; implementations decide what to
 * record.
 */
package com.leo.newcar.egame.report;

import android.app.Activity;

public abstract class ActivityTracker {
    public ActivityTracker() {
        super();
    }

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);
}
