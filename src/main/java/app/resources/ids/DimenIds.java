/*
 * Holds a flat table of named int constants for dimens, one per field, with no methods and no
 * state beyond these fields. Each field is public, static and final with a literal initializer, so
 * Java treats it as a compile-time constant. Any class that reads it gets the number copied into
 * its own class file, and a changed value reaches that class only after it is recompiled. Fields
 * are declared in alphabetical name order, and their values rise with that order in runs of
 * consecutive numbers broken by gaps. No two fields share a value, and no value here equals any
 * value in DrawableIds, whose numbers lie in a separate, higher band.
 */
package app.resources.ids;

/**
 * R.dimen class with all IDs of dimens
 * of your application and libraries
 */
public final class DimenIds {
  /**
   * The first run holds 78 fields, from here through abc_text_size_title_material_toolbar. They
   * take every value from 2138046464 to 2138046541 with none skipped. Because they are constant
   * variables, these fields can serve as switch case labels or annotation arguments, and reading
   * one does not trigger initialization of this class. A new field must not reuse any number
   * already taken, or a switch over these constants would no longer compile.
   */
  public static final int abc_action_bar_content_inset_material             = 2138046464;
  public static final int abc_action_bar_content_inset_with_nav            = 2138046465;
  public static final int abc_action_bar_default_height_material            = 2138046466;
  public static final int abc_action_bar_default_padding_end_material       = 2138046467;
  public static final int abc_action_bar_default_padding_start_material     = 2138046468;
  public static final int abc_action_bar_elevation_material                 = 2138046469;
  public static final int abc_action_bar_icon_vertical_padding_material     = 2138046470;
  public static final int abc_action_bar_overflow_padding_end_material      = 2138046471;
  public static final int abc_action_bar_overflow_padding_start_material    = 2138046472;
  public static final int abc_action_bar_stacked_max_height                 = 2138046473;
  public static final int abc_action_bar_stacked_tab_max_width              = 2138046474;
  public static final int abc_action_bar_subtitle_bottom_margin_material    = 2138046475;
  public static final int abc_action_bar_subtitle_top_margin_material       = 2138046476;
  public static final int abc_action_button_min_height_material             = 2138046477;
  public static final int abc_action_button_min_width_material              = 2138046478;
  public static final int abc_action_button_min_width_overflow_material     = 2138046479;
  public static final int abc_alert_dialog_button_bar_height                = 2138046480;
  public static final int abc_alert_dialog_button_dimen                     = 2138046481;
  public static final int abc_button_inset_horizontal_material              = 2138046482;
  public static final int abc_button_inset_vertical_material                = 2138046483;
  public static final int abc_button_padding_horizontal_material            = 2138046484;
  public static final int abc_button_padding_vertical_material              = 2138046485;
  public static final int abc_cascading_menus_min_smallest_width            = 2138046486;
  public static final int abc_config_prefDialogWidth                        = 2138046487;
  public static final int abc_control_corner_material                       = 2138046488;
  public static final int abc_control_inset_material                        = 2138046489;
  public static final int abc_control_padding_material                      = 2138046490;
  public static final int abc_dialog_corner_radius_material                 = 2138046491;
  public static final int abc_dialog_fixed_height_major                     = 2138046492;
  public static final int abc_dialog_fixed_height_minor                     = 2138046493;
  public static final int abc_dialog_fixed_width_major                      = 2138046494;
  public static final int abc_dialog_fixed_width_minor                      = 2138046495;
  public static final int abc_dialog_list_padding_bottom_no_buttons         = 2138046496;
  public static final int abc_dialog_list_padding_top_no_title              = 2138046497;
  public static final int abc_dialog_min_width_major                        = 2138046498;
  public static final int abc_dialog_min_width_minor                        = 2138046499;
  public static final int abc_dialog_padding_material                       = 2138046500;
  public static final int abc_dialog_padding_top_material                   = 2138046501;
  public static final int abc_dialog_title_divider_material                 = 2138046502;
  /**
   * This dark and light pair sits on the adjacent values 2138046503 and 2138046504.
   */
  public static final int abc_disabled_alpha_material_dark                  = 2138046503;
  public static final int abc_disabled_alpha_material_light                 = 2138046504;
  public static final int abc_dropdownitem_icon_width                       = 2138046505;
  public static final int abc_dropdownitem_text_padding_left                = 2138046506;
  public static final int abc_dropdownitem_text_padding_right               = 2138046507;
  public static final int abc_edit_text_inset_bottom_material               = 2138046508;
  public static final int abc_edit_text_inset_horizontal_material           = 2138046509;
  public static final int abc_edit_text_inset_top_material                  = 2138046510;
  public static final int abc_floating_window_z                             = 2138046511;
  public static final int abc_list_item_height_large_material               = 2138046512;
  public static final int abc_list_item_height_material                     = 2138046513;
  public static final int abc_list_item_height_small_material               = 2138046514;
  public static final int abc_list_item_padding_horizontal_material         = 2138046515;
  public static final int abc_panel_menu_list_width                         = 2138046516;
  public static final int abc_progress_bar_height_material                  = 2138046517;
  public static final int abc_search_view_preferred_height                  = 2138046518;
  public static final int abc_search_view_preferred_width                   = 2138046519;
  public static final int abc_seekbar_track_background_height_material      = 2138046520;
  public static final int abc_seekbar_track_progress_height_material        = 2138046521;
  public static final int abc_select_dialog_padding_start_material          = 2138046522;
  public static final int abc_switch_padding                                = 2138046523;
  /**
   * From here to the end of the first run, the text-size fields occupy eighteen consecutive
   * values, 2138046524 to 2138046541. They are ordered by name, so menu_header comes before menu
   * and subtitle comes before title.
   */
  public static final int abc_text_size_body_1_material                     = 2138046524;
  public static final int abc_text_size_body_2_material                     = 2138046525;
  public static final int abc_text_size_button_material                     = 2138046526;
  public static final int abc_text_size_caption_material                    = 2138046527;
  public static final int abc_text_size_display_1_material                  = 2138046528;
  public static final int abc_text_size_display_2_material                  = 2138046529;
  public static final int abc_text_size_display_3_material                  = 2138046530;
  public static final int abc_text_size_display_4_material                  = 2138046531;
  public static final int abc_text_size_headline_material                   = 2138046532;
  public static final int abc_text_size_large_material                      = 2138046533;
  public static final int abc_text_size_medium_material                     = 2138046534;
  public static final int abc_text_size_menu_header_material                = 2138046535;
  public static final int abc_text_size_menu_material                       = 2138046536;
  public static final int abc_text_size_small_material                      = 2138046537;
  public static final int abc_text_size_subhead_material                    = 2138046538;
  public static final int abc_text_size_subtitle_material_toolbar           = 2138046539;
  public static final int abc_text_size_title_material                      = 2138046540;
  public static final int abc_text_size_title_material_toolbar              = 2138046541;
  /**
   * A gap opens before this field: the previous value is 2138046541 and this one is 2138046563.
   * The 21 numbers from 2138046542 through 2138046562 therefore belong to no field in this class.
   * The new run moves one step at a time through 2138046571 on disabled_alpha_material_light.
   */
  public static final int compat_button_inset_horizontal_material           = 2138046563;
  public static final int compat_button_inset_vertical_material             = 2138046564;
  public static final int compat_button_padding_horizontal_material         = 2138046565;
  public static final int compat_button_padding_vertical_material           = 2138046566;
  public static final int compat_control_corner_material                    = 2138046567;
  public static final int compat_notification_large_icon_max_height         = 2138046568;
  public static final int compat_notification_large_icon_max_width          = 2138046569;
  /**
   * This name matches the one at 2138046503 except for the abc_ prefix, yet its value, 2138046570,
   * is different. An equality test or switch case written for one of these fields never matches
   * the other.
   */
  public static final int disabled_alpha_material_dark                      = 2138046570;
  public static final int disabled_alpha_material_light                     = 2138046571;
  /**
   * Three values, 2138046572 to 2138046574, are skipped here. The seven highlight and hint fields
   * then cover 2138046575 to 2138046581.
   */
  public static final int highlight_alpha_material_colored                  = 2138046575;
  public static final int highlight_alpha_material_dark                     = 2138046576;
  public static final int highlight_alpha_material_light                    = 2138046577;
  public static final int hint_alpha_material_dark                          = 2138046578;
  public static final int hint_alpha_material_light                         = 2138046579;
  public static final int hint_pressed_alpha_material_dark                  = 2138046580;
  public static final int hint_pressed_alpha_material_light                 = 2138046581;
  /**
   * Five values, 2138046582 to 2138046586, are skipped. The next fifteen notification fields step
   * from 2138046587 up to 2138046601 without a hole.
   */
  public static final int notification_action_icon_size                     = 2138046587;
  public static final int notification_action_text_size                     = 2138046588;
  public static final int notification_big_circle_margin                    = 2138046589;
  public static final int notification_content_margin_start                 = 2138046590;
  public static final int notification_large_icon_height                    = 2138046591;
  public static final int notification_large_icon_width                     = 2138046592;
  public static final int notification_main_column_padding_top              = 2138046593;
  public static final int notification_media_narrow_margin                  = 2138046594;
  public static final int notification_right_icon_size                      = 2138046595;
  public static final int notification_right_side_padding_top               = 2138046596;
  public static final int notification_small_icon_background_padding       = 2138046597;
  public static final int notification_small_icon_size_as_large             = 2138046598;
  public static final int notification_subtext_size                         = 2138046599;
  public static final int notification_top_pad                              = 2138046600;
  public static final int notification_top_pad_large_text                   = 2138046601;
  /**
   * The last run follows a gap of four values, 2138046602 to 2138046605. Its eight tooltip fields
   * run from 2138046606 to 2138046613.
   */
  public static final int tooltip_corner_radius                             = 2138046606;
  public static final int tooltip_horizontal_padding                        = 2138046607;
  public static final int tooltip_margin                                    = 2138046608;
  public static final int tooltip_precise_anchor_extra_offset               = 2138046609;
  public static final int tooltip_precise_anchor_threshold                  = 2138046610;
  public static final int tooltip_vertical_padding                          = 2138046611;
  public static final int tooltip_y_offset_non_touch                        = 2138046612;
  /**
   * At 2138046613, this field holds the largest value in the class. A field added after it keeps
   * the ascending order only if its number is larger, and it must stay below the DrawableIds band
   * to keep the two tables apart.
   */
  public static final int tooltip_y_offset_touch                            = 2138046613;
}
