/*
 * Feeds a ListView from the owning ListController's pager, creating each row through the
 * controller's view factory and wrapping it in an ItemContainer. The row count is the pager's
 * loaded count, and each getView checks the state of the row's page. A missing page is marked
 * PENDING and fetched, a page still loading just clears the row, and a VALID page binds its item.
 * The base ArrayAdapter holds no items; all data comes from the pager.
 */
package com.nd.commplatform.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Checkable;

class PagedListAdapter extends ArrayAdapter
{
    public PagedListAdapter(ListController owner, Context context)
    {
        super(context, 0, 0);
        this.owner = owner;
    }
    
    final ListController owner;

    @Override
    public int getCount()
    {
        int retVal =
            (null == owner.pager ? 0 : owner.pager.getLoadedCount());
        
        // The count is zero when there is no pager or nothing is loaded yet.
        if (retVal <= 0)
        {
            retVal = 0;
        }
        return retVal;
    }
    
    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = null;
        ItemContainer container = null;
        ItemState holder = null;

        if (null == convertView)
        {
            // 如果convertView为空，说明需要添加新的行
            LayoutInflater factory = (LayoutInflater) owner.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // For a new row the factory builds the view and its holder. The holder rides in the
            // view's tag, and the view is the only child of an ItemContainer, which is what the
            // recycle branch relies on.
            view = owner.viewFactory.createEmptyView(factory);
            view.setFocusable(false);
            holder = owner.viewFactory.createHolder(view);
            holder.setFlagged(false);
            view.setTag(holder);

            container = new ItemContainer(owner, owner.listView.getContext());
            container.setFocusable(false);
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        else
        {
            // 不为空，则可以直接使用
            container = (ItemContainer) convertView;
            view = container.getChildAt(0);
            holder = (ItemState) view.getTag();
        }
        
        holder.setPosition(position);
        holder.setFlagged(false);
        view.setVisibility(View.VISIBLE);
        
        // The click listener and clickable state are reset on every call, so a recycled row does
        // not keep behaviour from its earlier item; they are set again only for a bound item.
        view.setOnClickListener(null);
        view.setClickable(false);

        boolean doClear = true;
        final int pageIndex = owner.pager.getPageOf(position);
        if (pageIndex >= 0)
        {
            final PageSlot slot = owner.pager.getPageState(pageIndex);
            if (null == slot)
            {
                // The page is marked PENDING before the fetch, so other rows of the same page only
                // clear themselves instead of fetching it again.
                owner.pager.requestPage(pageIndex);
                owner.viewFactory.showError(pageIndex);
                owner.viewFactory.prepareItem(holder);
            }
            else if (PageState.PENDING == slot.state)
            {
                owner.viewFactory.prepareItem(holder);
            }
            else if (PageState.INVALID_PENDING == slot.state)
            {
                owner.viewFactory.showError(pageIndex);
                owner.viewFactory.prepareItem(holder);
                // A page whose data was dropped is fetched again once and set back to PENDING.
                slot.state = PageState.PENDING;
            }
            else if (PageState.VALID == slot.state)
            {
                final int offset = owner.pager.getPageOffset(position);
                final Object data = owner.pager.loadItem(slot.data, offset);
                if (null != data)
                {
                    doClear = false;
                    holder.setFlagged(true);
                    owner.viewFactory.bindItem(holder, data);
                    if (owner.clickable)
                    {
                        view.setOnClickListener(owner);
                    }
                }
                else
                {
                    // A VALID page with no item at this offset, such as a short page, hides the
                    // row.
                    view.setVisibility(View.GONE);
                    owner.viewFactory.prepareItem(holder);
                    Log.d(TAG, "getView-sever no full page " + position);
                }
            }
        }
        
        if (null != owner.selectionListener)
        {
            if (view instanceof Checkable)
            {
                boolean checked = false;
                // Checked only for a bound item while the controller is in choice mode; an empty
                // row is always unchecked.
                if (!doClear && owner.choiceMode)
                {
                    checked = true;
                }
                owner.selectionListener.setItemChecked(view, checked);
            }
        }

        return container;
    }

    private static final String TAG = "NdListAdapter<K, V>";
}
