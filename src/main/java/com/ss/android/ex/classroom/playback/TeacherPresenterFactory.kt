/*
 * Builds a RewardStarPresenter from the view, which must implement PlatformPositionView or the
 * cast throws. Its lambdas read the presenter's teacher and student uids each time they are
 * called.
 */
package com.ss.android.ex.classroom.playback

import com.ss.android.ex.classroom.layout.PlatformPositionView
import com.ss.android.ex.classroom.layout.RewardStarPresenter

class TeacherPresenterFactory(
    private val presenter: ClassRoomPlaybackPresenter,
    private val view: ClassroomView,
) : () -> RewardStarPresenter {
    override fun invoke() : RewardStarPresenter{
        return RewardStarPresenter(
            view as PlatformPositionView,
            { presenter.teacherUid },
            { presenter.studentUid }
        )
    }
}
