/*
 * Callbacks a ListController uses to build and fill its rows, header, footer and empty view. The
 * controller passes the loaded and total counts to updateFooter and builds its empty view with
 * createHeaderView. It also calls bindPosition with an error code when the list is empty, and
 * bindData when a flagged row is clicked.
 */
package com.nd.commplatform.list;

import android.view.LayoutInflater;
import android.view.View;

public interface ItemViewFactory {

    public abstract void bindData(Object data, ItemState holder);

    public abstract ItemState createHolder(View view);
    
    public abstract View createHeaderView(LayoutInflater inflater);
    
    public abstract View createFooterView(LayoutInflater inflater);

    public abstract void updateFooter(View footerView, int pageOffset, int total, boolean show);
    
    public abstract void showError(int errorCode);
    
    public abstract void bindHeader(View headerView);

    public abstract View createEmptyView(LayoutInflater inflater);

    public abstract void prepareItem(ItemState itemState);

    public abstract void bindPosition(View emptyView, int errorCode);

    public abstract void bindItem(ItemState state, Object data);

}
