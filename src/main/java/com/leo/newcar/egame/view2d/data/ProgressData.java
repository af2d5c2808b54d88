/*
 * Four-slot flag arrays indexed by map. The references are final, but the slots are written
 * directly, and a map outside 0 to 3 throws ArrayIndexOutOfBoundsException.
 */
package com.leo.newcar.egame.view2d.data;

/**
 * The player's progress over the game's 4 maps, set by the game.
 */
public final class ProgressData {
    public static final boolean[] completed = new boolean[4];
    public static final boolean[] unlocked = new boolean[4];

    private ProgressData() {
    }

    public static boolean isCompleted(int map) {
        return completed[map];
    }

    public static boolean isUnlocked(int map) {
        return unlocked[map];
    }
}
