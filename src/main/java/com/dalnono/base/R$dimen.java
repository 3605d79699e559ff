package com.dalnono.base;

/**
 * Dimension keys, type 0x08 (0x7F08xxxx). A value here is not a size. For example, nd_10 holds
 * 0x7F08001D, entry 29, and its measure only exists after Resources.getDimension or
 * getDimensionPixelSize resolves it at run time. nd_margin_size = 2131230720 = 0x7F080000 is entry
 * 0, and the nd_ block spans entries 0 to 29.
 */
public final class R$dimen {
    /**
     * The capitalised names sort first by name but sit at the end of the numbering. SmallTextSize
     * is 0x7F080041 (entry 65) and LargeTextSize is 0x7F080046 (entry 70).
     */
    public static final int BasicTextSize = 2131230788;
    public static final int BigTextSize = 2131230786;
    public static final int ChattingContentMinHeight = 2131230787;
    public static final int LargeTextSize = 2131230790;
    public static final int SmallTextSize = 2131230785;
    public static final int TitleTextSize = 2131230789;
    public static final int bottom_tab_font_size = 2131230751;
    public static final int bottom_tab_padding_drawable = 2131230753;
    public static final int bottom_tab_padding_up = 2131230752;
    public static final int button_height = 2131230756;
    public static final int emotion_item_view_height = 2131230767;
    public static final int group_item_height = 2131230769;
    public static final int nd_10 = 2131230749;
    public static final int nd_20 = 2131230747;
    public static final int nd_50 = 2131230748;
    public static final int nd_about_size = 2131230746;
    public static final int nd_bind_phonenumber_paddingTop = 2131230727;
    public static final int nd_btn_text_size = 2131230721;
    public static final int nd_divider_height = 2131230722;
    public static final int nd_goods_detail_size = 2131230745;
    public static final int nd_goods_flag_h = 2131230744;
    public static final int nd_goods_flag_w = 2131230743;
    public static final int nd_image_size = 2131230728;
    public static final int nd_item_divider = 2131230724;
    public static final int nd_item_height = 2131230725;
    public static final int nd_logout_text_size = 2131230726;
    public static final int nd_margin_size = 2131230720;
    public static final int nd_network_error_content_text_size = 2131230736;
    public static final int nd_network_error_tip_text_size = 2131230735;
    public static final int nd_option_item_marginLeft = 2131230723;
    public static final int nd_option_margin_top = 2131230742;
    public static final int nd_pay_password_tip_text_size = 2131230734;
    public static final int nd_pay_service_text_size = 2131230733;
    public static final int nd_pay_tip_text_size = 2131230732;
    public static final int nd_platform_image_size = 2131230729;
    public static final int nd_platform_image_size_large = 2131230731;
    public static final int nd_platform_padding_size = 2131230730;
    public static final int nd_portrait_add_text_size = 2131230737;
    public static final int nd_records_time_text_size = 2131230741;
    public static final int nd_records_title_text_size = 2131230740;
    public static final int nd_register_agreement_text_size = 2131230738;
    public static final int nd_register_sendsms_text_size = 2131230739;
    public static final int new_blog_size = 2131230766;
    public static final int searchbottom_tab_font_size = 2131230755;
    public static final int searchbottom_tab_padding_up = 2131230754;
    public static final int splash_test_center_margin_right = 2131230768;
    public static final int splash_test_top_margin_top = 2131230784;
    public static final int square_height = 2131230778;
    public static final int square_horizontalSpacing = 2131230775;
    public static final int square_item_width = 2131230772;
    public static final int square_padding_left = 2131230773;
    public static final int square_padding_top = 2131230774;
    public static final int square_page_item_padding = 2131230777;
    public static final int square_verticalSpacing = 2131230776;
    public static final int sta_height = 2131230759;
    public static final int suggestion_item_height = 2131230770;
    public static final int suggestion_item_title_height = 2131230771;
    public static final int switch_logo_bottom_padding = 2131230757;
    public static final int title_height = 2131230765;
    public static final int title_text_size = 2131230750;
    public static final int toolbar_height = 2131230783;
    public static final int updatebar_content_height = 2131230780;
    public static final int updatebar_height = 2131230779;
    public static final int updatebar_padding = 2131230781;
    public static final int userinfo_center_square_height = 2131230782;
    public static final int widget_content_margin_left = 2131230763;
    public static final int widget_content_margin_top = 2131230762;
    public static final int widget_height = 2131230758;
    public static final int widget_logo_size = 2131230764;
    public static final int widget_write_margin_left = 2131230761;
    public static final int widget_write_margin_top = 2131230760;
}
