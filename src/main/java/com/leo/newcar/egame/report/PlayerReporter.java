/*
 * Empty base type for player reporting, with no hooks declared.
 */
package com.leo.newcar.egame.report;

public abstract class PlayerReporter {
    public PlayerReporter() {
        super();
    }
}
