package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * The target is one combined string, not separate role and id fields.
 */
public class Question {

	@b(a = "QuestionToUserRoleAndIdInMuc")
	public String QuestionToUserRoleAndIdInMuc;

	@b(a = "Content")
	public String Content;
}
