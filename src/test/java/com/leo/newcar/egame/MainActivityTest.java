/*
 * Runs MainActivity through Robolectric's full setup. It then checks that Report created every
 * reporter, that the default config made a CooeeFee, and that after a few frames the race has
 * written its lap figures to HudBridge.
 */
package com.leo.newcar.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.leo.newcar.egame.bridge.HudBridge;
import com.leo.newcar.egame.report.Report;
import com.leo.newcar.egame.thridparty.CooeeFee;
import com.leo.newcar.egame.thridparty.Fee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the program: the launcher activity under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsTheGame() {
        // Set to -1 first, so the asserts pass only if a frame wrote these values and not because
        // of an earlier test's leftovers.
        HudBridge.totalLaps = -1;
        HudBridge.lap = -1;
        Robolectric.buildActivity(MainActivity.class).setup();

        for (Object reporter : new Object[]{Report.activityTracker, Report.analyticsSdk, Report.eventTracker,
                Report.paymentReporter, Report.playerReporter, Report.purchaseTracker}) {
            assertNotNull(reporter);
        }
        assertTrue(Fee.getInstance() instanceof CooeeFee);
        // 48 ms covers three 16 ms frames after start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(48));
        assertEquals(3, HudBridge.totalLaps);
        assertEquals(0, HudBridge.lap);
    }
}
