/*
 * Shows a student's course map as a horizontal card list and keeps it in sync with view model
 * state. onCreate wires views, subscribes to the view model, then starts the user-info and asset
 * loads. A successful user-info result triggers loadMajor, and the lesson and unit-list results
 * are drawn by showMajorCourses, showTrialCourses and showUnitList. The class list from the last
 * render is kept in classInfos, and isAllLessonsFinished reads it to decide how the medal area and
 * its tips look. Choosing a level and unit in the DupSelectView starts a new loadMajor.
 */
package com.ss.android.ex.majorcourse

import android.os.Bundle
import android.os.SystemClock
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.lifecycleAwareLazy
import com.bytedance.ex.ClassDetail
import com.bytedance.ex.classinfo.ClassInfoMapper
import com.bytedance.ex.common.proto.LevelUnitStruct
import com.bytedance.ex.student_class_v1_major_learn_center_brow.proto.Pb_StudentClassV1MajorLearnCenterBrow
import com.bytedance.ex.student_class_v1_unit_list_brow.proto.Pb_StudentClassV1UnitListBrow
import com.bytedance.ex.student_class_v2_trial_learn_center_brow.proto.Pb_StudentClassV2TrialLearnCenterBrow
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary
import com.bytedance.sdk.bridge.js.util.UrlUtils
import com.dallaren.android.format.GsonHolder
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.apputil.MainHandler
import org.apache.commons.lang3.ObjectUtils
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.listener.ClassInfoPositionListener
import com.ss.android.ex.card.listener.HideListener
import com.ss.android.ex.card.map.common.detail.CourseDetailsView
import com.ss.android.ex.home.api.HomeDataHolder
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.majorcourse.adapter.MajorCourseCardAdapter
import com.ss.android.ex.majorcourse.viewmodel.MajorState
import com.ss.android.ex.majorcourse.viewmodel.MajorViewModel
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.ss.android.ex.monitor.slardar.classroom.event.CourseEventLogger
import com.ss.android.ex.monitor.slardar.classroom.event.MedalEvents
import com.ss.android.ex.monitor.slardar.classroom.event.TabStayTracker
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.horizonmap.BaseHorizontalMapAdapter
import com.ss.android.ex.ui.horizonmap.MapCourseType
import com.ss.android.ex.ui.horizonmap.HorizontalMapImageLoader
import com.ss.android.ex.ui.horizonmap.HorizontalMapView
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.ex.ui.listener.TouchListener
import com.ss.android.ex.ui.select.dup.DupSelectView
import com.ss.android.ex.ui.select.dup.LevelUnitsInfo
import com.ss.android.exo.kid.R

class MajorCourseActivity : BaseActivity(), MajorCourseCallback {
    /**
     * Tip text shown while lessons remain. hideTask hides it after a delay.
     */
    var medalAreaTextArea: View? = null
    /**
     * Tip area shown by showTips once every lesson counts as finished. hideTask never hides it.
     */
    private var medalAreaTextHadFetched: View? = null
    /**
     * Classes from the most recent major or trial render. It stays null until the first render,
     * and isAllLessonsFinished returns false while it is null.
     */
    private var classInfos: List<ClassDetail>? = null
    /**
     * Any caller can set this flag. The next onResume then reloads the major list once and clears
     * the flag.
     */
    var needsRefresh: Boolean = false
    lateinit var mainList: HorizontalMapView
    lateinit var courseDetailsView: CourseDetailsView
    /**
     * Medal count from the latest asset info, or 0 if none arrived. It is sent with the medal-list
     * click event in showTips.
     */
    var medals = 0
    /**
     * When set, it takes all activity touch events in place of the default handling.
     */
    var touchHandler: TouchListener? = null
    /**
     * The adapter is created once and reused by setTrialMode, showCourseList and showTrialCourses.
     * Only the map type passed to setCardDataAdapter changes.
     */
    val adapter: MajorCourseCardAdapter = MajorCourseCardAdapter().apply { setHasStableIds(true) }
    /**
     * The view model is built on first access by ViewModelFactory, keyed by the view model's class
     * name.
     */
    val majorCourseviewModel: MajorViewModel by lifecycleAwareLazy(this, ViewModelFactory(this, MajorViewModel::class, ViewModelNameProvider(MajorViewModel::class)))
    /**
     * Shared by showMedalArea and showTips. Each removes the pending run before posting again, so
     * one call restarts the other's timer. Exceptions are printed rather than thrown.
     */
    private val hideTask = Runnable {
        try {
            medalAreaTextArea?.visibility = View.GONE
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_majorcourse_launcher)
        // mainList is lateinit. It must be assigned before setupBindListener and initView, which
        // both use it.
        mainList = findViewById<HorizontalMapView>(R.id.main_list)
        // The start time is captured here so the first-render report measures from activity
        // creation.
        setupBindListener(SystemClock.elapsedRealtime())
        initView()
        EventReporter.reportSceneSafely(SceneRegistry.ListScene.MAJOR_LIST)
        // Subscriptions are registered before the loads are started.
        observeViewModel()
        majorCourseviewModel.loadData()
        majorCourseviewModel.loadAssetInfo()
    }

