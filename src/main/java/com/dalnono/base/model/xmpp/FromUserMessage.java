package com.dalnono.base.model.xmpp;

import org.simpleframework.xml.Attribute;

/**
 * Base of the server pushes sent on behalf of another user: uid and name are that user's.
 */
public abstract class FromUserMessage {
    @Attribute(name = "uid")
    private int fromUserId;

    @Attribute(name = "name", required = false)
    private String fromUserName;

    public int getFromUserId() {return fromUserId;}

    public String getFromUserName() {return fromUserName;}
}
