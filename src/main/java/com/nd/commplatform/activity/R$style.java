/*
 * Maps each style name to an integer identifier, with one public static field per style. The
 * fields are not final, so any code can reassign them and later readers see the new value.
 */
package com.nd.commplatform.activity;

public final class R$style {
    /**
     * The values run consecutively from the first field to the last, each one above the previous.
     */
    public static int nd_textview_0 = 0x7f090000;
    public static int nd_textview_1 = 0x7f090001;
    public static int nd_textview_2 = 0x7f090002;
    public static int nd_textview_3 = 0x7f090003;
    public static int nd_textview_4 = 0x7f090004;
    public static int nd_textview_5 = 0x7f090005;
    public static int nd_option_edittext_style = 0x7f090006;
    public static int nd_option_textview_style = 0x7f090007;
    public static int nd_option_margin_padding_style = 0x7f090008;
    public static int nd_option_margin_style = 0x7f090009;
    public static int nd_option_item_margin_style = 0x7f09000a;
    public static int nd_option_item_padding_style = 0x7f09000b;
    public static int nd_goods_item_style = 0x7f09000c;
    public static int nd_check_version_style = 0x7f09000d;
    public static int nd_button_margin_style = 0x7f09000e;
    public static int nd_photo_margin_style = 0x7f09000f;
    public static int nd_text_margin_style_25 = 0x7f090010;
    public static int nd_margin_style_20 = 0x7f090011;
}
