// Stand-in for the woo3d engine's Logger, which is not part of this project: it writes to android.util.Log.
package com.zwenyu.woo3d.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("woo3d", message);
    }
}
