/*
 * Plays narration audio for a book page through a VoiceRecordHandler and shows its state with a
 * play/pause icon and a clip-drawable progress bar. Callers pass an audio id to onPageChanged or
 * resetVoiceUrl. changeVoiceUrl resolves that id through AudioVoiceUrlCache and then calls
 * handlePlay, and tapping ivPlay also calls handlePlay. The handler reports back through the
 * VoiceListener callbacks, which update mStatus and currPlayUrl, redraw the icon, and start or
 * stop a 5 ms progress poll. When playback completes, the view asks bookContentViewHolder to turn
 * the page.
 */
package com.ss.android.ex.book.view

import android.graphics.drawable.ClipDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ss.android.ex.book.viewholder.BookContentViewHolder
import com.ss.android.ex.media.audio.VoiceRecordHandler
import com.ss.android.ex.media.audio.device.StatefulMediaPlayer
import com.ss.android.ex.media.audio.view.AudioVoiceUrlCache
import com.ss.android.exo.kid.R

class ReadAudioView : FrameLayout, VoiceRecordHandler.VoiceListener {

    val bookContentViewHolder: BookContentViewHolder
    private var mVoiceRecordHandler: VoiceRecordHandler? = null
    /**
     * The resolved URL of the current track; onAudioStart overwrites it with the path the handler
     * reports, so later taps compare against what is actually playing.
     */
    @JvmField
    var currPlayUrl: String? = null
    private var mProgress: Int = 0
    @JvmField
    var mStatus: StatefulMediaPlayer.PlayerState = StatefulMediaPlayer.PlayerState.INITIALIZED
    /**
     * Failure counter for changeVoiceUrl, shared across every id and reset to 0 on success or when
     * retries run out.
     */
    var count = 0
    private var speed = 1.0f

