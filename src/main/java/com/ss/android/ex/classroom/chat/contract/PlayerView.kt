/*
 * Declares a player view contract that combines the marker and platform-position contracts. It
 * exposes the left and right child views plus setters for title, visibility, enabled and muted
 * state, alpha, full screen, size limits and status icons.
 */
package com.ss.android.ex.classroom.chat.contract

import android.view.View
import com.ss.android.ex.classroom.layout.PlatformPositionView

interface PlayerView : ViewMarker, PlatformPositionView {

  fun getLeftView(): View

  fun getRightView(): View

  fun setTitle(title: String?)

  fun setVisible(isVisible: Boolean)

  fun setEnabled(isEnabled: Boolean)

  fun setMuted(isMuted: Boolean)

  fun setAlpha(alpha: Float)

  fun setFullScreen(isFullScreen: Boolean)

  fun setMaxWidth(maxWidth: Int)

  fun setMaxHeight(maxHeight: Int)

  fun setSize(width: Int, height: Int)

  fun showTeacherStatus(hintRes: Int, iconRes: Int)

  fun showWifiIcon(resId: Int)
}
