/*
 * Serializable aggregate that Gson fills with scalar ids and times plus arrays of MatchResult,
 * MaleChooseResult, FemaleChooseResult, Quiz and QuestionAndReply entries, each element decoded
 * through its own type's SerializedName mappings. Arrays absent from the JSON stay null rather
 * than empty.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CupidReport implements Serializable {

	/**
	 * A fixed version id keeps Java serialization from rejecting stored instances after compatible
	 * field changes; CupidStatus declares the same number.
	 */
	private static final long serialVersionUID = 3835477714599904701L;

	@SerializedName(value = "UserId")
	public int UserId;

	@SerializedName(value = "SettingId")
	public int SettingId;

	@SerializedName(value = "StartTime")
	public int StartTime;

	@SerializedName(value = "TargetUserId")
	public int TargetUserId;

	@SerializedName(value = "MatchResults")
	public MatchResult[] MatchResults;

	@SerializedName(value = "MaleChooseResults")
	public MaleChooseResult[] MaleChooseResults;

	@SerializedName(value = "FemaleChooseResults")
	public FemaleChooseResult[] FemaleChooseResults;

	@SerializedName(value = "Participators")
	public int[] Participators;

	/**
	 * The JSON key keeps the spelling InteruptReason, so Gson fills this field only from that
	 * exact name.
	 */
	@SerializedName(value = "InteruptReason")
	public String InteruptReason;
	
	@SerializedName(value = "QuizResults")
	public Quiz[] QuizResults;
	
	@SerializedName(value = "QuestionsAndReplies")
	public QuestionAndReply[] QuestionsAndReplies;

}
