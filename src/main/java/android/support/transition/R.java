package android.support.transition;

public final class R {
    public static final class attr {
        public static final int font = 2130968789;
        public static final int fontProviderAuthority = 2130968791;
        public static final int fontProviderCerts = 2130968792;
        public static final int fontProviderFetchStrategy = 2130968793;
        public static final int fontProviderFetchTimeout = 2130968794;
        public static final int fontProviderPackage = 2130968795;
        public static final int fontProviderQuery = 2130968796;
        public static final int fontStyle = 2130968797;
        public static final int fontVariationSettings = 2130968798;
        public static final int fontWeight = 2130968799;
        public static final int ttcIndex = 2130969052;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099794;
        public static final int notification_icon_bg_color = 2131099795;
        public static final int ripple_material_light = 2131099811;
        public static final int secondary_text_default_material_light = 2131099813;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165265;
        public static final int compat_button_inset_vertical_material = 2131165266;
        public static final int compat_button_padding_horizontal_material = 2131165267;
        public static final int compat_button_padding_vertical_material = 2131165268;
        public static final int compat_control_corner_material = 2131165269;
        public static final int compat_notification_large_icon_max_height = 2131165270;
        public static final int compat_notification_large_icon_max_width = 2131165271;
        public static final int notification_action_icon_size = 2131165380;
        public static final int notification_action_text_size = 2131165381;
        public static final int notification_big_circle_margin = 2131165382;
        public static final int notification_content_margin_start = 2131165383;
        public static final int notification_large_icon_height = 2131165384;
        public static final int notification_large_icon_width = 2131165385;
        public static final int notification_main_column_padding_top = 2131165386;
        public static final int notification_media_narrow_margin = 2131165387;
        public static final int notification_right_icon_size = 2131165388;
        public static final int notification_right_side_padding_top = 2131165389;
        public static final int notification_small_icon_background_padding = 2131165390;
        public static final int notification_small_icon_size_as_large = 2131165391;
        public static final int notification_subtext_size = 2131165392;
        public static final int notification_top_pad = 2131165393;
        public static final int notification_top_pad_large_text = 2131165394;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230958;
        public static final int notification_bg = 2131230959;
        public static final int notification_bg_low = 2131230960;
        public static final int notification_bg_low_normal = 2131230961;
        public static final int notification_bg_low_pressed = 2131230962;
        public static final int notification_bg_normal = 2131230963;
        public static final int notification_bg_normal_pressed = 2131230964;
        public static final int notification_icon_background = 2131230965;
        public static final int notification_template_icon_bg = 2131230966;
        public static final int notification_template_icon_low_bg = 2131230967;
        public static final int notification_tile_bg = 2131230968;
        public static final int notify_panel_notification_icon_bg = 2131230969;
    }

    public static final class id {
        public static final int action_container = 2131296278;
        public static final int action_divider = 2131296280;
        public static final int action_image = 2131296281;
        public static final int action_text = 2131296287;
        public static final int actions = 2131296288;
        public static final int async = 2131296313;
        public static final int blocking = 2131296316;
        public static final int chronometer = 2131296358;
        public static final int forever = 2131296408;
        public static final int ghost_view = 2131296410;
        public static final int icon = 2131296414;
        public static final int icon_group = 2131296415;
        public static final int info = 2131296429;
        public static final int italic = 2131296430;
        public static final int line1 = 2131296467;
        public static final int line3 = 2131296468;
        public static final int normal = 2131296518;
        public static final int notification_background = 2131296519;
        public static final int notification_main_column = 2131296520;
        public static final int notification_main_column_container = 2131296521;
        public static final int parent_matrix = 2131296526;
        public static final int right_icon = 2131296537;
        public static final int right_side = 2131296538;
        public static final int save_image_matrix = 2131296548;
        public static final int save_non_transition_alpha = 2131296549;
        public static final int save_scale_type = 2131296550;
        public static final int tag_transition_group = 2131296593;
        public static final int tag_unhandled_key_event_manager = 2131296594;
        public static final int tag_unhandled_key_listeners = 2131296595;
        public static final int text = 2131296596;
        public static final int text2 = 2131296597;
        public static final int time = 2131296605;
        public static final int title = 2131296606;
        public static final int transition_current_scene = 2131296612;
        public static final int transition_layout_save = 2131296613;
        public static final int transition_position = 2131296614;
        public static final int transition_scene_layoutid_cache = 2131296615;
        public static final int transition_transform = 2131296616;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361807;
    }

    public static final class layout {
        public static final int notification_action = 2131492951;
        public static final int notification_action_tombstone = 2131492952;
        public static final int notification_template_custom_big = 2131492959;
        public static final int notification_template_icon_group = 2131492960;
        public static final int notification_template_part_chronometer = 2131492964;
        public static final int notification_template_part_time = 2131492965;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689715;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755281;
        public static final int TextAppearance_Compat_Notification_Info = 2131755282;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755284;
        public static final int TextAppearance_Compat_Notification_Time = 2131755287;
        public static final int TextAppearance_Compat_Notification_Title = 2131755289;
        public static final int Widget_Compat_NotificationActionContainer = 2131755460;
        public static final int Widget_Compat_NotificationActionText = 2131755461;
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = new int[]{};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
