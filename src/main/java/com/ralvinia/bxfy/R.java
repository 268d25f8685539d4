package com.ralvinia.bxfy;

public final class R {
    public static final class attr {
        public static int back_color = 2130968650;
        public static int back_width = 2130968651;
        public static int current_value = 2130968937;
        public static int decimalPointLength = 2130968955;
        public static int disableAngle = 2130968967;
        public static int duration = 2130968996;
        public static int front_color1 = 2130969112;
        public static int front_color2 = 2130969113;
        public static int front_color3 = 2130969114;
        public static int front_width = 2130969115;
        public static int isClockwise = 2130969167;
        public static int isDecimal = 2130969168;
        public static int isRound = 2130969173;
        public static int isShowPercentText = 2130969174;
        public static int is_need_content = 2130969175;
        public static int is_need_dial = 2130969176;
        public static int is_need_title = 2130969177;
        public static int is_need_unit = 2130969178;
        public static int maxProgress = 2130969480;
        public static int max_value = 2130969483;
        public static int neiYuanColor = 2130969579;
        public static int number_size = 2130969584;
        public static int primary_number = 2130969635;
        public static int progress = 2130969636;
        public static int ringColor = 2130969661;
        public static int ringProgressColor = 2130969662;
        public static int ringRadius = 2130969663;
        public static int ringWidth = 2130969664;
        public static int startAngle = 2130969734;
        public static int string_title = 2130969754;
        public static int string_unit = 2130969755;
        public static int target_number = 2130969807;
        public static int textColor = 2130969854;
        public static int textSize = 2130969872;
        public static int total_engle = 2130969929;
        public static int useAnimation = 2130969956;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131165332;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_choice = 2131230935;
        public static int bg_login = 2131230942;
        public static int bg_risk_dialog = 2131230944;
        public static int bg_start = 2131230947;
        public static int ic_launcher_background = 2131230985;
        public static int white_shadow = 2131231695;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_settings = 2131296324;
        public static int agree = 2131296355;
        public static int bar_chart = 2131296378;
        public static int bottom_layout = 2131296392;
        public static int bottom_layout1 = 2131296393;
        public static int checkbox = 2131296445;
        public static int colorarc = 2131296458;
        public static int content = 2131296468;
        public static int disagree = 2131296510;
        public static int go_image = 2131296565;
        public static int juli_text = 2131296627;
        public static int kaluli_text = 2131296630;
        public static int ll_chart = 2131297295;
        public static int logo = 2131297301;
        public static int main = 2131297304;
        public static int month_text = 2131297545;
        public static int privacy = 2131297654;
        public static int progress1 = 2131297666;
        public static int progress2 = 2131297667;
        public static int service_text = 2131297755;
        public static int start = 2131297865;
        public static int sure_text = 2131297878;
        public static int webView = 2131298007;
        public static int week_text = 2131298008;
        public static int yszc = 2131298018;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492893;
        public static int activity_splash = 2131492895;
        public static int activity_webview = 2131492899;
        public static int layout_privacy_dialog = 2131493101;
        public static int layout_risk_dialog = 2131493102;
        public static int request_top_dialog = 2131493230;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int bg_login = 2131689472;
        public static int ic_launcher = 2131689473;
        public static int ic_launcher_foreground = 2131689474;
        public static int ic_launcher_round = 2131689475;
        public static int icon_calorie = 2131689476;
        public static int icon_go = 2131689477;
        public static int icon_juli = 2131689478;
        public static int icon_stop = 2131689479;
        public static int star = 2131689482;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_settings = 2131886107;
        public static int app_name = 2131886112;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951629;
        public static int AppTheme_AppBarOverlay = 2131951630;
        public static int AppTheme_NoActionBar = 2131951631;
        public static int AppTheme_PopupOverlay = 2131951632;
        public static int CustomButtonStyle = 2131951916;
        public static int CustomDialogStyle = 2131951918;

        private style() {
        }
    }

