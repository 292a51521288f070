package com.pritelix.garrenia;

public final class R {
  private R() {}

  public static final class anim {
    public static final int pop_in = 0x7f01002a;

    public static final int pop_out = 0x7f01002b;

    public static final int slide_in_left = 0x7f01003c;

    public static final int slide_in_right = 0x7f01003d;

    public static final int slide_out_left = 0x7f01003e;

    public static final int slide_out_right = 0x7f01003f;

    private anim() {}
  }

  public static final class attr {
    public static final int angle = 0x7f030035;

    public static final int arrowHeight = 0x7f030040;

    public static final int arrowLocation = 0x7f030041;

    public static final int arrowPosition = 0x7f030042;

    public static final int arrowWidth = 0x7f030044;

    public static final int bubbleColor = 0x7f0300b4;

    public static final int imgGap = 0x7f03029c;

    public static final int isIndicator = 0x7f0302a7;

    public static final int isTextBold = 0x7f0302ac;

    public static final int labelBackground = 0x7f0302d0;

    public static final int labelGravity = 0x7f0302d2;

    public static final int labelTextColor = 0x7f0302d4;

    public static final int labelTextHeight = 0x7f0302d5;

    public static final int labelTextPadding = 0x7f0302d6;

    public static final int labelTextPaddingBottom = 0x7f0302d7;

    public static final int labelTextPaddingLeft = 0x7f0302d8;

    public static final int labelTextPaddingRight = 0x7f0302d9;

    public static final int labelTextPaddingTop = 0x7f0302da;

    public static final int labelTextSize = 0x7f0302db;

    public static final int labelTextWidth = 0x7f0302dc;

    public static final int lineMargin = 0x7f030346;

    public static final int maxColumns = 0x7f0303a0;

    public static final int maxLines = 0x7f0303a4;

    public static final int maxSelect = 0x7f0303a5;

    public static final int maxSize = 0x7f0303a6;

    public static final int max_select = 0x7f0303a9;

    public static final int minSelect = 0x7f0303b6;

    public static final int selectType = 0x7f03049d;

    public static final int singleImgSize = 0x7f0304c3;

    public static final int singleLine = 0x7f0304c4;

    public static final int tag_gravity = 0x7f03055e;

    public static final int wordMargin = 0x7f030626;

    private attr() {}
  }

  public static final class color {
    public static final int aux_text_color = 0x7f050024;

    public static final int bantouming = 0x7f050029;

    public static final int bg_mask = 0x7f05002a;

    public static final int black = 0x7f05002b;

    public static final int bottom_selector = 0x7f05004e;

    public static final int boxStrokeColor = 0x7f05004f;

    public static final int btn_color = 0x7f050056;

    public static final int btn_color2 = 0x7f050057;

    public static final int btn_create_college_bg = 0x7f050058;

    public static final int channelOne = 0x7f050060;

    public static final int channelThree = 0x7f050061;

    public static final int channelTwo = 0x7f050062;

    public static final int chat_recall_gray_color = 0x7f050063;

    public static final int chat_recall_white_color = 0x7f050064;

    public static final int checkbox_link_color = 0x7f050065;

    public static final int colorOnBackground = 0x7f050068;

    public static final int color_1a000000 = 0x7f05006c;

    public static final int color_434343 = 0x7f05006d;

    public static final int color_6096ff = 0x7f05006f;

    public static final int color_707070 = 0x7f050070;

    public static final int color_BD98F5 = 0x7f050071;

    public static final int color_F2EBFD = 0x7f050072;

    public static final int color_a6ccff = 0x7f050073;

    public static final int color_aaaaaa = 0x7f050074;

    public static final int color_b2b2b2 = 0x7f050076;

    public static final int color_c8ffa6 = 0x7f050077;

    public static final int color_f1f1f1 = 0x7f05007b;

    public static final int color_f53763 = 0x7f05007c;

    public static final int color_f5f5f7 = 0x7f05007d;

    public static final int color_f7f7f7 = 0x7f05007e;

    public static final int color_ff7777 = 0x7f05007f;

    public static final int color_ffa561 = 0x7f050080;

    public static final int color_ffb850 = 0x7f050081;

    public static final int color_ffd265 = 0x7f050082;

    public static final int color_ffe576 = 0x7f050083;

    public static final int color_fffa99 = 0x7f050084;

    public static final int content_background_color = 0x7f05008a;

    public static final int dan_blue = 0x7f05008b;

    public static final int dan_orange = 0x7f05008c;

    public static final int danzi = 0x7f05008d;

    public static final int danzitwo = 0x7f05008e;

    public static final int divider_color = 0x7f0500b9;

    public static final int dividing_line_color = 0x7f0500ba;

    public static final int gray = 0x7f0500c2;

    public static final int grey = 0x7f0500cb;

    public static final int img_place_holder = 0x7f0500cf;

    public static final int join_btn_color = 0x7f0500d0;

    public static final int main_text_color = 0x7f05020f;

    public static final int message_alert_color = 0x7f050278;

    public static final int picture_color_f2 = 0x7f0502b2;

    public static final int purple_200 = 0x7f0502e6;

    public static final int purple_500 = 0x7f0502e7;

    public static final int purple_700 = 0x7f0502e8;

    public static final int secondary_text_color = 0x7f0502ef;

    public static final int selector_bottom = 0x7f0502f5;

    public static final int selector_switch = 0x7f0502f6;

    public static final int teal_200 = 0x7f0502fe;

    public static final int teal_700 = 0x7f0502ff;

    public static final int theme_color = 0x7f050303;

    public static final int theme_color_2 = 0x7f050304;

    public static final int transbalck = 0x7f050307;

    public static final int translate = 0x7f050308;

    public static final int transparent = 0x7f050309;

    public static final int user_set_background_color = 0x7f050326;

    public static final int white = 0x7f050327;

    public static final int white59 = 0x7f050328;

    public static final int yaya_ic_launcher_background = 0x7f05033e;

    public static final int yellow = 0x7f05033f;

    public static final int yellow_two = 0x7f050340;

    public static final int zi = 0x7f050341;

    private color() {}
  }

  public static final class dimen {
    public static final int app_bar_height = 0x7f060052;

    public static final int fab_margin = 0x7f06021f;

    public static final int height_difference = 0x7f060223;

    public static final int profile_little_size = 0x7f0603c6;

    public static final int profile_x_translation = 0x7f0603c7;

    public static final int text_margin = 0x7f0603f4;

    public static final int tool_bar_height = 0x7f0603f5;

    public static final int username_click_to_login_size = 0x7f060414;

    public static final int username_little_size = 0x7f060415;

    public static final int username_x_translation = 0x7f060416;

    private dimen() {}
  }

  public static final class drawable {
    public static final int admission_gradient_background = 0x7f07005e;

    public static final int at_icon_big = 0x7f07005f;

    public static final int audio_play_receive = 0x7f070060;

    public static final int audio_play_send = 0x7f070061;

    public static final int avatar = 0x7f070062;

    public static final int back_icon = 0x7f070065;

    public static final int back_icon_white = 0x7f070066;

    public static final int bg_chat_reply = 0x7f07006a;

    public static final int bg_college = 0x7f07006b;

    public static final int bg_logo = 0x7f07006c;

    public static final int bg_person_info = 0x7f07006d;

    public static final int bg_pic = 0x7f07006e;

    public static final int bg_search_history_tag = 0x7f07006f;

    public static final int bg_ya_tag = 0x7f070070;

    public static final int bg_ya_text_tag = 0x7f070071;

    public static final int btn_line_selector = 0x7f070078;

    public static final int build_icon = 0x7f07007d;

    public static final int button_white_bg = 0x7f07007e;

    public static final int card_pic = 0x7f07007f;

    public static final int change_pic = 0x7f070080;

    public static final int clip_pic_1 = 0x7f070081;

    public static final int clip_pic_2 = 0x7f070082;

    public static final int cmts_icon_big = 0x7f070083;

    public static final int comment_icon = 0x7f070084;

    public static final int comment_icon_white = 0x7f070085;

    public static final int default_label_bg = 0x7f070087;

    public static final int dialog_bg = 0x7f07008d;

    public static final int dialog_f7f7f7_15_0_bg = 0x7f07008e;

    public static final int edit_icon_white = 0x7f07008f;

    public static final int edit_info_btn_bg = 0x7f070090;

    public static final int edit_text_bg = 0x7f070091;

    public static final int edit_text_bg2 = 0x7f070092;

    public static final int edit_text_bg_link = 0x7f070093;

    public static final int edit_white_7_bg = 0x7f070094;

    public static final int flower_icon = 0x7f070096;

    public static final int fold_icon = 0x7f070097;

    public static final int group_icon = 0x7f07009a;

    public static final int groupbg_pic = 0x7f07009b;

    public static final int groupedit_icon = 0x7f07009c;

    public static final int gtag_icon = 0x7f07009d;

    public static final int home_icon = 0x7f07009e;

    public static final int homepostedit_icon = 0x7f07009f;

    public static final int homepostedit_icon1 = 0x7f0700a0;

    public static final int huizhang_pic = 0x7f0700a1;

    public static final int ic_back = 0x7f0700a4;

    public static final int ic_class_leader_pic = 0x7f0700a5;

    public static final int ic_group_icon = 0x7f0700a9;

    public static final int ic_image = 0x7f0700aa;

    public static final int ic_launcher_background = 0x7f0700ad;

    public static final int ic_list_item_select = 0x7f0700ae;

    public static final int ic_list_item_unselect = 0x7f0700af;

    public static final int ic_official_pic = 0x7f0700b7;

    public static final int ic_play = 0x7f0700b8;

    public static final int ic_publish = 0x7f0700b9;

    public static final int ic_tag_edit = 0x7f0700bb;

    public static final int ic_volume_cancel = 0x7f0700bc;

    public static final int ic_volume_wraning = 0x7f0700bd;

    public static final int ic_white_del = 0x7f0700be;

    public static final int img_count_bcg = 0x7f0700c4;

    public static final int indicator = 0x7f0700c6;

    public static final int jiantou_icon = 0x7f0700c8;

    public static final int jiantou_pic = 0x7f0700c9;

    public static final int link_icon = 0x7f0700ca;

    public static final int link_pic_icon = 0x7f0700cb;

    public static final int link_post_yaya = 0x7f0700cc;

    public static final int load_background = 0x7f0700cd;

    public static final int lock_icon = 0x7f0700d0;

    public static final int login_close_button = 0x7f0700d1;

    public static final int login_logo = 0x7f0700d2;

    public static final int login_logo_words = 0x7f0700d3;

    public static final int logo_icon_small = 0x7f0700d4;

    public static final int logout_background = 0x7f0700d5;

    public static final int message_text_receive = 0x7f0700e8;

    public static final int message_text_send = 0x7f0700e9;

    public static final int mine_icon = 0x7f0700ea;

    public static final int minebg_pic = 0x7f0700eb;

    public static final int more_icon = 0x7f0700ec;

    public static final int more_icon_white = 0x7f0700ed;

    public static final int msg_icon = 0x7f0700ee;

    public static final int msg_icon_big = 0x7f0700ef;

    public static final int nameedit_icon = 0x7f0700fa;

    public static final int nameedit_icon_2 = 0x7f0700fb;

    public static final int no_post_pic = 0x7f0700fd;

    public static final int pagebg_pic = 0x7f07010a;

    public static final int pagebg_pic2 = 0x7f07010b;

    public static final int photo_pic = 0x7f070112;

    public static final int picnum_icon = 0x7f070113;

    public static final int player_icon = 0x7f070114;

    public static final int post_pic_icon = 0x7f070115;

    public static final int post_tag_bg = 0x7f070116;

    public static final int postedit_icon = 0x7f070117;

    public static final int profile_edit_white_icon = 0x7f070118;

    public static final int profileedit_icon = 0x7f070119;

    public static final int rcv_divider = 0x7f070157;

    public static final int refresh_anim = 0x7f070158;

    public static final int seekbar_bg = 0x7f07015a;

    public static final int seekbar_thumb = 0x7f07015b;

    public static final int selected = 0x7f07015c;

    public static final int selector_check = 0x7f07015d;

    public static final int selector_class_choose = 0x7f07015e;

    public static final int selector_emoji = 0x7f07015f;

    public static final int selector_emotion_btn = 0x7f070160;

    public static final int selector_login_checkbox = 0x7f070161;

    public static final int selector_send_btn = 0x7f070162;

    public static final int set_icon = 0x7f070163;

    public static final int set_icon_deep = 0x7f070164;

    public static final int shape_10_orange = 0x7f070165;

    public static final int shape_10_white = 0x7f070166;

    public static final int shape_10_zi = 0x7f070167;

    public static final int shape_12_dan_gray = 0x7f070168;

    public static final int shape_12_danzi = 0x7f070169;

    public static final int shape_12_ffb850 = 0x7f07016a;

    public static final int shape_12_gray = 0x7f07016b;

    public static final int shape_12_tlf_white = 0x7f07016c;

    public static final int shape_12_white = 0x7f07016d;

    public static final int shape_13_bd98f5 = 0x7f07016e;

    public static final int shape_13_f1f1f1 = 0x7f07016f;

    public static final int shape_14_test = 0x7f070170;

    public static final int shape_15_light_gray = 0x7f070171;

    public static final int shape_16_a6ccff = 0x7f070172;

    public static final int shape_16_c8ffa6 = 0x7f070173;

    public static final int shape_16_ffffff = 0x7f070174;

    public static final int shape_16_flow = 0x7f070175;

    public static final int shape_16_gray = 0x7f070176;

    public static final int shape_16_gray_two = 0x7f070177;

    public static final int shape_17_danzi = 0x7f070178;

    public static final int shape_17_gray = 0x7f070179;

    public static final int shape_20_bd98f5_10 = 0x7f07017a;

    public static final int shape_20_c8ffa6 = 0x7f07017b;

    public static final int shape_20_ffffff = 0x7f07017c;

    public static final int shape_20_gray = 0x7f07017d;

    public static final int shape_20_zi = 0x7f07017e;

    public static final int shape_2_danzi = 0x7f07017f;

    public static final int shape_3_bantouming = 0x7f070180;

    public static final int shape_4dbd98f_20 = 0x7f070181;

    public static final int shape_5_gray = 0x7f070182;

    public static final int shape_5_transbalck = 0x7f070183;

    public static final int shape_5_white = 0x7f070184;

    public static final int shape_5_white_bottom = 0x7f070185;

    public static final int shape_5_white_btm = 0x7f070186;

    public static final int shape_5_zi = 0x7f070187;

    public static final int shape_6_zi_stroke = 0x7f070188;

    public static final int shape_7_dangray = 0x7f070189;

    public static final int shape_7_transparent = 0x7f07018a;

    public static final int shape_7_white_right = 0x7f07018b;

    public static final int shape_8_danzi = 0x7f07018c;

    public static final int shape_all_data_item = 0x7f07018d;

    public static final int shape_black_audio_bg = 0x7f070194;

    public static final int shape_chat_pop = 0x7f070195;

    public static final int shape_circle_red = 0x7f070196;

    public static final int shape_college_owner_bcg = 0x7f070197;

    public static final int shape_join_btn_college_list = 0x7f070199;

    public static final int shape_join_btn_college_list_joined = 0x7f07019a;

    public static final int shape_join_btn_detail = 0x7f07019b;

