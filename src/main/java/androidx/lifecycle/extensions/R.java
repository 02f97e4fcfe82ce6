package androidx.lifecycle.extensions;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130772020;

        private anim() {
        }
    }

    public static final class attr {
        public static int alpha = 2130968626;
        public static int font = 2130969080;
        public static int fontProviderAuthority = 2130969082;
        public static int fontProviderCerts = 2130969083;
        public static int fontProviderFetchStrategy = 2130969084;
        public static int fontProviderFetchTimeout = 2130969085;
        public static int fontProviderPackage = 2130969086;
        public static int fontProviderQuery = 2130969087;
        public static int fontStyle = 2130969089;
        public static int fontVariationSettings = 2130969090;
        public static int fontWeight = 2130969091;
        public static int ttcIndex = 2130969954;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100547;

        public static int notification_icon_bg_color = 2131100548;
        public static int ripple_material_light = 2131100565;
        public static int secondary_text_default_material_light = 2131100567;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165278;
        public static int compat_button_inset_vertical_material = 2131165279;
        public static int compat_button_padding_horizontal_material = 2131165280;
        public static int compat_button_padding_vertical_material = 2131165281;
        public static int compat_control_corner_material = 2131165282;
        public static int compat_notification_large_icon_max_height = 2131165283;
        public static int compat_notification_large_icon_max_width = 2131165284;
        public static int notification_action_icon_size = 2131166090;
        public static int notification_action_text_size = 2131166091;

        public static int notification_big_circle_margin = 2131166092;
        public static int notification_content_margin_start = 2131166093;
        public static int notification_large_icon_height = 2131166095;
        public static int notification_large_icon_width = 2131166096;

        public static int notification_main_column_padding_top = 2131166097;
        public static int notification_media_narrow_margin = 2131166098;
        public static int notification_right_icon_size = 2131166099;
        public static int notification_right_side_padding_top = 2131166100;

        public static int notification_small_icon_background_padding = 2131166101;
        public static int notification_small_icon_size_as_large = 2131166102;
        public static int notification_subtext_size = 2131166103;
        public static int notification_top_pad = 2131166104;

        public static int notification_top_pad_large_text = 2131166105;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231631;
        public static int notification_bg = 2131231632;
        public static int notification_bg_low = 2131231633;
        public static int notification_bg_low_normal = 2131231634;
        public static int notification_bg_low_pressed = 2131231635;

        public static int notification_bg_normal = 2131231636;
        public static int notification_bg_normal_pressed = 2131231637;
        public static int notification_icon_background = 2131231638;
        public static int notification_template_icon_bg = 2131231639;

        public static int notification_template_icon_low_bg = 2131231640;
        public static int notification_tile_bg = 2131231641;
        public static int notify_panel_notification_icon_bg = 2131231642;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361812;

        public static int accessibility_custom_action_0 = 2131361813;
        public static int accessibility_custom_action_1 = 2131361814;
        public static int accessibility_custom_action_10 = 2131361815;
        public static int accessibility_custom_action_11 = 2131361816;

        public static int accessibility_custom_action_12 = 2131361817;
        public static int accessibility_custom_action_13 = 2131361818;
        public static int accessibility_custom_action_14 = 2131361819;
        public static int accessibility_custom_action_15 = 2131361820;

        public static int accessibility_custom_action_16 = 2131361821;
        public static int accessibility_custom_action_17 = 2131361822;
        public static int accessibility_custom_action_18 = 2131361823;
        public static int accessibility_custom_action_19 = 2131361824;

        public static int accessibility_custom_action_2 = 2131361825;
        public static int accessibility_custom_action_20 = 2131361826;
        public static int accessibility_custom_action_21 = 2131361827;
        public static int accessibility_custom_action_22 = 2131361828;

        public static int accessibility_custom_action_23 = 2131361829;
        public static int accessibility_custom_action_24 = 2131361830;
        public static int accessibility_custom_action_25 = 2131361831;
        public static int accessibility_custom_action_26 = 2131361832;

        public static int accessibility_custom_action_27 = 2131361833;
        public static int accessibility_custom_action_28 = 2131361834;
        public static int accessibility_custom_action_29 = 2131361835;
        public static int accessibility_custom_action_3 = 2131361836;

        public static int accessibility_custom_action_30 = 2131361837;
        public static int accessibility_custom_action_31 = 2131361838;
        public static int accessibility_custom_action_4 = 2131361839;
        public static int accessibility_custom_action_5 = 2131361840;

        public static int accessibility_custom_action_6 = 2131361841;
        public static int accessibility_custom_action_7 = 2131361842;
        public static int accessibility_custom_action_8 = 2131361843;
        public static int accessibility_custom_action_9 = 2131361844;

        public static int action_container = 2131361855;
        public static int action_divider = 2131361857;
        public static int action_image = 2131361858;
        public static int action_text = 2131361876;

        public static int actions = 2131361877;
        public static int async = 2131361917;
        public static int blocking = 2131361939;

        public static int chronometer = 2131361991;
        public static int dialog_button = 2131362050;
        public static int forever = 2131362164;

        public static int fragment_container_view_tag = 2131362165;
        public static int icon = 2131362211;
        public static int icon_group = 2131362216;

        public static int info = 2131362231;

        public static int italic = 2131362236;
        public static int line1 = 2131362439;
        public static int line3 = 2131362440;

        public static int normal = 2131362765;
        public static int notification_background = 2131362766;

        public static int notification_main_column = 2131362767;
        public static int notification_main_column_container = 2131362768;

        public static int right_icon = 2131362829;
        public static int right_side = 2131362830;

        public static int tag_accessibility_actions = 2131362996;
        public static int tag_accessibility_clickable_spans = 2131362997;

        public static int tag_accessibility_heading = 2131362998;
        public static int tag_accessibility_pane_title = 2131362999;

        public static int tag_screen_reader_focusable = 2131363003;

        public static int tag_transition_group = 2131363005;
        public static int tag_unhandled_key_event_manager = 2131363006;
        public static int tag_unhandled_key_listeners = 2131363007;

        public static int text = 2131363010;
        public static int text2 = 2131363011;

        public static int time = 2131363028;
        public static int title = 2131363029;

        public static int visible_removing_fragment_view_tag = 2131363216;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427399;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558461;

        public static int notification_action = 2131558770;
        public static int notification_action_tombstone = 2131558771;

        public static int notification_template_custom_big = 2131558780;
        public static int notification_template_icon_group = 2131558781;

        public static int notification_template_part_chronometer = 2131558785;
        public static int notification_template_part_time = 2131558786;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952306;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017673;
        public static int TextAppearance_Compat_Notification_Info = 2132017674;

        public static int TextAppearance_Compat_Notification_Line2 = 2132017676;
        public static int TextAppearance_Compat_Notification_Time = 2132017679;

        public static int TextAppearance_Compat_Notification_Title = 2132017681;
        public static int Widget_Compat_NotificationActionContainer = 2132018045;

        public static int Widget_Compat_NotificationActionText = 2132018046;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;

        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;

        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;

        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;

        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;

        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;

        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;

        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;

        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;

        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;

        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;

        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;

        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;

        public static int Fragment_android_tag = 2;
        public static int GradientColorItem_android_color = 0;

        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;

        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;

        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;

        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;

        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;

        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;

        public static int GradientColor_android_type = 2;

        public static int[] ColorStateListItem;
        public static int[] FontFamily;
        public static int[] FontFamilyFont;
        public static int[] Fragment;
        public static int[] FragmentContainerView;
        public static int[] GradientColor;

        public static int[] GradientColorItem;

        private styleable() {
        }

        static {
            ColorStateListItem = new int[]{android.R.attr.color,
                    android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha,
                    2130969184};
            FontFamily = new int[]{R.attr.fontProviderAuthority,
                    R.attr.fontProviderCerts,
                    R.attr.fontProviderFetchStrategy,
                    R.attr.fontProviderFetchTimeout,
                    R.attr.fontProviderPackage, R.attr.fontProviderQuery,
                    2130969088};
            FontFamilyFont = new int[]{};
            Fragment = new int[]{android.R.attr.name, android.R.attr.id,
                    android.R.attr.tag};
            FragmentContainerView =
                    new int[]{android.R.attr.name, android.R.attr.tag};
            GradientColor = new int[]{};
            GradientColorItem = new int[]{android.R.attr.color,
                    android.R.attr.offset};
        }
    }
}
