/*
 * Callbacks for the four song-control actions: close, play, next and previous.
 */
package com.ss.android.ex.majorextend.service

interface SongControlListener {

    fun onClose()

    fun onPlay()

    fun onNext()

    fun onPrevious()
}
