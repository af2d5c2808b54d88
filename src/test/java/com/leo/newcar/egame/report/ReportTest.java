/*
 * Checks the report package and the menu layout: the order id format, that Report.init accepts
 * only TALKING_GAME and keeps its reporters on a second call, the single pending event of
 * DefaultGameEventTracker, and how LayoutHelper follows map progress and selection.
 */
package com.leo.newcar.egame.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.leo.newcar.egame.config.GameConfig;
import com.leo.newcar.egame.view2d.data.ProgressData;
import com.leo.newcar.egame.view2d.menu.MenuState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Test
    public void orderIdJoinsAppIdTimeAndItem() {
        AnalyticsSdk.appId = "race";
        // The pattern wants appId, a date and time to the second, and the item id, joined by #.
        assertTrue(PaymentReporter.createOrderId("01").matches("race#\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d#01"));
    }

    private static List<Object> reporters() {
        return Arrays.asList(Report.activityTracker, Report.analyticsSdk, Report.eventTracker,
                Report.paymentReporter, Report.playerReporter, Report.purchaseTracker);
    }

    @Test
    public void initAcceptsOnlyTalkingGame() throws Exception {
        // initialized is cleared by reflection so that init runs its checks again, even if an
        // earlier test already set it up.
        Field initialized = Report.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        try {
            GameConfig.reportSdkType = Report.ReportSdkType.YOU_MENG;
            Report.init();
            fail();
        } catch (RuntimeException expected) {
            assertEquals("错误的数据分析SDK类型: YOU_MENG", expected.getMessage());
            // A rejected type leaves initialized false, so the next init with the right type still
            // does its work.
            assertFalse((Boolean) initialized.get(null));
        } finally {
            // Restored in finally because the config is static and shared with later tests.
            GameConfig.reportSdkType = Report.ReportSdkType.TALKING_GAME;
        }

        Report.init();
        List<Object> reporters = reporters();
        assertFalse(reporters.contains(null));
        Report.init();
        // A second init must leave reporters equal to the first set.
        assertEquals(reporters, reporters());
    }

    @Test
    public void eventTrackerKeepsOnePendingEvent() {
        final List<String> ended = new ArrayList<String>();
        DefaultGameEventTracker tracker = new DefaultGameEventTracker() {
            @Override
            public void onEventEnd(String event, String result) {
                ended.add(event + "=" + result);
                super.onEventEnd(event, result);
            }
        };
        tracker.beginEvent("race");
        tracker.beginEvent("shop");
        // Beginning shop while race is pending replaces it, so only shop=won is ended.
        tracker.endEvent("won");
        assertEquals(List.of("shop=won"), ended);
        assertFalse(tracker.hasPendingEvent());

        tracker.beginEvent("race");
        // Cancelling under another name still clears the pending event.
        tracker.cancelEvent("other");
        assertFalse(tracker.hasPendingEvent());
        tracker.beginEvent("race");
        tracker.flushPending();
        assertFalse(tracker.hasPendingEvent());
        // flushPending cleared the event without calling onEventEnd, so ended still has one entry.
        assertEquals(1, ended.size());
        try {
            // Ending with nothing pending throws.
            tracker.endEvent("won");
            fail();
        } catch (RuntimeException expected) {
        }
    }

    private static void progress(boolean[] completed, boolean[] unlocked) {
        // Copies into ProgressData's final arrays, whose contents are shared statics.
        System.arraycopy(completed, 0, ProgressData.completed, 0, 4);
        System.arraycopy(unlocked, 0, ProgressData.unlocked, 0, 4);
    }

    @Test
    public void layoutFollowsProgress() {
        MenuState.selectedIndex = 0;
        progress(new boolean[]{false, false, false, false}, new boolean[]{true, false, false, false});
        // Nothing completed and only map 0 unlocked gives index and offset 1.
        assertEquals(1, LayoutHelper.getLayoutIndex());
        assertEquals(1, LayoutHelper.getLayoutOffset());

        boolean[] unlocked = {true, true, true, false};
        progress(new boolean[]{true, true, true, false}, unlocked);
        // Three maps completed and unlocked give 6; the offset stays 6 with map 1 selected.
        assertEquals(6, LayoutHelper.getLayoutIndex());
        MenuState.selectedIndex = 1;
        assertEquals(6, LayoutHelper.getLayoutOffset());

        unlocked[3] = true;
        progress(new boolean[]{true, true, true, false}, unlocked);
        // Unlocking map 3 raises the index to 7.
        assertEquals(7, LayoutHelper.getLayoutIndex());
        MenuState.selectedIndex = 3;
        assertEquals(7, LayoutHelper.getLayoutOffset());

        progress(new boolean[]{true, true, true, true}, unlocked);
        assertEquals(8, LayoutHelper.getLayoutIndex());
        assertEquals(8, LayoutHelper.getLayoutOffset());
        // With all four completed the index is 8, yet selecting map 2 drops the offset to 4.
        MenuState.selectedIndex = 2;
        assertEquals(4, LayoutHelper.getLayoutOffset());
    }
}
