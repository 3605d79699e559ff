/*
 * Holds a page index and a page size as plain ints; nothing checks them for zero or negative
 * values.
 */
package com.nd.commplatform.entry;

/** Which page of a list to fetch. */
public class NdPagination {
	private int pageIndex;
	private int pageSize;

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
