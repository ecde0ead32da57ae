/*
 * Each call increments the presenter's gift count and a shared counter, ignoring its argument; the
 * gift count is unfrozen only when that counter reaches exactly three.
 */
package com.ss.android.ex.classroom.playback

import kotlin.jvm.internal.Ref

class RewardCountCallback(
    private val presenter: ClassRoomPlaybackPresenter,
    private val rewardCount: Ref.IntRef,
) : (Int) -> Unit {

    override fun invoke(count: Int) {
        presenter.giftCount++
        rewardCount.element++
        if (rewardCount.element == 3) {
            presenter.giftCountFrozen = false
        }
    }
}
