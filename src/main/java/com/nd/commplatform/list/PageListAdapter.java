/*
 * Reads NdPageList pages on behalf of a ListDataWrapper: an item by its index within a page's
 * list, the total count and the page offset. Each Object argument is cast to NdPageList, so any
 * other type fails with a ClassCastException.
 */
package com.nd.commplatform.list;

import com.nd.commplatform.entry.NdPageList;

import java.util.List;

public class PageListAdapter extends ListDataWrapper {
    
    public PageListAdapter(){}
    
    public PageListAdapter(int pageSize){
        super(pageSize);
    }

    public Object getItemAt(NdPageList pagedInfo, int id) {
        if(pagedInfo != null) {
            List list = pagedInfo.getList();
            // A missing list or an index past its end gives null instead of throwing.
            if(list != null && list.size() > id)
                return list.get(id);
        }
        return null;
    }
    
    protected boolean isValidItem(Object info) {
        // Returns true when the page has no list at all.
        return hasNoList((NdPageList) info);
    }

    protected boolean hasNoList(NdPageList listInfo) {
        if(listInfo.getList() == null)
            return true;
        return false;
    }

    protected int getPageOffset(NdPageList listInfo) {
        // Subtracts one from the pagination's page index, so index 1 gives offset 0 and index 3
        // gives offset 2.
        return listInfo.getPagination().getPageIndex()-1;
    }

    protected int getDataCount(Object info) {
        return getTotal((NdPageList) info);
    }

    protected int getTotal(NdPageList listInfo) {
        // A null page gives -1.
        return listInfo == null ? -1 : listInfo.getTotalCount();
    }

    protected int indexOfItem(Object item) {
        return getPageOffset((NdPageList) item);
    }

    public Object loadItem(Object pagedInfo, int id) {
        return getItemAt((NdPageList) pagedInfo, id);
    }

}
