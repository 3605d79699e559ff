package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

/**
 * The to attribute holds the id of the user asked, and the element's text becomes content.
 */
public class Question {
    @Attribute(name = "to")
    private int toUserId;

    @Text
    private String content;

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
