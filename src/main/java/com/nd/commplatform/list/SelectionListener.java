/*
 * Receives rows checked in a ListController's choice mode; collectSelected calls onItemsSelected
 * only with a non-empty array.
 */
package com.nd.commplatform.list;

import android.view.View;

public interface SelectionListener {

    void setItemChecked(View view, boolean checked);
    
    void onItemsSelected(CheckedItem[] list);
    
}
