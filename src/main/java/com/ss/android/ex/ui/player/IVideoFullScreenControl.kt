/*
 * Contract for switching a player between inline and full-screen layouts.
 */
package com.ss.android.ex.ui.player

internal interface IVideoFullScreenControl {
  fun isFullScreenStatus(): Boolean
  fun enterWindowFullscreen()
  fun exitWindowFullscreen()
}
