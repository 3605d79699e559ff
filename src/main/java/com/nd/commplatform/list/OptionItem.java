/*
 * Extends BaseItem with a tag, an option list and a per-option load step, all skipped while no
 * data is set. In that case getTag and getItems return null and applyItem does nothing.
 */
package com.nd.commplatform.list;

public abstract class OptionItem extends BaseItem {
        
    public final void applyItem(Option item) {
        if(isEmpty()) return;
        loadItem(item);
    }
    
    public abstract void loadItem(Option item);

    public final String getTag() {
        return isEmpty() ? null : loadTag();
    }
    
    public final Option[] getItems() {
        return isEmpty() ? null : loadItems();
    }
    
    public abstract Option[] loadItems();

    public abstract String loadTag();

}
