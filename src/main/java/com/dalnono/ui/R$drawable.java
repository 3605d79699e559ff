/*
 * Holds a flat table of named int constants, one per drawable name, with no logic that reads,
 * combines or changes them. Callers pick an entry by its field name and pass the number on.
 * Because every field is static final with a literal initializer, javac folds each use into the
 * calling class as a constant, so the table is consumed at compile time rather than looked up at
 * run time. Most values climb by one in name order from 2130837504 at about_icon, while a small
 * set of names sits above that run. No state is shared and no call order matters.
 */
package com.dalnono.ui;

/**
 * Declared final, so it cannot be subclassed; it serves only as a namespace, and references such
 * as R$drawable.icon resolve through the class name without any instance.
 */
public final class R$drawable {
    /**
     * Lowest value of the ordered run, 2130837504. Each later in-run name is one higher than the
     * in-run name before it, so bg_panel three lines down is 2130837504 + 3 = 2130837507. Because
     * these are compile-time constants, a class compiled against this table carries copies of the
     * numbers it used; changing a value here reaches such a class only after it is recompiled too.
     */
    public static final int about_icon = 2130837504;
    public static final int add_friend_msg_image = 2130837505;
    public static final int attention = 2130837506;
    public static final int bg_panel = 2130837507;
    /**
     * The four corner groups (above_left, above_right, below_left, below_right) each hold a plain,
     * _nor and _sel entry in that order, so corners start three apart: above_left is 2130837508,
     * above_right 2130837511, below_left 2130837514 and below_right 2130837517. Nothing in the
     * table links a plain entry to its _nor or _sel partner except the shared name prefix.
     */
    public static final int bg_panel_above_left = 2130837508;
    public static final int bg_panel_above_left_nor = 2130837509;
    public static final int bg_panel_above_left_sel = 2130837510;
    public static final int bg_panel_above_right = 2130837511;
    public static final int bg_panel_above_right_nor = 2130837512;
    public static final int bg_panel_above_right_sel = 2130837513;
    public static final int bg_panel_below_left = 2130837514;
    public static final int bg_panel_below_left_nor = 2130837515;
    public static final int bg_panel_below_left_sel = 2130837516;
    public static final int bg_panel_below_right = 2130837517;
    public static final int bg_panel_below_right_nor = 2130837518;
    public static final int bg_panel_below_right_sel = 2130837519;
    public static final int bg_panel_login = 2130837520;
    public static final int bg_panel_sel = 2130837521;
    public static final int bg_welcom = 2130837522;
    /**
     * Breaks the ordered run: 2130838158 is not between bg_welcom at 2130837522 and
     * btn_attention_nor at 2130837523. It belongs to a trailing group of seven names whose values
     * start right after zhu_ce. Because bg_welcom and btn_attention_nor are one apart, this entry
     * takes no slot in the run where it is listed.
     */
    public static final int black = 2130838158;
    /**
     * Resumes the run at bg_welcom + 1 = 2130837523, which shows that the out-of-order entry just
     * above does not shift the numbering of its alphabetical neighbours.
     */
    public static final int btn_attention_nor = 2130837523;
    public static final int btn_attention_sel = 2130837524;
    public static final int btn_delete_bg_normal = 2130837525;
    public static final int btn_delete_bg_pressed = 2130837526;
    public static final int button_all_green_normal = 2130837527;
    public static final int button_all_green_pressed = 2130837528;
    public static final int button_all_white_normal = 2130837529;
    public static final int button_all_white_pressed = 2130837530;
    public static final int buy_item = 2130837531;
    /**
     * The three camera_btn names are adjacent, 2130837532 to 2130837534, only because their names
     * sort next to one another. Code that needs the pressed entry should name it rather than add 2
     * to the bg value, since any new name sorting between them would move it.
     */
    public static final int camera_btn_bg = 2130837532;
    public static final int camera_btn_nor = 2130837533;
    public static final int camera_btn_pressed = 2130837534;
    public static final int center_91 = 2130837535;
    public static final int change = 2130837536;
    public static final int chat = 2130837537;
    public static final int chat_edit = 2130837538;
    public static final int chat_edit_focused = 2130837539;
    /**
     * The chatfrom block runs from 2130837540 here to 2130837555 at chatfrom_voice_playing_f3,
     * sixteen consecutive values. That is followed by the two chatting_btn entries and then the
     * matching chatto block.
     */
    public static final int chatfrom_bg = 2130837540;
    public static final int chatfrom_bg_focused = 2130837541;
    public static final int chatfrom_bg_normal = 2130837542;
    public static final int chatfrom_bg_pressed = 2130837543;
    public static final int chatfrom_bg_voice = 2130837544;
    public static final int chatfrom_bg_voice_downloading = 2130837545;
    public static final int chatfrom_bg_voice_downloading_back = 2130837546;
    public static final int chatfrom_bg_voice_focused = 2130837547;
    public static final int chatfrom_bg_voice_normal = 2130837548;
    public static final int chatfrom_bg_voice_playing = 2130837549;
    public static final int chatfrom_bg_voice_pressed = 2130837550;
    /**
     * The chatfrom block has a _fg entry that the chatto block lacks. This is why the fixed offset
     * between matching names in the two blocks changes after this point.
     */
    public static final int chatfrom_fg = 2130837551;
    public static final int chatfrom_voice_playing = 2130837552;
    /**
     * The _f1, _f2 and _f3 entries are adjacent: 2130837553, 2130837554 and 2130837555. Stepping
     * through them by adding 0, 1 and 2 to the _f1 value works only while no new name sorts
     * between them. Naming each frame keeps working whatever the order.
     */
    public static final int chatfrom_voice_playing_f1 = 2130837553;
    public static final int chatfrom_voice_playing_f2 = 2130837554;
    public static final int chatfrom_voice_playing_f3 = 2130837555;
    public static final int chatting_btn_nor = 2130837556;
    public static final int chatting_btn_pressed = 2130837557;
    /**
     * Every chatto entry from here through chatto_bg_voice_pressed is exactly 18 above its
     * chatfrom counterpart. For example, chatto_bg is 2130837558 and chatfrom_bg is 2130837540,
     * and 2130837558 - 2130837540 = 18. The sixteen chatfrom values plus the two chatting_btn
     * values fill the gap.
     */
    public static final int chatto_bg = 2130837558;
    public static final int chatto_bg_focused = 2130837559;
    public static final int chatto_bg_normal = 2130837560;
    public static final int chatto_bg_pressed = 2130837561;
    public static final int chatto_bg_voice = 2130837562;
    public static final int chatto_bg_voice_downloading = 2130837563;
    public static final int chatto_bg_voice_downloading_back = 2130837564;
    public static final int chatto_bg_voice_focused = 2130837565;
    public static final int chatto_bg_voice_normal = 2130837566;
    public static final int chatto_bg_voice_playing = 2130837567;
    public static final int chatto_bg_voice_pressed = 2130837568;
    /**
     * The offset from chatfrom drops to 17 here: chatto_voice_playing is 2130837569 and
     * chatfrom_voice_playing is 2130837552. The chatto block has no _fg entry, so a single offset
     * cannot map one block onto the other.
     */
    public static final int chatto_voice_playing = 2130837569;
    public static final int chatto_voice_playing_f1 = 2130837570;
    public static final int chatto_voice_playing_f2 = 2130837571;
    public static final int chatto_voice_playing_f3 = 2130837572;
    public static final int chitchat = 2130837573;
    public static final int chong_zhi = 2130837574;
    public static final int chong_zhi_disable = 2130837575;
    public static final int circle_list_divider = 2130837576;
    public static final int circle_list_middle = 2130837577;
    public static final int circle_list_middle_addition = 2130837578;
    public static final int circle_list_middle_f = 2130837579;
    public static final int circle_list_middle_f_addition = 2130837580;
    public static final int circle_list_middle_n = 2130837581;
    public static final int circle_list_middle_n_addition = 2130837582;
    public static final int circle_list_middle_s_addition = 2130837583;
    public static final int coins = 2130837584;
    public static final int cupid = 2130837585;
    public static final int cupid_disable = 2130837586;
    public static final int cupid_quiz = 2130837587;
    public static final int cupid_reply = 2130837588;
    public static final int cupid_report_ask = 2130837589;
    public static final int cupid_report_reply = 2130837590;
    public static final int cupid_upper = 2130837591;
    /**
     * Each dating_index digit or letter has four entries in a fixed order: plain, _cupid, _disable
     * and _owner. Within one group the offsets from the plain value are 0, 1, 2 and 3; for
     * example, dating_index_1 is 2130837592 and dating_index_1_owner is 2130837595. Groups follow
     * one another every four values, so dating_index_2 is 2130837596.
     */
    public static final int dating_index_1 = 2130837592;
    public static final int dating_index_1_cupid = 2130837593;
    public static final int dating_index_1_disable = 2130837594;
    public static final int dating_index_1_owner = 2130837595;
    public static final int dating_index_2 = 2130837596;
    public static final int dating_index_2_cupid = 2130837597;
    public static final int dating_index_2_disable = 2130837598;
    public static final int dating_index_2_owner = 2130837599;
    public static final int dating_index_3 = 2130837600;
    public static final int dating_index_3_cupid = 2130837601;
    public static final int dating_index_3_disable = 2130837602;
    public static final int dating_index_3_owner = 2130837603;
    public static final int dating_index_4 = 2130837604;
    public static final int dating_index_4_cupid = 2130837605;
    public static final int dating_index_4_disable = 2130837606;
    public static final int dating_index_4_owner = 2130837607;
    /**
     * Digits sort before letters, so the letter groups start right after dating_index_4_owner at
     * 2130837607. That makes dating_index_a 2130837608, and dating_index_d_owner ends the series
     * at 2130837623.
     */
    public static final int dating_index_a = 2130837608;
    public static final int dating_index_a_cupid = 2130837609;
    public static final int dating_index_a_disable = 2130837610;
    public static final int dating_index_a_owner = 2130837611;
    public static final int dating_index_b = 2130837612;
    public static final int dating_index_b_cupid = 2130837613;
    public static final int dating_index_b_disable = 2130837614;
    public static final int dating_index_b_owner = 2130837615;
    public static final int dating_index_c = 2130837616;
    public static final int dating_index_c_cupid = 2130837617;
    public static final int dating_index_c_disable = 2130837618;
    public static final int dating_index_c_owner = 2130837619;
    public static final int dating_index_d = 2130837620;
    public static final int dating_index_d_cupid = 2130837621;
    public static final int dating_index_d_disable = 2130837622;
    public static final int dating_index_d_owner = 2130837623;
    /**
     * Continues at dating_index_d_owner + 1 = 2130837624. The two dating_ready entries sit between
     * the index groups and dating_room_sound_btn only through name order.
     */
    public static final int dating_ready_disabled = 2130837624;
    public static final int dating_ready_enabled = 2130837625;
    public static final int dating_room_sound_btn = 2130837626;
    public static final int default_avatar = 2130837627;
    public static final int deng_lu = 2130837628;
    public static final int every_day_sign_disable = 2130837629;
    public static final int every_day_sign_n = 2130837630;
    public static final int female = 2130837631;
    public static final int gfan_icon = 2130837632;
    public static final int give_present = 2130837633;
    public static final int grouplist_item_bg_sel = 2130837634;
    public static final int grouplist_title_arrow_down = 2130837635;
    public static final int grouplist_title_arrow_up = 2130837636;
    public static final int grouplist_title_bg = 2130837637;
    public static final int grouplist_title_bg_sel = 2130837638;
    public static final int hao_you = 2130837639;
    public static final int hao_you_disable = 2130837640;
    public static final int header = 2130837641;
    public static final int heart = 2130837642;
    public static final int heart_gray = 2130837643;
    public static final int hint_color = 2130837644;
    public static final int home_btn_bg = 2130837645;
    public static final int home_btn_bg_d = 2130837646;
    public static final int home_btn_bg_left = 2130837647;
    public static final int home_btn_bg_n = 2130837648;
    public static final int home_btn_bg_right = 2130837649;
    public static final int home_btn_bg_s = 2130837650;
    public static final int home_menu = 2130837651;
    /**
     * Seventeen horizontal_numberpicker entries run from 2130837652 to 2130837668 as down, input
     * and up sub-groups. Their suffixes match the timepicker block further down one for one, so an
     * entry's offset from its down_btn is the same in both blocks. For input the offset is 6 in
     * each: 2130837658 - 2130837652 here and 2130838075 - 2130838069 there.
     */
    public static final int horizontal_numberpicker_down_btn = 2130837652;
    public static final int horizontal_numberpicker_down_disabled = 2130837653;
    public static final int horizontal_numberpicker_down_disabled_focused = 2130837654;
    public static final int horizontal_numberpicker_down_normal = 2130837655;
    public static final int horizontal_numberpicker_down_pressed = 2130837656;
    public static final int horizontal_numberpicker_down_selected = 2130837657;
    public static final int horizontal_numberpicker_input = 2130837658;
    public static final int horizontal_numberpicker_input_disabled = 2130837659;
    public static final int horizontal_numberpicker_input_normal = 2130837660;
    public static final int horizontal_numberpicker_input_pressed = 2130837661;
    public static final int horizontal_numberpicker_input_selected = 2130837662;
    public static final int horizontal_numberpicker_up_btn = 2130837663;
    public static final int horizontal_numberpicker_up_disabled = 2130837664;
    public static final int horizontal_numberpicker_up_disabled_focused = 2130837665;
    public static final int horizontal_numberpicker_up_normal = 2130837666;
    public static final int horizontal_numberpicker_up_pressed = 2130837667;
    public static final int horizontal_numberpicker_up_selected = 2130837668;
    public static final int horizontal_separation_line = 2130837669;
    public static final int horizontal_separation_line_repeat = 2130837670;
    public static final int ic_accept = 2130837671;
    public static final int ic_add = 2130837672;
    public static final int ic_list_more = 2130837673;
    public static final int ic_list_more_selected = 2130837674;
    public static final int ic_menu_forward = 2130837675;
    public static final int ic_menu_refresh = 2130837676;
    public static final int ic_up = 2130837677;
    /**
     * icon_1 through icon_5 each carry _d and _n entries, so the numbered groups start three
     * apart: icon_1 is 2130837679 and icon_2 is 2130837682. icon_2attention sits after icon_2_n,
     * not after icon_2, because '_' (code 95) sorts before 'a' (code 97). The sort follows
     * character codes, as the shown entries bear out.
     */
    public static final int icon = 2130837678;
    public static final int icon_1 = 2130837679;
    public static final int icon_1_d = 2130837680;
    public static final int icon_1_n = 2130837681;
    public static final int icon_2 = 2130837682;
    public static final int icon_2_d = 2130837683;
    public static final int icon_2_n = 2130837684;
    public static final int icon_2attention = 2130837685;
    /**
     * The icon_2attention entry pushes icon_3 to 2130837686, four above icon_2 rather than three.
     * Arithmetic on the numbered icon groups therefore breaks at this point.
     */
    public static final int icon_3 = 2130837686;
    public static final int icon_3_d = 2130837687;
    public static final int icon_3_n = 2130837688;
    public static final int icon_4 = 2130837689;
    public static final int icon_4_d = 2130837690;
    public static final int icon_4_n = 2130837691;
    public static final int icon_5 = 2130837692;
    public static final int icon_5_d = 2130837693;
    public static final int icon_5_n = 2130837694;
    /**
     * Follows icon_5_n (2130837694) at 2130837695 because the digit 9 sorts after 5. The named
     * icons after it continue in plain alphabetical order.
     */
    public static final int icon_91 = 2130837695;
    public static final int icon_delete_btn = 2130837696;
    public static final int icon_delwords = 2130837697;
    public static final int icon_female = 2130837698;
    public static final int icon_home = 2130837699;
    public static final int icon_insertlocation = 2130837700;
    public static final int icon_male = 2130837701;
    public static final int icon_meassage = 2130837702;
    public static final int icon_more = 2130837703;
    public static final int icon_selfinfo = 2130837704;
    public static final int icon_square = 2130837705;
    public static final int icon_unread = 2130837706;
    public static final int info = 2130837707;
    public static final int invite = 2130837708;
    public static final int ji_fen = 2130837709;
    public static final int ji_fen_disable = 2130837710;
    public static final int jia_yuan = 2130837711;
    public static final int jia_yuan_disable = 2130837712;
    public static final int jing_que_sou_suo = 2130837713;
    public static final int line = 2130837714;
    public static final int list_above_background = 2130837715;
    public static final int list_above_nor = 2130837716;
    public static final int list_above_sel = 2130837717;
    /**
     * An out-of-run value: 2130838162 is the highest number in the table, while its neighbours
     * list_above_sel and list_below_background are 2130837717 and 2130837718. It is the last of
     * the trailing group. Its headroom to Integer.MAX_VALUE 2147483647 is 16645485, so adding a
     * larger offset to it would overflow into a negative int.
     */
    public static final int list_background = 2130838162;
    public static final int list_below_background = 2130837718;
    public static final int list_below_nor = 2130837719;
    public static final int list_below_sel = 2130837720;
    public static final int list_bottom_line = 2130837721;
    public static final int list_item_bg = 2130837722;
    public static final int list_item_bg_2 = 2130837723;
    public static final int list_item_bg_2_1n = 2130837724;
    public static final int list_item_bg_2_n = 2130837725;
    public static final int list_item_bg_7_n = 2130837726;
    public static final int list_item_bg_7_p = 2130837727;
    public static final int list_item_bg_info = 2130837728;
    public static final int list_mid_background = 2130837729;
    public static final int list_mid_nor = 2130837730;
    public static final int list_mid_sel = 2130837731;
    public static final int list_top_line = 2130837732;
    public static final int listitem_bg_n = 2130837733;
    public static final int loading = 2130837734;
    public static final int loading4 = 2130837735;
    public static final int login_top_button = 2130837736;
    public static final int login_top_button_1 = 2130837737;
    public static final int login_top_button_2 = 2130837738;
    public static final int login_weibo = 2130837739;
    public static final int login_weibo_n = 2130837740;
    public static final int login_weibo_s = 2130837741;
    public static final int love_room = 2130837742;
    public static final int love_room_disable = 2130837743;
    public static final int love_wall = 2130837744;
    public static final int love_wall_disable = 2130837745;
    public static final int love_wall_gray_btn = 2130837746;
    public static final int love_wall_radio_btn = 2130837747;
    public static final int love_wall_tab = 2130837748;
    /**
     * lover_tree_0 through lover_tree_4 are 2130837749 to 2130837753, so lover_tree_N equals
     * lover_tree_0 + N for N from 0 to 4. With N = 5 the same sum gives 2130837754, which is
     * lovewall_btn_normal_bg. An unchecked index past 4 therefore yields a different valid entry
     * rather than an error.
     */
    public static final int lover_tree_0 = 2130837749;
    public static final int lover_tree_1 = 2130837750;
    public static final int lover_tree_2 = 2130837751;
    public static final int lover_tree_3 = 2130837752;
    public static final int lover_tree_4 = 2130837753;
    public static final int lovewall_btn_normal_bg = 2130837754;
    /**
     * ltgray (2130838156) and ltyellow (2130838157) open the trailing group right after zhu_ce at
     * 2130838155. The group continues with black, transparent, widget_edit_block_bg_normal,
     * transparent_background and list_background at 2130838158 to 2130838162. That order is not
     * alphabetical, so it cannot be derived from the names.
     */
    public static final int ltgray = 2130838156;
    public static final int ltyellow = 2130838157;
    /**
     * Picks the run back up at lovewall_btn_normal_bg + 1 = 2130837755, skipping over the two
     * trailing-group entries just above.
     */
    public static final int maintab_toolbar_bg = 2130837755;
    public static final int male = 2130837756;
    public static final int mini_avatar = 2130837757;
    /**
     * The mm_btn, mm_sendbtn and mm_edit groups list a plain entry first and then state-like
     * suffixes in alphabetical order (disabled, focused, normal, pressed). Their positions
     * relative to the plain entry vary with how many suffixes each group has.
     */
    public static final int mm_btn = 2130837758;
    public static final int mm_btn_disabled = 2130837759;
    public static final int mm_btn_focused = 2130837760;
    public static final int mm_btn_normal = 2130837761;
    public static final int mm_btn_pressed = 2130837762;
    public static final int mm_chat_listitem = 2130837763;
    public static final int mm_checkbox_mini = 2130837764;
    public static final int mm_checkbox_mini_checked = 2130837765;
    public static final int mm_checkbox_mini_normal = 2130837766;
    public static final int mm_edit = 2130837767;
    public static final int mm_edit_focused = 2130837768;
    public static final int mm_edit_normal = 2130837769;
    public static final int mm_sendbtn = 2130837770;
    public static final int mm_sendbtn_disabled = 2130837771;
    public static final int mm_sendbtn_focused = 2130837772;
    public static final int mm_sendbtn_normal = 2130837773;
    public static final int mm_sendbtn_pressed = 2130837774;
    public static final int mm_submenu = 2130837775;
    public static final int mm_trans = 2130837776;
    public static final int mmfooter_bg = 2130837777;
    public static final int mobile = 2130837778;
    public static final int mobile_disable = 2130837779;
    public static final int more = 2130837780;
    public static final int more_items = 2130837781;
    public static final int moreitems_about_icon = 2130837782;
    public static final int moreitems_accountmanage_icon = 2130837783;
    public static final int moreitems_datingrecord_icon = 2130837784;
    public static final int moreitems_feedback_icon = 2130837785;
    public static final int moreitems_officialweibo_icon = 2130837786;
    public static final int moreitems_readmode_icon = 2130837787;
    public static final int moreitems_setting_icon = 2130837788;
    public static final int moreitems_version = 2130837789;
    public static final int msg_mode_btn_bg = 2130837790;
    public static final int msg_mode_btn_nor = 2130837791;
    public static final int msg_mode_btn_pressed = 2130837792;
    public static final int msg_type_selector_bg = 2130837793;
    public static final int mute = 2130837794;
    public static final int my_dating_profile = 2130837795;
    public static final int my_friends = 2130837796;
    public static final int my_goodsitems = 2130837797;
    public static final int my_goodsitems_disable = 2130837798;
    public static final int my_items = 2130837799;
    public static final int my_love_wall_tab = 2130837800;
    public static final int my_lovewall = 2130837801;
    public static final int my_lovewall_tab = 2130837802;
    public static final int my_pics = 2130837803;
    public static final int my_profile = 2130837804;
    /**
     * The namecard_item_bkg entries from here to namecard_loading_rotate do not follow one suffix
     * pattern. For example, the bottom group has _btn and _normal_btm, the middle group _mid and
     * _normal_mid, and the top group _btn and _normal_tp. Offsets between bottom, middle and top
     * counterparts therefore differ and must not be assumed.
     */
    public static final int mydetails_item_bkg_bottom = 2130837805;
    public static final int name_color = 2130837806;
    public static final int namecard_item_bkg_bottom = 2130837807;
    public static final int namecard_item_bkg_bottom_btn = 2130837808;
    public static final int namecard_item_bkg_bottom_normal = 2130837809;
    public static final int namecard_item_bkg_bottom_normal_btm = 2130837810;
    public static final int namecard_item_bkg_bottom_normal_left = 2130837811;
    public static final int namecard_item_bkg_bottom_normal_right = 2130837812;
    public static final int namecard_item_bkg_bottom_pressed = 2130837813;
    public static final int namecard_item_bkg_bottom_pressed_left = 2130837814;
    public static final int namecard_item_bkg_bottom_pressed_right = 2130837815;
    public static final int namecard_item_bkg_img = 2130837816;
    public static final int namecard_item_bkg_img_pressed = 2130837817;
    public static final int namecard_item_bkg_middle = 2130837818;
    public static final int namecard_item_bkg_middle_mid = 2130837819;
    public static final int namecard_item_bkg_middle_normal = 2130837820;
    public static final int namecard_item_bkg_middle_normal_left = 2130837821;
    public static final int namecard_item_bkg_middle_normal_mid = 2130837822;
    public static final int namecard_item_bkg_middle_normal_right = 2130837823;
    public static final int namecard_item_bkg_middle_pressed = 2130837824;
    public static final int namecard_item_bkg_middle_pressed_left = 2130837825;
    public static final int namecard_item_bkg_middle_pressed_right = 2130837826;
    public static final int namecard_item_bkg_top = 2130837827;
    public static final int namecard_item_bkg_top_btn = 2130837828;
    public static final int namecard_item_bkg_top_normal = 2130837829;
    public static final int namecard_item_bkg_top_normal_left = 2130837830;
    public static final int namecard_item_bkg_top_normal_right = 2130837831;
    public static final int namecard_item_bkg_top_normal_tp = 2130837832;
    public static final int namecard_item_bkg_top_pressed = 2130837833;
    public static final int namecard_item_bkg_top_pressed_left = 2130837834;
    public static final int namecard_item_bkg_top_pressed_right = 2130837835;
    public static final int namecard_loading = 2130837836;
    public static final int namecard_loading_rotate = 2130837837;
    public static final int nav_page = 2130837838;
    public static final int nav_page_tile = 2130837839;
    public static final int nav_redo = 2130837840;
    public static final int nav_stop = 2130837841;
    public static final int nav_undo = 2130837842;
    public static final int nav_up = 2130837843;
    /**
     * The nd_ entries occupy one unbroken block of 123 values, from 2130837844 here to 2130837966
     * at nd_xline, with no trailing-group names inside it. Because they sort by character codes,
     * nd_icon11 and nd_icon12 come before nd_icon_01 ('1' is 49, '_' is 95).
     */
    public static final int nd_3rd_platform_icon = 2130837844;
    public static final int nd_3rd_platform_icon_more = 2130837845;
    public static final int nd_activity_action_above_bg = 2130837846;
    public static final int nd_ad = 2130837847;
    public static final int nd_agreement_logo = 2130837848;
    public static final int nd_app_icon_default = 2130837849;
    public static final int nd_background = 2130837850;
    public static final int nd_background_xml = 2130837851;
    public static final int nd_banner = 2130837852;
    public static final int nd_banner_bg = 2130837853;
    public static final int nd_banner_logo = 2130837854;
    public static final int nd_bg = 2130837855;
    public static final int nd_bk1 = 2130837856;
    public static final int nd_blue = 2130837857;
    public static final int nd_blue1 = 2130837858;
    public static final int nd_blue2 = 2130837859;
    public static final int nd_bm = 2130837860;
    public static final int nd_bnt_01 = 2130837861;
    public static final int nd_bnt_zhuxiao = 2130837862;
    public static final int nd_bottom_bar_bg = 2130837863;
    public static final int nd_btn_add = 2130837864;
    public static final int nd_btn_add_press = 2130837865;
    public static final int nd_btn_buy = 2130837866;
    public static final int nd_btn_buy_press = 2130837867;
    public static final int nd_btn_reduce = 2130837868;
    public static final int nd_btn_reduce_press = 2130837869;
    /**
     * The number in this name is part of the identifier only; the field's value is its position in
     * the run, 2130837870, and has no numeric relation to the suffix.
     */
    public static final int nd_button_278 = 2130837870;
    public static final int nd_button_action = 2130837871;
    public static final int nd_button_action_add = 2130837872;
    public static final int nd_button_action_buy = 2130837873;
    public static final int nd_button_action_reduce = 2130837874;
    public static final int nd_button_logout = 2130837875;
    public static final int nd_button_long = 2130837876;
    public static final int nd_button_long_press = 2130837877;
    public static final int nd_button_radio = 2130837878;
    public static final int nd_change_account = 2130837879;
    public static final int nd_checkbox_button = 2130837880;
    public static final int nd_close = 2130837881;
    public static final int nd_default_portrait = 2130837882;
    public static final int nd_default_portrait_big = 2130837883;
    public static final int nd_friend_section_bg = 2130837884;
    public static final int nd_game_error_bg = 2130837885;
    public static final int nd_game_face = 2130837886;
    public static final int nd_game_head = 2130837887;
    public static final int nd_goods_count_input_bg = 2130837888;
    public static final int nd_goods_default = 2130837889;
    public static final int nd_goods_detail_default = 2130837890;
    public static final int nd_goods_limit_stock = 2130837891;
    public static final int nd_goods_limit_time = 2130837892;
    public static final int nd_goods_no_stock = 2130837893;
    public static final int nd_goods_price_down = 2130837894;
    public static final int nd_green = 2130837895;
    public static final int nd_green1 = 2130837896;
    public static final int nd_green2 = 2130837897;
    public static final int nd_head_bg = 2130837898;
    public static final int nd_horizontal_line = 2130837899;
    public static final int nd_icon11 = 2130837900;
    public static final int nd_icon12 = 2130837901;
    public static final int nd_icon_01 = 2130837902;
    public static final int nd_icon_05 = 2130837903;
    public static final int nd_icon_06 = 2130837904;
    public static final int nd_icon_07 = 2130837905;
    public static final int nd_icon_08 = 2130837906;
    public static final int nd_icon_error = 2130837907;
    public static final int nd_icon_more01 = 2130837908;
    public static final int nd_icon_more02 = 2130837909;
    public static final int nd_icon_more03 = 2130837910;
    public static final int nd_icon_more04 = 2130837911;
    public static final int nd_icon_more05 = 2130837912;
    public static final int nd_icon_more06 = 2130837913;
    public static final int nd_icon_more07 = 2130837914;
    public static final int nd_icon_point = 2130837915;
    public static final int nd_icon_selected = 2130837916;
    public static final int nd_image81 = 2130837917;
    public static final int nd_image82 = 2130837918;
    public static final int nd_image_48_bg = 2130837919;
    public static final int nd_input_1 = 2130837920;
    public static final int nd_input_2 = 2130837921;
    public static final int nd_input_bg = 2130837922;
    public static final int nd_input_gray = 2130837923;
    public static final int nd_inputbox_bg1 = 2130837924;
    public static final int nd_line = 2130837925;
    public static final int nd_list_bg = 2130837926;
    public static final int nd_list_separator = 2130837927;
    /**
     * The login and register button entries interleave by name: the land and portrait variants of
     * the selector, normal and pressed states sit in alphabetical order, not grouped by
     * orientation.
     */
    public static final int nd_login_btn_land_selector = 2130837928;
    public static final int nd_login_btn_normal_land = 2130837929;
    public static final int nd_login_btn_normal_portrait = 2130837930;
    public static final int nd_login_btn_portrait_selector = 2130837931;
    public static final int nd_login_btn_pressed_land = 2130837932;
    public static final int nd_login_btn_pressed_portrait = 2130837933;
    public static final int nd_logo48 = 2130837934;
    public static final int nd_message_item_1_bg = 2130837935;
    public static final int nd_message_item_2_bg = 2130837936;
    public static final int nd_new_message_flag = 2130837937;
    public static final int nd_platform_logo = 2130837938;
    public static final int nd_portrait_edit_bg = 2130837939;
    public static final int nd_progress_large = 2130837940;
    public static final int nd_regist_checked = 2130837941;
    public static final int nd_register_btn_normal_portrait = 2130837942;
    public static final int nd_register_btn_portrait_selector = 2130837943;
    public static final int nd_register_btn_pressed_portrait = 2130837944;
    public static final int nd_round_bg = 2130837945;
    public static final int nd_search_edit_bg = 2130837946;
    public static final int nd_search_layout_bg = 2130837947;
    public static final int nd_square_checkbox_button = 2130837948;
    public static final int nd_switch_image = 2130837949;
    public static final int nd_title_bar_action_btn = 2130837950;
    public static final int nd_title_bar_action_btn_pressed = 2130837951;
    public static final int nd_title_bar_action_btn_xml = 2130837952;
    public static final int nd_title_bar_bg = 2130837953;
    public static final int nd_title_bar_return_btn = 2130837954;
    public static final int nd_title_bar_return_btn_pressed = 2130837955;
    public static final int nd_title_bar_return_btn_xml = 2130837956;
    public static final int nd_true = 2130837957;
    public static final int nd_user_item_bg = 2130837958;
    public static final int nd_vertical_line = 2130837959;
    public static final int nd_warn = 2130837960;
    public static final int nd_white_bg = 2130837961;
    public static final int nd_white_btn = 2130837962;
    public static final int nd_white_btn_1 = 2130837963;
    public static final int nd_white_btn_2 = 2130837964;
    public static final int nd_winning = 2130837965;
    public static final int nd_xline = 2130837966;
    /**
     * Follows nd_xline (2130837966) at 2130837967, closing the nd_ block and returning to names
     * without that prefix.
     */
    public static final int no_image = 2130837967;
    public static final int notepaper_love_wall = 2130837968;
    public static final int open_image_btn_normal = 2130837969;
    public static final int open_image_btn_pressed = 2130837970;
    public static final int pai_zhao_shang_chuan = 2130837971;
    public static final int pai_zhao_shang_chuan_disable = 2130837972;
    public static final int panel_bg = 2130837973;
    public static final int pay_91 = 2130837974;
    public static final int photo_ok = 2130837975;
    public static final int photo_press = 2130837976;
    public static final int pictures = 2130837977;
    public static final int pictures_disable = 2130837978;
    public static final int pop_message_close = 2130837979;
    public static final int pop_message_close_normal = 2130837980;
    public static final int pop_message_close_pressed = 2130837981;
    public static final int portrait = 2130837982;
    public static final int portrait_round = 2130837983;
    public static final int profile_complete_disabled = 2130837984;
    public static final int profile_complete_enabled = 2130837985;
    public static final int prompt_mode_btn_bg = 2130837986;
    public static final int prompt_mode_btn_nor = 2130837987;
    public static final int prompt_mode_btn_pressed = 2130837988;
    public static final int prop_shang_dian = 2130837989;
    public static final int ptotoleft_btn_focused = 2130837990;
    public static final int ptotoleft_btn_normal = 2130837991;
    public static final int ptotoleft_btn_pressed = 2130837992;
    public static final int ptotoright_btn_focused = 2130837993;
    public static final int ptotoright_btn_normal = 2130837994;
    public static final int ptotoright_btn_pressed = 2130837995;
    public static final int publish = 2130837996;
    /**
     * quickaction entries run from 2130837997 to 2130838009, and the three quickcontact entries
     * follow directly at 2130838010 to 2130838012. Shared words such as arrow_down therefore sit
     * 13 apart across the two prefixes.
     */
    public static final int quickaction_arrow_down = 2130837997;
    public static final int quickaction_arrow_up = 2130837998;
    public static final int quickaction_background = 2130837999;
    public static final int quickaction_bottom_frame = 2130838000;
    public static final int quickaction_slider_background = 2130838001;
    public static final int quickaction_slider_btn = 2130838002;
    public static final int quickaction_slider_btn_normal = 2130838003;
    public static final int quickaction_slider_btn_on = 2130838004;
    public static final int quickaction_slider_btn_pressed = 2130838005;
    public static final int quickaction_slider_btn_selected = 2130838006;
    public static final int quickaction_slider_grip_left = 2130838007;
    public static final int quickaction_slider_grip_right = 2130838008;
    public static final int quickaction_top_frame = 2130838009;
    public static final int quickcontact_arrow_down = 2130838010;
    public static final int quickcontact_arrow_up = 2130838011;
    public static final int quickcontact_slider_background = 2130838012;
    public static final int readed = 2130838013;
    public static final int regist_weibo = 2130838014;
    public static final int regist_weibo_n = 2130838015;
    public static final int regist_weibo_s = 2130838016;
    public static final int register_btn_bg = 2130838017;
    /**
     * round_0 through round_7 are 2130838018 to 2130838025, so round_N equals round_0 + N for N
     * from 0 to 7. round_gameover follows at 2130838026 because letters sort after digits. It is
     * exactly what round_0 + 8 would produce, so any arithmetic past 7 lands on it silently.
     */
    public static final int round_0 = 2130838018;
    public static final int round_1 = 2130838019;
    public static final int round_2 = 2130838020;
    public static final int round_3 = 2130838021;
    public static final int round_4 = 2130838022;
    public static final int round_5 = 2130838023;
    public static final int round_6 = 2130838024;
    public static final int round_7 = 2130838025;
    public static final int round_gameover = 2130838026;
    public static final int say_hi = 2130838027;
    public static final int search_bg = 2130838028;
    public static final int search_btn_bg = 2130838029;
    public static final int search_button = 2130838030;
    public static final int search_button_bg = 2130838031;
    public static final int search_button_onfocus = 2130838032;
    public static final int search_button_onfocus_sel = 2130838033;
    public static final int search_button_sel = 2130838034;
    public static final int search_edittext = 2130838035;
    public static final int search_edittext_bg = 2130838036;
    public static final int search_edittext_onclick = 2130838037;
    public static final int search_edittext_onfocus = 2130838038;
    /**
     * The search_radio entries mix numbered and state suffixes. search_radio_1 and search_radio_2
     * come first, at 2130838040 and 2130838041, because digits sort before the letters of _onfocus
     * and _sel.
     */
    public static final int search_radio = 2130838039;
    public static final int search_radio_1 = 2130838040;
    public static final int search_radio_2 = 2130838041;
    public static final int search_radio_onfocus = 2130838042;
    public static final int search_radio_onfocus_sel = 2130838043;
    public static final int search_radio_sel = 2130838044;
    public static final int sending_process_rotate = 2130838045;
    public static final int sending_progress = 2130838046;
    public static final int set_avatar = 2130838047;
    public static final int set_avatar_bg = 2130838048;
    public static final int shang_dian = 2130838049;
    public static final int shang_dian_disable = 2130838050;
    public static final int smiley_btn = 2130838051;
    public static final int smiley_btn_nor = 2130838052;
    public static final int smiley_btn_pressed = 2130838053;
    public static final int sms_embeded_text_editor_bg = 2130838054;
    public static final int sms_in_normal_bg = 2130838055;
    public static final int sou_suo = 2130838056;
    public static final int sou_suo_disable = 2130838057;
    public static final int stranger_news_icon = 2130838058;
    public static final int switchuser_divider = 2130838059;
    public static final int system_msg_image = 2130838060;
    public static final int tab_2_normal = 2130838061;
    public static final int tab_2_pressed = 2130838062;
    public static final int tab_one_normal = 2130838063;
    public static final int tab_two_highlight = 2130838064;
    public static final int task = 2130838065;
    public static final int task_disable = 2130838066;
    public static final int textfield_default = 2130838067;
    public static final int tiao_jian_sou_suo = 2130838068;
    /**
     * Mirrors the horizontal_numberpicker block above, with seventeen entries from 2130838069 to
     * 2130838085 in the same suffix order. For example, timepicker_up_selected is
     * timepicker_down_btn + 16, just as horizontal_numberpicker_up_selected is
     * horizontal_numberpicker_down_btn + 16.
     */
    public static final int timepicker_down_btn = 2130838069;
    public static final int timepicker_down_disabled = 2130838070;
    public static final int timepicker_down_disabled_focused = 2130838071;
    public static final int timepicker_down_normal = 2130838072;
    public static final int timepicker_down_pressed = 2130838073;
    public static final int timepicker_down_selected = 2130838074;
    public static final int timepicker_input = 2130838075;
    public static final int timepicker_input_disabled = 2130838076;
    public static final int timepicker_input_normal = 2130838077;
    public static final int timepicker_input_pressed = 2130838078;
    public static final int timepicker_input_selected = 2130838079;
    public static final int timepicker_up_btn = 2130838080;
    public static final int timepicker_up_disabled = 2130838081;
    public static final int timepicker_up_disabled_focused = 2130838082;
    public static final int timepicker_up_normal = 2130838083;
    public static final int timepicker_up_pressed = 2130838084;
    public static final int timepicker_up_selected = 2130838085;
    public static final int title_back = 2130838086;
    public static final int title_back_normal = 2130838087;
    public static final int title_back_selected = 2130838088;
    public static final int title_button = 2130838089;
    /**
     * The left, middle and right title_button_group triples (plain, _normal, _selected) start
     * three apart: 2130838090, 2130838093 and 2130838096. Adding entries with any other suffix to
     * one triple would break that spacing for the later ones.
     */
    public static final int title_button_group_left = 2130838090;
    public static final int title_button_group_left_normal = 2130838091;
    public static final int title_button_group_left_selected = 2130838092;
    public static final int title_button_group_middle = 2130838093;
    public static final int title_button_group_middle_normal = 2130838094;
    public static final int title_button_group_middle_selected = 2130838095;
    public static final int title_button_group_right = 2130838096;
    public static final int title_button_group_right_normal = 2130838097;
    public static final int title_button_group_right_selected = 2130838098;
    public static final int title_button_normal = 2130838099;
    public static final int title_button_selected = 2130838100;
    public static final int title_home = 2130838101;
    public static final int title_home_normal = 2130838102;
    public static final int title_home_selected = 2130838103;
    public static final int title_new = 2130838104;
    public static final int title_new_normal = 2130838105;
    public static final int title_new_selected = 2130838106;
    public static final int title_regist = 2130838107;
    public static final int title_regist_normal = 2130838108;
    public static final int title_regist_sel = 2130838109;
    public static final int title_reload = 2130838110;
    public static final int title_reload_normal = 2130838111;
    public static final int title_reload_selected = 2130838112;
    public static final int title_to_normal = 2130838113;
    public static final int titlebar_bg_nor = 2130838114;
    /**
     * The toolbar triples follow the same layout with _bg, _normal and _pressed. left_bg is
     * 2130838115, middle_bg is 2130838118 and right_bg is 2130838121.
     */
    public static final int toolbar_left_bg = 2130838115;
    public static final int toolbar_left_normal = 2130838116;
    public static final int toolbar_left_pressed = 2130838117;
    public static final int toolbar_middle_bg = 2130838118;
    public static final int toolbar_middle_normal = 2130838119;
    public static final int toolbar_middle_pressed = 2130838120;
    public static final int toolbar_right_bg = 2130838121;
    public static final int toolbar_right_normal = 2130838122;
    public static final int toolbar_right_pressed = 2130838123;
    public static final int top_bg = 2130838124;
    /**
     * Trailing-group entry 2130838159, listed between top_bg (2130838124) and triangle
     * (2130838125), which stay consecutive without it. transparent_background on the next line is
     * 2130838161, two above, because widget_edit_block_bg_normal took 2130838160 even though it is
     * listed much later.
     */
    public static final int transparent = 2130838159;
    public static final int transparent_background = 2130838161;
    public static final int triangle = 2130838125;
    public static final int type_select_btn = 2130838126;
    public static final int type_select_btn_focused = 2130838127;
    public static final int type_select_btn_nor = 2130838128;
    public static final int type_select_btn_pressed = 2130838129;
    public static final int unread = 2130838130;
    public static final int userinfo_add_attention = 2130838131;
    public static final int vertical_separation_line = 2130838132;
    public static final int vertical_separation_line_repeat = 2130838133;
    public static final int voice_mode_btn_bg = 2130838134;
    public static final int voice_mode_btn_nor = 2130838135;
    public static final int voice_mode_btn_pressed = 2130838136;
    public static final int voice_rcd_btn_nor = 2130838137;
    public static final int volume = 2130838138;
    public static final int wall_btn_text_color = 2130838139;
    public static final int wall_count_limit = 2130838140;
    public static final int wall_count_limit_01 = 2130838141;
    public static final int wall_count_limit_02 = 2130838142;
    public static final int wall_edit_button_post = 2130838143;
    public static final int wall_edit_button_post_red = 2130838144;
    public static final int wall_edit_view_bkg = 2130838145;
    public static final int wall_loading = 2130838146;
    public static final int wall_loading_rotate = 2130838147;
    /**
     * Trailing-group entry 2130838160, which falls between transparent (2130838159) and
     * transparent_background (2130838161) by value. wall_loading_rotate above is 2130838147 and
     * widgetmessage below is 2130838148, so the run does not skip a number here.
     */
    public static final int widget_edit_block_bg_normal = 2130838160;
    public static final int widgetmessage = 2130838148;
    public static final int wifisms_goto = 2130838149;
    public static final int xiang_qin = 2130838150;
    public static final int xiang_qin_disable = 2130838151;
    public static final int xiao_xi = 2130838152;
    public static final int xiao_xi_disable = 2130838153;
    public static final int yeepay_icon = 2130838154;
    /**
     * Last and highest value of the ordered run, 2130838155. The run spans 2130838155 - 2130837504
     * + 1 = 652 values, and the seven trailing-group names continue directly above it up to
     * 2130838162.
     */
    public static final int zhu_ce = 2130838155;

    /**
     * An empty public constructor. Creating an instance adds nothing, since every field is static
     * and is reached through the class name whether or not any object exists.
     */
    public R$drawable() {
    }
}
