/*
 * Empty player reporter that Report.createReporters installs.
 */
package com.leo.newcar.egame.report;

public class NoOpPlayerReporter extends PlayerReporter {
    public NoOpPlayerReporter() {
        super();
    }
}
