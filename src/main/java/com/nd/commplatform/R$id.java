/*
 * Holds the int view ids that layouts and Java code use to name views, for example as the argument
 * to findViewById. Each constant's upper 16 bits are 0x7f09 and only the low 16 bits differ, so
 * one id tells one view apart from another. There are no methods and no mutable state, so calls
 * can come in any order. Every field is a static final int set from a literal, which makes it a
 * compile-time constant. Java copies such constants into each class that reads them when that
 * class is compiled, so a changed value reaches a reader only when the reader is recompiled.
 */
package com.nd.commplatform;

/**
 * Resource id定义
 */
public final class R$id {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x09 (shared by every constant here) and a 16-bit entry index. Here the entry index is
     * 0x0021, or 33, so the id in decimal is 2130706432 + 589824 + 33 = 2131296289. The value is
     * positive and non-zero, so a lookup can tell it apart from 0 and from View.NO_ID (-1).
     */
    public static final int AutoCompleteTextView01 = 0x7f090021;
    /**
     * Java field names are case-sensitive, so Charm (entry 0x8e) and charmNo (entry 0x89) are two
     * unrelated constants. Code that asks for one gets a different view from code that asks for
     * the other, even when the names look alike.
     */
    public static final int Charm = 0x7f09008e;
    public static final int ImageView01 = 0x7f090067;
    public static final int ImageView02 = 0x7f090068;
    /**
     * IsHaveLoverRoom, IsMobileConfirmed and IsProfileComplete hold int view ids, not flags. They
     * take entries 0x18e, 0x18c and 0x18d, and reading one tells nothing about the state it names.
     * Any yes/no result must come from the view they identify.
     */
    public static final int IsHaveLoverRoom = 0x7f09018e;
    public static final int IsMobileConfirmed = 0x7f09018c;
    public static final int IsProfileComplete = 0x7f09018d;
    /**
     * ItemImage (0x140), ItemName (0x137) and ItemText (0x141) are separate from the lower-case
     * itemInfo, itemPic, itemPrice, itemCount, image_item and my_item further down. Swapping a
     * capitalised name for a lower-case one compiles, but it points at another view.
     */
    public static final int ItemImage = 0x7f090140;
    public static final int ItemName = 0x7f090137;
    public static final int ItemText = 0x7f090141;
    public static final int JobProvince = 0x7f09008d;
    /**
     * NumberPicker1 and NumberPicker2 hold adjacent entries 0x30d and 0x30e. Neighbouring values
     * show nothing about how the views relate, so code should name each constant directly rather
     * than add 1 to one id to reach the other.
     */
    public static final int NumberPicker1 = 0x7f09030d;
    public static final int NumberPicker2 = 0x7f09030e;
    public static final int ProgressBar01 = 0x7f090060;
    /**
     * RoomImage, RoomNum and RoomTitle take entries 0x142 to 0x144. The lower-case roomTitle
     * further down is entry 0x158, a different id, so the two title names can't replace each
     * other.
     */
    public static final int RoomImage = 0x7f090142;
    public static final int RoomNum = 0x7f090143;
    public static final int RoomTitle = 0x7f090144;
    public static final int ScrollView01 = 0x7f090168;
    /**
     * The numeric suffix does not follow the value order: TextView01 is entry 0x69, while
     * TextView02 and TextView03 are 0x29 and 0x2a. The lower-case textView1 (0x14f) is yet another
     * id. Sorting by suffix and sorting by value give different sequences.
     */
    public static final int TextView01 = 0x7f090069;
    public static final int TextView02 = 0x7f090029;
    public static final int TextView03 = 0x7f09002a;
    /**
     * addPaper (0x15f) sits between prevPage (0x15e) and nextPage (0x160). Those three, with
     * paperViewPager (0x161), form a run of four consecutive entries from 0x15e to 0x161.
     */
    public static final int addPaper = 0x7f09015f;
    public static final int add_camera_btn = 0x7f090189;
    public static final int add_friend_btn = 0x7f090167;
    public static final int add_friend_msg = 0x7f090064;
    public static final int age = 0x7f09008c;
    /**
     * arrow_down is entry 0x2e2 and arrow_up is 0x2de. header2 (0x2dd), scroll (0x2df), tracks
     * (0x2e0) and footer (0x2e1) fill the gaps, so entries 0x2dd to 0x2e2 are all taken by these
     * six names.
     */
    public static final int arrow_down = 0x7f0902e2;
    public static final int arrow_up = 0x7f0902de;
    /**
     * attention_text (0x195) and attetion_layout (0x194) must be written exactly as spelled here.
     * Java resolves the field only by its exact identifier, and a layout or code that uses another
     * spelling won't link to these values.
     */
    public static final int attention_text = 0x7f090195;
    public static final int attetion_layout = 0x7f090194;
    public static final int awesomepager = 0x7f090081;
    public static final int birthday = 0x7f090305;
    /**
     * The bn-prefixed names take entries 0x59 to 0x5c for bnRegist, bnLogin, bnOk and bnCancel,
     * while bnEdit stands apart at 0x3c. They are grouped only by their names, not by value.
     */
    public static final int bnCancel = 0x7f09005c;
    public static final int bnEdit = 0x7f09003c;
    public static final int bnLogin = 0x7f09005a;
    public static final int bnOk = 0x7f09005b;
    public static final int bnRegist = 0x7f090059;
    public static final int btSearch = 0x7f090022;
    public static final int buyButton = 0x7f09013c;
    public static final int buy_item = 0x7f09013d;
    public static final int charmNo = 0x7f090089;
    /**
     * Most chatting_ ids lie between entries 0x8f and 0xa9. chatting_content_et (0x15d) and
     * chatting_history_lv (0x15c) fall well outside that run, so the prefix alone doesn't predict
     * an id's range.
     */
    public static final int chatFooter = 0x7f090094;
    public static final int chatFooterStart = 0x7f090099;
    public static final int chatting_anim_area = 0x7f0900a3;
    public static final int chatting_avatar = 0x7f090090;
    public static final int chatting_avatar_iv = 0x7f09009e;
    public static final int chatting_content = 0x7f090097;
    public static final int chatting_content_area = 0x7f0900a4;
    public static final int chatting_content_et = 0x7f09015d;
    public static final int chatting_content_itv = 0x7f0900a0;
    public static final int chatting_content_iv = 0x7f0900a2;
    public static final int chatting_content_listview = 0x7f090093;
    public static final int chatting_history_lv = 0x7f09015c;
    public static final int chatting_info = 0x7f09008f;
    public static final int chatting_last_login = 0x7f090092;
    public static final int chatting_pic = 0x7f0900a9;
    public static final int chatting_send_btn = 0x7f090098;
    public static final int chatting_smile_btn = 0x7f090095;
    public static final int chatting_start_btn = 0x7f09009c;
    public static final int chatting_state_iv = 0x7f0900a5;
    public static final int chatting_time_tv = 0x7f09009d;
    public static final int chatting_user_tv = 0x7f0900a1;
    public static final int chatting_username = 0x7f090091;
    public static final int chatting_voice_play_anim_tv = 0x7f0900a8;
    public static final int chatting_wordcount_tv = 0x7f09009b;
    public static final int childTo = 0x7f09030c;
    /**
     * The eight cupid_quiz_result_ constants fill entries 0xaa to 0xb1 with no gap: 0xb1 - 0xaa +
     * 1 = 8. The title takes the first entry and the listview the last.
     */
    public static final int cupid_quiz_result_addfriend = 0x7f0900b0;
    public static final int cupid_quiz_result_age = 0x7f0900ae;
    public static final int cupid_quiz_result_close_btn = 0x7f0900ab;
    public static final int cupid_quiz_result_image = 0x7f0900ac;
    public static final int cupid_quiz_result_listview = 0x7f0900b1;
    public static final int cupid_quiz_result_location = 0x7f0900af;
    public static final int cupid_quiz_result_title = 0x7f0900aa;
    public static final int cupid_quiz_result_username = 0x7f0900ad;
    /**
     * The eleven cupid_reply_ constants fill entries 0xb2 to 0xbc, since 0xbc - 0xb2 + 1 = 11.
     * They follow straight after the cupid_quiz_result_ block.
     */
    public static final int cupid_reply_addfriend = 0x7f0900b8;
    public static final int cupid_reply_age = 0x7f0900b6;
    public static final int cupid_reply_close_btn = 0x7f0900b3;
    public static final int cupid_reply_content = 0x7f0900bc;
    public static final int cupid_reply_image = 0x7f0900b4;
    public static final int cupid_reply_location = 0x7f0900b7;
    public static final int cupid_reply_question_content = 0x7f0900ba;
    public static final int cupid_reply_question_user_avatar = 0x7f0900b9;
    public static final int cupid_reply_title = 0x7f0900b2;
    public static final int cupid_reply_user_avatar = 0x7f0900bb;
    public static final int cupid_reply_username = 0x7f0900b5;
    /**
     * The cupid_report_ constants are spread over entries 0xbd to 0xd7. cupid_report_time (0xbd)
     * and cupid_report_start_time (0xbe) hold the lowest two, and cupid_report_reply_content
     * (0xd7) holds the highest.
     */
    public static final int cupid_report_female_choose_list = 0x7f0900c4;
    public static final int cupid_report_female_rights_list = 0x7f0900c1;
    public static final int cupid_report_list_activity_expire_time = 0x7f0900ca;
    public static final int cupid_report_list_activity_image = 0x7f0900c8;
    public static final int cupid_report_list_activity_listview = 0x7f0900cd;
    public static final int cupid_report_list_activity_location = 0x7f0900cb;
    public static final int cupid_report_list_activity_maxreport = 0x7f0900cc;
    public static final int cupid_report_list_activity_start_time = 0x7f0900c9;
    public static final int cupid_report_list_status = 0x7f0900c7;
    public static final int cupid_report_male_choose_list = 0x7f0900c3;
    public static final int cupid_report_male_rights_list = 0x7f0900c2;
    public static final int cupid_report_match_result_list = 0x7f0900c5;
    public static final int cupid_report_no_match_result = 0x7f0900c6;
    public static final int cupid_report_participators_list = 0x7f0900bf;
    public static final int cupid_report_question_content = 0x7f0900d3;
    public static final int cupid_report_question_user_avatar = 0x7f0900d2;
    public static final int cupid_report_quiz_list = 0x7f0900c0;
    public static final int cupid_report_reply_button = 0x7f0900d6;
    public static final int cupid_report_reply_content = 0x7f0900d7;
    public static final int cupid_report_reply_text = 0x7f0900d5;
    public static final int cupid_report_reply_user_avatar = 0x7f0900d4;
    public static final int cupid_report_start_time = 0x7f0900be;
    public static final int cupid_report_time = 0x7f0900bd;
    /**
     * The eight cupid_setting_ constants fill entries 0xd8 to 0xdf. In value order the two
     * question text ids come before their question views: question_text1 is 0xda and question1 is
     * 0xdb.
     */
    public static final int cupid_setting_condition = 0x7f0900d8;
    public static final int cupid_setting_friends = 0x7f0900de;
    public static final int cupid_setting_next_btn = 0x7f0900df;
    public static final int cupid_setting_question1 = 0x7f0900db;
    public static final int cupid_setting_question2 = 0x7f0900dd;
    public static final int cupid_setting_question_text1 = 0x7f0900da;
    public static final int cupid_setting_question_text2 = 0x7f0900dc;
    public static final int cupid_setting_questions = 0x7f0900d9;
    /**
     * The dating_ names run from entry 0xe0 up to 0x12a, but not in name order. dating_add_friend
     * is 0x123, dating_avatars is 0x117, and dating_avtar1 and dating_avtar2 are 0xe4 and 0xe8.
     * Their spelling must be kept exactly as given.
     */
    public static final int dating_add_friend = 0x7f090123;
    public static final int dating_avatar_row1 = 0x7f090128;
    public static final int dating_avatar_row2 = 0x7f090129;
    public static final int dating_avatars = 0x7f090117;
    public static final int dating_avtar1 = 0x7f0900e4;
    public static final int dating_avtar2 = 0x7f0900e8;
    public static final int dating_choose_item_layout = 0x7f0900ea;
    public static final int dating_choose_name1 = 0x7f0900e5;
    public static final int dating_choose_name2 = 0x7f0900e9;
    public static final int dating_choose_result_close = 0x7f0900e1;
    public static final int dating_choose_result_title = 0x7f0900e0;
    public static final int dating_choose_text = 0x7f0900e6;
    /**
     * dating_choose_trl_name1 (0xe3) and dating_choose_name1 (0xe5) are distinct ids, as are the
     * pair ending in 2 (0xe7 and 0xe9). The trl and non-trl forms point at different views.
     */
    public static final int dating_choose_trl_name1 = 0x7f0900e3;
    public static final int dating_choose_trl_name2 = 0x7f0900e7;
    public static final int dating_choose_trl_prop = 0x7f0900ec;
    public static final int dating_give_text = 0x7f0900eb;
    /**
     * The dating_input_ constants, from avatar 0xf1 to send_button 0xfb, share that span with
     * dating_smiling_face_btn (0xf9). That constant lacks the dating_input_ prefix but falls
     * between counter (0xf8) and faq (0xfa).
     */
    public static final int dating_input_avatar = 0x7f0900f1;
    public static final int dating_input_counter = 0x7f0900f8;
    public static final int dating_input_faq = 0x7f0900fa;
    public static final int dating_input_question = 0x7f0900f6;
    public static final int dating_input_question_scrollview = 0x7f0900f5;
    public static final int dating_input_send_button = 0x7f0900fb;
    public static final int dating_input_text = 0x7f0900f7;
    public static final int dating_input_userage = 0x7f0900f3;
    public static final int dating_input_userlocation = 0x7f0900f4;
    public static final int dating_input_username = 0x7f0900f2;
    public static final int dating_item = 0x7f0900ed;
    public static final int dating_item_name = 0x7f0900ee;
    public static final int dating_message_list = 0x7f09011b;
    public static final int dating_next_btn = 0x7f09012a;
    public static final int dating_number_text = 0x7f0900ef;
    /**
     * The dating_online_ constants cover entries 0xfd to 0x105. friend_verify_avatar, declared far
     * below, takes 0x100 in the middle of that span, so a range test over 0xfd..0x105 would also
     * match it.
     */
    public static final int dating_online_avatar = 0x7f0900fd;
    public static final int dating_online_dating_button = 0x7f0900ff;
    public static final int dating_online_invite_button = 0x7f0900fe;
    public static final int dating_online_user_status = 0x7f090104;
    public static final int dating_online_user_ticket = 0x7f090105;
    public static final int dating_online_userage = 0x7f090102;
    public static final int dating_online_usercity = 0x7f090103;
    public static final int dating_online_username = 0x7f090101;
    public static final int dating_quiz_question = 0x7f090106;
    public static final int dating_quiz_question_answers = 0x7f090107;
    public static final int dating_quiz_question_next_btn = 0x7f090108;
    public static final int dating_quiz_result_answer_content = 0x7f09010a;
    public static final int dating_quiz_result_answer_image = 0x7f090109;
    public static final int dating_quiz_result_answer_listview = 0x7f09010f;
    public static final int dating_quiz_result_close_btn = 0x7f09010d;
    public static final int dating_quiz_result_listview = 0x7f09010c;
    public static final int dating_quiz_result_listview_layout = 0x7f09010b;
    public static final int dating_quiz_result_question = 0x7f09010e;
    public static final int dating_reply_avatar = 0x7f090112;
    public static final int dating_reply_close_btn = 0x7f090111;
    public static final int dating_reply_content = 0x7f090116;
    public static final int dating_reply_title = 0x7f090110;
    public static final int dating_reply_userage = 0x7f090114;
    public static final int dating_reply_userlocation = 0x7f090115;
    public static final int dating_reply_username = 0x7f090113;
    public static final int dating_room_avatar_toggle_bar = 0x7f09011a;
    public static final int dating_room_female_row = 0x7f090118;
    public static final int dating_room_male_row = 0x7f090119;
    public static final int dating_smiling_face_btn = 0x7f0900f9;
    public static final int dating_start_btn = 0x7f09011d;
    public static final int dating_start_layout = 0x7f09011c;
    public static final int dating_user_age = 0x7f090121;
    public static final int dating_user_avatar = 0x7f09011f;
    public static final int dating_user_list_listview = 0x7f09011e;
    public static final int dating_user_location = 0x7f090122;
    public static final int dating_user_name = 0x7f090120;
    public static final int dating_user_profile_close_btn = 0x7f090127;
    public static final int dating_user_profile_layout = 0x7f090125;
    public static final int dating_user_profile_scroll = 0x7f090124;
    public static final int dating_user_profile_title = 0x7f090126;
    /**
     * decrement (0x2da), increment (0x2d8) and timepicker_input (0x2d9) take three adjacent
     * entries. pref_num_picker (0x2db) and problemText (0x2dc) follow them directly.
     */
    public static final int decrement = 0x7f0902da;
    public static final int detail_message_dialog_close_btn = 0x7f090180;
    public static final int detail_message_dialog_message = 0x7f090181;
    public static final int detail_message_dialog_title = 0x7f09017f;
    public static final int detailed_description = 0x7f09013b;
    public static final int dialog_close = 0x7f090151;
    public static final int dialog_title = 0x7f090150;
    public static final int faMale = 0x7f09015b;
    public static final int fans_layout = 0x7f090196;
    public static final int fans_text = 0x7f090197;
    /**
     * The find_ and guide_ constants mix within entries 0x0b to 0x14. guide_find_province is 0x0b
     * and guide_findFrisWith10s is 0x14, while find_age_title and find_city_title sit at 0x0f and
     * 0x0e, between the guide ids.
     */
    public static final int find_age_blood = 0x7f090012;
    public static final int find_age_title = 0x7f09000f;
    public static final int find_city_title = 0x7f09000e;
    public static final int find_constellation_title = 0x7f090013;
    public static final int flSplash = 0x7f090061;
    public static final int footer = 0x7f0902e1;
    /**
     * Apart from friend_verify_avatar (0x100), the friend_verify_ ids take 0x12f to 0x134, and
     * friend_verifyinfo_layout is 0xfc. The three values show that one name prefix can span
     * unrelated stretches of entries.
     */
    public static final int friend_verify_age = 0x7f090130;
    public static final int friend_verify_agree_button = 0x7f090133;
    public static final int friend_verify_avatar = 0x7f090100;
    public static final int friend_verify_location = 0x7f090131;
    public static final int friend_verify_msg = 0x7f090132;
    public static final int friend_verify_reject_button = 0x7f090134;
    public static final int friend_verify_username = 0x7f09012f;
    public static final int friend_verifyinfo_layout = 0x7f0900fc;
    public static final int galleryImage = 0x7f090135;
    public static final int galleryLoading = 0x7f090136;
    public static final int gallery_upload = 0x7f09019f;
    public static final int gridview = 0x7f0900f0;
    public static final int groupTo = 0x7f09030f;
    public static final int group_count_tv = 0x7f09031e;
    public static final int guide_findFrisWith10s = 0x7f090014;
    public static final int guide_find_province = 0x7f09000b;
    public static final int guide_find_sex = 0x7f09000d;
    public static final int guide_find_zodiac = 0x7f090010;
    public static final int guide_title_sex = 0x7f09000c;
    public static final int guide_title_zodiac = 0x7f090011;
    public static final int gv_first = 0x7f090027;
    public static final int header2 = 0x7f0902dd;
    public static final int hello_msg_addfriend = 0x7f09014b;
    public static final int hello_msg_age = 0x7f090149;
    public static final int hello_msg_avatar = 0x7f090147;
    public static final int hello_msg_close_btn = 0x7f090146;
    public static final int hello_msg_location = 0x7f09014a;
    public static final int hello_msg_title = 0x7f090145;
    public static final int hello_msg_username = 0x7f090148;
    public static final int image_item = 0x7f09013f;
    public static final int image_top = 0x7f090085;
    public static final int increment = 0x7f0902d8;
    public static final int input_from_dialog = 0x7f09007f;
    public static final int invitecode = 0x7f090303;
    public static final int invitecodetip = 0x7f090304;
    public static final int itemApply = 0x7f0901a2;
    public static final int itemCount = 0x7f0901a1;
    public static final int itemInfo = 0x7f090138;
    public static final int itemPic = 0x7f09008a;
    public static final int itemPrice = 0x7f09013a;
    public static final int items = 0x7f090309;
    public static final int ivGental = 0x7f09003b;
    public static final int ivPortrait = 0x7f09003a;
    public static final int iv_icon = 0x7f090087;
    public static final int joinTask = 0x7f090314;
    /**
     * l1l1 (0x31c) and l1l1i1 (0x31d) are plain field names like any other here and must be used
     * exactly as written. Code that names them compiles to their literal values.
     */
    public static final int l1l1 = 0x7f09031c;
    public static final int l1l1i1 = 0x7f09031d;
    public static final int linearLayout1 = 0x7f09014d;
    public static final int listview = 0x7f09014c;
    public static final int llAttention = 0x7f090042;
    public static final int llFans = 0x7f090046;
    public static final int llTopic = 0x7f090047;
    public static final int loginBar = 0x7f09005d;
    public static final int loginBarMsg = 0x7f09005e;
    public static final int login_91 = 0x7f090155;
    public static final int login_password_text = 0x7f090153;
    public static final int login_register = 0x7f090154;
    public static final int login_username_text = 0x7f090152;
    public static final int love_wall_tab = 0x7f090172;
    public static final int loverTree = 0x7f090156;
    public static final int loverTreeLevel = 0x7f090159;
    public static final int lovewall_input_count = 0x7f09016e;
    public static final int lovewall_input_submit = 0x7f090170;
    public static final int lovewall_input_text = 0x7f09016d;
    public static final int lovewall_message = 0x7f090169;
    public static final int lovewall_tab_group = 0x7f090171;
    public static final int lovewall_visit_num = 0x7f09016b;
    public static final int lyAddress = 0x7f09003e;
    public static final int lyBtns = 0x7f090058;
    public static final int lyIntro = 0x7f090050;
    public static final int lyPortrait = 0x7f090039;
    public static final int lyTitleBar = 0x7f09002b;
    public static final int lyfillinfo = 0x7f090028;
    public static final int main_activity_img_bar = 0x7f09017b;
    public static final int main_activity_img_bar_image = 0x7f09017c;
    public static final int main_activity_img_msg_bar = 0x7f090178;
    public static final int main_activity_img_msg_bar_image = 0x7f090179;
    public static final int main_activity_img_msg_bar_text = 0x7f09017a;
    public static final int main_radio = 0x7f09001e;
    public static final int male = 0x7f09015a;
    public static final int marry_info_layout = 0x7f09019d;
    /**
     * The four menu_ constants hold entries 0x31f to 0x322. Because they are compile-time
     * constants, Java accepts them as case labels in a switch on an int id, which a run-time
     * lookup would not allow.
     */
    public static final int menu_exit_item = 0x7f090320;
    public static final int menu_pref_item = 0x7f09031f;
    public static final int menu_search_condition = 0x7f090321;
    public static final int menu_search_precise = 0x7f090322;
    public static final int mode_msg_btn = 0x7f090187;
    public static final int mode_prompt_btn = 0x7f090186;
    public static final int moreItemsListView = 0x7f09006a;
    public static final int more_items_91_center = 0x7f090184;
    public static final int more_items_check_update = 0x7f090183;
    public static final int msgContent = 0x7f0900d1;
    public static final int msgImage = 0x7f0900ce;
    public static final int msgTime = 0x7f09009f;
    public static final int msgType = 0x7f0900cf;
    public static final int msg_type_chooser = 0x7f090185;
    public static final int mversion = 0x7f090086;
    public static final int my_details_activity_edit_avatar = 0x7f09018b;
    public static final int my_details_layout = 0x7f09018a;
    public static final int my_item = 0x7f09013e;
    public static final int my_love_wall_tab = 0x7f090173;
    public static final int mydetails_toolbar = 0x7f09018f;
    public static final int mydetails_toolbar_attetion = 0x7f090191;
    public static final int mydetails_toolbar_chat = 0x7f090193;
    public static final int mydetails_toolbar_gift = 0x7f090192;
    public static final int mydetails_toolbar_sayhi = 0x7f090190;
    /**
     * The nd_-prefixed constants take most of entries 0x1a3 to 0x2d7, with nd_left_btn_id and
     * nd_right_btn_id as the two exceptions at 0x000 and 0x001. The nd_ prefix is only part of
     * each name, and the compiler attaches no grouping to it.
     */
    public static final int nd_91bean_manage_layout = 0x7f090232;
    public static final int nd_account_email_item_title = 0x7f0901a3;
    public static final int nd_account_login_account = 0x7f0901ae;
    public static final int nd_account_login_autologin = 0x7f0901b4;
    public static final int nd_account_login_forget_password = 0x7f0901b9;
    public static final int nd_account_login_is_autologin = 0x7f0901b5;
    public static final int nd_account_login_item_checked = 0x7f0901a8;
    public static final int nd_account_login_item_delete = 0x7f0901a6;
    public static final int nd_account_login_item_layout = 0x7f0901a5;
    public static final int nd_account_login_item_title = 0x7f0901a7;
    public static final int nd_account_login_layout = 0x7f0901a4;
    /**
     * nd_account_login_layout (0x1a4), nd_account_login_layout_land (0x1a9) and
     * nd_account_login_layout_portrait (0x1ba) are three separate ids. Code that looks up one of
     * them finds a view only if the inflated layout contains that exact id.
     */
    public static final int nd_account_login_layout_land = 0x7f0901a9;
    public static final int nd_account_login_layout_portrait = 0x7f0901ba;
    public static final int nd_account_login_log = 0x7f0901b1;
    public static final int nd_account_login_more = 0x7f0901af;
    public static final int nd_account_login_other = 0x7f0901b7;
    public static final int nd_account_login_other_layout = 0x7f0901b6;
    public static final int nd_account_login_password = 0x7f0901b0;
    public static final int nd_account_login_reg = 0x7f0901b3;
    public static final int nd_account_login_reg_tips = 0x7f0901b2;
    public static final int nd_account_other_login_cannot_unbinded_group = 0x7f0901c7;
    public static final int nd_account_other_login_group = 0x7f0901c6;
    public static final int nd_account_other_login_layout = 0x7f0901c4;
    public static final int nd_account_other_login_unbinded_group = 0x7f0901c5;
    public static final int nd_account_register_account = 0x7f0901bd;
    public static final int nd_account_register_agreement = 0x7f0901c2;
    public static final int nd_account_register_agreement_content = 0x7f0901cd;
    public static final int nd_account_register_agreement_layout = 0x7f0901cc;
    public static final int nd_account_register_complete = 0x7f0901ca;
    public static final int nd_account_register_is_agree = 0x7f0901c1;
    public static final int nd_account_register_layout = 0x7f0901c8;
    public static final int nd_account_register_login = 0x7f0901c9;
    public static final int nd_account_register_nickname = 0x7f0901c3;
    public static final int nd_account_register_password = 0x7f0901be;
    public static final int nd_account_register_phone_agreement = 0x7f0901d3;
    public static final int nd_account_register_phone_code = 0x7f0901d1;
    public static final int nd_account_register_phone_gain = 0x7f0901d4;
    public static final int nd_account_register_phone_is_agree = 0x7f0901d2;
    public static final int nd_account_register_phone_layout = 0x7f0901ce;
    public static final int nd_account_register_phone_password = 0x7f0901d0;
    public static final int nd_account_register_phone_phone = 0x7f0901cf;
    public static final int nd_account_register_quick = 0x7f0901cb;
    public static final int nd_account_register_titlebar = 0x7f0901bb;
    public static final int nd_account_secret_find_layout = 0x7f0901d5;
    public static final int nd_account_secret_set_layout = 0x7f0901d7;
    public static final int nd_account_sina_account = 0x7f0901d9;
    public static final int nd_account_sina_content = 0x7f0901db;
    public static final int nd_account_sina_layout = 0x7f0901d8;
    public static final int nd_account_sina_password = 0x7f0901da;
    public static final int nd_add_goods = 0x7f090200;
    public static final int nd_address = 0x7f09029e;
    public static final int nd_address_label = 0x7f09029d;
    public static final int nd_app_image = 0x7f0901eb;
    public static final int nd_app_name = 0x7f0901e7;
    public static final int nd_appname = 0x7f09021a;
    public static final int nd_appname_txt = 0x7f0901dc;
    public static final int nd_appversion = 0x7f09021b;
    public static final int nd_banner_title = 0x7f0901e3;
    public static final int nd_bind_group_code = 0x7f0901f1;
    public static final int nd_bind_third_account = 0x7f0902b1;
    public static final int nd_bind_third_account_timeout = 0x7f0902b3;
    public static final int nd_bind_third_account_timeout_parent = 0x7f0902b2;
    public static final int nd_borndata = 0x7f09029c;
    public static final int nd_borndata_label = 0x7f09029b;
    public static final int nd_cancel_btn = 0x7f090247;
    public static final int nd_cancle_download = 0x7f0902a6;
    public static final int nd_company = 0x7f09021c;
    public static final int nd_confirm_pay = 0x7f090294;
    public static final int nd_content = 0x7f0901f9;
    public static final int nd_control_center = 0x7f0901ed;
    public static final int nd_count_text = 0x7f09027a;
    public static final int nd_curren_account = 0x7f090292;
    public static final int nd_debug = 0x7f09021d;
    public static final int nd_down_tips = 0x7f0901ec;
    public static final int nd_empty_listview_no_data_txt = 0x7f0901e5;
    public static final int nd_empty_listview_txt = 0x7f0901e4;
    public static final int nd_enhance_advice_btn = 0x7f0901df;
    public static final int nd_error_desc = 0x7f09027e;
    public static final int nd_error_image = 0x7f09027d;
    public static final int nd_feedback_edit = 0x7f0901e1;
    public static final int nd_feedback_type_group = 0x7f0901de;
    public static final int nd_find_password_bind = 0x7f0901f6;
    public static final int nd_find_password_bind_edit_account = 0x7f0901f0;
    public static final int nd_find_password_bind_edit_code = 0x7f0901f5;
    public static final int nd_find_password_bind_edit_phone_number = 0x7f0901f2;
    public static final int nd_find_password_gain = 0x7f0901f4;
    public static final int nd_find_password_gain_text = 0x7f0901f3;
    public static final int nd_find_password_layout = 0x7f0901ee;
    public static final int nd_find_password_tips = 0x7f0901ef;
    public static final int nd_footer_more_loading = 0x7f090218;
    public static final int nd_forget_password_layout = 0x7f0901b8;
    /**
     * nd_frist_id (0x286), nd_second_id (0x287), nd_third_id (0x288) and nd_fourth_id (0x289) hold
     * consecutive entries. The names appear in alphabetical position, so the four are split across
     * the file even though their values are adjacent.
     */
    public static final int nd_fourth_id = 0x7f090289;
    public static final int nd_frist_id = 0x7f090286;
    public static final int nd_goods_action_btn = 0x7f090212;
    public static final int nd_goods_buy_max_txt = 0x7f09020b;
    public static final int nd_goods_buy_time_txt = 0x7f09020a;
    public static final int nd_goods_content = 0x7f090216;
    public static final int nd_goods_count = 0x7f0901ff;
    public static final int nd_goods_count_rl = 0x7f0901fd;
    public static final int nd_goods_desc_rl = 0x7f090207;
    public static final int nd_goods_desc_title = 0x7f090206;
    public static final int nd_goods_desc_txt = 0x7f09020c;
    public static final int nd_goods_detail_left_rl = 0x7f0901fb;
    public static final int nd_goods_detail_right_rl = 0x7f090201;
    public static final int nd_goods_flag_image = 0x7f090211;
    public static final int nd_goods_icon = 0x7f0901fc;
    public static final int nd_goods_image = 0x7f090210;
    public static final int nd_goods_item_content_rl = 0x7f090213;
    public static final int nd_goods_listview = 0x7f09020e;
    public static final int nd_goods_name = 0x7f090202;
    public static final int nd_goods_name_txt = 0x7f090214;
    public static final int nd_goods_price_org_txt = 0x7f090203;
    public static final int nd_goods_price_rl = 0x7f0901fa;
    public static final int nd_goods_price_sale_txt = 0x7f090204;
    public static final int nd_goods_price_txt = 0x7f090215;
    public static final int nd_goods_use_time_txt = 0x7f090209;
    public static final int nd_goods_valid_time_txt = 0x7f090208;
    public static final int nd_guest_regist = 0x7f0901bf;
    public static final int nd_head_rl = 0x7f09020f;
    public static final int nd_invite_sinafriend_layout = 0x7f0902c1;
    public static final int nd_laster_version = 0x7f0901e8;
    /**
     * nd_left_btn_id has entry index 0, the lowest here, so its full value is 0x7f090000, or
     * 2131296256 in decimal. It is still non-zero because the package and type bytes are set, and
     * a zero check won't mistake it for "no id".
     */
    public static final int nd_left_btn_id = 0x7f090000;
    public static final int nd_listview_footer_txt = 0x7f090217;
    public static final int nd_listview_template = 0x7f090219;
    public static final int nd_local_album_btn = 0x7f090245;
    public static final int nd_login = 0x7f0901c0;
    public static final int nd_merchantInfo = 0x7f0901ea;
    public static final int nd_message_back = 0x7f0902d2;
    public static final int nd_message_content = 0x7f0902cf;
    public static final int nd_message_refresh_btn = 0x7f0902d3;
    public static final int nd_message_switcher_root_rl = 0x7f0902d0;
    public static final int nd_message_time_txt = 0x7f0902ce;
    public static final int nd_money_text = 0x7f09027b;
    public static final int nd_more_account_account_id = 0x7f090222;
    public static final int nd_more_account_bind_layout = 0x7f090228;
    public static final int nd_more_account_bind_phonenumber_label = 0x7f09022e;
    public static final int nd_more_account_bind_phonenumber_new = 0x7f09022d;
    public static final int nd_more_account_bind_phonenumber_status = 0x7f09022f;
    public static final int nd_more_account_bind_switch = 0x7f090230;
    public static final int nd_more_account_cannot_bind_layout = 0x7f09022b;
    public static final int nd_more_account_cannot_bind_title = 0x7f09022c;
    public static final int nd_more_account_is_autologin = 0x7f090231;
    public static final int nd_more_account_layout = 0x7f090221;
    public static final int nd_more_account_other = 0x7f090226;
    public static final int nd_more_account_other_binded_title = 0x7f09022a;
    public static final int nd_more_account_other_icon = 0x7f090227;
    public static final int nd_more_account_other_title = 0x7f090229;
    public static final int nd_more_account_password = 0x7f090224;
    public static final int nd_more_account_password_title = 0x7f090225;
    public static final int nd_more_change_account = 0x7f090257;
    public static final int nd_more_consume_detail_item_app = 0x7f090236;
    public static final int nd_more_consume_detail_item_date = 0x7f090235;
    public static final int nd_more_consume_detail_item_money = 0x7f090239;
    public static final int nd_more_consume_detail_item_number = 0x7f090238;
    public static final int nd_more_consume_detail_item_order = 0x7f090234;
    public static final int nd_more_consume_detail_item_product = 0x7f090237;
    public static final int nd_more_consume_detail_layout = 0x7f090233;
    public static final int nd_more_consume_layout = 0x7f09023a;
    public static final int nd_more_info_address = 0x7f090244;
    public static final int nd_more_info_date = 0x7f090243;
    public static final int nd_more_info_layout = 0x7f09023b;
    public static final int nd_more_info_nickname = 0x7f090241;
    public static final int nd_more_info_portrait = 0x7f09023e;
    public static final int nd_more_info_portrait_add = 0x7f09023d;
    public static final int nd_more_info_portrait_edit = 0x7f09023f;
    public static final int nd_more_info_portrait_layout = 0x7f09023c;
    public static final int nd_more_info_real_name = 0x7f090240;
    public static final int nd_more_info_sex = 0x7f090242;
    public static final int nd_more_more_about = 0x7f09025c;
    public static final int nd_more_more_account = 0x7f09024c;
    public static final int nd_more_more_account_line = 0x7f09024d;
    public static final int nd_more_more_feekback = 0x7f09025a;
    public static final int nd_more_more_feekback_line = 0x7f09025b;
    public static final int nd_more_more_info = 0x7f09024a;
    public static final int nd_more_more_info_line = 0x7f09024b;
    public static final int nd_more_more_item_icon = 0x7f090260;
    public static final int nd_more_more_item_layout = 0x7f09025f;
    public static final int nd_more_more_item_separator = 0x7f09025e;
    public static final int nd_more_more_item_title = 0x7f090261;
    public static final int nd_more_more_layout = 0x7f090249;
    public static final int nd_more_more_layout_list = 0x7f090223;
    public static final int nd_more_more_permission = 0x7f09024e;
    public static final int nd_more_more_permission_line = 0x7f09024f;
    public static final int nd_more_more_recharge = 0x7f090250;
    public static final int nd_more_more_recharge_line = 0x7f090251;
    public static final int nd_more_more_records = 0x7f090254;
    public static final int nd_more_more_records_line = 0x7f090256;
    public static final int nd_more_more_records_title = 0x7f090255;
    public static final int nd_more_more_sys_msg = 0x7f090252;
    public static final int nd_more_more_sys_msg_line = 0x7f090253;
    public static final int nd_more_more_update = 0x7f090258;
    public static final int nd_more_more_update_line = 0x7f090259;
    public static final int nd_more_more_version = 0x7f09025d;
    public static final int nd_more_no_password_layout = 0x7f090262;
    public static final int nd_more_no_password_new = 0x7f090264;
    public static final int nd_more_no_password_old = 0x7f090263;
    public static final int nd_more_password_layout = 0x7f090265;
    public static final int nd_more_password_new = 0x7f090267;
    public static final int nd_more_password_old = 0x7f090266;
    public static final int nd_more_permission_check = 0x7f090269;
    public static final int nd_more_permission_check_tip = 0x7f09026a;
    public static final int nd_more_permission_layout = 0x7f090268;
    public static final int nd_more_permission_no = 0x7f09026d;
    public static final int nd_more_permission_no_tip = 0x7f09026e;
    public static final int nd_more_permission_pay_pwd_check = 0x7f09026f;
    public static final int nd_more_permission_yes = 0x7f09026b;
    public static final int nd_more_permission_yes_tip = 0x7f09026c;
    public static final int nd_more_recharge_detail_item_date = 0x7f090271;
    public static final int nd_more_recharge_detail_item_money = 0x7f090273;
    public static final int nd_more_recharge_detail_item_type = 0x7f090272;
    public static final int nd_more_recharge_detail_layout = 0x7f090270;
    public static final int nd_more_recharge_layout = 0x7f090274;
    public static final int nd_more_records_consumes = 0x7f090277;
    public static final int nd_more_records_layout = 0x7f090275;
    public static final int nd_more_records_recharges = 0x7f090276;
    public static final int nd_name = 0x7f090298;
    public static final int nd_name_id = 0x7f0902c3;
    public static final int nd_name_label = 0x7f090297;
    public static final int nd_new_app_desc = 0x7f0901e6;
    public static final int nd_new_message_flag = 0x7f0902cc;
    public static final int nd_nickname = 0x7f090296;
    public static final int nd_nickname_label = 0x7f090295;
    public static final int nd_pay_pass_exit = 0x7f090281;
    public static final int nd_pay_pass_goto_consumes = 0x7f090280;
    public static final int nd_pay_pass_layout = 0x7f09027f;
    public static final int nd_pay_password_check_edit = 0x7f090285;
    public static final int nd_pay_password_check_layout = 0x7f090283;
    public static final int nd_pay_password_check_text = 0x7f090284;
    public static final int nd_pay_select_friend_layout = 0x7f09028a;
    public static final int nd_pay_select_friend_list = 0x7f09028b;
    public static final int nd_pay_success_tips = 0x7f090282;
    public static final int nd_pay_template_count = 0x7f090290;
    public static final int nd_pay_template_current_balance = 0x7f090293;
    public static final int nd_pay_template_layout = 0x7f09028c;
    public static final int nd_pay_template_money = 0x7f090291;
    public static final int nd_pay_template_order_list = 0x7f09028d;
    public static final int nd_pay_template_product = 0x7f09028f;
    public static final int nd_pay_template_recharges = 0x7f09028e;
    public static final int nd_payprogress = 0x7f09020d;
    public static final int nd_photo_share = 0x7f0902af;
    public static final int nd_problem_feedback_btn = 0x7f0901e0;
    public static final int nd_progressBarHorizontal = 0x7f0902a5;
    public static final int nd_progress_tip = 0x7f0902d6;
    public static final int nd_pz_btn = 0x7f090246;
    public static final int nd_recharge_count_rl = 0x7f0902a7;
    public static final int nd_recharge_count_txt = 0x7f0902a8;
    public static final int nd_recharge_desc_txt = 0x7f0902aa;
    public static final int nd_recharge_time_txt = 0x7f0902a9;
    public static final int nd_records_item_id = 0x7f090278;
    public static final int nd_reduce_goods = 0x7f0901fe;
    public static final int nd_remarks = 0x7f0902a1;
    public static final int nd_remarks_label = 0x7f0902a0;
    public static final int nd_remarks_layout = 0x7f09029f;
    public static final int nd_return = 0x7f090248;
    /**
     * nd_right_btn_id has entry index 1 (0x7f090001, decimal 2131296257). nd_title_txt_id (0x002)
     * and nd_title_progress_bar_id (0x003) complete the lowest four entries.
     */
    public static final int nd_right_btn_id = 0x7f090001;
    public static final int nd_sdkcompany = 0x7f090220;
    public static final int nd_sdkname = 0x7f09021e;
    public static final int nd_sdkversion = 0x7f09021f;
    public static final int nd_second_id = 0x7f090287;
    public static final int nd_servicephone_txt = 0x7f0901dd;
    public static final int nd_set_password_confirm = 0x7f0902ae;
    public static final int nd_set_password_layout = 0x7f0902ab;
    public static final int nd_set_password_new = 0x7f0902ad;
    public static final int nd_set_password_old = 0x7f0902ac;
    public static final int nd_sex = 0x7f09029a;
    public static final int nd_sex_label = 0x7f090299;
    public static final int nd_sina_image_id = 0x7f0902c2;
    public static final int nd_sina_sperator_line_id = 0x7f0902c0;
    public static final int nd_softwareName_txt = 0x7f0902a3;
    public static final int nd_softwaredownloadpercent_txt = 0x7f0902a4;
    /**
     * nd_switch_image (0x2a2) and nd_swtich_image (0x2c4) are two different constants with
     * different values. Each name must match the layout or code it pairs with, and merging them
     * would change which view one side finds.
     */
    public static final int nd_switch_image = 0x7f0902a2;
    public static final int nd_swtich_image = 0x7f0902c4;
    public static final int nd_sysmessage_action_rl = 0x7f0902ba;
    public static final int nd_sysmessage_head_image = 0x7f0902bc;
    public static final int nd_sysmessage_head_layout = 0x7f0902b6;
    public static final int nd_sysmessage_head_rl = 0x7f0902bb;
    public static final int nd_sysmessage_head_switch = 0x7f0902bf;
    public static final int nd_sysmessage_head_switch_image = 0x7f0902be;
    public static final int nd_sysmessage_user_nickname = 0x7f0902bd;
    /**
     * nd_sysmessge_content (0x2b8), nd_sysmessge_content_rl (0x2b7) and nd_sysmessge_time (0x2b9)
     * must be used with this exact spelling. They sit beside the nd_sysmessage_ ids at 0x2b6 and
     * 0x2ba to 0x2bf.
     */
    public static final int nd_sysmessge_content = 0x7f0902b8;
    public static final int nd_sysmessge_content_rl = 0x7f0902b7;
    public static final int nd_sysmessge_time = 0x7f0902b9;
    public static final int nd_tel_number_edit = 0x7f0901e2;
    public static final int nd_third_id = 0x7f090288;
    public static final int nd_time = 0x7f0902d7;
    public static final int nd_time_text = 0x7f09027c;
    public static final int nd_tips = 0x7f0901bc;
    public static final int nd_title = 0x7f0902d4;
    /**
     * Two sets of title-bar names exist. nd_title_bar_layout, nd_title_bar_button_left,
     * nd_title_bar_title and nd_title_bar_button_right take 0x1aa to 0x1ad, and
     * nd_title_bar_progressbar is 0x2c5. Separately, nd_title_txt_id and nd_title_progress_bar_id
     * take 0x002 and 0x003.
     */
    public static final int nd_title_bar_button_left = 0x7f0901ab;
    public static final int nd_title_bar_button_right = 0x7f0901ad;
    public static final int nd_title_bar_layout = 0x7f0901aa;
    public static final int nd_title_bar_progressbar = 0x7f0902c5;
    public static final int nd_title_bar_title = 0x7f0901ac;
    public static final int nd_title_progress_bar_id = 0x7f090003;
    public static final int nd_title_txt_id = 0x7f090002;
    public static final int nd_titlepanel = 0x7f0901f8;
    public static final int nd_to_buy = 0x7f090205;
    public static final int nd_topbar = 0x7f0901f7;
    public static final int nd_type_text = 0x7f090279;
    public static final int nd_unbind_third_account = 0x7f0902b5;
    public static final int nd_unbind_third_account_parent = 0x7f0902b4;
    public static final int nd_user_action_btn = 0x7f0902c7;
    public static final int nd_user_content = 0x7f0902ca;
    public static final int nd_user_content_rl = 0x7f0902cb;
    public static final int nd_user_image = 0x7f0902c6;
    public static final int nd_user_item_content_rl = 0x7f0902c8;
    public static final int nd_user_message_title_bar_rl = 0x7f0902d1;
    public static final int nd_user_name_rl = 0x7f0902cd;
    public static final int nd_user_name_txt = 0x7f0902c9;
    public static final int nd_version_size = 0x7f0901e9;
    public static final int nd_version_update = 0x7f0902d5;
    public static final int nd_web_load_progress = 0x7f0901d6;
    public static final int nd_write_message = 0x7f0902b0;
    public static final int newaccountbar = 0x7f090025;
    public static final int nextPage = 0x7f090160;
    public static final int paperViewPager = 0x7f090161;
    public static final int paper_content = 0x7f09019a;
    public static final int paper_list_listview = 0x7f09016c;
    public static final int paper_pic = 0x7f090198;
    public static final int paper_posttime = 0x7f090199;
    public static final int paper_show_visitors = 0x7f09019c;
    public static final int paper_visit_count = 0x7f09019b;
    public static final int photoViewPager = 0x7f0901a0;
    public static final int photo_grid = 0x7f090066;
    public static final int photo_view = 0x7f090065;
    public static final int popup_close_button = 0x7f090164;
    public static final int post_time = 0x7f09016a;
    public static final int pref_num_picker = 0x7f0902db;
    public static final int prevPage = 0x7f09015e;
    public static final int problemText = 0x7f0902dc;
    public static final int progressBar1 = 0x7f09014e;
    public static final int provinceAndCity = 0x7f09012e;
    public static final int rbSearchUser = 0x7f090024;
    public static final int rbSearchWeibo = 0x7f090023;
    public static final int readed_messages = 0x7f09017e;
    /**
     * The seventeen receive_gift_ constants fill entries 0x2e3 to 0x2f3 with no gap: 0x2f3 - 0x2e3
     * + 1 = 17. Title is the first entry and result_txt the last.
     */
    public static final int receive_gift_addfriend = 0x7f0902e9;
    public static final int receive_gift_age = 0x7f0902e7;
    public static final int receive_gift_avatar = 0x7f0902e5;
    public static final int receive_gift_close_btn = 0x7f0902e4;
    public static final int receive_gift_give_text = 0x7f0902ee;
    public static final int receive_gift_item_count = 0x7f0902f2;
    public static final int receive_gift_item_img = 0x7f0902f0;
    public static final int receive_gift_item_info = 0x7f0902ef;
    public static final int receive_gift_item_layout = 0x7f0902ed;
    public static final int receive_gift_item_name = 0x7f0902f1;
    public static final int receive_gift_location = 0x7f0902e8;
    public static final int receive_gift_result_txt = 0x7f0902f3;
    public static final int receive_gift_sender_avatar = 0x7f0902eb;
    public static final int receive_gift_sender_info = 0x7f0902ea;
    public static final int receive_gift_sender_username = 0x7f0902ec;
    public static final int receive_gift_title = 0x7f0902e3;
    public static final int receive_gift_username = 0x7f0902e6;
    /**
     * recharge_yeepay (0x2f4), recharge_activity_avatar (0x2f5) and yeepay_recharge_activity_name
     * (0x2f6, declared last in the file) come before recharge_91 (0x2f7) and
     * recharge_91_activity_name (0x2f8). The recharge_select_amount_ ids follow at 0x2f9 to 0x2fb.
     */
    public static final int recharge_91 = 0x7f0902f7;
    public static final int recharge_91_activity_name = 0x7f0902f8;
    public static final int recharge_activity_avatar = 0x7f0902f5;
    public static final int recharge_select_amount_money = 0x7f0902fa;
    public static final int recharge_select_amount_next_btn = 0x7f0902fb;
    public static final int recharge_select_amount_radiogroup = 0x7f0902f9;
    public static final int recharge_yeepay = 0x7f0902f4;
    /**
     * The register_ and regist ids take entries 0x2fc to 0x308, running from regist_login_root_id
     * up to register_set_password_btn. invitecode, invitecodetip, birthday, sex_male and
     * sex_female take 0x303 to 0x307 inside that span.
     */
    public static final int registMsg = 0x7f0902ff;
    public static final int regist_login_root_id = 0x7f0902fc;
    public static final int register_agree_cb = 0x7f0902fe;
    public static final int register_check_name_button = 0x7f090300;
    public static final int register_layout = 0x7f090301;
    public static final int register_set_password_btn = 0x7f090308;
    public static final int register_set_password_text = 0x7f090302;
    public static final int register_username_text = 0x7f0902fd;
    public static final int result_list_listview = 0x7f0900e2;
    public static final int rlBlacklist = 0x7f09004b;
    public static final int rlDigest = 0x7f09003d;
    public static final int rlFav = 0x7f090048;
    public static final int rlProgressBar = 0x7f09002c;
    public static final int rlToolBar = 0x7f090038;
    public static final int rlWeibo = 0x7f090045;
    public static final int roomTitle = 0x7f090158;
    public static final int root_items = 0x7f090182;
    public static final int scroll = 0x7f0902df;
    public static final int search_bar = 0x7f09005f;
    /**
     * The search_fri_ ids lie in entries 0x04 to 0x1d, among the lowest values here.
     * search_fri_signature (0x04) comes first in value order and search_fri_by_salary (0x1d) last.
     */
    public static final int search_fri_avatar = 0x7f090009;
    public static final int search_fri_by_age = 0x7f09001a;
    public static final int search_fri_by_city = 0x7f090018;
    public static final int search_fri_by_degree = 0x7f09001c;
    public static final int search_fri_by_marry = 0x7f09001b;
    public static final int search_fri_by_province = 0x7f090017;
    public static final int search_fri_by_salary = 0x7f09001d;
    public static final int search_fri_by_sex = 0x7f090019;
    public static final int search_fri_login_time = 0x7f090005;
    public static final int search_fri_main = 0x7f09000a;
    public static final int search_fri_name = 0x7f090008;
    public static final int search_fri_prog_bar = 0x7f090006;
    public static final int search_fri_signature = 0x7f090004;
    public static final int search_is_have_image = 0x7f090063;
    public static final int search_item_checkbox = 0x7f090007;
    public static final int search_precise_button = 0x7f090062;
    public static final int searchbar = 0x7f09001f;
    public static final int searchkey = 0x7f090020;
    public static final int selected_paper = 0x7f09016f;
    public static final int sex_female = 0x7f090307;
    public static final int sex_male = 0x7f090306;
    public static final int smiley_btn = 0x7f090188;
    public static final int squareView = 0x7f090026;
    public static final int state_iv = 0x7f0900d0;
    public static final int sysMsg = 0x7f09009a;
    public static final int tag_action = 0x7f090084;
    public static final int take_pic = 0x7f09019e;
    public static final int taskContent = 0x7f090312;
    public static final int taskName = 0x7f090310;
    public static final int taskPic = 0x7f090311;
    public static final int taskStatus = 0x7f090313;
    public static final int textView1 = 0x7f09014f;
    public static final int text_bottom = 0x7f090016;
    public static final int text_panel_ll = 0x7f090096;
    public static final int text_top = 0x7f090015;
    public static final int timepicker_input = 0x7f0902d9;
    public static final int title = 0x7f09030a;
    /**
     * The title-prefixed ids take entries 0x2d to 0x37, from titleat (0x2d) to titleLeftButton2
     * (0x37). title (0x30a), title_sound_btn (0x316) and title_user_list_btn (0x315) share the
     * prefix but sit far away.
     */
    public static final int titleBack = 0x7f090031;
    public static final int titleImage = 0x7f090033;
    public static final int titleLeft = 0x7f090035;
    public static final int titleLeftButton1 = 0x7f090036;
    public static final int titleLeftButton2 = 0x7f090037;
    public static final int titleSave = 0x7f090030;
    public static final int titleText = 0x7f090032;
    public static final int title_sound_btn = 0x7f090316;
    public static final int title_user_list_btn = 0x7f090315;
    public static final int titleat = 0x7f09002d;
    public static final int titlecomment = 0x7f09002e;
    public static final int titlemessage = 0x7f09002f;
    public static final int titleembededButtons = 0x7f090034;
    public static final int tracks = 0x7f0902e0;
    public static final int triangle = 0x7f090082;
    /**
     * The tv-prefixed ids, from tvAttention_count (0x43) to tvTopic (0x57), sit among the ll-, rl-
     * and ly-prefixed ids of the same span. tvFav_Count uses an upper-case C, while the other
     * _count names use lower case.
     */
    public static final int tvAccount_info = 0x7f090051;
    public static final int tvAccount_info_content = 0x7f090052;
    public static final int tvAddress = 0x7f09004e;
    public static final int tvAddress_content = 0x7f09004f;
    public static final int tvAttention = 0x7f090044;
    public static final int tvAttention_count = 0x7f090043;
    public static final int tvBlacklist = 0x7f09004c;
    public static final int tvFans = 0x7f090055;
    public static final int tvFans_count = 0x7f090054;
    public static final int tvFav = 0x7f090049;
    public static final int tvFav_Count = 0x7f09004a;
    public static final int tvNick = 0x7f09004d;
    public static final int tvTopic = 0x7f090057;
    public static final int tvTopic_count = 0x7f090056;
    public static final int tvWeibo_count = 0x7f090053;
    public static final int tv_title = 0x7f090088;
    public static final int unread_messages = 0x7f09017d;
    /**
     * The five upload_dialog_ constants fill entries 0x317 to 0x31b. upload_dialog_image comes
     * first and upload_dialog_discard_btn last.
     */
    public static final int upload_dialog_discard_btn = 0x7f09031b;
    public static final int upload_dialog_image = 0x7f090317;
    public static final int upload_dialog_left_btn = 0x7f090319;
    public static final int upload_dialog_right_btn = 0x7f09031a;
    public static final int upload_dialog_upload_btn = 0x7f090318;
    public static final int uploading_pb = 0x7f0900a6;
    public static final int uploading_tv = 0x7f0900a7;
    public static final int userAge = 0x7f09012d;
    public static final int userAvatar = 0x7f09012b;
    public static final int userName = 0x7f09008b;
    public static final int user_avatar = 0x7f090162;
    public static final int user_desc = 0x7f090080;
    /**
     * The user_info_ constants fill entries 0x6c to 0x7e, ordered in value from coin (0x6c) to
     * fans (0x7e). Their alphabetical order is different from that value order.
     */
    public static final int user_info_age = 0x7f090077;
    public static final int user_info_astro = 0x7f090079;
    public static final int user_info_attention = 0x7f09007d;
    public static final int user_info_bloodtype = 0x7f09007a;
    public static final int user_info_charm = 0x7f09006e;
    public static final int user_info_cnastro = 0x7f090078;
    public static final int user_info_coin = 0x7f09006c;
    public static final int user_info_fans = 0x7f09007e;
    public static final int user_info_id = 0x7f090072;
    /**
     * user_info_ismobileconfirmed_y (0x70) and user_info_ismobileconfirmed_n (0x71) are two view
     * ids, not one yes/no value. IsMobileConfirmed (0x18c) is a third unrelated id.
     */
    public static final int user_info_ismobileconfirmed_n = 0x7f090071;
    public static final int user_info_ismobileconfirmed_y = 0x7f090070;
    public static final int user_info_jobcitycode = 0x7f09007c;
    public static final int user_info_jobprovincecode = 0x7f09007b;
    public static final int user_info_level = 0x7f09006f;
    public static final int user_info_name = 0x7f090073;
    public static final int user_info_phone = 0x7f090075;
    public static final int user_info_point = 0x7f09006d;
    public static final int user_info_sex = 0x7f090076;
    public static final int user_info_signtext = 0x7f090074;
    public static final int user_lastlogin = 0x7f090166;
    public static final int user_list = 0x7f09006b;
    public static final int user_list_actions_items = 0x7f090083;
    public static final int user_location = 0x7f090165;
    /**
     * user_name (0x163), userName (0x8b) and username (0x12c) differ only in case or underscore,
     * yet they hold three distinct values. user_avatar (0x162), user_location (0x165) and
     * user_lastlogin (0x166) share user_name's span.
     */
    public static final int user_name = 0x7f090163;
    public static final int usericon_iv = 0x7f090139;
    public static final int username = 0x7f09012c;
    public static final int vHDivider = 0x7f09003f;
    public static final int vHDivider2 = 0x7f090041;
    public static final int vVDivider1 = 0x7f090040;
    public static final int value = 0x7f09030b;
    /**
     * The four visitor_ constants fill entries 0x174 to 0x177, in the order avatar, username,
     * location, time.
     */
    public static final int visitor_avatar = 0x7f090174;
    public static final int visitor_location = 0x7f090176;
    public static final int visitor_time = 0x7f090177;
    public static final int visitor_username = 0x7f090175;
    public static final int waterButton = 0x7f090157;
    /**
     * This final field is entry 0x2f6, part of the recharge run at 0x2f4 to 0x2fb. It is declared
     * last, after the visitor_ ids, rather than next to that run.
     */
    public static final int yeepay_recharge_activity_name = 0x7f0902f6;
}