    public static final int shape_join_btn_detail_joined = 0x7f07019c;

    public static final int shape_left_top_bottom_radius_16_zi = 0x7f07019d;

    public static final int shape_link_post_bcg = 0x7f07019e;

    public static final int shape_list_cover = 0x7f07019f;

    public static final int shape_login_edit_text = 0x7f0701a0;

    public static final int shape_post_owner_bcg = 0x7f0701a1;

    public static final int shape_radius_background = 0x7f0701a2;

    public static final int shape_radius_bar = 0x7f0701a3;

    public static final int shape_radius_video_time = 0x7f0701a4;

    public static final int shape_red_audio_bg = 0x7f0701a5;

    public static final int shape_red_dian = 0x7f0701a6;

    public static final int shape_sanjiao = 0x7f0701a7;

    public static final int shaper_1abd98f5_15 = 0x7f0701a8;

    public static final int shaper_22_ffe576_1 = 0x7f0701a9;

    public static final int shaper_bd98f5 = 0x7f0701aa;

    public static final int shaper_bd98f5_15 = 0x7f0701ab;

    public static final int shaper_bd98f5_20 = 0x7f0701ac;

    public static final int shaper_bd98f5_235 = 0x7f0701ad;

    public static final int shaper_bd98f5_7 = 0x7f0701ae;

    public static final int shaper_db98f5_7_border_db98f5 = 0x7f0701af;

    public static final int shaper_dcdcdc_9 = 0x7f0701b0;

    public static final int shaper_ece4ff_tlr20 = 0x7f0701b1;

    public static final int shaper_f1f1f1_15 = 0x7f0701b2;

    public static final int shaper_f53763_9 = 0x7f0701b3;

    public static final int shaper_f5f5f7_7 = 0x7f0701b4;

    public static final int shaper_f7f7f7_7 = 0x7f0701b5;

    public static final int shaper_f7f7f7_9 = 0x7f0701b6;

    public static final int shaper_ffec7e_ffd45b_22 = 0x7f0701b7;

    public static final int shaper_ffffff_15 = 0x7f0701b8;

    public static final int shaper_ffffff_7_border_db98f5 = 0x7f0701b9;

    public static final int shaper_rv_divider = 0x7f0701ba;

    public static final int shaper_update = 0x7f0701bb;

    public static final int shaper_white = 0x7f0701bc;

    public static final int shaper_white_7 = 0x7f0701bd;

    public static final int shaper_white_7_border_db98f5 = 0x7f0701be;

    public static final int shaper_white_bl7 = 0x7f0701bf;

    public static final int shaper_white_blr7 = 0x7f0701c0;

    public static final int shaper_white_border_db98f5 = 0x7f0701c1;

    public static final int shaper_white_br7 = 0x7f0701c2;

    public static final int shaper_white_tlr20 = 0x7f0701c3;

    public static final int share_icon = 0x7f0701c4;

    public static final int switch_check = 0x7f0701d5;

    public static final int tag_bg = 0x7f0701d6;

    public static final int tag_history_color = 0x7f0701d7;

    public static final int tag_text_color = 0x7f0701d8;

    public static final int to_icon = 0x7f0701db;

    public static final int transport_pic = 0x7f0701de;

    public static final int ucrop_ic_default_video = 0x7f0701e6;

    public static final int unfold_icon = 0x7f0701f5;

    public static final int unselected = 0x7f0701f7;

    public static final int user_tag_bg = 0x7f0701f8;

    public static final int video_detail_bg_bottom = 0x7f070200;

    public static final int video_detail_bg_top = 0x7f070201;

    public static final int video_detail_tag_bg = 0x7f070202;

    public static final int video_pause = 0x7f07020c;

    public static final int video_pic_icon = 0x7f07020f;

    public static final int video_play = 0x7f070210;

    public static final int wbg_pic = 0x7f07021d;

    public static final int welcome_pic = 0x7f07021e;

    public static final int yaya_pic = 0x7f070227;

    public static final int yaya_pic_white = 0x7f070228;

    private drawable() {}
  }

  public static final class id {
    public static final int CollegeFragment = 0x7f08000b;

    public static final int HistoryTag = 0x7f08000f;

    public static final int HomeFragment = 0x7f080010;

    public static final int Layout = 0x7f080012;

    public static final int MULTI = 0x7f080014;

    public static final int ManorFragment = 0x7f080015;

    public static final int MessageFragment = 0x7f080017;

    public static final int NONE = 0x7f080018;

    public static final int SINGLE = 0x7f08001f;

    public static final int SINGLE_IRREVOCABLY = 0x7f080020;

    public static final int ToUserName = 0x7f080028;

    public static final int UserFragment = 0x7f08002a;

    public static final int action_global_navigation = 0x7f08005b;

    public static final int action_mainFragment_to_collegeDetailActivity = 0x7f08005d;

    public static final int action_mainFragment_to_postDetailActivity = 0x7f08005e;

    public static final int action_mainFragment_to_userSetActivity = 0x7f08005f;

    public static final int action_to_verifyFragment = 0x7f080066;

    public static final int addTv = 0x7f08006d;

    public static final int add_btn = 0x7f08006e;

    public static final int adminHeadImg1 = 0x7f08006f;

    public static final int adminHeadImg2 = 0x7f080070;

    public static final int adminNameTv1 = 0x7f080071;

    public static final int adminNameTv2 = 0x7f080072;

    public static final int adminTitle = 0x7f080073;

    public static final int app_bar = 0x7f080080;

    public static final int appbar = 0x7f080084;

    public static final int applyButton = 0x7f080088;

    public static final int attributeTv = 0x7f08008d;

    public static final int audio_btn = 0x7f08008e;

    public static final int audio_time_tv = 0x7f08008f;

    public static final int avatarFrame = 0x7f080095;

    public static final int avatarFrameLottie = 0x7f080096;

    public static final int backImg = 0x7f080098;

    public static final int banner = 0x7f08009a;

    public static final int bgCover = 0x7f0800a2;

    public static final int bgLayout = 0x7f0800a3;

    public static final int bgView = 0x7f0800a4;

    public static final int bgViewTwo = 0x7f0800a5;

    public static final int bgWhiteView = 0x7f0800a6;

    public static final int bgZiView = 0x7f0800a7;

    public static final int bg_layout = 0x7f0800a8;

    public static final int bivPic = 0x7f0800aa;

    public static final int blank_view = 0x7f0800ab;

    public static final int bottom = 0x7f0800ae;

    public static final int bottomBarLayout = 0x7f0800af;

    public static final int bottomLinear = 0x7f0800b0;

    public static final int bottomSecret = 0x7f0800b2;

    public static final int bottomSheet = 0x7f0800b3;

    public static final int bottomView = 0x7f0800b4;

    public static final int bottom_action = 0x7f0800b5;

    public static final int bottom_bar_line = 0x7f0800b6;

    public static final int btnBack = 0x7f0800c0;

    public static final int btnBack1 = 0x7f0800c1;

    public static final int btnBack2 = 0x7f0800c2;

    public static final int btnBackCreateClass = 0x7f0800c3;

    public static final int btnBackCreateCollege = 0x7f0800c4;

    public static final int btnBackEditCollege = 0x7f0800c5;

    public static final int btnCancel = 0x7f0800c6;

    public static final int btnCheckAll = 0x7f0800c8;

    public static final int btnCollege = 0x7f0800c9;

    public static final int btnCollegeUPLink = 0x7f0800ca;

    public static final int btnCollegeUPRich = 0x7f0800cb;

    public static final int btnCommentCDLink = 0x7f0800cc;

    public static final int btnCommentCDRich = 0x7f0800cd;

    public static final int btnCommentCDVideo = 0x7f0800ce;

    public static final int btnCommentChildComment = 0x7f0800cf;

    public static final int btnCommentPostDetail = 0x7f0800d0;

    public static final int btnCommentUPLink = 0x7f0800d1;

    public static final int btnCommentUPRich = 0x7f0800d2;

    public static final int btnCommentUPVideo = 0x7f0800d3;

    public static final int btnCreateClass = 0x7f0800d4;

    public static final int btnCreateCollege = 0x7f0800d5;

    public static final int btnEditAvatarFrame = 0x7f0800d6;

    public static final int btnEditChatBubble = 0x7f0800d7;

    public static final int btnEditClass = 0x7f0800d8;

    public static final int btnEditClassName = 0x7f0800d9;

    public static final int btnEditCollege = 0x7f0800da;

    public static final int btnEditCollegeName = 0x7f0800db;

    public static final int btnEditMaJiaAvatar = 0x7f0800dc;

    public static final int btnEditNickname = 0x7f0800dd;

    public static final int btnEditPost = 0x7f0800de;

    public static final int btnEditTag = 0x7f0800df;

    public static final int btnEditTouXian = 0x7f0800e0;

    public static final int btnEditUPLink = 0x7f0800e1;

    public static final int btnEditUserPost = 0x7f0800e2;

    public static final int btnExpand = 0x7f0800e3;

    public static final int btnFinish = 0x7f0800e4;

    public static final int btnGetVerifyCode = 0x7f0800e5;

    public static final int btnGotoGarreNia = 0x7f0800e6;

    public static final int btnJoin = 0x7f0800e7;

    public static final int btnJoin2 = 0x7f0800e8;

    public static final int btnJoinBottom = 0x7f0800e9;

    public static final int btnJoinCollege = 0x7f0800ea;

    public static final int btnJoinTop = 0x7f0800eb;

    public static final int btnLike = 0x7f0800ec;

    public static final int btnLikeCDLink = 0x7f0800ed;

    public static final int btnLikeCDRich = 0x7f0800ee;

    public static final int btnLikeCDVideo = 0x7f0800ef;

    public static final int btnLikePostDetail = 0x7f0800f0;

    public static final int btnLikeUPLink = 0x7f0800f1;

    public static final int btnLikeUPRich = 0x7f0800f2;

    public static final int btnLikeUPVideo = 0x7f0800f3;

    public static final int btnLogin = 0x7f0800f4;

    public static final int btnLogin1 = 0x7f0800f5;

    public static final int btnLoginBack = 0x7f0800f6;

    public static final int btnLoginCancel = 0x7f0800f7;

    public static final int btnModify = 0x7f0800f8;

    public static final int btnNiceList = 0x7f0800f9;

    public static final int btnNiceMeList = 0x7f0800fa;

    public static final int btnProfileEdit = 0x7f0800fc;

    public static final int btnPublishLink = 0x7f0800fd;

    public static final int btnPublishRich = 0x7f0800fe;

    public static final int btnPublishVideo = 0x7f0800ff;

    public static final int btnQuit = 0x7f080100;

    public static final int btnRethink = 0x7f080101;

    public static final int btnSelectPicture = 0x7f080102;

    public static final int btnSetting = 0x7f080103;

    public static final int btnShare = 0x7f080104;

    public static final int btnUseDefaultMaJia = 0x7f080105;

    public static final int btnUserSetting = 0x7f080106;

    public static final int btn_back = 0x7f080107;

    public static final int btn_back2 = 0x7f080108;

    public static final int btn_change_avatar = 0x7f08010a;

    public static final int btn_logout = 0x7f08010c;

    public static final int btn_publish_link = 0x7f08010d;

    public static final int btn_video_img = 0x7f08010f;

    public static final int buttonApply = 0x7f080111;

    public static final int buttonCancel = 0x7f080112;

    public static final int buttonDelete = 0x7f080113;

    public static final int buttonSure = 0x7f080115;

    public static final int buyHistoryTv = 0x7f080116;

    public static final int buyLayout = 0x7f080117;

    public static final int buyTimeTv = 0x7f080118;

    public static final int buyTv = 0x7f080119;

    public static final int cancelTv = 0x7f08011c;

    public static final int cardView = 0x7f08011e;

    public static final int cardview = 0x7f08011f;

    public static final int cbAgreeProto = 0x7f080121;

    public static final int center = 0x7f080123;

    public static final int centerButtonApply = 0x7f080124;

    public static final int change_emoji_img = 0x7f08012d;

    public static final int change_icon = 0x7f08012e;

    public static final int change_img_img = 0x7f08012f;

    public static final int change_keyboard_img = 0x7f080130;

    public static final int change_majia = 0x7f080131;

    public static final int channelBgImg = 0x7f080132;

    public static final int channelDetailIntroTv = 0x7f080133;

    public static final int channelDetailLayout = 0x7f080134;

    public static final int channelGroup = 0x7f080135;

    public static final int channelIntroduceTv = 0x7f080136;

    public static final int channelNameTv = 0x7f080137;

    public static final int channelRv = 0x7f080138;

    public static final int channelTitle = 0x7f080139;

    public static final int chatBubble = 0x7f08013a;

    public static final int chatManagerBtn = 0x7f08013b;

    public static final int chatWelcomeTv = 0x7f08013c;

    public static final int chat_add_img = 0x7f08013d;

    public static final int chat_item_content_text = 0x7f08013e;

    public static final int chat_item_fail = 0x7f08013f;

    public static final int chat_item_header = 0x7f080140;

    public static final int chat_item_layout_content = 0x7f080141;

    public static final int chat_item_progress = 0x7f080142;

    public static final int chat_item_recall_content_text = 0x7f080143;

    public static final int chat_item_recall_text = 0x7f080144;

    public static final int chat_item_reply_content_text = 0x7f080145;

    public static final int chat_item_reply_img_name_text = 0x7f080146;

    public static final int chat_item_reply_voice_img = 0x7f080147;

    public static final int chat_item_reply_voice_name_text = 0x7f080148;

    public static final int chat_item_reply_voice_time_text = 0x7f080149;

    public static final int chat_voice_img = 0x7f08014a;

    public static final int check_view = 0x7f08014b;

    public static final int childCommentContent = 0x7f08014e;

    public static final int chooseTitle = 0x7f080154;

    public static final int cjTips = 0x7f080158;

    public static final int cjTitle = 0x7f080159;

    public static final int cl_compose = 0x7f08015a;

    public static final int classLayout = 0x7f08015b;

    public static final int classRv = 0x7f08015c;

    public static final int class_color = 0x7f08015d;

    public static final int codeTv = 0x7f080163;

    public static final int collegeAvatar = 0x7f080166;

    public static final int collegeDetailActivity = 0x7f080167;

    public static final int collegeHeadImg = 0x7f080168;

    public static final int collegeInfoGroup = 0x7f080169;

    public static final int collegeName = 0x7f08016a;

    public static final int collegeNameTv = 0x7f08016b;

    public static final int collegeStatusTv = 0x7f08016c;

    public static final int collegeTitle = 0x7f08016d;

    public static final int collegeTitleTv = 0x7f08016e;

    public static final int college_img = 0x7f08016f;

    public static final int college_new_add = 0x7f080170;

    public static final int college_tv = 0x7f080171;

    public static final int commentBtn = 0x7f080174;

    public static final int commentCountTv = 0x7f080175;

    public static final int commentFooter = 0x7f080176;

    public static final int commentGroup = 0x7f080177;

    public static final int comment_bottom_layout = 0x7f080178;

    public static final int comment_header = 0x7f080179;

    public static final int comment_sheet_layout = 0x7f08017a;

    public static final int composeInclude = 0x7f08017b;

    public static final int compose_choose1 = 0x7f08017c;

    public static final int compose_choose2 = 0x7f08017d;

    public static final int compose_close = 0x7f08017e;