    public static final class color {
        public static int background_f2 = 2131099683;
        public static int black = 2131099688;
        public static int black_33 = 2131099689;
        public static int blue_00 = 2131099705;
        public static int blue_press = 2131099706;
        public static int c_icon = 2131099715;
        public static int c_icon_normal = 2131099716;
        public static int colorAccent = 2131099721;
        public static int colorPrimary = 2131099722;
        public static int colorPrimaryAlpha = 2131099723;
        public static int colorPrimaryAlpha1 = 2131099724;
        public static int colorPrimaryDark = 2131099725;
        public static int colorText = 2131099726;
        public static int color_system_select = 2131099727;
        public static int gray_33 = 2131099776;
        public static int gray_332 = 2131099777;
        public static int gray_44 = 2131099778;
        public static int gray_61 = 2131099779;
        public static int gray_66 = 2131099780;
        public static int gray_99 = 2131099781;
        public static int gray_AB = 2131099782;
        public static int gray_d4 = 2131099784;
        public static int gray_d7 = 2131099785;
        public static int gray_dd = 2131099786;
        public static int gray_ea = 2131099787;
        public static int gray_f2 = 2131099788;
        public static int gray_f6 = 2131099789;
        public static int gray_press = 2131099790;
        public static int hint_color = 2131099812;
        public static int home_green = 2131099813;
        public static int home_text_color = 2131099814;
        public static int home_title = 2131099815;
        public static int image_bg = 2131099816;
        public static int orange_press = 2131100577;
        public static int transparent = 2131100638;
        public static int transparent_half = 2131100639;
        public static int transparent_half_darker = 2131100640;
        public static int transparent_half_darker_darker = 2131100641;
        public static int transparent_half_darker_darker_dark = 2131100642;
        public static int white = 2131100723;
        public static int white_half = 2131100724;
        public static int blue = 2131099690;
        public static int blue01 = 2131099691;
        public static int blue02 = 2131099692;
        public static int blue03 = 2131099693;
        public static int blue04 = 2131099694;
        public static int blue05 = 2131099695;
        public static int blue06 = 2131099696;
        public static int blue07 = 2131099697;
        public static int blue08 = 2131099698;
        public static int blue09 = 2131099699;
        public static int blue10 = 2131099700;
        public static int blue11 = 2131099701;
        public static int blue12 = 2131099702;
        public static int blue13 = 2131099703;
        public static int blue14 = 2131099704;
        public static int gray_ban = 2131099783;
        public static int green = 2131099791;
        public static int green01 = 2131099792;
        public static int green02 = 2131099793;
        public static int green03 = 2131099794;
        public static int green04 = 2131099795;
        public static int green05 = 2131099796;
        public static int green06 = 2131099797;
        public static int green07 = 2131099798;
        public static int green08 = 2131099799;
        public static int green09 = 2131099800;
        public static int green1 = 2131099801;
        public static int green10 = 2131099802;
        public static int green11 = 2131099803;
        public static int green12 = 2131099804;
        public static int green13 = 2131099805;
        public static int green14 = 2131099806;
        public static int green2 = 2131099807;
        public static int green_press = 2131099808;
        public static int green_qian = 2131099809;
        public static int orange = 2131100560;
        public static int orange01 = 2131100561;
        public static int orange02 = 2131100562;
        public static int orange03 = 2131100563;
        public static int orange04 = 2131100564;
        public static int orange05 = 2131100565;
        public static int orange06 = 2131100566;
        public static int orange07 = 2131100567;
        public static int orange08 = 2131100568;
        public static int orange09 = 2131100569;
        public static int orange10 = 2131100570;
        public static int orange11 = 2131100571;
        public static int orange12 = 2131100572;
        public static int orange13 = 2131100573;
        public static int orange14 = 2131100574;
        public static int orange_ff = 2131100575;
        public static int orange_ff2 = 2131100576;
        public static int purple01 = 2131100586;
        public static int purple02 = 2131100587;
        public static int purple03 = 2131100588;
        public static int purple04 = 2131100589;
        public static int purple05 = 2131100590;
        public static int purple06 = 2131100591;
        public static int purple07 = 2131100592;
        public static int purple08 = 2131100593;
        public static int purple09 = 2131100594;
        public static int purple10 = 2131100595;
        public static int purple11 = 2131100596;
        public static int purple12 = 2131100597;
        public static int purple13 = 2131100598;
        public static int purple14 = 2131100599;
        public static int red = 2131100603;
        public static int red01 = 2131100604;
        public static int red02 = 2131100605;
        public static int red03 = 2131100606;
        public static int red04 = 2131100607;
        public static int red05 = 2131100608;
        public static int red06 = 2131100609;
        public static int red07 = 2131100610;
        public static int red08 = 2131100611;
        public static int red09 = 2131100612;
        public static int red10 = 2131100613;
        public static int red11 = 2131100614;
        public static int red12 = 2131100615;
        public static int red13 = 2131100616;
        public static int red14 = 2131100617;
        public static int top_color1 = 2131100636;
        public static int top_color2 = 2131100637;