    constructor(bookContentViewHolder: BookContentViewHolder) : this(bookContentViewHolder, null)
    constructor(bookContentViewHolder: BookContentViewHolder, attrs: AttributeSet?) : this(bookContentViewHolder, attrs, 0)
    constructor(bookContentViewHolder: BookContentViewHolder, attrs: AttributeSet?, defStyleAttr: Int) : super(bookContentViewHolder.itemView.context, attrs, defStyleAttr) {
        this.bookContentViewHolder = bookContentViewHolder
        FrameLayout.inflate(getContext(), R.layout.layout_read_audio_view, this)
        prepareVoiceRecordHandler()
        findViewById<ImageView>(R.id.ivPlay)?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                handlePlay(currPlayUrl)
            }
        })
    }

    /**
     * A null speed keeps the previous value, and the new speed only takes effect on the next
     * playAudio call.
     */
    fun setSpeed(speed: Float?) {
        if (null != speed) {
            this.speed = speed;
        }
    }

    fun onPageChanged(originalSoundVid: String) {
        if (View.VISIBLE != this.visibility) {
            return
        }
        // Stops and clears the old track first. If fetchAudioUrl has not called back by the time
        // of the click below, currPlayUrl is still null and the click's handlePlay returns at
        // once.
        clearVoiceUrl()
        changeVoiceUrl(originalSoundVid)
        // Resetting to INITIALIZED makes handlePlay take its else branch and start fresh instead
        // of pausing or resuming.
        mStatus = StatefulMediaPlayer.PlayerState.INITIALIZED
        findViewById<ImageView>(R.id.ivPlay)?.performClick()
    }

    fun resetVoiceUrl(originalSoundVid: String) {
        changeVoiceUrl(originalSoundVid)
        findViewById<ImageView>(R.id.ivPlay)?.performClick()
    }

    fun stopVoiceAudio() {
        stopAudio()
    }

    fun clearVoiceUrl() {
        mVoiceRecordHandler?.reset()
        stopAudio()
        currPlayUrl = null
    }

    fun changeVoiceUrl(url: String) {
        // Failures at count 0, 1 and 2 retry, leaving count at 1, 2 and 3, and the failure at 3
        // gives up. That makes at most four fetches per attempt.
        AudioVoiceUrlCache.fetchAudioUrl(url, object : AudioVoiceUrlCache.Callback {
            override fun onResult(result: Boolean) {
                if (result) {
                    currPlayUrl = AudioVoiceUrlCache.getCachedUrl(url)
                    handlePlay(currPlayUrl)
                    count = 0
                } else {
                    // retry a limited number of times
                    if (count <= 2) {
                        count++
                        changeVoiceUrl(url)
                    } else {
                        count = 0
                    }
                }
            }
        })
    }

    fun release() {
        mVoiceRecordHandler?.release()
    }

    /**
     * Acts as a toggle. A tap while STARTED with the same URL only pauses, and a tap while PAUSED
     * with the same URL resumes. A different URL in either state starts it from scratch.
     */
    fun handlePlay(url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        when (mStatus) {
            StatefulMediaPlayer.PlayerState.STARTED -> {
                // playing
                mVoiceRecordHandler?.pauseAudio()
                if (url != currPlayUrl) {
                    playAudio(url, this, speed)
                }
            }
            StatefulMediaPlayer.PlayerState.PAUSED -> {
                // paused
                if (url == currPlayUrl) {
                    mVoiceRecordHandler?.resumeAudio()
                } else {
                    playAudio(url, this, speed)
                }
            }
            else -> {
                // any other state, just play
                playAudio(url, this, speed)
            }
        }
    }

    private fun prepareVoiceRecordHandler() {
        if (null == mVoiceRecordHandler) {
            mVoiceRecordHandler = VoiceRecordHandler(this.context.applicationContext)
        }
    }

    /**
     * Creates the handler lazily in case it is missing, and maps a null path to an empty string
     * before handing it over.
     */
    private fun playAudio(path: String?, voiceListener: VoiceRecordHandler.VoiceListener, speed: Float = 1.0f) {
        prepareVoiceRecordHandler()
        val playUrl = path ?: ""
        mVoiceRecordHandler?.addListener(voiceListener)
        mVoiceRecordHandler?.playAudio(playUrl, speed)
    }

    private fun stopAudio() {
        mVoiceRecordHandler?.stopAudio()
    }

    /**
     * Callbacks are ignored while the view is hidden, so mStatus can fall behind the player until
     * the view is visible again.
     */
    override fun onAudioStart(path: String) {
        if (View.VISIBLE != this.visibility) {
            return
        }
        mStatus = StatefulMediaPlayer.PlayerState.STARTED
        currPlayUrl = path
        updatePlayerView()
        // 20.toLong() binds before the division, so the delay is 100 / 20 = 5 ms.
        postDelayed(mUpdateProgressAction, 100 / 20.toLong())
    }

    override fun onAudioPause(path: String) {
        if (View.VISIBLE != this.visibility) {
            return
        }
        mStatus = StatefulMediaPlayer.PlayerState.PAUSED
        updatePlayerView()
    }

    override fun onAudioStop(path: String) {
        if (View.VISIBLE != this.visibility) {
            return
        }
        mStatus = StatefulMediaPlayer.PlayerState.STOPPED
        updatePlayerView()
        removeCallbacks(mUpdateProgressAction)
    }

    override fun onAudioCompletion(path: String) {
        if (View.VISIBLE != this.visibility) {
            return
        }
        mStatus = StatefulMediaPlayer.PlayerState.COMPLETED
        updatePlayerView()
        removeCallbacks(mUpdateProgressAction)
        // Finishing a track advances the book, which drives continuous reading.
        bookContentViewHolder.autoNextPage()

    }

    /**
     * Unlike the other callbacks, errors update state even while the view is hidden.
     */
    override fun onAudioError(path: String) {
        mStatus = StatefulMediaPlayer.PlayerState.STOPPED
        updatePlayerView()
        removeCallbacks(mUpdateProgressAction)
    }

    override fun onAudioProgress(path: String, percent: Int) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onRecordStarted() {
    }

    override fun onRecordEnd(filePath: String?) {
    }

    override fun onRecordFailed(error: Int, extra: Int) {
    }

    override fun onBufferPull(data: String) {
    }

    /**
     * Posts to the main looper so the icon change runs on the UI thread whatever thread the
     * callback came from. Every state other than STARTED shows the pause icon.
     */
    private fun updatePlayerView() {
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                when (mStatus) {
                    StatefulMediaPlayer.PlayerState.STARTED -> {
                        findViewById<ImageView>(R.id.ivPlay).setImageResource(R.drawable.read_audio_playing_icon)
                    }
                    StatefulMediaPlayer.PlayerState.PAUSED -> {
                        findViewById<ImageView>(R.id.ivPlay).setImageResource(R.drawable.read_audio_pause_icon)
                    }
                    else -> {
                        findViewById<ImageView>(R.id.ivPlay).setImageResource(R.drawable.read_audio_pause_icon)
                    }

                }
            }
        })

    }

    private val mUpdateProgressAction: Runnable = object : Runnable {
        override fun run() {
            updateProgressAction()
        }
    }

    fun updateProgressAction() {
        if (View.VISIBLE != this.visibility) {
            return
        }
        // Drops any pending run so that only one poll is ever queued.
        removeCallbacks(mUpdateProgressAction)
        try {
            mVoiceRecordHandler?.let {
                // The progress is scaled to the ClipDrawable level range 0..10000. For example,
                // 3000 ms played of 12000 ms gives 10000*3000/12000 = 2500, a quarter of the bar.
                mProgress = (10000 * it.getCurrentPosition()) / it.getTotalDuration()
                findViewById<ImageView>(R.id.ivProgressView).visibility = View.VISIBLE
                (findViewById<ImageView>(R.id.ivProgressView).background as ClipDrawable).level = mProgress
            }
            // The poll re-posts itself every 5 ms until the bar is full or playback leaves
            // STARTED.
            if (mProgress < 10000 && mStatus == StatefulMediaPlayer.PlayerState.STARTED) {
                this.postDelayed(mUpdateProgressAction, 100 / 20.toLong())
            }
        } catch (e: Throwable) {
            // Any exception from the handler, the arithmetic or the ClipDrawable cast is printed,
            // and polling stops without a re-post.
            e.printStackTrace()
        }
    }
}