    public static final int confirmBtn = 0x7f080180;

    public static final int confirmTv = 0x7f080181;

    public static final int constraintContent = 0x7f080184;

    public static final int constraintData = 0x7f080185;

    public static final int constraintFeedback = 0x7f080186;

    public static final int constraintLayout = 0x7f080187;

    public static final int constraintLayout2 = 0x7f080188;

    public static final int constraintLayout3 = 0x7f080189;

    public static final int constraintLayout4 = 0x7f08018a;

    public static final int constraintLayout5 = 0x7f08018b;

    public static final int constraintLayout6 = 0x7f08018c;

    public static final int constraintLogout = 0x7f08018d;

    public static final int constraintProtocal = 0x7f08018e;

    public static final int constraintReport = 0x7f08018f;

    public static final int constraintShield = 0x7f080190;

    public static final int constraint_sub = 0x7f080191;

    public static final int constraintprivacy = 0x7f080192;

    public static final int container = 0x7f080193;

    public static final int content = 0x7f080194;

    public static final int contentGroup = 0x7f080195;

    public static final int contentImg = 0x7f080196;

    public static final int contentLayout = 0x7f080197;

    public static final int contentLottie = 0x7f080198;

    public static final int contentName = 0x7f080199;

    public static final int contentRl = 0x7f08019b;

    public static final int contentTv = 0x7f08019c;

    public static final int content_layout = 0x7f08019d;

    public static final int content_view = 0x7f08019e;

    public static final int coordinator_content = 0x7f0801a4;

    public static final int copyBtn = 0x7f0801a5;

    public static final int copyTv = 0x7f0801a6;

    public static final int countLayout = 0x7f0801a8;

    public static final int countTv = 0x7f0801a9;

    public static final int coustomImg = 0x7f0801ab;

    public static final int coverGroup = 0x7f0801ac;

    public static final int createClassGroup = 0x7f0801ad;

    public static final int current = 0x7f0801ae;

    public static final int customEmojiRv = 0x7f0801b1;

    public static final int defatulTag = 0x7f0801b9;

    public static final int delImg = 0x7f0801bb;

    public static final int delRl = 0x7f0801bc;

    public static final int delTitle = 0x7f0801bd;

    public static final int delTv = 0x7f0801be;

    public static final int delView = 0x7f0801bf;

    public static final int del_emoji_img = 0x7f0801c0;

    public static final int detailContent = 0x7f0801c8;

    public static final int dividingLine = 0x7f0801d1;

    public static final int downZiImg = 0x7f0801d2;

    public static final int editClassDesc = 0x7f0801e7;

    public static final int editClassName = 0x7f0801e8;

    public static final int editCode = 0x7f0801e9;

    public static final int editCollegeDesc = 0x7f0801ea;

    public static final int editCollegeName = 0x7f0801eb;

    public static final int editCollegeNickName = 0x7f0801ec;

    public static final int editImg = 0x7f0801ed;

    public static final int editMaJiaNickname = 0x7f0801ee;

    public static final int editSearch = 0x7f0801ef;

    public static final int editText = 0x7f0801f0;

    public static final int editText2 = 0x7f0801f1;

    public static final int editUserNickname = 0x7f0801f2;

    public static final int edit_chat = 0x7f0801f3;

    public static final int edit_info = 0x7f0801f5;

    public static final int edit_text = 0x7f0801f7;

    public static final int emojiCb = 0x7f0801fb;

    public static final int emojiImg = 0x7f0801fc;

    public static final int emojiTv = 0x7f0801fd;

    public static final int emoji_content = 0x7f0801fe;

    public static final int emoji_keyboard_layout = 0x7f080200;

    public static final int emoji_layout = 0x7f080201;

    public static final int emoji_rv = 0x7f080202;

    public static final int emotion_btn = 0x7f080203;

    public static final int endImg = 0x7f080206;

    public static final int etInvitationCode = 0x7f08020a;

    public static final int etPhoneNumber = 0x7f08020b;

    public static final int etVerifyCode = 0x7f08020c;

    public static final int et_comment = 0x7f08020d;

    public static final int et_comment_input = 0x7f08020e;

    public static final int et_content = 0x7f08020f;

    public static final int et_title = 0x7f080211;

    public static final int explainTv = 0x7f080215;

    public static final int fill_parent = 0x7f08021b;

    public static final int flow = 0x7f08022a;

    public static final int flowOneTv = 0x7f08022b;

    public static final int flowTwoTv = 0x7f08022c;

    public static final int four = 0x7f080231;

    public static final int frameLayout = 0x7f080234;

    public static final int goodsImg = 0x7f08023e;

    public static final int goodsLottie = 0x7f08023f;

    public static final int goodsRv = 0x7f080240;

    public static final int groupAt = 0x7f080243;

    public static final int groupMsg = 0x7f080244;

    public static final int groupReply = 0x7f080245;

    public static final int groupUserSee = 0x7f080246;

    public static final int group_collect = 0x7f080247;

    public static final int group_comment = 0x7f080248;

    public static final int group_dialog_collect = 0x7f080249;

    public static final int group_input = 0x7f08024b;

    public static final int group_like = 0x7f08024c;

    public static final int group_success = 0x7f08024d;

    public static final int guideLeft = 0x7f080250;

    public static final int guide_split = 0x7f080251;

    public static final int header_layout = 0x7f080254;

    public static final int hg = 0x7f080256;

    public static final int historyTitleTv = 0x7f080258;

    public static final int home_float_close = 0x7f08025b;

    public static final int home_float_info = 0x7f08025c;

    public static final int home_layout = 0x7f08025d;

    public static final int iconComment = 0x7f080262;

    public static final int iconCommentRECComment = 0x7f080263;

    public static final int iconCommentRECLink = 0x7f080264;

    public static final int iconCommentRECVideo = 0x7f080265;

    public static final int iconLike = 0x7f080266;

    public static final int iconLikeCDLink = 0x7f080267;

    public static final int iconLikeCDRich = 0x7f080268;

    public static final int iconLikeRECComment = 0x7f080269;

    public static final int iconLikeRECLink = 0x7f08026a;

    public static final int iconLikeRECRich = 0x7f08026b;

    public static final int iconLikeRECVideo = 0x7f08026c;

    public static final int imSearch = 0x7f080271;

    public static final int im_history = 0x7f080272;

    public static final int image1 = 0x7f080274;

    public static final int image2 = 0x7f080275;

    public static final int image3 = 0x7f080276;

    public static final int image4 = 0x7f080277;

    public static final int imageAction = 0x7f080278;

    public static final int imageAt = 0x7f080279;

    public static final int imageBack = 0x7f08027a;

    public static final int imageBlurry = 0x7f08027b;

    public static final int imageClass = 0x7f08027c;

    public static final int imageClose = 0x7f08027d;

    public static final int imageCollege = 0x7f08027e;

    public static final int imageDel = 0x7f08027f;

    public static final int imageIcon = 0x7f080280;

    public static final int imageMask = 0x7f080281;

    public static final int imageMsg = 0x7f080282;

    public static final int imageReply = 0x7f080283;

    public static final int imageSelected = 0x7f080284;

    public static final int imageUp = 0x7f080285;

    public static final int imageVideo = 0x7f080286;

    public static final int imageView = 0x7f080287;

    public static final int imageView11 = 0x7f080288;

    public static final int imageView12 = 0x7f080289;

    public static final int imageView13 = 0x7f08028a;

    public static final int imageView14 = 0x7f08028b;

    public static final int imageView15 = 0x7f08028c;

    public static final int imageView16 = 0x7f08028d;

    public static final int imageView18 = 0x7f08028e;

    public static final int imageView19 = 0x7f08028f;

    public static final int imageView20 = 0x7f080290;

    public static final int imageView21 = 0x7f080291;

    public static final int imageView25 = 0x7f080292;

    public static final int imageView3 = 0x7f080293;

    public static final int imageView4 = 0x7f080294;

    public static final int imageView5 = 0x7f080295;

    public static final int imageView6 = 0x7f080296;

    public static final int imageView7 = 0x7f080297;

    public static final int imageView8 = 0x7f080298;

    public static final int imageView9 = 0x7f080299;

    public static final int image_back = 0x7f08029a;

    public static final int image_bg = 0x7f08029b;

    public static final int image_class = 0x7f08029c;

    public static final int image_clock = 0x7f08029d;

    public static final int image_collect = 0x7f08029f;

    public static final int image_comment = 0x7f0802a0;

    public static final int image_compose = 0x7f0802a1;

    public static final int image_dialog_collect = 0x7f0802a2;

    public static final int image_duck = 0x7f0802a3;

    public static final int image_duck_coin = 0x7f0802a4;

    public static final int image_glass = 0x7f0802a5;

    public static final int image_go_working = 0x7f0802a6;

    public static final int image_help = 0x7f0802a7;

    public static final int image_knock = 0x7f0802a8;

    public static final int image_market = 0x7f0802a9;

    public static final int image_name_tv = 0x7f0802aa;

    public static final int image_person = 0x7f0802ab;

    public static final int image_red_bag = 0x7f0802ac;

    public static final int image_state = 0x7f0802ad;

    public static final int image_stone = 0x7f0802ae;

    public static final int image_success = 0x7f0802af;

    public static final int image_voice = 0x7f0802b5;

    public static final int image_working = 0x7f0802b6;

    public static final int img = 0x7f0802b7;

    public static final int imgChildCommentOwnerAvatar = 0x7f0802b8;

    public static final int imgClassAvatarCreate = 0x7f0802b9;

    public static final int imgClock = 0x7f0802ba;

    public static final int imgCollegeAvatar = 0x7f0802bc;

    public static final int imgCollegeAvatar2 = 0x7f0802bd;

    public static final int imgCollegeAvatarAdmission = 0x7f0802be;

    public static final int imgCollegeAvatarAll = 0x7f0802bf;

    public static final int imgCollegeAvatarAt = 0x7f0802c0;

    public static final int imgCollegeAvatarCreate = 0x7f0802c1;

    public static final int imgCollegeAvatarEdit = 0x7f0802c2;

    public static final int imgCollegeAvatarRECComment = 0x7f0802c3;

    public static final int imgCollegeAvatarRECLink = 0x7f0802c4;

    public static final int imgCollegeAvatarRECVideo = 0x7f0802c5;

    public static final int imgCollegeAvatarTop = 0x7f0802c6;

    public static final int imgCollegeAvatarUPLink = 0x7f0802c7;

    public static final int imgCollegeAvatarUPRich = 0x7f0802c8;

    public static final int imgCollegeListUserAvatar = 0x7f0802c9;

    public static final int imgComment = 0x7f0802ca;

    public static final int imgCommentOwnerAvatar = 0x7f0802cb;

    public static final int imgCreateClass = 0x7f0802cc;

    public static final int imgCreateCollege = 0x7f0802cd;

    public static final int imgGroupIcon = 0x7f0802ce;

    public static final int imgHide = 0x7f0802cf;

    public static final int imgLink = 0x7f0802d0;

    public static final int imgLinkCD = 0x7f0802d1;

    public static final int imgLinkContainer = 0x7f0802d2;

    public static final int imgLinkContainerCD = 0x7f0802d3;

    public static final int imgLinkContainerDetail = 0x7f0802d4;

    public static final int imgLinkCover = 0x7f0802d5;

    public static final int imgLinkCoverCD = 0x7f0802d6;

    public static final int imgLinkCoverDetail = 0x7f0802d7;

    public static final int imgLinkDetail = 0x7f0802d8;

    public static final int imgMaJiaAvatar = 0x7f0802d9;

    public static final int imgMore = 0x7f0802da;

    public static final int imgNiceMeMore = 0x7f0802db;

    public static final int imgNoLogin = 0x7f0802dc;

    public static final int imgNoPosts = 0x7f0802dd;

    public static final int imgPersonSetting = 0x7f0802de;

    public static final int imgPlay = 0x7f0802df;

    public static final int imgPlayCD = 0x7f0802e0;

    public static final int imgPlayDetail = 0x7f0802e1;

    public static final int imgPostOwnerAvatar = 0x7f0802e2;

    public static final int imgPostOwnerAvatarCDLink = 0x7f0802e3;

    public static final int imgPostOwnerAvatarCDRich = 0x7f0802e4;

    public static final int imgPostOwnerAvatarVideo = 0x7f0802e5;

    public static final int imgProfile = 0x7f0802e6;

    public static final int imgProfile1 = 0x7f0802e7;

    public static final int imgProfileCard = 0x7f0802e8;

    public static final int imgRl = 0x7f0802e9;

    public static final int imgSecret = 0x7f0802ea;

    public static final int imgTitle = 0x7f0802eb;

    public static final int imgToIcon = 0x7f0802ec;

    public static final int imgUserAvatar = 0x7f0802ed;

    public static final int imgUserAvatar2 = 0x7f0802ee;

    public static final int imgUserAvatarAt = 0x7f0802ef;

    public static final int imgUserAvatarCollegeAll = 0x7f0802f0;

    public static final int imgUserAvatarDefault = 0x7f0802f1;

    public static final int imgUserAvatarUPLink = 0x7f0802f2;

    public static final int imgUserAvatarUPRich = 0x7f0802f3;

    public static final int imgUserAvatarVideo = 0x7f0802f4;

    public static final int imgUserCollegeUserAvatar = 0x7f0802f5;

    public static final int imgUserMaJiaAvatar = 0x7f0802f6;

    public static final int imgYaYaPicTop = 0x7f0802f7;

    public static final int img_secret = 0x7f0802f9;

    public static final int inputLayout = 0x7f080301;

    public static final int inputLink = 0x7f080302;

    public static final int inputNickName = 0x7f080303;

    public static final int inputUserName = 0x7f080304;

    public static final int insert_image = 0x7f080305;

    public static final int introduceTitle = 0x7f080307;

    public static final int introduceTv = 0x7f080308;

    public static final int invitationImg = 0x7f08030a;

    public static final int invitation_code_input_layout = 0x7f08030b;

    public static final int invitation_code_text = 0x7f08030c;

    public static final int item = 0x7f08030f;

    public static final int itemContent = 0x7f080310;

    public static final int item_collect_post_link_tag = 0x7f080311;

    public static final int item_collect_post_rich_tag = 0x7f080312;

    public static final int item_collect_post_video_tag = 0x7f080313;

    public static final int item_college_post_link_tag = 0x7f080314;

    public static final int item_college_post_rich_tag = 0x7f080315;

    public static final int item_college_post_video_tag = 0x7f080316;

    public static final int item_person_post_link_tag = 0x7f080317;

    public static final int item_person_post_rich_tag = 0x7f080318;

    public static final int item_person_post_video_tag = 0x7f080319;

    public static final int item_rec_post_link_tag = 0x7f08031a;

    public static final int item_rec_post_rich_tag = 0x7f08031b;

    public static final int item_rec_post_video_tag = 0x7f08031c;

    public static final int item_tv_time = 0x7f08031e;

    public static final int item_user_post_link_tag = 0x7f08031f;

    public static final int item_user_post_rich_tag = 0x7f080320;

    public static final int item_user_post_video_tag = 0x7f080321;

    public static final int iv_add_emoji_image = 0x7f080327;

    public static final int iv_add_image = 0x7f080328;

    public static final int iv_back = 0x7f080329;

    public static final int iv_college_icon = 0x7f08032a;

    public static final int iv_one = 0x7f08032d;

