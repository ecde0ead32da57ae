/*
 * Shows the student's remaining lesson balance as three counts: major, trial and core public. On
 * create, the back image is wired to finish the activity. One account browse request then goes out
 * through the student RPC helper. Its callback writes each balance field as text into its own
 * view.
 */
package com.ss.android.ex.settings

import android.os.Bundle
import android.widget.TextView
import com.bytedance.ex.student_user_v1_account_brow.proto.Pb_StudentUserV1AccountBrow
import com.ss.android.ex.center.callBackWithDialog
import com.ss.android.ex.center.withStudentRpc
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.exo.kid.R

class SchoolHourActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setSlideable(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_school_hour)
        findViewById<ExImageView>(R.id.ivBack).setOnClickListener { finish() }
        // Load the account balance and show the remaining lessons of each kind
        RequestDisposableFactory.withStudentRpc(this)
            .browseStudentAccount(Pb_StudentUserV1AccountBrow.StudentV1AccountBrowRequest())
            .callBackWithDialog {
            // This runs only after the response arrives, so until then the three views keep
            // whatever text the layout gives them.
            findViewById<TextView>(R.id.tvSchoolHourMajor).text =
                it.data.balance.major.toString()
            findViewById<TextView>(R.id.tvSchoolHourTrail).text =
                it.data.balance.trial.toString()
            findViewById<TextView>(R.id.tvSchoolHourPublic).text =
                it.data.balance.corePublic.toString()
        }
    }

}
