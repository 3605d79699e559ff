/*
 * Paged adapter that always reports itself non-empty, so an AdapterView never swaps the list for
 * its empty view, even with no rows loaded.
 */
package com.nd.commplatform.list;

import android.content.Context;

final class NonEmptyListAdapter extends PagedListAdapter
{
    NonEmptyListAdapter(ListController owner, Context context)
    {
        super(owner, context);
        this.owner = owner;
    }

    final ListController owner;
    @Override
    public final boolean isEmpty()
    {
        return false;
    }
}
