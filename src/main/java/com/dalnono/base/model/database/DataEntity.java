package com.dalnono.base.model.database;

/**
 * One row of the code table: a code and its text under a condition name.
 */
public class DataEntity {
	public int code;
	public String value;
	public String condition;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}
}
