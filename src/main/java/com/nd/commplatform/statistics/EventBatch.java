/*
 * Pairs the events loaded from one table with the largest _id among them, or -1 when there are
 * none.
 */
package com.nd.commplatform.statistics;

import java.util.List;

public class EventBatch {
    public long maxId;
    public List events;
    final EventStore store;

    public EventBatch(EventStore store) {
        this.store = store;
    }
}
