// Stand-in for the woo3d engine's Assert, which is not part of this project.
package com.zwenyu.woo3d.util;

public final class Assert {
    private Assert() {
    }

    public static void notNull(Object object) {
        if (object == null) {
            throw new RuntimeException("assertion failed: object is null");
        }
    }
}
