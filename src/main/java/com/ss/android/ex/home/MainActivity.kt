/*
 * Builds the home screen and binds it to MainViewModel state. onCreate wires the course card list,
 * the entry buttons and a listener registered with EventPool. invalidate reads the current state
 * through withState, fills the views and HomeDataHolder, and replaces the adapter's cards once the
 * cell list request has completed. needScrollRecentClass comes from the launching or the new
 * intent and is used up by the next card replacement, which scrolls to targetPosition. The
 * listener added in onCreate is removed in onDestroy.
 */
package com.ss.android.ex.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.eventpool.Event
import com.ss.android.ex.eventpool.EventListener
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomeDataHolder
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.home.audiotip.HomeUneeController
import com.ss.android.ex.home.entrance.MinorCourseEntranceActivity
import com.ss.android.ex.home.reminder.IncompatibleReminder
import com.ss.android.ex.home.card.adapter.CourseCardAdapter
import com.ss.android.ex.home.card.viewholder.RecommandTaskViewHolder
import com.ss.android.ex.home.reminder.ChildProtectionBar
import com.ss.android.ex.home.view.FrameControlableView
import com.ss.android.ex.home.view.guide.UneeGuide
import com.ss.android.ex.home.viewmodel.MainState
import com.ss.android.ex.home.viewmodel.MainViewModel
import com.bytedance.ex.pb_enum.proto.UserBootStatus
import com.ss.android.ex.book.api.BookApi
import com.ss.android.ex.integralmall.api.IntegralMallApi
import com.ss.android.ex.majorcourse.api.MajorCourseApi
import com.ss.android.ex.majorextend.api.MajorExtendApi
import com.ss.android.ex.practicecenter.api.PracticeCenterApi
import com.ss.android.ex.router.profile.api.ProfileApi
import com.ss.android.ex.settings.api.SettingsApi
import com.ss.android.ex.taskcenter.TreasureChestDialog
import com.ss.android.ex.taskcenter.api.TaskCenterApi
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.discrete.DiscreteScrollView
import com.ss.android.ex.ui.indicator.IndicatorView
import com.ss.android.exo.kid.R
import com.airbnb.mvrx.withState

/**
 * 首页（//homepage_main）：课程卡片列表、学生信息、魔法石和宝箱、Unee 提示，以及商城、个人中心、设置、
 * 练习、绘本和主课的入口。数据由 MainViewModel 拉取，卡片由 CardListLoader 转换后交给 CourseCardAdapter。
 */
class MainActivity : BaseActivity() {

    /**
     * Built through ViewModelFactory on first access and cast to MainViewModel; onCreate,
     * invalidate and the asset listener all use this one instance.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelFactory(this, MainViewModel::class, ViewModelNameProvider(MainViewModel::class)).invoke() as MainViewModel
    }

    /**
     * Assigned in onCreate; reading them before that throws UninitializedPropertyAccessException.
     */
    lateinit var studentInfoView: View
    lateinit var animBoxView: LottieAnimationView
    var taskCenterDialog: TreasureChestDialog? = null
    var guideWindow: UneeGuide? = null

    /** The card the list returns to: the recent class, or the first card. */
    var targetPosition = 0
    var totalScrollX = 0

    private val cardAdapter = CourseCardAdapter()
    /**
     * A mutable int box handed to ItemChangeListener, which shares the same object; it starts at
     * -1, which matches no card index.
     */
    private val currentPosition = kotlin.jvm.internal.Ref.IntRef().apply { element = -1 }
    private var uneeController: HomeUneeController? = null
    /**
     * Set from the intent extra and cleared after one scroll, so only the first card replacement
     * after a launch or new intent scrolls.
     */
    private var needScrollRecentClass = false

