/*
 * Wraps video playback in a ConstraintLayout that turns one-finger drags into screen brightness,
 * music volume and seek changes. The layout's touch listener feeds a GestureDetector whose
 * GestureListener works in three phases: onDown snapshots the current volume, brightness and
 * playback position; the first onScroll picks a mode from the drag direction and the side of the
 * screen where it started; later scrolls apply the drag relative to that snapshot and show a small
 * non-touchable dialog. On ACTION_UP all three dialogs are dismissed, and a seek reports its final
 * position to videoGestureListener. The host must call setDuration and setCurrentProgress for
 * seeking to work. Most methods first check PatchProxy against changeQuickRedirect; when it
 * reports a handler, the dispatched result replaces the method body.
 */
package com.ss.android.ex.classroom.video.playback.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioManager
import android.provider.Settings
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.TintContextWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.log.ExLog as Logger
import com.ss.android.ex.ui.DateTimeUtils
import com.ss.android.exo.kid.R

class VideoGestureWrapperLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A scroll step counts as horizontal only when its absolute x distance beats its absolute y
     * distance by more than this many pixels.
     */
    val mOffsetX = 1
    /**
     * Taken from the application context, so it does not depend on which Activity hosts the view;
     * only STREAM_MUSIC is read or changed.
     */
    val mAudioManager: AudioManager =
            AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var mGestureDetector: GestureDetector? = null
    /**
     * The detector is built in init from the initial value of this property.
     */
    var mOnGestureListener: GestureListener = GestureListener()
        set(value) {
            if(PatchProxy.isSupport(arrayOf(value), this, changeQuickRedirect, false, 25746, arrayOf(GestureListener::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(value), this, changeQuickRedirect, false, 25746, arrayOf(GestureListener::class.java), Void.TYPE)
                return
            }
            field = value
        }
    /**
     * Read once at construction; all drag distances are scaled against these two sizes.
     */
    private val mScreenWidth: Int = context.resources.displayMetrics.widthPixels
    private val mScreenHeight: Int = context.resources.displayMetrics.heightPixels
    /**
     * The values below are snapshots taken in onDown, and each scroll is measured from them rather
     * than from the previous step.
     */
    private var mOldBrightness: Float = 1.0f
    private var mOldVolume: Int = 0
    private var mMaxVolume: Int = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    private var mOldProgress: Int = 0
    private var mCurrentProgress: Int = 0
    private var mProgressDialog: Dialog? = null
    private var mBrightnessDialog: Dialog? = null
    private var mVolumeDialog: Dialog? = null
    private var mTvProgress: TextView? = null
    private var mProgressBar: ProgressBar? = null

    var brightnessIv : ImageView? = null
    private var volumeIv : ImageView? = null

    /**
     * Reset to MODE_NONE by onDown, set by the first scroll of a gesture, then left unchanged
     * until the next onDown.
     */
    var mScrollMode = 0
    private var mDuration = 0
    /**
     * Set to -1 on every onDown, so it stays negative unless a progress scroll actually computed a
     * position.
     */
    private var mNewProgress = 0
    var videoGestureListener : ProgressChangedListener? = null

    init {
        mGestureDetector = GestureDetector(context, mOnGestureListener)
        // With long press disabled, holding a finger still before dragging still produces onScroll
        // calls.
        mGestureDetector?.setIsLongpressEnabled(false)
        setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if(PatchProxy.isSupport(arrayOf(v, event), this, changeQuickRedirect, false, 25760, arrayOf(View::class.java, MotionEvent::class.java), Boolean::class.java)) {
                    return PatchProxy.accessDispatch(arrayOf(v, event), this, changeQuickRedirect, false, 25760, arrayOf(View::class.java, MotionEvent::class.java), Boolean::class.java) as Boolean
                }
                if (null != event) {
                    // The release is handled before the detector sees the event, so dialogs close
                    // and the seek is reported even though GestureListener does not override onUp.
                    if (event.action == MotionEvent.ACTION_UP) {
                        dismissBrightnessDialog()
                        dismissVolumeDialog()
                        dismissProgressDialog()
                        // A gesture that entered progress mode but never computed a position (for
                        // example, while mDuration is 0) leaves mNewProgress at -1, so nothing is
                        // reported.
                        if (mScrollMode == MODE_PROGRESS && mNewProgress >= 0) {
                            videoGestureListener?.onProgressChanged(mNewProgress)
                        }
                    }
                    // onDown returns true, so the detector claims the gesture and this layout
                    // keeps getting the later move events.
                    return mGestureDetector?.onTouchEvent(event) ?: false
                }
                return false
            }
        })
    }

    /**
     * Returns brightness as a 0..1 fraction, taken from the window override when one is set,
     * otherwise from the system setting.
     */
    fun getCurrentBrightness(): Float {
        if(PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25747, arrayOf(), Float::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25747, arrayOf(), Float::class.java) as Float
        }
        val activity = scanForActivity(context)
        var result = activity?.window?.attributes?.screenBrightness
        // BRIGHTNESS_OVERRIDE_NONE means the window follows the system value; a system setting of
        // 128 gives 128 / 255 ≈ 0.50, and a missing setting defaults to 255, which gives 1.0.
        if (result == null || result == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
            val mode = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
            result = mode / 255f.toFloat()
        }
        return result
    }

    /**
     * Window of the Activity behind the given context, or null if no Activity is found; brightness
     * changes are written here.
     */
    fun getWindow(context : Context): Window? {
        if(PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 25748, arrayOf(Context::class.java), Window::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 25748, arrayOf(Context::class.java), Window::class.java) as Window?
        }
        val mActivity = scanForActivity(context)
        return mActivity?.window
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity appears; a context that is
     * neither an Activity nor a wrapper ends the search with null.
     */
    private fun scanForActivity(context: Context): Activity? {
        if(PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 25749, arrayOf(Context::class.java), Activity::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 25749, arrayOf(Context::class.java), Activity::class.java) as Activity?
        }
        return when (context) {
            is Activity -> context
            is TintContextWrapper -> scanForActivity(context.baseContext)
            is ContextWrapper -> scanForActivity(context.baseContext)
            else -> null
        }
    }

    /**
     * The dialog and its views are inflated on the first call and reused afterwards; show() runs
     * only when the dialog is not already visible.
     */
    fun showProgressDialog(progress: Int) {
        if(PatchProxy.isSupport(arrayOf(progress), this, changeQuickRedirect, false, 25750, arrayOf(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(progress), this, changeQuickRedirect, false, 25750, arrayOf(Int::class.java), Void.TYPE)
            return
        }
        if (mProgressDialog == null) {
            val localView = LayoutInflater.from(context).inflate(R.layout.layout_classroom_progress_dialog, null)
            mTvProgress = localView.findViewById(R.id.tvProgress)
            mProgressBar = localView.findViewById(R.id.progressbar)
            mProgressDialog = createDialogWithView(localView)
        }
        mProgressDialog?.run {
            if (!isShowing) {
                show()
            }
        }
        mTvProgress?.run {
            // The label shows the field mNewProgress, not the argument; onScroll passes the same
            // value to both.
            text = DateTimeUtils.formatDuration(mNewProgress.toLong())
        }
        mProgressBar?.run {
            // max is set again on every call, so a later setDuration is picked up by the next
            // update.
            max = mDuration
            setProgress(progress)
        }
    }

    fun dismissProgressDialog() {
        if(PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25751, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25751, arrayOf(), Void.TYPE)
            return
        }
        mProgressDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Lazily creates the brightness dialog on first use, then displays the percentage as the icon
     * drawable's level.
     */
    fun showBrightnessDialog(brightnessPercent: Int) {
        if(PatchProxy.isSupport(arrayOf(brightnessPercent), this, changeQuickRedirect, false, 25752, arrayOf(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(brightnessPercent), this, changeQuickRedirect, false, 25752, arrayOf(Int::class.java), Void.TYPE)
            return
        }
        if (mBrightnessDialog == null) {
            val localView = LayoutInflater.from(context).inflate(R.layout.layout_classroom_brightness_dialog, null)
           brightnessIv = localView.findViewById(R.id.ivBrightness)
            mBrightnessDialog = createDialogWithView(localView)
        }
        mBrightnessDialog?.run {
            if (!isShowing) {
                this.show()
            }
        }
        // The value is clamped to 0..100 before it becomes the drawable level, e.g. 120 becomes
        // 100 and -5 becomes 0.
        var mLevel = brightnessPercent
        if (mLevel > 100) {
            mLevel = 100
        } else if (mLevel < 0) {
            mLevel = 0
        }
        brightnessIv?.run {
            drawable?.run {
                level = mLevel
            }
        }
    }

    fun dismissBrightnessDialog() {
        if(PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25753, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25753, arrayOf(), Void.TYPE)
            return
        }
        mBrightnessDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Same flow as showBrightnessDialog, but uses the volume layout and icon.
     */
    fun showVolumeDialog(volumePercent: Int) {
        if(PatchProxy.isSupport(arrayOf(volumePercent), this, changeQuickRedirect, false, 25754, arrayOf(Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(volumePercent), this, changeQuickRedirect, false, 25754, arrayOf(Int::class.java), Void.TYPE)
            return
        }
        if (mVolumeDialog == null) {
            val localView = LayoutInflater.from(context).inflate(R.layout.layout_classroom_volume_dialog, null)
            volumeIv = localView.findViewById(R.id.ivVolume)
            mVolumeDialog = createDialogWithView(localView)
        }
        mVolumeDialog?.run {
            if (!isShowing) {
                show()
            }
        }
        // Clamping matters here because onScroll passes an unclamped volume, e.g. 20 steps of 15
        // gives 133, which is shown as 100.
        var mLevel = volumePercent
        if (mLevel > 100) {
            mLevel = 100
        } else if (mLevel < 0) {
            mLevel = 0
        }
        volumeIv?.run {
            drawable?.run {
                level = mLevel
            }
        }
    }

    fun dismissVolumeDialog() {
        if(PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25755, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25755, arrayOf(), Void.TYPE)
            return
        }
        mVolumeDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Builds the floating indicator shared by all three dialogs: transparent background, wrapped
     * to its content and centred.
     */
    private fun createDialogWithView(localView: View): Dialog {
        if(PatchProxy.isSupport(arrayOf(localView), this, changeQuickRedirect, false, 25756, arrayOf(View::class.java), Dialog::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(localView), this, changeQuickRedirect, false, 25756, arrayOf(View::class.java), Dialog::class.java) as Dialog
        }
        val dialog = Dialog(context)
        dialog.setContentView(localView)
        val window = dialog.window
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent);
            // These three flags keep the dialog from taking focus or touches, so the drag in
            // progress continues to reach this layout while the dialog is visible.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val localLayoutParams = attributes
            localLayoutParams.gravity = Gravity.CENTER
            attributes = localLayoutParams
        }
        return dialog
    }

    /**
     * Has the same effect as assigning videoGestureListener directly.
     */
    fun setCustomVideoGestureListener(listener: ProgressChangedListener) {
        if(PatchProxy.isSupport(arrayOf(listener), this, changeQuickRedirect, false, 25757, arrayOf(ProgressChangedListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(listener), this, changeQuickRedirect, false, 25757, arrayOf(ProgressChangedListener::class.java), Void.TYPE)
            return
        }
        videoGestureListener = listener
    }

    /**
     * Receives the final seek position once, when the finger lifts at the end of a progress drag.
     */
    interface ProgressChangedListener {
        fun onProgressChanged(progress: Int)
    }

    /**
     * Inner class, so it reads and writes the outer layout's snapshot fields and mode.
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(event: MotionEvent?): Boolean {
            if(PatchProxy.isSupport(arrayOf(event), this, changeQuickRedirect, false, 25761, arrayOf(MotionEvent::class.java), Boolean::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(event), this, changeQuickRedirect, false, 25761, arrayOf(MotionEvent::class.java), Boolean::class.java) as Boolean
            }
            Logger.d(TAG, "onDown")
            // Every new touch starts with no mode and fresh snapshots, so each gesture is measured
            // from the values that hold at the moment the finger goes down.
            mScrollMode = MODE_NONE
            mOldVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            mOldBrightness = getCurrentBrightness()
            mOldProgress = mCurrentProgress
            mNewProgress = -1
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            if(PatchProxy.isSupport(arrayOf(e1, e2, distanceX, distanceY), this, changeQuickRedirect, false, 25762, arrayOf(MotionEvent::class.java, MotionEvent::class.java, Float::class.java, Float::class.java), Boolean::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(e1, e2, distanceX, distanceY), this, changeQuickRedirect, false, 25762, arrayOf(MotionEvent::class.java, MotionEvent::class.java, Float::class.java, Float::class.java), Boolean::class.java) as Boolean
            }
            Logger.d(TAG, "onScroll e1:$e1, e2:$e2, distanceX:$distanceX, distanceY:$distanceY")
            when (mScrollMode) {
                MODE_NONE -> {
                    Logger.d(TAG, "onScroll NONE")
                    // The scroll that picks the mode changes nothing itself. With distanceX 5 and
                    // distanceY 2, 5 - 2 = 3 > 1 gives progress; otherwise the start point
                    // decides.
                    if (Math.abs(distanceX) - Math.abs(distanceY) > mOffsetX) {
                        mScrollMode = MODE_PROGRESS
                    } else if (e1 != null) {
                        // A start left of the screen centre gives brightness and anything else
                        // gives volume; with width 1080, x = 539 is brightness and x = 540 is
                        // volume.
                        mScrollMode = if (e1.x < mScreenWidth / 2) {
                            MODE_BRIGHTNESS
                        } else {
                            MODE_VOLUME
                        }
                    }
                }
                MODE_BRIGHTNESS -> {
                    Logger.d(TAG, "onScroll BRIGHTNESS")
                    if (e1 != null && e2 != null) {
                        // Dragging up makes e1.y - e2.y positive; from 0.5 on a 2000 px screen, a
                        // 400 px upward drag gives 0.5 + 0.2 = 0.7, and the result is clamped to
                        // 0..1.
                        var newBrightness = mOldBrightness + (e1.y - e2.y) / mScreenHeight
                        if (newBrightness < 0) {
                            newBrightness = 0f
                        } else if (newBrightness > 1) {
                            newBrightness = 1f
                        }
                        // Only this Activity's window attributes change; the system brightness
                        // setting is left as it is.
                        val window = getWindow(context)
                        window?.run {
                            val lp = attributes
                            lp?.run {
                                screenBrightness = newBrightness
                            }
                            attributes = lp
                        }
                        showBrightnessDialog((newBrightness * 100).toInt())
                    }
                }
                MODE_VOLUME -> {
                    Logger.d(TAG, "onScroll VOLUME")
                    if (e1 != null && e2 != null) {
                        // Integer division gives the pixels per volume step: height 2000 and max
                        // 15 give 133, so a 400 px upward drag from volume 5 gives about 8.0.
                        val deltaYCount = mScreenHeight / mMaxVolume
                        val newVolume = mOldVolume + (e1.y - e2.y) / deltaYCount
                        // toInt truncates toward zero, so 8.9 sets volume 8; FLAG_PLAY_SOUND asks
                        // the system to play its feedback tone.
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume.toInt(), AudioManager.FLAG_PLAY_SOUND)
                        // Continuing the example, 8.0 / 15 * 100 gives 53 on the dialog.
                        showVolumeDialog(((newVolume / mMaxVolume * 100).toInt()))
                    }
                }
                MODE_PROGRESS -> {
                    Logger.d(TAG, "onScroll PROGRESS")
                    if (e1 != null && e2 != null) {
                        // Without a duration there is no scale for the drag, so seeking does
                        // nothing and mNewProgress keeps its -1.
                        if (mDuration != 0) {
                            // Moving across the full screen width spans the full duration: width
                            // 1080, duration 60000 and start 10000 with a 540 px rightward drag
                            // give 0.5 * 60000 + 10000 = 40000, then the result is clamped to
                            // 0..mDuration.
                            mNewProgress = ((e2.x - e1.x) / mScreenWidth * mDuration + mOldProgress).toInt()
                            when {
                                mNewProgress > mDuration -> {
                                    mNewProgress = mDuration
                                }
                                mNewProgress < 0 -> {
                                    mNewProgress = 0
                                }
                            }
                            showProgressDialog(mNewProgress)
                        }
                    }
                }
            }
            return true
        }
    }

    /**
     * Sets the seek range and the progress bar maximum; 0 turns off drag seeking.
     */
    fun setDuration(duration: Int) {
        mDuration = duration
    }

    /**
     * Should be kept current by the host, because onDown copies it into mOldProgress as the base
     * of the next seek.
     */
    fun setCurrentProgress(currentProgress: Int) {
        mCurrentProgress = currentProgress
    }

    companion object {
        /**
         * Checked by every PatchProxy guard in this class; while it stays null, each method runs
         * its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private const val TAG = "VideoGestureWrapperLayout"

        // Scroll modes chosen on the first scroll of a gesture
        private const val MODE_NONE = 0
        private const val MODE_VOLUME = 1
        private const val MODE_BRIGHTNESS = 2
        private const val MODE_PROGRESS = 3
    }
}
