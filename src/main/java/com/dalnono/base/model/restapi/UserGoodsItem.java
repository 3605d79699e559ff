/*
 * Gson model of an owned goods entry: the GoodsItems fields minus DetailDescription, plus
 * ItemCount and IsNeedPid.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class UserGoodsItem {

	@SerializedName(value = "ItemId")
	public int ItemId;

	/**
	 * Reads as 0 when the JSON omits the key, since Gson leaves the int default.
	 */
	@SerializedName(value = "ItemCount")
	public int ItemCount;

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
	
	@SerializedName(value = "IsNeedPid")
	public boolean IsNeedPid;
}
