/*
 * Maps each color resource name to an Android resource ID in the usual 0x7fTTEEEE form. All 28
 * fields share the 0x7f05 prefix and use every entry index from 0x00 to 0x1b exactly once,
 * although they are not declared in index order. The fields are static but not final, so they are
 * not compile-time constants and cannot be used as switch case labels.
 */
package com.nd.commplatform.activity;

public final class R$color {
    public static int nd_dark_color = 0x7f050014;
    public static int nd_dark_blue = 0x7f050004;
    public static int nd_pay_color = 0x7f050015;
    public static int nd_btn_font_color = 0x7f050008;
    public static int nd_black = 0x7f050001;
    public static int nd_green = 0x7f05000d;
    public static int nd_network_error_color = 0x7f050016;
    public static int nd_user_setting_hint_color = 0x7f050005;
    public static int nd_records_time_bg_color_1 = 0x7f05001a;
    public static int nd_background = 0x7f050002;
    public static int nd_records_time_bg_color_2 = 0x7f05001b;
    public static int nd_font_color = 0x7f050007;
    public static int nd_portrait_add_color = 0x7f050017;
    public static int nd_list_view_item_bg_2 = 0x7f050010;
    public static int nd_hint = 0x7f05000c;
    public static int nd_list_view_divider = 0x7f05000a;
    /**
     * The name nd_blue also appears in R$drawable as 0x7f02000d. Because the two IDs differ in
     * their type byte, the class you reference decides which resource you get.
     */
    public static int nd_blue = 0x7f050003;
    public static int nd_recharge_pay_record_bg_color = 0x7f050006;
    public static int nd_records_time_color = 0x7f050019;
    public static int nd_balance_color = 0x7f05000b;
    public static int nd_records_title_color = 0x7f050018;
    public static int nd_white = 0x7f050000;
    public static int nd_regist_greement_bg = 0x7f050012;
    public static int nd_red = 0x7f050009;
    public static int nd_account_register_agreement_color = 0x7f050011;
    public static int nd_list_view_item_bg_1 = 0x7f05000f;
    public static int nd_conform_pay_font_color = 0x7f050013;
    public static int nd_orchid_color = 0x7f05000e;
}
