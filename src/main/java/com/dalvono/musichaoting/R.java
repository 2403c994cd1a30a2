package com.dalvono.musichaoting;

public final class R {

    public static final class anim {
        public static final int anim_activity_enter = 2130771980;
        public static final int anim_activity_exit = 2130771981;
        public static final int anim_circle = 2130771982;
        public static final int anim_circle_repeat = 2130771983;
        public static final int anim_enter = 2130771984;
        public static final int anim_menu_hide = 2130771985;
        public static final int anim_menu_show = 2130771986;
        public static final int anim_rotation_load_image = 2130771987;
        public static final int fade_in = 2130772034;
        public static final int fade_out = 2130772035;

        private anim() {
        }
    }

    public static final class array {
        public static final int tabNames = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int RED = 2131099648;
        public static final int black = 2131099720;
        public static final int black_10 = 2131099721;
        public static final int black_30 = 2131099722;
        public static final int black_5 = 2131099723;
        public static final int black_70 = 2131099724;
        public static final int color_comm = 2131099810;
        public static final int color_comm_red = 2131099811;
        public static final int color_transparent = 2131099817;
        public static final int color_transparent_1 = 2131099818;
        public static final int purple_200 = 2131100392;
        public static final int purple_500 = 2131100393;
        public static final int purple_700 = 2131100394;
        public static final int teal_200 = 2131100408;
        public static final int teal_700 = 2131100409;
        public static final int white = 2131100489;
        public static final int white_30 = 2131100490;
        public static final int white_70 = 2131100491;

        private color() {
        }
    }

    public static final class drawable {
        public static final int add_icon = 2131230806;
        public static final int all_order_mode_icon = 2131230807;
        public static final int check_wait_icon = 2131230907;
        public static final int child_mode = 2131230908;
        public static final int child_mode_dlg_icon = 2131230909;
        public static final int continue_playing_icon = 2131230910;
        public static final int del_icon = 2131230911;
        public static final int dialog_enter = 2131230917;
        public static final int dot_item = 2131230919;
        public static final int empty_list_icon = 2131230920;
        public static final int exit_icon = 2131230921;
        public static final int home_normal = 2131230924;
        public static final int home_select = 2131230925;
        public static final int ic_aq = 2131230926;
        public static final int ic_launcher_background = 2131230929;
        public static final int ic_launcher_foreground = 2131230930;
        public static final int ic_start_ruo = 2131230938;
        public static final int ic_start_user = 2131230939;
        public static final int is_playing_flag = 2131230941;
        public static final int list_shape_progress_splsh = 2131231187;
        public static final int main_pause_flag = 2131231198;
        public static final int main_play_flag = 2131231199;
        public static final int main_top_play_icon = 2131231200;
        public static final int menu_close = 2131231211;
        public static final int mine_app_icon = 2131231212;
        public static final int mine_normal = 2131231213;
        public static final int mine_select = 2131231214;
        public static final int music_icon_default = 2131231225;
        public static final int music_icon_round_default = 2131231226;
        public static final int music_menu = 2131231227;
        public static final int music_play_shape_progress = 2131231228;
        public static final int news_normal = 2131231230;
        public static final int news_select = 2131231231;
        public static final int next_icon = 2131231232;
        public static final int page_back = 2131231245;
        public static final int pause_icon = 2131231246;
        public static final int play_show_icon = 2131231252;
        public static final int pravicy_policy_icon = 2131231253;
        public static final int pre_icon = 2131231254;
        public static final int random_mode_icon = 2131231255;
        public static final int refresh_icon = 2131231256;
        public static final int right_enter_icon = 2131231257;
        public static final int scan_icon = 2131231258;
        public static final int shape_privacy_dialog = 2131231261;
        public static final int shape_privacy_dialog_new = 2131231262;
        public static final int shape_progress_music_play_bk = 2131231263;
        public static final int shape_progress_music_play_pb = 2131231264;
        public static final int shape_progress_splsh = 2131231265;
        public static final int shape_progress_splsh_ed = 2131231266;
        public static final int shape_prompt_cursor = 2131231267;
        public static final int shape_splash = 2131231268;
        public static final int shape_thumb = 2131231269;
        public static final int single_mode_icon = 2131231272;
        public static final int splash_icon = 2131231273;
        public static final int sugess_icon = 2131231274;
        public static final int user_policy_icon = 2131231434;
        public static final int younger_mode_icon = 2131231436;

