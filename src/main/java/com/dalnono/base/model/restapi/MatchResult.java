/*
 * Gson model pairing a MaleId with a FemaleId; absent keys read 0.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class MatchResult {

	@SerializedName(value = "MaleId")
	public int MaleId;

	@SerializedName(value = "FemaleId")
	public int FemaleId;

}
