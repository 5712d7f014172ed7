/*
 * Maps drawable names to int constants in the same form as DimenIds: public static final fields
 * with literal values. Each is a compile-time constant, copied into any class that uses it and
 * usable as a switch case label. Unlike DimenIds, declaration order here follows neither name nor
 * value. The numbers climb through most of the file, but the notification and tooltip fields at
 * the end drop back into gaps left earlier. All values are distinct and lie between 2138112000 and
 * 2138112179.
 */
package app.resources.ids;

/**
 * R.drawable class with all IDs of drawables
 * of your application and libraries
 */
public final class DrawableIds {
  /**
   * The opening run holds 37 fields, from here through abc_vector_test. They take 2138112000 to
   * 2138112036 in steps of one, in alphabetical order.
   */
  public static final int abc_btn_borderless_material                   = 2138112000;
  public static final int abc_btn_check_material                        = 2138112001;
  public static final int abc_btn_check_material_anim                   = 2138112002;
  public static final int abc_btn_colored_material                      = 2138112003;
  public static final int abc_btn_default_mtrl_shape                    = 2138112004;
  public static final int abc_btn_radio_material                        = 2138112005;
  public static final int abc_btn_radio_material_anim                   = 2138112006;
  public static final int abc_cab_background_internal_bg                = 2138112007;
  public static final int abc_cab_background_top_material               = 2138112008;
  public static final int abc_dialog_material_background                = 2138112009;
  public static final int abc_edit_text_material                        = 2138112010;
  public static final int abc_ic_ab_back_material                       = 2138112011;
  public static final int abc_ic_arrow_drop_right_black_24dp            = 2138112012;
  public static final int abc_ic_clear_material                         = 2138112013;
  public static final int abc_ic_go_search_api_material                 = 2138112014;
  public static final int abc_ic_menu_overflow_material                 = 2138112015;
  public static final int abc_ic_search_api_material                    = 2138112016;
  public static final int abc_ic_voice_search_api_material              = 2138112017;
  public static final int abc_item_background_holo_dark                 = 2138112018;
  public static final int abc_item_background_holo_light                = 2138112019;
  public static final int abc_list_divider_material                      = 2138112020;
  public static final int abc_list_selector_background_transition_holo_dark= 2138112021;
  public static final int abc_list_selector_background_transition_holo_light= 2138112022;
  public static final int abc_list_selector_holo_dark                    = 2138112023;
  public static final int abc_list_selector_holo_light                   = 2138112024;
  public static final int abc_ratingbar_indicator_material               = 2138112025;
  public static final int abc_ratingbar_material                        = 2138112026;
  public static final int abc_ratingbar_small_material                  = 2138112027;
  public static final int abc_seekbar_thumb_material                     = 2138112028;
  public static final int abc_seekbar_tick_mark_material                 = 2138112029;
  public static final int abc_seekbar_track_material                     = 2138112030;
  public static final int abc_spinner_textfield_background_material     = 2138112031;
  public static final int abc_switch_thumb_material                      = 2138112032;
  public static final int abc_tab_indicator_material                     = 2138112033;
  public static final int abc_text_cursor_material                      = 2138112034;
  public static final int abc_textfield_search_material                  = 2138112035;
  public static final int abc_vector_test                               = 2138112036;
  /**
   * Four values, 2138112037 to 2138112040, are skipped before this field. The eight btn_ fields
   * then take 2138112041 to 2138112048 without a hole.
   */
  public static final int btn_checkbox_checked_mtrl                     = 2138112041;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation= 2138112042;
  public static final int btn_checkbox_unchecked_mtrl                   = 2138112043;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation= 2138112044;
  public static final int btn_radio_off_mtrl                            = 2138112045;
  public static final int btn_radio_off_to_on_mtrl_animation            = 2138112046;
  public static final int btn_radio_on_mtrl                             = 2138112047;
  public static final int btn_radio_on_to_off_mtrl_animation            = 2138112048;
  /**
   * Numbers jump here from 2138112048 to 2138112104, leaving 2138112049 to 2138112103 open apart
   * from the few values the trailing fields claim. This field and the next skip 2138112105, which
   * goes to notification_action_background further down. A field's position in the file therefore
   * does not tell its value.
   */
  public static final int abc_action_bar_item_background_material       = 2138112104;
  public static final int abc_control_background_material               = 2138112106;
  /**
   * From here, a run of 47 fields climbs one step at a time from 2138112109 through 2138112155,
   * alphabetical within itself. The values 2138112107 and 2138112108 just before it are held by no
   * field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha                  = 2138112109;
  public static final int abc_btn_check_to_on_mtrl_000                  = 2138112110;
  public static final int abc_btn_check_to_on_mtrl_015                  = 2138112111;
  public static final int abc_btn_radio_to_on_mtrl_000                  = 2138112112;
  public static final int abc_btn_radio_to_on_mtrl_015                  = 2138112113;
  public static final int abc_btn_switch_to_on_mtrl_00001               = 2138112114;
  public static final int abc_btn_switch_to_on_mtrl_00012               = 2138112115;
  public static final int abc_cab_background_top_mtrl_alpha             = 2138112116;
  public static final int abc_ic_commit_search_api_mtrl_alpha           = 2138112117;
  public static final int abc_ic_menu_copy_mtrl_am_alpha                = 2138112118;
  public static final int abc_ic_menu_cut_mtrl_alpha                    = 2138112119;
  public static final int abc_ic_menu_paste_mtrl_am_alpha               = 2138112120;
  public static final int abc_ic_menu_selectall_mtrl_alpha              = 2138112121;
  public static final int abc_ic_menu_share_mtrl_alpha                  = 2138112122;
  public static final int abc_ic_star_black_16dp                        = 2138112123;
  public static final int abc_ic_star_black_36dp                        = 2138112124;
  public static final int abc_ic_star_black_48dp                        = 2138112125;
  public static final int abc_ic_star_half_black_16dp                   = 2138112126;
  public static final int abc_ic_star_half_black_36dp                   = 2138112127;
  public static final int abc_ic_star_half_black_48dp                   = 2138112128;
  public static final int abc_list_divider_mtrl_alpha                   = 2138112129;
  public static final int abc_list_focused_holo                         = 2138112130;
  public static final int abc_list_longpressed_holo                     = 2138112131;
  public static final int abc_list_pressed_holo_dark                    = 2138112132;
  public static final int abc_list_pressed_holo_light                   = 2138112133;
  public static final int abc_list_selector_disabled_holo_dark          = 2138112134;
  public static final int abc_list_selector_disabled_holo_light         = 2138112135;
  public static final int abc_menu_hardkey_panel_mtrl_mult              = 2138112136;
  public static final int abc_popup_background_mtrl_mult                = 2138112137;
  public static final int abc_scrubber_control_off_mtrl_alpha           = 2138112138;
  public static final int abc_scrubber_control_to_pressed_mtrl_000      = 2138112139;
  public static final int abc_scrubber_control_to_pressed_mtrl_005      = 2138112140;
  public static final int abc_scrubber_primary_mtrl_alpha               = 2138112141;
  public static final int abc_scrubber_track_mtrl_alpha                 = 2138112142;
  public static final int abc_spinner_mtrl_am_alpha                     = 2138112143;
  public static final int abc_switch_track_mtrl_alpha                   = 2138112144;
  public static final int abc_tab_indicator_mtrl_alpha                  = 2138112145;
  public static final int abc_text_select_handle_left_mtrl_dark         = 2138112146;
  public static final int abc_text_select_handle_left_mtrl_light        = 2138112147;
  public static final int abc_text_select_handle_middle_mtrl_dark       = 2138112148;
  public static final int abc_text_select_handle_middle_mtrl_light      = 2138112149;
  public static final int abc_text_select_handle_right_mtrl_dark        = 2138112150;
  public static final int abc_text_select_handle_right_mtrl_light       = 2138112151;
  public static final int abc_textfield_activated_mtrl_alpha            = 2138112152;
  public static final int abc_textfield_default_mtrl_alpha              = 2138112153;
  public static final int abc_textfield_search_activated_mtrl_alpha     = 2138112154;
  public static final int abc_textfield_search_default_mtrl_alpha       = 2138112155;
  /**
   * The trailing notification and tooltip fields reuse holes in the earlier numbering. This one
   * takes 2138112105, between the fields at 2138112104 and 2138112106. The next six take
   * 2138112084 to 2138112089, which no earlier field in this class holds.
   */
  public static final int notification_action_background                = 2138112105;
  public static final int notification_bg                               = 2138112084;
  public static final int notification_bg_low                           = 2138112085;
  public static final int notification_icon_background                  = 2138112086;
  public static final int notification_template_icon_bg                 = 2138112087;
  public static final int notification_template_icon_low_bg             = 2138112088;
  public static final int notification_tile_bg                          = 2138112089;
  /**
   * These five climb past everything above, covering 2138112175 to 2138112179. The values
   * 2138112156 to 2138112174 are left to no field. The 2138112179 given to
   * notify_panel_notification_icon_bg is the largest value in the class.
   */
  public static final int notification_bg_low_normal                    = 2138112175;
  public static final int notification_bg_low_pressed                   = 2138112176;
  public static final int notification_bg_normal                        = 2138112177;
  public static final int notification_bg_normal_pressed                = 2138112178;
  public static final int notify_panel_notification_icon_bg             = 2138112179;
  /**
   * The last two fields drop back to 2138112096 and 2138112097, inside the hole between 2138112089
   * and 2138112104. As a result, the final field is not the one with the largest value. Finding
   * the top of the range, or a free number for a new field, means checking every field rather than
   * reading the last line.
   */
  public static final int tooltip_frame_dark                            = 2138112096;
  public static final int tooltip_frame_light                           = 2138112097;
}
