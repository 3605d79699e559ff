package com.dalnono.base.model.restapi;

import com.google.gson.a.b;

/**
 * One message's id, type, title, text and image; MessageType is a plain int.
 */
public class CenterMessage {

	@b(a = "MessageContent")
	public String MessageContent;

	@b(a = "MessageId")
	public int MessageId;

	@b(a = "MessageImage")
	public String MessageImage;

	@b(a = "MessageTitle")
	public String MessageTitle;

	@b(a = "MessageType")
	public int MessageType;

}
