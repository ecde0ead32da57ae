/*
 * Plays course videos one at a time, with a card strip below the player that shows the same list
 * and highlights the item that is playing. Intent extras supply the starting position, level and
 * video type. `init` then builds the view model, whose listener feeds the card controller, and
 * wires up the card list and the player. The first refresh, tapping a card and the end of playback
 * all go through `selectItem`, which clamps the position, stores it in `currentPos`, fills the
 * info labels, starts playback and moves the highlight. `currentPos` is the shared state read by
 * the card binder, the lexile button and the playing callback.
 */
package com.ss.android.ex.majorextend.sub

import android.os.Bundle
import android.view.View
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.majorextend.view.MajorExtSubCardItemView
import com.ss.android.ex.monitor.slardar.classroom.event.LockReporter
import com.ss.android.ex.monitor.slardar.classroom.event.LockReporter.LockType
import com.ss.android.ex.monitor.slardar.classroom.event.LockReporter.WindowType
import com.ss.android.ex.monitor.slardar.classroom.event.VideoTracker
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.ex.ui.card.ExCardLayout
import com.ss.android.ex.ui.card.binder.CardBinder
import com.ss.android.ex.ui.card.binder.CardCallback
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.player.getTranslationYBottomAnim
import com.ss.android.ex.ui.player.getTranslationYTopAnim
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.ui.video.CommonVideoPlayer
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.activity_video_subpage.*
import java.util.Locale

/**
 * 专项训练-视频二级页
 */
