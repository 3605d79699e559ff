/*
 * Gson model of one asked question and its reply within a round; CupidReport carries these as its
 * QuestionsAndReplies array.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class QuestionAndReply {
	@SerializedName(value = "CurrentRound")
	public int CurrentRound;

	@SerializedName(value = "AskUserId")
	public int AskUserId;

	@SerializedName(value = "ReplyUserId")
	public int ReplyUserId;

	@SerializedName(value = "QuestionContent")
	public String QuestionContent;

	@SerializedName(value = "ReplyContent")
	public String ReplyContent;
}
