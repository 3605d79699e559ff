/*
 * Pairs one page of items as a raw List with an NdPagination and the total count across all pages.
 */
package com.nd.commplatform.entry;

/** One page of a list, with the total count. */
public class NdPageList {
	/**
	 * Raw type: callers cast each element themselves.
	 */
	private java.util.List list;
	private NdPagination pagination;
	private int totalCount;

	public java.util.List getList() {
		return list;
	}

	public void setList(java.util.List list) {
		this.list = list;
	}

	public NdPagination getPagination() {
		return pagination;
	}

	public void setPagination(NdPagination pagination) {
		this.pagination = pagination;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
