/*
 * Holds the file names of the guide voice clips, numbered one to seven, and returns the first,
 * second, third, sixth and seventh through getters.
 */
package com.ss.android.ex.home.view.guide

internal object GuideSounds {
    private var first = "guide1.mp3"
    private var second = "guide2.mp3"
    private var third = "guide3.mp3"
    private const val FOURTH = "guide4.mp3"
    private const val FIFTH = "guide5.mp3"
    private var sixth = "guide6.mp3"
    private var seventh = "guide7.mp3"

    fun getFirstAudio(): String {
        return first
    }

    fun getSecondAudio(): String {
        return second
    }

    fun getThirdAudio(): String {
        return third
    }


    fun getSixthAudio(): String {
        return sixth
    }

    fun getSeventhAudio(): String {
        return seventh
    }
}