    public static final int iv_picture = 0x7f08032f;

    public static final int iv_publish = 0x7f080333;

    public static final int iv_select = 0x7f080334;

    public static final int iv_tag_showall = 0x7f080335;

    public static final int iv_video = 0x7f080336;

    public static final int joinTv = 0x7f080337;

    public static final int jumpWelcomePage = 0x7f08033a;

    public static final int labels = 0x7f080344;

    public static final int layout = 0x7f080345;

    public static final int left = 0x7f08034b;

    public static final int leftPaddingGuideline = 0x7f08034c;

    public static final int levelTv = 0x7f08034f;

    public static final int likeCountTv = 0x7f080351;

    public static final int likeGroup = 0x7f080352;

    public static final int likeLottie = 0x7f080353;

    public static final int lin_comment_group = 0x7f080354;

    public static final int lin_like_group = 0x7f080355;

    public static final int line1 = 0x7f080356;

    public static final int line2 = 0x7f080357;

    public static final int lineOne = 0x7f080359;

    public static final int lineThree = 0x7f08035a;

    public static final int line_color = 0x7f08035b;

    public static final int linearContent = 0x7f08035d;

    public static final int linearLayout = 0x7f08035e;

    public static final int linearLayout2 = 0x7f08035f;

    public static final int linearLayout3 = 0x7f080360;

    public static final int linearMedia = 0x7f080361;

    public static final int linearNike = 0x7f080362;

    public static final int linear_collect = 0x7f080363;

    public static final int linear_content = 0x7f080364;

    public static final int linkContainer = 0x7f080365;

    public static final int linkLayout = 0x7f080366;

    public static final int linkTag = 0x7f080367;

    public static final int llAdmin = 0x7f08036a;

    public static final int llEdit = 0x7f08036b;

    public static final int llGood = 0x7f08036c;

    public static final int llHint = 0x7f08036d;

    public static final int llMove = 0x7f08036e;

    public static final int llPublish = 0x7f08036f;

    public static final int llReply = 0x7f080370;

    public static final int ll_admin = 0x7f080371;

    public static final int ll_admin1 = 0x7f080372;

    public static final int ll_admin2 = 0x7f080373;

    public static final int ll_bg_good = 0x7f080374;

    public static final int ll_compose = 0x7f080375;

    public static final int ll_emoji = 0x7f080376;

    public static final int ll_link = 0x7f080377;

    public static final int ll_notice = 0x7f080378;

    public static final int ll_post_content = 0x7f08037a;

    public static final int ll_rich = 0x7f08037b;

    public static final int ll_ruletitle = 0x7f08037c;

    public static final int ll_tag = 0x7f08037d;

    public static final int ll_text_receive = 0x7f08037e;

    public static final int ll_text_send = 0x7f08037f;

    public static final int ll_video = 0x7f080380;

    public static final int loading = 0x7f080385;

    public static final int loginFragment = 0x7f08038b;

    public static final int loginNavigation = 0x7f08038c;

    public static final int lottie_bg = 0x7f08038d;

    public static final int lottie_coin_count = 0x7f08038e;

    public static final int lottie_egg = 0x7f08038f;

    public static final int lottie_first = 0x7f080390;

    public static final int lottie_nice_double = 0x7f080392;

    public static final int lottie_nice_normal = 0x7f080393;

    public static final int lottie_nice_single = 0x7f080394;

    public static final int lottie_second = 0x7f080395;

    public static final int magic_indicator = 0x7f080397;

    public static final int mainBNV = 0x7f080399;

    public static final int mainFragment = 0x7f08039a;

    public static final int mainViewPager = 0x7f08039b;

    public static final int main_host_fragment = 0x7f08039c;

    public static final int main_nav_graph = 0x7f08039d;

    public static final int manageLayout = 0x7f0803a0;

    public static final int manageTv = 0x7f0803a1;

    public static final int managerTitle = 0x7f0803a2;

    public static final int match_parent = 0x7f0803a5;

    public static final int maxPriceEdit = 0x7f0803ba;

    public static final int minPriceEdit = 0x7f0803c0;

    public static final int moneyEdit = 0x7f0803c2;

    public static final int multiImgViewCDRich = 0x7f0803e1;

    public static final int multiImgViewRECPost = 0x7f0803e2;

    public static final int multiImgViewUserPost = 0x7f0803e3;

    public static final int myCollegeLayout = 0x7f0803e6;

    public static final int nameTv = 0x7f0803e7;

    public static final int name_tv = 0x7f0803e8;

    public static final int nestedScrollView = 0x7f0803f4;

    public static final int newNewsLayout = 0x7f0803f8;

    public static final int newNewsNumTv = 0x7f0803f9;

    public static final int nextImg = 0x7f0803fa;

    public static final int niceBtnNormal = 0x7f0803fb;

    public static final int niceUserList = 0x7f0803fc;

    public static final int noSellTv = 0x7f0803ff;

    public static final int noticeDetailContainer = 0x7f080404;

    public static final int notice_close = 0x7f080405;

    public static final int notificationRl = 0x7f080406;

    public static final int notification_close_img = 0x7f080408;

    public static final int notification_open_img = 0x7f08040b;

    public static final int numRv = 0x7f08040d;

    public static final int numTv = 0x7f08040e;

    public static final int offMarketTv = 0x7f080410;

    public static final int one = 0x7f080415;

    public static final int oneNiceBtn = 0x7f080416;

    public static final int oneView = 0x7f080417;

    public static final int ownerGroup = 0x7f08041c;

    public static final int ownerHeadImg = 0x7f08041d;

    public static final int ownerNameTv = 0x7f08041e;

    public static final int ownerTv = 0x7f08041f;

    public static final int page = 0x7f080421;

    public static final int panel_add = 0x7f080423;

    public static final int panel_container = 0x7f080424;

    public static final int panel_emotion = 0x7f080425;

    public static final int panel_switch_layout = 0x7f080426;

    public static final int phone_number_input_layout = 0x7f080434;

    public static final int playImg = 0x7f080438;

    public static final int playing_img = 0x7f080439;

    public static final int postDeatilTag = 0x7f08043e;

    public static final int postDetailActivity = 0x7f08043f;

    public static final int postDetailContainer = 0x7f080440;

    public static final int postsImg = 0x7f080442;

    public static final int priceAscTv = 0x7f080445;

    public static final int priceDescTv = 0x7f080446;

    public static final int priceLayout = 0x7f080447;

    public static final int priceOrderGroup = 0x7f080448;

    public static final int priceOrderTv = 0x7f080449;

    public static final int priceOrderView = 0x7f08044a;

    public static final int priceTv = 0x7f08044b;

    public static final int priceView = 0x7f08044c;

    public static final int privateChat = 0x7f08044d;

    public static final int probabilityTv = 0x7f08044e;

    public static final int progress = 0x7f08044f;

    public static final int rc_audio_state_image = 0x7f080466;

    public static final int rc_audio_state_text = 0x7f080467;

    public static final int rcvChildCommentsList = 0x7f080468;

    public static final int rcvComments = 0x7f080469;

    public static final int rcvFindCollege = 0x7f08046a;

    public static final int rcvMyCollegeList = 0x7f08046b;

    public static final int rcvPostList = 0x7f08046c;

    public static final int rcvRECHotPostList = 0x7f08046d;

    public static final int rcvRECNewPostList = 0x7f08046e;

    public static final int rcvUserAllCollegeList = 0x7f08046f;

    public static final int rcvUserCollege = 0x7f080470;

    public static final int rcvUserPostList = 0x7f080471;

    public static final int recallTv = 0x7f080472;

    public static final int recycleContent = 0x7f080475;

    public static final int recycleContentUser = 0x7f080476;

    public static final int recycle_content = 0x7f080477;

    public static final int recyclerView = 0x7f080479;

    public static final int recyclerView2 = 0x7f08047a;

    public static final int recycler_view = 0x7f08047c;

    public static final int refreshLayout = 0x7f08047d;

    public static final int refreshLayoutMyCollege = 0x7f08047e;

    public static final int refreshLayoutRECHot = 0x7f08047f;

    public static final int refreshLayoutRECNew = 0x7f080480;

    public static final int refreshLayoutUserCollegeList = 0x7f080481;

    public static final int refreshLayoutUserPost = 0x7f080482;

    public static final int refresh_layout = 0x7f080483;

    public static final int removeHistoryImg = 0x7f080484;

    public static final int replyTv = 0x7f080485;

    public static final int reply_del = 0x7f080486;

    public static final int reply_img = 0x7f080487;

    public static final int reply_img_layout = 0x7f080488;

    public static final int reply_layout = 0x7f080489;

    public static final int reply_playImg = 0x7f08048a;

    public static final int reply_tv = 0x7f08048b;

    public static final int reply_voice_layout = 0x7f08048c;

    public static final int reportRl = 0x7f08048d;

    public static final int resultGroup = 0x7f08048f;

    public static final int richTag = 0x7f080492;

    public static final int richWebView = 0x7f080493;

    public static final int rich_edit = 0x7f080494;

    public static final int rich_good_edit = 0x7f080495;

    public static final int rich_good_view = 0x7f080496;

    public static final int right = 0x7f080497;

    public static final int rightPaddingGuideline = 0x7f080498;

    public static final int rightSecret = 0x7f080499;

    public static final int rignt_top_view = 0x7f08049d;

    public static final int rl_history = 0x7f08049f;

    public static final int rl_notice = 0x7f0804a0;

    public static final int rl_rec = 0x7f0804a1;

    public static final int rlsolution = 0x7f0804a3;

    public static final int root_view = 0x7f0804a6;

    public static final int rule_btn = 0x7f0804ae;

    public static final int rule_title = 0x7f0804af;

    public static final int rv = 0x7f0804b0;

    public static final int rv_class = 0x7f0804b1;

    public static final int rv_coin = 0x7f0804b2;

    public static final int rv_invite_content = 0x7f0804b3;

    public static final int rv_publish_chooseclass = 0x7f0804b4;

    public static final int rv_rule_content = 0x7f0804b5;

    public static final int save = 0x7f0804b6;

    public static final int searchHistoryGroup = 0x7f0804c3;

    public static final int searchHistoryTag = 0x7f0804c4;

    public static final int searchImg = 0x7f0804c5;

    public static final int searchResultTitleTv = 0x7f0804c6;

    public static final int search_clear = 0x7f0804ca;

    public static final int search_tv = 0x7f0804d1;

    public static final int secret_chat_img = 0x7f0804d3;

    public static final int secret_school_img = 0x7f0804d4;

    public static final int selectImgAt = 0x7f0804d5;

    public static final int selectLabels = 0x7f0804d6;

    public static final int selectTv = 0x7f0804d7;

    public static final int select_emoji_img = 0x7f0804da;

    public static final int select_img_img = 0x7f0804db;

    public static final int select_img_layout = 0x7f0804dc;

    public static final int sellTv = 0x7f0804df;

    public static final int send = 0x7f0804e0;

    public static final int send_btn = 0x7f0804e1;

    public static final int send_msg_img = 0x7f0804e2;

    public static final int shape_id = 0x7f0804e5;

    public static final int shareImg = 0x7f0804e6;

    public static final int sil_v_list = 0x7f0804ed;

    public static final int something_wrong = 0x7f0804fd;

    public static final int sort = 0x7f0804fe;

    public static final int sort_tv = 0x7f0804ff;

    public static final int split = 0x7f080507;

    public static final int splitView = 0x7f080508;

    public static final int ssjg = 0x7f080517;

    public static final int start = 0x7f080519;

    public static final int startImg = 0x7f08051b;

    public static final int state = 0x7f08051e;

    public static final int statusImg = 0x7f080525;

    public static final int subtitle = 0x7f08052a;

    public static final int surface_container = 0x7f08052d;

    public static final int switchCompat = 0x7f08052f;

    public static final int tabLayout = 0x7f080530;

    public static final int tabNameTv = 0x7f080532;

    public static final int tabooTv = 0x7f080533;

    public static final int tagCollegeOwner = 0x7f080534;

    public static final int tagEdit = 0x7f080535;

    public static final int tag_key_data = 0x7f08053a;

    public static final int tag_key_position = 0x7f08053b;

    public static final int text11 = 0x7f08054a;

    public static final int text12 = 0x7f08054b;

    public static final int text21 = 0x7f08054d;

    public static final int text22 = 0x7f08054e;

    public static final int text31 = 0x7f08054f;

    public static final int text32 = 0x7f080550;

    public static final int text41 = 0x7f080551;

    public static final int text42 = 0x7f080552;

    public static final int textAction = 0x7f080553;

    public static final int textAdmin = 0x7f080554;

    public static final int textApply = 0x7f080555;

    public static final int textAt = 0x7f080556;

    public static final int textAtCount = 0x7f080557;

    public static final int textBase = 0x7f080558;

    public static final int textBottomHint = 0x7f080559;

    public static final int textCancel = 0x7f08055a;

    public static final int textCode = 0x7f08055b;

    public static final int textCollegeName = 0x7f08055c;

    public static final int textContent = 0x7f08055d;

    public static final int textCopy = 0x7f08055e;

    public static final int textCount = 0x7f08055f;

    public static final int textDelete = 0x7f080560;

    public static final int textDesc = 0x7f080561;

    public static final int textDescribe = 0x7f080562;

    public static final int textDescription = 0x7f080563;

    public static final int textDetele = 0x7f080564;

    public static final int textEdit = 0x7f080565;

    public static final int textGood = 0x7f080567;

    public static final int textGroup = 0x7f080568;

    public static final int textHint = 0x7f080569;

    public static final int textInvite = 0x7f08056a;

    public static final int textInvitedes = 0x7f08056b;

    public static final int textLastMessage = 0x7f08056c;

    public static final int textMessage = 0x7f08056d;

    public static final int textMove = 0x7f08056e;

    public static final int textMoveout = 0x7f08056f;

    public static final int textMsg = 0x7f080570;

    public static final int textMsgCount = 0x7f080571;

    public static final int textName = 0x7f080572;

    public static final int textNospeak = 0x7f080573;

    public static final int textPostCount = 0x7f080574;

    public static final int textPublish = 0x7f080575;

    public static final int textReply = 0x7f080576;

    public static final int textReplyCount = 0x7f080577;

    public static final int textSearch = 0x7f080578;

    public static final int textSearchResult = 0x7f080579;

    public static final int textState = 0x7f08057d;

    public static final int textTime = 0x7f08057e;

    public static final int textTitle = 0x7f08057f;

    public static final int textUnread = 0x7f080581;

    public static final int textUpdate = 0x7f080582;

    public static final int textVersionName = 0x7f080583;

    public static final int textView = 0x7f080584;

    public static final int textView10 = 0x7f080585;

    public static final int textView11 = 0x7f080586;

    public static final int textView12 = 0x7f080587;

    public static final int textView13 = 0x7f080588;

    public static final int textView15 = 0x7f080589;

    public static final int textView16 = 0x7f08058a;

    public static final int textView17 = 0x7f08058b;

    public static final int textView18 = 0x7f08058c;

    public static final int textView19 = 0x7f08058d;

    public static final int textView2 = 0x7f08058e;

    public static final int textView20 = 0x7f08058f;

    public static final int textView21 = 0x7f080590;

    public static final int textView22 = 0x7f080591;

    public static final int textView23 = 0x7f080592;

    public static final int textView24 = 0x7f080593;

