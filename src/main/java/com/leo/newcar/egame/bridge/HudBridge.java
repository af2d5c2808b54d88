/*
 * Static HUD values that can be set through the setters or straight on the public fields. Nothing
 * here resets them, so each keeps its last value, even across races, until it is set again.
 */
package com.leo.newcar.egame.bridge;

/**
 * Holds the latest race values for the HUD to read.
 */
public final class HudBridge {
    public static int totalLaps;
    public static int lap;
    public static int rank;
    public static int speed;
    public static long coins;

    private HudBridge() {
    }

    public static void setTotalLaps(int value) {
        totalLaps = value;
    }

    public static void setLap(int value) {
        lap = value;
    }

    public static void setRank(int value) {
        rank = value;
    }

    public static void setSpeed(int value) {
        speed = value;
    }

    public static void setCoins(long value) {
        coins = value;
    }
}
