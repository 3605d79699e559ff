/*
 * Gson model linking a user to a quiz by QuizId and chosen answer index.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class QuizAnswer {

	@SerializedName(value = "QuizId")
	public int QuizId;

	@SerializedName(value = "UserId")
	public int UserId;

	@SerializedName(value = "QuizAnswerIndex")
	public int QuizAnswerIndex;

}
