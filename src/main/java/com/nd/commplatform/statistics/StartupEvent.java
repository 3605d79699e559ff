/*
 * Holds one count record: how many times the app version in version was launched, with time
 * marking the day the count belongs to.
 */
package com.nd.commplatform.statistics;

/** Launches of one app version on one day. */
public class StartupEvent {
    private String version;
    private long time;
    private int count;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
