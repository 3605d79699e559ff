/*
 * Maps an XML element's isask and round attributes onto a boolean flag and an int round, read and
 * written by the Simple XML framework.
 */
package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;

public class Answer {
    @Attribute(name = "isask")
    private boolean isAsk;

    @Attribute(name = "round")
    private int round;

    public boolean isAsk() {
        return isAsk;
    }

    public void setAsk(boolean isAsk) {
        this.isAsk = isAsk;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }
}
