/*
 * Maps an XML element's gid, count and selected attributes onto three int fields through Simple
 * XML; the accessors pass values through unchecked.
 */
package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;

public class MaleChoose {
    /**
     * Simple XML treats annotated attributes as required by default, so an element lacking gid,
     * count or selected fails to read.
     */
    @Attribute(name = "gid")
    private int giftId;

    @Attribute(name = "count")
    private int count;

    @Attribute(name = "selected")
    private int selectedUserId;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelectedUserId() {
        return selectedUserId;
    }

    public void setSelectedUserId(int selectedUserId) {
        this.selectedUserId = selectedUserId;
    }
}
