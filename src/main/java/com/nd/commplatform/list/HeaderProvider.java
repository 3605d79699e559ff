package com.nd.commplatform.list;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Builds and updates the header row that ListController adds above the list.
 */
public interface HeaderProvider {

    public abstract View createView(LayoutInflater inflater);

    public abstract void update(View headerView, int itemId, Object data);
}
