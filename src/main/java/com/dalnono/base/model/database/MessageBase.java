/*
 * Carries one message record: its type, text content, receive time, read and sender flags, a
 * message id, an int fid and an optional ChooseResult. All state is plain private fields set
 * through setters with no checks, so unset references stay null and both flags stay false.
 */
package com.dalnono.base.model.database;

import com.dalnono.base.model.ChooseResult;
import com.dalnono.base.model.enums.MessageType;

import java.util.Date;

public class MessageBase {
    private int fid;
    private MessageType messageType;
    private String content;
    /**
     * The setter keeps the given Date object itself, and the getter returns that same object, so
     * changing it outside changes this message's time.
     */
    private Date receiveDate;
    /**
     * The accessors isReaded and setReaded expose this flag as the bean property readed, and
     * isSender and setSender expose the next one as sender.
     */
    private boolean isReaded;
    private boolean isSender;
    private String msgId;
    private ChooseResult chooseResult;

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    public boolean isReaded() {
        return isReaded;
    }

    public void setReaded(boolean readed) {
        isReaded = readed;
    }

    public boolean isSender() {
        return isSender;
    }

    public void setSender(boolean sender) {
        isSender = sender;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public ChooseResult getChooseResult() {
        return chooseResult;
    }

    public void setChooseResult(ChooseResult chooseResult) {
        this.chooseResult = chooseResult;
    }
}
