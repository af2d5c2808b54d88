/*
 * Static registry of the reporting objects. init fills every field once, choosing implementations
 * from GameConfig.reportSdkType, and the fields stay null until then.
 */
package com.leo.newcar.egame.report;

import com.leo.newcar.egame.config.GameConfig;

public final class Report {
    public static ActivityTracker activityTracker;
    public static AnalyticsSdk analyticsSdk;
    public static GameEventTracker eventTracker;
    private static boolean initialized;
    public static PaymentReporter paymentReporter;
    public static PlayerReporter playerReporter;
    public static PurchaseTracker purchaseTracker;

    public Report() {
        super();
    }

    public static void init() {
        if (Report.initialized) {
            return;
        }

        // initialized is set only after initSdk returns, so a throw for an unsupported type leaves
        // it false and the next init tries again.
        Report.initSdk();
        Report.initialized = true;
    }

    private static void initSdk() {
        // Only TALKING_GAME is handled; YOU_MENG and any other value throw.
        switch (GameConfig.reportSdkType) {
            case TALKING_GAME: {
                Report.createReporters();
                return;
            }
            default: {
                throw new RuntimeException("\u9519\u8bef\u7684\u6570\u636e\u5206\u6790SDK\u7c7b\u578b: " + GameConfig.reportSdkType);
            }
        }
    }

    /**
     * Payment and purchase reports go to the log, events use the default tracker, and the other
     * three do nothing.
     */
    private static void createReporters() {
        Report.activityTracker = new NoOpActivityTracker();
        Report.analyticsSdk = new NoOpAnalyticsSdk();
        Report.paymentReporter = new LoggingPaymentReporter();
        Report.purchaseTracker = new LoggingPurchaseTracker();
        Report.eventTracker = new DefaultGameEventTracker();
        Report.playerReporter = new NoOpPlayerReporter();
    }

    public enum ReportSdkType {
        YOU_MENG,
        TALKING_GAME
    }
}
