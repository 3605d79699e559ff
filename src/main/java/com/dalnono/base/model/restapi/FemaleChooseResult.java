/*
 * Gson model pairing a MaleId with a FemaleId, the same shape as MatchResult.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class FemaleChooseResult {

	@SerializedName(value = "MaleId")
	public int MaleId;

	@SerializedName(value = "FemaleId")
	public int FemaleId;

}
