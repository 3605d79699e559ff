/*
 * Callbacks from ListDataWrapper, made each time it stores a page.
 */
package com.nd.commplatform.list;

public interface PageListener
{
    void onPageReady(int pageIndex);

    void onPageBusyChanged(int totalCount, boolean invalidate);
}
