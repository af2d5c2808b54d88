/*
 * Score state for one racer: a rank set from outside, and the finished lap times in order, whose
 * count is the current lap.
 */
package com.leo.newcar.egame.play.normalrace;

import com.zwenyu.woo3d.entity.Component;

import java.util.ArrayList;
import java.util.List;

public class ScoreComponent extends Component {
    public int rank;
    private final List<Long> lapTimes = new ArrayList<Long>();

    /**
     * The number of laps finished.
     */
    public int getLap() {
        return lapTimes.size();
    }

    /**
     * The time of lap i, counted from 0.
     */
    public long getLapTime(int i) {
        // Throws IndexOutOfBoundsException unless i is below getLap().
        return lapTimes.get(i);
    }

    public void finishLap(long lapTime) {
        lapTimes.add(lapTime);
    }
}
