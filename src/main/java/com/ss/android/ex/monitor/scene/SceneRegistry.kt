/*
 * Defines the page scenes handed to EventReporter and QualityStat, grouped as white-screen,
 * core-page and list scenes. Each scene type fixes its mainScene ("WebView", "Core" or "List"). It
 * takes its subScene from the string passed to its constructor. It derives its full scene name
 * through Scene.SceneHelper.toFullName. EventReporter.startScene and endScene key their timing by
 * that full name.
 */
package com.ss.android.ex.monitor.scene

import com.tt.stat.scene.Scene

/**
 * 页面场景定义
 */
object SceneRegistry {

    /** 白屏场景 */
    class WhiteScreenScene(private var subSceneName: String) : Scene {

        /**
         * Worked out again on every read, not stored.
         */
        override val scene: String
            get() = Scene.SceneHelper.toFullName(this)
        override val subScene: String
            get() = subSceneName
        override val mainScene: String
            get() = "WebView"

        companion object {
            @JvmField
            val WHITE_SCREEN = WhiteScreenScene("WhiteScreen")
        }
    }

    /** 核心页面 */
    enum class CoreScene(private var subSceneName: String)  : Scene {
        /**
         * The reported sub-scene is the constructor string, not the constant name: HOME reports
         * "Home".
         */
        HOME("Home"),

        // 最近公开课列表
        RECENT_PUBLICCOURSE_LIST("RecentPublicCourseList"),

        // 历史公开课列表
        HISTORY_PUBLICCOURSE_LIST("HistoryPublicCourseList"),

        // 专业课列表
        MAJOR_COURSE_LIST("MajorCourseList"),

        // 绘本课列表
        PICTURE_BOOK_LIST("PictureBookList"),

        MINOR_COURSE_LIST("MinorCourseList"),

        // 上传绘本录音（含录制）
        PICTURE_BOOKRECORD_UPLOAD("PictureBookRecordUpload"),

        // 预约公开课
        BOOKING_PLULICCOURSE("BookingPublicCourse"),

        // 推荐单词句子
        PRACTICE_CENTER_WORD_LIST("TraingCenterWordList"),

        // 推荐对话
        PRACTICE_CENTER_DIALOG_LIST("TraingCenterWordDialogueList"),

        // 上传推荐单词句子
        PRACTICE_CENTER_WORD_UPLOAD("TraingCenterWordUpload"),

        // 上传推荐对话
        PRACTICE_CENTER_DIALOG_UPLOAD("TraingCenterDialogueUpload");

        /**
         * Matches WhiteScreenScene, so every scene type builds its full name the same way.
         */
        override val scene: String
            get() = Scene.SceneHelper.toFullName(this)
        override val subScene: String
            get() = subSceneName
        override val mainScene: String
            get() = "Core"
    }


    /**
     * List pages with snake_case sub-scene strings under main scene "List".
     */
    enum class ListScene(private var subSceneName: String): Scene {
        // 专业课列表
        MAJOR_LIST("major_list"),

        MINOR_LIST("minor_list"),

        // 最近公开课列表
        RECENT_PUBLIC_LIST("recent_public_list"),

        // 历史公开课列表
        HISTORY_PUBLIC_LIST("history_public_list"),

        // 绘本课列表
        PICTURE_BOOK_LIST("picture_book_list"),

        /**
         * HOME_LIST reports sub-scene "home_list".
         */
        HOME_LIST("home_list"),

        // 推荐单词句子列表
        PRACTICE_WORD_LIST("training_wordslist"),

        // 推荐对话列表
        PRACTICE_DIALOGUE_LIST("training_dialoguelist");


        override val scene: String
            get() = Scene.SceneHelper.toFullName(this)
        override val subScene: String
            get() = subSceneName
        override val mainScene: String
            get() = "List"
    }
}
