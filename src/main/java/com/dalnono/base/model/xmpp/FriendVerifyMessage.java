package com.dalnono.base.model.xmpp;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * A friend request from a user; the element's text is the request message.
 */
@Root(name = "friendVerify")
public class FriendVerifyMessage extends FromUserMessage {
    @Text(required = false)
    private String message;

    public String getMessage() {return message;}
}
