/*
 * Dating payload of type reply that wraps one required <reply> child element.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.Reply;

import org.simpleframework.xml.Element;

public class DatingReply extends Dating {
	public DatingReply(){
		super(DatingTypes.reply);
	}
	
	/**
	 * Required by default, so a reply message lacking <reply> fails to parse.
	 */
	@Element(name = "reply")
	private Reply reply;
	public Reply getReply() {return reply;}
	public void setReply(Reply value) {reply = value;}
}
