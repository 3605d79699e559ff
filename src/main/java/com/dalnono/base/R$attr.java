package com.dalnono.base;

/**
 * Attribute IDs, type 0x01. The numbering is not alphabetical: convDateFontSize is 0x7F010003 and
 * convSubjectLines is 0x7F010002. Never infer one ID from another's name.
 */
public final class R$attr {
    public static final int convContactFontSize = 2130771968;
    public static final int convDateFontSize = 2130771971;
    public static final int convSubjectFontSize = 2130771969;
    public static final int convSubjectLines = 2130771970;
    public static final int defaultValue = 2130771978;
    public static final int endRange = 2130771977;
    public static final int maxValue = 2130771979;
    public static final int msgBodyFontSize = 2130771973;
    public static final int msgBodyLineMult = 2130771974;
    public static final int msgContactFontSize = 2130771972;
    public static final int msgTimeStampFontSize = 2130771975;
    public static final int startRange = 2130771976;
    public static final int wrap = 2130771980;
}
