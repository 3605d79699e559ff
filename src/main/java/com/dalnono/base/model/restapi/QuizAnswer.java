package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * Links one user and one quiz to the chosen answer index.
 */
public class QuizAnswer {

	@b(a = "QuizId")
	public int QuizId;

	@b(a = "UserId")
	public int UserId;

	@b(a = "QuizAnswerIndex")
	public int QuizAnswerIndex;

}
