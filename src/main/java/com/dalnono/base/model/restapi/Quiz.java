/*
 * Gson model of one quiz; Answers is a single String, not an array.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class Quiz {

	@SerializedName(value = "Id")
	public int Id;

	@SerializedName(value = "Question")
	public String Question;

	@SerializedName(value = "Answers")
	public String Answers;
}
