/*
 * Plays a list of songs for one course level: it reads the starting position and level from the
 * launching intent, loads the song cards through a MajorExtSubCardListViewModel, and drives the
 * shared SongPlayManager for playback, volume and notification updates. Start-up runs parseIntent,
 * then init, which binds the player controls, the top controls and the card list; the first data
 * refresh plays the song at currentPos. Every track change goes through playSongAt, which checks
 * the index, sets the previous/next buttons, fills in the song details, starts playback and
 * updates the notification. currentPos is copied into SongPlayManager.trackIndex so the manager
 * always holds the current track.
 */
package com.ss.android.ex.majorextend.sub

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.dallaren.android.log.LogDelegator
import com.dallaren.android.threadpool.PrekScheduler
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.exo.kid.R
import com.ss.android.ex.GeckoManager
import com.ss.android.ex.majorextend.service.SongControlListener
import com.ss.android.ex.majorextend.service.SongMediaService
import com.ss.android.ex.majorextend.service.SongPlayManager
import com.ss.android.ex.majorextend.view.LyricView
import com.ss.android.ex.majorextend.view.MajorExtSubCardItemView
import com.ss.android.ex.monitor.slardar.classroom.event.SongTracker
import com.ss.android.ex.monitor.slardar.classroom.event.SongTracker.SongBaseParams
import com.ss.android.ex.monitor.slardar.classroom.event.VideoTracker
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.ex.ui.card.binder.CardBinder
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.visible
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.IMediaPlayer
import com.ss.android.ex.ui.player.view.MediaControlsLayout
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.ui.toast.ToastUtils
import com.ss.android.ex.ui.widget.ExLottieView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Button states carry playback state: ivController selected means paused, and ivPre or ivNext
 * selected means that direction may be used; playSongAt and the pause paths keep these flags in
 * step.
 */
