/*
 * Gson model of question Content plus the QuestionToUserRoleAndIdInMuc target string.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class Question {

	@SerializedName(value = "QuestionToUserRoleAndIdInMuc")
	public String QuestionToUserRoleAndIdInMuc;

	@SerializedName(value = "Content")
	public String Content;
}
