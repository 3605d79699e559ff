package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;

/**
 * A female guest's choice: the male chosen, 0 or less for nobody.
 */
public class FemaleChooseResult {
    @Attribute(name = "female")
    private int femaleId;
    @Attribute(name = "male")
    private int maleId;

    public int getFemaleId() {
        return femaleId;
    }

    public int getMaleId() {
        return maleId;
    }
}
