/*
 * Maps each dimension resource name to its resource ID. All 30 fields share the 0x7f06 prefix and
 * cover entry indices 0x00 through 0x1d once each, in scrambled declaration order. The fields hold
 * only IDs, so the actual sizes are looked up through them at runtime. Because the fields are
 * non-final statics, an assignment anywhere changes the value every later reader sees.
 */
package com.nd.commplatform.activity;

public final class R$dimen {
    public static int nd_item_height = 0x7f060005;
    public static int nd_logout_text_size = 0x7f060006;
    public static int nd_bind_phonenumber_paddingTop = 0x7f060007;
    public static int nd_image_size = 0x7f060008;
    public static int nd_platform_image_size = 0x7f060009;
    public static int nd_pay_password_tip_text_size = 0x7f06000e;
    public static int nd_goods_flag_w = 0x7f060017;
    public static int nd_goods_flag_h = 0x7f060018;
    public static int nd_records_title_text_size = 0x7f060014;
    /**
     * nd_50, nd_10 and nd_20 take the three highest indices: 0x1c, 0x1d and 0x1b. The digits in
     * these names play no part in the stored value; each field is just an ID like the others.
     */
    public static int nd_50 = 0x7f06001c;
    public static int nd_10 = 0x7f06001d;
    public static int nd_btn_text_size = 0x7f060001;
    public static int nd_divider_height = 0x7f060002;
    public static int nd_portrait_add_text_size = 0x7f060011;
    public static int nd_item_divider = 0x7f060004;
    public static int nd_option_margin_top = 0x7f060016;
    public static int nd_option_item_marginLeft = 0x7f060003;
    public static int nd_register_sendsms_text_size = 0x7f060013;
    public static int nd_20 = 0x7f06001b;
    public static int nd_margin_size = 0x7f060000;
    public static int nd_records_time_text_size = 0x7f060015;
    public static int nd_network_error_tip_text_size = 0x7f06000f;
    public static int nd_about_size = 0x7f06001a;
    public static int nd_network_error_content_text_size = 0x7f060010;
    public static int nd_platform_image_size_large = 0x7f06000b;
    public static int nd_platform_padding_size = 0x7f06000a;
    public static int nd_register_agreement_text_size = 0x7f060012;
    public static int nd_pay_tip_text_size = 0x7f06000c;
    public static int nd_goods_detail_size = 0x7f060019;
    public static int nd_pay_service_text_size = 0x7f06000d;
}
