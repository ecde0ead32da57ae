/*
 * Shows a three-column grid of follow-reading lessons for one level and unit, chosen through a
 * two-level picker above it. On create it wires the views, subscribes to the view model's
 * level/unit and lesson-list requests, reads the student summary, and then requests the level/unit
 * list. That result fills the picker, which settles on a starting selection and requests that
 * unit's lessons; the lesson result then fills the grid or shows the empty page. The current level
 * type, level number and unit number are shared by the picker callback, the initial selection, the
 * adapter and the lesson-click navigation.
 */
package com.ss.android.ex.practicecenter.follow

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.viewModel
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary
import com.bytedance.router.h
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.monitor.event.LessonEventHelper
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.ss.android.ex.monitor.slardar.classroom.event.PracticeTracker
import com.ss.android.ex.practicecenter.follow.adapter.LessonAdapter
import com.ss.android.ex.practicecenter.follow.model.LessonBean
import com.ss.android.ex.practicecenter.follow.decoration.GridSpacingItemDecoration
import com.ss.android.ex.practicecenter.follow.callback.ItemClickListener
import com.ss.android.ex.practicecenter.follow.viewmodel.FollowState
import com.ss.android.ex.practicecenter.follow.viewmodel.FollowViewModel
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.select.dup.DupSelectView
import com.ss.android.ex.ui.select.dup.LevelUnitsInfo
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.exo.kid.R
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class FollowReadingActivity : BaseActivity(), FollowReadingListener {
    private lateinit var dupSelectView: DupSelectView
    private lateinit var lessonRecyclerView: RecyclerView
    private lateinit var lessonAdapter: LessonAdapter
    lateinit var mainBgImageView: ImageView
    lateinit var middleBgImageView: ImageView
    lateinit var bottomBgImageView: ImageView
    /**
     * Read in resolveInitialSelection only; when null, the picker starts at level 0, unit 0.
     */
    private var studentInfo: Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary? = null
    val viewModel: FollowViewModel by viewModel()
    /**
     * The value -1 means nothing is selected yet; showIndexItems tests this field for it to decide
     * between the student-based start and keeping the picker's current indices.
     */
    var currentLevelType: Int = -1
    var currentLevelNo: Int = -1
    var currentUnitNo: Int = -1
    // set once the first lesson list has been shown and reported
    private var hasReportedLessons: Boolean = false

    /**
     * Cleared in onCreate so the first onResume skips a reload that loadStudentInfo already
     * started; every later resume reloads the level/unit list.
     */
    private var firstResume = true

    companion object {
        /**
         * Passed as the source argument to both PracticeTracker reports below.
         */
        val sourceTag: String = "word_read"
    }

    /**
     * initView runs before observeViewModel because the subscriptions write into the picker and
     * adapter it creates, and loading comes last so results find both ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.follow.FollowReadingActivity", "onCreate", true)
        setSlideable(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_reading)
        firstResume = false
        initView()
        observeViewModel()
        loadStudentInfo()
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.follow.FollowReadingActivity", "onCreate", false)
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.follow.FollowReadingActivity", "onResume", true)
        super.onResume()
        if (firstResume) {
            viewModel.loadLevelUnitList()
        }
        firstResume = true
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.follow.FollowReadingActivity", "onResume", false)
    }

    private fun observeViewModel() {
        // uniqueOnly() delivers each distinct async state once; a Success with a null levelUnit
        // leaves the picker unchanged, while every state still goes to the shared handler.
        viewModel.selectSubscribe(FollowState::levelUnitRequest, uniqueOnly()) { asyncState ->
            if (asyncState is Success) {
                asyncState()?.data?.levelUnit?.let { levelUnit ->
                    showIndexItems(viewModel.viewTracker.buildUnitItems(levelUnit))
                }
            }
            AsyncStateHandler.handleAsyncState(asyncState)
        }

        // A Success with data fills the grid, a Success without data or a Fail shows the empty
        // page, and other states only reach the handler.
        viewModel.selectSubscribe(FollowState::lessonListRequest, uniqueOnly()) { asyncState ->
            if (asyncState is Success) {
                asyncState.invoke().data?.let {
                    val lessons = viewModel.practiceTracker.buildLessonItems(it.wordRepeatLessonSummary)

                    // Falls back to the bundled hint string when the response carries no unlock
                    // reminder.
                    var hint = it.unlockRemind
                    if (hint == null) {
                        hint = resources.getString(R.string.follow_reading_hint)
                    }
                    showLessonList(lessons, hint)
                } ?: kotlin.run {
                    showEmptyPage()
                }

            } else if (asyncState is Fail) {
                showEmptyPage()
            }

            AsyncStateHandler.handleAsyncState(asyncState)
        }
    }

    /**
     * studentInfo is assigned before the level/unit request starts, so it is already set when
     * showIndexItems picks the initial selection.
     */
    private fun loadStudentInfo() {
        EventReporter.reportSceneSafelyCompat(SceneRegistry.ListScene.PRACTICE_WORD_LIST)
        studentInfo = FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()
        viewModel.loadLevelUnitList()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.main_close_page).setOnClickListener { finish() }
        dupSelectView = findViewById(R.id.dupSelectView)
        // Fired when the user picks a unit; select2 indexes into the level's unit numbers, so the
        // stored unit is a number, not an index, and it drives both the lesson request and the
        // report.
        dupSelectView.setOnChooseItemListener(object : DupSelectView.OnChooseItemListener {
            override fun onItemChosen(
                    select1: Int,
                    select2: Int,
                    indexItem: LevelUnitsInfo,
                    isSelectSame: Boolean
            ) {
                currentLevelType = indexItem.levelType
                currentLevelNo = indexItem.levelNo
                currentUnitNo = indexItem.items[select2]
                viewModel.loadLessonList(indexItem.levelType, indexItem.levelNo, currentUnitNo)
                PracticeTracker.reportSelectPracticeLesson(
                        LevelLabels.formatShortLabel(currentLevelType, currentLevelNo),
                        currentUnitNo,
                        sourceTag,
                        "major_course")
            }
        })
        dupSelectView.setDeayActionPoster(this)
        lessonRecyclerView = findViewById(R.id.lessonRecyclerView)

        mainBgImageView = findViewById(R.id.lessonListMainBgImageView)
        middleBgImageView = findViewById(R.id.lessonListMiddleBgImageView)
        bottomBgImageView = findViewById(R.id.lessonListBottomBgImageView)

        lessonAdapter = LessonAdapter(this)
        lessonRecyclerView.adapter = lessonAdapter

        // Three columns, each lesson taking one span; the decoration below must use the same
        // column count.
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        lessonRecyclerView.layoutManager = layoutManager

        OverScrollDecoratorHelper.setUpOverScroll(lessonRecyclerView, 0)

        lessonAdapter.setListener(object : ItemClickListener<LessonBean> {
            override fun onItemClick(indexItem: LessonBean, position: Int) {
                h.q(this@FollowReadingActivity, "//training_wordlist_detail")
                    .o("lessonId", indexItem.lessonId)
                    .M("levelType", currentLevelType)
                    .M("levelNo", currentLevelNo)
                    .M("unitNo", currentUnitNo)
                    .aK("source", "practice_center")
                    .open()
                // Both reports send the lesson id as a string, alongside the short level label and
                // the unit number in use at click time.
                LessonEventHelper.reportLessonClick(source = "practice_center", lessonId = indexItem.lessonId.toString())
                PracticeTracker.reportClickPracticeLesson(
                        LevelLabels.formatShortLabel(currentLevelType, currentLevelNo),
                        currentUnitNo,
                        indexItem.lessonId.toString(), sourceTag, "major_course")
            }
        })

        val hSpace = AppContext.getDimensionPixelSize(R.dimen.follow_reading_lesson_item_h_space)
        val vSpace = AppContext.getDimensionPixelSize(R.dimen.follow_reading_lesson_item_v_space)

        // The column count 3 matches the GridLayoutManager span count; the final true argument is
        // passed as given.
        val itemDeco = GridSpacingItemDecoration(3, hSpace, vSpace, true)
        lessonRecyclerView.addItemDecoration(itemDeco)

        lessonRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // background layers scroll at different rates for a parallax effect
                val mainScrollDy = (dy * 0.02f).toInt()
                // Scaled values are truncated, so for dy = 40 the main layer moves 0, the middle
                // layer 2 and the bottom layer 4 pixels; slow scrolls leave the main layer still.
                val middleScrollDy = (dy * 0.05f).toInt()
                val bottomScrollDy = (dy * 0.1f).toInt()

                mainBgImageView.scrollBy(0, mainScrollDy)
                bottomBgImageView.scrollBy(0, bottomScrollDy)
                middleBgImageView.scrollBy(0, middleScrollDy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Fills the passed array in place and returns it: index 0 is the level, index 1 the unit. For
     * levels (1,1), (1,2), (1,2) and a student at (1,2), the level index is 2. Entries stay 0 when
     * there is no student info or no level matches.
     */
    private fun resolveInitialSelection(data: List<LevelUnitsInfo>, position: IntArray): IntArray {
        studentInfo?.let {
            // The last level matching the student's type and number is selected.
            val levelIndex = data.indexOfLast { levelInfo ->
                levelInfo.levelType == it.levelType && levelInfo.levelNo == it.levelNo
            }
            if (levelIndex >= 0) {
                position[0] = levelIndex
                // unitNo counts from 1 while the detail index counts from 0, so unit 3 selects
                // index 2. This is applied only when a level matched and the unit exists in it.
                val unitIndex = it.unitNo.toInt() - 1
                if (unitIndex in data[levelIndex].items.indices) {
                    position[1] = unitIndex
                }
            }
        }
        return position
    }

    /**
     * The first call derives the selection from the student summary, and later calls, such as the
     * reload after a resume, keep the picker's current indices. It then reads the selected item
     * back from the picker to update the current fields and request that unit's lessons.
     */
    fun showIndexItems(data: List<LevelUnitsInfo>) {
        var position = intArrayOf(0, 0)

        if (currentLevelType < 0) {
            position = resolveInitialSelection(data, position)
        } else {
            position[0] = dupSelectView.getSelectedIndex()
            position[1] = dupSelectView.getDetailSelectedIndex()
        }

        dupSelectView.setData(data, position[0], position[1])
        // If the picker reports no selected item, no lesson request is made and the current fields
        // keep their old values.
        dupSelectView.getSelectedIndexItem()?.run {
            currentLevelType = levelType
            currentLevelNo = levelNo
            currentUnitNo = items[position[1]].toInt()
            viewModel.loadLessonList(levelType, levelNo, currentUnitNo)
        }
    }

    /**
     * The adapter receives the current selection with the lessons, so that selection must be set
     * before the lesson result arrives.
     */
    fun showLessonList(lessonList: List<LessonBean>, hint: String) {
        findViewById<ImageView>(R.id.emptyImageView).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.emptyHintTv).visibility = View.INVISIBLE
        lessonAdapter.updateLessons(lessonList, currentLevelType, currentLevelNo, currentUnitNo, hint)
        // The scene is reported only on the first lesson list shown in this activity instance;
        // later lists, including those after an empty page, report nothing.
        if (!hasReportedLessons) {
            hasReportedLessons = true
            EventReporter.reportSceneSafely(
                    SceneRegistry.ListScene.PRACTICE_WORD_LIST
            )
        }
    }

    /**
     * Clears the grid but leaves the current selection and the report flag untouched, so a later
     * successful result fills the grid again.
     */
    fun showEmptyPage() {
        lessonAdapter.clear()

        findViewById<ImageView>(R.id.emptyImageView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.emptyHintTv).visibility = View.VISIBLE
    }

    /**
     * The trace calls bracket the super call, marking its start and end for this activity.
     */
    override fun onStart() {
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.follow.FollowReadingActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.follow.FollowReadingActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.follow.FollowReadingActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
