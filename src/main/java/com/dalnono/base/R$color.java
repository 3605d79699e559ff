package com.dalnono.base;

/**
 * Color keys, type 0x07. Each int is a lookup key, not an ARGB value, so resolve it through
 * Resources.getColor before drawing. nd_white = 2131165184 = 0x7F070000 is entry 0. The nd_ colors
 * fill entries 0 to 27 and the rest fill 28 to 44; for example, ChattingSenderTextColor =
 * 0x7F070026 is entry 38.
 */
public final class R$color {
    public static final int ChattingSenderTextColor = 2131165222;
    public static final int black = 2131165217;
    public static final int black_50_transparent = 2131165214;
    public static final int blue = 2131165218;
    public static final int common_title = 2131165212;
    public static final int grey = 2131165219;
    public static final int lightgrey = 2131165220;
    public static final int list_item_primary = 2131165215;
    public static final int mm_btn_text = 2131165223;
    public static final int mm_list_textcolor_one = 2131165224;
    public static final int mm_list_textcolor_time = 2131165225;
    public static final int mm_list_textcolor_two = 2131165226;
    public static final int mm_pref_summary = 2131165227;
    public static final int mm_pref_title = 2131165228;
    public static final int nd_account_register_agreement_color = 2131165201;
    public static final int nd_background = 2131165186;
    public static final int nd_balance_color = 2131165195;
    public static final int nd_black = 2131165185;
    public static final int nd_blue = 2131165187;
    public static final int nd_btn_font_color = 2131165192;
    public static final int nd_conform_pay_font_color = 2131165203;
    public static final int nd_dark_blue = 2131165188;
    public static final int nd_dark_color = 2131165204;
    public static final int nd_font_color = 2131165191;
    public static final int nd_green = 2131165197;
    public static final int nd_hint = 2131165196;
    public static final int nd_list_view_divider = 2131165194;
    public static final int nd_list_view_item_bg_1 = 2131165199;
    public static final int nd_list_view_item_bg_2 = 2131165200;
    public static final int nd_network_error_color = 2131165206;
    public static final int nd_orchid_color = 2131165198;
    public static final int nd_pay_color = 2131165205;
    public static final int nd_portrait_add_color = 2131165207;
    public static final int nd_recharge_pay_record_bg_color = 2131165190;
    public static final int nd_records_time_bg_color_1 = 2131165210;
    public static final int nd_records_time_bg_color_2 = 2131165211;
    public static final int nd_records_time_color = 2131165209;
    public static final int nd_records_title_color = 2131165208;
    public static final int nd_red = 2131165193;
    public static final int nd_regist_greement_bg = 2131165202;
    public static final int nd_user_setting_hint_color = 2131165189;
    public static final int nd_white = 2131165184;
    public static final int semitransparent = 2131165221;
    public static final int white = 2131165216;
    public static final int white_75_transparent = 2131165213;
}