    public static final int textView27 = 0x7f080594;

    public static final int textView28 = 0x7f080595;

    public static final int textView3 = 0x7f080596;

    public static final int textView4 = 0x7f080597;

    public static final int textView5 = 0x7f080598;

    public static final int textView6 = 0x7f080599;

    public static final int textView7 = 0x7f08059a;

    public static final int textView8 = 0x7f08059b;

    public static final int textView9 = 0x7f08059c;

    public static final int text_action = 0x7f08059e;

    public static final int text_class_desc = 0x7f08059f;

    public static final int text_click = 0x7f0805a0;

    public static final int text_coin_count = 0x7f0805a1;

    public static final int text_coin_desc = 0x7f0805a2;

    public static final int text_collect_count = 0x7f0805a3;

    public static final int text_comment_count = 0x7f0805a4;

    public static final int text_count = 0x7f0805a5;

    public static final int text_dialog_collect_count = 0x7f0805a6;

    public static final int text_duck_no = 0x7f0805a7;

    public static final int text_duck_probabily = 0x7f0805a8;

    public static final int text_input = 0x7f0805a9;

    public static final int text_name = 0x7f0805ad;

    public static final int text_nickname = 0x7f0805ae;

    public static final int text_phone_number_area_hint = 0x7f0805af;

    public static final int text_price = 0x7f0805b0;

    public static final int text_reward = 0x7f0805b1;

    public static final int text_state = 0x7f0805b2;

    public static final int text_time_down = 0x7f0805b3;

    public static final int text_user_agreement = 0x7f0805b5;

    public static final int textgood = 0x7f0805b9;

    public static final int three = 0x7f0805c0;

    public static final int threeView = 0x7f0805c1;

    public static final int thumb = 0x7f0805c2;

    public static final int timeLayout = 0x7f0805c4;

    public static final int timeTv = 0x7f0805c5;

    public static final int tips = 0x7f0805c6;

    public static final int title = 0x7f0805c7;

    public static final int titleLayout = 0x7f0805c9;

    public static final int titleRl = 0x7f0805ca;

    public static final int titleTv = 0x7f0805cb;

    public static final int title_bar = 0x7f0805cc;

    public static final int title_ll = 0x7f0805cf;

    public static final int title_text = 0x7f0805d1;

    public static final int title_tv = 0x7f0805d2;

    public static final int to_chat_rl = 0x7f0805d3;

    public static final int tool = 0x7f0805d5;

    public static final int toolbar = 0x7f0805d6;

    public static final int toolbar2 = 0x7f0805d7;

    public static final int toolbar_content = 0x7f0805d8;

    public static final int toolbar_layout = 0x7f0805d9;

    public static final int top = 0x7f0805db;

    public static final int topLayout = 0x7f0805dc;

    public static final int topSecret = 0x7f0805de;

    public static final int total = 0x7f0805e3;

    public static final int tv = 0x7f0805ee;

    public static final int tvCoin = 0x7f0805f1;

    public static final int tv_add_tag = 0x7f0805f4;

    public static final int tv_cancel = 0x7f0805f6;

    public static final int tv_college_name = 0x7f0805f7;

    public static final int tv_compose = 0x7f0805f8;

    public static final int tv_confirm = 0x7f0805f9;

    public static final int tv_content = 0x7f0805fa;

    public static final int tv_good_vis = 0x7f080602;

    public static final int tv_link = 0x7f080604;

    public static final int tv_modify_rich = 0x7f080607;

    public static final int tv_notice = 0x7f080608;

    public static final int tv_publish = 0x7f08060b;

    public static final int tv_publish_rich = 0x7f08060c;

    public static final int tv_rec = 0x7f08060d;

    public static final int tv_search = 0x7f08060f;

    public static final int tv_send = 0x7f080611;

    public static final int tv_subtitle = 0x7f080612;

    public static final int tv_title = 0x7f080614;

    public static final int tv_video_time = 0x7f080616;

    public static final int tv_video_title = 0x7f080617;

    public static final int tvnotice = 0x7f080618;

    public static final int two = 0x7f080619;

    public static final int twoNiceBtn = 0x7f08061a;

    public static final int twoNiceSuccess = 0x7f08061b;

    public static final int twoView = 0x7f08061c;

    public static final int txt = 0x7f08061d;

    public static final int txtCheckAll = 0x7f08061e;

    public static final int txtChildCommentsCount = 0x7f08061f;

    public static final int txtClassName = 0x7f080620;

    public static final int txtClassTitle = 0x7f080621;

    public static final int txtCollegeCount = 0x7f080622;

    public static final int txtCollegeDesc = 0x7f080623;

    public static final int txtCollegeIntro = 0x7f080624;

    public static final int txtCollegeName = 0x7f080625;

    public static final int txtCollegePostCount = 0x7f080626;

    public static final int txtCollegeTime = 0x7f080627;

    public static final int txtCollegeTitle = 0x7f080628;

    public static final int txtCollegeTitle2 = 0x7f080629;

    public static final int txtCollegeTitleRECComment = 0x7f08062a;

    public static final int txtCollegeTitleRECLink = 0x7f08062b;

    public static final int txtCollegeTitleRECVideo = 0x7f08062c;

    public static final int txtCollegeTitleTop = 0x7f08062d;

    public static final int txtCollegeTittleAdmission = 0x7f08062e;

    public static final int txtCollegeUserCount = 0x7f08062f;

    public static final int txtComment = 0x7f080630;

    public static final int txtCommentCountPostDetail = 0x7f080631;

    public static final int txtCommentHeader = 0x7f080632;

    public static final int txtCommentTime = 0x7f080633;

    public static final int txtCommentsCount = 0x7f080634;

    public static final int txtCommentsCountRECComment = 0x7f080635;

    public static final int txtCommentsCountRECLink = 0x7f080636;

    public static final int txtCommentsCountRECVideo = 0x7f080637;

    public static final int txtCongratulations = 0x7f080638;

    public static final int txtCreateClass = 0x7f080639;

    public static final int txtCreateDate = 0x7f08063a;

    public static final int txtCreateTime = 0x7f08063b;

    public static final int txtDeanName = 0x7f08063c;

    public static final int txtDelete = 0x7f08063d;

    public static final int txtDesc = 0x7f08063e;

    public static final int txtFindCollege = 0x7f08063f;

    public static final int txtFloorNum = 0x7f080640;

    public static final int txtHint = 0x7f080641;

    public static final int txtLatestPostTitle = 0x7f080642;

    public static final int txtLatestPostTitle2 = 0x7f080643;

    public static final int txtLikeCount = 0x7f080644;

    public static final int txtLikeCountCDLink = 0x7f080645;

    public static final int txtLikeCountCDRich = 0x7f080646;

    public static final int txtLikeCountPostDetail = 0x7f080647;

    public static final int txtLikeCountRECComment = 0x7f080648;

    public static final int txtLikeCountRECLink = 0x7f080649;

    public static final int txtLikeCountRECVideo = 0x7f08064a;

    public static final int txtLinkDesc = 0x7f08064b;

    public static final int txtLinkDescUP = 0x7f08064c;

    public static final int txtMyCollege = 0x7f08064d;

    public static final int txtMyNice = 0x7f08064e;

    public static final int txtNiceMe = 0x7f08064f;

    public static final int txtNoLogin = 0x7f080650;

    public static final int txtNoPosts = 0x7f080651;

    public static final int txtNoticeTitle = 0x7f080652;

    public static final int txtPostContent = 0x7f080653;

    public static final int txtPostContentCDLink = 0x7f080654;

    public static final int txtPostContentCDRich = 0x7f080655;

    public static final int txtPostContentDetail = 0x7f080656;

    public static final int txtPostContentRECVideo = 0x7f080657;

    public static final int txtPostContentUPLink = 0x7f080658;

    public static final int txtPostContentUserPost = 0x7f080659;

    public static final int txtPostCount = 0x7f08065a;

    public static final int txtPostOwner = 0x7f08065b;

    public static final int txtPostTextRECLink = 0x7f08065c;

    public static final int txtPostTitle = 0x7f08065d;

    public static final int txtPostTittle = 0x7f08065e;

    public static final int txtPostTittle2 = 0x7f08065f;

    public static final int txtPostTittleCDRich = 0x7f080660;

    public static final int txtPostTittleRECVideo = 0x7f080661;

    public static final int txtPostTittleUPRich = 0x7f080662;

    public static final int txtQuitAlert = 0x7f080663;

    public static final int txtRECCommentContent = 0x7f080664;

    public static final int txtSerialNumber = 0x7f080665;

    public static final int txtTime = 0x7f080666;

    public static final int txtTimeUPLink = 0x7f080667;

    public static final int txtToUserName = 0x7f080668;

    public static final int txtUpdateTime = 0x7f080669;

    public static final int txtUpdateTimeCDLink = 0x7f08066a;

    public static final int txtUpdateTimeCDRich = 0x7f08066b;

    public static final int txtUserCount = 0x7f08066c;

    public static final int txtUserCount2 = 0x7f08066d;

    public static final int txtUserCountTop = 0x7f08066e;

    public static final int txtUserNickName = 0x7f08066f;

    public static final int txtUserNickNameCDLink = 0x7f080670;

    public static final int txtUserNickNameCDRich = 0x7f080671;

    public static final int txtUserNickNameUPLink = 0x7f080672;

    public static final int txtUserNickNameUserPost = 0x7f080673;

    public static final int txt_notice = 0x7f080674;

    public static final int txt_time = 0x7f080675;

    public static final int txtclassname = 0x7f080676;

    public static final int txtname = 0x7f080677;

    public static final int un_read_layout = 0x7f08067c;

    public static final int un_read_num_tv = 0x7f08067d;

    public static final int upZiImg = 0x7f080682;

    public static final int updateTv = 0x7f080683;

    public static final int userAvatarImg = 0x7f080685;

    public static final int userID = 0x7f080686;

    public static final int userMainName = 0x7f080687;

    public static final int userNameTv = 0x7f080688;

    public static final int userNiceList = 0x7f080689;

    public static final int userNickHeader = 0x7f08068a;

    public static final int userNickName = 0x7f08068b;

    public static final int userNickname1 = 0x7f08068c;

    public static final int userNickname2 = 0x7f08068d;

    public static final int userNickname3 = 0x7f08068e;

    public static final int userSetActivity = 0x7f08068f;

    public static final int userTag = 0x7f080690;

    public static final int user_avatar = 0x7f080691;

    public static final int user_head_img = 0x7f080692;

    public static final int verifyFragment = 0x7f080697;

    public static final int verify_code_input_layout = 0x7f080698;

    public static final int verify_code_text = 0x7f080699;

    public static final int videoCancelImg = 0x7f08069c;

    public static final int videoContent = 0x7f08069d;

    public static final int videoDetailTag = 0x7f08069e;

    public static final int videoGroup = 0x7f08069f;

    public static final int videoImg = 0x7f0806a0;

    public static final int videoPlayImg = 0x7f0806a1;

    public static final int videoPlayer = 0x7f0806a2;

    public static final int videoRl = 0x7f0806a3;

    public static final int videoSmallManageImg = 0x7f0806a4;

    public static final int videoTag = 0x7f0806a5;

    public static final int videoTime = 0x7f0806a6;

    public static final int videoTimeTv = 0x7f0806a7;

    public static final int videoTitle = 0x7f0806a8;

    public static final int videoUserPhoto = 0x7f0806a9;

    public static final int video_collapse = 0x7f0806aa;

    public static final int video_player = 0x7f0806ac;

    public static final int view = 0x7f0806ad;

    public static final int view10 = 0x7f0806ae;

    public static final int view11 = 0x7f0806af;

    public static final int view12 = 0x7f0806b0;

    public static final int view13 = 0x7f0806b1;

    public static final int view14 = 0x7f0806b2;

    public static final int view16 = 0x7f0806b3;

    public static final int view17 = 0x7f0806b4;

    public static final int view18 = 0x7f0806b5;

    public static final int view19 = 0x7f0806b6;

    public static final int view2 = 0x7f0806b7;

    public static final int view20 = 0x7f0806b8;

    public static final int view3 = 0x7f0806b9;

    public static final int view4 = 0x7f0806ba;

    public static final int view5 = 0x7f0806bb;

    public static final int view6 = 0x7f0806bc;

    public static final int view7 = 0x7f0806bd;

    public static final int view8 = 0x7f0806be;

    public static final int view9 = 0x7f0806bf;

    public static final int viewBack = 0x7f0806c0;

    public static final int viewLine = 0x7f0806c2;

    public static final int viewOne = 0x7f0806c3;

    public static final int viewPager = 0x7f0806c4;

    public static final int viewPager2 = 0x7f0806c5;

    public static final int viewSplit = 0x7f0806c6;

    public static final int viewTwo = 0x7f0806c7;

    public static final int view_back = 0x7f0806c8;

    public static final int view_color = 0x7f0806c9;

    public static final int view_hint = 0x7f0806cb;

    public static final int view_one = 0x7f0806cd;

    public static final int view_two = 0x7f0806d3;

    public static final int viewline = 0x7f0806d4;

    public static final int voiceCode = 0x7f0806d7;

    public static final int vp = 0x7f0806d9;

    public static final int wrap_content = 0x7f0806e1;

    public static final int yaAttributeTv = 0x7f0806ed;

    public static final int yaImg = 0x7f0806ee;

    public static final int yaLevelLabel = 0x7f0806ef;

    public static final int yaLevelLayout = 0x7f0806f0;

    public static final int yaLevelTv = 0x7f0806f1;

    public static final int yaNameTv = 0x7f0806f2;

    public static final int yaNoTv = 0x7f0806f3;

    public static final int yaPriceTv = 0x7f0806f4;

    public static final int yayaLogo = 0x7f0806f5;

    public static final int yayaLogoWords = 0x7f0806f6;

    public static final int yaya_rv = 0x7f0806f7;

    public static final int yb = 0x7f0806f8;

    public static final int ybTv = 0x7f0806f9;

    public static final int yqNumTv = 0x7f0806fa;

    public static final int yqmRl = 0x7f0806fb;

    public static final int yuanLaoYa = 0x7f0806fc;

    public static final int yuan_lao_ya = 0x7f0806fd;

    public static final int ziCircleOne = 0x7f0806ff;

    public static final int ziCircleTwo = 0x7f080700;

    public static final int ziViewOne = 0x7f080701;

    public static final int ziViewTwo = 0x7f080702;

    public static final int zw_ll = 0x7f080703;

    private id() {}
  }

  public static final class layout {
    public static final int activity_at_message = 0x7f0b002d;

    public static final int activity_chat = 0x7f0b002e;

    public static final int activity_chat_info_details = 0x7f0b002f;

    public static final int activity_chat_manager = 0x7f0b0030;

    public static final int activity_class_detail = 0x7f0b0031;

    public static final int activity_college_detail = 0x7f0b0032;

    public static final int activity_college_info = 0x7f0b0033;

    public static final int activity_college_search = 0x7f0b0034;

    public static final int activity_create_class = 0x7f0b0035;

    public static final int activity_create_college = 0x7f0b0036;

    public static final int activity_custom_emoji = 0x7f0b0037;

    public static final int activity_edit_avatar_frame = 0x7f0b0038;

    public static final int activity_edit_class = 0x7f0b0039;

    public static final int activity_edit_college = 0x7f0b003a;