    /**
     * When the map adapter calls release, the time from start to that moment is reported as the
     * first render.
     */
    private fun setupBindListener(start: Long) {
        mainList.setOnBindListener(object : BaseHorizontalMapAdapter.OnReleaseListener {
            override fun release() {
                majorCourseviewModel.reportFirstRender(start)
            }
        })
    }

    private fun observeViewModel() {
        // uniqueOnly means each distinct request and response pair is handled once. A success with
        // no body closes the activity. A success with a body loads the matching major unit and
        // stores a copy of the student info in HomeDataHolder, which loadUnit reads later.
        majorCourseviewModel.selectSubscribe(MajorState::userInfoRequest, MajorState::userInfo, uniqueOnly()) { req, res -> run {
            if (req is Success) {
                if (res != null) {
                    majorCourseviewModel.loadMajor(res.levelNo, res.levelType, res.unitNo, res.purchaseStatus == 1)
                    HomeDataHolder.studentInfo = (res.clone() as Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary)
                } else {
                    finish()
                }
            } else
                if (req is Fail) {
                    // The server's error text is used when present, otherwise a fixed fallback
                    // message.
                    val errTips = req()?.errTips ?: "个人数据请求失败"
                    ToastUtils.showToast(errTips)
                }
        } }

        majorCourseviewModel.selectSubscribe(MajorState::trialLessonRequest, MajorState::trialLessonResponse, uniqueOnly()) { req, res -> run {
                if (req is Success && res != null) {
                    showTrialCourses(res, true)
                }
                AsyncStateHandler.handleAsyncState(req)
           } }

        majorCourseviewModel.selectSubscribe(MajorState::majorLessonRequest, MajorState::majorLessonResponse, uniqueOnly()) { req, res -> run {
            if (req is Success) {
                res?.let { res ->
                    showMajorCourses(res, true)
                    // firstNonNull(null, true) gives true, so a missing data or classes field
                    // counts as empty. With no classes, the first-render listener is removed and
                    // reportFirstRender never fires.
                    if (ObjectUtils.firstNonNull(res.data?.classes?.isEmpty(), true)) {
                        mainList.setOnBindListener(null)
                    }
                }
            } else
                if (req is Fail) {
                    // On failure, the response's error text (or an empty string) is reported,
                    // along with whether the error was not a network error.
                    majorCourseviewModel.reportReaction(res?.errTips ?: "",
                        AsyncStateHandler.isNotNetworkError(req))
                }
            AsyncStateHandler.handleAsyncState(req) }
        }

        majorCourseviewModel.selectSubscribe(MajorState::selectCourseUnitRequest, MajorState::selectCourseResponse, uniqueOnly()) { req, res -> run {
                if (req is Success && res != null) {
                    showUnitList(res)
                }
           } }

        // A null asset info resets medals to 0.
        majorCourseviewModel.selectSubscribe(MajorState::assetInfo) {
             medals = (it?.medals ?: 0)
        }
    }

    private fun initView() {
        // The double-bang throws at startup if the layout lacks the close button.
        val view = findViewById<View>(R.id.main_close_page)!!
        medalAreaTextArea = findViewById<View>(R.id.major_medal_area_text_area)
        medalAreaTextHadFetched = findViewById<View>(R.id.major_medal_area_text_area_had_fetched)

        // The card type is chosen once the purchase check answers: trial cards or major cards.
        majorCourseviewModel.checkPurchaseStatus { setTrialMode(it) }
        view.setOnClickListener { finish() }

        setupDupSelect()

        courseDetailsView = findViewById<CourseDetailsView>(R.id.courseDetailsView)

        adapter.cardListener = object : ClassInfoPositionListener {
            override fun onClassInfoAt(classInfo: ClassDetail, index: Int) {
                // The detail sheet opens at the tapped index. When it hides, that card is redrawn
                // so it can reflect any change.
                courseDetailsView.showItem(window, index, object : HideListener {
                    override fun onHide() {
                        adapter.notifyItemChanged(index)
                    }
                })
            }

        }
        mainList.mainList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll, in either direction, folds the level/unit picker.
                findViewById<DupSelectView>(R.id.dupSelectView)!!.fold()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        mainList.onHadTouchMapViewListener = (object :
            HorizontalMapView.OnTouchMapViewListener {
            // Lifting a finger on the map also folds the picker. The safe call here tolerates a
            // missing view.
            override fun onTouchUp() {
                findViewById<DupSelectView>(R.id.dupSelectView)?.fold()
            }
        })
    }

