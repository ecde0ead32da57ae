/*
 * Declares the init, start and stop calls that each FPS controller implements.
 */
package com.ss.android.ex.ui.fps

interface FpsController{
    fun initFpsTracer()
    fun startFpsTracer()
    fun stopFpsTracer()
}
