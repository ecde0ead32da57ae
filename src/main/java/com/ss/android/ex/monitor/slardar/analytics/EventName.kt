/*
 * Lists the analytics events as constants, each bound to the wire string that is actually sent.
 * EventReporter logs and forwards the string from event(), never the constant name. Constants are
 * grouped by screen or feature, and a constant's name and its string often differ, so search by
 * string when matching events in reports. Some strings are shared by more than one constant, so
 * the sent name alone cannot tell those constants apart. Changing a string changes what reports
 * receive.
 */
package com.ss.android.ex.monitor.slardar.analytics

/**
 * 埋点协议定义
 */
enum class EventName(private val EVENT:String) {
    /**
     * 多端
     */
    EVENT_NO_PERMISSION( "event_no_permission"),
    EVENT_VIDEO_PLAY("video_play"),
    EVENT_VIDEO_OVER("video_over"),
    EVENT_ENTER_STUDY_RESOURCE_SUBTAB("enter_study_resource_subtab"),
    /**
     * 课中教室 & 课前高清预加载
     */
    EVENT_PREPARE_COURSE("prepare_course"), //课前教室，预加载
    EVENT_STAY_PREPARE_COURSE("stay_prepare_course"),
    EVENT_FINISH_PREPARE_COURSE("finish_prepare_course"),
    EVENT_PREPARE_REPORT("prepare_report"),

    /**
     * 课中教室
     */
    EVENT_CLASSROOM_STUDENT_ENTER_ROOM("student_enter_room"),
    EVENT_CLASSROOM_CLICK_NEW_MSG("click_new_msg"),
    EVENT_CLASSROOM_CLICK_MSG_TRANSLATE("msg_translate"),
    EVENT_CLASSROOM_CLICK_FOCUS_TEACHER("focus_teacher"),
    /**
     * Sends "send_msg", the same string as EVENT_TK_SEND_MSG, so the event name alone does not say
     * whether the message came from the classroom group or the TK group.
     */
    EVENT_CLASSROOM_SEND_MSG("send_msg"),

    EVENT_CLASSROOM_CLICK_CHANGE_COLOR("change_color"),
    EVENT_CLASSROOM_PLAY_PRE_VIDEO("play_pre_video"),
    EVENT_CLASSROOM_PAUSE_PRE_VIDEO("pause_pre_video"),
    EVENT_CLASSROOM_CLICK_DISCUSS_ZONE("click_discuss_zone"),

    /**
     * The playback strings put the verb first ("click_playback_pass", "play_playback"), while the
     * constant names put it last.
     */
    EVENT_CLASSROOM_PLAYBACK_CLICK_PASS("click_playback_pass"),
    EVENT_CLASSROOM_PLAYBACK_PLAY("play_playback"),
    EVENT_CLASSROOM_PLAYBACK_PAUSE("pause_playback"),
    EVENT_CLASSROOM_PLAYBACK_FINISH("finish_playback"),

    EVENT_CLASSROOM_HELP_WINDOWS_SHOW("help_windows_show"),
    EVENT_CLASSROOM_CHOOSE_HELP("choose_help"),
    EVENT_CLASSROOM_SEND_HELP("send_help"),
    EVENT_CLASSROOM_REFRESH_ROOM("refresh_room"),
    EVENT_FINISH_RECORDING_LESSON("finish_recording_lesson"),

    /**
     * TK
     */
    EVENT_TK_SEND_MSG("send_msg"),
    EVENT_TK_CLICK_EMOJI("click_emoji"),
    EVENT_TK_CONTROL_PPT("control_ppt"),
    EVENT_TK_CLOSE_VIDEO("close_video"),
    EVENT_TK_CLOSE_AUDIO("close_audio"),
    EVENT_TK_CLICK_PEN("click_pen"),
    EVENT_TK_CLICK_ERASER("click_eraser"),
    EVENT_TK_SUB_VIDEO_CLOSE("sub_video_close"),