    public static final int activity_edit_rich = 0x7f0b003b;

    public static final int activity_emoji = 0x7f0b003c;

    public static final int activity_fragments = 0x7f0b003e;

    public static final int activity_invitation = 0x7f0b003f;

    public static final int activity_invitation_detail = 0x7f0b0040;

    public static final int activity_main = 0x7f0b0041;

    public static final int activity_my_title = 0x7f0b0042;

    public static final int activity_nice_list = 0x7f0b0043;

    public static final int activity_notice_detail = 0x7f0b0044;

    public static final int activity_person_info_new = 0x7f0b0045;

    public static final int activity_post_detail = 0x7f0b0046;

    public static final int activity_post_detail_new = 0x7f0b0047;

    public static final int activity_private_chat = 0x7f0b0048;

    public static final int activity_publish_link = 0x7f0b0049;

    public static final int activity_publish_notice = 0x7f0b004a;

    public static final int activity_publish_rich = 0x7f0b004b;

    public static final int activity_publish_video = 0x7f0b004c;

    public static final int activity_replay_me = 0x7f0b004d;

    public static final int activity_search = 0x7f0b004e;

    public static final int activity_search_post = 0x7f0b004f;

    public static final int activity_select_tag = 0x7f0b0050;

    public static final int activity_system_notice = 0x7f0b0051;

    public static final int activity_test = 0x7f0b0052;

    public static final int activity_third_push_popup = 0x7f0b0053;

    public static final int activity_user_edit = 0x7f0b0054;

    public static final int activity_user_nickname_edit = 0x7f0b0055;

    public static final int activity_user_set = 0x7f0b0056;

    public static final int activity_video_detail = 0x7f0b0057;

    public static final int activity_web = 0x7f0b0058;

    public static final int activity_welcome = 0x7f0b0059;

    public static final int activity_yashi = 0x7f0b005a;

    public static final int activity_yashi_order_history = 0x7f0b005b;

    public static final int activty_data_debug = 0x7f0b005c;

    public static final int chat_emotion_layout = 0x7f0b0060;

    public static final int common_chat_with_titlebar_layout = 0x7f0b0061;

    public static final int dialog_add_tag = 0x7f0b0074;

    public static final int dialog_app_update = 0x7f0b0075;

    public static final int dialog_apply_info = 0x7f0b0076;

    public static final int dialog_apply_manage = 0x7f0b0077;

    public static final int dialog_blind_new = 0x7f0b0078;

    public static final int dialog_change_majia = 0x7f0b0079;

    public static final int dialog_choose_class = 0x7f0b007a;

    public static final int dialog_collage_apply = 0x7f0b007b;

    public static final int dialog_collage_apply_reason = 0x7f0b007c;

    public static final int dialog_collage_invite = 0x7f0b007d;

    public static final int dialog_collage_private = 0x7f0b007e;

    public static final int dialog_comment = 0x7f0b007f;

    public static final int dialog_confirm = 0x7f0b0080;

    public static final int dialog_delete_or_cancle = 0x7f0b0081;

    public static final int dialog_duck_rest = 0x7f0b0082;

    public static final int dialog_get_duck = 0x7f0b0083;

    public static final int dialog_get_reward = 0x7f0b0084;

    public static final int dialog_knock_egg = 0x7f0b0085;

    public static final int dialog_move_good = 0x7f0b0086;

    public static final int dialog_moveout = 0x7f0b0087;

    public static final int dialog_nice = 0x7f0b0088;

    public static final int dialog_nopublic = 0x7f0b0089;

    public static final int dialog_operation = 0x7f0b008a;

    public static final int dialog_record = 0x7f0b008b;

    public static final int dialog_resure = 0x7f0b008c;

    public static final int dialog_surprise = 0x7f0b008d;

    public static final int dialog_user_protocol = 0x7f0b008e;

    public static final int dialog_warm_hint = 0x7f0b008f;

    public static final int dialog_yashi_buy = 0x7f0b0090;

    public static final int dialog_yayacompose_rule = 0x7f0b0091;

    public static final int footer = 0x7f0b0092;

    public static final int fragment_chat_other = 0x7f0b0093;

    public static final int fragment_collect = 0x7f0b0094;

    public static final int fragment_collect_new = 0x7f0b0095;

    public static final int fragment_college = 0x7f0b0096;

    public static final int fragment_college_details_list = 0x7f0b0097;

    public static final int fragment_college_new = 0x7f0b0098;

    public static final int fragment_custom_emoji = 0x7f0b0099;

    public static final int fragment_dialog_admission = 0x7f0b009a;

    public static final int fragment_dialog_join_college = 0x7f0b009b;

    public static final int fragment_dialog_publish_post = 0x7f0b009c;

    public static final int fragment_dialog_quit_college = 0x7f0b009d;

    public static final int fragment_emoji = 0x7f0b009e;

    public static final int fragment_emoji_input = 0x7f0b009f;

    public static final int fragment_find_college = 0x7f0b00a0;

    public static final int fragment_home = 0x7f0b00a1;

    public static final int fragment_list_active = 0x7f0b00a2;

    public static final int fragment_login = 0x7f0b00a3;

    public static final int fragment_main = 0x7f0b00a4;

    public static final int fragment_manor = 0x7f0b00a5;

    public static final int fragment_message = 0x7f0b00a6;

    public static final int fragment_my_college = 0x7f0b00a7;

    public static final int fragment_notice_college = 0x7f0b00a8;

    public static final int fragment_official_shop = 0x7f0b00a9;

    public static final int fragment_post_comment = 0x7f0b00aa;

    public static final int fragment_post_detail = 0x7f0b00ab;

    public static final int fragment_post_detail_base = 0x7f0b00ac;

    public static final int fragment_post_detail_link = 0x7f0b00ad;

    public static final int fragment_post_detail_rich = 0x7f0b00ae;

    public static final int fragment_post_detail_video = 0x7f0b00af;

    public static final int fragment_rec_hot_post_list = 0x7f0b00b0;

    public static final int fragment_rec_new_post_list = 0x7f0b00b1;

    public static final int fragment_rich_list = 0x7f0b00b2;

    public static final int fragment_search_user = 0x7f0b00b3;

    public static final int fragment_user = 0x7f0b00b4;

    public static final int fragment_user_college_list = 0x7f0b00b5;

    public static final int fragment_user_post_list = 0x7f0b00b6;

    public static final int fragment_user_shop = 0x7f0b00b7;

    public static final int fragment_verify = 0x7f0b00b8;

    public static final int fragment_ya_order_history = 0x7f0b00b9;

    public static final int fragment_ya_package = 0x7f0b00ba;

    public static final int fragment_ya_sell = 0x7f0b00bb;

    public static final int include_btn_comment = 0x7f0b00be;

    public static final int include_btn_like = 0x7f0b00bf;

    public static final int include_comment_header = 0x7f0b00c0;

    public static final int include_compose = 0x7f0b00c1;

    public static final int include_refresh_header = 0x7f0b00c2;

    public static final int item_active = 0x7f0b00c3;

    public static final int item_at_user_list = 0x7f0b00c4;

    public static final int item_audio_receive = 0x7f0b00c5;

    public static final int item_audio_send = 0x7f0b00c6;

    public static final int item_avatar_frame = 0x7f0b00c7;

    public static final int item_channenl = 0x7f0b00c8;

    public static final int item_chat_agree = 0x7f0b00c9;

    public static final int item_chat_unknow = 0x7f0b00ca;

    public static final int item_choose_class = 0x7f0b00cb;

    public static final int item_class_info = 0x7f0b00cc;

    public static final int item_class_tab = 0x7f0b00cd;

    public static final int item_collect_post_list_link = 0x7f0b00ce;

    public static final int item_collect_post_list_rich = 0x7f0b00cf;

    public static final int item_collect_post_list_video = 0x7f0b00d0;

    public static final int item_college_at = 0x7f0b00d1;

    public static final int item_college_class_list = 0x7f0b00d2;

    public static final int item_college_list = 0x7f0b00d3;

    public static final int item_college_message = 0x7f0b00d4;

    public static final int item_college_notice = 0x7f0b00d5;

    public static final int item_college_post_list_link = 0x7f0b00d6;

    public static final int item_college_post_list_rich = 0x7f0b00d7;

    public static final int item_college_post_list_video = 0x7f0b00d8;

    public static final int item_college_reply = 0x7f0b00d9;

    public static final int item_college_search = 0x7f0b00da;

    public static final int item_create_college = 0x7f0b00db;

    public static final int item_custom_emoji = 0x7f0b00dc;

    public static final int item_debug_data = 0x7f0b00dd;

    public static final int item_flow = 0x7f0b00df;

    public static final int item_image_receive = 0x7f0b00e0;

    public static final int item_image_send = 0x7f0b00e1;

    public static final int item_invitation_coin = 0x7f0b00e2;

    public static final int item_invitation_content = 0x7f0b00e3;

    public static final int item_link = 0x7f0b00e4;

    public static final int item_manor_duck = 0x7f0b00e5;

    public static final int item_nice_person = 0x7f0b00e6;

    public static final int item_num = 0x7f0b00e7;

    public static final int item_person_post_list_link = 0x7f0b00e8;

    public static final int item_person_post_list_rich = 0x7f0b00e9;

    public static final int item_person_post_list_video = 0x7f0b00ea;

    public static final int item_post_child_comment = 0x7f0b00eb;

    public static final int item_post_comment = 0x7f0b00ec;

    public static final int item_post_comment_footer = 0x7f0b00ed;

    public static final int item_post_main_comment = 0x7f0b00ee;

    public static final int item_private_audio_receive = 0x7f0b00ef;

    public static final int item_private_audio_send = 0x7f0b00f0;

    public static final int item_private_image_receive = 0x7f0b00f1;

    public static final int item_private_image_send = 0x7f0b00f2;

    public static final int item_private_text_receive = 0x7f0b00f3;

    public static final int item_private_text_send = 0x7f0b00f4;

    public static final int item_private_video_receive = 0x7f0b00f5;

    public static final int item_private_video_send = 0x7f0b00f6;

    public static final int item_publish_chooseclass = 0x7f0b00f7;

    public static final int item_rec_post_list_comment = 0x7f0b00f8;

    public static final int item_rec_post_list_link = 0x7f0b00f9;

    public static final int item_rec_post_list_rich = 0x7f0b00fa;

    public static final int item_rec_post_list_video = 0x7f0b00fb;

    public static final int item_rich = 0x7f0b00fc;

    public static final int item_sale_notice = 0x7f0b00fd;

    public static final int item_search_user = 0x7f0b00fe;

    public static final int item_simple_text = 0x7f0b00ff;

    public static final int item_tab = 0x7f0b0100;

    public static final int item_test = 0x7f0b0101;

    public static final int item_text_receive = 0x7f0b0102;

    public static final int item_text_send = 0x7f0b0103;

    public static final int item_title = 0x7f0b0104;

    public static final int item_user_all_college_list = 0x7f0b0105;

    public static final int item_user_college = 0x7f0b0106;

    public static final int item_user_post_list_link = 0x7f0b0107;

    public static final int item_user_post_list_rich = 0x7f0b0108;

    public static final int item_user_post_list_video = 0x7f0b0109;

    public static final int item_user_shop = 0x7f0b010a;

    public static final int item_video = 0x7f0b010b;

    public static final int item_video_receive = 0x7f0b010c;

    public static final int item_video_send = 0x7f0b010d;

    public static final int item_ya_on_sale = 0x7f0b010e;

    public static final int item_ya_order_history = 0x7f0b010f;

    public static final int item_ya_package = 0x7f0b0110;

    public static final int item_ya_user_shop = 0x7f0b0111;

    public static final int item_yashi = 0x7f0b0112;

    public static final int item_yashi_buy_history = 0x7f0b0113;

    public static final int login_edit_text = 0x7f0b0116;

    public static final int panel_emotion_layout = 0x7f0b014f;

    public static final int placeholder_no_comment = 0x7f0b0152;

    public static final int placeholder_no_login = 0x7f0b0153;

    public static final int placeholder_no_post = 0x7f0b0154;

    public static final int pop_at_list = 0x7f0b0155;

    public static final int pop_chat_reply = 0x7f0b0156;

    public static final int pop_comment = 0x7f0b0157;

    public static final int pop_more = 0x7f0b0158;

    public static final int pop_publish_chooose_class = 0x7f0b0159;

    public static final int pop_sell_ya = 0x7f0b015a;

    public static final int pop_send_comment = 0x7f0b015b;

    public static final int pop_sort = 0x7f0b015c;

    public static final int pop_ya_notice = 0x7f0b015d;

    public static final int pop_ya_select_bottom = 0x7f0b015e;

    public static final int post_detail_imageview = 0x7f0b015f;

    public static final int post_emotion_layout = 0x7f0b0160;

    public static final int video_my = 0x7f0b01a1;

    public static final int view_chat_foot = 0x7f0b01a4;

    public static final int view_emoji_foot = 0x7f0b01a5;

    public static final int view_emoji_header = 0x7f0b01a6;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_bottom_nav = 0x7f0c0000;

    public static final int menu_new = 0x7f0c0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int add_college = 0x7f0d0001;

    public static final int at_icon = 0x7f0d0002;

    public static final int at_icon_gray = 0x7f0d0003;

    public static final int bag_down_icon = 0x7f0d0004;

    public static final int beforenice_icon = 0x7f0d0005;

    public static final int bg_channel_one = 0x7f0d0006;

    public static final int bg_channel_three = 0x7f0d0007;

    public static final int bg_channel_two = 0x7f0d0008;

    public static final int bg_grass_pic = 0x7f0d0009;

    public static final int bg_logo = 0x7f0d000a;

    public static final int bg_lx = 0x7f0d000b;

    public static final int bg_manor_pic = 0x7f0d000c;

    public static final int bg_yqbtn = 0x7f0d000d;

    public static final int bg_yqbz = 0x7f0d000e;

    public static final int chat_pic = 0x7f0d000f;

    public static final int choosed_icon = 0x7f0d0010;

    public static final int circle_trans = 0x7f0d0011;

    public static final int clock_pic = 0x7f0d0012;

    public static final int close_button_white = 0x7f0d0013;

    public static final int close_suo = 0x7f0d0014;

    public static final int cloud_pic = 0x7f0d0015;

    public static final int cmts_icon = 0x7f0d0016;

    public static final int coin_15 = 0x7f0d0017;

    public static final int coin_25 = 0x7f0d0018;

    public static final int coin_icon = 0x7f0d0019;

    public static final int collect_icon = 0x7f0d001a;

    public static final int collect_icon_gray = 0x7f0d001b;

    public static final int collect_icon_white = 0x7f0d001c;

    public static final int college_in_pic = 0x7f0d001d;

    public static final int college_manager = 0x7f0d001e;

    public static final int compose_add = 0x7f0d001f;

    public static final int compose_btnbg = 0x7f0d0020;

    public static final int compose_choosebg = 0x7f0d0021;

    public static final int compose_close = 0x7f0d0022;

    public static final int compose_dialogbg = 0x7f0d0023;

    public static final int compose_icon = 0x7f0d0024;

    public static final int compose_unable = 0x7f0d0025;

    public static final int congrats_bg_pic = 0x7f0d0026;

    public static final int congrats_pic = 0x7f0d0027;

    public static final int del_history = 0x7f0d0028;

    public static final int duck_icon = 0x7f0d0029;

