/*
 * Maps an XML element's selected attribute, a user id, onto one int field through Simple XML, with
 * plain accessors.
 */
package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;

public class FemaleChoose {
    @Attribute(name = "selected")
    private int selectedUserId;

    public int getSelectedUserId() {
        return selectedUserId;
    }

    public void setSelectedUserId(int selectedUserId) {
        this.selectedUserId = selectedUserId;
    }
}