class MajorExtSongSubActivity : BaseActivity() {
    private lateinit var mCardListViewModel: MajorExtSubCardListViewModel
    private var cardListDialog: SubCardDialog? = null
    var lexileDialog: LexileWindow? = null
    var controllerView: View? = null
    /**
     * song上报上下文
     */
    var monitorData: SongBaseParams? = null
    /**
     * Remembered so the timer dialog preselects the last choice the next time it opens.
     */
    var timerOption = TimeLimitOption.NO
    var timerDialog: SongTimerDialog? = null
    /**
     * Each ivPlayModel click moves it from LIST to SINGLE to ORDER and back to LIST; onCompletion
     * reads it to pick the next track.
     */
    var recycleMode = RecycleMode.RECYCLE_LIST
    private var serviceIntent: Intent? = null
    private lateinit var mLyricTextView: LyricView
    private var levelNo = 1
    private var levelType = 1
    /**
     * Stays -1 until parseIntent runs; after that it indexes into the view model's list.
     */
    var currentPos = -1
    private val mMainHandler = Handler()
    /**
     * Holds the one running sleep-timer countdown, so a new timer or the "no limit" choice can
     * cancel it first.
     */
    private var countDownDisposable: Disposable? = null
    //控制栏关闭后为false，期间不更新通知栏
    var playbackEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtSongSubActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_major_song_subpage)
        serviceIntent = Intent(this, SongMediaService::class.java)
        // Runs before init because loadCardList reads levelType, levelNo and currentPos, the last
        // one for the first page size.
        parseIntent()

        init()
        //加载动画资源
        findViewById<ExLottieView>(R.id.lottieCD).loadSdRes("CDplayer.json", "cd_player")
        GeckoManager.instance.reportDownload("cd_player")
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtSongSubActivity", "onCreate", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogDelegator.d("song", "MajorExSongSubActivity onDestroy")
        dismissCardList()
        cardListDialog?.dismiss()
        cardListDialog = null
        // Writes the position back to the shared manager so it outlives this activity; onNewIntent
        // reads it from there.
        SongPlayManager.trackIndex = currentPos
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtSongSubActivity", "onResume", true)
        super.onResume()

        //播放中才resume
        if (!findViewById<ImageView>(R.id.ivController).isSelected) {
            findViewById<ExLottieView>(R.id.lottieCD).playAnimation()
            SongPlayManager.resume()
        }
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtSongSubActivity", "onResume", false)
    }

    override fun onPause() {
        super.onPause()
        findViewById<ExLottieView>(R.id.lottieCD).pauseAnimation()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Takes the position from the manager rather than from the new intent's extras, and starts
        // no playback.
        currentPos = SongPlayManager.trackIndex
    }

    private fun parseIntent() {
        val intent = intent
        if (intent != null) {
            // Falls back to 0 when the extra is missing; this also sets the first page size, for
            // example position 4 gives a page of 5 items.
            currentPos = intent.getIntExtra("currentPos", 0)
            levelNo = intent.getIntExtra("levelNo", 1)
            levelType = intent.getIntExtra("levelType", 1)
            SongPlayManager.trackIndex = currentPos
            VideoTracker.setSeries(intent.getStringExtra("major_extend_list_series") ?: "")
            // Created only here; every tracker call uses monitorData?.apply, so reporting is
            // skipped while this is null.
            monitorData = SongBaseParams()
        }
        LogDelegator.d("MajorExSongSubActivity", "parseIntent mCurrentPos = $currentPos mLevelNo = $levelNo mLevelType= $levelType")
    }

    private fun init() {
        initPlayerControls()
        initTopControls()
        loadCardList()
        mLyricTextView = findViewById(R.id.lyricTextView)

        findViewById<View>(R.id.backBtn)?.setOnClickListener {
            // Full teardown in the order stop, release, stop the service, reset, before the
            // activity finishes.
            SongPlayManager.stop()
            SongPlayManager.release()
            SongPlayManager.stopSongService()
            SongPlayManager.reset()
            finish()
        }
    }

    private fun loadCardList() {
        // pageSize is currentPos + 1 so the first page always reaches the starting song; for
        // example currentPos 7 asks for 8 items.
        mCardListViewModel = MajorExtSubCardListViewModel(MajorExtSubCardListViewModel.CardType.TYPE_SONG, levelType, levelNo, "", object : MajorExtSubCardListViewModel.Listener {
            override fun onDataRefreshed(initData: List<CourseCardItem>) {
                cardListDialog = cardListDialog ?: createCardListDialog()
                // The dialog is shown fully transparent so that it is showing while playSongAt
                // runs, which makes playSongAt update its selection and title; it is then hidden,
                // and showCardList sets the alpha back to 1.
                cardListDialog?.setAlpha(0f)
                cardListDialog?.showAtBottom(currentPos, false)
                cardListDialog?.setItems(initData)

                VideoTracker.setEnterFrom("click_category_home")
                playSongAt(currentPos)
                cardListDialog?.hide()
            }

            override fun onDataAppended(moreData: List<CourseCardItem>) {
                // Appended pages raise the view model's itemCount, which widens the range
                // playSongAt accepts.
                cardListDialog?.addItems(moreData)
            }

            override fun onFailed() {
            }
        }, autoDisposable, pageSize = currentPos + 1)
        mCardListViewModel.setLevel()
    }

    private fun initTopControls() {
        findViewById<ImageView>(R.id.ivCountDown).setDebouncedClick {
            timerDialog = timerDialog ?: SongTimerDialog.create(this@MajorExtSongSubActivity) { selectedOption ->
                val time = when (selectedOption.model) {
                    TimeLimitOption.NO -> 0
                    TimeLimitOption.TEN -> 10
                    TimeLimitOption.TWENTY -> 20
                    TimeLimitOption.THIRTY -> 30
                    TimeLimitOption.SIXTY -> 60
                }

                // Zero minutes cancels any running countdown and hides the tip.
                if (time == 0) {
                    findViewById<TextView>(R.id.tvCountDownTip).invisible()
                    countDownDisposable?.apply {
                        if (!isDisposed) dispose()
                    }
                } else {
                    findViewById<TextView>(R.id.tvCountDownTip).visible()
                    findViewById<TextView>(R.id.tvCountDownTip).text = "${time}分钟"
                    // When the countdown reaches zero this pauses the song the same way as the
                    // pause branch of togglePlayPause, and reports playing = false to the
                    // notification.
                    startCountDown(time.toLong()) {
                        findViewById<TextView>(R.id.tvCountDownTip).invisible()
                        findViewById<ExLottieView>(R.id.lottieCD).pauseAnimation()
                        findViewById<ImageView>(R.id.ivController).isSelected = true
                        SongPlayManager.pause()
                        announceSong(mCardListViewModel.getItem(currentPos), false)
                    }
                }
                // Saved after the choice is handled so the next selectTimer call shows it as
                // selected.
                timerOption = selectedOption.model
                monitorData?.apply { SongTracker.reportSongTimingClosureOption(this, selectedOption.title) }
            }
            timerDialog?.selectTimer(timerOption)
            monitorData?.apply { SongTracker.reportSongTimingClosure(this) }
        }
        findViewById<ImageView>(R.id.ivPlayModel).setDebouncedClick {
            val toastText: String
            // The else branch covers RECYCLE_ORDER and any other value, which always leads back to
            // RECYCLE_LIST.
            when (recycleMode) {
                RecycleMode.RECYCLE_LIST -> {
                    toastText = resources.getString(R.string.recycle_single)
                    it.setBackgroundResource(R.drawable.ic_song_recycle_single)
                    recycleMode = RecycleMode.RECYCLE_SINGLE
                }
                RecycleMode.RECYCLE_SINGLE -> {
                    toastText = resources.getString(R.string.recycle_order)
                    it.setBackgroundResource(R.drawable.ic_song_recycle_order)
                    recycleMode = RecycleMode.RECYCLE_ORDER
                }
                else -> {
                    toastText = resources.getString(R.string.recycle_list)
                    it.setBackgroundResource(R.drawable.ic_song_recycle_list)
                    recycleMode = RecycleMode.RECYCLE_LIST
                }
            }
            // The toast shows the newly chosen mode, and the same text is sent as the tracking
            // value.
            ToastUtils.showShortText(this, toastText)
            monitorData?.apply { SongTracker.reportSongCirculation(this, toastText) }
        }
    }

    private fun initPlayerControls() {
        // These callbacks come from the bound media controls layout and go through the same
        // methods as the on-screen buttons.
        SongPlayManager.bindLayout(findViewById(R.id.mediaControlLayout),
                listener = object : SongControlListener {
                    override fun onPlay() {
                        togglePlayPause(findViewById(R.id.ivController))
                    }

                    override fun onClose() {
                        // Marks the song paused and clears playbackEnabled, so announceSong posts
                        // nothing until togglePlayPause starts the manager again.
                        controllerView?.isSelected = true
                        findViewById<ExLottieView>(R.id.lottieCD).pauseAnimation()
                        SongPlayManager.pause()
                        SongPlayManager.stopSongService()
                        playbackEnabled = false
                    }

                    override fun onNext() {
                        // Unlike next(), this does not check ivNext; a past-end index wraps in
                        // playSongAt, for example position 9 of 10 items goes to 10 and then to 0.
                        playSongAt(currentPos + 1)
                    }

                    override fun onPrevious() {
                        // Guards index 0 directly; playPrevious guards through ivPre, which
                        // playSongAt clears at index 0.
                        if (currentPos > 0)
                            playSongAt(currentPos - 1)
                    }
                })
        SongPlayManager.setPlayerEventListener(object : DefaultPlayerEventListener() {
            override fun onCompletion(mediaPlayer: IMediaPlayer) {
                super.onCompletion(mediaPlayer)
                // RECYCLE_SINGLE replays the same track. RECYCLE_ORDER advances only while ivNext
                // is selected and otherwise leaves the controller in the paused state. RECYCLE_LIST
                // jumps back to 0 when ivNext is invisible.
                when (recycleMode) {
                    RecycleMode.RECYCLE_SINGLE -> {
                        mediaPlayer.seekTo(0)
                        mediaPlayer.play()
                    }
                    RecycleMode.RECYCLE_ORDER -> {
                        // ivNext is cleared only on the last item or for a one-item list, so order
                        // mode stops at the end of the list and shows the paused state.
                        if (findViewById<ImageView>(R.id.ivNext).isSelected) {
                            playNextOnCompletion()
                        } else {
                            findViewById<ImageView>(R.id.ivController).isSelected = true
                        }
                    }
                    RecycleMode.RECYCLE_LIST -> {
                        if (findViewById<ImageView>(R.id.ivNext).visibility == View.INVISIBLE) {
                            playSongAt(0)
                        } else {
                            // A past-end index also wraps to 0 inside playSongAt, so list mode
                            // loops in both branches.
                            playNextOnCompletion()
                        }
                    }
                }
            }
        })
        // Called after the control and event listeners are registered.
        SongPlayManager.start()
        syncVolumeBar()
        controllerView = findViewById<ImageView>(R.id.ivController)
        findViewById<ImageView>(R.id.ivPre).setOnClickListener {
            playPrevious()
        }
        findViewById<ImageView>(R.id.ivNext).setOnClickListener {
            next()
        }
        findViewById<ImageView>(R.id.ivList).setOnClickListener {
            showCardList()
        }
        findViewById<ImageView>(R.id.ivController).setOnClickListener {
            togglePlayPause(findViewById(R.id.ivController))
        }

        findViewById<SeekBar>(R.id.sbVoice).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Shows the muted icon when progress is 0 or 1.
                findViewById<ImageView>(R.id.ivVoice).isSelected = progress <= 1
                findViewById<SeekBar>(R.id.sbVoice).progress = progress
                seekBar?.apply {
                    // Volume is the fraction of the bar's max; for example progress 30 of max 100
                    // gives 0.3.
                    SongPlayManager.setVolume(progress.toFloat() / max)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        findViewById<LinearLayout>(R.id.llLexile).setDebouncedClick {
            // Nothing opens if there is no item at currentPos; the lexile window is created once
            // and reused.
            mCardListViewModel.getItem(currentPos)?.apply {
                if (lexileDialog == null) {
                    lexileDialog = LexileWindow(this@MajorExtSongSubActivity)
                }
                lexileDialog?.setTitleAndContent(lexileTitle, lexileContent)
                lexileDialog?.showAnchored(findViewById(R.id.llLexile))
            }
        }
    }

    private fun syncVolumeBar() {
        val curVolume = SongPlayManager.getVolume()
        val maxVolume = SongPlayManager.getMaxVolume()
        // Integer arithmetic with the multiply first, which keeps precision; for example max 100,
        // volume 7 of 15 gives 700 / 15 = 46.
        val progress = findViewById<SeekBar>(R.id.sbVoice).max * curVolume / maxVolume
        findViewById<SeekBar>(R.id.sbVoice).progress = progress
        findViewById<ImageView>(R.id.ivVoice).isSelected = progress <= 0
        // Later system volume changes arrive here and go to onVolumeChanged, which also sets the
        // player volume.
        SongPlayManager.setVolumeChangedListener(object : VolumeController.OnVolumeChangedListener {
            override fun onVolumeChanged(curVolume: Int, maxVolume: Int) {
                this@MajorExtSongSubActivity.onVolumeChanged(curVolume, maxVolume)
            }
        })
    }

    /**
     * 播放&暂停
     */
    fun togglePlayPause(view: ImageView) {
        //关闭后重新启动播放
        if (!playbackEnabled) {
            SongPlayManager.start()
        }
        // Flipping the selected state decides the action: selected after the flip means pause,
        // unselected means resume.
        playbackEnabled = true
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            findViewById<ExLottieView>(R.id.lottieCD).pauseAnimation()
            SongPlayManager.pause()
        } else {
            findViewById<ExLottieView>(R.id.lottieCD).playAnimation()
            SongPlayManager.resume()
        }
        // Tells the notification it is playing only when the controller is not paused.
        announceSong(mCardListViewModel.getItem(currentPos), !view.isSelected)
    }

    /**
     * 播放上一首
     */
    fun playPrevious() {
        // ivPre selected works as an enabled flag, set by playSongAt.
        if (!findViewById<ImageView>(R.id.ivPre).isSelected) return
        VideoTracker.setEnterFrom("click_before")
        playSongAt(currentPos - 1)
    }

    /**
     * 播放下一首
     */
    fun next() {
        if (!findViewById<ImageView>(R.id.ivNext).isSelected) return
        VideoTracker.setEnterFrom("click_next")
        playSongAt(currentPos + 1)
    }

    /**
     * 自动播放下一首
     */
    fun playNextOnCompletion() {
        // Records "auto" as the entry source before advancing; playSongAt wraps past the end.
        VideoTracker.setEnterFrom("auto")
        playSongAt(currentPos + 1)
    }

    /**
     * 播放指定位置的歌曲
     */
    fun playSongAt(index: Int) {
        // Any index out of range, negative or at least itemCount, goes to 0 instead of the nearest
        // end; for example -1 gives 0, and index 5 of 5 items gives 0.
        currentPos = if (index in 0 until mCardListViewModel.itemCount) index else 0
        SongPlayManager.trackIndex = currentPos
        // With one item or none both buttons are off; on the first item only next is on; on the
        // last item only previous is on; otherwise both are on.
        if (mCardListViewModel.itemCount <= 1) {
            findViewById<ImageView>(R.id.ivPre).isSelected = false
            findViewById<ImageView>(R.id.ivNext).isSelected = false
        } else if (currentPos == 0) {
            findViewById<ImageView>(R.id.ivPre).isSelected = false
            findViewById<ImageView>(R.id.ivNext).isSelected = true
        } else if (currentPos == mCardListViewModel.itemCount - 1) {
            findViewById<ImageView>(R.id.ivNext).isSelected = false
            findViewById<ImageView>(R.id.ivPre).isSelected = true
        } else {
            findViewById<ImageView>(R.id.ivNext).isSelected = true
            findViewById<ImageView>(R.id.ivPre).isSelected = true
        }
        val item = mCardListViewModel.getItem(currentPos)
        // If getItem returns null, nothing is bound, played or announced, but the position and
        // button states are still updated.
        item?.also {
            bindSongInfo(it)
            SongPlayManager.play(it.mediaId)
            announceSong(it, true)
            findViewById<ExLottieView>(R.id.lottieCD).playAnimation()
        }
        cardListDialog?.apply {
            // The dialog is refreshed only while it is showing; a hidden dialog keeps its old
            // selection until it is shown again.
            if (isShowing) {
                updateSelection(currentPos)
                item?.apply { setTitleByData(this) }
            }
        }
    }

    /**
     * 更新通知栏
     */
    fun announceSong(data: CourseCardItem?, playing: Boolean) {
        // Skipped when there is no item, or after onClose has turned notification updates off.
        data ?: return
        if (!playbackEnabled) return
        SongNotificationManager.instance.updateNotification(this, playing, data.coverUrl, data.title)
    }

    private fun bindSongInfo(data: CourseCardItem) {
        // A newly bound song always starts in the not-paused state.
        findViewById<ImageView>(R.id.ivController).isSelected = false
        if (data.vocabulary == 0) {
            // Hidden with invisible, so it keeps its space, while the style label below uses gone.
            findViewById<TextView>(R.id.tvVocabulary).invisible()
        } else {
            findViewById<TextView>(R.id.tvVocabulary).visible()
            findViewById<TextView>(R.id.tvVocabulary)?.text =
                    String.format(Locale.CHINA, getString(R.string.subpage_vocabulary), data.vocabulary)
        }

        if (data.styleCnName.isEmpty()) {
            findViewById<TextView>(R.id.tvStyle).gone()
        } else {
            findViewById<TextView>(R.id.tvStyle).visible()
            findViewById<TextView>(R.id.tvStyle)?.text = data.styleCnName
        }

        if (data.lexile.isEmpty()) {
            findViewById<LinearLayout>(R.id.llLexile).invisible()
        } else {
            findViewById<LinearLayout>(R.id.llLexile).visible()
            findViewById<TextView>(R.id.tvLsValue)?.text =
                    String.format(Locale.CHINA, getString(R.string.subpage_LanSi), data.lexile)
        }
        findViewById<TextView>(R.id.tvSongTitle).text = data.title
        mLyricTextView.updateText(data.lyricWords)
        VideoTracker.trackVideoPlay(data.courseExtStruct, "song", LevelLabels.formatShortLabel(data.levelType, data.levelNo))
        //歌曲上报
        monitorData?.apply {
            // Inside run, values are read from the song item, such as its levelType and levelNo,
            // not the activity's fields.
            data.run {
                group_id = courseExtStruct.extId
                // The English name is URL-encoded as UTF-8 before it is reported.
                name = URLEncoder.encode(courseExtStruct.enName, "UTF-8")
                level = LevelLabels.formatShortLabel(levelType, levelNo)
                unit = courseExtStruct.unitNo
                series = VideoTracker.getSeries()
            }
        }
    }

    fun showCardList() {
        cardListDialog = cardListDialog ?: createCardListDialog()
        cardListDialog?.apply {
            setAlpha(1f)
            // Sets the alpha back to 1 because the first load left the dialog fully transparent.
            showAtBottom(currentPos)
            onCardListShown()
        }
    }

    fun dismissCardList() {
        cardListDialog?.apply { hideWithAnimation() }
        // The media controls and progress view are always shown again, whether or not a dialog
        // exists.
        showMediaControls()
    }

    private fun onCardListShown() {

    }

    private fun showMediaControls() {
        findViewById<MediaControlsLayout>(R.id.mediaControlLayout).visible()
        findViewById<View>(R.id.progressController).visible()
    }

    fun startCountDown(total: Long, callBack: (() -> Unit)?) {
        countDownDisposable?.apply {
            if (!isDisposed) dispose()
        }
        // interval emits 0, 1, 2… once a minute starting at once; take(total + 1) and total - it
        // count down. For example total 10 shows 10 at once and reaches 0 after 10 minutes, then
        // runs the callback. The subscription ends at ON_DESTROY.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.MINUTES).take(total + 1)
                .map { total - it }
                .subscribeOn(PrekScheduler.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Long>(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    findViewById<TextView>(R.id.tvCountDownTip)?.text = "$it 分钟 "
                    if (it == 0L) {
                        callBack?.invoke()
                    }
                }
    }

    // 音量调节
    fun onVolumeChanged(curVolume: Int, maxVolume: Int) {
        // Same integer mapping as syncVolumeBar; called from the manager's volume listener.
        val progress = findViewById<SeekBar>(R.id.sbVoice).max * curVolume / maxVolume
        findViewById<SeekBar>(R.id.sbVoice).progress = progress
        findViewById<ImageView>(R.id.ivVoice).isSelected = progress <= 0
        // Player volume uses the raw ratio; for example 7 of 15 gives about 0.47.
        SongPlayManager.setVolume(curVolume.toFloat() / maxVolume)
        Log.e("kqd", "Volume change curVolume $curVolume maxVolume $maxVolume")
    }

    fun createCardListDialog(): SubCardDialog {
        val dialog = SubCardDialog(this, R.style.ExDialogFull_NoDim)
        dialog.apply {
            setCanceledOnTouchOutside(true)
            setCanceledOnTouchOutside(false)
        }
        // The dialog title is built once from the item at creation time; later titles come from
        // setTitleByData in playSongAt.
        val currentItem = mCardListViewModel.getItem(currentPos)
        val cardBinder = object : CardBinder<CourseCardItem>() {
            override fun bindHolder(holder: ExCardItemViewHolder, data: CourseCardItem, position: Int) {
                val cardItemView = holder.findCachedView(R.id.cardItemView) as MajorExtSubCardItemView
                cardItemView.apply {
                    data.apply {
                        // Highlights the card whose position matches currentPos at the moment it
                        // is bound.
                        bindData(coverUrl, title, levelType, levelNo, position == currentPos,
                                false)
                    }
                }
            }

            override fun bindItemView(data: CourseCardItem, position: Int, view: View) {
                //记录进入来源
                VideoTracker.setEnterFrom("click_bottom_list")
                // Tapping a card plays that position after recording the entry source.
                playSongAt(position)
            }
        }
        dialog.showSubpageCards(cardBinder, mCardListViewModel,
                title = "${currentItem?.levelText} - Unit${currentItem?.unitNo} 专辑") {
            // The dialog's close callback hides it and shows the media controls again.
            dismissCardList()
        }
        return dialog
    }

    companion object {}

    override fun onStart() {
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtSongSubActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtSongSubActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtSongSubActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
