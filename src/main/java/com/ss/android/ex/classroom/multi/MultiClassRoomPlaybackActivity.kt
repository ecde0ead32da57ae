/*
 * Runs the playback screen for a recorded multi-person class, driven by the URL that openReplay
 * passes as the "replay" intent extra. onCreate sizes the content area, builds a
 * ClassRoomPlaybackPresenter in record mode, a ClassroomSlideView and a ChatPresenter, then wires
 * the controls. The presenter drives the screen through the ClassroomView and PptVoiceView
 * callbacks: progress and duration, loading icon, board drawing, chat messages and retry dialogs.
 * The seek bar and play/pause buttons send user actions back to it. Many live-class callbacks are
 * left empty here, and most methods first offer the call to PatchProxy before running their own
 * body.
 */
package com.ss.android.ex.classroom.multi

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.bridge.ClassroomSlideView
import com.ss.android.ex.classroom.chat.model.ChatModel
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.dialog.showDialog
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.drawaboard.ClassRoomDrawView
import com.ss.android.ex.classroom.multi.chat.ChatPresenter
import com.ss.android.ex.classroom.multi.chat.IMSectionView
import com.ss.android.ex.classroom.multi.layout.SizeCalculator
import com.ss.android.ex.classroom.chat.contract.PptVoiceView
import com.ss.android.ex.classroom.playback.ClassRoomPlaybackPresenter
import com.ss.android.ex.classroom.playback.ClassroomView
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.DateTimeUtils
import com.ss.android.ex.ui.classroom.event.RequireSizeChangeEvent
import com.ss.android.ex.ui.emoji.EmojiDrawables
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.exo.kid.R
import java.util.ArrayList

/**
 * 多人直播课-回放页面
 */
class MultiClassRoomPlaybackActivity : BaseActivity(), SeekBar.OnSeekBarChangeListener, PptVoiceView, ClassroomView {

