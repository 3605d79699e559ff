/*
 * Keeps a paged list's data as one slot per page index, each with a state and the raw page object,
 * plus the total item count reported by the source. Subclasses say how to read a page: its item
 * count, its items and which page it is. selectPosition stores an arriving page and tells the
 * PageListener; getItem, getLoadedCount and getPageCount read the cache. invalidatePages and
 * clearAll drop pages so they are fetched again.
 */
package com.nd.commplatform.list;

import android.util.SparseArray;
import android.widget.ListView;

public abstract class ListDataWrapper
{
    public static final int NO_INDEX = -1;
    
    private static final int PRELOAD_PAGES = 2;
    private static final int DEFAULT_CACHE_SIZE = 10;
    
    private static final String TAG = "NdListDataWrapper<K, V>";

    private static final int DEFAULT_PAGE_SIZE = 10;
    
    private int pageSize = DEFAULT_PAGE_SIZE;
    
    /**
     * Maps page index to PageSlot; release sets it to null, so the wrapper cannot be used after
     * that.
     */
    private SparseArray pages = new SparseArray();
    
    private PageListener listener;
    /**
     * NO_INDEX until the first page arrives, and again after clearAll.
     */
    private int totalCount = NO_INDEX;
    /**
     * Counts the pages in VALID state; multiplied by pageSize it gives the loaded item count.
     */
    private int loadedPageCount = 0;
    
    public ListDataWrapper()
    {}
    
    public ListDataWrapper(final int pageSize)
    {
        this.pageSize = pageSize;
    }
    
