package com.nd.commplatform.list;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The row frame PagedListAdapter wraps each item view in; child 0 is the item view.
 */
final class ItemContainer extends LinearLayout
{
    ItemContainer(ListController owner, Context context)
    {
        super(context);
        this.owner = owner;
    }

    final ListController owner;
}
