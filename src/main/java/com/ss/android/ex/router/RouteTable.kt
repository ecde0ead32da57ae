/*
 * Registers each screen the router can open under a "//" route key. Each key maps to the fully
 * qualified class name of its Activity, held only as a string. The map is filled with plain puts,
 * so if a key were listed twice the later line would win.
 */
package com.ss.android.ex.router

import com.bytedance.router.RouteMapping

/**
 * The app's routes: each "//name" with the Activity it opens, by class name, so the table holds
 * screens whether or not they are built yet. The router loads it on first use; a screen's part adds
 * its line here.
 */
class RouteTable : RouteMapping {
    /**
     * Only adds to the map it is given and does not clear it. A key already put there from
     * elsewhere is overwritten by the line here.
     */
    override fun load(routes: MutableMap<String, String>) {
        routes["//launcher"] = "com.ss.android.ex.kid.LauncherActivity"
        routes["//homepage_main"] = "com.ss.android.ex.home.MainActivity"
        routes["//unee3d"] = "com.ss.android.ex.unee3d.Unee3dActivity"
        routes["//homepage_medal"] = "com.ss.android.ex.home.MedalActivity"
        routes["//homepage_minor_entrance"] = "com.ss.android.ex.home.entrance.MinorCourseEntranceActivity"
        // The three login keys open screens in the login.view package.
        routes["//login_auth_code"] = "com.ss.android.ex.login.view.LoginWithAuthCodeActivity"
        routes["//login_with_password"] = "com.ss.android.ex.login.view.LoginWithPasswordActivity"
        routes["//login_set_info"] = "com.ss.android.ex.login.view.SetInfoActivity"
        routes["//profile"] = "com.ss.android.ex.profile.ProfileActivity"
        // These keys start with setting_, while their classes live in the settings package.
        routes["//setting_settings"] = "com.ss.android.ex.settings.SettingsActivity"
        routes["//setting_device_detection"] = "com.ss.android.ex.settings.DeviceDetectionActivity"
        routes["//setting_school_hour"] = "com.ss.android.ex.settings.SchoolHourActivity"
        routes["//task_center"] = "com.ss.android.ex.taskcenter.TaskCenterActivity"
        // The two major course keys open majorcourse screens. The major_extend keys below open
        // majorextend and its sub package.
        routes["//major_major_course"] = "com.ss.android.ex.majorcourse.MajorCourseActivity"
        routes["//major_course_result"] = "com.ss.android.ex.majorcourse.CourseResultActivity"
        routes["//minor_course"] = "com.ss.android.ex.minorcourse.MinorCourseActivity"
        routes["//public_course"] = "com.ss.android.ex.publiccourse.PublicCourseActivity"
        routes["//major_extend"] = "com.ss.android.ex.majorextend.MajorExtendActivity"
        routes["//major_extend_video_list"] = "com.ss.android.ex.majorextend.MajorExtendVideoListActivity"
        routes["//major_extend_video_sub"] = "com.ss.android.ex.majorextend.sub.MajorExtVideoSubActivity"
        routes["//major_extend_song_sub"] = "com.ss.android.ex.majorextend.sub.MajorExtSongSubActivity"
        // //preview, //trial_preview and //pdf_preview open assessment screens, although their
        // keys carry no assessment prefix.
        routes["//preview"] = "com.ss.android.ex.assessment.PrepareLessonActivity"
        routes["//trial_preview"] = "com.ss.android.ex.assessment.TrialPrepareLessonActivity"
        routes["//pdf_preview"] = "com.ss.android.ex.assessment.PreparePDFActivity"
        routes["//assessment_test_url"] = "com.ss.android.ex.assessment.TestUrlActivity"
        routes["//web_view"] = "com.ss.android.ex.webview.WebViewActivity"
        routes["//integralmall_mall"] = "com.ss.android.ex.integralmall.IntegralMallActivity"
        routes["//integralmall_detail"] = "com.ss.android.ex.integralmall.IntegralMallDetailActivity"
        routes["//integralmall_bill_list"] = "com.ss.android.ex.integralmall.BillListActivity"
        routes["//practice_practice_center"] = "com.ss.android.ex.practicecenter.PracticeCenterActivity"
        routes["//practice_follow_read"] = "com.ss.android.ex.practicecenter.follow.FollowReadingActivity"
        // The training_ keys open detail screens of the practicecenter package, while the matching
        // lists use practice_ keys.
        routes["//training_wordlist_detail"] = "com.ss.android.ex.practicecenter.follow.FollowReadingDetailActivity"
        routes["//practice_conversation_list"] = "com.ss.android.ex.practicecenter.conversation.ConversationListActivity"
        routes["//training_dialoguelist_detail"] = "com.ss.android.ex.practicecenter.conversation.ConversationDetailActivity"
        // This class is in com.ss.android.ex.follow, not in practicecenter.follow with the other
        // follow reading screens.
        routes["//speak_web_view"] = "com.ss.android.ex.follow.SpeakWebViewActivity"
        // These two classroom keys open screens of center.classroom. The classroom keys after them
        // open com.ss.android.ex.classroom and its subpackages.
        routes["//classroom_launch"] = "com.ss.android.ex.center.classroom.ClassRoomLaunchActivity"
        routes["//classroom_video"] = "com.ss.android.ex.center.classroom.ClassRoomVideoActivity"
        routes["//classroom_main"] = "com.ss.android.ex.classroom.ClassRoomActivity"
        routes["//classroom_check_room"] = "com.ss.android.ex.classroom.CheckRoomActivity"
        routes["//classroom_group"] = "com.ss.android.ex.classroom.GroupClassRoomActivity"
        routes["//classroom_multi"] = "com.ss.android.ex.classroom.multi.MultiClassRoomActivity"
        routes["//classroom_multi_playback"] = "com.ss.android.ex.classroom.multi.MultiClassRoomPlaybackActivity"
        routes["//classroom_record"] = "com.ss.android.ex.classroom.RecordClassRoomActivity"
        routes["//classroom_play_back"] = "com.ss.android.ex.classroom.ClassRoomPlaybackActivity"
        routes["//classroom_video_playback"] = "com.ss.android.ex.classroom.video.playback.ClassRoomVideoPlaybackActivity"
        // tk_classroom opens a screen in its own package, tkclassroom.
        routes["//tk_classroom"] = "com.ss.android.ex.tkclassroom.TkClassRoomActivity"
    }
}