        private color() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int bd_file_paths = 2132082689;
        public static int data_extraction_rules = 2132082690;
        public static int file_paths = 2132082691;
        public static int gdt_file_path = 2132082692;
        public static int key = 2132082693;
        public static int mb_provider_paths = 2132082695;
        public static int sigmob_provider_paths = 2132082697;

        private xml() {
        }
    }

    public static final class styleable {
        public static int CircleProgress_decimalPointLength = 0;
        public static int[] CircleProgress = {2130968955, 2130968967, 2130968996, 2130969167, 2130969168, 2130969173, 2130969174, 2130969480, 2130969579, 2130969636, 2130969661, 2130969662, 2130969663, 2130969664, 2130969734, 2130969854, 2130969872, 2130969956};
        public static int CircleProgress_disableAngle = 1;
        public static int CircleProgress_duration = 2;
        public static int CircleProgress_isClockwise = 3;
        public static int CircleProgress_isDecimal = 4;
        public static int CircleProgress_isRound = 5;
        public static int CircleProgress_isShowPercentText = 6;
        public static int CircleProgress_maxProgress = 7;
        public static int CircleProgress_neiYuanColor = 8;
        public static int CircleProgress_progress = 9;
        public static int CircleProgress_ringColor = 10;
        public static int CircleProgress_ringProgressColor = 11;
        public static int CircleProgress_ringRadius = 12;
        public static int CircleProgress_ringWidth = 13;
        public static int CircleProgress_startAngle = 14;
        public static int CircleProgress_textColor = 15;
        public static int CircleProgress_textSize = 16;
        public static int CircleProgress_useAnimation = 17;
        public static int[] ColorArcProgressBar = {2130968650, 2130968651, 2130968937, 2130969112, 2130969113, 2130969114, 2130969115, 2130969175, 2130969176, 2130969177, 2130969178, 2130969483, 2130969754, 2130969755, 2130969929};
        public static int ColorArcProgressBar_back_color = 0;
        public static int ColorArcProgressBar_back_width = 1;
        public static int ColorArcProgressBar_current_value = 2;
        public static int ColorArcProgressBar_front_color1 = 3;
        public static int ColorArcProgressBar_front_color2 = 4;
        public static int ColorArcProgressBar_front_color3 = 5;
        public static int ColorArcProgressBar_front_width = 6;
        public static int ColorArcProgressBar_is_need_content = 7;
        public static int ColorArcProgressBar_is_need_dial = 8;
        public static int ColorArcProgressBar_is_need_title = 9;
        public static int ColorArcProgressBar_is_need_unit = 10;
        public static int ColorArcProgressBar_max_value = 11;
        public static int ColorArcProgressBar_string_title = 12;
        public static int ColorArcProgressBar_string_unit = 13;
        public static int ColorArcProgressBar_total_engle = 14;
        public static int[] MultiScrollNumber = {2130969584, 2130969635, 2130969807};
        public static int MultiScrollNumber_number_size = 0;
        public static int MultiScrollNumber_primary_number = 1;
        public static int MultiScrollNumber_target_number = 2;

        private styleable() {
        }
    }

    private R() {
    }
}
