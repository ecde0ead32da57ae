/*
 * Shows the student's signed minor courses as cards on a horizontal map, with a course picker
 * above it and a detail panel for a tapped card. Loading happens in two stages through
 * MinorViewModel. First the signed course list loads; on success it fills the picker, and the
 * picker at once requests the class list of the first course. Each class list that then succeeds
 * becomes CourseClassInfo cards for both the map adapter and the detail view. A timestamp taken in
 * onCreate or onRestart is passed to reportFirstRender when the map fires its bind listener.
 */
package com.ss.android.ex.minorcourse

import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.bytedance.ex.ClassDetail
import com.bytedance.ex.classinfo.ClassInfoMapper
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.ClassDetailsStruct
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.CourseMinorDetailsStruct
import com.bytedance.router.h
import com.ss.android.ex.classroom.util.firstNonNull
import com.ss.android.ex.card.listener.ClassInfoPositionListener
import com.ss.android.ex.card.listener.HideListener
import com.ss.android.ex.card.map.common.detail.CourseDetailsView
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.minorcourse.viewmodel.MinorState
import com.ss.android.ex.minorcourse.viewmodel.MinorViewModel
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.network.error.getErrorMsg
import com.ss.android.ex.monitor.scene.SceneRegistry.CoreScene
import com.ss.android.ex.monitor.scene.SceneRegistry.ListScene
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.BasePresenter
import com.airbnb.mvrx.viewModel
import com.ss.android.ex.ui.horizonmap.BaseHorizontalMapAdapter
import com.ss.android.ex.ui.horizonmap.HorizontalMapView
import com.ss.android.ex.ui.horizonmap.MapCourseType
import com.ss.android.ex.ui.select.single.SingleSelectView
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.activity_minor_course.*

class MinorCourseActivity : BaseActivity(), BasePresenter.LoadingView {
    // Holds the request states that both subscriptions read, plus the isFirst flag and the
    // classDetails cache.
    val minorViewModel: MinorViewModel by viewModel()

    // Looked up by R.id.mapView, so this is the same view as the synthetic mapView used elsewhere.
    private lateinit var mainList: HorizontalMapView
    private lateinit var courseDetailsView: CourseDetailsView
    // Created with an empty list and filled only by showClassDetails.
    lateinit var adapter: MinorCourseAdapter

