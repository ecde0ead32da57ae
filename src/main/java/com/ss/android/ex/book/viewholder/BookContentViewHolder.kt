/*
 * Shows one picture-book content page inside a PageFlipView and runs its reading and dubbing
 * controls. bindData picks the background-image and text nodes out of the page and loads the
 * image. onPageSelected resets the dub model, re-attaches the LiveData observers, binds the page
 * label and, unless mode is 0, shows either the read-audio or the dub-audio panel. The dub panel's
 * callbacks drive evaluation in BookDubViewModel, whose results come back through recordObserver
 * as a record start, an automatic retry or a star animation. canRecord, cleared while audio is
 * recorded or evaluated, also blocks page turns through canTurn, and every delayed action goes
 * through handler so onPageHidden and setCurrentPage can drop them together.
 */
package com.ss.android.ex.book.viewholder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info.StudentPicbookV3Info
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.book.BookPageDetailActivity
import com.ss.android.ex.book.bookpager.PageFlipView
import com.ss.android.ex.book.bookpager.PageViewHolder
import com.ss.android.ex.book.model.BookDubDataModel
import com.ss.android.ex.book.model.BookDubViewModel
import com.ss.android.ex.book.model.BookElement
import com.ss.android.ex.book.model.BookPage
import com.ss.android.ex.book.model.BookPageDetailViewModel
import com.ss.android.ex.book.model.PageResource
import com.ss.android.ex.book.model.Status
import com.ss.android.ex.book.view.FeaturesView
import com.ss.android.ex.book.view.ReadAudioView
import com.ss.android.ex.media.audio.VideoUploadHandler
import com.ss.android.ex.media.audio.view.DubAudioView
import com.ss.android.ex.media.audio.view.SpeakAudioListener
import com.ss.android.ex.monitor.activity.AppStateListener
import com.ss.android.ex.monitor.activity.AppStateNotifier
import com.ss.android.ex.monitor.event.EvaluationEventHelper
import com.ss.android.ex.monitor.event.VoiceEvaluationEventHelper
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.ss.android.ex.monitor.slardar.classroom.event.BookEventReporter
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.image.preloadNetImageScaled
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.exo.kid.R

/**
 * The holder is typed on Any, but bindData casts the data to a Pair of book info and page, so any
 * other data type throws there.
 */
