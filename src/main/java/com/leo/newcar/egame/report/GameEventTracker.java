/*
 * Contract for timed game events: begin, end or cancel one, flush what is pending, ask whether one
 * is pending, and hooks for start and end.
 */
package com.leo.newcar.egame.report;

public abstract class GameEventTracker {
    public GameEventTracker() {
        super();
    }

    public abstract void beginEvent(String event);

    public abstract void cancelEvent(String event);

    public abstract void endEvent(String event);

    public abstract void flushPending();

    public abstract boolean hasPendingEvent();

    public abstract void onEventEnd(String event, String result);

    public abstract void onEventStart(String event);
}
