/*
 * Gson-mapped message record; each field reads the JSON key of the same name, and absent keys
 * leave defaults of 0 or null.
 */
package com.dalnono.base.model.restapi;

import com.google.gson.annotations.SerializedName;

public class CenterMessage {

	@SerializedName(value = "MessageContent")
	public String MessageContent;

	@SerializedName(value = "MessageId")
	public int MessageId;

	@SerializedName(value = "MessageImage")
	public String MessageImage;

	@SerializedName(value = "MessageTitle")
	public String MessageTitle;

	@SerializedName(value = "MessageType")
	public int MessageType;

}
