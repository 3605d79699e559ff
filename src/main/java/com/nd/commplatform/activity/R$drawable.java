/*
 * Maps each drawable resource name to its resource ID. All 123 fields share the 0x7f02 prefix and
 * together use every entry index from 0x00 to 0x7a exactly once. Except for the first field, the
 * fields are declared in ascending index order, and that order also matches the alphabetical order
 * of the names. As in the color and dimension tables, the fields are mutable statics rather than
 * constants.
 */
package com.nd.commplatform.activity;

public final class R$drawable {
    /**
     * nd_white_bg is declared first but has index 0x75, so in ID order it sits between nd_warn
     * (0x74) and nd_white_btn (0x76). Its position in the source has no effect on its value.
     */
    public static int nd_white_bg = 0x7f020075;
    public static int nd_3rd_platform_icon = 0x7f020000;
    public static int nd_3rd_platform_icon_more = 0x7f020001;
    public static int nd_activity_action_above_bg = 0x7f020002;
    public static int nd_ad = 0x7f020003;
    public static int nd_agreement_logo = 0x7f020004;
    public static int nd_app_icon_default = 0x7f020005;
    /**
     * R$color also has a field named nd_background, with ID 0x7f050002. Here, nd_background (0x06)
     * and nd_background_xml (0x07) are two independent IDs with nothing in this class linking
     * them.
     */
    public static int nd_background = 0x7f020006;
    public static int nd_background_xml = 0x7f020007;
    public static int nd_banner = 0x7f020008;
    public static int nd_banner_bg = 0x7f020009;
    public static int nd_banner_logo = 0x7f02000a;
    public static int nd_bg = 0x7f02000b;
    public static int nd_bk1 = 0x7f02000c;
    /**
     * The three blue names take consecutive indices 0x0d to 0x0f. Only the drawable table holds
     * nd_blue1 and nd_blue2, so they have no counterpart in R$color.
     */
    public static int nd_blue = 0x7f02000d;
    public static int nd_blue1 = 0x7f02000e;
    public static int nd_blue2 = 0x7f02000f;
    public static int nd_bm = 0x7f020010;
    public static int nd_bnt_01 = 0x7f020011;
    public static int nd_bnt_zhuxiao = 0x7f020012;
    public static int nd_bottom_bar_bg = 0x7f020013;
    /**
     * Each _press variant follows its base name with the next index; for example, nd_btn_add is
     * 0x14 and nd_btn_add_press is 0x15. Nothing here ties the pair together, since each field is
     * a plain int.
     */
    public static int nd_btn_add = 0x7f020014;
    public static int nd_btn_add_press = 0x7f020015;
    public static int nd_btn_buy = 0x7f020016;
    public static int nd_btn_buy_press = 0x7f020017;
    public static int nd_btn_reduce = 0x7f020018;
    public static int nd_btn_reduce_press = 0x7f020019;
    public static int nd_button_278 = 0x7f02001a;
    public static int nd_button_action = 0x7f02001b;
    public static int nd_button_action_add = 0x7f02001c;
    public static int nd_button_action_buy = 0x7f02001d;
    public static int nd_button_action_reduce = 0x7f02001e;
    public static int nd_button_logout = 0x7f02001f;
    public static int nd_button_long = 0x7f020020;
    public static int nd_button_long_press = 0x7f020021;
    public static int nd_button_radio = 0x7f020022;
    public static int nd_change_account = 0x7f020023;
    public static int nd_checkbox_button = 0x7f020024;
    public static int nd_close = 0x7f020025;
    public static int nd_default_portrait = 0x7f020026;
    public static int nd_default_portrait_big = 0x7f020027;
    public static int nd_friend_section_bg = 0x7f020028;
    public static int nd_game_error_bg = 0x7f020029;
    public static int nd_game_face = 0x7f02002a;
    public static int nd_game_head = 0x7f02002b;
    public static int nd_goods_count_input_bg = 0x7f02002c;
    public static int nd_goods_default = 0x7f02002d;
    public static int nd_goods_detail_default = 0x7f02002e;
    public static int nd_goods_limit_stock = 0x7f02002f;
    public static int nd_goods_limit_time = 0x7f020030;
    public static int nd_goods_no_stock = 0x7f020031;
    public static int nd_goods_price_down = 0x7f020032;
    /**
     * nd_green has the same name as R$color.nd_green (0x7f05000d) but a different ID. Mixing up
     * the two classes therefore refers to a different resource.
     */
    public static int nd_green = 0x7f020033;
    public static int nd_green1 = 0x7f020034;
    public static int nd_green2 = 0x7f020035;
    public static int nd_head_bg = 0x7f020036;
    public static int nd_horizontal_line = 0x7f020037;
    public static int nd_icon11 = 0x7f020038;
    public static int nd_icon12 = 0x7f020039;
    public static int nd_icon_01 = 0x7f02003a;
    public static int nd_icon_05 = 0x7f02003b;
    public static int nd_icon_06 = 0x7f02003c;
    public static int nd_icon_07 = 0x7f02003d;
    public static int nd_icon_08 = 0x7f02003e;
    public static int nd_icon_error = 0x7f02003f;
    public static int nd_icon_more01 = 0x7f020040;
    public static int nd_icon_more02 = 0x7f020041;
    public static int nd_icon_more03 = 0x7f020042;
    public static int nd_icon_more04 = 0x7f020043;
    public static int nd_icon_more05 = 0x7f020044;
    public static int nd_icon_more06 = 0x7f020045;
    public static int nd_icon_more07 = 0x7f020046;
    public static int nd_icon_point = 0x7f020047;
    public static int nd_icon_selected = 0x7f020048;
    public static int nd_image81 = 0x7f020049;
    public static int nd_image82 = 0x7f02004a;
    public static int nd_image_48_bg = 0x7f02004b;
    public static int nd_input_1 = 0x7f02004c;
    public static int nd_input_2 = 0x7f02004d;
    public static int nd_input_bg = 0x7f02004e;
    public static int nd_input_gray = 0x7f02004f;
    public static int nd_inputbox_bg1 = 0x7f020050;
    public static int nd_line = 0x7f020051;
    public static int nd_list_bg = 0x7f020052;
    public static int nd_list_separator = 0x7f020053;
    /**
     * The six login-button IDs run from 0x54 to 0x59. The landscape or portrait variant is visible
     * only in the names; the int values carry no orientation information.
     */
    public static int nd_login_btn_land_selector = 0x7f020054;
    public static int nd_login_btn_normal_land = 0x7f020055;
    public static int nd_login_btn_normal_portrait = 0x7f020056;
    public static int nd_login_btn_portrait_selector = 0x7f020057;
    public static int nd_login_btn_pressed_land = 0x7f020058;
    public static int nd_login_btn_pressed_portrait = 0x7f020059;
    public static int nd_logo48 = 0x7f02005a;
    public static int nd_message_item_1_bg = 0x7f02005b;
    public static int nd_message_item_2_bg = 0x7f02005c;
    public static int nd_new_message_flag = 0x7f02005d;
    public static int nd_platform_logo = 0x7f02005e;
    public static int nd_portrait_edit_bg = 0x7f02005f;
    public static int nd_progress_large = 0x7f020060;
    public static int nd_regist_checked = 0x7f020061;
    public static int nd_register_btn_normal_portrait = 0x7f020062;
    public static int nd_register_btn_portrait_selector = 0x7f020063;
    public static int nd_register_btn_pressed_portrait = 0x7f020064;
    public static int nd_round_bg = 0x7f020065;
    public static int nd_search_edit_bg = 0x7f020066;
    public static int nd_search_layout_bg = 0x7f020067;
    public static int nd_square_checkbox_button = 0x7f020068;
    public static int nd_switch_image = 0x7f020069;
    public static int nd_title_bar_action_btn = 0x7f02006a;
    public static int nd_title_bar_action_btn_pressed = 0x7f02006b;
    /**
     * Both title-bar button groups follow the same base, _pressed, _xml sequence: action at 0x6a
     * to 0x6c and return at 0x6e to 0x70. nd_title_bar_bg (0x6d) sits between the two groups.
     */
    public static int nd_title_bar_action_btn_xml = 0x7f02006c;
    public static int nd_title_bar_bg = 0x7f02006d;
    public static int nd_title_bar_return_btn = 0x7f02006e;
    public static int nd_title_bar_return_btn_pressed = 0x7f02006f;
    public static int nd_title_bar_return_btn_xml = 0x7f020070;
    public static int nd_true = 0x7f020071;
    public static int nd_user_item_bg = 0x7f020072;
    public static int nd_vertical_line = 0x7f020073;
    public static int nd_warn = 0x7f020074;
    public static int nd_white_btn = 0x7f020076;
    public static int nd_white_btn_1 = 0x7f020077;
    public static int nd_white_btn_2 = 0x7f020078;
    public static int nd_winning = 0x7f020079;
    /**
     * nd_xline holds the highest index, 0x7a, which is why the table has 0x7a + 1 = 123 entries.
     */
    public static int nd_xline = 0x7f02007a;
}
