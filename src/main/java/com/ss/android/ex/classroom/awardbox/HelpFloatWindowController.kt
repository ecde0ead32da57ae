/*
 * Wires up a help float window that opens from a help icon. It lets the user switch teammates'
 * shared-screen video on or off and reload the classroom. All listeners are set in the
 * constructor. The window is shown only by the icon's click handler and is hidden when tapped.
 * Each time the window opens, it is placed under the icon and the teammates switch is reset from
 * ClassroomPrefs. Switch changes go to the presenter's setRtcVideoEnabled and to
 * GroupClassRoomTracker. Refresh calls the presenter's recreateActivity.
 */
package com.ss.android.ex.classroom.awardbox

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.ss.android.ex.admin.ClassroomPrefs
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.classroom.rtc.GroupClassRoomTracker
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.show
import com.ss.android.exo.kid.R

/**
 * 请求帮助浮窗控制器
 */
class HelpFloatWindowController(val groupClassRoomPresenter: GroupClassRoomPresenter,
            val requestHelpFloatWindow: View,
            val helpImageView: ImageView) {

    init {
        // 如果是低配机，隐藏同屏
        if (ClassRoomServerSettings.isLowPerformanceDevice) {
            // On low-performance devices the teammates group is hidden once here. It stays hidden
            // across later openings.
            val groupShowTeammates = requestHelpFloatWindow.findViewById<Group>(R.id.groupShowTeammates)
            groupShowTeammates.gone()
        }

        // Taps on the window's own background close it. Children with their own click listeners
        // handle their taps instead.
        requestHelpFloatWindow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requestHelpFloatWindow.gone()
            }
        })

        helpImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val locationInWindow = IntArray(2)
                helpImageView.getLocationInWindow(locationInWindow)
                requestHelpFloatWindow.findViewById<Guideline>(R.id.helpWindowLocateXGuideline)
                        .setGuidelineBegin(locationInWindow[0] + helpImageView.width / 2)
                requestHelpFloatWindow.findViewById<Guideline>(R.id.helpWindowLocateYGuideline)
                        .setGuidelineBegin(locationInWindow[1] + helpImageView.height)

                // 同屏授权按钮是否打开
                requestHelpFloatWindow.findViewById<SwitchCompat>(R.id.showTeammatesSwitch).setOnCheckedChangeListener(null)
                // The listener was cleared just above, so this programmatic change does not call
                // the presenter or the tracker. The switch shows the inverse of the stored
                // preference.
                requestHelpFloatWindow.findViewById<SwitchCompat>(R.id.showTeammatesSwitch).isChecked = ClassroomPrefs.isGroupClassShowTeammates().not()
                requestHelpFloatWindow.findViewById<SwitchCompat>(R.id.showTeammatesSwitch).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        // 开启授权的逻辑
                        groupClassRoomPresenter.setRtcVideoEnabled(!isChecked)  // SwitchCompat的状态和取消授权逻辑刚好相反
                        // Reports 1 when the switch is checked, meaning video is disabled, and 0
                        // when it is unchecked.
                        GroupClassRoomTracker.reportDemotion(if (isChecked) 1 else 0)
                    }
                })
                requestHelpFloatWindow.show()
            }
        })

        requestHelpFloatWindow.findViewById<View>(R.id.showTeammatesClickArea).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Toggling fires the listener that was installed when the help icon opened the
                // window.
                requestHelpFloatWindow.findViewById<SwitchCompat>(R.id.showTeammatesSwitch).toggle()
            }
        })

        requestHelpFloatWindow.findViewById<TextView>(R.id.refreshClassroomTextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                groupClassRoomPresenter.recreateActivity()
            }
        })
    }
}
