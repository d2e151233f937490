package butterknife.runtime;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int alpha = 2130903099;

    public static final int font = 2130903658;

    public static final int fontProviderAuthority = 2130903660;

    public static final int fontProviderCerts = 2130903661;

    public static final int fontProviderFetchStrategy = 2130903663;

    public static final int fontProviderFetchTimeout = 2130903664;

    public static final int fontProviderPackage = 2130903665;

    public static final int fontProviderQuery = 2130903666;

    public static final int fontStyle = 2130903668;

    public static final int fontVariationSettings = 2130903669;

    public static final int fontWeight = 2130903670;

    public static final int ttcIndex = 2130904837;

    private attr() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131035047;

    public static final int notification_icon_bg_color = 2131035048;

    public static final int ripple_material_light = 2131035136;

    public static final int secondary_text_default_material_light = 2131035142;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131099747;

    public static final int compat_button_inset_vertical_material = 2131099748;

    public static final int compat_button_padding_horizontal_material = 2131099749;

    public static final int compat_button_padding_vertical_material = 2131099750;

    public static final int compat_control_corner_material = 2131099751;

    public static final int compat_notification_large_icon_max_height = 2131099752;

    public static final int compat_notification_large_icon_max_width = 2131099753;

    public static final int notification_action_icon_size = 2131100482;

    public static final int notification_action_text_size = 2131100483;

    public static final int notification_big_circle_margin = 2131100484;

    public static final int notification_content_margin_start = 2131100485;

    public static final int notification_large_icon_height = 2131100486;

    public static final int notification_large_icon_width = 2131100487;

    public static final int notification_main_column_padding_top = 2131100488;

    public static final int notification_media_narrow_margin = 2131100489;

    public static final int notification_right_icon_size = 2131100490;

    public static final int notification_right_side_padding_top = 2131100491;

    public static final int notification_small_icon_background_padding = 2131100492;

    public static final int notification_small_icon_size_as_large = 2131100493;

    public static final int notification_subtext_size = 2131100494;

    public static final int notification_top_pad = 2131100495;

    public static final int notification_top_pad_large_text = 2131100496;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 2131165822;

    public static final int notification_bg = 2131165823;

    public static final int notification_bg_low = 2131165824;

    public static final int notification_bg_low_normal = 2131165825;

    public static final int notification_bg_low_pressed = 2131165826;

    public static final int notification_bg_normal = 2131165827;

    public static final int notification_bg_normal_pressed = 2131165828;

    public static final int notification_icon_background = 2131165829;

    public static final int notification_template_icon_bg = 2131165831;

    public static final int notification_template_icon_low_bg = 2131165832;

    public static final int notification_tile_bg = 2131165833;

    public static final int notify_panel_notification_icon_bg = 2131165834;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_container = 2131230828;

    public static final int action_divider = 2131230830;

    public static final int action_image = 2131230831;

    public static final int action_text = 2131230837;

    public static final int actions = 2131230838;

    public static final int async = 2131231179;

    public static final int blocking = 2131231248;

    public static final int chronometer = 2131231510;

    public static final int forever = 2131232244;

    public static final int icon = 2131232486;

    public static final int icon_group = 2131232487;

    public static final int info = 2131232531;

    public static final int italic = 2131232535;

    public static final int line1 = 2131233338;

    public static final int line3 = 2131233348;

    public static final int normal = 2131234100;

    public static final int notification_background = 2131234102;

    public static final int notification_main_column = 2131234103;

    public static final int notification_main_column_container = 2131234104;

    public static final int right_icon = 2131234575;

    public static final int right_side = 2131234590;

    public static final int tag_transition_group = 2131235380;

    public static final int tag_unhandled_key_event_manager = 2131235381;

    public static final int tag_unhandled_key_listeners = 2131235382;

    public static final int text = 2131235407;

    public static final int text2 = 2131235409;

    public static final int time = 2131235455;

    public static final int title = 2131235461;

    private id() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131296324;

    private integer() {
    }
  }

  public static final class layout {
    public static final int notification_action = 2131428606;

    public static final int notification_action_tombstone = 2131428607;

    public static final int notification_template_custom_big = 2131428614;

    public static final int notification_template_icon_group = 2131428615;

    public static final int notification_template_part_chronometer = 2131428619;

    public static final int notification_template_part_time = 2131428620;

    private layout() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131821274;

    private string() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131886647;

    public static final int TextAppearance_Compat_Notification_Info = 2131886648;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131886650;

    public static final int TextAppearance_Compat_Notification_Time = 2131886653;

    public static final int TextAppearance_Compat_Notification_Title = 2131886655;

    public static final int Widget_Compat_NotificationActionContainer = 2131887024;

    public static final int Widget_Compat_NotificationActionText = 2131887025;

    private style() {
    }
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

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

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    public static final int[] ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130903099, 2130903852 };

    public static final int[] FontFamily = new int[] { 2130903660, 2130903661, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667 };

    public static final int[] FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903658, 2130903668, 2130903669, 2130903670, 2130904837 };

    public static final int[] GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static final int[] GradientColorItem = new int[] { 16843173, 16844052 };

    private styleable() {
    }
  }
}
