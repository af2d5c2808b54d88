/*
 * Tracks at most one pending event name. beginEvent records it and calls onEventStart. endEvent
 * hands it, with its own argument as the result, to onEventEnd, which clears it. cancelEvent and
 * flushPending drop it.
 */
package com.leo.newcar.egame.report;

import com.zwenyu.woo3d.util.Assert;

public class DefaultGameEventTracker extends GameEventTracker {
    private String pendingEvent;

    public DefaultGameEventTracker() {
        super();
        this.pendingEvent = null;
    }

    @Override
    public void beginEvent(String event) {
        // A second beginEvent replaces the pending name without ending the first.
        this.pendingEvent = event;
        this.onEventStart(event);
    }

    @Override
    public void cancelEvent(String event) {
        this.pendingEvent = null;
    }

    @Override
    public void endEvent(String event) {
        Assert.notNull(this.pendingEvent);
        // If the assert lets a missing pending event through, ending does nothing.
        if (this.pendingEvent == null) {
            return;
        }

        this.onEventEnd(this.pendingEvent, event);
    }

    @Override
    public void flushPending() {
        Assert.notNull(this.pendingEvent);
        if (this.pendingEvent == null) {
            return;
        }

        this.cancelEvent(this.pendingEvent);
    }

    @Override
    public boolean hasPendingEvent() {
        if (this.pendingEvent != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onEventEnd(String event, String result) {
        this.pendingEvent = null;
    }

    @Override
    public void onEventStart(String event) {
    }
}
