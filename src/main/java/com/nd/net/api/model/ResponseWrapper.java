package com.nd.net.api.model;

/** An order's state: status 3, 11 and 21 mean paid; the goods it was for; data for unwrapping. */
public class ResponseWrapper {
	public int status;
	public String goodsId;
	public String goodsName;
	public String goodsCount;
	public String payDescription;
	public Object data;
}
