/*
 * Maps an XML element whose to attribute holds a user id and whose text body holds the reply
 * content onto two fields through Simple XML.
 */
package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Reply {
    @Attribute(name = "to")
    private int replyToUserId;

    @Text
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReplyToUserId() {
        return replyToUserId;
    }

    public void setReplyToUserId(int replyToUserId) {
        this.replyToUserId = replyToUserId;
    }
}
