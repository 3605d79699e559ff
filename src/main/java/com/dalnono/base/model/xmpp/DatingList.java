/*
 * Dating payload of type list that collects the users sent as <user> entries.
 */
package com.dalnono.base.model.xmpp;

import com.dalnono.base.model.enums.DatingTypes;
import com.dalnono.base.model.xmpp.element.User;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public class DatingList extends Dating {
    public DatingList(){
        super(DatingTypes.list);
    }

    /**
     * Inline <user> entries sit directly under <dating>. Each entry is read as a User, into an
     * ArrayList, and at least one must be present.
     */
    @ElementList(entry = "user", type = User.class, inline = true)
	private ArrayList userList;

    public ArrayList getUserList() {
        return userList;
    }
    public void setUserList(ArrayList value) {
        userList = value;
    }
}