    fun setTrialMode(isTrial: Boolean) {
        if (isTrial) {
            mainList.setCardDataAdapter(MapCourseType.TRAIL_COURSE_TYPE, adapter)
        } else {
            mainList.setCardDataAdapter(MapCourseType.MAJOR_COURSE_TYPE, adapter)
        }
    }

    private fun setupDupSelect() {
        // The activity is passed to the picker as its delayed-action poster.
        findViewById<DupSelectView>(R.id.dupSelectView)!!.setDeayActionPoster(this)
        findViewById<DupSelectView>(R.id.dupSelectView)!!.setOnChooseItemListener(object :
            DupSelectView.OnChooseItemListener {
            // extraData is set by toSelectItems to the original LevelUnitStruct, which makes the
            // casts below valid. A hold or cancel only reloads when the level number is 0.
            // Otherwise the chosen unit is loaded with the trial flag set to true.
            override fun onItemChosen(
                levelIndex: Int,
                unitIndex: Int,
                levelInfo: LevelUnitsInfo,
                holdOrCancel: Boolean
            ) {
                // isFirst is cleared before the early returns, so it is cleared even when nothing
                // reloads.
                majorCourseviewModel.isFirst = false
                val extraData = levelInfo.extraData
                if (extraData == null) {
                    return
                }
                if (holdOrCancel && (extraData as LevelUnitStruct).level.no != 0) {
                    return
                }
                majorCourseviewModel.loadMajor(
                    (extraData as LevelUnitStruct).level.no,
                    extraData.level.type,
                    extraData.units[unitIndex].no,
                    true
                )

                CourseEventLogger.reportChangeCourse("main_course_map", "")
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The Elvis operator also falls back to super when the handler returns null.
        return touchHandler?.onTouch(event) ?: super.onTouchEvent(event)
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            majorCourseviewModel.reloadMajor(false)
            needsRefresh = false
        }
    }

    override fun onStart() {
        super.onStart()
        // The category is set on start and its stay time is reported on stop, so the two calls
        // bracket each visible period.
        TabStayTracker.setCategoryName("major_course")
    }

    override fun onStop() {
        super.onStop()
        TabStayTracker.reportTabStay("major_course", "MajorCourseActivity")
    }

    fun loadUnit(unitInfo: Pb_StudentStudentCommon.UnitInfo) {
        // The info comes from the user-info subscription. If it is null, the trial flag passed is
        // false.
        val studentInfo = HomeDataHolder.studentInfo
        majorCourseviewModel.loadMajor(unitInfo.levelNo, unitInfo.levelType, unitInfo.unitNo, studentInfo?.purchaseStatus == 1)
        // The purchase status is checked again, so the card type may switch after the unit
        // changes.
        majorCourseviewModel.checkPurchaseStatus { setTrialMode(it) }
    }

    fun showMajorCourses(
        response: Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowResponse,
        animate: Boolean
    ) {
        // A response without data leaves the current map unchanged.
        if (response.data == null) return
        val listOfClassInfo = response.data.classes.map{ ClassInfoMapper.convertOldClassInfo(it) }
        showCourseList(
            listOfClassInfo,
            response.data.unitMapInfo,
            response.data.nextUnit,
            response.data.upgradeEvalInfo,
            animate
        )
        // The classes are converted a second time to build the detail-sheet items, which use the
        // main-course label.
        courseDetailsView.setData(ClassCardHelper.buildClassCardItems(response.data.classes.map{ ClassInfoMapper.convertOldClassInfo(it) }), "main_course_map_card_detail")
    }

    fun showUnitList(
        response: Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowResponse
    ) {
        // A nonzero errNo shows the server's tip, and the picker is not updated.
        if (response.errNo != 0) {
            ToastUtils.showToast(response.errTips)
        } else {
            try {
                // For example, levels [A: units 1,2,3] and [B: units 1,2] with a request for level
                // B unit 2 give (1, 1).
                val indexPair = findSelectedIndexes(response.data)

                findViewById<DupSelectView>(R.id.dupSelectView)!!.setData(
                    toSelectItems(response.data),
                    indexPair.first,
                    indexPair.second
                )
            } catch (e: Throwable) {
                // Any failure while building or setting picker data is printed and leaves the
                // picker as it was.
                e.printStackTrace()
            }
        }
    }

    /**
     * Each picker item keeps its source struct in extraData so onItemChosen can read the level and
     * unit numbers back.
     */
    private fun toSelectItems(list: List<LevelUnitStruct>): List<LevelUnitsInfo> {
        return list.map {
            LevelUnitsInfo(it.level.type, it.level.no, it.units.map { u -> u.no }).apply {
                extraData = it
            }
        }
    }

    // 找出当前请求对应的级别下标和单元下标，单元未找到时为 0
    private fun findSelectedIndexes(list: List<LevelUnitStruct>): Pair<Int, Int> {
        // If no level matches, the loop runs to the end, giving (list.size, 0).
        var selectedUnit = 0
        var selectedLevel = 0
        var found = false
        val majorRequest = majorCourseviewModel.majorRequest
        for (levelUnitStruct in list) {
            if (levelUnitStruct.level.type == majorRequest.levelType && levelUnitStruct.level.no == majorRequest.levelNo) {
                found = true
            }
            // Reset for each level, so only the matched level's unit index survives the break.
            selectedUnit = 0
            for (unitIndex in levelUnitStruct.units.indices) {
                val unitStruct = levelUnitStruct.units[unitIndex]
                if (found && unitStruct.no == majorRequest.unitNo) {
                    selectedUnit = unitIndex
                    break
                }
            }
            if (found) {
                break
            }
            selectedLevel++
        }
        return Pair(selectedLevel, selectedUnit)
    }

    /**
     * 是否所有课程都上完了
     */
    fun isAllLessonsFinished(): Boolean {
        // For lists under 12 entries, the first lesson's courseType 0 means not finished, whatever
        // the statuses. For example, 10 classes with courseType 0 give false. Otherwise, every
        // status must be at least 5.
        if (classInfos == null) return false
        if (classInfos!!.size < 12) {
            val lesson = classInfos!![0].lesson
            if (lesson != null && lesson.courseType == 0) {
                return false
            }
        }
        for (i in classInfos!!.indices) {
            val classStatus = classInfos!![i].status
            if (classStatus < 5) {
                return false
            }
        }
        return true
    }

    fun showTrialCourses(
        response: Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowResponse,
        animate: Boolean
    ) {
        if (response.data == null) return
        val list = response.data.classes.map { ClassInfoMapper.convertOldClassInfo(it) }
        // classInfos is set before showMedalArea, which reads it through isAllLessonsFinished.
        classInfos = list
        if (classInfos == null) return
        mainList.setCardDataAdapter(MapCourseType.TRAIL_COURSE_TYPE, adapter)
        adapter.setData(classInfos, null)

        // The serialized list is logged only in debug builds.
        if (ExApkConfigDelegator.isDebug()) {
            ExLog.d("MajorCourseActivity",
                "showMajorCourseLearnCenter ${GsonHolder.gson
                    .toJson(classInfos ?: Any())}")
        }
        adapter.setData(classInfos, null)
        // 添加奖章
        if (classInfos != null && classInfos!!.isNotEmpty()) {
            // With classes present, the empty page is cleared and the medal area is drawn from the
            // unit map's image URL. Otherwise, both the empty page and a hidden medal area are
            // shown.
            findViewById<HorizontalMapView>(R.id.main_list)!!.clearEmptyPage()
            val url: String? = response.data.unitMapInfo?.medalImageUrl?.url
            showMedalArea(url)
        } else {
            findViewById<HorizontalMapView>(R.id.main_list)!!.showEmptyPage()
            findViewById<LinearLayout>(R.id.major_medal_area).visibility = View.GONE
        }
        if (animate) {
            findViewById<HorizontalMapView>(R.id.main_list)!!.scrollToStart()
        }
        courseDetailsView.setData(ClassCardHelper.buildClassCardItems(list),
            if (response.data.classes.isNotEmpty()) {
                if (list[0].lesson?.courseType == 1) "experience_map_card_detail"
                else {
                    "main_course_map_card_detail"
                }
            } else {
                "main_course_map_card_detail"
            }
        )
    }

    private fun showCourseList(
        classInfos: List<ClassDetail>,
        unitMapInfo: Pb_StudentStudentCommon.UnitMapInfoStruct?,
        unitInfo: Pb_StudentStudentCommon.UnitInfo?,
        upgradeEvalInfo: Pb_StudentStudentCommon.UpgradeEvalInfo?,
        animate: Boolean
    ) {
        // Scrolling to the start happens before the new data is set, and only when animating.
        if (animate) mainList.scrollToStart(0)
        // classInfos is stored before showMedalArea runs, because that method reads it.
        this.classInfos = classInfos
        mainList.setAnim(animate)
        mainList.setCardDataAdapter(MapCourseType.MAJOR_COURSE_TYPE, adapter)
        adapter.setData(classInfos, upgradeEvalInfo)
        // The next unit, which may be null, is handed to the map adapter's footer.
        mainList.adapter.footerData = unitInfo
        if (classInfos.isNotEmpty()) {
            findViewById<HorizontalMapView>(R.id.main_list)!!.clearEmptyPage()

            showMedalArea(unitMapInfo?.medalImageUrl?.url)

            // The scene is reported in both branches, whether or not there are classes.
            EventReporter.reportSceneSafelyCompat(SceneRegistry.ListScene.MAJOR_LIST)
        } else {
            mainList.showEmptyPage()
            findViewById<LinearLayout>(R.id.major_medal_area).visibility = View.GONE

            EventReporter.reportSceneSafelyCompat(SceneRegistry.ListScene.MAJOR_LIST)
        }
    }

    private fun showMedalArea(url: String?) {
        try {
            // With no URL, the whole medal area is hidden and no click handler is set.
            if (UrlUtils.isEmpty(url)) {
                findViewById<LinearLayout>(R.id.major_medal_area).visibility = View.GONE
            } else {
                val image = findViewById<ImageView>(R.id.major_medal_area_icon)
                // The double-bang is safe here only because the empty check above rules out null.
                image.loadNetImageWithPlaceholder(url!!, R.drawable.icon_medal_default)
                findViewById<LinearLayout>(R.id.major_medal_area).visibility = View.VISIBLE
                // When everything is finished, both tips are hidden and the icon is shown
                // undimmed. Otherwise the pending tip is shown, the icon is dimmed, and the tip is
                // hidden after 5000 ms.
                if (isAllLessonsFinished()) {
                    // 所有课都上完了
                    medalAreaTextArea?.visibility = View.GONE
                    medalAreaTextHadFetched?.visibility = View.GONE
                    HorizontalMapImageLoader.setImageDimmed(image, false)
                } else {
                    // 还有课没上完
                    medalAreaTextArea?.visibility = View.VISIBLE
                    medalAreaTextHadFetched?.visibility = View.GONE
                    HorizontalMapImageLoader.setImageDimmed(image, true)
                    MainHandler.mainHandler.removeCallbacks(hideTask)
                    MainHandler.mainHandler.postDelayed(hideTask, 5000)
                }
                // Tapping the icon shows the tip that matches the current finish state.
                image.setOnClickListener { showTips() }
            }
        } catch (e: Throwable) {
            // Failures from view lookups or image loading are printed, and the medal area stays as
            // it was.
            e.printStackTrace()
        }
    }

    fun showTips() {
        // When every lesson is finished, the finished tip replaces the pending one. Its medal-list
        // link reports the current medal count, then opens the medal screen through HomePageApi.
        if (isAllLessonsFinished()) {
            medalAreaTextArea?.visibility = View.GONE
            medalAreaTextHadFetched?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.icon_medal_to_medal_list)!!.setOnClickListener {
                MedalEvents.reportAllMedal(false,"course_map", medals)
                FakeFactory.obtain(HomePageApi::class.java).lunchMedalActivity(
                    this@MajorCourseActivity
                )
            }
        } else {
            medalAreaTextArea?.visibility = View.VISIBLE
            medalAreaTextHadFetched?.visibility = View.GONE
        }
        // Hides the tip after 5000 ms. Any pending hide is removed first, so repeated taps
        // restart the timer and only one hide is queued.
        MainHandler.mainHandler.removeCallbacks(hideTask)
        MainHandler.mainHandler.postDelayed(hideTask, 5000)
    }

    companion object
}
