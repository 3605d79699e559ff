package com.dalnono.base.model.xmpp.element;

import org.simpleframework.xml.Attribute;

/**
 * A male guest's choice: the female chosen (0 or less for nobody) and the gift sent with it.
 */
public class MaleChooseResult {
    @Attribute(name = "male")
    private int maleId;
    @Attribute(name = "female")
    private int femaleId;
    @Attribute(name = "gid")
    private int giftId;
    @Attribute(name = "count")
    private int giftCount;

    public int getMaleId() {
        return maleId;
    }

    public int getFemaleId() {
        return femaleId;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getGiftCount() {
        return giftCount;
    }
}
