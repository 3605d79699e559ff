/*
 * Adds a loadability check and a subtitle to BaseItem, guarded like its getters: an empty item is
 * not loadable and has a null subtitle.
 */
package com.nd.commplatform.list;

public abstract class LoadableItem extends BaseItem {
    
    public final boolean canLoad() {
        return isEmpty() ? false : checkLoadable();
    }
    
    public abstract boolean  checkLoadable();

    public final String getSubtitle() {
        return isEmpty() ? null : fetchSubtitle();
    }
    
    public abstract String fetchSubtitle();
}
