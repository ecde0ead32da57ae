/*
 * Collects a child's age and a password, passes them to SetInfoPresenter, and returns to the home
 * screen. Tapping the age field hides the keyboard and opens AgeSelectWindow after a short delay.
 * The chosen row becomes a birth time in epoch seconds in birthTime. refreshFinishState enables
 * tvFinish only when an age is shown and the trimmed password passes InputValidator. It runs after
 * an age pick and when the password field loses focus. Skip submits a default birth time three
 * years back.
 */
package com.ss.android.ex.login.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.common.utility.StringUtils
import com.ss.android.ex.account.support.InputValidator
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.login.presenter.SetInfoPresenter
import com.ss.android.ex.monitor.slardar.classroom.event.UserActionTracker
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.activity_set_info.*

class SetInfoActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    AgeSelectWindow.OnAgeSelectedListener {

    lateinit var mPresenter: SetInfoPresenter
    // Estimated birth time in epoch seconds; it stays 0 until onAgeSelected sets it.
    var birthTime: Long = 0
    // seconds in a 365-day year
    private val secondsPerYear = 31536000

    override fun onCreate(savedInstanceState: Bundle?) {
        // The true and false onTrace calls bracket the lifecycle work so the APM agent can time
        // it.
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetInfoActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_info)
        // Must exist before any click, since onClick and the skip path call it.
        mPresenter = SetInfoPresenter(this)

        floatChildAgeEditText.interceptTouchEvent()
        floatChildAgeEditText.setOnClickListener(this)
        floatPasswordEditText.setOnClickListener(this)
        floatPasswordEditText.onFocusChangeListener = this
        floatPasswordEditText.addTextChangedListener(PasswordWatcher())
        tvFinish.setOnClickListener(this)
        tvSkip.setOnClickListener(this)
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetInfoActivity", "onCreate", false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvFinish -> {
                val password = floatPasswordEditText.text.toString()
                // The trimmed value is sent, matching what refreshFinishState validated.
                mPresenter.setPassword(password.trim())
                mPresenter.setStudentInfo(birthTime)
                // [Slardar] 免费送课完成
                UserActionTracker.trackFreeGetCourseFinish()
            }

            R.id.tvSkip -> {
                FakeFactory.obtain(HomePageApi::class.java).launchMainActivity(this)
                // Three years before now is the same value as picking row 0 of the age list. Home
                // is launched here directly instead of through finishToHome.
                mPresenter.setStudentInfo(System.currentTimeMillis() / 1000 - secondsPerYear * 3, false)
                finish()
                // [Slardar] 免费送课跳过
                UserActionTracker.trackFreeGetCourseJump()
            }

            R.id.floatChildAgeEditText -> {
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Closing the keyboard and dropping focus also fires onFocusChange if the password
                // field had focus, which refreshes the finish state.
                imm.hideSoftInputFromWindow(floatPasswordEditText.windowToken, 0)
                floatPasswordEditText.clearFocus()
                floatPasswordEditText.isFocusable = false
                // 解决密码输入不会收起键盘的情况
                val mHandler = Handler()
                // A new popup is built on every tap, anchored at the bottom of llSetInfo's window.
                mHandler.postDelayed(object : Runnable {
                    override fun run() {
                        val ageSelectWindow = AgeSelectWindow(this@SetInfoActivity)
                        ageSelectWindow.ageListener = this@SetInfoActivity
                        ageSelectWindow.showAtLocation(llSetInfo, Gravity.BOTTOM, 0, 0)
                    }
                }, 100L)
            }

            R.id.floatPasswordEditText -> {
                // Restores the focusability removed when the age field was tapped, then toggles
                // the keyboard so it shows.
                floatPasswordEditText.requestFocus()
                floatPasswordEditText.isFocusable = true
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Validation runs on focus loss, not on each keystroke, so typing alone does not update
        // tvFinish.
        if (!hasFocus) refreshFinishState()
    }

    override fun onAgeSelected(index: Int, age: String) {
        // Age in years is index + 3. For example, index 2 ("5岁") gives now minus 5 × 31536000 =
        // 157680000 seconds. Leap days are ignored.
        birthTime = System.currentTimeMillis() / 1000 - (index + 3) * secondsPerYear
        floatChildAgeEditText.setText(age)
        refreshFinishState()
    }

    // Marks the password field with the error background when invalid. The age text counts as set
    // only when it is non-empty after trimming.
    private fun refreshFinishState() {
        val validPassword = InputValidator.isValidPassword(floatPasswordEditText.text.toString().trim())
        setPasswordError(!validPassword)
        tvFinish.isEnabled = !StringUtils.isEmpty(floatChildAgeEditText.text.toString().trim()) && validPassword
    }

    private fun setPasswordError(invalidPwd: Boolean) {
        floatPasswordEditText.setBackgroundResource(if (invalidPwd) R.drawable.background_input_error else R.drawable.background_input)
    }

    // Launches home, records the submit result, and closes this screen.
    fun finishToHome(success: Boolean) {
        FakeFactory.obtain(HomePageApi::class.java).launchMainActivity(this)
        // [Slardar] 免费送课提交
        UserActionTracker.trackFreeGetCourseFinishResult(success)
        finish()
    }


    private class PasswordWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetInfoActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetInfoActivity", "onResume", false)
    }

    override fun onStart() {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetInfoActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetInfoActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.login.view.SetInfoActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
