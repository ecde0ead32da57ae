/*
 * Shows the result screen after a course exercise. onCreate sets the layout and calls initView,
 * which reads the counts, level and duration from the launching Intent and fills in the score
 * view, the time text and the correct and error counts. The back button, and the right button when
 * there are no errors, close the screen with result code 2. The left button asks WebViewJsCaller
 * to redo the homework, and the right button asks it to retry when errors exist. Each lifecycle
 * method first lets PatchProxy take over, and otherwise wraps its super call in ActivityAgent
 * trace markers.
 */
package com.ss.android.ex.majorcourse

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.scoringresultview.ScoringResultView
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.ex.ui.visible
import com.ss.android.ex.webview.bridge.WebViewJsCaller
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.layout_course_result.*

class CourseResultActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 28687, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 28687, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        // Start trace marker. The matching end marker at the bottom is reached only if
        // super.onCreate and initView return normally.
        ActivityAgent.onTrace("com.ss.android.ex.majorcourse.CourseResultActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because initView finds views by id and uses the
        // synthetic scoreResultView.
        setContentView(R.layout.layout_course_result)
        initView()
        ActivityAgent.onTrace("com.ss.android.ex.majorcourse.CourseResultActivity", "onCreate", false)
    }

    /**
     * 加载页面
     */
    private fun initView() {
        // If a patch is present, it replaces the whole view setup; the early return keeps the
        // original body from also running.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28688, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28688, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        //正确数,可变参数,默认值
        val correctNum = intent!!.getIntExtra("rightNo", 0)
        //错误数,可变参数,默认值
        val errorNum: Int = intent!!.getIntExtra("errorNo", 0)
        //课程ID,默认值
        val courseId = intent!!.getLongExtra("lessonId", 0)
        //等级,可变参数,默认值
        val level = intent!!.getIntExtra("level", 0)
        //课程花的总时间,可变参数,默认值
        val costTimeMs = intent!!.getLongExtra("duration", 0)
        //班级ID
        val unitId = intent!!.getStringExtra("classId")

        //返回按钮
        findViewById<ExImageView>(R.id.ivBack).setDebouncedClick {
            // This is the same result code that the right button reports when there are no errors,
            // so the caller gets one code for both exits.
            setResult(2)
            finish()
        }

        //按钮
        scoreResultView.apply {
            setMajorCourseBtnBackground()
            // Both callbacks capture errorNum as read when initView ran and close the screen after
            // acting.
            setOnBtnClickListener(object : ScoringResultView.OnBtnActionListener {
                override fun onLeftButtonClick(view: View) {
                    if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 28696, arrayOf(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 28696, arrayOf(View::class.java), Void.TYPE)
                        return
                    }
                    // 再做一次
                    WebViewJsCaller.getInstance().doAgainHomework()
                    // The redo request goes to the web side first, and then this screen closes.
                    finish()
                }

                override fun onRightButtonClick(view: View) {
                    if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 28697, arrayOf(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 28697, arrayOf(View::class.java), Void.TYPE)
                        return
                    }
                    // With no wrong answers the button only closes with result 2. Otherwise it
                    // asks the web side to start corrections before closing.
                    if (errorNum == 0) {
                        setResult(2)
                    } else {
                        // 订正
                        WebViewJsCaller.getInstance().retryHomework()
                    }
                    finish()
                }
            })

            // The level comes from the "level" extra. See toScoreLevel for how values outside 1 to
            // 3 map.
            setScoreStars(level.toScoreLevel())

            visible()
        }

        //耗时
        val spendTime = StringBuilder().apply {
            append("耗时: ")
            // Integer division drops the milliseconds: 59,999 ms becomes 59 and is shown as 59''.
            val costTime = costTimeMs / 1000
            if (costTime < 60) {
                append("${costTime}''")
            } else {
                // Example: 125,000 ms becomes 125 s, which gives minute 2 and second 5, shown as
                // 2'5''. Seconds are not zero-padded.
                val minute = costTime / 60
                val secondValue = costTime % 60
                append("$minute'$secondValue''")
            }
        }
        // A missing "duration" extra defaults to 0, so the text reads 0''.
        findViewById<TextView>(R.id.tvSpend).text = spendTime
        //正确
        findViewById<TextView>(R.id.tvCorrectNum).text = correctNum.toString()
        //如果没有错题
        if (errorNum == 0) {
            // This runs only when errorNum is 0, the same case in which onRightButtonClick just
            // closes with result 2.
            scoreResultView.updateAreaRightButton()
        }
        //错误
        findViewById<TextView>(R.id.tvErrorNum).text = errorNum.toString()
    }

    /**
     * 将等级转换成 ScoreLevel
     */
    private fun Int.toScoreLevel(): ScoringResultView.ScoreLevel {
        // Any value other than 1, 2 or 3, including the default 0 used when the extra is absent,
        // falls back to KEEPTRYING, the same as 1.
        return when (this@toScoreLevel) {
            1 -> ScoringResultView.ScoreLevel.KEEPTRYING
            2 -> ScoringResultView.ScoreLevel.GREAT
            3 -> ScoringResultView.ScoreLevel.AMAZING
            else -> ScoringResultView.ScoreLevel.KEEPTRYING
        }
    }

    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28691, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28691, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Trace start marker, paired with the end marker after super.onStart.
        ActivityAgent.onTrace("com.ss.android.ex.majorcourse.CourseResultActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.majorcourse.CourseResultActivity", "onStart", false)
    }

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28692, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28692, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.majorcourse.CourseResultActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.majorcourse.CourseResultActivity", "onResume", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // For the patch arguments the Boolean is passed as byte 1 or 0, while the declared
        // parameter type stays Boolean.
        if (PatchProxy.isSupport(arrayOf(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 28693, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 28693, arrayOf(Boolean::class.java), Void.TYPE)
            return
        }
        // Unlike the other lifecycle methods, only the start trace marker is sent here; no end
        // marker follows the super call.
        ActivityAgent.onTrace("com.ss.android.ex.majorcourse.CourseResultActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {
        /**
         * Patch hook consulted by initView, the lifecycle overrides and the two button callbacks.
         * The callbacks pass the listener as this but read this same field.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
