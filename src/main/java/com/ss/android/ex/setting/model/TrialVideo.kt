/*
 * Holds six video URL strings, L1 to L4 and K1 to K2, each with a default so it builds without
 * arguments.
 */
package com.ss.android.ex.setting.model

data class TrialVideo(
    val L1: String = "https://cdn.example/android_lesson/L1.mp4",
    val L2: String = "https://cdn.example/android_lesson/L2.mp4",
    val L3: String = "https://cdn.example/android_lesson/L3.mp4",
    val L4: String = "https://cdn.example/android_lesson/L4.mp4",
    val K1: String = "https://cdn.example/K1.mp4",
    val K2: String = "https://cdn.example/K2.mp4"
)
