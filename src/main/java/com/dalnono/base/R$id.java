package com.dalnono.base;

/**
 * Holds the view id constants, one int per name. Each value packs three fields as 0xPPTTEEEE: a
 * package byte, a type byte, then a 16-bit entry index. For example, 2131296256 is 0x7F090000,
 * which is package 0x7F, type 0x09 and entry 0. 2131297058 is 0x7F090322, which is entry 802.
 * Every value in this class lies between those two, so all of them share package 0x7F and type
 * 0x09. Because the top byte 0x7F is below 0x80, every value is a positive int. Each field is a
 * static final int with a constant initializer, so Java copies the number into any class that
 * reads it when that class is compiled. A value changed here is not seen by callers that are not
 * recompiled. The values must equal the ids in the compiled resource table. A number edited by
 * hand matches no view or the wrong one, and lookups such as findViewById then return null or a
 * different view. The fields are plain ints with no annotation, so the compiler accepts any int
 * wherever one of them is expected.
 */
public final class R$id
{
	/**
	 * Constants are listed by name, not by value, so the listing order says nothing about entry
	 * order. AutoCompleteTextView01 is entry 0x21 (2131296289 - 2131296256 = 33), while the next
	 * name, Charm, is entry 0x8E (142).
	 */
	public static final int AutoCompleteTextView01 = 2131296289;
	/**
	 * Charm, charmNo and user_info_charm are three separate ids (2131296398, 2131296393,
	 * 2131296366). A lookup with one of them never finds a view declared under another.
	 */
	public static final int Charm = 2131296398;
	public static final int ImageView01 = 2131296359;
    public static final int ImageView02 = 2131296360;
	/**
	 * These three names start with a capital letter, unlike most here. The exact spelling and case
	 * of the name are what code must use to refer to the id.
	 */
	public static final int IsHaveLoverRoom = 2131296654;
	public static final int IsMobileConfirmed = 2131296652;
	public static final int IsProfileComplete = 2131296653;
	public static final int ItemImage = 2131296576;
	public static final int ItemName = 2131296567;
	public static final int ItemText = 2131296577;
	public static final int JobProvince = 2131296397;
	public static final int NumberPicker1 = 2131297037;
	public static final int NumberPicker2 = 2131297038;
	/**
	 * ProgressBar01 (2131296352) and progressBar1 (2131296590) differ in more than case and are
	 * unrelated ids.
	 */
	public static final int ProgressBar01 = 2131296352;
	/**
	 * RoomTitle here (2131296580) and roomTitle further down (2131296600) differ only in the case
	 * of the first letter. Java identifiers are case sensitive, so they are two distinct ids for
	 * two distinct views.
	 */
	public static final int RoomImage = 2131296578;
	public static final int RoomNum = 2131296579;
	public static final int RoomTitle = 2131296580;
	public static final int ScrollView01 = 2131296616;
	/**
	 * TextView01 (2131296361) and textView1 (2131296591) are separate ids. Swapping one for the
	 * other compiles but targets a different view.
	 */
	public static final int TextView01 = 2131296361;
	public static final int TextView02 = 2131296297;
	public static final int TextView03 = 2131296298;
	public static final int addPaper = 2131296607;
	public static final int add_camera_btn = 2131296649;
	public static final int add_friend_btn = 2131296615;
	public static final int add_friend_msg = 2131296356;
	public static final int age = 2131296396;
	public static final int arrow_down = 2131296994;
	public static final int arrow_up = 2131296990;
	public static final int attention_text = 2131296661;
	/**
	 * attetion_layout and attention_text are spelled differently and are separate ids (2131296660
	 * and 2131296661). Code must use each name exactly as written here.
	 */
	public static final int attetion_layout = 2131296660;
	public static final int awesomepager = 2131296385;
	public static final int birthday = 2131297029;
	public static final int bnCancel = 2131296348;
	public static final int bnEdit = 2131296316;
	public static final int bnLogin = 2131296346;
	public static final int bnOk = 2131296347;
	public static final int bnRegist = 2131296345;
	public static final int btSearch = 2131296290;
	public static final int buyButton = 2131296572;
	public static final int buy_item = 2131296573;
	public static final int charmNo = 2131296393;
	public static final int chatFooter = 2131296404;
	public static final int chatFooterStart = 2131296409;
	public static final int chatting_anim_area = 2131296419;
	public static final int chatting_avatar = 2131296400;
	public static final int chatting_avatar_iv = 2131296414;
	public static final int chatting_content = 2131296407;
	public static final int chatting_content_area = 2131296420;
	public static final int chatting_content_et = 2131296605;
	public static final int chatting_content_iv = 2131296418;
	public static final int chatting_content_itv = 2131296416;
	public static final int chatting_content_listview = 2131296403;
	public static final int chatting_history_lv = 2131296604;
	public static final int chatting_info = 2131296399;
	public static final int chatting_last_login = 2131296402;
	public static final int chatting_pic = 2131296425;
	public static final int chatting_send_btn = 2131296408;
	public static final int chatting_smile_btn = 2131296405;
	public static final int chatting_start_btn = 2131296412;
	public static final int chatting_state_iv = 2131296421;
	public static final int chatting_time_tv = 2131296413;
	public static final int chatting_user_tv = 2131296417;
	public static final int chatting_username = 2131296401;
	public static final int chatting_voice_play_anim_tv = 2131296424;
	public static final int chatting_wordcount_tv = 2131296411;
	public static final int childTo = 2131297036;
	public static final int cupid_quiz_result_addfriend = 2131296432;
	public static final int cupid_quiz_result_age = 2131296430;
	public static final int cupid_quiz_result_close_btn = 2131296427;
	public static final int cupid_quiz_result_image = 2131296428;
	public static final int cupid_quiz_result_listview = 2131296433;
	public static final int cupid_quiz_result_location = 2131296431;
	public static final int cupid_quiz_result_title = 2131296426;
	public static final int cupid_quiz_result_username = 2131296429;
	public static final int cupid_reply_addfriend = 2131296440;
	public static final int cupid_reply_age = 2131296438;
	public static final int cupid_reply_close_btn = 2131296435;
	public static final int cupid_reply_content = 2131296444;
	public static final int cupid_reply_image = 2131296436;
	public static final int cupid_reply_location = 2131296439;
	public static final int cupid_reply_question_content = 2131296442;
	public static final int cupid_reply_question_user_avatar = 2131296441;
	public static final int cupid_reply_title = 2131296434;
	public static final int cupid_reply_user_avatar = 2131296443;
	public static final int cupid_reply_username = 2131296437;
	public static final int cupid_report_female_choose_list = 2131296452;
	public static final int cupid_report_female_rights_list = 2131296449;
	public static final int cupid_report_list_activity_expire_time = 2131296458;
	public static final int cupid_report_list_activity_image = 2131296456;
	public static final int cupid_report_list_activity_listview = 2131296461;
	public static final int cupid_report_list_activity_location = 2131296459;
	public static final int cupid_report_list_activity_maxreport = 2131296460;
	public static final int cupid_report_list_activity_start_time = 2131296457;
	public static final int cupid_report_list_status = 2131296455;
	public static final int cupid_report_male_choose_list = 2131296451;
	public static final int cupid_report_male_rights_list = 2131296450;
	public static final int cupid_report_match_result_list = 2131296453;
	public static final int cupid_report_no_match_result = 2131296454;
	public static final int cupid_report_participators_list = 2131296447;
	public static final int cupid_report_question_content = 2131296467;
	public static final int cupid_report_question_user_avatar = 2131296466;
	public static final int cupid_report_quiz_list = 2131296448;
	public static final int cupid_report_reply_button = 2131296470;
	public static final int cupid_report_reply_content = 2131296471;
	public static final int cupid_report_reply_text = 2131296469;
	public static final int cupid_report_reply_user_avatar = 2131296468;
	public static final int cupid_report_start_time = 2131296446;
	public static final int cupid_report_time = 2131296445;
	public static final int cupid_setting_condition = 2131296472;
	public static final int cupid_setting_friends = 2131296478;
	public static final int cupid_setting_next_btn = 2131296479;
	public static final int cupid_setting_question1 = 2131296475;
	public static final int cupid_setting_question2 = 2131296477;
	public static final int cupid_setting_question_text1 = 2131296474;
	public static final int cupid_setting_question_text2 = 2131296476;
	public static final int cupid_setting_questions = 2131296473;
	public static final int dating_add_friend = 2131296547;
	public static final int dating_avatar_row1 = 2131296552;
	public static final int dating_avatar_row2 = 2131296553;
	public static final int dating_avatars = 2131296535;
	public static final int dating_avtar1 = 2131296484;
	public static final int dating_avtar2 = 2131296488;
	public static final int dating_choose_item_layout = 2131296490;
	public static final int dating_choose_name1 = 2131296485;
	public static final int dating_choose_name2 = 2131296489;
	public static final int dating_choose_result_close = 2131296481;
	public static final int dating_choose_result_title = 2131296480;
	public static final int dating_choose_text = 2131296486;
	public static final int dating_choose_trl_name1 = 2131296483;
	public static final int dating_choose_trl_name2 = 2131296487;
	public static final int dating_choose_trl_prop = 2131296492;
	public static final int dating_give_text = 2131296491;
	public static final int dating_input_avatar = 2131296497;
	public static final int dating_input_counter = 2131296504;
	public static final int dating_input_faq = 2131296506;
	public static final int dating_input_question = 2131296502;
	public static final int dating_input_question_scrollview = 2131296501;
	public static final int dating_input_send_button = 2131296507;
	public static final int dating_input_text = 2131296503;
	public static final int dating_input_userage = 2131296499;
	public static final int dating_input_userlocation = 2131296500;
	public static final int dating_input_username = 2131296498;
	public static final int dating_item = 2131296493;
	public static final int dating_item_name = 2131296494;
	public static final int dating_message_list = 2131296539;
	public static final int dating_next_btn = 2131296554;
	public static final int dating_number_text = 2131296495;
	public static final int dating_online_avatar = 2131296509;
	public static final int dating_online_dating_button = 2131296511;
	public static final int dating_online_invite_button = 2131296510;
	public static final int dating_online_user_status = 2131296516;
	public static final int dating_online_user_ticket = 2131296517;
	public static final int dating_online_userage = 2131296514;
	public static final int dating_online_usercity = 2131296515;
	public static final int dating_online_username = 2131296513;
	public static final int dating_quiz_question = 2131296518;
	public static final int dating_quiz_question_answers = 2131296519;
	public static final int dating_quiz_question_next_btn = 2131296520;
	public static final int dating_quiz_result_answer_content = 2131296522;
	public static final int dating_quiz_result_answer_image = 2131296521;
	public static final int dating_quiz_result_answer_listview = 2131296527;
	public static final int dating_quiz_result_close_btn = 2131296525;
	public static final int dating_quiz_result_listview = 2131296524;
	public static final int dating_quiz_result_listview_layout = 2131296523;
	public static final int dating_quiz_result_question = 2131296526;
	public static final int dating_reply_avatar = 2131296530;
	public static final int dating_reply_close_btn = 2131296529;
	public static final int dating_reply_content = 2131296534;
	public static final int dating_reply_title = 2131296528;
	public static final int dating_reply_userage = 2131296532;
	public static final int dating_reply_userlocation = 2131296533;
	public static final int dating_reply_username = 2131296531;
	public static final int dating_room_avatar_toggle_bar = 2131296538;
	public static final int dating_room_female_row = 2131296536;
	public static final int dating_room_male_row = 2131296537;
	public static final int dating_smiling_face_btn = 2131296505;
	public static final int dating_start_btn = 2131296541;
	public static final int dating_start_layout = 2131296540;
	public static final int dating_user_age = 2131296545;
	public static final int dating_user_avatar = 2131296543;
	public static final int dating_user_list_listview = 2131296542;
	public static final int dating_user_location = 2131296546;
	public static final int dating_user_name = 2131296544;
	public static final int dating_user_profile_close_btn = 2131296551;
	public static final int dating_user_profile_layout = 2131296549;
	public static final int dating_user_profile_scroll = 2131296548;
	public static final int dating_user_profile_title = 2131296550;
	public static final int decrement = 2131296986;
	public static final int detail_message_dialog_close_btn = 2131296640;
	public static final int detail_message_dialog_message = 2131296641;
	public static final int detail_message_dialog_title = 2131296639;
	public static final int detailed_description = 2131296571;
	public static final int dialog_close = 2131296593;
	public static final int dialog_title = 2131296592;
	/**
	 * faMale (2131296603) is not the same id as sex_female (2131297031), and male (2131296602) is
	 * not the same as sex_male (2131297030).
	 */
	public static final int faMale = 2131296603;
	public static final int fans_layout = 2131296662;
	public static final int fans_text = 2131296663;
	public static final int find_age_blood = 2131296274;
	public static final int find_age_title = 2131296271;
	public static final int find_city_title = 2131296270;
	public static final int find_constellation_title = 2131296275;
	public static final int flSplash = 2131296353;
	public static final int footer = 2131296993;
	public static final int friend_verify_age = 2131296560;
	public static final int friend_verify_agree_button = 2131296563;
	public static final int friend_verify_avatar = 2131296512;
	public static final int friend_verify_location = 2131296561;
	public static final int friend_verify_msg = 2131296562;
	public static final int friend_verify_reject_button = 2131296564;
	public static final int friend_verify_username = 2131296559;
	public static final int friend_verifyinfo_layout = 2131296508;
	public static final int galleryImage = 2131296565;
	public static final int galleryLoading = 2131296566;
	public static final int gallery_upload = 2131296671;
	public static final int gridview = 2131296496;
	public static final int groupTo = 2131297039;
	public static final int group_count_tv = 2131297054;
	public static final int guide_findFrisWith10s = 2131296276;
	public static final int guide_find_province = 2131296267;
	public static final int guide_find_sex = 2131296269;
	public static final int guide_find_zodiac = 2131296272;
	public static final int guide_title_sex = 2131296268;
	public static final int guide_title_zodiac = 2131296273;
	public static final int gv_first = 2131296295;
	public static final int header2 = 2131296989;
	public static final int hello_msg_addfriend = 2131296587;
	public static final int hello_msg_age = 2131296585;
	public static final int hello_msg_avatar = 2131296583;
	public static final int hello_msg_close_btn = 2131296582;
	public static final int hello_msg_location = 2131296586;
	public static final int hello_msg_title = 2131296581;
	public static final int hello_msg_username = 2131296584;
	public static final int image_item = 2131296575;
	public static final int image_top = 2131296389;
	public static final int increment = 2131296984;
	public static final int input_from_dialog = 2131296383;
	public static final int invitecode = 2131297027;
	public static final int invitecodetip = 2131297028;
	public static final int itemApply = 2131296674;
	public static final int itemCount = 2131296673;
	public static final int itemInfo = 2131296568;
	public static final int itemPic = 2131296394;
	public static final int itemPrice = 2131296570;
	public static final int items = 2131297033;
	public static final int ivGental = 2131296315;
	public static final int ivPortrait = 2131296314;
	public static final int iv_icon = 2131296391;
	public static final int joinTask = 2131297044;
	/**
	 * l1l1 and l1l1i1 are adjacent entries, 2131297052 and 2131297053.
	 */
	public static final int l1l1 = 2131297052;
	public static final int l1l1i1 = 2131297053;
	public static final int linearLayout1 = 2131296589;
	/**
	 * listview (2131296588) is one id among many list ids in this class. It does not alias
	 * moreItemsListView, user_list or the other *_listview names.
	 */
	public static final int listview = 2131296588;
	public static final int llAttention = 2131296322;
	public static final int llFans = 2131296326;
	public static final int llTopic = 2131296327;
	public static final int loginBar = 2131296349;
	public static final int loginBarMsg = 2131296350;
	public static final int login_91 = 2131296597;
	public static final int login_password_text = 2131296595;
	public static final int login_register = 2131296596;
	public static final int login_username_text = 2131296594;
	public static final int love_wall_tab = 2131296626;
	public static final int loverTree = 2131296598;
	public static final int loverTreeLevel = 2131296601;
	public static final int lovewall_input_count = 2131296622;
	public static final int lovewall_input_submit = 2131296624;
	public static final int lovewall_input_text = 2131296621;
	public static final int lovewall_message = 2131296617;
	public static final int lovewall_tab_group = 2131296625;
	public static final int lovewall_visit_num = 2131296619;
	public static final int lyAddress = 2131296318;
	public static final int lyBtns = 2131296344;
	public static final int lyIntro = 2131296336;
	public static final int lyPortrait = 2131296313;
	public static final int lyTitleBar = 2131296299;
	public static final int lyfillinfo = 2131296296;
	public static final int main_activity_img_bar = 2131296635;
	public static final int main_activity_img_bar_image = 2131296636;
	public static final int main_activity_img_msg_bar = 2131296632;
	public static final int main_activity_img_msg_bar_image = 2131296633;
	public static final int main_activity_img_msg_bar_text = 2131296634;
	public static final int main_radio = 2131296286;
	/**
	 * male is entry 0x15A (2131296602 - 2131296256 = 346), right after faMale at entry 345.
	 */
	public static final int male = 2131296602;
	public static final int marry_info_layout = 2131296669;
	public static final int menu_exit_item = 2131297056;
	public static final int menu_pref_item = 2131297055;
	public static final int menu_search_condition = 2131297057;
	public static final int menu_search_precise = 2131297058;
	public static final int mode_msg_btn = 2131296647;
	public static final int mode_prompt_btn = 2131296646;
	public static final int moreItemsListView = 2131296362;
	public static final int more_items_91_center = 2131296644;
	public static final int more_items_check_update = 2131296643;
	public static final int msgContent = 2131296465;
	public static final int msgImage = 2131296462;
	public static final int msgTime = 2131296415;
	public static final int msgType = 2131296463;
	public static final int msg_type_chooser = 2131296645;
	public static final int mversion = 2131296390;
	public static final int my_details_activity_edit_avatar = 2131296651;
	public static final int my_details_layout = 2131296650;
	public static final int my_item = 2131296574;
	public static final int my_love_wall_tab = 2131296627;
	public static final int mydetails_toolbar = 2131296655;
	public static final int mydetails_toolbar_attetion = 2131296657;
	public static final int mydetails_toolbar_chat = 2131296659;
	public static final int mydetails_toolbar_gift = 2131296658;
	public static final int mydetails_toolbar_sayhi = 2131296656;
	public static final int nd_91bean_manage_layout = 2131296818;
	public static final int nd_account_email_item_title = 2131296675;
	public static final int nd_account_login_account = 2131296686;
	public static final int nd_account_login_autologin = 2131296692;
	public static final int nd_account_login_forget_password = 2131296697;
	public static final int nd_account_login_is_autologin = 2131296693;
	public static final int nd_account_login_item_checked = 2131296680;
	public static final int nd_account_login_item_delete = 2131296678;
	public static final int nd_account_login_item_layout = 2131296677;
	public static final int nd_account_login_item_title = 2131296679;
	public static final int nd_account_login_layout = 2131296676;
	public static final int nd_account_login_layout_land = 2131296681;
	public static final int nd_account_login_layout_portrait = 2131296698;
	public static final int nd_account_login_log = 2131296689;
	public static final int nd_account_login_more = 2131296687;
	public static final int nd_account_login_other = 2131296695;
	public static final int nd_account_login_other_layout = 2131296694;
	public static final int nd_account_login_password = 2131296688;
	public static final int nd_account_login_reg = 2131296691;
	public static final int nd_account_login_reg_tips = 2131296690;
	public static final int nd_account_other_login_cannot_unbinded_group = 2131296711;
	public static final int nd_account_other_login_group = 2131296710;
	public static final int nd_account_other_login_layout = 2131296708;
	public static final int nd_account_other_login_unbinded_group = 2131296709;
	public static final int nd_account_register_account = 2131296701;
	public static final int nd_account_register_agreement = 2131296706;
	public static final int nd_account_register_agreement_content = 2131296717;
	public static final int nd_account_register_agreement_layout = 2131296716;
	public static final int nd_account_register_complete = 2131296714;
	public static final int nd_account_register_is_agree = 2131296705;
	public static final int nd_account_register_layout = 2131296712;
	public static final int nd_account_register_login = 2131296713;
	public static final int nd_account_register_nickname = 2131296707;
	public static final int nd_account_register_password = 2131296702;
	public static final int nd_account_register_phone_agreement = 2131296723;
	public static final int nd_account_register_phone_code = 2131296721;
	public static final int nd_account_register_phone_gain = 2131296724;
	public static final int nd_account_register_phone_is_agree = 2131296722;
	public static final int nd_account_register_phone_layout = 2131296718;
	public static final int nd_account_register_phone_password = 2131296720;
	public static final int nd_account_register_phone_phone = 2131296719;
	public static final int nd_account_register_quick = 2131296715;
	public static final int nd_account_register_titlebar = 2131296699;
	public static final int nd_account_secret_find_layout = 2131296725;
	public static final int nd_account_secret_set_layout = 2131296727;
	public static final int nd_account_sina_account = 2131296729;
	public static final int nd_account_sina_content = 2131296731;
	public static final int nd_account_sina_layout = 2131296728;
	public static final int nd_account_sina_password = 2131296730;
	public static final int nd_add_goods = 2131296768;
	public static final int nd_address = 2131296926;
	public static final int nd_address_label = 2131296925;
	public static final int nd_app_image = 2131296747;
	public static final int nd_app_name = 2131296743;
	public static final int nd_appname = 2131296794;
	public static final int nd_appname_txt = 2131296732;
	public static final int nd_appversion = 2131296795;
	public static final int nd_banner_title = 2131296739;
	public static final int nd_bind_group_code = 2131296753;
	public static final int nd_bind_third_account = 2131296945;
	public static final int nd_bind_third_account_timeout = 2131296947;
	public static final int nd_bind_third_account_timeout_parent = 2131296946;
	public static final int nd_borndata = 2131296924;
	public static final int nd_borndata_label = 2131296923;
	public static final int nd_cancel_btn = 2131296839;
	public static final int nd_cancle_download = 2131296934;
	public static final int nd_company = 2131296796;
	public static final int nd_confirm_pay = 2131296916;
	public static final int nd_content = 2131296761;
	public static final int nd_control_center = 2131296749;
	public static final int nd_count_text = 2131296890;
	public static final int nd_curren_account = 2131296914;
	public static final int nd_debug = 2131296797;
	public static final int nd_down_tips = 2131296748;
	public static final int nd_empty_listview_no_data_txt = 2131296741;
	public static final int nd_empty_listview_txt = 2131296740;
	public static final int nd_enhance_advice_btn = 2131296735;
	public static final int nd_error_desc = 2131296894;
	public static final int nd_error_image = 2131296893;
	public static final int nd_feedback_edit = 2131296737;
	public static final int nd_feedback_type_group = 2131296734;
	public static final int nd_find_password_bind = 2131296758;
	public static final int nd_find_password_bind_edit_account = 2131296752;
	public static final int nd_find_password_bind_edit_code = 2131296757;
	public static final int nd_find_password_bind_edit_phone_number = 2131296754;
	public static final int nd_find_password_gain = 2131296756;
	public static final int nd_find_password_gain_text = 2131296755;
	public static final int nd_find_password_layout = 2131296750;
	public static final int nd_find_password_tips = 2131296751;
	public static final int nd_footer_more_loading = 2131296792;
	public static final int nd_forget_password_layout = 2131296696;
	public static final int nd_fourth_id = 2131296905;
	/**
	 * nd_frist_id, nd_second_id, nd_third_id and nd_fourth_id are spelled as they stand here.
	 * Their values are consecutive, 2131296902 to 2131296905. Nothing in this class keeps them
	 * consecutive after the resources change, so stepping from one to the next by adding 1 depends
	 * on the current generated values.
	 */
	public static final int nd_frist_id = 2131296902;
	public static final int nd_goods_action_btn = 2131296786;
	public static final int nd_goods_buy_max_txt = 2131296779;
	public static final int nd_goods_buy_time_txt = 2131296778;
	public static final int nd_goods_content = 2131296790;
	public static final int nd_goods_count = 2131296767;
	public static final int nd_goods_count_rl = 2131296765;
	public static final int nd_goods_desc_rl = 2131296775;
	public static final int nd_goods_desc_title = 2131296774;
	public static final int nd_goods_desc_txt = 2131296780;
	public static final int nd_goods_detail_left_rl = 2131296763;
	public static final int nd_goods_detail_right_rl = 2131296769;
	public static final int nd_goods_flag_image = 2131296785;
	public static final int nd_goods_icon = 2131296764;
	public static final int nd_goods_image = 2131296784;
	public static final int nd_goods_item_content_rl = 2131296787;
	public static final int nd_goods_listview = 2131296782;
	public static final int nd_goods_name = 2131296770;
	public static final int nd_goods_name_txt = 2131296788;
	public static final int nd_goods_price_org_txt = 2131296771;
	public static final int nd_goods_price_rl = 2131296762;
	public static final int nd_goods_price_sale_txt = 2131296772;
	public static final int nd_goods_price_txt = 2131296789;
	public static final int nd_goods_use_time_txt = 2131296777;
	public static final int nd_goods_valid_time_txt = 2131296776;
	public static final int nd_guest_regist = 2131296703;
	public static final int nd_head_rl = 2131296783;
	public static final int nd_invite_sinafriend_layout = 2131296961;
	public static final int nd_laster_version = 2131296744;
	/**
	 * nd_left_btn_id and nd_right_btn_id hold the two lowest entries, 0 (2131296256) and 1
	 * (2131296257).
	 */
	public static final int nd_left_btn_id = 2131296256;
	public static final int nd_listview_footer_txt = 2131296791;
	public static final int nd_listview_template = 2131296793;
	public static final int nd_local_album_btn = 2131296837;
	public static final int nd_login = 2131296704;
	public static final int nd_merchantInfo = 2131296746;
	public static final int nd_message_back = 2131296978;
	public static final int nd_message_content = 2131296975;
	public static final int nd_message_refresh_btn = 2131296979;
	public static final int nd_message_switcher_root_rl = 2131296976;
	public static final int nd_message_time_txt = 2131296974;
	public static final int nd_money_text = 2131296891;
	public static final int nd_more_account_account_id = 2131296802;
	public static final int nd_more_account_bind_layout = 2131296808;
	public static final int nd_more_account_bind_phonenumber_label = 2131296814;
	public static final int nd_more_account_bind_phonenumber_new = 2131296813;
	public static final int nd_more_account_bind_phonenumber_status = 2131296815;
	public static final int nd_more_account_bind_switch = 2131296816;
	public static final int nd_more_account_cannot_bind_layout = 2131296811;
	public static final int nd_more_account_cannot_bind_title = 2131296812;
	public static final int nd_more_account_is_autologin = 2131296817;
	public static final int nd_more_account_layout = 2131296801;
	public static final int nd_more_account_other = 2131296806;
	public static final int nd_more_account_other_binded_title = 2131296810;
	public static final int nd_more_account_other_icon = 2131296807;
	public static final int nd_more_account_other_title = 2131296809;
	public static final int nd_more_account_password = 2131296804;
	public static final int nd_more_account_password_title = 2131296805;
	public static final int nd_more_change_account = 2131296855;
	public static final int nd_more_consume_detail_item_app = 2131296822;
	public static final int nd_more_consume_detail_item_date = 2131296821;
	public static final int nd_more_consume_detail_item_money = 2131296825;
	public static final int nd_more_consume_detail_item_number = 2131296824;
	public static final int nd_more_consume_detail_item_order = 2131296820;
	public static final int nd_more_consume_detail_item_product = 2131296823;
	public static final int nd_more_consume_detail_layout = 2131296819;
	public static final int nd_more_consume_layout = 2131296826;
	public static final int nd_more_info_address = 2131296836;
	public static final int nd_more_info_date = 2131296835;
	public static final int nd_more_info_layout = 2131296827;
	public static final int nd_more_info_nickname = 2131296833;
	public static final int nd_more_info_portrait = 2131296830;
	public static final int nd_more_info_portrait_add = 2131296829;
	public static final int nd_more_info_portrait_edit = 2131296831;
	public static final int nd_more_info_portrait_layout = 2131296828;
	public static final int nd_more_info_real_name = 2131296832;
	public static final int nd_more_info_sex = 2131296834;
	public static final int nd_more_more_about = 2131296860;
	public static final int nd_more_more_account = 2131296844;
	public static final int nd_more_more_account_line = 2131296845;
	public static final int nd_more_more_feekback = 2131296858;
	public static final int nd_more_more_feekback_line = 2131296859;
	public static final int nd_more_more_info = 2131296842;
	public static final int nd_more_more_info_line = 2131296843;
	public static final int nd_more_more_item_icon = 2131296864;
	public static final int nd_more_more_item_layout = 2131296863;
	public static final int nd_more_more_item_separator = 2131296862;
	public static final int nd_more_more_item_title = 2131296865;
	public static final int nd_more_more_layout = 2131296841;
	public static final int nd_more_more_layout_list = 2131296803;
	public static final int nd_more_more_permission = 2131296846;
	public static final int nd_more_more_permission_line = 2131296847;
	public static final int nd_more_more_recharge = 2131296848;
	public static final int nd_more_more_recharge_line = 2131296849;
	public static final int nd_more_more_records = 2131296852;
	public static final int nd_more_more_records_line = 2131296854;
	public static final int nd_more_more_records_title = 2131296853;
	public static final int nd_more_more_sys_msg = 2131296850;
	public static final int nd_more_more_sys_msg_line = 2131296851;
	public static final int nd_more_more_update = 2131296856;
	public static final int nd_more_more_update_line = 2131296857;
	public static final int nd_more_more_version = 2131296861;
	public static final int nd_more_no_password_layout = 2131296866;
	public static final int nd_more_no_password_new = 2131296868;
	public static final int nd_more_no_password_old = 2131296867;
	public static final int nd_more_password_layout = 2131296869;
	public static final int nd_more_password_new = 2131296871;
	public static final int nd_more_password_old = 2131296870;
	public static final int nd_more_permission_check = 2131296873;
	public static final int nd_more_permission_check_tip = 2131296874;
	public static final int nd_more_permission_layout = 2131296872;
	public static final int nd_more_permission_no = 2131296877;
	public static final int nd_more_permission_no_tip = 2131296878;
	public static final int nd_more_permission_pay_pwd_check = 2131296879;
	public static final int nd_more_permission_yes = 2131296875;
	public static final int nd_more_permission_yes_tip = 2131296876;
	public static final int nd_more_recharge_detail_item_date = 2131296881;
	public static final int nd_more_recharge_detail_item_money = 2131296883;
	public static final int nd_more_recharge_detail_item_type = 2131296882;
	public static final int nd_more_recharge_detail_layout = 2131296880;
	public static final int nd_more_recharge_layout = 2131296884;
	public static final int nd_more_records_consumes = 2131296887;
	public static final int nd_more_records_layout = 2131296885;
	public static final int nd_more_records_recharges = 2131296886;
	public static final int nd_name = 2131296920;
	public static final int nd_name_id = 2131296963;
	public static final int nd_name_label = 2131296919;
	public static final int nd_new_app_desc = 2131296742;
	public static final int nd_new_message_flag = 2131296972;
	public static final int nd_nickname = 2131296918;
	public static final int nd_nickname_label = 2131296917;
	public static final int nd_pay_pass_exit = 2131296897;
	public static final int nd_pay_pass_goto_consumes = 2131296896;
	public static final int nd_pay_pass_layout = 2131296895;
	public static final int nd_pay_password_check_edit = 2131296901;
	public static final int nd_pay_password_check_layout = 2131296899;
	public static final int nd_pay_password_check_text = 2131296900;
	public static final int nd_pay_select_friend_layout = 2131296906;
	public static final int nd_pay_select_friend_list = 2131296907;
	public static final int nd_pay_success_tips = 2131296898;
	public static final int nd_pay_template_count = 2131296912;
	public static final int nd_pay_template_current_balance = 2131296915;
	public static final int nd_pay_template_layout = 2131296908;
	public static final int nd_pay_template_money = 2131296913;
	public static final int nd_pay_template_order_list = 2131296909;
	public static final int nd_pay_template_product = 2131296911;
	public static final int nd_pay_template_recharges = 2131296910;
	public static final int nd_payprogress = 2131296781;
	public static final int nd_photo_share = 2131296943;
	public static final int nd_problem_feedback_btn = 2131296736;
	public static final int nd_progressBarHorizontal = 2131296933;
	public static final int nd_progress_tip = 2131296982;
	public static final int nd_pz_btn = 2131296838;
	public static final int nd_recharge_count_rl = 2131296935;
	public static final int nd_recharge_count_txt = 2131296936;
	public static final int nd_recharge_desc_txt = 2131296938;
	public static final int nd_recharge_time_txt = 2131296937;
	public static final int nd_records_item_id = 2131296888;
	public static final int nd_reduce_goods = 2131296766;
	public static final int nd_remarks = 2131296929;
	public static final int nd_remarks_label = 2131296928;
	public static final int nd_remarks_layout = 2131296927;
	public static final int nd_return = 2131296840;
	public static final int nd_right_btn_id = 2131296257;
	public static final int nd_sdkcompany = 2131296800;
	public static final int nd_sdkname = 2131296798;
	public static final int nd_sdkversion = 2131296799;
	public static final int nd_second_id = 2131296903;
	public static final int nd_servicephone_txt = 2131296733;
	public static final int nd_set_password_confirm = 2131296942;
	public static final int nd_set_password_layout = 2131296939;
	public static final int nd_set_password_new = 2131296941;
	public static final int nd_set_password_old = 2131296940;
	public static final int nd_sex = 2131296922;
	public static final int nd_sex_label = 2131296921;
	public static final int nd_sina_image_id = 2131296962;
	public static final int nd_sina_sperator_line_id = 2131296960;
	public static final int nd_softwareName_txt = 2131296931;
	public static final int nd_softwaredownloadpercent_txt = 2131296932;
	/**
	 * nd_switch_image (2131296930) and nd_swtich_image (2131296964) are two different ids. Each
	 * name must be used exactly as spelled to reach its own view.
	 */
	public static final int nd_switch_image = 2131296930;
	public static final int nd_swtich_image = 2131296964;
	public static final int nd_sysmessage_action_rl = 2131296954;
	public static final int nd_sysmessage_head_image = 2131296956;
	public static final int nd_sysmessage_head_layout = 2131296950;
	public static final int nd_sysmessage_head_rl = 2131296955;
	public static final int nd_sysmessage_head_switch = 2131296959;
	public static final int nd_sysmessage_head_switch_image = 2131296958;
	public static final int nd_sysmessage_user_nickname = 2131296957;
	public static final int nd_sysmessge_content = 2131296952;
	public static final int nd_sysmessge_content_rl = 2131296951;
	public static final int nd_sysmessge_time = 2131296953;
	public static final int nd_tel_number_edit = 2131296738;
	public static final int nd_third_id = 2131296904;
	public static final int nd_time = 2131296983;
	public static final int nd_time_text = 2131296892;
	public static final int nd_tips = 2131296700;
	public static final int nd_title = 2131296980;
	public static final int nd_title_bar_button_left = 2131296683;
	public static final int nd_title_bar_button_right = 2131296685;
	public static final int nd_title_bar_layout = 2131296682;
	public static final int nd_title_bar_progressbar = 2131296965;
	public static final int nd_title_bar_title = 2131296684;
	/**
	 * nd_title_progress_bar_id and nd_title_txt_id take entries 3 and 2 (2131296259 and
	 * 2131296258). They are separate from nd_title_bar_progressbar and nd_title_bar_title further
	 * down.
	 */
	public static final int nd_title_progress_bar_id = 2131296259;
	public static final int nd_title_txt_id = 2131296258;
	public static final int nd_titlepanel = 2131296760;
	public static final int nd_to_buy = 2131296773;
	public static final int nd_topbar = 2131296759;
	public static final int nd_type_text = 2131296889;
	public static final int nd_unbind_third_account = 2131296949;
	public static final int nd_unbind_third_account_parent = 2131296948;
	public static final int nd_user_action_btn = 2131296967;
	public static final int nd_user_content = 2131296970;
	public static final int nd_user_content_rl = 2131296971;
	public static final int nd_user_image = 2131296966;
	public static final int nd_user_item_content_rl = 2131296968;
	public static final int nd_user_message_title_bar_rl = 2131296977;
	public static final int nd_user_name_rl = 2131296973;
	public static final int nd_user_name_txt = 2131296969;
	public static final int nd_version_size = 2131296745;
	public static final int nd_version_update = 2131296981;
	public static final int nd_web_load_progress = 2131296726;
	public static final int nd_write_message = 2131296944;
	public static final int newaccountbar = 2131296293;
	public static final int nextPage = 2131296608;
	public static final int paperViewPager = 2131296609;
	public static final int paper_content = 2131296666;
	public static final int paper_list_listview = 2131296620;
	public static final int paper_pic = 2131296664;
	public static final int paper_posttime = 2131296665;
	public static final int paper_show_visitors = 2131296668;
	public static final int paper_visit_count = 2131296667;
	public static final int photoViewPager = 2131296672;
	public static final int photo_grid = 2131296358;
	public static final int photo_view = 2131296357;
	public static final int popup_close_button = 2131296612;
	public static final int post_time = 2131296618;
	public static final int pref_num_picker = 2131296987;
	public static final int prevPage = 2131296606;
	public static final int problemText = 2131296988;
	public static final int progressBar1 = 2131296590;
	public static final int provinceAndCity = 2131296558;
	public static final int rbSearchUser = 2131296292;
	public static final int rbSearchWeibo = 2131296291;
	public static final int readed_messages = 2131296638;
	public static final int receive_gift_addfriend = 2131297001;
	public static final int receive_gift_age = 2131296999;
	public static final int receive_gift_avatar = 2131296997;
	public static final int receive_gift_close_btn = 2131296996;
	public static final int receive_gift_give_text = 2131297006;
	public static final int receive_gift_item_count = 2131297010;
	public static final int receive_gift_item_img = 2131297008;
	public static final int receive_gift_item_info = 2131297007;
	public static final int receive_gift_item_layout = 2131297005;
	public static final int receive_gift_item_name = 2131297009;
	public static final int receive_gift_location = 2131297000;
	public static final int receive_gift_result_txt = 2131297011;
	public static final int receive_gift_sender_avatar = 2131297003;
	public static final int receive_gift_sender_info = 2131297002;
	public static final int receive_gift_sender_username = 2131297004;
	public static final int receive_gift_title = 2131296995;
	public static final int receive_gift_username = 2131296998;
	public static final int recharge_91 = 2131297015;
	public static final int recharge_91_activity_name = 2131297016;
	public static final int recharge_activity_avatar = 2131297013;
	public static final int recharge_select_amount_money = 2131297018;
	public static final int recharge_select_amount_next_btn = 2131297019;
	public static final int recharge_select_amount_radiogroup = 2131297017;
	public static final int recharge_yeepay = 2131297012;
	public static final int register_agree_cb = 2131297022;
	public static final int register_check_name_button = 2131297024;
	public static final int register_layout = 2131297025;
	public static final int register_set_password_btn = 2131297032;
	public static final int register_set_password_text = 2131297026;
	public static final int register_username_text = 2131297021;
	public static final int registMsg = 2131297023;
	public static final int regist_login_root_id = 2131297020;
	public static final int result_list_listview = 2131296482;
	public static final int rlBlacklist = 2131296331;
	public static final int rlDigest = 2131296317;
	public static final int rlFav = 2131296328;
	public static final int rlProgressBar = 2131296300;
	public static final int rlToolBar = 2131296312;
	public static final int rlWeibo = 2131296325;
	/**
	 * roomTitle differs from RoomTitle only in case, and the values differ by 20 (2131296600 -
	 * 2131296580).
	 */
	public static final int roomTitle = 2131296600;
	public static final int root_items = 2131296642;
	public static final int scroll = 2131296991;
	/**
	 * searchbar (2131296287) and search_bar (2131296351) differ only by the underscore yet are
	 * distinct ids. A lookup with the wrong one will not find the other's view.
	 */
	public static final int searchbar = 2131296287;
	public static final int search_bar = 2131296351;
	public static final int search_fri_avatar = 2131296265;
	public static final int search_fri_by_age = 2131296282;
	public static final int search_fri_by_city = 2131296280;
	public static final int search_fri_by_degree = 2131296284;
	public static final int search_fri_by_marry = 2131296283;
	public static final int search_fri_by_province = 2131296279;
	public static final int search_fri_by_salary = 2131296285;
	public static final int search_fri_by_sex = 2131296281;
	public static final int search_fri_login_time = 2131296261;
	public static final int search_fri_main = 2131296266;
	public static final int search_fri_name = 2131296264;
	public static final int search_fri_prog_bar = 2131296262;
	public static final int search_fri_signature = 2131296260;
	public static final int search_is_have_image = 2131296355;
	public static final int search_item_checkbox = 2131296263;
	public static final int search_precise_button = 2131296354;
	public static final int searchkey = 2131296288;
	public static final int selected_paper = 2131296623;
	public static final int sex_female = 2131297031;
	public static final int sex_male = 2131297030;
	public static final int smiley_btn = 2131296648;
	public static final int squareView = 2131296294;
	public static final int state_iv = 2131296464;
	public static final int sysMsg = 2131296410;
	public static final int tag_action = 2131296388;
	public static final int take_pic = 2131296670;
	public static final int taskContent = 2131297042;
	public static final int taskName = 2131297040;
	public static final int taskPic = 2131297041;
	public static final int taskStatus = 2131297043;
	public static final int textView1 = 2131296591;
	public static final int text_bottom = 2131296278;
	public static final int text_panel_ll = 2131296406;
	public static final int text_top = 2131296277;
	public static final int timepicker_input = 2131296985;
	/**
	 * title (2131297034) is its own id. It does not stand in for titleText, tv_title, dialog_title
	 * or any other *_title constant.
	 */
	public static final int title = 2131297034;
	public static final int titleBack = 2131296305;
	public static final int titleImage = 2131296307;
	public static final int titleLeft = 2131296309;
	public static final int titleLeftButton1 = 2131296310;
	public static final int titleLeftButton2 = 2131296311;
	public static final int titleSave = 2131296304;
	public static final int titleText = 2131296306;
	public static final int title_sound_btn = 2131297046;
	public static final int title_user_list_btn = 2131297045;
	public static final int titleat = 2131296301;
	public static final int titlecomment = 2131296302;
	public static final int titleembededButtons = 2131296308;
	public static final int titlemessage = 2131296303;
	public static final int tracks = 2131296992;
	public static final int triangle = 2131296386;
	/**
	 * The tv* names mix "_count", "_Count" and "_content" suffixes, for example tvFav_Count
	 * against tvFans_count. Code must match each spelling and case exactly.
	 */
	public static final int tvAccount_info = 2131296337;
	public static final int tvAccount_info_content = 2131296338;
	public static final int tvAddress = 2131296334;
	public static final int tvAddress_content = 2131296335;
	public static final int tvAttention = 2131296324;
	public static final int tvAttention_count = 2131296323;
	public static final int tvBlacklist = 2131296332;
	public static final int tvFans = 2131296341;
	public static final int tvFans_count = 2131296340;
	public static final int tvFav = 2131296329;
	/**
	 * tvFav_Count uses a capital C, unlike the other *_count names. Writing tvFav_count does not
	 * compile.
	 */
	public static final int tvFav_Count = 2131296330;
	public static final int tvNick = 2131296333;
	public static final int tvTopic = 2131296343;
	public static final int tvTopic_count = 2131296342;
	public static final int tvWeibo_count = 2131296339;
	public static final int tv_title = 2131296392;
	public static final int unread_messages = 2131296637;
	public static final int upload_dialog_discard_btn = 2131297051;
	public static final int upload_dialog_image = 2131297047;
	public static final int upload_dialog_left_btn = 2131297049;
	public static final int upload_dialog_right_btn = 2131297050;
	public static final int upload_dialog_upload_btn = 2131297048;
	public static final int uploading_pb = 2131296422;
	public static final int uploading_tv = 2131296423;
	public static final int userAge = 2131296557;
	/**
	 * userAvatar (2131296555) and user_avatar (2131296610) are separate ids.
	 */
	public static final int userAvatar = 2131296555;
	/**
	 * userName (2131296395), user_name (2131296611) and username (2131296556) are three distinct
	 * ids that differ only in case or an underscore. Each belongs to whatever view declares that
	 * exact name.
	 */
	public static final int userName = 2131296395;
	public static final int user_avatar = 2131296610;
	public static final int user_desc = 2131296384;
	public static final int user_info_age = 2131296375;
	public static final int user_info_astro = 2131296377;
	public static final int user_info_attention = 2131296381;
	public static final int user_info_bloodtype = 2131296378;
	public static final int user_info_charm = 2131296366;
	public static final int user_info_cnastro = 2131296376;
	public static final int user_info_coin = 2131296364;
	public static final int user_info_fans = 2131296382;
	public static final int user_info_id = 2131296370;
	/**
	 * The _n and _y variants are two separate ids (2131296369 and 2131296368) with no relation in
	 * value beyond being adjacent. IsMobileConfirmed (2131296652) is a third, unrelated id.
	 */
	public static final int user_info_ismobileconfirmed_n = 2131296369;
	public static final int user_info_ismobileconfirmed_y = 2131296368;
	public static final int user_info_jobcitycode = 2131296380;
	public static final int user_info_jobprovincecode = 2131296379;
	public static final int user_info_level = 2131296367;
	public static final int user_info_name = 2131296371;
	public static final int user_info_phone = 2131296373;
	public static final int user_info_point = 2131296365;
	public static final int user_info_sex = 2131296374;
	public static final int user_info_signtext = 2131296372;
	public static final int user_lastlogin = 2131296614;
	public static final int user_list = 2131296363;
	public static final int user_list_actions_items = 2131296387;
	public static final int user_location = 2131296613;
	/**
	 * user_name is the one of the three similar user-name constants spelled with an underscore.
	 */
	public static final int user_name = 2131296611;
	public static final int usericon_iv = 2131296569;
	/**
	 * username is the all-lowercase variant, entry 0x12C (2131296556 - 2131296256 = 300).
	 */
	public static final int username = 2131296556;
	public static final int vHDivider = 2131296319;
	public static final int vHDivider2 = 2131296321;
	public static final int vVDivider1 = 2131296320;
	public static final int value = 2131297035;
	public static final int visitor_avatar = 2131296628;
	public static final int visitor_location = 2131296630;
	public static final int visitor_time = 2131296631;
	public static final int visitor_username = 2131296629;
	public static final int waterButton = 2131296599;
	/**
	 * The last constant by name is not the highest value. The highest is menu_search_precise at
	 * 2131297058, which is entry 802.
	 */
	public static final int yeepay_recharge_activity_name = 2131297014;


}
