package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * Like FemaleChooseResult, plus the gift id and gift count.
 */
public class MaleChooseResult {

	@b(a = "MaleId")
	public int MaleId;

	@b(a = "FemaleId")
	public int FemaleId;

	@b(a = "GiftId")
	public int GiftId;

	@b(a = "GiftCount")
	public int GiftCount;

}
