/*
 * Drives a paged ListView. It listens to a ListDataWrapper pager and creates the adapter on the
 * first busy change. It keeps an optional header, a load-more footer and an empty view in step
 * with the pager's loaded and total counts, where a total of -1 means not yet known. init must run
 * first, because it stores the context, list view, factory and pager and registers this object as
 * the pager's listener. In choice mode, row clicks are turned off and collectSelected hands the
 * checked rows to a SelectionListener.
 */
package com.nd.commplatform.list;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.nd.commplatform.util.CacheCleaner;

import java.util.ArrayList;

public class ListController implements View.OnClickListener, PageListener {
    
    private static final String TAG = "NdListAdapter<K, V>";

    /**
     * Created once, in onPageBusyChanged; until then notifyChanged does nothing.
     */
    private ArrayAdapter adapter;
    
    ListDataWrapper pager;
    
    ItemViewFactory viewFactory;
    
    Context context;
    
    ListView listView;
    
    SelectionListener selectionListener;
    
    View footerView;

    private View emptyView;

    private View headerView;
    
    private HeaderProvider headerProvider;
    
    /**
     * When true, rows can be selected and clickable is false; only setChoiceMode changes it.
     */
    boolean choiceMode = false;
    
    boolean clickable = true;
    
    /**
     * Passed to updateFooter as its show argument; this is separate from whether the footer is
     * attached.
     */
    boolean footerVisible = false;
    
    /**
     * Tracks whether footerView is currently attached to listView, so it is added or removed only
     * once per change.
     */
    boolean footerAdded = false;
    

    
    public void init(Context context, ListView listView, ItemViewFactory viewFactory, ListDataWrapper pager) {
        this.context = context;
        this.listView = listView;
        this.viewFactory = viewFactory;
        this.pager = pager;
        // From here on, pager events reach this controller's PageListener methods.
        this.pager.setListener(this);

        // The header is created here only if setHeaderProvider was called before init; otherwise
        // addHeader tries again on each load result.
        addHeader();
    }
    
    public void setHeaderProvider(HeaderProvider headerProvider)
    {
        this.headerProvider = headerProvider;
    }

    /**
     * Turn on/off selection.
     */
    public final void setChoiceMode(boolean enabled, SelectionListener handler) {
        listView.clearChoices();
        // Returns early when the mode is unchanged, except that enabling again with a non-null
        // handler still replaces the listener. For example, enabled=false while already off
        // returns at once, but enabled=true with a handler while already on proceeds.
        if (choiceMode == enabled && !(enabled && handler != null)) {
            return;
        }
        choiceMode = enabled;
        selectionListener = handler;
        if (!choiceMode) {
           clickable = true;
           listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
        }
        else {
            // Row children are made unfocusable so that clicks reach the list rows and
            // single-choice checking works.
            clickable = false;
            listView.setItemsCanFocus(false);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        }
        notifyChanged();
    }
    

    public final void onSelectionChanged(int[] selectList) {
        // If the pager reports invalidated pages, the whole list reloads; otherwise a redraw is
        // enough.
        if(pager.invalidatePages(selectList))
            refresh();
        else
            notifyChanged();
    }

    /**
     * Runs after a load. It shows a message for a non-zero errCode and makes sure the header and
     * footer exist. It then hands the result to the pager, updates the empty view for the error
     * and clears the footer's show state.
     */
    public final void onLoadResult(int errCode, Object selectList) {
        if(errCode != 0 && context != null)
            CacheCleaner.showError(context, errCode);
        addHeader();
        addFooter();
        if(pager != null)
            pager.selectPosition(errCode, selectList);
        notifyFailure(errCode);
        setFooterVisible(false);
    }

    /**
     * Stores the flag, then re-checks whether the footer stays attached and refreshes its content.
     */
    void setFooterVisible(boolean visible) {
        this.footerVisible = visible;
        refreshFooter();
    }

    /**
     * Inflates the footer and sets its click listener only once; later calls just re-add it after
     * refreshFooter has removed it.
     */
    private void addFooter() {
        if(footerView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            footerView = viewFactory.createFooterView(inflater);
            listView.addFooterView(footerView);
            footerView.setOnClickListener(new FooterClickListener(this));
            footerAdded = true;
        }
        if(!footerAdded) {
            listView.addFooterView(footerView);
            footerAdded = true;
        }
    }

    /**
     * Built lazily. The view comes from the factory's createHeaderView and is wrapped in a
     * full-size RelativeLayout that starts GONE. That wrapper is added to the list view's parent,
     * which must be a ViewGroup, and becomes the list's empty view. If the factory returns null,
     * nothing is attached and a later call tries again.
     */
    public final void initEmptyView() {
        if (emptyView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            emptyView = viewFactory.createHeaderView(inflater);
            if (emptyView != null) {
                updateEmptyView();
                RelativeLayout rootLayout = new RelativeLayout(listView.getContext());
                rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
                rootLayout.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                emptyView.setLayoutParams(params);
                rootLayout.addView(emptyView);
                ((ViewGroup)listView.getParent()).addView(rootLayout);
                listView.setEmptyView(rootLayout);
            }
        }
    }
    
    /**
     * The factory gets the error on the empty view always when the total is 0, and for a non-zero
     * errCode only when the total is still -1. For example, a total of 5 with errCode 3 changes
     * nothing.
     */
    private void notifyFailure(int errCode) {
        if (viewFactory == null || emptyView == null) {
            return;
        }

        int total = pager.getTotalCount();
        if (total == 0) {
            viewFactory.bindPosition(emptyView, errCode);
        }
        else if (errCode != 0) {
            if (-1 == total) {
                viewFactory.bindPosition(emptyView, errCode);
            }
        }
    }

