package com.dalnono.base.model.database;

/**
 * One canned question of the problem table; type is the sex code it is meant for.
 */
public class Faq {
	private int id;
	private String content;
	private int type;

	public void setId(int id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setType(int type) {
		this.type = type;
	}
}
