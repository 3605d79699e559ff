package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;

/**
 * The uid attribute names the guest whose turn it is to ask.
 */
public class Ask {
    @Attribute(name = "uid")
    private int currentAskUserId;

    public int getCurrentAskUserId() {
        return currentAskUserId;
    }
}
