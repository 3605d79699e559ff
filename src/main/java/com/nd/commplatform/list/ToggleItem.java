/*
 * Exposes a toggle state that is true while no data is set and is otherwise loaded from the
 * subclass.
 */
package com.nd.commplatform.list;

public abstract class ToggleItem extends BaseItem {

    public final boolean isToggleEnabled() {
        return isEmpty() ? true : loadToggle();
    }
    
    public abstract boolean loadToggle();
}