    /** Points earned elsewhere (preparation, practice, homework) reload the assets shown here. */
    private val assetRefreshListener = object : EventListener(0) {
        override fun onEvent(event: Event): Boolean {
            mainViewModel.pullAssetsInfo(true)
            // Returning false leaves the event unconsumed, so other listeners for the same id
            // still receive it.
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_main)
        needScrollRecentClass = intent?.getBooleanExtra("need_scroller_recent_class", false) ?: false
        studentInfoView = findViewById(R.id.studentInfoRoot)
        animBoxView = findViewById(R.id.boxLottieView)

        val courseList = getCourseRecyclerView(this)
        cardAdapter.setTaskListener(object : RecommandTaskViewHolder.TaskClickListener {
            override fun onMoreClick(frameView: FrameControlableView) {
                openTaskCenter()
            }
        })
        courseList.adapter = cardAdapter
        // The listener receives the list object the adapter holds at this point, together with the
        // shared position box.
        courseList.addOnItemChangedListener(ItemChangeListener<RecyclerViewHolder>(this, 0, currentPosition, cardAdapter.cardList))

        findViewById<View>(R.id.flHomeLeftTip).setOnClickListener(TipClickAction(this))
        animBoxView.setOnClickListener(TaskCenterClickAction(this))
        findViewById<View>(R.id.homeMallEntrance).setOnClickListener { openMall() }
        findViewById<View>(R.id.homeTaskEntrance).setOnClickListener { openTaskCenter() }
        findViewById<View>(R.id.homeProfileEntrance).setOnClickListener {
            FakeFactory.obtain(ProfileApi::class.java).launchProfileActivity(this, 0)
        }
        findViewById<View>(R.id.homeSettingsEntrance).setOnClickListener {
            FakeFactory.obtain(SettingsApi::class.java).launchSettingsActivity(this)
        }
        findViewById<View>(R.id.homePracticeEntrance).setOnClickListener {
            FakeFactory.obtain(PracticeCenterApi::class.java).launchPracticeCenter(this)
        }
        findViewById<View>(R.id.homeBookEntrance).setOnClickListener {
            FakeFactory.obtain(BookApi::class.java).launchBookListActivity(this, System.currentTimeMillis())
        }
        findViewById<View>(R.id.homeMajorEntrance).setOnClickListener {
            FakeFactory.obtain(MajorCourseApi::class.java).launchMajorCourseActivity(this)
        }
        findViewById<View>(R.id.homeExtendEntrance).setOnClickListener {
            FakeFactory.obtain(MajorExtendApi::class.java).launchMajorExtend(this)
        }
        findViewById<View>(R.id.homeMedalEntrance).setOnClickListener {
            FakeFactory.obtain(HomePageApi::class.java).lunchMedalActivity(this)
        }
        findViewById<View>(R.id.publicCourseLav).setOnClickListener { MinorCourseEntranceActivity.openHomepage(this) }
        // This anonymous listener holds a reference to the activity, so the pool keeps the
        // activity reachable until the matching removal in onDestroy.
        EventPool.addListener("HomeRefreshAssetEvent", assetRefreshListener)

        uneeController = HomeUneeController(findViewById(R.id.uneeLottie))
        mainViewModel.uploadServerDeviceId()
        IncompatibleReminder.scheduleCheck(this)
    }

    override fun onNewIntent(intent: android.content.Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads see the new extras; the flag is read again before
        // loadAll refetches, so the next completed card update can scroll.
        setIntent(intent)
        needScrollRecentClass = intent?.getBooleanExtra("need_scroller_recent_class", false) ?: false
        mainViewModel.loadAll()
    }

    override fun onStart() {
        super.onStart()
        uneeController?.onStart()
    }

    override fun onStop() {
        uneeController?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // Same id and same instance as the registration in onCreate; the dialog is dismissed so it
        // isn't left showing over a destroyed activity.
        EventPool.removeListener("HomeRefreshAssetEvent", assetRefreshListener)
        taskCenterDialog?.dismiss()
        super.onDestroy()
    }

