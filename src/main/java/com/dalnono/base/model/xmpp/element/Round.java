package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;

/**
 * The number attribute is a DatingRounds ordinal.
 */
public class Round {
    @Attribute(name = "number")
    private int number;

    public int getNumber() {
        return number;
    }
}
