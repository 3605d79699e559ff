package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * The GoodsItems fields minus DetailDescription, plus ItemCount and IsNeedPid.
 */
public class UserGoodsItem {

	@b(a = "ItemId")
	public int ItemId;

	@b(a = "ItemCount")
	public int ItemCount;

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
	
	@b(a = "IsNeedPid")
	public boolean IsNeedPid;
}