    /**
     * Login模块
     */
    EVENT_ENTER_LOGIN("enter_login"),
    EVENT_FORGET_CODE("forget_code"),
    /**
     * The string sent is "log_button_result", which shares the "log_button" prefix with
     * EVENT_LOG_BUTTON rather than containing "login".
     */
    EVENT_LOGIN_RESULT("log_button_result"),
    EVENT_FORGET_CODE_RESULT("forget_code_result"),

    EVENT_HOME_APPLY_COURSE("home_apply_course"),
    EVENT_HOME_LOG("home_log"),
    EVENT_LOG_BUTTON("log_button"),
    EVENT_SEND_MESSAGE("send_message"),
    EVENT_FREE_GET_COURSE("free_get_course"),
    EVENT_FREE_GET_RESULT("free_get_result"),

    //优化漏斗
    EVENT_FREE_GET_COURSE_FINISH("free_get_course_finish"),//免费领课程_领取成功页
    EVENT_FREE_GET_COURSE_FINISH_RESULT("free_get_course_finish_result"),//免费课程领取成功_点击【立即开课】


    EVENT_FREE_GET_COURSE_JUMP("free_get_course_jump"),
    EVENT_FORGET_CODE_SUBMIT("forget_code_submit"),
    EVENT_FORGET_CODE_SUBMIT_RESULT("forget_code_submit_result"),
    /**
     * The constant says guest home, but the string sent is "enter_visitor_homepage".
     */
    EVENT_GUEST_HOME("enter_visitor_homepage"),
    EVENT_MEDAL_STORE("medal_store"),

    //Home页
    EVENT_HOME_ENTER_TAB("enter_tab"),
    EVENT_LEARN_CENTER("vhomepage_to_learncenter"),
    /**
     * EVENT_VIDEO_ANIMATION and EVENT_CHILDREN_SONG both send names with a "login_" prefix,
     * although they sit in the Home group.
     */
    EVENT_VIDEO_ANIMATION("login_videoenter"),
    EVENT_CHANGE_COURSE("change_course"),
    EVENT_REPLAY_COURSE("replay_course"),
    EVENT_ATTEND_COURSE("attend_course"),
    EVENT_ORDER_COURSE("order_course"),
    EVENT_CHECK_COURSE_DETAIL("check_course_detail"),
    EVENT_COURSEWARE_COURSE("courseware_course"),
    EVENT_HOMEWORK_COURSE("homework_course"),
    //check等级
    CHECK_LEVEL("check_level"),

    //Home页儿歌卡片
    EVENT_CHILDREN_SONG("login_songenter"),

    //Home页绘本课
    EVENT_RESERVE_BUTTON("reserve_button"),
    EVENT_RESERVE_CANCEL_BUTTON("reserve_cancel_button"),

    //绘本页
    EVENT_CLICK_PICTURE_BOOK("click_picture_book"),
    EVENT_SELECT_LEVEL("select_level"),
    EVENT_SELECT_PICTURE_BOOK("select_picture_book"),
    EVENT_START_READ("start_read"),
    EVENT_START_DUB("start_dub"),
    EVENT_RECORD_BUTTON("record_button"),
    EVENT_PLAY_BACK("playback"),
    EVENT_CLICK_FINISH_RECORD("click_finish_record"),
    EVENT_STAY_BOOK_READ_PAGE("stay_read_page"),
    /**
     * Sends "stay_record_page", while EVENT_STAY_RECORD below sends "stay_record", so keep the two
     * apart when editing.
     */
    EVENT_STAY_BOOK_BUBBLING_PAGE("stay_record_page"),
    EVENT_RECORD_SCORE("record_score"),
    EVENT_AUDOPLAY_BUTTON("autoplay_button"),
    EVENT_SELECT_PLAY_SPEED("select_play_speed"),
    EVENT_CLICK_REPLAY("click_replay"),


