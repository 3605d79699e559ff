package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;

/**
 * Maps the round attribute: the round the user let pass.
 */
public class Ignore {
    @Attribute(name = "round")
    private int round;

    public void setRound(int round) {
        this.round = round;
    }
}
