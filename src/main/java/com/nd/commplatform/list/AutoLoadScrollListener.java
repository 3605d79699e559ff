/*
 * Loads more rows when the list is scrolled to its end, by acting as a tap on the controller's
 * footer while the footer is attached and changes are pending.
 */
package com.nd.commplatform.list;

import android.widget.AbsListView;

final class AutoLoadScrollListener implements AbsListView.OnScrollListener
{
    AutoLoadScrollListener(ListController owner)
    {
        this.owner = owner;
    }

    final ListController owner;

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount)
    {
        // With no items, 0 + 0 >= 0 would hold, so an empty list never triggers a load.
        if (0 == totalItemCount)
        {
            return;
        }
        // True when the last visible row is the last item, e.g. first row 40 plus 10 visible
        // against 50 items.
        final boolean loadNext = ((firstVisibleItem + visibleItemCount) >= totalItemCount);
        
        if (loadNext && (null != owner.footerView) && owner.footerAdded && owner.hasPendingChanges())
        {
            owner.footerView.performClick();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {

    }
}
