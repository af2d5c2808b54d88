/*
 * Static build switches: Report.init checks reportSdkType, paySdkType picks the Fee subclass when
 * the singleton is made, and payEnabled is read on every pay request.
 */
package com.leo.newcar.egame.config;

import com.leo.newcar.egame.report.Report;
import com.leo.newcar.egame.thridparty.Fee;

public class GameConfig {
    public static Report.ReportSdkType reportSdkType = Report.ReportSdkType.TALKING_GAME;
    /**
     * This build pays through ShowActivity.
     */
    public static Fee.PaySdkType paySdkType = Fee.PaySdkType.COOEE;
    public static boolean payEnabled = true;
}
