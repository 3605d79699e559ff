package com.dalnono.base.model.xmpp;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A user's reply to the question this user's cupid asked.
 */
@Root(name = "cupidreply")
public class CupidReply extends FromUserMessage {
    @Element(name = "question", required = false)
    private String question;

    @Element(name = "reply", required = false)
    private String reply;

    public String getQuestion() {return question;}

    public String getReply() {return reply;}
}
