package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * Same two fields as MatchResult; MaleChooseResult adds a gift id and count.
 */
public class FemaleChooseResult {

	@b(a = "MaleId")
	public int MaleId;

	@b(a = "FemaleId")
	public int FemaleId;

}
