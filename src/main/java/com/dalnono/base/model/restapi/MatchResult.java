package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * One male and female id pair, listed in CupidReport.MatchResults.
 */
public class MatchResult {

	@b(a = "MaleId")
	public int MaleId;

	@b(a = "FemaleId")
	public int FemaleId;

}
