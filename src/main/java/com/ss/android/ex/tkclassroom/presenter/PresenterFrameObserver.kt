/*
 * Implements the media frame observer with callbacks that all return false and do nothing else.
 * The presenter given to the constructor is stored as a public property but none of the callbacks
 * read it.
 */
package com.ss.android.ex.tkclassroom.presenter

import com.velmeren.media.entity.TKAudioFrame
import com.velmeren.media.entity.TKVideoFrame
import com.velmeren.room.TKMediaFrameObserver

class PresenterFrameObserver(val presenter: ClassRoomPresenter) :
    TKMediaFrameObserver {
    override fun onCaptureVideoFrame(tkVideoFrame: TKVideoFrame?, s: String?): Boolean {
        return false
    }

    override fun onCaptureAudioFrame(tkAudioFrame: TKAudioFrame?, s: String?, i: Int): Boolean {
        return false
    }

    override fun onRenderVideoFrame(tkVideoFrame: TKVideoFrame?, s: String?, i: Int): Boolean {
        return false
    }

    /**
     * This overload takes an extra string argument and, like the others, only returns false.
     */
    override fun onRenderVideoFrame(
        tkVideoFrame: TKVideoFrame?,
        s: String?,
        i: Int,
        s1: String?
    ): Boolean {
        return false
    }

    override fun onRenderAudioFrame(tkAudioFrame: TKAudioFrame?, s: String?, i: Int): Boolean {
        return false
    }
}
