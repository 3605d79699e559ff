package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

public class GoodsItems {

	@b(a = "ItemId")
	public int ItemId;

	@b(a = "ItemType")
	public int ItemType;

	@b(a = "ItemPicUrl")
	public String ItemPicUrl;

	@b(a = "ItemName")
	public String ItemName;

	@b(a = "ItemPrice")
	public int ItemPrice;

	@b(a = "ItemPicName")
	public String ItemPicName;

	@b(a = "ItemDescription")
	public String ItemDescription;

	/**
	 * The annotation string DetailDesc differs from the field name; rename one without the other
	 * only on purpose.
	 */
	@b(a = "DetailDesc")
	public String DetailDescription;
}
