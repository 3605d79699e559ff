/*
 * Adapts one arbitrary data object to the title, summary, time and avatar URL of a list row. Each
 * public getter returns null while no data is set, and otherwise delegates to the matching
 * abstract load method, so subclasses are called only with data present. applyTitle likewise does
 * nothing on an empty item.
 */
package com.nd.commplatform.list;

public abstract class BaseItem {

    protected Object data;

    protected String checksum;

    public final CharSequence getSummary() {
        return isEmpty() ? null : loadSummary();
    }
    
    public abstract CharSequence loadSummary();

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public final void applyTitle(String title) {
        if(isEmpty()) return;
        setTitle(title);
    }

    public final CharSequence getTitle() {
        return isEmpty() ? null : loadTitle();
    }

    public final String getTime() {
        return isEmpty() ? null : loadTime();
    }
    
    public abstract String loadTitle();

    public abstract void setTitle(String title);

    public abstract String loadTime();

    /**
     * Every guarded getter and applyTitle follow this check, so a subclass that overrides it
     * changes what counts as empty for all of them.
     */
    protected boolean isEmpty() {
        return data == null;
    }

    public abstract String loadAvatarUrl();

    public final String getAvatarUrl() {
        return isEmpty() ? null : loadAvatarUrl();
    }
}
