/*
 * One cached page: its load state and the source's raw page object.
 */
package com.nd.commplatform.list;

public class PageSlot
{
    public PageState state = PageState.INVALID;
    public Object data;
}
