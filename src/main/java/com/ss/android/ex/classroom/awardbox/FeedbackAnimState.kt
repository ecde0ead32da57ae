/*
 * Holds the state of one feedback animation: the current interaction ID, whether its animation is
 * playing, and whether data should be pulled. resetInteraction switches to a new ID and marks it
 * playing. checkInteraction reports whether an ID matches and clears both flags when it does not.
 */
package com.ss.android.ex.classroom.awardbox

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * desc:反馈动画管理数据类
 */
data class FeedbackAnimState(
        /**反馈交互ID*/
        var interactionId: String,
        /**动画是否正在播放*/
        var isPlayingAnimation: Boolean,
        /**是否需要拉取数据*/
        var needPullData: Boolean
) {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * 切换到新的交互ID，并标记动画正在播放
   */
  fun resetInteraction(id: String) {
    // When PatchProxy.isSupport reports a redirect for this method, the dispatched call runs
    // instead and the body below is skipped.
    if (PatchProxy.isSupport(arrayOf<Any>(id), this, changeQuickRedirect, false, 22963,
            arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf<Any>(id), this, changeQuickRedirect, false, 22963,
          arrayOf<Class<*>>(String::class.java), Void.TYPE)
      return
    }
    this.interactionId = id
    this.isPlayingAnimation = true
    this.needPullData = false
  }

  /**
   * 比较ID是否一致，不一致时清除状态
   */
  fun checkInteraction(id: String): Boolean {
    if (PatchProxy.isSupport(arrayOf<Any>(id), this, changeQuickRedirect, false, 22964,
            arrayOf<Class<*>>(String::class.java), Boolean::class.java)) {
      return PatchProxy.accessDispatch(arrayOf<Any>(id), this, changeQuickRedirect, false, 22964,
          arrayOf<Class<*>>(String::class.java), Boolean::class.java) as Boolean
    }
    // Example: with "a" stored, checkInteraction("b") clears both flags and returns false, but the
    // stored ID stays "a".
    return if (this.interactionId == id) {
      true
    } else {
      isPlayingAnimation = false
      needPullData = false
      false
    }
  }


}
