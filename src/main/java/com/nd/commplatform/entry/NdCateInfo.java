/*
 * Holds a category's id and name, set through its two setters.
 */
package com.nd.commplatform.entry;

/** A product category. */
public class NdCateInfo {
	private String cateId;
	private String cateName;

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}
}
