package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

public class Quiz {

	@b(a = "Id")
	public int Id;

	@b(a = "Question")
	public String Question;

	/**
	 * Answers is a single String; QuizAnswer refers to an answer by int index.
	 */
	@b(a = "Answers")
	public String Answers;
}
