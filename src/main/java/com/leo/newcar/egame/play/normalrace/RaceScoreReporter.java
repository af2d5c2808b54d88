/*
 * Pushes the player's race state to the HUD through HudBridge, sending a value only when it
 * differs from the last one sent. update adds the frame's elapsed time to the speed and coin
 * timers. It then sends total laps once, followed by lap, rank, speed and coins in that order.
 * Cached values start at -1, so the first update sends each of them; reset restores those caches
 * and the timers. The score and move components and the lap count are fetched once, in the
 * constructor.
 */
package com.leo.newcar.egame.play.normalrace;

import com.leo.newcar.egame.bridge.HudBridge;
import com.zwenyu.woo3d.entity.Component;
import com.zwenyu.woo3d.entity.MoveComponent;
import com.zwenyu.woo3d.system.GameSystem;
import com.zwenyu.woo3d.util.Assert;
import com.zwenyu.woo3d.util.Logger;

public class RaceScoreReporter extends GameSystem {
    private long coinElapsed;
    private int lap;
    private int lastCoins;
    private int lastSpeed;

    /**
     * Package-visible so that LapResultToast can read the lap and the lap time.
     */
    ScoreComponent score;
    private int rank;
    private long speedElapsed;


    private MoveComponent move;
    private RaceStats stats;
    private boolean totalLapsSent;
    private int totalLaps;

    RaceScoreReporter(NormalRace race, RaceStats stats) {
        super(race.getGame());
        this.lap = -1;
        this.rank = -1;
        this.lastCoins = -1;
        this.lastSpeed = -1;
        this.speedElapsed = 0;
        this.coinElapsed = 0;
        Assert.notNull(race);
        this.stats = stats;
        score = (ScoreComponent) race.getPlayer().components.get(Component.ComponentType.SCORE);
        move = (MoveComponent) race.getPlayer().components.get(Component.ComponentType.MOVE);
        totalLaps = race.getPlayer().totalLaps;
    }

    /**
     * Posts to the game handler, so the toast is built on that handler's thread rather than inside
     * update.
     */
    private void showLapToast() {
        getGame().getHandler().post(new LapResultToast(this));
    }



    // Reported at most every 100 time units, and only when the value changed
    private void reportCoins() {
        if (this.coinElapsed >= 100 && this.lastCoins != this.stats.coins) {
            this.lastCoins = ((int) this.stats.coins);
            HudBridge.setCoins(this.lastCoins);
            this.coinElapsed = 0;
        }
    }

    /**
     * Negative speeds are sent as 0. The timer resets only when a value is sent, so after an
     * unchanged stretch the next change goes out at once.
     */
    private void reportSpeed() {
        if (this.speedElapsed >= 100 && this.lastSpeed != this.move.speed) {
            this.lastSpeed = ((int) this.move.speed);
            if (this.lastSpeed < 0) {
                this.lastSpeed = 0;
            }

            HudBridge.setSpeed(this.lastSpeed);
            this.speedElapsed = 0;
        }
    }

    private void reportRank() {
        if (this.rank == this.score.rank) {
            return;
        }

        this.rank = this.score.rank;
        HudBridge.setRank(this.rank);
        Logger.log("update ranking: " + this.rank);
    }

    private void reportLap() {
        if (this.lap == this.score.getLap()) {
            return;
        }

        this.lap = this.score.getLap();
        // The lap is cached before this check, so reaching totalLaps sends nothing. With 3 laps,
        // lap 0 is sent as 0 without a toast, laps 1 and 2 are sent with a toast, and lap 3 is not
        // sent.
        if (this.lap >= this.totalLaps) {
            return;
        }

        HudBridge.setLap((this.lap <= 0 ? 0 : this.lap));
        if (this.lap > 0) {
            this.showLapToast();
        }
    }

    private void reportTotalLaps() {
        if (this.totalLapsSent) {
            return;
        }

        HudBridge.setTotalLaps(this.totalLaps);
        this.totalLapsSent = true;
    }

    public void update(long elapsed) {
        if (this.isEnabled()) {
            this.speedElapsed = this.speedElapsed + elapsed;
            this.coinElapsed = this.coinElapsed + elapsed;
            this.reportTotalLaps();
            this.reportLap();
            this.reportRank();
            this.reportSpeed();
            this.reportCoins();
        }
    }

    @Override
    public void reset() {
        this.lap = -1;
        this.rank = -1;
        this.lastCoins = -1;
        this.lastSpeed = -1;
        this.speedElapsed = 0;
        this.coinElapsed = 0;
    }
}
