package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

import java.io.Serializable;

/**
 * Array fields start null until assigned, so check them before iterating.
 */
public class CupidReport implements Serializable {

	/**
	 * Same value as CupidStatus; keep it fixed so earlier serialized instances still load after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = 3835477714599904701L;

	@b(a = "UserId")
	public int UserId;

	@b(a = "SettingId")
	public int SettingId;

	@b(a = "StartTime")
	public int StartTime;

	@b(a = "TargetUserId")
	public int TargetUserId;

	@b(a = "MatchResults")
	public MatchResult[] MatchResults;

	@b(a = "MaleChooseResults")
	public MaleChooseResult[] MaleChooseResults;

	@b(a = "FemaleChooseResults")
	public FemaleChooseResult[] FemaleChooseResults;

	@b(a = "Participators")
	public int[] Participators;

	@b(a = "InteruptReason")
	public String InteruptReason;
	
	@b(a = "QuizResults")
	public Quiz[] QuizResults;
	
	@b(a = "QuestionsAndReplies")
	public QuestionAndReply[] QuestionsAndReplies;

}
