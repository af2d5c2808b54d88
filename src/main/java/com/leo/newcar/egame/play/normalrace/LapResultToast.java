/*
 * Shows a long toast with the current lap number and the lap time at index lap minus 1. Both
 * values are read when the runnable runs, not when RaceScoreReporter posts it.
 */
package com.leo.newcar.egame.play.normalrace;

import android.widget.Toast;

import com.leo.newcar.egame.play.Race;

class LapResultToast implements Runnable {
    final RaceScoreReporter owner;

    LapResultToast(RaceScoreReporter raceScoreReporter) {
        this.owner = raceScoreReporter;
    }

    @Override
    public void run() {
        int lap = this.owner.score.getLap();
        Toast.makeText(this.owner.getGame().getContext(), "\u7b2c" + lap + "\u5708\u6210\u7ee9\uff1a " + Race.formatTime(this.owner.score.getLapTime(lap - 1)), Toast.LENGTH_LONG).show();
    }
}
