/*
 * Wraps a single FlowableBtn inflated from a layout and switches it between an inactive generating
 * look and an active replay look. Each state method sets the phase, the text and the click
 * listener together, so a later call replaces the listener from an earlier one.
 */
package com.ss.android.ex.publiccourse.group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ss.android.ex.ui.flow.FlowStatus
import com.ss.android.ex.ui.flow.view.FlowableBtn
import com.ss.android.exo.kid.R

class ReplayCourseBtnGroup : FrameLayout  {
    private lateinit var replayBtn: FlowableBtn


    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }
    /**
     * The other two constructors delegate here, and replayBtn can only be found after inflate has
     * attached the layout to this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.replay_course_btn_group, this, true)
        replayBtn = findViewById(R.id.replayBtn)

        //默认状态
        replayBtn.setState(FlowStatus.Phase.ACTIVE)
        // Until a state method is called, the button shows this default label in the active phase.
        replayBtn.setText(R.string.home_replay)
        replayBtn.setMaxEms(7)
    }

    fun showReplayGeneratingState(generatingText:String, generatListener: OnClickListener) {
        replayBtn.setState(FlowStatus.Phase.INACTIVE)
        replayBtn.setText(generatingText)
        this.replayBtn.setOnClickListener(generatListener)
    }

    fun showReplayAvailableState(replayText:String, replayListener: OnClickListener) {
        replayBtn.setState(FlowStatus.Phase.ACTIVE)
        replayBtn.setText(replayText)
        this.replayBtn.setOnClickListener(replayListener)
    }
}
