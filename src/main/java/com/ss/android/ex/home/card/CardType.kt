/*
 * Maps each home card kind to a fixed integer type code, read through getValue. DEVICE_CHECK uses
 * 706, outside the 600–606 run.
 */
package com.ss.android.ex.home.card

enum class CardType(private val typeNo: Int) {
    MAJOR_COURSE(600), // 正课上课
    MINOR_COURSE(601), // 高频辅导上课
    TRIAL_COURSE(602),
    NEW_TUTORIAL_COURSE(603), // 新手辅导
    CN_TUTORIAL_COURSE(604), // 国文辅导
    IT_TEST_COURSE(605), // 设备检测
    VIDEO_ORDER_CLOSE(606), // 视频开课
    DEVICE_CHECK(706), // 设备检测
    ;

    fun getValue() : Int {
        return typeNo
    }
}