    /**
     * The footer stays attached only while more items can load. It is removed once the loaded
     * count equals the total, and otherwise refreshed with the counts. Attaching it is left to
     * addFooter.
     */
    private void refreshFooter() {
        boolean visible = hasPendingChanges();
        if(footerAdded && !visible) {
            listView.removeFooterView(footerView);
            footerAdded = false;
        }
        if(footerAdded && visible) {
            // Despite the local names, total holds the loaded count and length holds the total
            // count.
            int total = pager.getLoadedCount();
            int length = pager.getTotalCount();
            viewFactory.updateFooter(footerView, total, length, footerVisible);
        }
    }

    public final void updateHeaderItem(int itemId, Object data)
    {
        // Does nothing until both a header view exists and a provider is set.
        if (null != headerView && null != headerProvider)
        {
            headerProvider.update(headerView, itemId, data);
        }
    }
    
    private void refreshPager() {
    	pager.clearAll();
    }

    private void updateEmptyView() {
        if(viewFactory == null || emptyView == null) 
            return;
        // Only a total that is still unknown (-1) binds the empty view's initial state.
        if ( -1 == pager.getTotalCount() ) {
            viewFactory.bindHeader(emptyView);
        }
    }
    
    private void addHeader() {
        // Creates the header only once. It is attached, as a non-selectable view, only while the
        // list has no adapter yet.
        if(headerProvider != null && headerView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            headerView = headerProvider.createView(inflater);
            if(listView.getAdapter() == null && headerView != null)
                listView.addHeaderView(headerView, null, false);
        }
    }

    /**
     * @see com.nd.commplatform.list.PageListener#onPageReady(int)
     */

    public void onPageReady(int pageId) {
        
        // Lets the pager bind the rows of the ready page into the list view.
        if(pager != null && listView != null) {
           pager.bindListView(pageId, listView);
        }
    }

    public void setHeaderItem(int itemId, Object data)
    {
        if (null != headerView)
        {
            headerProvider.update(headerView, itemId, data);
        }
    }

    /**
     * @see com.nd.commplatform.list.PageListener#onPageBusyChanged(int, boolean)
     */
    
    public void onPageBusyChanged(int pageId, boolean busy) {
        // The first busy change creates and installs the adapter; later ones only redraw.
        if(listView != null) {
            if(adapter == null){
                adapter = createAdapter();
                listView.setAdapter(adapter);
            } else
                notifyChanged();
        }
    }

    /**
     * True while more items may come, meaning the total is unknown (-1) or the loaded count
     * differs from it. For example, 20 loaded of 45 gives true and 45 of 45 gives false. Without a
     * pager it returns false.
     */
    protected final boolean hasPendingChanges() {
        
        if(pager != null) {
            int count = pager.getLoadedCount();
            int total = pager.getTotalCount();
            return total == -1 || count != total;
        }
        return false;
    }

    private void setScrollListener(){
        // Installs a new AutoLoadScrollListener bound to this controller, replacing any earlier
        // scroll listener.
        listView.setOnScrollListener(new AutoLoadScrollListener(this));
    }
    
    /**
     * Full reload: reset clears the pager's data, then the empty view, the footer and the list are
     * brought up to date in that order.
     */
    public void refresh() {
        reset();
        
        updateEmptyView();
        refreshFooter();
        notifyChanged();
    }
    
    /**
     * Requires init, because it uses listView, pager, context and viewFactory without null checks;
     * 0 is passed to showError as the no-error code.
     */
    public final void reset(){
        setScrollListener();
        pager.clearAll();
        initEmptyView();
        viewFactory.showError(0);
    }
    
    /**
     * Notify the instance to redraw
     */
    public final void notifyChanged() {
        if(listView != null && adapter != null) {   
           adapter.notifyDataSetChanged();
        }
    }

    public final boolean hasAdapter(){    
        return adapter != null;
    }
    
    /**
     * Returns the existing adapter if there is one. If a header view is present at first creation,
     * NonEmptyListAdapter is chosen, otherwise PagedListAdapter, and that choice then stays fixed.
     */
    private ArrayAdapter createAdapter() {
        if(adapter != null)
            return adapter;
        if(headerView != null)
            return adapter = new NonEmptyListAdapter(this, context);
        return adapter = new PagedListAdapter(this, context);
    }

    /**
     * Works only in choice mode with a listener. It gathers every position the list marks as
     * checked, skips those the pager has no item for, and reports them all in one call. It returns
     * true only if at least one item was reported.
     */
    public final boolean collectSelected() {
        
        if(!choiceMode || selectionListener == null) return false;
        
        // ListView returns null here when its choice mode is CHOICE_MODE_NONE.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        if(checked != null) {
            int size = checked.size();
            ArrayList<CheckedItem> result = new ArrayList<CheckedItem>();
            for(int i = 0; i < size; i++){
                // The array can also hold positions that were unchecked, with the value false, so
                // each value is tested.
                if(checked.valueAt(i)){
                    Object obj = pager.getItem(checked.keyAt(i));
                    if(obj != null) {
                        CheckedItem item = new CheckedItem();
                        item.position = checked.keyAt(i);
                        item.item = obj;
                        result.add(item);
                    }
                }
            }
            if(result.size() > 0) {
                CheckedItem[] temp = new CheckedItem[result.size()];
                selectionListener.onItemsSelected(result.toArray(temp));
                return true;
            }
        }
        
        return false;
    }

    @Override
    public void onClick(View v) {
        // Rows carry their ItemState as the view tag; a row is rebound only when it is flagged and
        // the pager has an item at its position.
        ItemState holder = (ItemState)v.getTag();
        if(holder != null && holder.isFlagged()) {
            Object item = pager.getItem(holder.getPosition());
            if(item != null)
                viewFactory.bindData(item, holder);
        }
    }

}
