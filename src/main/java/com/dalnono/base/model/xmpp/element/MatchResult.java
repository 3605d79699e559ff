/*
 * Maps one pair's required male and female attributes to two user ids.
 */
package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;

/**
 * One matched pair.
 */
public class MatchResult {
    @Attribute(name = "male")
    private int maleId;
    @Attribute(name = "female")
    private int femaleId;

    public int getMaleId() {
        return maleId;
    }

    public int getFemaleId() {
        return femaleId;
    }
}