    public static final int first_hot_pic = 0x7f0d002b;

    public static final int get_coin_icon = 0x7f0d002c;

    public static final int go_to_working_pic = 0x7f0d002d;

    public static final int gonggao_close = 0x7f0d002e;

    public static final int gonggao_icon = 0x7f0d002f;

    public static final int good_bg = 0x7f0d0030;

    public static final int good_show_sanjiao = 0x7f0d0031;

    public static final int green_happy_yaya_pic_big = 0x7f0d0032;

    public static final int green_happy_yaya_pic_small = 0x7f0d0033;

    public static final int green_stone_icon = 0x7f0d0034;

    public static final int group_icon = 0x7f0d0035;

    public static final int haliao_secret_school1 = 0x7f0d0036;

    public static final int happy_yaya_pic_big = 0x7f0d0037;

    public static final int help_icon = 0x7f0d0038;

    public static final int home_icon = 0x7f0d0039;

    public static final int homemsg_icon = 0x7f0d003a;

    public static final int ic_add_emoji = 0x7f0d003b;

    public static final int ic_at = 0x7f0d003c;

    public static final int ic_audio_black_one = 0x7f0d003d;

    public static final int ic_audio_black_three = 0x7f0d003e;

    public static final int ic_audio_black_two = 0x7f0d003f;

    public static final int ic_audio_white_one = 0x7f0d0040;

    public static final int ic_audio_white_three = 0x7f0d0041;

    public static final int ic_audio_white_two = 0x7f0d0042;

    public static final int ic_avatar_frame = 0x7f0d0043;

    public static final int ic_bottom_cover_secret = 0x7f0d0044;

    public static final int ic_chat_add = 0x7f0d0045;

    public static final int ic_chat_down = 0x7f0d0046;

    public static final int ic_chat_icon_pink = 0x7f0d0047;

    public static final int ic_chat_icon_white = 0x7f0d0048;

    public static final int ic_chat_keyboard = 0x7f0d0049;

    public static final int ic_chat_notification_close = 0x7f0d004a;

    public static final int ic_chat_notification_open = 0x7f0d004b;

    public static final int ic_chat_select_img = 0x7f0d004c;

    public static final int ic_chat_send = 0x7f0d004d;

    public static final int ic_chat_up = 0x7f0d004e;

    public static final int ic_chat_vioce = 0x7f0d004f;

    public static final int ic_check = 0x7f0d0050;

    public static final int ic_check_normal = 0x7f0d0051;

    public static final int ic_college_num = 0x7f0d0052;

    public static final int ic_coustom_emoji = 0x7f0d0053;

    public static final int ic_emoji = 0x7f0d0055;

    public static final int ic_goods_one = 0x7f0d0057;

    public static final int ic_gray_next = 0x7f0d0058;

    public static final int ic_hg = 0x7f0d0059;

    public static final int ic_launcher = 0x7f0d005b;

    public static final int ic_launcher_round = 0x7f0d005c;

    public static final int ic_mask_pic = 0x7f0d005e;

    public static final int ic_message_list_notification = 0x7f0d005f;

    public static final int ic_more_zi = 0x7f0d0060;

    public static final int ic_msg_send_fail = 0x7f0d0061;

    public static final int ic_new_gray_next = 0x7f0d0062;

    public static final int ic_news = 0x7f0d0063;

    public static final int ic_nice_normal = 0x7f0d0064;

    public static final int ic_num_del = 0x7f0d0065;

    public static final int ic_num_ya = 0x7f0d0066;

    public static final int ic_on_sale = 0x7f0d0067;

    public static final int ic_pink_back = 0x7f0d0068;

    public static final int ic_play = 0x7f0d0069;

    public static final int ic_private_chat = 0x7f0d006a;

    public static final int ic_round_gray_white_del = 0x7f0d006b;

    public static final int ic_search_white = 0x7f0d006c;

    public static final int ic_secret_cover = 0x7f0d006d;

    public static final int ic_seek = 0x7f0d006e;

    public static final int ic_shop_select = 0x7f0d006f;

    public static final int ic_switch_close = 0x7f0d0070;

    public static final int ic_switch_open = 0x7f0d0071;

    public static final int ic_tag_edit = 0x7f0d0072;

    public static final int ic_to_chat = 0x7f0d0073;

    public static final int ic_top_cover_secret = 0x7f0d0075;

    public static final int ic_video_del = 0x7f0d0076;

    public static final int ic_video_small_stop = 0x7f0d0077;

    public static final int ic_video_stop = 0x7f0d0078;

    public static final int ic_voice_gray_reply = 0x7f0d0079;

    public static final int ic_voice_white_reply = 0x7f0d007a;

    public static final int ic_white_add = 0x7f0d007b;

    public static final int ic_white_back = 0x7f0d007c;

    public static final int ic_working = 0x7f0d007d;

    public static final int ic_yb = 0x7f0d007e;

    public static final int ic_zi_del = 0x7f0d007f;

    public static final int ic_zi_down = 0x7f0d0080;

    public static final int ic_zi_up = 0x7f0d0081;

    public static final int invitation128 = 0x7f0d0082;

    public static final int invitation288 = 0x7f0d0083;

    public static final int invitation38 = 0x7f0d0084;

    public static final int invitation88 = 0x7f0d0085;

    public static final int invitation_cicle = 0x7f0d0086;

    public static final int invitation_close = 0x7f0d0087;

    public static final int invitation_fill = 0x7f0d0088;

    public static final int invitation_info = 0x7f0d0089;

    public static final int knock_icon = 0x7f0d008a;

    public static final int link_pic = 0x7f0d008b;

    public static final int lx = 0x7f0d008c;

    public static final int manor_icon = 0x7f0d008d;

    public static final int market_icon = 0x7f0d008e;

    public static final int mine_icon = 0x7f0d008f;

    public static final int msg_icon = 0x7f0d0090;

    public static final int nologin_pic = 0x7f0d0091;

    public static final int open_suo = 0x7f0d0092;

    public static final int person_set = 0x7f0d0093;

    public static final int pic_icon = 0x7f0d0094;

    public static final int post_hide = 0x7f0d0095;

    public static final int sanjiao_trans = 0x7f0d0098;

    public static final int search_clear = 0x7f0d0099;

    public static final int search_icon = 0x7f0d009a;

    public static final int second_hot_pic = 0x7f0d009b;

    public static final int secret_school1_my = 0x7f0d009c;

    public static final int secret_school3_home = 0x7f0d009d;

    public static final int secret_school4_pic = 0x7f0d009e;

    public static final int secret_school_pic = 0x7f0d009f;

    public static final int selleted_at = 0x7f0d00a0;

    public static final int slip_up_icon = 0x7f0d00a1;

    public static final int small_del_icon = 0x7f0d00a2;

    public static final int sort_college_icon = 0x7f0d00a3;

    public static final int surprise_coin_pic = 0x7f0d00a4;

    public static final int surprise_pic = 0x7f0d00a5;

    public static final int third_hot_pic = 0x7f0d00a6;

    public static final int up_pic = 0x7f0d00a7;

    public static final int upyaya_pic = 0x7f0d00a8;

    public static final int video_pic = 0x7f0d00a9;

    public static final int video_show_all_icon = 0x7f0d00aa;

    public static final int video_tag_fold_icon = 0x7f0d00ab;

    public static final int white_happy_yaya_pic_big = 0x7f0d00ac;

    public static final int white_happy_yaya_pic_small = 0x7f0d00ad;

    public static final int white_stone_pic = 0x7f0d00ae;

    public static final int working_icon = 0x7f0d00af;

    public static final int yay_compose_icon = 0x7f0d00b0;

    public static final int yaya_ic_launcher = 0x7f0d00b1;

    public static final int yaya_ic_launcher_background = 0x7f0d00b2;

    public static final int yaya_ic_launcher_foreground = 0x7f0d00b3;

    public static final int yaya_ic_launcher_round = 0x7f0d00b4;

    public static final int yaya_package = 0x7f0d00b5;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int main_nav_graph = 0x7f0e0000;

    private navigation() {}
  }

  public static final class string {
    public static final int PostOwner = 0x7f110000;

    public static final int XingMing = 0x7f110001;

    public static final int YouXiaoQi = 0x7f110002;

    public static final int active = 0x7f110020;

    public static final int administor = 0x7f110022;

    public static final int admission_title = 0x7f110023;

    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f110024;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f110025;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f110026;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f110027;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f110028;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f110029;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f11002a;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f11002b;

    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f11002c;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f11002d;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f11002e;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f11002f;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f110030;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f110031;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f110032;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f110033;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f110034;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f110035;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f110036;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f110037;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f110038;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f110039;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f11003a;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f11003b;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f11003c;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f11003d;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f11003e;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f11003f;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f110040;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f110041;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f110042;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f110043;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f110044;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f110045;

    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f110046;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f110047;

    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f110048;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f110049;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f11004a;

    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f11004b;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f11004c;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f11004d;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f11004e;

    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f11004f;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f110050;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f110051;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f110052;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f110053;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f110054;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f110055;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f110056;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f110057;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f110058;

    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f110059;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f11005a;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f11005b;

    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f11005c;

    public static final int agree = 0x7f11007a;

    public static final int alert_confirm_private_collage = 0x7f11007b;

    public static final int all_select = 0x7f11007c;

    public static final int app_name = 0x7f11007e;

    public static final int apply = 0x7f110080;

    public static final int apply_hint = 0x7f110081;

    public static final int apply_join = 0x7f110082;

    public static final int applying = 0x7f110083;

    public static final int at = 0x7f110084;

    public static final int avatar_frame = 0x7f110085;

    public static final int bottom_hint = 0x7f110088;

    public static final int btn_get_code_countdown = 0x7f11008f;

    public static final int btn_get_code_text = 0x7f110090;

    public static final int buy = 0x7f110092;

    public static final int buy_history = 0x7f110093;

    public static final int cancel = 0x7f110094;

    public static final int cancel_success = 0x7f110095;

    public static final int canceladmin = 0x7f110096;

    public static final int channel = 0x7f110097;

    public static final int chat_bubble = 0x7f11009b;

    public static final int chat_manager = 0x7f11009c;

    public static final int chat_notification = 0x7f11009d;

    public static final int chat_recall = 0x7f11009e;

    public static final int check_all = 0x7f11009f;

    public static final int classDesc = 0x7f1100a1;

    public static final int classList = 0x7f1100a2;

    public static final int classNameHint = 0x7f1100a3;

    public static final int class_cadre = 0x7f1100a4;

    public static final int click_duck_egg = 0x7f1100a6;

    public static final int click_new_notice = 0x7f1100a7;

    public static final int click_to_login = 0x7f1100a8;

    public static final int collapse = 0x7f1100a9;

    public static final int collect = 0x7f1100aa;

    public static final int collect_success = 0x7f1100ab;

    public static final int college = 0x7f1100ac;

    public static final int collegeDesc = 0x7f1100ad;

    public static final int collegeGonggao = 0x7f1100ae;

    public static final int collegeNameHint = 0x7f1100af;

    public static final int collegeOwner = 0x7f1100b0;

    public static final int collegeUserNickName = 0x7f1100b1;

    public static final int college_introduce = 0x7f1100b2;

    public static final int college_introduce_two = 0x7f1100b3;

    public static final int college_notice = 0x7f1100b4;

    public static final int comment = 0x7f1100b5;

    public static final int comment_has_delete = 0x7f1100b6;

    public static final int comment_hint = 0x7f1100b7;

    public static final int compose_btn = 0x7f1100b8;

    public static final int compose_reset_des = 0x7f1100b9;

    public static final int compose_reset_title = 0x7f1100ba;

    public static final int compose_rule = 0x7f1100bb;

    public static final int compose_text = 0x7f1100bc;

    public static final int confirm = 0x7f1100bd;

    public static final int confirm_canceladmin_title = 0x7f1100be;

    public static final int confirm_cancelgood_title = 0x7f1100bf;

    public static final int confirm_delete_class = 0x7f1100c0;

    public static final int confirm_hint_describe = 0x7f1100c1;

    public static final int confirm_hint_title = 0x7f1100c2;

    public static final int confirm_make_collage_private = 0x7f1100c3;

    public static final int confirm_make_out_describe = 0x7f1100c4;

    public static final int confirm_make_out_title = 0x7f1100c5;

    public static final int confirm_no_calss = 0x7f1100c6;

    public static final int confirm_no_public_describe = 0x7f1100c7;

    public static final int confirm_no_public_title = 0x7f1100c8;

    public static final int confirm_no_speak_describe = 0x7f1100c9;

    public static final int confirm_no_speak_title = 0x7f1100ca;

    public static final int confirm_notice_describe = 0x7f1100cb;

    public static final int confirm_notice_title = 0x7f1100cc;

    public static final int confirm_rec_describe = 0x7f1100cd;

    public static final int confirm_rec_title = 0x7f1100ce;

    public static final int confirm_setadmin_describe = 0x7f1100cf;

    public static final int confirm_setadmin_title = 0x7f1100d0;

    public static final int continue_good_hint = 0x7f1100d1;

    public static final int copy = 0x7f1100d2;

    public static final int copy_code_invite_other = 0x7f1100d3;

    public static final int createClass = 0x7f1100d4;

    public static final int createCollege = 0x7f1100d5;

    public static final int create_college = 0x7f1100d6;

    public static final int custom_max_price = 0x7f1100d7;

    public static final int custom_min_price = 0x7f1100d8;

    public static final int dear = 0x7f1100d9;

    public static final int del = 0x7f1100da;

    public static final int del_emoji = 0x7f1100db;

    public static final int del_nice = 0x7f1100dc;

    public static final int delete = 0x7f1100dd;

    public static final int descWordsLimit = 0x7f1100df;

    public static final int description_private_collage = 0x7f1100e0;

    public static final int detail_hint = 0x7f1100e1;

    public static final int done = 0x7f1100e2;

    public static final int duck_rest_des = 0x7f1100e3;

    public static final int duck_rest_title = 0x7f1100e4;

    public static final int edit = 0x7f1100e5;

    public static final int editCollege = 0x7f1100e6;

    public static final int editNickname = 0x7f1100e7;

    public static final int edit_info = 0x7f1100e8;

    public static final int edit_user = 0x7f1100e9;

    public static final int enter_class_avatar = 0x7f1100ea;

    public static final int enter_class_desc = 0x7f1100eb;

    public static final int enter_class_name = 0x7f1100ec;

    public static final int enter_college = 0x7f1100ed;

    public static final int enter_college_avatar = 0x7f1100ee;

    public static final int enter_college_desc = 0x7f1100ef;

    public static final int enter_college_name = 0x7f1100f0;

    public static final int enter_college_nickname = 0x7f1100f1;

    public static final int feedback_text = 0x7f1100f6;

    public static final int find_college = 0x7f1100f7;

    public static final int for_me = 0x7f1100f8;

    public static final int function_is_not_open = 0x7f1100f9;

    public static final int get_coin = 0x7f1100fa;

    public static final int go_for_cancel = 0x7f1100fb;

    public static final int go_for_choose = 0x7f1100fc;

    public static final int go_for_work = 0x7f1100fd;

    public static final int go_to_register = 0x7f1100fe;

    public static final int good_vis = 0x7f1100ff;

    public static final int goodcancel = 0x7f110100;

    public static final int goodtake = 0x7f110101;

