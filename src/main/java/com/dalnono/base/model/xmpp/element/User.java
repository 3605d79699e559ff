/*
 * Maps a user element's index, owner, cupid, uid and role attributes onto fields for Simple XML.
 * Every accessor passes its value straight through except the index getter, which shifts the
 * stored number down by one.
 */
package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;

public class User {
    // the XML index is 1-based
    public int getUserIndex() {
        // For index="3" in the XML this returns 2. setUserIndex stores its argument unchanged, so
        // it expects the 1-based form.
        return userIndex - 1;
    }

    public void setUserIndex(int userIndex) {
        this.userIndex = userIndex;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public boolean isCupid() {
        return isCupid;
    }

    public void setCupid(boolean isCupid) {
        this.isCupid = isCupid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getGameRole() {
        return gameRole;
    }

    public void setGameRole(int gameRole) {
        this.gameRole = gameRole;
    }

    @Attribute(name = "index")
    private int userIndex;
    @Attribute(name = "owner")
    private boolean isOwner;
    @Attribute(name = "cupid")
    private boolean isCupid;
    @Attribute(name = "uid")
    private int userId;
    @Attribute(name = "role")
    private int gameRole;
}
