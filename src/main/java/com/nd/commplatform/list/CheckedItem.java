/*
 * Pairs a checked list position with the item the pager returned for that position.
 */
package com.nd.commplatform.list;

final public class CheckedItem {
    public int position;
    public Object item;
}
