/*
 * Gson model of a goods entry; every field name matches its JSON key except DetailDescription.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class GoodsItems {

	@SerializedName(value = "ItemId")
	public int ItemId;

	@SerializedName(value = "ItemType")
	public int ItemType;

	@SerializedName(value = "ItemPicUrl")
	public String ItemPicUrl;

	@SerializedName(value = "ItemName")
	public String ItemName;

	@SerializedName(value = "ItemPrice")
	public int ItemPrice;

	@SerializedName(value = "ItemPicName")
	public String ItemPicName;

	@SerializedName(value = "ItemDescription")
	public String ItemDescription;

	/**
	 * The JSON key is DetailDesc, so Gson fills this field from that shorter name, not from the
	 * field name.
	 */
	@SerializedName(value = "DetailDesc")
	public String DetailDescription;
}
