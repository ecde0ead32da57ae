/*
 * Safe-mode screen that shows the configured layout and a long toast, ignores Back, and after five
 * seconds calls ProcessDataCleaner.clearAppData.
 */
package com.melbelor.android.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.melbelor.android.ProcessDataCleaner

class SafeModeActivity : AppCompatActivity() {
    private var countdown: RestartCountdown? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val iconId = intent.getIntExtra("layout_id", 0)
        // An id of 0 means none was passed, and no content view is set.
        if (iconId != 0) {
            setContentView(iconId)
        }

        countdown = RestartCountdown().also { it.start() }
        Toast.makeText(applicationContext, "检测到连续多次启动,正在尝试自动修复,完成后请重启应用....", Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        // Cancelling keeps onFinish, and so data clearing, from running after destruction.
        countdown?.cancel()
        countdown = null
        super.onDestroy()
    }

    fun restartApp(){
        ProcessDataCleaner.clearAppData(this)
    }

    override fun onBackPressed() {

    }

    /**
     * Runs 5000 ms with 1000 ms ticks; the ticks do nothing.
     */
    inner class RestartCountdown : CountDownTimer(5000, 1000) {
        override fun onFinish() {
            restartApp();
        }

        override fun onTick(millisUntilFinished: Long) {

        }
    }
}