    /**
     * Holds the redirect field that every PatchProxy check in this class reads, plus the static
     * entry point and a presenter accessor for lambdas.
     */
    companion object {

        /**
         * Starts as null and is shared by all instances. Each guarded method passes it to
         * PatchProxy.isSupport with its own index, arguments and parameter types. Only when that
         * check returns true does the call go through accessDispatch and return, skipping the body
         * below.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null


        /**
         * Gives the click lambdas in initViews access to the private presenter. It is guarded like
         * the instance methods but marked static, with a null target.
         */
        private fun presenterOf(activity: MultiClassRoomPlaybackActivity): ClassRoomPlaybackPresenter {
            return if (PatchProxy.isSupport(arrayOf(activity), null, changeQuickRedirect, true, 21649, arrayOf<Class<*>>(MultiClassRoomPlaybackActivity::class.java), ClassRoomPlaybackPresenter::class.java)) {
                PatchProxy.accessDispatch(arrayOf(activity), null, changeQuickRedirect, true, 21649, arrayOf<Class<*>>(MultiClassRoomPlaybackActivity::class.java), ClassRoomPlaybackPresenter::class.java) as ClassRoomPlaybackPresenter
            } else activity.presenter
        }

        /**
         * 打开回放界面
         * @param context 上下文
         * @param replayUrl 回放的url
         */
        fun openReplay(context: Context, replayUrl: String) {
            // The guard passes the context and URL. If PatchProxy takes the call, no route is
            // opened here.
            if (PatchProxy.isSupport(arrayOf(context, replayUrl), this, changeQuickRedirect, false, 21654, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(context, replayUrl), this, changeQuickRedirect, false, 21654, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
                return
            }
            // The URL is attached under the key "replay", which is the same key onCreate reads
            // with getStringExtra. A route opened without it makes onCreate fail at
            // requireNotNull.
            h.q(context, "//classroom_multi_playback")
                    .aK("replay", replayUrl)
                    .open()
        }
    }

    /**
     * It is lateinit and assigned only in onCreate. Any ClassroomView callback or lifecycle method
     * that touches it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ClassRoomPlaybackPresenter
    /**
     * Overrides the ClassroomView property. onCreate assigns it after the presenter is constructed
     * but before presenter.onCreate() runs.
     */
    override lateinit var slideView: ClassroomSlideView
    /**
     * It is created after presenter.onCreate(). initViews, reset and showChatMessages all call
     * into it, so none of them may run before that assignment.
     */
    private lateinit var chatPresenter: ChatPresenter

    /**
     * All four chat events are ignored in playback: translation requests, the IM section opening
     * or closing, and auto-scroll changes.
     */
    private val chatListener = object : ChatPresenter.ChatEventListener {

        override fun onTranslateRequested() {


        }

        override fun onImSectionOpened() {


        }

        override fun onImSectionClosed() {


        }

        override fun onAutoScrollChanged(canScroll: Boolean) {

        }

    }

    /**
     * Supplies the drawable for the common background view. onCreate then limits that view with
     * onlyBackgroundElement.
     */
    override fun getCommonBackgroundImageRes(): Int {
        return R.drawable.bg_classroom_default
    }

    /**
     * Setup order matters here. The layout is sized first. The presenter is built from the intent
     * URL, then the slide view is set before presenter.onCreate(). The chat presenter must exist
     * before initViews, which calls setIsPlayback on it, and before the welcome message is
     * appended.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 21600, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 21600, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        // The true/false onTrace calls bracket the body of onCreate for ActivityAgent timing.
        ActivityAgent.onTrace("com.ss.android.ex.classroom.multi.MultiClassRoomPlaybackActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_classroom_playback)
        // The background view is nullable, so it is only adjusted when present.
        if (mCommonBgView != null) {
            mCommonBgView!!.onlyBackgroundElement()
        }

        //计算content区域的尺寸
        adjustContentLayout()

        // Emoji names are loaded before any chat message, including the welcome message, is
        // appended.
        EmojiDrawables.loadUnicodeEmojiNames()

        // Both the intent and the extra may be null. requireNotNull throws
        // IllegalArgumentException in that case, which stops onCreate before any presenter exists.
        val replayUrl = intent?.getStringExtra("replay")
        requireNotNull(replayUrl)

        // The activity itself is the ClassroomView. autoDisposable ties the presenter's work to
        // this activity, and isRecordMode is set to true.
        presenter = ClassRoomPlaybackPresenter(this, autoDisposable, replayUrl, false, isRecordMode = true)

        // These three containers and contentRightLayout are handed to ClassroomSlideView along
        // with the lifecycle and window manager.
        val flCourseContent = findViewById<FrameLayout>(R.id.flCourseContent) as ViewGroup
        val flAnimationFloating = autoDisposable
        val clMultiClassroomContent = findViewById<View>(R.id.clMultiClassroomContent) as ViewGroup
        val contentRightLayout = findViewById<ConstraintLayout>(R.id.contentRightLayout)

        // The explicit cast selects the PptVoiceView role of this activity for the slide view's
        // third argument.
        val c = this@MultiClassRoomPlaybackActivity as PptVoiceView
        slideView = ClassroomSlideView(this, flAnimationFloating, c, this.lifecycle, windowManager, flCourseContent, clMultiClassroomContent, contentRightLayout)

        // This runs only after slideView is assigned, so the slide view exists by the time the
        // presenter starts.
        presenter.onCreate()


        //初始化聊天消息版块
        val chatView = findViewById<IMSectionView>(R.id.multi_chat_section_view)
        // The activity serves as the BasePresenter.LoadingView that ChatPresenter receives.
        val activity = this@MultiClassRoomPlaybackActivity as BasePresenter.LoadingView
        // The chat presenter gets the IM section view, the fragment manager, the no-op listener
        // and the same autoDisposable.
        chatPresenter = ChatPresenter(activity, chatView, supportFragmentManager, chatListener, autoDisposable)

        // initViews has to run after chatPresenter is assigned because it switches the chat into
        // playback mode.
        initViews()

        // The welcome line is the first chat entry. reset() appends it again after clearing.
        chatPresenter.appendMessage(welcomeMessage())

        ActivityAgent.onTrace("com.ss.android.ex.classroom.multi.MultiClassRoomPlaybackActivity", "onCreate", false)
    }

    /**
     * Each call builds a fresh SystemMessageChatModel from -1 and the welcome string resource.
     * Both onCreate and reset use it.
     */
    private fun welcomeMessage(): SystemMessageChatModel {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21601, arrayOf<Class<*>>(), SystemMessageChatModel::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21601, arrayOf<Class<*>>(), SystemMessageChatModel::class.java) as SystemMessageChatModel
        } else SystemMessageChatModel(-1, getString(R.string.classroom_notice_welcom))
    }

    /**
     * Resumes the presenter, keeps the screen on, and then publishes the course area's size once
     * the view has been laid out.
     */
    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21602, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21602, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.classroom.multi.MultiClassRoomPlaybackActivity", "onResume", true)
        super.onResume()
        presenter.onResume()
        // The flag holds only while the screen is in the foreground. onStop clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        //课程视图的大小变化了
        val flCourseContent1 = findViewById<FrameLayout>(R.id.flCourseContent)
        // The measured size is read inside a posted runnable, after layout has had a chance to
        // run. Reading it directly here could still give 0 on the first resume.
        flCourseContent1.post {

            // Inside the posted lambda, the guard uses its own index, separate from onResume's
            // index.
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21657, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21657, arrayOf<Class<*>>(), Void.TYPE)
                return@post
            }

            val flCourseContent = findViewById<FrameLayout>(R.id.flCourseContent)
            val width = flCourseContent.measuredWidth
            val flCourseContent2 = findViewById<FrameLayout>(R.id.flCourseContent)
            val height = flCourseContent2.measuredHeight
            // The event carries the measured pixel size. For example, a 1200×675 course area
            // publishes RequireSizeChangeEvent(1200, 675) to EventPool subscribers.
            EventPool.publish(RequireSizeChangeEvent(width, height))
        }
        ActivityAgent.onTrace("com.ss.android.ex.classroom.multi.MultiClassRoomPlaybackActivity", "onResume", false)
    }

    /**
     * isFinishing tells the presenter whether the activity is stopping for good or only going to
     * the background.
     */
    override fun onStop() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21603, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21603, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        super.onStop()
        // The presenter is paused after super.onStop().
        presenter.onPause(isFinishing)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The presenter is torn down before super.onDestroy(), while the activity's views and
     * autoDisposable still exist.
     */
    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21604, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21604, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * This is true only between onStartTrackingTouch and onStopTrackingTouch. While it is set,
     * updateProgress does not write the seek bar, so the presenter's ticks cannot pull the thumb
     * away from the user's finger.
     */
    private var isDragging = false

    /**
     * Shows the playback controls and hooks them to the presenter. It hides the subtitle and the
     * paint group, and puts the chat and draw view into playback mode.
     */
    private fun initViews() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21605, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21605, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        findViewById<View>(R.id.layoutPlaybackControl).setBackgroundResource(R.drawable.classroom_playback_control_rect_bg)

        // Both buttons call togglePlayPause. updatePlayPauseBtn shows only one of them at a time.
        // Play also calls reportMonitorEnd.
        findViewById<ExImageView>(R.id.classroomPlaybackPlay).setOnClickListener { view ->
            if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 21655, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 21655, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                return@setOnClickListener
            }
            presenterOf(this@MultiClassRoomPlaybackActivity).togglePlayPause()
            presenterOf(this@MultiClassRoomPlaybackActivity).reportMonitorEnd()
        }

        // Pause toggles the same way but reports through reportMonitorPause instead.
        findViewById<ExImageView>(R.id.classroomPlaybackPause).setOnClickListener { view ->
            if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 21656, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 21656, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                return@setOnClickListener
            }
            presenterOf(this@MultiClassRoomPlaybackActivity).togglePlayPause()
            presenterOf(this@MultiClassRoomPlaybackActivity).reportMonitorPause()
        }

        // The activity is the listener, so drags arrive in the three SeekBar callbacks below.
        val classroomPlaybackProgress = findViewById<SeekBar>(R.id.classroomPlaybackProgress)
        classroomPlaybackProgress.setOnSeekBarChangeListener(this)

        findViewById<View>(R.id.layoutPlaybackControl).visibility = View.VISIBLE


        // The subtitle stays hidden until setRoomSubtitle makes it visible.
        findViewById<TextView>(R.id.tvSubTitle).visibility = View.GONE

        //非直播的情况下不用展示画笔
        findViewById<Group>(R.id.paintGroup).visibility = View.GONE

        // In playback the chat runs in playback mode, and the draw view is switched off for local
        // input. drawBoardAction can still render remote strokes.
        chatPresenter.setIsPlayback(true)
        findViewById<ClassRoomDrawView>(R.id.drawView).setSwitch(false)
    }

    /**
     * Called for both user drags and the presenter's progress writes, since fromUser is not
     * checked. The drag indicator and loading icon each move only while they are visible.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (PatchProxy.isSupport(arrayOf(seekBar, progress, fromUser), this, changeQuickRedirect, false, 21606, arrayOf<Class<*>>(SeekBar::class.java, Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(seekBar, progress, fromUser), this, changeQuickRedirect, false, 21606, arrayOf<Class<*>>(SeekBar::class.java, Integer.TYPE, java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        // A null seek bar leaves both indicators where they are.
        if (seekBar != null) {
            val thumb = seekBar.thumb
            val thumbRect = thumb.bounds
            updatePlaybackDragLocation(thumbRect, seekBar.thumbOffset)
            updateLoadingIconPosition(thumbRect)
        }
    }

    /**
     * Sets isDragging before showing the drag animation, so progress ticks stop moving the bar at
     * once.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (PatchProxy.isSupport(arrayOf(seekBar), this, changeQuickRedirect, false, 21607, arrayOf<Class<*>>(SeekBar::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(seekBar), this, changeQuickRedirect, false, 21607, arrayOf<Class<*>>(SeekBar::class.java), Void.TYPE)
            return
        }
        isDragging = true
        if (seekBar != null) {
            // The drag indicator is visible only during a drag. It is placed from the current
            // thumb bounds right away.
            val classroomPlaybackDrag = findViewById<LottieAnimationView>(R.id.classroomPlaybackDrag)
            classroomPlaybackDrag.visibility = View.VISIBLE
            val thumb = seekBar.thumb
            val thumbRect = thumb.bounds
            updatePlaybackDragLocation(thumbRect, seekBar.thumbOffset)
        }
    }

    /**
     * Clears isDragging, then seeks the presenter to the released progress value. The value is on
     * the same scale updateProgress writes. The drag indicator is then hidden.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (PatchProxy.isSupport(arrayOf(seekBar), this, changeQuickRedirect, false, 21608, arrayOf<Class<*>>(SeekBar::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(seekBar), this, changeQuickRedirect, false, 21608, arrayOf<Class<*>>(SeekBar::class.java), Void.TYPE)
            return
        }
        isDragging = false
        if (seekBar != null) {
            // reportMonitorStart is called just before the seek request.
            presenter.reportMonitorStart()
            presenter.seekProgress(seekBar.progress)
            val classroomPlaybackDrag = findViewById<LottieAnimationView>(R.id.classroomPlaybackDrag)
            classroomPlaybackDrag.visibility = View.GONE
        }
    }

    /**
     * Places the drag indicator at the thumb's left edge minus the thumb offset, and only while
     * the indicator is visible. For example, left 240 and offset 16 give translationX 224.
     */
    private fun updatePlaybackDragLocation(thumbRect: Rect, thumbOffset: Int) {
        if (PatchProxy.isSupport(arrayOf(thumbRect, thumbOffset), this, changeQuickRedirect, false, 21609, arrayOf<Class<*>>(Rect::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(thumbRect, thumbOffset), this, changeQuickRedirect, false, 21609, arrayOf<Class<*>>(Rect::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        val classroomPlaybackDrag = findViewById<LottieAnimationView>(R.id.classroomPlaybackDrag)
        if (classroomPlaybackDrag.visibility == View.VISIBLE) {
            val classroomPlaybackDrag1 = findViewById<LottieAnimationView>(R.id.classroomPlaybackDrag)
            classroomPlaybackDrag1.translationX = (thumbRect.left - thumbOffset).toFloat()
        }
    }


    /**
     * Finishing the activity leads to onStop and onDestroy, which pause and destroy the presenter.
     */
    fun onClickBack(v: View) {
        if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 21610, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 21610, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        finish()
    }

    /**
     * Titles longer than 50 characters are cut to their first 49 characters plus "...". A
     * 60-character title therefore shows as 52 characters. A title of exactly 50 characters is
     * shown unchanged.
     */
    override fun setRoomTitle(classTitle: String) {
        if (PatchProxy.isSupport(arrayOf(classTitle), this, changeQuickRedirect, false, 21612, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classTitle), this, changeQuickRedirect, false, 21612, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        val titleTrim = if (classTitle.length > 50) {
            "${classTitle.substring(0, 49)}..."
        } else {
            classTitle
        }
        findViewById<TextView>(R.id.tvTitle).text = titleTrim
    }

    /**
     * Play, pause and the seek bar are enabled or disabled together, so no control stays active
     * alone.
     */
    override fun setSeekEnabled(enabled: Boolean) {
        if (PatchProxy.isSupport(arrayOf(enabled), this, changeQuickRedirect, false, 21613, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(enabled), this, changeQuickRedirect, false, 21613, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
            return
        }
        findViewById<ExImageView>(R.id.classroomPlaybackPlay).isEnabled = enabled
        findViewById<ExImageView>(R.id.classroomPlaybackPause).isEnabled = enabled

        findViewById<SeekBar>(R.id.classroomPlaybackProgress).isEnabled = enabled
    }

    /**
     * Exactly one of the two buttons is visible. While playing, pause is shown; otherwise play is
     * shown.
     */
    override fun updatePlayPauseBtn(isPlaying: Boolean) {
        if (PatchProxy.isSupport(arrayOf(isPlaying), this, changeQuickRedirect, false, 21614, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(isPlaying), this, changeQuickRedirect, false, 21614, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
            return
        }
        findViewById<ExImageView>(R.id.classroomPlaybackPlay).visibility = if (isPlaying) View.GONE else View.VISIBLE
        findViewById<ExImageView>(R.id.classroomPlaybackPause).visibility = if (isPlaying) View.VISIBLE else View.GONE
    }

    /**
     * The duration label is refreshed on every updateProgress call, not only once.
     */
    fun updateDuration(duration: Long) {
        if (PatchProxy.isSupport(arrayOf(duration), this, changeQuickRedirect, false, 21615, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(duration), this, changeQuickRedirect, false, 21615, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)
            return
        }
        // DateTimeUtils.formatDuration turns the raw duration into the label text.
        findViewById<TextView>(R.id.classroomPlaybackDuration).text = DateTimeUtils.formatDuration(duration)
    }

    /**
     * Writes the position and duration labels on every tick. It moves the seek bar only when the
     * user is not dragging.
     */
    override fun updateProgress(position: Long, duration: Long) {
        if (PatchProxy.isSupport(arrayOf(position, duration), this, changeQuickRedirect, false, 21616, arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(position, duration), this, changeQuickRedirect, false, 21616, arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.classroomPlaybackPosition).text = DateTimeUtils.formatDuration(position)

        updateDuration(duration)

        if (!isDragging) {
            // The bar value is the position as a percentage of the duration, truncated to an Int.
            // For example, position 30000 with duration 120000 gives 0.25 × 100, so the bar is set
            // to 25.
            findViewById<SeekBar>(R.id.classroomPlaybackProgress).progress = (position.toFloat() / duration.toFloat() * 100).toInt()
        }
    }

    /**
     * This shows or hides the loading background and icon, not the play controls. When shown, both
     * are placed at the current thumb position.
     */
    override fun setControlsVisible(show: Boolean) {
        if (PatchProxy.isSupport(arrayOf(show), this, changeQuickRedirect, false, 21617, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(show), this, changeQuickRedirect, false, 21617, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        // The position comes from the seek bar thumb's current bounds, the same way
        // onProgressChanged places it.
        if (show) {
            findViewById<ImageView>(R.id.classroomPlaybackLoadingBg).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.classroomPlaybackLoading).visibility = View.VISIBLE
            val thumb = findViewById<SeekBar>(R.id.classroomPlaybackProgress).thumb
            val thumbRect = thumb.bounds
            updateLoadingIconPosition(thumbRect)
        } else {
            findViewById<ImageView>(R.id.classroomPlaybackLoadingBg).visibility = View.GONE
            findViewById<ImageView>(R.id.classroomPlaybackLoading).visibility = View.GONE
        }
    }

    /**
     * Moves the loading background and icon to the thumb's right edge, and only while the icon is
     * visible. Before the thumb has bounds, right is 0. In that case the thumb drawable's
     * intrinsic width is used, so the icon does not sit at x = 0.
     */
    private fun updateLoadingIconPosition(thumbRect: Rect) {
        if (PatchProxy.isSupport(arrayOf(thumbRect), this, changeQuickRedirect, false, 21618, arrayOf<Class<*>>(Rect::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(thumbRect), this, changeQuickRedirect, false, 21618, arrayOf<Class<*>>(Rect::class.java), Void.TYPE)
            return
        }
        val classroomPlaybackLoading = findViewById<ImageView>(R.id.classroomPlaybackLoading)
        if (classroomPlaybackLoading.visibility == View.VISIBLE) {
            // For example, thumb right 300 gives translationX 300. With right 0 and an intrinsic
            // width of 48, it gives 48.
            val width = if (thumbRect.right == 0) resources.getDrawable(R.drawable.btn_classroom_playback_progress_thumb).intrinsicWidth else thumbRect.right
            findViewById<ImageView>(R.id.classroomPlaybackLoadingBg).translationX = width.toFloat()
            findViewById<ImageView>(R.id.classroomPlaybackLoading).translationX = width.toFloat()
        }
    }

    /**
     * The name is always written to the label. The label is shown only when the name is non-empty.
     */
    override fun setTeacherName(name: String) {
        if (PatchProxy.isSupport(arrayOf(name), this, changeQuickRedirect, false, 21619, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(name), this, changeQuickRedirect, false, 21619, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tvTeacherName).text = name
        findViewById<TextView>(R.id.tvTeacherName).visibility = if (TextUtils.isEmpty(name)) View.GONE else View.VISIBLE
    }

    /**
     * Recorded board actions are handed to the draw view's drawRemote, even though local drawing
     * is switched off.
     */
    override fun drawBoardAction(action: BoardAction) {
        if (PatchProxy.isSupport(arrayOf(action), this, changeQuickRedirect, false, 21621, arrayOf<Class<*>>(BoardAction::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(action), this, changeQuickRedirect, false, 21621, arrayOf<Class<*>>(BoardAction::class.java), Void.TYPE)
            return
        }
        findViewById<ClassRoomDrawView>(R.id.drawView).drawRemote(action)
    }

    /**
     * Clears every stroke on the draw view.
     */
    override fun clearDrawBoard() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21622, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21622, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        findViewById<ClassRoomDrawView>(R.id.drawView).clearPaint()
    }

    /**
     * Uses the ClassroomView default implementation.
     */
    override fun hideHighFive() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21640, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21640, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        super<ClassroomView>.hideHighFive()
    }

    /**
     * After the guard the body is empty, so no high-five is shown in playback.
     */
    override fun showHighFive() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21641, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21641, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
    }

    /**
     * Uses the ClassroomView default implementation.
     */
    override fun setFlag(useDefault: Boolean) {
        if (PatchProxy.isSupport(arrayOf(useDefault), this, changeQuickRedirect, false, 21643, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(useDefault), this, changeQuickRedirect, false, 21643, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        super<ClassroomView>.setFlag(useDefault)
    }

    /**
     * The gift count is ignored in playback.
     */
    override fun setGiftCount(count: Int) {
        if (PatchProxy.isSupport(arrayOf(count), this, changeQuickRedirect, false, 21642, arrayOf<Class<*>>(java.lang.Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(count), this, changeQuickRedirect, false, 21642, arrayOf<Class<*>>(java.lang.Integer.TYPE), Void.TYPE)
            return
        }
    }

    /**
     * The report URL is ignored in playback.
     */
    override fun openReport(url: String) {
        if (PatchProxy.isSupport(arrayOf(url), this, changeQuickRedirect, false, 21644, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(url), this, changeQuickRedirect, false, 21644, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
    }

    /**
     * These two fields keep at most one retry dialog open. The dialog's dismiss listener resets
     * both of them.
     */
    private var isRetryDialogShowing = false
    private var retryDialog: Dialog? = null

    /**
     * After the guard the body is empty, and retry is never called.
     */
    fun onReplayReady(retry: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(retry), this, changeQuickRedirect, false, 21645, arrayOf<Class<*>>(kotlin.jvm.functions.Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(retry), this, changeQuickRedirect, false, 21645, arrayOf<Class<*>>(kotlin.jvm.functions.Function0::class.java), Void.TYPE)
            return
        }
    }

    /**
     * When the replay finishes, the presenter's retry action is offered through the shared retry
     * dialog.
     */
    override fun onReplayFinished(retry: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(retry), this, changeQuickRedirect, false, 21635, arrayOf<Class<*>>(kotlin.jvm.functions.Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(retry), this, changeQuickRedirect, false, 21635, arrayOf<Class<*>>(kotlin.jvm.functions.Function0::class.java), Void.TYPE)
            return
        }
        showRetryDialog(retry)
    }

    /**
     * No-op: this screen ignores alpha changes.
     */
    override fun setAlpha(alpha: Float) {

    }

    /**
     * The notice text and background colour are ignored in playback.
     */
    override fun updateAvatars(noticeText: String?, backgroundColor: String?) {
        if (PatchProxy.isSupport(arrayOf(noticeText, backgroundColor), this, changeQuickRedirect, false, 21646, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(noticeText, backgroundColor), this, changeQuickRedirect, false, 21646, arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE)
            return
        }
    }

    /**
     * Uses the ClassroomView default implementation.
     */
    override fun showText(text: String, displayTime: Int, priority: Int) {
        if (PatchProxy.isSupport(arrayOf(text, displayTime, priority), this, changeQuickRedirect, false, 21648, arrayOf<Class<*>>(String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(text, displayTime, priority), this, changeQuickRedirect, false, 21648, arrayOf<Class<*>>(String::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        super<ClassroomView>.showText(text, displayTime, priority)
    }

    /**
     * Closes the retry dialog if one is open. When none is open, retryDialog is null and nothing
     * happens.
     */
    override fun hideBuffering() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21637, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21637, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        retryDialog?.dismiss()
    }

    /**
     * Uses the ClassroomView default implementation.
     */
    override fun setPlatformsVisible(autoSpeed: Boolean, isReplay: Boolean) {
        if (PatchProxy.isSupport(arrayOf(autoSpeed, isReplay), this, changeQuickRedirect, false, 21647, arrayOf<Class<*>>(java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(autoSpeed, isReplay), this, changeQuickRedirect, false, 21647, arrayOf<Class<*>>(java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        super<ClassroomView>.setPlatformsVisible(autoSpeed, isReplay)
    }

    /**
     * Opens the error dialog only when none is showing. A second call keeps the first dialog and
     * its retry action, and the new retry is dropped. Quit dismisses the dialog and finishes the
     * activity. Reload dismisses it and runs retry.
     */
    override fun showRetryDialog(retry: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(retry), this, changeQuickRedirect, false, 21636, arrayOf<Class<*>>(kotlin.jvm.functions.Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(retry), this, changeQuickRedirect, false, 21636, arrayOf<Class<*>>(kotlin.jvm.functions.Function0::class.java), Void.TYPE)
            return
        }
        if (isRetryDialogShowing) {
            return
        }
        isRetryDialogShowing = true
        retryDialog = showDialog(this, false, false) {
            setContentRes(R.string.classroom_playback_video_error)
            setPositiveButton(R.string.global_quit, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                finish()
            })
            setNegativeButton(R.string.classroom_reload, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                retry()
            })
            // Every dismissal, whether by button or by hideBuffering, clears both fields. A later
            // showBuffering or onReplayFinished can then open a fresh dialog.
            dismissListener = DialogInterface.OnDismissListener {
                retryDialog = null
                isRetryDialogShowing = false
            }
        }
    }

    /**
     * Returns this activity, through currentActivity.
     */
    override fun getActivity(): Activity {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21611, arrayOf<Class<*>>(), Activity::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21611, arrayOf<Class<*>>(), Activity::class.java) as Activity
        } else currentActivity()
    }

    fun currentActivity(): MultiClassRoomPlaybackActivity {
        return this
    }

    /**
     * Looks up the vrTeacher view again on each read.
     */
    override val secondaryVideoView: VideoRenderView
        get() {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21624, arrayOf<Class<*>>(), VideoRenderView::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21624, arrayOf<Class<*>>(), VideoRenderView::class.java) as VideoRenderView
        } else findViewById<VideoRenderView>(R.id.vrTeacher)
    }

    /**
     * Looks up videoFeedback on each read and turns off its status view every time before
     * returning it.
     */
    override val previewVideoView: VideoRenderView
        get() {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21625, arrayOf<Class<*>>(), VideoRenderView::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21625, arrayOf<Class<*>>(), VideoRenderView::class.java) as VideoRenderView
        } else {
            val video = findViewById<VideoRenderView>(R.id.videoFeedback)
            video.enableStatusView(false)
            video
        }
    }

    /**
     * Each read constructs a new VideoRenderView, so two reads return two different views.
     */
    override val primaryVideoView: VideoRenderView
        get() {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21626, arrayOf<Class<*>>(), VideoRenderView::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21626, arrayOf<Class<*>>(), VideoRenderView::class.java) as VideoRenderView
        } else VideoRenderView(this)
    }

    /**
     * Empties the chat and then adds the welcome message, so the chat looks as it did right after
     * onCreate.
     */
    override fun reset() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21627, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21627, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        chatPresenter.reset()
        chatPresenter.appendMessage(welcomeMessage())
    }

    /**
     * No-op.
     */
    fun hideLoading() {

    }

    /**
     * Converts each message in order with the presenter's user id and appends them as one batch.
     * An empty list appends an empty batch.
     */
    override fun showChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
        if (PatchProxy.isSupport(arrayOf(msgList), this, changeQuickRedirect, false, 21628, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msgList), this, changeQuickRedirect, false, 21628, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        val messages = ArrayList<ChatModel>(msgList.size)
        for (msg in msgList) {
            messages.add(ChatModel.create(msg, presenter.getUserId()))
        }
        chatPresenter.appendMessages(messages, false)
    }

    /**
     * No-op in playback.
     */
    override fun showRecordStart() {

    }

    /**
     * This is the only place in this class that makes the subtitle visible again after initViews
     * hides it.
     */
    override fun setRoomSubtitle(classSubTitle: String) {
        if (PatchProxy.isSupport(arrayOf(classSubTitle), this, changeQuickRedirect, false, 21629, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classSubTitle), this, changeQuickRedirect, false, 21629, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tvSubTitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvSubTitle).text = classSubTitle
    }

    /**
     * Sets base values 2 and 1 on SizeCalculator itself, so they must be set before computeSizes.
     * The reserved space is twice the horizontal margin for width and one vertical margin for
     * height. The result array gives width, height and top margin, in that order. A null result
     * leaves the layout as inflated.
     */
    fun adjustContentLayout() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21630, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21630, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        SizeCalculator.setBaseWidth(2)
        SizeCalculator.setBaseHeight(1)

        val reservedWidth = 2 * resources.getDimensionPixelSize(R.dimen.multiclassroom_playback_horiz_margin)

        val reservedHeight = resources.getDimensionPixelSize(R.dimen.multiclassroom_playback_verti_margin)

        val size = SizeCalculator.computeSizes(reservedWidth, reservedHeight)
        if (size != null) {
            (findViewById<View>(R.id.clMultiClassroomContent)).let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.width = size[0].toInt()
                params.height = size[1].toInt()
                params.topMargin = size[2].toInt()
                params.marginStart = resources.getDimensionPixelSize(R.dimen.multiclassroom_playback_horiz_margin)
                params.marginEnd = resources.getDimensionPixelSize(R.dimen.multiclassroom_playback_horiz_margin)
                // For example, with a horizontal margin of 40, a vertical margin of 20 and a
                // result of [1600, 800, 30], the content becomes 1600×800. Its margins are top 30,
                // start and end 40, and bottom 50.
                params.bottomMargin = size[2].toInt() + resources.getDimensionPixelSize(R.dimen.multiclassroom_playback_verti_margin)
                it.layoutParams = params
            }
        }
    }

    /**
     * Adds ActivityAgent tracing around super.onStart() and nothing more.
     */
    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21652, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21652, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.classroom.multi.MultiClassRoomPlaybackActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.classroom.multi.MultiClassRoomPlaybackActivity", "onStart", false)
    }

    /**
     * Buffering opens the retry dialog. Its reload action reports through DevExceptionReporter and
     * recreates the activity. onCreate then runs again with the same intent and the same replay
     * URL.
     */
    override fun showBuffering() {

        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 21634, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 21634, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        showRetryDialog {
            DevExceptionReporter.reportReload()
            this@MultiClassRoomPlaybackActivity.recreate()
        }
    }

    /**
     * Shows the white board with the slide-in animation, or hides it with the slide-out animation.
     */
    override fun showWhiteBoard(enabled: Boolean) {
        if (PatchProxy.isSupport(arrayOf(enabled), this, changeQuickRedirect, false, 21623, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(enabled), this, changeQuickRedirect, false, 21623, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        if (enabled) {
            findViewById<FrameLayout>(R.id.flWhiteBoard).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.flWhiteBoard).animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top)

        } else {
            findViewById<FrameLayout>(R.id.flWhiteBoard).visibility = View.GONE
            findViewById<FrameLayout>(R.id.flWhiteBoard).animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_from_top)
        }
    }

    /**
     * No-op attach and detach callbacks.
     */
    override fun onAttach() {}

    override fun onDetach() {}

    /**
     * The reward is ignored, and gemPlusCallback is never invoked.
     */
    override fun showStarReward(count: Int, gemPlusCallback: (Int) -> Unit) {
        if (PatchProxy.isSupport(arrayOf(count, gemPlusCallback), this, changeQuickRedirect, false, 21632, arrayOf<Class<*>>(Integer.TYPE, kotlin.jvm.functions.Function1::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(count, gemPlusCallback), this, changeQuickRedirect, false, 21632, arrayOf<Class<*>>(Integer.TYPE, kotlin.jvm.functions.Function1::class.java), Void.TYPE)
            return
        }
    }

    /**
     * The action is never run and the delay is ignored.
     */
    override fun startAnimation(delayMillis: Long, action: () -> Unit) {}

    /**
     * No-op.
     */
    override fun updateTeacherPosition(show: Boolean, x: Float, y: Float) {}

    /**
     * After the guard nothing happens, and gemPlusCallback is never invoked.
     */
    override fun updateSlideState(show: Boolean, from: Int, to: Int, animate: Boolean, gemPlusCallback: (Int) -> Unit) {
        if (PatchProxy.isSupport(arrayOf(show, from, to, animate, gemPlusCallback), this, changeQuickRedirect, false, 21633, arrayOf<Class<*>>(java.lang.Boolean.TYPE, Integer.TYPE, Integer.TYPE, java.lang.Boolean.TYPE, kotlin.jvm.functions.Function1::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(show, from, to, animate, gemPlusCallback), this, changeQuickRedirect, false, 21633, arrayOf<Class<*>>(java.lang.Boolean.TYPE, Integer.TYPE, Integer.TYPE, java.lang.Boolean.TYPE, kotlin.jvm.functions.Function1::class.java), Void.TYPE)
            return
        }
    }

    /**
     * No-op.
     */
    override fun updateLocalPosition(show: Boolean, x: Float, y: Float) {}

    /**
     * No-op: doodling is never enabled here.
     */
    override fun setDoodleEnabled(enabled: Boolean) {}

    /**
     * The reward animation is ignored in playback.
     */
    override fun showRewardAnimation(index: Int, userName: String, userAvatar: String) {
        if (PatchProxy.isSupport(arrayOf(index, userName, userAvatar), this, changeQuickRedirect, false, 21620, arrayOf<Class<*>>(Integer.TYPE, String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(index, userName, userAvatar), this, changeQuickRedirect, false, 21620, arrayOf<Class<*>>(Integer.TYPE, String::class.java, String::class.java), Void.TYPE)
            return
        }
    }

    /**
     * No-op.
     */
    override fun updateSize(current: Int, total: Int, animate: Boolean) {}

    /**
     * No-op.
     */
    override fun setLayoutMode(level: Int) {}

    /**
     * No-op.
     */
    override fun setRewardStarCount(state: Int) {}

    /**
     * No-op.
     */
    override fun setStimulusBoxCount(mode: Int) {}

    /**
     * This Int overload is separate from the Long updateProgress(position, duration) above and
     * does nothing.
     */
    override fun updateProgress(x: Int, y: Int, size: Int) {}

    // The reward stars are the 1v1 replay's; this replay shows none.
    override fun setRewardStarEnabled(enabled: Boolean) {
    }

    /**
     * After the ActivityAgent start trace, the focus change goes straight to the base class.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(arrayOf(hasFocus), this, changeQuickRedirect, false, 21653, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(hasFocus), this, changeQuickRedirect, false, 21653, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.classroom.multi.MultiClassRoomPlaybackActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

}
