package com.dalnono.base.model.xmpp;

import java.util.Date;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * A direct chat message: the uid attribute is the sender, the text the content. The receive date
 * is set locally on arrival and is not part of the XML.
 */
@Root(name = "chat")
public class ChatMessage {
    @Attribute(name = "uid")
    private int userId;

    @Text(required = false)
    private String content;

    private Date receiveDate;

    public int getUserId() {return userId;}
    public void setUserId(int value) {userId = value;}

    public String getContent() {return content;}
    public void setContent(String value) {content = value;}

    public Date getReceiveDate() {return receiveDate;}
    public void setReceiveDate(Date value) {receiveDate = value;}
}
