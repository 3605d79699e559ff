package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * CurrentRound ties each question and reply pair to a round.
 */
public class QuestionAndReply {
	@b(a = "CurrentRound")
	public int CurrentRound;

	@b(a = "AskUserId")
	public int AskUserId;

	@b(a = "ReplyUserId")
	public int ReplyUserId;

	@b(a = "QuestionContent")
	public String QuestionContent;

	@b(a = "ReplyContent")
	public String ReplyContent;
}