    public static final int gotoGarrenia = 0x7f110102;

    public static final int happy_in = 0x7f110103;

    public static final int has_new_version = 0x7f110104;

    public static final int has_not_enough = 0x7f110105;

    public static final int hint = 0x7f110107;

    public static final int hint_agree = 0x7f110108;

    public static final int hint_content = 0x7f110109;

    public static final int hint_post = 0x7f11010a;

    public static final int hint_protect = 0x7f11010b;

    public static final int hint_search_post = 0x7f11010c;

    public static final int home = 0x7f110116;

    public static final int hyper_good_hint = 0x7f110117;

    public static final int inputNickname = 0x7f11011c;

    public static final int input_banned = 0x7f11011d;

    public static final int input_collage_invite_code = 0x7f11011e;

    public static final int input_comment = 0x7f11011f;

    public static final int input_hint = 0x7f110120;

    public static final int input_limit = 0x7f110121;

    public static final int input_link = 0x7f110122;

    public static final int input_post_content = 0x7f110123;

    public static final int input_post_title = 0x7f110124;

    public static final int input_your_name = 0x7f110125;

    public static final int invitation_code_input_hint = 0x7f110126;

    public static final int invitation_code_text = 0x7f110127;

    public static final int invitation_contentdec = 0x7f110128;

    public static final int invitation_contenttitle = 0x7f110129;

    public static final int invitation_five = 0x7f11012a;

    public static final int invitation_fivecoin = 0x7f11012b;

    public static final int invitation_one = 0x7f11012c;

    public static final int invitation_onecoin = 0x7f11012d;

    public static final int invitation_rewarddec = 0x7f11012e;

    public static final int invitation_rewardtype = 0x7f11012f;

    public static final int invitation_rule = 0x7f110130;

    public static final int invitation_ten = 0x7f110131;

    public static final int invitation_tencoin = 0x7f110132;

    public static final int invitation_three = 0x7f110133;

    public static final int invitation_threecoin = 0x7f110134;

    public static final int invite_code = 0x7f110135;

    public static final int invite_code_more = 0x7f110136;

    public static final int is_cooling_period = 0x7f110137;

    public static final int is_the_end = 0x7f110138;

    public static final int join = 0x7f11013a;

    public static final int joinCollege = 0x7f11013b;

    public static final int join_btn = 0x7f11013c;

    public static final int join_college = 0x7f11013d;

    public static final int joined = 0x7f11013e;

    public static final int jump = 0x7f11013f;

    public static final int knock_egg = 0x7f110141;

    public static final int likes = 0x7f110143;

    public static final int link = 0x7f110144;

    public static final int load_fail = 0x7f110145;

    public static final int login_text = 0x7f110146;

    public static final int login_garrenia = 0x7f110147;

    public static final int logout_text = 0x7f110148;

    public static final int manage = 0x7f110158;

    public static final int manor = 0x7f110159;

    public static final int message = 0x7f11016e;

    public static final int modify = 0x7f11016f;

    public static final int modify_post = 0x7f110170;

    public static final int move = 0x7f110171;

    public static final int moveout = 0x7f110172;

    public static final int my_avatar_frame = 0x7f110197;

    public static final int my_buy = 0x7f110198;

    public static final int my_collect = 0x7f110199;

    public static final int my_college = 0x7f11019a;

    public static final int my_nice = 0x7f11019b;

    public static final int my_post = 0x7f11019c;

    public static final int my_posts = 0x7f11019d;

    public static final int my_title = 0x7f11019e;

    public static final int need_good_vis = 0x7f1101a1;

    public static final int need_number_coin = 0x7f1101a2;

    public static final int need_using = 0x7f1101a3;

    public static final int nice_me = 0x7f1101a4;

    public static final int nickname = 0x7f1101a5;

    public static final int no_login = 0x7f1101a6;

    public static final int no_picture_hint = 0x7f1101a8;

    public static final int no_posts = 0x7f1101a9;

    public static final int nospeak = 0x7f1101ab;

    public static final int not_implemented = 0x7f1101ac;

    public static final int not_over_ten_thousand = 0x7f1101ad;

    public static final int not_support = 0x7f1101ae;

    public static final int notagree = 0x7f1101af;

    public static final int notice = 0x7f1101b0;

    public static final int off_the_market = 0x7f1101b1;

    public static final int official = 0x7f1101b2;

    public static final int onlyCanCreateOneCollege = 0x7f1101b3;

    public static final int open_reward = 0x7f1101b4;

    public static final int out_home_college = 0x7f1101b5;

    public static final int over_thousand = 0x7f1101b6;

    public static final int owner = 0x7f1101b7;

    public static final int per_eight_coin = 0x7f1101bd;

    public static final int phone_number_area_hint = 0x7f1101c3;

    public static final int phone_number_input_hint = 0x7f1101c4;

    public static final int post_is_delete = 0x7f1101c5;

    public static final int price = 0x7f1101c6;

    public static final int price_asc = 0x7f1101c7;

    public static final int price_desc = 0x7f1101c8;

    public static final int private_college = 0x7f1101c9;

    public static final int public_college = 0x7f110216;

    public static final int publish = 0x7f110217;

    public static final int publish_link = 0x7f110218;

    public static final int publish_rich = 0x7f110219;

    public static final int publish_video = 0x7f11021a;

    public static final int put_to_bag = 0x7f11021d;

    public static final int quit = 0x7f11021e;

    public static final int rec_info_text = 0x7f11021f;

    public static final int recent = 0x7f110220;

    public static final int refuse = 0x7f110221;

    public static final int relate = 0x7f110222;

    public static final int reply_me = 0x7f110223;

    public static final int report = 0x7f110224;

    public static final int requestFail = 0x7f110225;

    public static final int response = 0x7f110226;

    public static final int rest = 0x7f110227;

    public static final int rethink = 0x7f110228;

    public static final int sale_in = 0x7f110229;

    public static final int sale_out = 0x7f11022a;

    public static final int say_something = 0x7f11022b;

    public static final int search = 0x7f11022c;

    public static final int search_history = 0x7f11022d;

    public static final int search_result = 0x7f11022f;

    public static final int select = 0x7f110230;

    public static final int sell = 0x7f110231;

    public static final int send = 0x7f110232;

    public static final int setadmin = 0x7f110233;

    public static final int setting_private_collage = 0x7f110234;

    public static final int setting_text = 0x7f110235;

    public static final int sign_out = 0x7f110236;

    public static final int sixty = 0x7f110237;

    public static final int sort = 0x7f110238;

    public static final int sort_publish = 0x7f110239;

    public static final int sort_reply = 0x7f11023a;

    public static final int str_comment = 0x7f11024d;

    public static final int string_coin = 0x7f11024e;

    public static final int student_card = 0x7f11024f;

    public static final int system_notice = 0x7f110251;

    public static final int taboo = 0x7f110252;

    public static final int tag = 0x7f110253;

    public static final int title_remove = 0x7f110257;

    public static final int title_wear = 0x7f110258;

    public static final int touXian = 0x7f11025f;

    public static final int update_right_now = 0x7f11026a;

    public static final int use_default_profile = 0x7f11026b;

    public static final int user = 0x7f11026c;

    public static final int userNameWordsLimit = 0x7f11026d;

    public static final int user_agree = 0x7f11026e;

    public static final int user_privacy = 0x7f11026f;

    public static final int user_protocal = 0x7f110270;

    public static final int user_protocol_content = 0x7f110271;

    public static final int user_protocol_title = 0x7f110272;

    public static final int user_quit_college = 0x7f110273;

    public static final int user_set_debugdata = 0x7f110274;

    public static final int user_set_logout = 0x7f110275;

    public static final int user_set_privacy = 0x7f110276;

    public static final int user_set_protocal = 0x7f110277;

    public static final int user_set_report = 0x7f110278;

    public static final int user_set_shield = 0x7f110279;

    public static final int verify_code_input_hint = 0x7f11027a;

    public static final int verify_code_text = 0x7f11027b;

    public static final int version_info_text = 0x7f11027c;

    public static final int version_text = 0x7f11027d;

    public static final int video_tools_s_title = 0x7f11027e;

    public static final int waitForYourCreate = 0x7f11027f;

    public static final int warm_hint = 0x7f110280;

    public static final int wrong_url = 0x7f110281;

    public static final int ya_level = 0x7f110288;

    public static final int ya_price = 0x7f110289;

    public static final int yabi = 0x7f11028a;

    public static final int yashi = 0x7f11028b;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f120009;

    public static final int AppTheme_AppBarOverlay = 0x7f12000a;

    public static final int BottomRoundedStyle12DP = 0x7f120113;

    public static final int BottomSheetDialog = 0x7f120114;

    public static final int BottomSheetDialogAdjust = 0x7f120115;

    public static final int BottomSheetDialogBg = 0x7f120116;

    public static final int CircleStyle = 0x7f12011a;

    public static final int DialogAnimation = 0x7f12011b;

    public static final int DialogBg = 0x7f12011c;

    public static final int FullScreenTransTheme = 0x7f12011e;

    public static final int LeftRoundedStyle = 0x7f12011f;

    public static final int RoundedStyle = 0x7f120149;

    public static final int RoundedStyle12DP = 0x7f12014a;

    public static final int RoundedStyle2DP = 0x7f12014b;

    public static final int RoundedStyle4DP = 0x7f12014c;

    public static final int TabLayoutTextSize = 0x7f120191;

    public static final int Theme_Yaya = 0x7f12027b;

    public static final int TopRoundedStyle16DP = 0x7f1202e1;

    public static final int animation_MaJia = 0x7f120440;

    public static final int bottomSheetStyleWrapper = 0x7f120441;

    public static final int footBottom = 0x7f120442;

    public static final int fragment_dialog = 0x7f120443;

    public static final int like_toast_dialog_style = 0x7f120444;

    public static final int login_checkbox = 0x7f120445;

    public static final int mainStyle = 0x7f120446;

    public static final int text_12_434343 = 0x7f120447;

    public static final int text_12_707070 = 0x7f120448;

    public static final int text_12_b2b2b2 = 0x7f120449;

    public static final int text_12_bd98f5 = 0x7f12044a;

    public static final int text_12_ffffff = 0x7f12044b;

    public static final int text_14_434343 = 0x7f12044c;

    public static final int text_14_707070 = 0x7f12044d;

    public static final int text_14_b2b2b2 = 0x7f12044e;

    public static final int text_14_bd98f5 = 0x7f12044f;

    public static final int text_14_f53763 = 0x7f120450;

    public static final int text_14_ffffff = 0x7f120451;

    public static final int text_16_434343 = 0x7f120452;

    public static final int text_16_bd98f5 = 0x7f120453;

    public static final int text_16_f53763 = 0x7f120454;

    public static final int text_18_434343 = 0x7f120455;

    public static final int text_18_fffa99 = 0x7f120456;

    public static final int text_23_ffffff = 0x7f120457;

    public static final int text_24_434343 = 0x7f120458;

    private style() {}
  }

  public static final class styleable {
    public static final int[] BubbleView;

    public static final int[] LabelsView;

    public static final int[] MultiImageView;

    public static final int[] TagFlowLayout;

    public static final int BubbleView_angle = 0x00000000;

    public static final int BubbleView_arrowHeight = 0x00000001;

    public static final int BubbleView_arrowLocation = 0x00000002;

    public static final int BubbleView_arrowPosition = 0x00000003;

    public static final int BubbleView_arrowWidth = 0x00000004;

    public static final int BubbleView_bubbleColor = 0x00000005;

    public static final int LabelsView_isIndicator = 0x00000000;

    public static final int LabelsView_isTextBold = 0x00000001;

    public static final int LabelsView_labelBackground = 0x00000002;

    public static final int LabelsView_labelGravity = 0x00000003;

    public static final int LabelsView_labelTextColor = 0x00000004;

    public static final int LabelsView_labelTextHeight = 0x00000005;

    public static final int LabelsView_labelTextPadding = 0x00000006;

    public static final int LabelsView_labelTextPaddingBottom = 0x00000007;

    public static final int LabelsView_labelTextPaddingLeft = 0x00000008;

    public static final int LabelsView_labelTextPaddingRight = 0x00000009;

    public static final int LabelsView_labelTextPaddingTop = 0x0000000a;

    public static final int LabelsView_labelTextSize = 0x0000000b;

    public static final int LabelsView_labelTextWidth = 0x0000000c;

    public static final int LabelsView_lineMargin = 0x0000000d;

    public static final int LabelsView_maxColumns = 0x0000000e;

    public static final int LabelsView_maxLines = 0x0000000f;

    public static final int LabelsView_maxSelect = 0x00000010;

    public static final int LabelsView_minSelect = 0x00000011;

    public static final int LabelsView_selectType = 0x00000012;

    public static final int LabelsView_singleLine = 0x00000013;

    public static final int LabelsView_wordMargin = 0x00000014;

    public static final int MultiImageView_imgGap = 0;

    public static final int MultiImageView_maxSize = 1;

    public static final int MultiImageView_singleImgSize = 2;

    public static final int TagFlowLayout_max_select = 0;

    public static final int TagFlowLayout_tag_gravity = 1;

    static {
      int[] bubbleViewAttrs = new int[6];
      bubbleViewAttrs[0] = 2130903093;
      bubbleViewAttrs[1] = 2130903104;
      bubbleViewAttrs[2] = 2130903105;
      bubbleViewAttrs[3] = 2130903106;
      bubbleViewAttrs[4] = 2130903108;
      bubbleViewAttrs[5] = 2130903220;
      BubbleView = bubbleViewAttrs;
      int[] labelsViewAttrs = new int[21];
      labelsViewAttrs[0] = 2130903719;
      labelsViewAttrs[1] = 2130903724;
      labelsViewAttrs[2] = 2130903760;
      labelsViewAttrs[3] = 2130903762;
      labelsViewAttrs[4] = 2130903764;
      labelsViewAttrs[5] = 2130903765;
      labelsViewAttrs[6] = 2130903766;
      labelsViewAttrs[7] = 2130903767;
      labelsViewAttrs[8] = 2130903768;
      labelsViewAttrs[9] = 2130903769;
      labelsViewAttrs[10] = 2130903770;
      labelsViewAttrs[11] = 2130903771;
      labelsViewAttrs[12] = 2130903772;
      labelsViewAttrs[13] = 2130903878;
      labelsViewAttrs[14] = 2130903968;
      labelsViewAttrs[15] = 2130903972;
      labelsViewAttrs[16] = 2130903973;
      labelsViewAttrs[17] = 2130903990;
      labelsViewAttrs[18] = 2130904221;
      labelsViewAttrs[19] = 2130904260;
      labelsViewAttrs[20] = 2130904614;
      LabelsView = labelsViewAttrs;
      int[] multiImageViewAttrs = new int[3];
      multiImageViewAttrs[0] = 2130903708;
      multiImageViewAttrs[1] = 2130903974;
      multiImageViewAttrs[2] = 2130904259;
      MultiImageView = multiImageViewAttrs;
      int[] tagFlowLayoutAttrs = new int[2];
      tagFlowLayoutAttrs[0] = 2130903977;
      tagFlowLayoutAttrs[1] = 2130904414;
      TagFlowLayout = tagFlowLayoutAttrs;
    }

    private styleable() {}
  }

  public static final class xml {
    public static final int network = 0x7f140000;

    private xml() {}
  }
}