    /** Binds the state: the card list, the child's name, the magic stones and the task boxes. */
    override fun invalidate() = withState(mainViewModel) { state: MainState ->
        state.studentInfo?.let {
            HomeDataHolder.studentInfo = it
            // Nickname first, then name, then empty text when both are null.
            findViewById<TextView>(R.id.homeStudentName).text = it.nickname ?: it.name ?: ""
            // The server asks for the child-protection guide until the child has seen it.
            if (it.childPrivacyProtectionHint != 0 && !ChildProtectionBar.isChildProtectionShown()) {
                FakeFactory.obtain(HomePageApi::class.java).showChildProtectionGuide(this)
            }
            // A child not yet led through the home (new or old) gets the Unee guide, once.
            val boot = UserBootStatus.findByValue(it.userBootStatus)
            // shouldShowGuide is reached through MainViewModel's companion and is cleared before
            // the guide shows, so later state passes, and later instances of this activity in the
            // same process, skip it.
            if (MainViewModel.shouldShowGuide && (boot == UserBootStatus.boot_status_new_not_lead || boot == UserBootStatus.boot_status_old_not_lead)) {
                MainViewModel.shouldShowGuide = false
                showGuide()
            }
        }
        state.cellList?.let { HomeDataHolder.cellList = it }
        state.assetsInfo?.let { getStudentStoneNumTextView(this).text = it.points.toString() }
        val cards = mainViewModel.cardList
        // Cards are rebound only after the request completes and when the built list is not equal
        // to the adapter's, so repeated state passes with equal cards don't reset the adapter or
        // the indicator.
        if (state.cellListRequest.complete && cards != cardAdapter.cardList) {
            cardAdapter.setCardList(cards)
            findViewById<IndicatorView>(R.id.indicatorView).setTotal(cards.size)
            if (needScrollRecentClass) {
                needScrollRecentClass = false
                scrollToCurrentCard()
            }
        }
        // A null box list, a null task list or an empty one all hide the box animation.
        animBoxView.visibility = if (state.boxList?.taskList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The intro, then the card list (step 2) and the study Unee (step 3); the server records the guide as given, so a later start doesn't show it again. */
    private fun showGuide() {
        UneeGuide.guideActive = true
        guideWindow = UneeGuide.newInstance(this)
        guideWindow?.showIntroGuide(studentInfoView, ShowStudyViewAction(this, getCourseRecyclerView(this)))
        guideWindow?.reportBootStatus()
    }

    fun scrollToCurrentCard() {
        getCourseRecyclerView(this).smoothScrollToPosition(targetPosition)
    }

    /** Fades view from alpha [from] to [to]; a view faded out ends invisible. */
    fun animateCardVisibility(view: View, from: Float, to: Float) {
        // Alpha and visibility are set first, so an invisible view starts from the given value.
        // From 0 to 1 fades it in; from 1 to 0 fades it out and then makes it INVISIBLE, which
        // keeps its layout space.
        view.alpha = from
        view.visibility = View.VISIBLE
        view.animate().alpha(to).setDuration(300).withEndAction {
            // Only an end value of exactly 0 hides the view; fading from 1 to 0.1 leaves it
            // visible.
            if (to == 0f) view.visibility = View.INVISIBLE
        }.start()
    }

    /** Draws the child to the minor (special/public) course entrance. */
    fun playPublicCourseAnim() {
        findViewById<LottieAnimationView>(R.id.publicCourseLav).playAnimation()
    }

    private fun openTaskCenter() = withState(mainViewModel) {
        // The stone count goes as a string, "0" while the assets haven't loaded.
        FakeFactory.obtain(TaskCenterApi::class.java).launchTaskCenter(this, (it.assetsInfo?.points ?: 0).toString())
    }

    private fun openMall() = withState(mainViewModel) {
        FakeFactory.obtain(IntegralMallApi::class.java).launchIntegralMall(this, (it.assetsInfo?.points ?: 0).toString())
    }

    companion object {
        /**
         * Looked up again on every call; the result is only valid after setContentView in
         * onCreate.
         */
        @JvmStatic
        fun getCourseRecyclerView(activity: MainActivity): DiscreteScrollView = activity.findViewById(R.id.courseRecyclerView)

        @JvmStatic
        fun getStudentStoneNumTextView(activity: MainActivity): TextView = activity.findViewById(R.id.tvStoneCount)

        @JvmStatic
        fun getMagicStoneImageView(activity: MainActivity): ImageView = activity.findViewById(R.id.ivStone)
    }
}

private typealias RecyclerViewHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