class BookContentViewHolder(val bookView: PageFlipView, parent: ViewGroup) :
    PageViewHolder<Any>(parent), View.OnClickListener, SpeakAudioListener {


    /**
     * Set from elapsedRealtime in onAudioError only when not already recording, then handed to
     * finishEvaluation in onUrlReady; stays 0 if onAudioError never ran.
     */
    var recordStartTime: Long = 0

    private var bgImageNode: BookElement? = null
    private var textNode: BookElement? = null
    private var picbookInfo: StudentPicbookV3Info? = null
    /**
     * Set by both bindData and onPageSelected; used as the key into the shared pageTexts and
     * pageStatus maps and in every event report.
     */
    private var position: Int = 0
    /**
     * Returned by canTurn, so false blocks page turns; cleared when audio starts or completes, set
     * again after onUrlReady, a score failure or a "lessThan1min" error.
     */
    private var canRecord = true
    /**
     * Makes the features intro on page 1 run once per holder.
     */
    private var introPending: Boolean = true

    private val tryAgainAnim: LottieAnimationView
    private val readAudioView: ReadAudioView
    private val readAudioContainer: ViewGroup
    private val dubAudioView: DubAudioView
    private val dubAudioContainer: ViewGroup
    private val featuresView: FeaturesView
    private val featuresContainer: ViewGroup
    private val starAnim: LottieAnimationView
    private val contentImage: ImageView
    private val notNeedDubView: TextView

    /**
     * Handler() with no looper binds to the creating thread's looper;
     * removeCallbacksAndMessages(null) on it cancels the auto-advance, retry and intro posts at
     * once.
     */
    private val handler = Handler()
    /**
     * Allows one automatic retry per page selection for a score under 20; restored in
     * onPageSelected.
     */
    private var needTryAgain = true

    private var bookPageDetailViewModel: BookPageDetailViewModel? = null
    private var dubViewModel: BookDubViewModel? = null

    private var audioStopListener:AppStateListener? = null


    /**
     * The layout is inflated without attaching to parent, and all three custom views are built in
     * code and added to their containers; the context casts require the holder to live in a
     * BookPageDetailActivity.
     */
    init {
        val contentView = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_book_content_view,
            parent,
            false
        )

        setItemView(contentView)

        tryAgainAnim = itemView.findViewById(R.id.animBookTryAgain)

        readAudioView = ReadAudioView(this)
        readAudioContainer = itemView.findViewById(R.id.vReadAudioView)
        readAudioContainer.addView(readAudioView)

        dubAudioView = DubAudioView(this, parent.context as BookPageDetailActivity, 40000)
              .apply {
                  evaType = 1
              }
        dubAudioContainer = itemView.findViewById(R.id.vDubAudioView)
        dubAudioContainer.addView(dubAudioView)

        featuresView = FeaturesView(this)
        featuresContainer = itemView.findViewById(R.id.vFeaturesView)
        featuresContainer.addView(featuresView)

        starAnim = itemView.findViewById(R.id.starLottieView)
        contentImage = itemView.findViewById(R.id.ivContentImage)
        contentImage.setOnClickListener(this)

        notNeedDubView = itemView.findViewById(R.id.tvNotNeedDub)

        // Both view models are scoped to the activity, so every page holder shares the same
        // instances and their maps keyed by page position.
        bookPageDetailViewModel = ViewModelProviders.of(itemView.context as BookPageDetailActivity)
            .get(BookPageDetailViewModel::class.java)
        dubViewModel = ViewModelProviders.of(itemView.context as BookPageDetailActivity)
            .get(BookDubViewModel::class.java)

        // Stops voice playback in both audio views whenever the app moves to foreground or
        // background; the listener is removed again in onDestroy.
        audioStopListener = object : AppStateListener {
            override fun onForeground() {
                readAudioView.stopVoiceAudio()
                dubAudioView.stopVoiceAudio()
            }

            override fun onBackground() {
                readAudioView.stopVoiceAudio()
                dubAudioView.stopVoiceAudio()
            }

        }

        audioStopListener?.let {
            AppStateNotifier.addListener(it)
        }
    }

    override fun onAudioReset() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivContentImage -> {
                // Alpha 0 serves as the hidden flag: a tap on the image animates the features
                // panel in, a second tap hides it at once and resets it.
                if (featuresContainer.alpha == 0f) {
                    animateFeaturesIn()
                } else {
                    featuresContainer.alpha = 0f
                    featuresView.resetView()
                }
            }
        }
    }

    override fun bindData(position: Int, data: Any?) {
        super.bindData(position, data)
        this.position = position
        picbookInfo = (data as Pair<*, *>).first as StudentPicbookV3Info?

        val bookPage = (data.second as BookPage?)
        // If several nodes share a type, the last one wins. Nodes are cleared on every binding.
        bgImageNode = null
        textNode = null
        bookPage?.data?.nodes?.forEach {
            when (it.elementType) {
                "bgImg" -> bgImageNode = it
                "text" -> textNode = it
            }
        }

        //加载背景
        preloadNetImageScaled(contentImage, bgImageNode?.image?.url)
    }

    /**
     * TRANSLATION_Y is given a single value, so it animates from the current translation to 0 over
     * 300 ms, while alpha fades in between 180 ms and 300 ms, ending together with the slide.
     */
    private fun animateFeaturesIn() {
        featuresContainer.alpha = 0f
        val animY = ObjectAnimator.ofFloat(
            featuresContainer,
            View.TRANSLATION_Y,
            0f
        ).apply {
            interpolator = CubicBezierInterpolator(0.32f, 0.94f, 0.6f, 0.1f)
            duration = 300
        }
        val animAlpha = ObjectAnimator.ofFloat(
            featuresContainer,
            View.ALPHA,
            0f,
            1f
        ).apply {
            startDelay = 180
            duration = 120
        }
        AnimatorSet().apply {
            playTogether(animY, animAlpha)
        }.start()
    }

    /**
     * Mode 1 shows the read panel when the background image has an audio vid, otherwise may
     * auto-advance. Mode 2 shows the dub panel only when the page has both text and an audio vid,
     * passing this position's saved text and restoring its saved star score. Other modes change
     * nothing here.
     */
    private fun refreshPageState() {
        when (bookPageDetailViewModel?.mode) {
            1 -> {
                dubAudioContainer.visibility = View.GONE
                notNeedDubView.visibility = View.GONE
                bgImageNode?.audio?.vid?.let {
                    readAudioContainer.visibility = View.VISIBLE
                    readAudioView.onPageChanged(it)
                } ?: run {
                    // takeIf passes only when autoPlay is true; null or false skip the 2000 ms
                    // auto-advance.
                    bookPageDetailViewModel?.autoPlay?.takeIf { autoPlay -> autoPlay }?.let {
                        handler.postDelayed({
                            autoNextPage()
                        }, 2000)
                    }
                }
            }
            2 -> {
                readAudioContainer.visibility = View.GONE
                if (textNode?.innerText != null && bgImageNode?.audio?.vid != null) {
                    notNeedDubView.visibility = View.GONE
                    dubAudioContainer.visibility = View.VISIBLE
                    bgImageNode?.audio?.vid?.let {
                        dubAudioView.onPageChanged(it,
                            bookPageDetailViewModel?.pageTexts?.get(position))

                        bookPageDetailViewModel?.pageStatus?.get(position)?.let { score ->
                            dubAudioView.setPageScore(score)
                        }
                    }
                    // Returning here skips the no-dub fallback below.
                    return
                }
                dubAudioContainer.visibility = View.GONE
                notNeedDubView.visibility = View.VISIBLE
                // Without a dubbable text and audio, the page's entry in pageTexts is stored as an
                // empty string.
                bookPageDetailViewModel?.pageTexts?.put(position, "")
            }
        }
    }

    /**
     * recordObserver is removed before being observed again, so repeated selections do not stack
     * it; speedObserver is observed again with the same owner, which LiveData accepts without
     * adding a second registration.
     */
    private fun observeViewModels() {
        dubViewModel?.reset()

        dubViewModel?.resultLiveData?.removeObserver(recordObserver)
        featuresView.removeObserver()

        dubViewModel?.resultLiveData?.observe(
            itemView.context as BookPageDetailActivity,
            recordObserver
        )
        bookPageDetailViewModel?.ratingLiveData?.observe(
            itemView.context as BookPageDetailActivity,
            speedObserver
        )
        featuresView.addObserver()
    }

    /**
     * Only mode 1 with autoPlay true advances. Position 0 and a position equal to the page count
     * are skipped: with 12 pages, positions 1 to 11 flip after 500 ms and 12 stops. If the page
     * count is unknown, only position 0 blocks.
     */
    fun autoNextPage() {

        if (bookPageDetailViewModel?.mode != 1
            || bookPageDetailViewModel?.autoPlay != true
        ) return

        if (position == 0 || position == bookPageDetailViewModel?.detailLiveData?.value?.data?.second?.pages?.size) return

        //向后翻页
        handler.postDelayed({
            bookView.nextPage()
        }, 500)

    }

    /**
     * Every emission clears isInitScoreIng. On SUCCESS, a non-null first value starts recording
     * with it; otherwise a result arriving while still recording is ignored. A score under 20
     * triggers one retry; e.g. 15 then 15 again gives a retry, then the star animation.
     */
    private val recordObserver = Observer<PageResource<Pair<String?, BookDubDataModel>>?> {
        dubAudioView.isInitScoreIng = false
        when (it?.status) {
            Status.SUCCESS -> {
                it.data?.first?.let {
                    dubAudioView.startRecord(it)
                    return@Observer
                }

                if (dubAudioView.isRecording) return@Observer

                it.data?.second?.let {
                    if (it.score < 20 && needTryAgain) {
                        needTryAgain = false
                        tryAgainAnim.playAnimation()

                        dubAudioView.updatePlayBackView(false)

                        SoundPlayer.playSound(26)
                        // After 1500 ms the record area is clicked again, so the retry begins
                        // without input. This post is made on handler, so onPageHidden's
                        // removeCallbacksAndMessages cancels it.
                        handler.postDelayed({
                            dubAudioView.clickRecordArea()
                        }, 1500)

                        return@Observer
                    }
                    showStarAnimation(it.star)
                }
            }
            Status.ERROR -> {
                // equals on a nullable message is false for null, so a missing message falls
                // through to showScoreFailed.
                if (it.message.equals("lessThan1min")) {
                    canRecord = true
                    return@Observer
                }
                showScoreFailed()
            }
            else -> {

            }
        }

    }

    /**
     * Applies the rating value from the page view model as the playback speed of both audio views.
     */
    private val speedObserver = Observer<PageResource<Float>?> {
        when (it?.status) {
            Status.SUCCESS -> {
                it.data?.let { speakRate ->
                    readAudioView.setSpeed(speakRate)
                    dubAudioView.setSpeed(speakRate)
                }
            }
            else -> {
            }
        }
    }

    private fun removeObserver() {

    }

    /**
     * Hides the features panel without animation and resets its content.
     */
    override fun onReset() {
        featuresContainer.alpha = 0f
        featuresView.resetView()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Restored on every selection so each visit to the page gets one automatic retry.
        this.needTryAgain = true
        this.position = position

        dubViewModel?.reset()
        observeViewModels()

        // On page 1 the panel slides in once, and 2000 ms later performClick runs onClick, which
        // hides it again because its alpha is then no longer 0.
        if (position == 1 && introPending) {
            animateFeaturesIn()
            introPending = false
            handler.postDelayed({
                contentImage.performClick()
            }, 2000)
        }

        // Label is position over page count, e.g. "3/12"; with no loaded detail it reads "3/null".
        featuresView.bindData(
            "$position/${bookPageDetailViewModel?.detailLiveData?.value?.data?.second?.pages?.size}",
            picbookInfo
        )

        // Mode 0 leaves both audio panels as they were.
        if (bookPageDetailViewModel?.mode != 0) {
            refreshPageState()
        }

    }

    /**
     * Cancels every pending post from this handler, including auto-advance, the retry click and
     * the intro hide, then clears both audio views' voice URLs.
     */
    override fun onPageHidden(position: Int) {
        super.onPageHidden(position)
        handler.removeCallbacksAndMessages(null)
        removeObserver()

        dubAudioView.clearVoiceUrl()
        readAudioView.clearVoiceUrl()
    }

    /**
     * Jumping to position 0 resets the rating to 1.0f; pending posts are dropped after the jump so
     * none fire on the new page.
     */
    fun setCurrentPage(position: Int) {
        if (position == 0) {
            bookPageDetailViewModel?.setRating(1.0f)
        }
        bookView.setCurrentItem(position, false)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The direction is ignored; turns are blocked in both directions while canRecord is false.
     */
    override fun canTurn(dir: Int): Boolean {
        return canRecord
    }

    /**
     * 组件回调
     */
    override fun onUploadFiled(
        fileName: String?,
        success: Boolean,
        failResult: VideoUploadHandler.UploadFailResult
    ) {
        // Reports the upload outcome with the file name, then logs an evaluation error whose tip
        // falls back to errorType, tagged with the dub model's session id.
        EventReporter.reportEvent(SceneRegistry.CoreScene.PICTURE_BOOKRECORD_UPLOAD,
            "Reaction",
            success,
            fileName)

        with(failResult) {
         EvaluationEventHelper.logDevEvaluationError(errorResult?.errNo, errorResult?.errTips ?: errorType,
             null,
             1,
             dubViewModel?.evaluationState?.sessionId)
        }
    }

    override fun onAudioStarted() {
        // Starting audio blocks page turns until a result, score failure or short-recording error
        // re-enables them.
        canRecord = false
        BookEventReporter.reportRecordButton("record",
            position,
            bookPageDetailViewModel?.levelText,
            picbookInfo?.picbookId)
    }

    override fun onAudioPaused() {
        BookEventReporter.reportRecordButton("finish",
            position,
            bookPageDetailViewModel?.levelText,
            picbookInfo?.picbookId)
    }

    override fun onAudioStopped() {
        BookEventReporter.reportPlayBack(position,
            bookPageDetailViewModel?.levelText,
            picbookInfo?.picbookId)
    }


    /**
     * 开始评测当前页文本
     */
    override fun onAudioCompleted() {
        // Evaluation is started with the text node's id and text and the book id, which defaults
        // to 0; without a text node nothing is started but canRecord stays false.
        canRecord = false
        textNode?.let {
            dubViewModel?.initEvaluation(
                picbookInfo?.picbookId ?: 0,
                it.id,
                it.innerText
            )
        }
    }

    override fun onBufferPull(data: String) {
        // 不可见不进行识别
        if (itemView.visibility != View.VISIBLE) return
        // Forwards each recorded buffer to the dub view model for evaluation.
        dubViewModel?.onBufferPull(data)
    }

    override fun onAudioError() {
        // 认为该事件属于开始录制
        if (dubAudioView.isRecording) return

        // Marks the evaluation start time later sent with finishEvaluation.
        recordStartTime = SystemClock.elapsedRealtime()

        VoiceEvaluationEventHelper.logDevAudioEvaluationBegin(null,
            1,
            null,
            null,
            null,
            picbookInfo?.picbookId?.toString() ?: "",
            null,
            null,
            textNode?.innerText ?: "",
            textNode?.id ?: "",
            AppUtil.getUid())

    }

    /**
     * 最终结果会在这里回调
     */
    override fun onUrlReady(url: String?) {
        // 不可见不进行识别
        if (itemView.visibility != View.VISIBLE) return

        dubViewModel?.finishEvaluation(
            url,
            recordStartTime
        )

        // Stores the recording URL, or an empty string for null, as this page's entry, then
        // re-enables page turns.
        bookPageDetailViewModel?.pageTexts?.put(position, url ?: "")
        canRecord = true
    }

    fun showScoreFailed() {
        ToastUtils.showToastResInContext(itemView.context,
            R.string.books_record_score_downfail)
        // Re-enables page turns so the user is not stuck on the page after a failed score.
        canRecord = true
    }

    /**
     * Saves the star in pageStatus so refreshPageState can restore it on a later visit. Stars 1 to
     * 3 pick their animation, assets and sound; other values keep the previous composition but
     * still play it.
     */
    fun showStarAnimation(star: Int) {

        bookPageDetailViewModel?.pageStatus?.put(position, star)

        when (star) {
            1 -> {
                starAnim.setAnimation(R.raw.onestar)
                starAnim.imageAssetsFolder = "onestar.images"
                SoundPlayer.playSound(12)
            }
            2 -> {
                starAnim.setAnimation(R.raw.twostar)
                starAnim.imageAssetsFolder = "twostar.images"
                SoundPlayer.playSound(13)
            }
            3 -> {
                starAnim.setAnimation(R.raw.threestar)
                starAnim.imageAssetsFolder = "threestar.images"
                SoundPlayer.playSound(14)
            }
        }

        // On end the listener hides the view, removes every listener so later calls do not stack
        // them, and only then shows the score in the dub panel.
        starAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                starAnim.visibility = View.INVISIBLE
                starAnim.removeAllAnimatorListeners()

                dubAudioView.setPageScore(star)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                starAnim.visibility = View.VISIBLE
            }
        })

        starAnim.visibility = View.VISIBLE
        starAnim.playAnimation()

        // Reports position, star, page tag, level text and book id as one list.
        BookEventReporter.reportRecordScore(
            arrayListOf(
                position,
                star,
                "record_page",
                bookPageDetailViewModel?.levelText,
                picbookInfo?.picbookId
            ) as ArrayList<Any>
        )
    }

    /**
     * Unregisters the app-state listener so it no longer stops this holder's audio, then releases
     * both audio views.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioStopListener?.let {
            AppStateNotifier.removeListener(it)
        }
        release()
    }

    fun release() {
        dubAudioView.release()
        readAudioView.release()
    }

}