class MajorExtVideoSubActivity : BaseActivity() {
    private lateinit var mCardListViewModel: MajorExtSubCardListViewModel
    private var lexilePopup: LexileWindow? = null         // 蓝思弹窗
    private var cardAdapter: SubCardController? = null
    private var videoType: String? = null
    /**
     * Stays -1 only when there is no intent; `selectItem` turns any negative position into 0.
     */
    private var currentPos = -1
    private var levelType = 1
    private var levelNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtVideoSubActivity", "onCreate", true)
        isSlideable = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_subpage)

        // Must run before `init`, because the view model is built from `levelType`, `levelNo`,
        // `videoType` and a page size derived from `currentPos`.
        readIntentArguments()
        init()
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtVideoSubActivity", "onCreate", false)
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtVideoSubActivity", "onResume", true)
        super.onResume()
        videoPlayer.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtVideoSubActivity", "onResume", false)
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onPause()
    }

    override fun onDestroy() {
        // The player is released before the base class tears down the activity.
        videoPlayer.onDestroy()
        super.onDestroy()
    }

    private fun readIntentArguments() {
        val intent = intent ?: return
        
        // Defaults to 0 when the extra is absent, so playback starts at the first item.
        currentPos = intent.getIntExtra(ARG_CURRENT_POSITION, 0)
        levelNo = intent.getIntExtra("levelNo", 1)
        levelType = intent.getIntExtra("levelType", 1)

        videoType = intent.getStringExtra(ARG_VIDEO_TYPE)
        if (videoType.isNullOrEmpty()) {
            ExLog.w(TAG, "no argument: $ARG_VIDEO_TYPE")
            finish()
            return
        }

        // A missing series becomes an empty string, so `VideoTracker.setSeries` always receives a
        // non-null value.
        var series = intent.getStringExtra(ARG_SERIES)
        if (series == null) {
            series = ""
        }
        VideoTracker.setSeries(series)
    }

    private fun init() {
        // `pageSize` is `currentPos + 1` so that the first page reaches the starting item: for
        // `currentPos` 7 it asks for 8 items (positions 0 to 7), and `selectItem(7)` then finds a
        // real item instead of clamping to 0.
        mCardListViewModel = MajorExtSubCardListViewModel(MajorExtSubCardListViewModel.CardType.TYPE_VIDEO,
            levelType, levelNo, videoType, object : MajorExtSubCardListViewModel.Listener {
                
                // The whole list is replaced and then the stored position is selected. The
                // enter-from source is set just before each `selectItem` call, so it is in place
                // when `bindVideoInfo` reports the play.
                override fun onDataRefreshed(initData: List<CourseCardItem>) {
                    cardAdapter?.replaceDataList(initData)

                    // 选中当前位置的视频
                    VideoTracker.setEnterFrom("click_category_home")
                    selectItem(currentPos)
                }

                // Later pages only extend the card list and leave the current selection unchanged.
                override fun onDataAppended(moreData: List<CourseCardItem>) {
                    cardAdapter?.appendDataList(moreData)
                }

                // Failures are ignored, so the card list keeps whatever it showed before.
                override fun onFailed() {
                }
            }, autoDisposable,
            pageSize = currentPos + 1)

        findViewById<View>(R.id.backBtn).setOnClickListener {
            finish()
        }

        setupCardList()
        initVideoViews()
    }

    private fun initVideoViews() {
        // 需要放在 setContentView 之后
        videoPlayer.initVideoViews()

        videoPlayer.setLockListener(LockListener())

        videoPlayer.
        setScreenStateListener(object : CommonVideoPlayer.ScreenStateChangeListener {
            // Entering or leaving full screen slides the back button and subtitle with the top
            // animation and the card list with the bottom one. Each view is null-checked before
            // its animation starts.
            override fun onFullScreenChanged(full: Boolean) {
                var animation = backBtn?.getTranslationYTopAnim(full)
                animation?.start()

                animation = subTitle?.getTranslationYTopAnim(full)
                animation?.start()

                animation = cartoonCardListLayout?.getTranslationYBottomAnim(full)
                animation?.start()
            }
        })

        videoPlayer.mPlayerListener = (object : CommonVideoPlayer.PlayerListener {
            override fun onBuffering(time: Float) {
            }

            // Each progress tick goes to the tracker under the "cartoon" type, together with a
            // formatter that turns a level type and number into a short label.
            override fun onProgress(time: Float) {
                VideoTracker.trackVideoOver("cartoon",
                    time, { type: Int, no: Int -> LevelLabels.formatShortLabel(type, no) })
            }

            // Auto-advance: when a video ends, the next position is selected, wrapping to the
            // start after the last item.
            override fun onComplete() {
                playNextVideo()
            }

            // Reads the item at `currentPos` when playback starts. The result is null when the
            // list does not hold that position.
            override fun onPlaying() {
                val item = mCardListViewModel.getItem(currentPos)
                VideoTracker.setCurrentCourse(item?.courseExtStruct)
            }

        })
    }

    private fun setupCardList() {
        val exCardLayout = findViewById<ExCardLayout<CourseCardItem>>(R.id.cartoonCardListLayout)
        cardAdapter = SubCardController(this, exCardLayout)

        val callback = object : CardCallback {
            // Refresh delegates to `setLevel` and load-more to `loadMore`. Their results return
            // through the view-model listener set in `init`.
            override fun onRefresh() {
                mCardListViewModel.setLevel()
            }

            override fun onLoadMore() {
                mCardListViewModel.loadMore()
            }
        }

        val binder = object : CardBinder<CourseCardItem>() {
            // Marks the source as the bottom list and makes this position the playing one.
            override fun bindItemView(data: CourseCardItem, position: Int, view: View) {
                VideoTracker.setEnterFrom("click_bottom_list")
                selectItem(position)
            }

            override fun bindHolder(holder: ExCardItemViewHolder, data: CourseCardItem, position: Int) {
                // The card is drawn highlighted only when its position equals `currentPos`, so
                // `selectPosition` must rebind cards for the highlight to move.
                val itemView = holder.findCachedView(R.id.cardItemView) as MajorExtSubCardItemView
                itemView.bindData(data.coverUrl, data.title, data.levelType, data.levelNo,
                        position == currentPos, false)
            }
        }

        cardAdapter?.setupLayout(R.layout.view_subpage_card_item_video, callback, binder,
            mCardListViewModel.items, true)

        // 难度蓝思按钮监听
        llLexile.setDebouncedClick {
            // 弹出蓝思等级弹窗
            val item = mCardListViewModel.getItem(currentPos)
            // The popup is created once on first use and reused. Its title and content are
            // refreshed from the current item on every show, and nothing opens when no item is
            // selected.
            if (item != null) {
                if (lexilePopup == null) {
                    lexilePopup = LexileWindow(this@MajorExtVideoSubActivity)
                }
                lexilePopup?.setTitleAndContent(item.lexileTitle, item.lexileContent)
                lexilePopup?.showAnchored(llLexile)
            }
        }
    }

    /**
     * 播放下一个视频
     */
    fun playNextVideo() {
        VideoTracker.setEnterFrom("auto")
        // With 5 items and `currentPos` 4, this asks for 5, which is out of range, so `selectItem`
        // wraps to 0.
        selectItem(currentPos + 1)
    }

    /**
     * 播放指定位置的视频
     */
    fun selectItem(position: Int) {
        var toSelect = position

        // 检查显示范围
        val maxRange = mCardListViewModel.itemCount
        // Any position outside 0 until `itemCount` falls back to 0. For example, -1, or 10 in a
        // list of 10, both select the first item.
        if (toSelect < 0 || maxRange <= toSelect) {
            toSelect = 0
        }

        currentPos = toSelect

        val item = mCardListViewModel.getItem(toSelect)
        if (item != null) {
            bindVideoInfo(item)
        }
        // The highlight moves even when no item was found, keeping the strip in step with
        // `currentPos`.
        cardAdapter?.selectPosition(toSelect)
    }

    private fun bindVideoInfo(item: CourseCardItem) {
        // 单词量
        val vocabulary = item.vocabulary
        // A zero vocabulary hides the label with `invisible`, which keeps its space. An empty
        // style uses `gone` and collapses the space instead.
        if (vocabulary == 0) {
            tvVocabulary.invisible()
        } else {
            tvVocabulary.visible()
            tvVocabulary.text =
                String.format(Locale.CHINA, getString(R.string.subpage_vocabulary), vocabulary)
        }

        // 风格
        val styleCnName = item.styleCnName
        if (styleCnName.isEmpty()) {
            tvStyle.gone()
        } else {
            tvStyle.visible()
            tvStyle.text = styleCnName
        }

        // 蓝思
        val lexile = item.lexile
        // An empty lexile hides the whole lexile button, which also stops the popup from being
        // opened for this item.
        if (lexile.isEmpty()) {
            llLexile.invisible()
        } else {
            llLexile.visible()
            tvLsValue.text = 
                String.format(Locale.CHINA, getString(R.string.subpage_LanSi), lexile)
        }

        // 标题 mediaId
        videoPlayer.getTitle().text = item.title
        // Playback is started by media id. The play event is reported right after, with the item's
        // short level label.
        videoPlayer.play(item.mediaId)

        // 事件上报
        VideoTracker.trackVideoPlay(item.courseExtStruct, "cartoon",
            LevelLabels.formatShortLabel(item.levelType, item.levelNo))
    }

    override fun onStart() {
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtVideoSubActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtVideoSubActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.sub.MajorExtVideoSubActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Keys for the intent extras. `levelNo` and `levelType` are read with literal keys in
     * `readIntentArguments` instead.
     */
    companion object {
        private const val TAG = "MajorExtVideoSubActivity"
        private const val ARG_CURRENT_POSITION = "currentPos"
        private const val ARG_VIDEO_TYPE = "videoType"
        private const val ARG_SERIES = "major_extend_list_series"
    }

    internal class LockListener : CommonVideoPlayer.LockClickListener {
        override fun onLockStateChanged(isLocked: Boolean, windowType: WindowType) {
            // Chooses a `LockType` from `isLocked` and reports it together with the window type
            // the player passed in.
            var lockType = if (isLocked) LockType.UNLOCK else LockType.LOCK
            LockReporter.reportLock(lockType, windowType)
        }
    }

}
