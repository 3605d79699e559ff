/*
 * Gson model with the MatchResult shape plus GiftId and GiftCount; the count is 0 when its key is
 * absent.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class MaleChooseResult {

	@SerializedName(value = "MaleId")
	public int MaleId;

	@SerializedName(value = "FemaleId")
	public int FemaleId;

	@SerializedName(value = "GiftId")
	public int GiftId;

	@SerializedName(value = "GiftCount")
	public int GiftCount;

}
