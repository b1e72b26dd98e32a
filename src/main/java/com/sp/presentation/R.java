package com.sp.presentation;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_down = 2130772004;
        public static final int slide_in_end = 2130772005;
        public static final int slide_in_start = 2130772006;
        public static final int slide_out_end = 2130772007;
        public static final int slide_out_start = 2130772008;
        public static final int slide_up = 2130772009;

        private anim() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

        private array() {
        }
    }

    public static final class attr {
        public static final int backgroundDrawable = 2130968648;
        public static final int backgroundGradientEnd = 2130968649;
        public static final int backgroundGradientStart = 2130968650;
        public static final int backgroundRadius = 2130968656;
        public static final int backgroundShadowColor = 2130968657;
        public static final int backgroundShadowSize = 2130968658;
        public static final int capitalize = 2130968715;
        public static final int dropShadowColor = 2130968912;
        public static final int iconColor = 2130969031;
        public static final int iconDrawable = 2130969032;
        public static final int showPoints = 2130969413;
        public static final int statIcon = 2130969449;
        public static final int statName = 2130969450;
        public static final int text = 2130969509;
        public static final int textColor = 2130969538;
        public static final int textShadowColor = 2130969550;
        public static final int textSize = 2130969551;
        public static final int title = 2130969577;
        public static final int titleColor = 2130969580;
        public static final int type = 2130969620;
        public static final int winner = 2130969655;

        private attr() {
        }
    }

    public static final class color {
        public static final int arrow = 2131099677;
        public static final int circle_selection = 2131099700;
        public static final int clear_stats_border = 2131099701;
        public static final int clear_stats_button_dark = 2131099702;
        public static final int clear_stats_button_light = 2131099703;
        public static final int clear_stats_text = 2131099704;
        public static final int close = 2131099705;
        public static final int closeBackgroundDark = 2131099706;
        public static final int closeBackgroundLight = 2131099707;
        public static final int confirm_border = 2131099708;
        public static final int confirm_button_dark = 2131099709;
        public static final int confirm_button_light = 2131099710;
        public static final int confirm_text = 2131099711;
        public static final int description = 2131099712;
        public static final int disclaimer = 2131099755;
        public static final int game_over_background = 2131099760;
        public static final int game_over_background_dark = 2131099761;
        public static final int game_over_background_light = 2131099762;
        public static final int game_over_border = 2131099763;
        public static final int game_over_text = 2131099764;
        public static final int grid_background_female = 2131099765;
        public static final int grid_background_male = 2131099766;
        public static final int grid_title_female = 2131099767;
        public static final int grid_title_male = 2131099768;
        public static final int loading_failed = 2131099777;
        public static final int loading_overlay = 2131099778;
        public static final int loading_progress = 2131099779;
        public static final int navigation_button_border = 2131099865;
        public static final int navigation_button_dark = 2131099866;
        public static final int navigation_button_light = 2131099867;
        public static final int navigation_button_text = 2131099868;
        public static final int play_again_border = 2131099872;
        public static final int play_again_button_dark = 2131099873;
        public static final int play_again_button_light = 2131099874;
        public static final int play_again_text = 2131099875;
        public static final int player_position = 2131099876;
        public static final int same_deal_border = 2131099891;
        public static final int same_deal_button_dark = 2131099892;
        public static final int same_deal_button_light = 2131099893;
        public static final int same_deal_text = 2131099894;
        public static final int section = 2131099899;
        public static final int separator = 2131099900;
        public static final int setting = 2131099901;
        public static final int settings_background = 2131099902;
        public static final int start_new_game_border = 2131099903;
        public static final int start_new_game_button_dark = 2131099904;
        public static final int start_new_game_button_light = 2131099905;
        public static final int start_new_game_text = 2131099906;
        public static final int stepper_background = 2131099907;
        public static final int stepper_clickable = 2131099908;
        public static final int stepper_non_clickable = 2131099909;
        public static final int stepper_separator = 2131099910;
        public static final int title = 2131099921;
        public static final int toggle_off = 2131099922;
        public static final int toggle_off_light = 2131099923;
        public static final int toggle_on_dark = 2131099924;

        private color() {
        }
    }

    public static final class dimen {
        public static final int buttonMarginHorizontal = 2131165269;
        public static final int buttonMarginVertical = 2131165270;
        public static final int buttonPadding = 2131165271;
        public static final int buttonShadowRadius = 2131165272;
        public static final int buttonShadowX = 2131165273;
        public static final int buttonShadowY = 2131165274;
        public static final int gameOverSoloAvatarMaxSize = 2131165340;
        public static final int gameOverSoloWinnerAvatarMaxSize = 2131165341;
        public static final int headerMarginHorizontal = 2131165342;
        public static final int headerMarginVertical = 2131165343;
        public static final int iconNavigationButton = 2131165369;
        public static final int navigationBarHeight = 2131165603;
        public static final int navigationBarWidth = 2131165604;
        public static final int navigationButton = 2131165605;
        public static final int navigationButtonStart = 2131165606;
        public static final int navigationButtonVertical = 2131165607;
        public static final int navigationMarginBottom = 2131165608;
        public static final int navigationMarginHorizontal = 2131165609;
        public static final int optionsItemArrowHeight = 2131165625;
        public static final int optionsItemHeight = 2131165626;
        public static final int optionsItemMargin = 2131165627;
        public static final int optionsItemPadding = 2131165628;
        public static final int optionsMarginHorizontal = 2131165629;
        public static final int optionsMarginVertical = 2131165630;
        public static final int profileChangeCloseMarginEnd = 2131165631;
        public static final int profileChangeCloseMarginVertical = 2131165632;
        public static final int profileChangeConfirmMarginHorizontal = 2131165633;
        public static final int profileChangeHeaderMarginStart = 2131165634;
        public static final int profileChangeHeaderMarginTop = 2131165635;
        public static final int profileChangeMarginHorizontal = 2131165636;
        public static final int profileChangeMarginVertical = 2131165637;
        public static final int rectangleBannerHeight = 2131165638;
        public static final int rectangleBannerWidth = 2131165639;
        public static final int roundEndPairsLoserPadding = 2131165640;
        public static final int roundEndPairsWinnerPadding = 2131165641;
        public static final int roundEndSoloLoserPadding = 2131165642;
        public static final int roundEndSoloWinnerPadding = 2131165643;
        public static final int smartBannerHeight = 2131165645;
        public static final int smartBannerWidth = 2131165646;
        public static final int textButton = 2131165670;
        public static final int textHeaderTitle = 2131165671;
        public static final int textNavigationButton = 2131165672;
        public static final int textOptionsItem = 2131165673;
        public static final int textProfileChangeConfirm = 2131165674;
        public static final int textProfileChangeGridSize = 2131165675;
        public static final int whatsNewPopUpMaxHeight = 2131165684;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int avatar_1 = 2131230974;
        public static final int avatar_2 = 2131230975;
        public static final int avatar_3 = 2131230976;
        public static final int avatar_4 = 2131230977;
        public static final int avatar_5 = 2131230978;
        public static final int avatar_6 = 2131230979;
        public static final int background_remove_ads = 2131230808;
        public static final int background_table_belote = 2131230809;
        public static final int background_table_gray = 2131230811;
        public static final int button_confirm_background = 2131230823;
        public static final int circle_background = 2131230824;
        public static final int close_button = 2131230825;
        public static final int devider_line = 2131230833;
        public static final int gameover_arc = 2131230849;
        public static final int gameover_background = 2131230850;
        public static final int gameover_losers_background = 2131230851;
        public static final int grid_female_layout_background = 2131230852;
        public static final int grid_male_layout_background = 2131230853;
        public static final int ic_add = 2131230866;
        public static final int ic_arrow_down = 2131230867;
        public static final int ic_arrow_up = 2131230868;
        public static final int ic_close = 2131230870;
        public static final int ic_cog = 2131230871;
        public static final int ic_edit = 2131230872;
        public static final int ic_game_modes = 2131230873;
        public static final int ic_more_games = 2131230878;
        public static final int ic_newgame = 2131230883;
        public static final int ic_remove = 2131230884;
        public static final int ic_remove_ads = 2131230885;
        public static final int ic_right_arrow = 2131230886;
        public static final int ic_selected = 2131230887;
        public static final int ic_settings = 2131230888;
        public static final int icon_info = 2131230890;
        public static final int icon_moves = 2131230891;
        public static final int icon_score = 2131230892;
        public static final int icon_time = 2131230893;
        public static final int indicator_active = 2131230894;
        public static final int indicator_inactive = 2131230895;
        public static final int loading_dialog_background = 2131230896;
        public static final int navigation_bar_background = 2131230932;
        public static final int navigation_button_gradient = 2131230933;
        public static final int new_game_rectangle = 2131230935;
        public static final int noads_img = 2131230936;
        public static final int particle_left = 2131230950;
        public static final int particle_left_2 = 2131230951;
        public static final int particle_right = 2131230952;
        public static final int particle_right_2 = 2131230953;
        public static final int remove_ads_img = 2131230954;
        public static final int round_corner_dialog_background = 2131230955;
        public static final int settings_section_background = 2131230958;
        public static final int shadow_rounded_background = 2131230959;
        public static final int stepper_background = 2131230961;
        public static final int success_text = 2131230962;
        public static final int switch_thumb = 2131230963;
        public static final int switch_track = 2131230964;
        public static final int top_light = 2131230969;
        public static final int undo = 2131230970;
        public static final int winner_profile_background = 2131230971;
        public static final int you_lose = 2131230972;
        public static final int you_win = 2131230973;

        private drawable() {
        }
    }

    public static final class font {
        public static final int cairo = 2131296256;
        public static final int cairo_black = 2131296257;
        public static final int cairo_bold = 2131296258;
        public static final int cairo_regular = 2131296259;
        public static final int cairo_semibold = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int adsPreviewText = 2131361870;
        public static final int appSettings = 2131361882;
        public static final int avatar = 2131361891;
        public static final int back = 2131361892;
        public static final int background = 2131361893;
        public static final int backgroundNewGameImageView = 2131361894;
        public static final int btnClearStats = 2131361911;
        public static final int btnDecrease = 2131361912;
        public static final int btnIncrease = 2131361913;
        public static final int btnMenu = 2131361914;
        public static final int btnMoreGames = 2131361915;
        public static final int btnNewGame = 2131361916;
        public static final int btnPlayAgain = 2131361917;
        public static final int btnRemoveAds = 2131361918;
        public static final int btnSameDeal = 2131361919;
        public static final int btnSettings = 2131361920;
        public static final int btnSettingsNewGame = 2131361921;
        public static final int cardTable = 2131361926;
        public static final int close = 2131361947;
        public static final int confirmButton = 2131361951;
        public static final int femaleIconsGridView = 2131362011;
        public static final int gameAdBannerFrame = 2131362025;
        public static final int gameBannerAd = 2131362026;
        public static final int gameLayout = 2131362028;
        public static final int gameModeIcon = 2131362029;
        public static final int gameModeName = 2131362030;
        public static final int gameModeSelected = 2131362031;
        public static final int gameModesDialog = 2131362032;
        public static final int gameModesRecyclerView = 2131362033;
        public static final int gameOverLayout = 2131362034;
        public static final int gameOverResult = 2131362035;
        public static final int gameOverSolo = 2131362036;
        public static final int gameSettings = 2131362037;
        public static final int glow = 2131362041;
        public static final int gridLayout = 2131362045;
        public static final int gridTitleText = 2131362046;
        public static final int header = 2131362052;
        public static final int info_icon = 2131362127;
        public static final int interstitialDialog = 2131362129;
        public static final int interstitialImage = 2131362131;
        public static final int ivCircleSelected = 2131362136;
        public static final int ivTable = 2131362137;
        public static final int llProfileName = 2131362150;
        public static final int mainGame = 2131362154;
        public static final int mainSteperLayout = 2131362155;
        public static final int maleIconsGridView = 2131362156;
        public static final int matchScoreContainer = 2131362158;
        public static final int matchScoreSelected = 2131362159;
        public static final int matchScoreValue = 2131362160;
        public static final int matchScoresNestedScroll = 2131362161;
        public static final int maxScoreRecyclerView = 2131362183;
        public static final int maxScoreTitle = 2131362184;
        public static final int name = 2131362220;
        public static final int navigationBar = 2131362224;
        public static final int navigationButtonImage = 2131362225;
        public static final int navigationButtonText = 2131362226;
        public static final int navigationView = 2131362227;
        public static final int nestedSvSettings = 2131362233;
        public static final int newGameAdBannerFrame = 2131362237;
        public static final int newGameButtons = 2131362238;
        public static final int newGameDescriptionText = 2131362239;
        public static final int newGameDialog = 2131362240;
        public static final int newGameText = 2131362242;
        public static final int noAdsDescription = 2131362243;
        public static final int noAdsText = 2131362244;
        public static final int noAdsView = 2131362245;
        public static final int nsRoundValue = 2131362254;
        public static final int otherSettings = 2131362260;
        public static final int particleAnimation = 2131362271;
        public static final int player = 2131362278;
        public static final int playerCellImage = 2131362279;
        public static final int playerChangeDialog = 2131362280;
        public static final int playerGridsView = 2131362281;
        public static final int playerImage = 2131362282;
        public static final int playerLoserFirst = 2131362283;
        public static final int playerLoserSecound = 2131362284;
        public static final int playerLosers = 2131362285;
        public static final int playerNameLayout = 2131362286;
        public static final int playerNameText = 2131362287;
        public static final int playerPositionText = 2131362288;
        public static final int playerWinnerFirst = 2131362289;
        public static final int playerWinnerSecound = 2131362290;
        public static final int playerWinners = 2131362291;
        public static final int playersGrid = 2131362292;
        public static final int playersRecyclerView = 2131362293;
        public static final int points = 2131362294;
        public static final int pointsLoser = 2131362295;
        public static final int pointsWinner = 2131362296;
        public static final int privacyPolicyText = 2131362299;
        public static final int profileChangeNestedScroll = 2131362300;
        public static final int progressBar = 2131362301;
        public static final int progressBarText = 2131362302;
        public static final int removeAdsDescription = 2131362308;
        public static final int removeAdsDialog = 2131362309;
        public static final int removeAdsImage = 2131362311;
        public static final int removeAdsView = 2131362312;
        public static final int rulesWebView = 2131362323;
        public static final int separator = 2131362347;
        public static final int settingsDialog = 2131362348;
        public static final int settingsFragmentContainer = 2131362350;
        public static final int settingsLayout = 2131362351;
        public static final int statisticsContainer = 2131362389;
        public static final int statisticsNestedScroll = 2131362390;
        public static final int statisticsRecyclerView = 2131362391;
        public static final int stepperBackground = 2131362393;
        public static final int swToggle = 2131362399;
        public static final int tableSelectButton = 2131362401;
        public static final int tablesRecyclerView = 2131362402;
        public static final int title = 2131362439;
        public static final int tvArrow = 2131362454;
        public static final int tvSelected = 2131362455;
        public static final int tvStatisticsTitle = 2131362456;
        public static final int tvStatisticsValue = 2131362457;
        public static final int tvTitle = 2131362458;
        public static final int updateReminder = 2131362463;
        public static final int valueTextView = 2131362465;
        public static final int viewConfetti = 2131362467;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_dialog_settings = 2131558447;
        public static final int fragment_game = 2131558448;
        public static final int fragment_game_modes = 2131558449;
        public static final int fragment_interstitial = 2131558450;
        public static final int fragment_languages = 2131558451;
        public static final int fragment_match_score = 2131558452;
        public static final int fragment_new_game = 2131558453;
        public static final int fragment_player_change = 2131558454;
        public static final int fragment_players = 2131558455;
        public static final int fragment_remove_ads = 2131558456;
        public static final int fragment_rules = 2131558457;
        public static final int fragment_settings = 2131558458;
        public static final int fragment_statistics = 2131558459;
        public static final int fragment_table_change = 2131558460;
        public static final int item_game_mode = 2131558476;
        public static final int item_match_score = 2131558477;
        public static final int item_player_cell = 2131558478;
        public static final int item_settings_circle = 2131558479;
        public static final int item_settings_navigate = 2131558480;
        public static final int item_settings_player = 2131558481;
        public static final int item_settings_statistics = 2131558482;
        public static final int item_settings_stepper = 2131558483;
        public static final int item_settings_toggle = 2131558484;
        public static final int item_stepper = 2131558485;
        public static final int item_table_change = 2131558486;
        public static final int layout_header = 2131558487;
        public static final int view_game = 2131558566;
        public static final int view_gameover_pairs = 2131558567;
        public static final int view_gameover_player = 2131558568;
        public static final int view_gameover_player_loser = 2131558569;
        public static final int view_gameover_player_winner = 2131558570;
        public static final int view_icon_grid = 2131558571;
        public static final int view_loading = 2131558572;
        public static final int view_navigation_button = 2131558573;
        public static final int view_new_game_buttons = 2131558574;
        public static final int view_no_ads = 2131558575;
        public static final int view_player_grids = 2131558576;
        public static final int view_remove_ads = 2131558577;
        public static final int view_small_navigation = 2131558578;
        public static final int view_standard_navigation = 2131558579;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int nav_main = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int check_animation = 2131820545;
        public static final int particles_animation = 2131820550;

        private raw() {
        }
    }

    public static final class string {
        public static final int admob_id = 2131886107;
        public static final int ads_api_key = 2131886108;
        public static final int ads_placement_credits = 2131886109;
        public static final int ads_placement_game = 2131886110;
        public static final int ads_placement_hint = 2131886111;
        public static final int ads_placement_new_game = 2131886112;
        public static final int ads_placement_round_start = 2131886113;
        public static final int ads_placement_undo = 2131886114;
        public static final int ads_preview = 2131886115;
        public static final int ads_successfully_removed = 2131886116;
        public static final int app_scheme_google_play = 2131886120;
        public static final int app_web_google_play = 2131886121;
        public static final int appsflyer_id = 2131886123;
        public static final int back = 2131886124;
        public static final int boarding_hint1 = 2131886125;
        public static final int boarding_hint2 = 2131886126;
        public static final int boarding_hint3 = 2131886127;
        public static final int boarding_hint4 = 2131886128;
        public static final int boarding_hint5 = 2131886129;
        public static final int change_lang = 2131886133;
        public static final int clear_stats = 2131886138;
        public static final int clear_stats_text = 2131886139;
        public static final int close = 2131886140;
        public static final int confirm = 2131886144;
        public static final int contact_us = 2131886145;
        public static final int counterclockwise = 2131886147;
        public static final int customize_player_title = 2131886148;
        public static final int customize_table_title = 2131886149;
        public static final int dev_title = 2131886153;
        public static final int do_you_want_to_forfeit_the_current_game = 2131886154;
        public static final int eastPosition = 2131886156;
        public static final int engine_url = 2131886157;
        public static final int facebook_app_id = 2131886161;
        public static final int facebook_client_token = 2131886162;
        public static final int fb_login_protocol_scheme = 2131886166;
        public static final int female = 2131886167;
        public static final int game_mode_classic = 2131886168;
        public static final int game_mode_coinche = 2131886169;
        public static final int game_mode_contree = 2131886170;
        public static final int game_modes_title = 2131886171;
        public static final int hearts_offline_deeplink = 2131886172;
        public static final int internet_not_available = 2131886222;
        public static final int klondike_offline_deeplink = 2131886224;
        public static final int male = 2131886225;
        public static final int match_score_title = 2131886226;
        public static final int menu = 2131886247;
        public static final int more_games = 2131886248;
        public static final int new_game = 2131886287;
        public static final int next = 2131886288;
        public static final int no_ads_description = 2131886289;
        public static final int no_ads_text = 2131886290;
        public static final int northPosition = 2131886291;
        public static final int play_again = 2131886300;
        public static final int play_now = 2131886301;
        public static final int players_title = 2131886302;
        public static final int privacy_policy = 2131886303;
        public static final int purchase_restore_failed = 2131886304;
        public static final int purchase_restore_success = 2131886305;
        public static final int remove_ads = 2131886306;
        public static final int remove_ads_description = 2131886307;
        public static final int remove_ads_now = 2131886308;
        public static final int rewarded_video_not_available = 2131886309;
        public static final int rewarded_video_not_finished = 2131886310;
        public static final int roundEndResultTitleHeight = 2131886311;
        public static final int rules_title = 2131886312;
        public static final int same_deal = 2131886313;
        public static final int select_new_game_type = 2131886315;
        public static final int settings = 2131886317;
        public static final int settings_app_update_remind = 2131886318;
        public static final int settings_atnt = 2131886319;
        public static final int settings_consume_premium_title = 2131886320;
        public static final int settings_contact_us_title = 2131886321;
        public static final int settings_current_ab_scenario_title = 2131886322;
        public static final int settings_declarations = 2131886323;
        public static final int settings_enable_web_console_title = 2131886324;
        public static final int settings_jokers_title = 2131886325;
        public static final int settings_match_score_title = 2131886326;
        public static final int settings_more_games_title = 2131886327;
        public static final int settings_move_direction = 2131886328;
        public static final int settings_reset_cache_title = 2131886329;
        public static final int settings_restore_purchase_title = 2131886330;
        public static final int settings_rules_title = 2131886331;
        public static final int settings_send_user_token_title = 2131886332;
        public static final int settings_sounds_title = 2131886333;
        public static final int settings_test_notifications_title = 2131886334;
        public static final int southPosition = 2131886335;
        public static final int start_new_game = 2131886336;
        public static final int statistics = 2131886337;
        public static final int statistics_average_rounds_per_game = 2131886338;
        public static final int statistics_average_score = 2131886339;
        public static final int statistics_best_time = 2131886340;
        public static final int statistics_games_lost = 2131886341;
        public static final int statistics_games_played = 2131886342;
        public static final int statistics_games_won = 2131886343;
        public static final int statistics_high_score = 2131886344;
        public static final int statistics_least_moves = 2131886345;
        public static final int statistics_most_rounds_per_game = 2131886346;
        public static final int statistics_pairs_bids_met = 2131886347;
        public static final int statistics_solo_bids_met = 2131886348;
        public static final int statistics_success_ful_nil = 2131886349;
        public static final int statistics_successful_blind_nil = 2131886350;
        public static final int statistics_top_win_streak = 2131886351;
        public static final int successful_coinche = 2131886353;
        public static final int successful_contre = 2131886354;
        public static final int these_settings_will_be_activated_after_starting_a_new_game = 2131886357;
        public static final int title = 2131886358;
        public static final int updates_downloaded = 2131886359;
        public static final int video_poker_offline_deeplink = 2131886360;
        public static final int vipspades_deeplink = 2131886361;
        public static final int westPosition = 2131886362;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AndroidClientSPBelote = 2131952019;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] Button = new int[]{R.attr.backgroundGradientEnd, R.attr.backgroundGradientStart,
                R.attr.backgroundRadius, R.attr.backgroundShadowColor, R.attr.backgroundShadowSize, R.attr.capitalize,
                R.attr.dropShadowColor, R.attr.iconColor, R.attr.iconDrawable, R.attr.text, R.attr.textColor,
                R.attr.textShadowColor, R.attr.textSize};
        public static final int Button_backgroundGradientEnd = 0;
        public static final int Button_backgroundGradientStart = 1;
        public static final int Button_backgroundRadius = 2;
        public static final int Button_backgroundShadowColor = 3;
        public static final int Button_backgroundShadowSize = 4;
        public static final int Button_capitalize = 5;
        public static final int Button_dropShadowColor = 6;
        public static final int Button_iconColor = 7;
        public static final int Button_iconDrawable = 8;
        public static final int Button_text = 9;
        public static final int Button_textColor = 10;
        public static final int Button_textShadowColor = 11;
        public static final int Button_textSize = 12;
        public static final int[] GameOverPlayer = new int[]{R.attr.showPoints, R.attr.winner};
        public static final int GameOverPlayer_showPoints = 0;
        public static final int GameOverPlayer_winner = 1;
        public static final int[] GameOverStat = new int[]{R.attr.statIcon, R.attr.statName};
        public static final int GameOverStat_statIcon = 0;
        public static final int GameOverStat_statName = 1;
        public static final int[] Navigation = new int[]{R.attr.type};
        public static final int Navigation_type = 0;
        public static final int[] PlayersGrid = new int[]{R.attr.backgroundDrawable, R.attr.title, R.attr.titleColor};
        public static final int PlayersGrid_backgroundDrawable = 0;
        public static final int PlayersGrid_title = 1;
        public static final int PlayersGrid_titleColor = 2;

        private styleable() {
        }
    }
}
