/*
 * A predicate that accepts a pending action only when its userId equals the given view state's
 * userId.
 */
package com.ss.android.ex.classroom.awardbox

/**
 * 判断待处理的行为是否属于该视图状态对应的用户
 */
class UserActionFilter(private val viewState: TeamRtcPresenter.ViewStatus) : (TeamRtcPresenter.PendingAction) -> Boolean {

    override fun invoke(pendingAction: TeamRtcPresenter.PendingAction): Boolean {
        return viewState.userId == pendingAction.userId
    }
}