    /**
     * INVALID_PENDING keeps the slot but drops its data, and INVALID removes the slot. Returns
     * true only when the slot was VALID and the loaded page count dropped by one; a missing slot
     * returns false.
     */
    private boolean updatePageState(final int pageIndex, final PageState state)
    {
        PageSlot slot = (PageSlot) pages.get(pageIndex);
        if (null == slot)
        {
            return false;
        }
        final PageState oldState = slot.state;
        if (PageState.INVALID_PENDING == state)
        {
            slot.data = null;
            slot.state = state;
        }
        else if (PageState.INVALID == state)
        {
            pages.remove(pageIndex);
        }
        
        if (PageState.VALID == oldState)
        {
            if (loadedPageCount > 0)
            {
                loadedPageCount--;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns true once more than DEFAULT_CACHE_SIZE pages are loaded, e.g. on the eleventh VALID
     * page.
     */
    private boolean storePage(final int pageIndex, final PageState state, final Object data)
    {
        final PageSlot slot = putPage(pageIndex, state, data);
        if (PageState.VALID == slot.state)
        {
            loadedPageCount++;
        }
        return loadedPageCount > DEFAULT_CACHE_SIZE;
    }
    
    private PageSlot putPage(final int pageIndex, final PageState state, final Object data)
    {
        final PageSlot slot = new PageSlot();
        slot.state = state;
        slot.data = data;
        pages.put(pageIndex, slot);
        return slot;
    }
    
    public final int getPageSize()
    {
        return pageSize;
    }
    
    /**
     * Takes a page object from the source. Returns NO_INDEX when data is null or its page index is
     * negative. It also returns NO_INDEX when position is nonzero and isValidItem holds, and then
     * that page is removed instead. Otherwise the page is stored and the total count returned.
     */
    public final int selectPosition(final int position, final Object data)
    {
        int retVal = NO_INDEX;
        if (null != data)
        {
            final int pageIndex = indexOfItem(data);
            if (pageIndex < 0)
            {
                return retVal;
            }
            boolean invalidated = false;
            if (0 != position && isValidItem(data))
            {
                updatePageState(pageIndex, PageState.INVALID);
            }
            else
            {
                int totalCount = getDataCount(data);
                // A negative count is treated as zero. A count that differs from the stored one,
                // including the first page after NO_INDEX, clears every page before this one is
                // stored.
                if (totalCount < 0)
                {
                    totalCount = 0;
                }
                if (totalCount != this. totalCount)
                {
                    clearAll();
                    this.totalCount = totalCount;
                    invalidated = true;
                }
                
                final boolean reachCapacity = storePage(pageIndex, PageState.VALID, data);
                if (null != listener)
                {
                    // onPageReady fires only when the cache holds more than DEFAULT_CACHE_SIZE
                    // pages. onPageBusyChanged fires on every stored page, with the loaded count
                    // and whether pages were cleared.
                    if (reachCapacity)
                    {
                        listener.onPageReady(pageIndex);
                    }
                    listener.onPageBusyChanged(getLoadedCount(), invalidated);
                }
                retVal = this.totalCount;
            }
        }
        return retVal;
    }
    
    protected abstract int indexOfItem(Object pageData);

    /**
     * Returns null for a negative index or a page that is not VALID; with pageSize 10, index 23
     * reads offset 3 of page 2.
     */
    public final Object getItem(final int index)
    {
        final int pageIndex = getPageOf(index);
        final int offset = getPageOffset(index);
        if (pageIndex < 0 || offset < 0)
        {
            return null;
        }
        final PageSlot slot = (PageSlot)pages.get(pageIndex);
        if (null != slot && PageState.VALID == slot.state)
        {
            return loadItem(slot.data, offset);
        }
        return null;
    }

    public abstract Object loadItem(Object pageData, int offset);

    public final void bindListView(int padding, ListView listView)
    {
        
    }
    
    public final void setListener(final PageListener listener)
    {
        this.listener = listener;
    }

    /**
     * Finds the lowest page among the given positions. Page 0 clears everything and returns true;
     * otherwise pages from that one up to the last loaded one are removed and false is returned.
     * E.g. pageSize 10, positions 13 and 25, 30 loaded: pages 1 and 2 go. An empty array changes
     * nothing.
     */
    public final boolean invalidatePages(final int[] startPositions)
    {
        int startPage = Integer.MAX_VALUE;
        for (int index = 0; index < startPositions.length; index++)
        {
            final int startIndex = startPositions[index];
            final int page = getPageOf(startIndex);
            if (startPage > page)
            {
                startPage = page;
            }
        }
        if (0 == startPage)
        {
            clearAll();
        }
        else
        {
            final int totalPage = (getLoadedCount() + pageSize - 1) / pageSize;
            for (int index = startPage; index < totalPage; index ++)
            {
                updatePageState(index, PageState.INVALID);
            }
        }
        return (0 == startPage);
    }
    
    protected abstract int getDataCount(Object pageData);

    public final PageSlot getPageState(final int pageIndex)
    {
        return (PageSlot) pages.get(pageIndex);
    }

    public void release()
    {
        pages.clear();
        pages = null;
    }

    public final int getLoadedCount()
    {
        // Full pages times page size, capped at the total and floored at 0: 3 pages of 10 with a
        // total of 25 give 25, and a NO_INDEX total gives 0.
        int retVal = loadedPageCount * pageSize;
        if (retVal > totalCount)
        {
            retVal = totalCount;
        }
        if (retVal < 0)
        {
            retVal = 0;
        }
        return retVal;
    }
    
    protected abstract boolean isValidItem(Object data);

    public final int getPageOffset(final int index)
    {
        if (index < 0)
        {
            return NO_INDEX;
        }
        return index % pageSize;
    }

    /**
     * Index of the next page to fetch, or NO_INDEX once complete: 20 of 45 loaded gives page 2.
     */
    public final int getPageCount()
    {
        return isComplete() ? NO_INDEX : getLoadedCount() / pageSize;
    }

    /**
     * 根据index找到其相应的page下标
     */
    public final int getPageOf(final int index)
    {
        if (index < 0)
        {
            return NO_INDEX;
        }
        return (index / pageSize);
    }

    public final void clearAll()
    {
        pages.clear();
        totalCount = NO_INDEX;
        loadedPageCount = 0;
    }

    /**
     * Marks a page PENDING with no data, so rows that hit it while it loads only clear themselves.
     */
    public final void requestPage(final int pageIndex)
    {
        putPage(pageIndex, PageState.PENDING, null);
    }
    
    public final boolean isComplete()
    {
        final int loadedCount = getLoadedCount();
        // A total of 0 counts as complete at once; a NO_INDEX total never does, since the loaded
        // count is at least 0.
        return (loadedCount == totalCount);
    }
    
    public final int getTotalCount()
    {
        return totalCount;
    }
}
