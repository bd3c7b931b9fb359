/*
 * Holds string resource ids as public static final int fields. Most are set in their declarations,
 * but ten are blank finals that the static block assigns once. The two groups behave differently
 * at compile time, as noted below.
 */
package unnamed;

/**
 * 定义字符串的资源id
 */
public final class StringResIds {
    /**
     * Initialized in its declaration, so this is a compile-time constant that javac copies into
     * every class that reads it. Changing the value here means recompiling those classes.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * Blank final set in the static block, so it is not a compile-time constant: readers load it
     * from this class at run time instead of having it copied in, and it cannot serve as a switch
     * case label.
     */
    public static final int album_name_all;
    public static final int button_apply = 2131820588;
    public static final int button_apply_default = 2131820589;
    public static final int button_back = 2131820590;
    public static final int button_ok;
    public static final int button_original = 2131820592;
    public static final int button_preview = 2131820593;
    //提交按钮名称
    public static final int button_sure;
    public static final int button_sure_default;
    public static final int empty_text = 2131820660;
    public static final int error_file_type;
    public static final int error_no_video_activity;
    public static final int error_over_count;
    public static final int error_over_count_default = 2131820666;
    public static final int error_over_original_count;
    public static final int error_over_original_size;
    public static final int error_over_quality = 2131820669;
    public static final int error_type_conflict;
    public static final int error_under_quality = 2131820671;
    public static final int photo_grid_capture = 2131820868;
    public static final int search_menu_title = 2131820931;
    public static final int status_bar_notification_info_overflow = 2131821138;

    static {
        // Each of the ten blank finals must be assigned exactly once here, or compilation fails.
        // The values fill gaps in the inline sequence; for example, button_ok at 2131820591 lies
        // between button_back at 2131820590 and button_original at 2131820592.
        album_name_all = 2131820576;
        button_ok = 2131820591;
        button_sure = 2131820594;
        button_sure_default = 2131820595;
        error_file_type = 2131820662;
        error_no_video_activity = 2131820664;
        error_over_count = 2131820665;
        error_over_original_count = 2131820667;
        error_over_original_size = 2131820668;
        error_type_conflict = 2131820670;
    }
}