        private drawable() {
        }
    }

    public static final class id {
        public static final int a1j = 2131296291;
        public static final int ad_container = 2131296349;
        public static final int btn_add_order = 2131296391;
        public static final int btn_agree = 2131296392;
        public static final int btn_back = 2131296393;
        public static final int btn_cancel = 2131296394;
        public static final int btn_close = 2131296395;
        public static final int btn_content_type = 2131296396;
        public static final int btn_continue_agree = 2131296397;
        public static final int btn_empty_scan = 2131296398;
        public static final int btn_exit = 2131296399;
        public static final int btn_feedback = 2131296400;
        public static final int btn_goto_add = 2131296401;
        public static final int btn_icp = 2131296402;
        public static final int btn_know = 2131296403;
        public static final int btn_login_type = 2131296404;
        public static final int btn_no_agree = 2131296405;
        public static final int btn_other_type = 2131296406;
        public static final int btn_play_all = 2131296407;
        public static final int btn_play_menu = 2131296408;
        public static final int btn_play_mode = 2131296409;
        public static final int btn_play_next = 2131296410;
        public static final int btn_play_pre = 2131296411;
        public static final int btn_play_status = 2131296412;
        public static final int btn_playing = 2131296413;
        public static final int btn_privacy_policy = 2131296414;
        public static final int btn_refresh = 2131296415;
        public static final int btn_remove = 2131296416;
        public static final int btn_start_child_mode = 2131296417;
        public static final int btn_submit = 2131296418;
        public static final int btn_user_policy = 2131296419;
        public static final int btn_younger_mode = 2131296420;
        public static final int divider_1 = 2131296498;
        public static final int divider_2 = 2131296499;
        public static final int divider_3 = 2131296500;
        public static final int dot = 2131296501;
        public static final int dz1 = 2131296511;
        public static final int et_contact_num = 2131296523;
        public static final int et_content = 2131296524;
        public static final int home_tab_layout = 2131296555;
        public static final int home_view_pager = 2131296556;
        public static final int iv_anim_wait = 2131296574;
        public static final int iv_child_mode = 2131296576;
        public static final int iv_empty_list = 2131296578;
        public static final int iv_feedback = 2131296579;
        public static final int iv_head = 2131296580;
        public static final int iv_head_icon = 2131296581;
        public static final int iv_label = 2131296582;
        public static final int iv_music_icon = 2131296583;
        public static final int iv_play_flag = 2131296584;
        public static final int iv_play_head = 2131296585;
        public static final int iv_playing = 2131296586;
        public static final int iv_playing_flag = 2131296587;
        public static final int iv_privacy_policy = 2131296589;
        public static final int iv_show_icon = 2131296590;
        public static final int iv_splash_icon = 2131296591;
        public static final int iv_status = 2131296592;
        public static final int iv_top = 2131296594;
        public static final int iv_user_policy = 2131296595;
        public static final int iv_younger_enter = 2131296596;
        public static final int iv_younger_mode = 2131296597;
        public static final int l48 = 2131297260;
        public static final int layer_content = 2131297262;
        public static final int layer_control = 2131297263;
        public static final int layer_empty_list = 2131297264;
        public static final int layer_low = 2131297265;
        public static final int layer_music = 2131297266;
        public static final int layer_music_list = 2131297267;
        public static final int layer_permission = 2131297268;
        public static final int layer_scroll = 2131297269;
        public static final int layer_tab = 2131297270;
        public static final int menu_view = 2131297315;
        public static final int music_list_menu = 2131297356;
        public static final int ocz = 2131297379;
        public static final int ocz1 = 2131297380;
        public static final int pager_show = 2131297391;
        public static final int progress_line = 2131297417;
        public static final int progress_play = 2131297418;
        public static final int pw_edit = 2131297419;
        public static final int recycle_music_list = 2131297429;
        public static final int recycle_play_list = 2131297430;
        public static final int ref_text2 = 2131297431;
        public static final int ref_text3 = 2131297432;
        public static final int root_list = 2131297442;
        public static final int ske = 2131297484;
        public static final int tab_music_char = 2131297525;
        public static final int tab_music_play = 2131297526;
        public static final int tv_app_name = 2131297607;
        public static final int tv_child_items = 2131297610;
        public static final int tv_child_mode_status = 2131297611;
        public static final int tv_child_tips = 2131297612;
        public static final int tv_contact_title = 2131297613;
        public static final int tv_content = 2131297614;
        public static final int tv_des_content = 2131297615;
        public static final int tv_des_title = 2131297616;
        public static final int tv_desc = 2131297617;
        public static final int tv_dev_info = 2131297618;
        public static final int tv_empty_tips = 2131297620;
        public static final int tv_empty_tis = 2131297621;
        public static final int tv_enter_child_mode = 2131297622;
        public static final int tv_feedback_content = 2131297623;
        public static final int tv_feedback_type = 2131297624;
        public static final int tv_free = 2131297625;
        public static final int tv_head = 2131297627;
        public static final int tv_head_1 = 2131297628;
        public static final int tv_head_title = 2131297629;
        public static final int tv_input_tips = 2131297630;
        public static final int tv_item_1 = 2131297631;
        public static final int tv_item_2 = 2131297632;
        public static final int tv_mine_head = 2131297633;
        public static final int tv_music_name = 2131297634;
        public static final int tv_music_words = 2131297635;
        public static final int tv_permission_des = 2131297636;
        public static final int tv_permission_title = 2131297638;
        public static final int tv_play_time = 2131297639;
        public static final int tv_playing_name = 2131297640;
        public static final int tv_scan_tips = 2131297641;
        public static final int tv_sub_title = 2131297642;
        public static final int tv_tips = 2131297644;
        public static final int tv_title = 2131297645;
        public static final int tv_total_time = 2131297647;
        public static final int tv_version_name = 2131297648;
        public static final int tv_vice_title = 2131297649;
        public static final int web_view = 2131297669;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_child = 2131492892;
        public static final int activity_feedback = 2131492893;
        public static final int activity_home = 2131492894;
        public static final int activity_password = 2131492895;
        public static final int activity_play_music = 2131492896;
        public static final int activity_policy = 2131492897;
        public static final int activity_splash = 2131492898;
        public static final int dialog_ad_wait = 2131492920;
        public static final int dialog_child_mode = 2131492921;
        public static final int dialog_exit = 2131492922;
        public static final int dialog_policy = 2131492924;
        public static final int dialog_policy_back = 2131492925;
        public static final int dialog_policy_new = 2131492926;
        public static final int dialog_privacy = 2131492928;
        public static final int dialog_retention = 2131492929;
        public static final int fragment_main = 2131492931;
        public static final int fragment_mine = 2131492932;
        public static final int fragment_music_order = 2131492933;
        public static final int fragment_news = 2131492934;
        public static final int fragment_play_show_pic = 2131492935;
        public static final int fragment_play_show_words = 2131492936;
        public static final int item_ad = 2131492937;
        public static final int item_menu = 2131492938;
        public static final int item_music = 2131492939;
        public static final int item_music_order = 2131492940;
        public static final int menu_play_list = 2131493141;
        public static final int test = 2131493194;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755037;
        public static final int policy_tips = 2131755198;
        public static final int retention_tips = 2131755199;
        public static final int str_desc_policy = 2131755205;
        public static final int str_js_sm = 2131755206;
        public static final int str_welecome = 2131755207;
        public static final int str_ys_hint = 2131755208;
        public static final int str_ys_sm = 2131755209;
        public static final int web_site = 2131755382;

        private string() {
        }
    }

    public static final class style {
        public static final int MyDialogStyle = 2131820857;
        public static final int Theme_FineHearMusic = 2131821076;
        public static final int bsdialog = 2131821602;
        public static final int str_policy_hint = 2131821611;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951618;

        private xml() {
        }
    }

    private R() {
    }
}
