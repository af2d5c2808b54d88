/*
 * Race counters shared with the RaceScoreReporter; a coins value set here reaches HudBridge.
 */
package com.leo.newcar.egame.play.normalrace;

public class RaceStats {
    public long coins;
}