    //学习中心
    EVENT_STAY_TAB("stay_tab"),
    /**
     * SELECT_PRACTICE_LESSON has no EVENT_ prefix, like CHECK_LEVEL and the reward-popup
     * constants; the prefix has no effect on what is sent.
     */
    SELECT_PRACTICE_LESSON("select_practice_lesson"),
    EVENT_CLICK_PRACTICE("click_practice"),
    EVENT_CLICK_PRACTICE_LESSON("click_practice_lesson"),
    EVENT_ENTER_MINOR_COURSE("enter_minor_course"),

    //读练排行榜
    EVENT_COLLECT_PICTURE_BOOK("collection_picture_book"),
    EVENT_CLICK_RECORD("click_record"),
    EVENT_REPEAT_RECORD("repeat_record"),
    EVENT_FINISH_RECORD("finish_record"),
    EVENT_STAY_RECORD("stay_record"),
    EVENT_STAY_PRACTICE("stay_practice"),

    //奖励中心
    EVENT_VIEW_GOODS_DETAILS("view_goods_details"),
    EVENT_CLICK_EXCHANGE("click_exchange"),
    EVENT_CLICK_TASK("click_task"),
    EVENT_ENTER_MALL("enter_mall"),
    EVENT_GET_TREASURE_BOX("get_treasure_box"),
    EVENT_VIEW_BILL("view_bill"),

    //奖励弹窗
    CLICK_TASK_MORE("click_task_more"),
    /**
     * Same string as EVENT_CLICK_TASK, and ENTER_MALL matches EVENT_ENTER_MALL. Reward-popup and
     * reward-center clicks therefore report under one event name each.
     */
    CLICK_TASK("click_task"),
    ENTER_MALL("enter_mall"),

    //设置相关
    EVENT_SPLASH_CLICK_LOG("home_not_log"),

    EVENT_ENTER_SONG_CARTOON("enter_song_cartoon"),


    //个人中心
    EVENT_PROFILE_PERSONAL_PAGE("enter_personal_homepage"),
    EVENT_PROFILE_SHOW_TEST_LIST("enter_test_result_list"),
    EVENT_PROFILE_CLICK_PLAYBACK("click_center_test_playback"),
    EVENT_PROFILE_ENTER_TEST_RESULT("enter_test_result"),

    //课程结束后弹窗
    EVENT_POPUP_UNEE_DIALOG("popup_unee_dialog"),
    EVENT_CLICK_UNEE_DIALOG("click_unee_dialog"),

    //锁屏体验优化
    EVENT_VIDEO_PLAY_LOCK("click_video_play_lock_screen"),
    EVENT_VIDEO_PLAY_UNLOCK("click_video_play_unlock_screen"),
    EVENT_SONG_CIRCULATION("click_video_play_song_circulation"),
    EVENT_SONG_TIMING_CLOSURE("click_video_play_song_timing_closure"),
    EVENT_SONG_TIMING_CLOSURE_OPTION("click_video_play_song_timing_closure_option"),
    EVENT_CLICK_PREPARE_COURSE_DOWNLOAD("click_prepare_course_download"), //课前高清教室点击下载埋点

    //成就
    EVENT_CLICK_ALL_MEDAL_EXPLAIN("click_all_medal_explain"),
    EVENT_CLICK_ALL_MEDAL_DETAIL("click_all_medal_detail"),
    EVENT_CLICK_ALL_MEDAL("click_all_medal"),
    EVENT_POP_MEDAL("popup_medal"),
    /**
     * The semicolon ends the constant list, so a new constant goes before it, with a comma after
     * the previous one.
     */
    EVENT_CLICK_POP_MEDAL("click_popup_medal");

    /**
     * EVENT is private, so this is the only way to read the wire string. The built-in name gives
     * the upper-case constant name instead, which never equals these lower-case strings.
     */
    fun event() = EVENT
}