    private var animatorSet: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_minor_course)
        mainList = findViewById(R.id.mapView)
        // Takes the start time after the layout is set and passes it to reportFirstRender once the
        // map releases its bind listener.
        setupBindListener(SystemClock.elapsedRealtime())
        EventReporter.reportSceneSafely(ListScene.MINOR_LIST)

        ivBack.setOnClickListener {
            finish()
        }

        // The adapter is registered under MINOR_COURSE_TYPE before any data request starts.
        adapter = MinorCourseAdapter(this, mutableListOf())
        mapView.setCardDataAdapter(MapCourseType.MINOR_COURSE_TYPE, adapter)
        subscribeToViewModel()
        minorViewModel.loadSignedMinorList()
        courseDetailsView = findViewById(R.id.courseDetailsView)
        // A tapped card opens the detail panel at the same position, and closing the panel redraws
        // that card.
        adapter.setDialogListener(object : ClassInfoPositionListener {
            override fun onClassInfoAt(classInfoStruct: ClassDetail, position: Int) {
                courseDetailsView.showItem(window, position, createHideCallback(position))
            }

        })
        courseDetailsView = findViewById(R.id.courseDetailsView)
        adapter.setDialogListener(object : ClassInfoPositionListener {
            override fun onClassInfoAt(classInfoStruct: ClassDetail, position: Int) {
                courseDetailsView.showItem(window, position, createHideCallback(position))
            }

        })

        //触摸图池
        mapView.onHadTouchMapViewListener = (object : HorizontalMapView.OnTouchMapViewListener {
            // Folds the course picker when a touch on the map ends; the call is skipped if
            // singleSelectView is null.
            override fun onTouchUp() {
                //折叠单选控件
                singleSelectView?.fold()

            }

        })
    }

    // Each call replaces the map's bind listener with one that keeps the given start time, so
    // onRestart measures from the restart.
    private fun setupBindListener(start: Long) {
        mainList.setOnBindListener(object : BaseHorizontalMapAdapter.OnReleaseListener {
            override fun release() {
                minorViewModel.reportFirstRender(start)
            }
        })
    }

    private fun subscribeToViewModel() {
        // Runs when either the signed-list request or its data changes, and uniqueOnly() stops the
        // block from running again for the same pair after a lifecycle restart.
        minorViewModel.selectSubscribe(MinorState::minorSignedListRequest, MinorState::minorListInfo, uniqueOnly()) { minorSignedListRequest, listInfo ->
            when (minorSignedListRequest) {
                is Success -> {
                    // A success with null listInfo or listData changes nothing on screen, while an
                    // empty list shows the empty page.
                    listInfo?.listData?.let {
                        if (it.isNotEmpty()) {
                            mapView.clearEmptyPage()
                            // Starts the second stage: the picker loads the first course's class
                            // list.
                            setupCourseSelector(it)
                        } else {
                            mapView.showEmptyPage()
                        }
                    }
                }
                is Fail -> {
                    mapView.showEmptyPage()
                    reportDisplay(minorSignedListRequest.getErrorMsg(), AsyncStateHandler.isNotNetworkError(minorSignedListRequest))
                }
                else -> {}
            }
            // Runs for every request state, including loading and uninitialized, not just the two
            // handled above.
            AsyncStateHandler.handleAsyncState(minorSignedListRequest)
        }

        minorViewModel.selectSubscribe(MinorState::minorShortListRequest, MinorState::minorShortListResponse, uniqueOnly()) { minorShortListRequest, response ->
            when (minorShortListRequest) {
                is Success -> {
                    // If a response arrived and its list is empty or missing, the bind listener is
                    // removed, so reportFirstRender is not called for this load.
                    if (response != null && firstNonNull(response.data?.listData?.isEmpty(), true)) {
                        mainList.setOnBindListener(null)
                    }
                    response?.data?.listData?.let {
                        if (it.isNotEmpty()) {
                            // The list is stored in the view model before it is drawn; an empty
                            // list leaves the current cards in place.
                            minorViewModel.classDetails = it
                            showClassDetails(it)
                        }
                    }
                }
                is Fail -> {
                    reportDisplay(minorShortListRequest.getErrorMsg(), AsyncStateHandler.isNotNetworkError(minorShortListRequest))
                }
                else -> {}
            }
            AsyncStateHandler.handleAsyncState(minorShortListRequest)
        }

    }

    override fun onRestart() {
        super.onRestart()
        setupBindListener(SystemClock.elapsedRealtime())
    }

    // Keeps the card index, so only that one card is redrawn when the panel hides.
    fun createHideCallback(index: Int) = object : HideListener {
        override fun onHide() {
            // 重绘对应卡片
            adapter.notifyItemChanged(index)
        }
    }

    // takeIf keeps the courseIdList[0] lookup from running on an empty list. For example, with
    // courses A and B the picker shows both names and loads A's courseId at once; choosing B
    // (position 1) then loads B's courseId.
    fun setupCourseSelector(courseIdList: MutableList<CourseMinorDetailsStruct>) {
        singleSelectView.takeIf { courseIdList.isNotEmpty() }?.let { selectView ->
            selectView.setData(courseIdList.map { it.courseName })
            selectView.setOnChooseItemListener(object : SingleSelectView.OnChooseItemListener {
                override fun onChooseItem(position: Int) {
                    // Only a choice made by the user clears isFirst; the default first load leaves
                    // it unchanged.
                    minorViewModel.isFirst = false
                    minorViewModel.loadShortMinorList(courseIdList[position].courseId)
                }
            })

            // 默认加载首组
            minorViewModel.loadShortMinorList(courseIdList[0].courseId)
        }
    }

    // anim defaults to true. An empty card list shows the empty page, and a non-empty one clears
    // it.
    fun showClassDetails(courseDetailList: MutableList<ClassDetailsStruct>, anim: Boolean = true) {
        val cards = convertToCards(courseDetailList)
        mapView.setAnim(anim)
        adapter.setData(cards)
        if (cards == null || cards.isEmpty()) {
            mapView.showEmptyPage()
        } else {
            mapView.clearEmptyPage()
        }
        // The detail view gets the same card list as the adapter, so a position from onClassInfoAt
        // points to the same card in both.
        courseDetailsView.setData(cards, "minor_course_map_card_detail")
        EventReporter.reportSceneSafelyCompat(ListScene.MINOR_LIST)
    }

    // A null message is sent as an empty string.
    fun reportDisplay(errMsg: String?, isNotNetworkError: Boolean) {
        EventReporter.reportEvent(CoreScene.MINOR_COURSE_LIST,
                "Display", isNotNetworkError, errMsg ?: "")
    }

    /**
     * 转换数据模型
     */
    private fun convertToCards(cks: MutableList<ClassDetailsStruct>): List<CourseClassInfo> {
        // Makes one card per struct, in the same order, pairing the mapped ClassDetail with the
        // lesson's hierarchyInfo.
        return cks.map {
            val classDetail = ClassInfoMapper.convertClassDetails(it)
            CourseClassInfo(classDetail, it.lesson.hierarchyInfo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
        animatorSet = null
    }

    companion object Launcher {

        fun openMinorCourse(context: Context) {
            h.q(context, "//minor_course").open()
        }
    }

    // The LoadingView callbacks have empty bodies and do nothing in this activity.
    override fun startLoading(msg: String) {
    }

    override fun errorLoading(msg: String) {
    }

    override fun stopLoading() {
    }
}
