/*
 * Runs the public-course screen. The screen has a horizontal card map of lessons, a two-entry
 * selector that switches between the latest and history lists, and a details panel opened from a
 * card. onCreate wires the views and listeners, asks PublicViewModel for the first page, and then
 * subscribes to three request/response pairs in its state. Lesson-list results pass through
 * convertOldClasses into showLatestPublicCourses or showHistoryPublicCourses, which feed both the
 * adapter and the details view; reserve and cancel results become toasts. Each method and listener
 * first offers its call to PatchProxy with the shared changeQuickRedirect, and skips its own body
 * when that dispatch is taken.
 */
package com.ss.android.ex.publiccourse

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.lifecycleAwareLazy
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.ex.ClassDetail
import com.bytedance.ex.student_class_v1_class_cancel.proto.Pb_StudentClassV1ClassCancel.StudentV1ClassCancelResponse
import com.bytedance.ex.student_class_v1_public_lesson_list.proto.Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListResponse
import com.bytedance.ex.student_public_class_v1_class_commit.proto.Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import org.apache.commons.lang3.ObjectUtils
import com.ss.android.ex.card.listener.ClassInfoListener
import com.ss.android.ex.card.listener.HideListener
import com.ss.android.ex.publiccourse.view.PublicDetailsView
import com.ss.android.ex.publiccourse.viewmodel.PublicState
import com.ss.android.ex.publiccourse.viewmodel.PublicViewModel
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.horizonmap.BaseHorizontalMapAdapter
import com.ss.android.ex.ui.horizonmap.MapCourseType
import com.ss.android.ex.ui.horizonmap.HorizontalMapView
import com.ss.android.ex.ui.select.single.SingleSelectView
import com.ss.android.exo.kid.R

/**
 * Acts as the adapter's click listener and commit requester and as the class-info listener, so
 * card taps, reserve requests and details refreshes all come back into this activity.
 */
class PublicCourseActivity : BaseActivity(), ClassInfoListener, PublicCourseAdapter.OnItemClickListener,
    PublicCourseAdapter.ClassCommitRequester, PublicCourseFlow {

    /**
     * Assigned in onCreate right after setContentView; setupBindListener and getMainList read it,
     * so neither may run before that assignment.
     */
    lateinit var mainList: HorizontalMapView
    /**
     * Index of the selector entry last chosen: 0 for latest and 1 for history, matching the order
     * the titles are added in initView. loadData pages only for these two values.
     */
    var selectedTab: Int = 0
    private var start: Long = 0L
    /**
     * Assigned in initView; onItemClick, onClassInfo and both show methods dereference it, so none
     * of them may run before initView.
     */
    private lateinit var publicDetailsView: PublicDetailsView
    /**
     * Built with this activity, which implements the adapter's click and commit interfaces;
     * loadInitialData registers the click listener and attaches the adapter to the map.
     */
    val courseAdapter = PublicCourseAdapter(this)

    // Activity-scoped view model; every state change invalidates the view
    private val publicViewModelDelegate: Lazy<PublicViewModel> = lifecycleAwareLazy(this) {
        // The extras entry under the MvRx argument key, or null when the intent has no extras or
        // no such entry; it reaches the view model through the activity view model context.
        val args = intent!!.extras?.get("mvrx:arg")
        // Keyed by the view model class name and scoped to this activity, so lookups within the
        // activity share one view model.
        val viewModel = MvRxViewModelProvider.get(PublicViewModel::class.java, PublicState::class.java,
            ActivityViewModelContext(this, args), PublicViewModel::class.java.name)
        viewModel.subscribe(this) { postInvalidate() }
        viewModel
    }
    /**
     * Each read goes through the patch guard first; otherwise it forces the lifecycle-aware lazy
     * delegate, which creates and subscribes the view model on first use.
     */
    val publicViewModel: PublicViewModel
        get() {
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32383, arrayOf<Class<*>>(), PublicViewModel::class.java)) {
                return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32383, arrayOf<Class<*>>(), PublicViewModel::class.java) as PublicViewModel
            }
            return publicViewModelDelegate.value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 32384, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 32384, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        // onTrace is called with true on entry and false on exit, bracketing the lifecycle work.
        ActivityAgent.onTrace("com.ss.android.ex.publiccourse.PublicCourseActivity", "onCreate", true)
        start = SystemClock.elapsedRealtime()
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below.
        setContentView(R.layout.activity_public_course)
        mainList = findViewById(R.id.mapView)
        // mainList has to be assigned first because setupBindListener uses it; the time read here
        // is what reportFirstScreen later receives.
        setupBindListener(SystemClock.elapsedRealtime())
        // initView comes before data loading so that publicDetailsView and the selector exist
        // before list results can reach the show methods.
        initView()
        loadInitialData()
        // Subscriptions are registered after the first refreshList call has been issued.
        observeViewModel()
        ActivityAgent.onTrace("com.ss.android.ex.publiccourse.PublicCourseActivity", "onCreate", false)
    }

    override fun onRestart() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32385, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32385, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        super.onRestart()
        // Installs a fresh bind listener carrying the restart time, so a later release reports
        // that time instead of the one taken in onCreate.
        setupBindListener(SystemClock.elapsedRealtime())
    }

    /**
     * Sets a release callback on the map that passes startTime to reportFirstScreen; the
     * lesson-list subscription sets this listener to null when a page arrives without classes.
     */
    private fun setupBindListener(startTime: Long) {
        if (PatchProxy.isSupport(arrayOf(startTime), this, changeQuickRedirect, false, 32386, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(startTime), this, changeQuickRedirect, false, 32386, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)
            return
        }
        mainList.setOnBindListener(object : BaseHorizontalMapAdapter.OnReleaseListener {
            override fun release() {
                if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32437, arrayOf<Class<*>>(), Void.TYPE)) {
                    PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32437, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                publicViewModel.reportFirstScreen(startTime)
            }
        })
    }

    /**
     * Connects the adapter to the map as the open-course card source and requests the first page
     * of the latest list; results arrive through the subscription set up in observeViewModel.
     */
    private fun loadInitialData() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32387, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32387, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        courseAdapter.setOnItemClickListener(this)
        // Looks up the same mapView id that mainList already holds.
        findViewById<HorizontalMapView>(R.id.mapView).setCardDataAdapter(MapCourseType.OPEN_COURSE_TYPE, courseAdapter)
        publicViewModel.refreshList()
    }

    private fun observeViewModel() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32388, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32388, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        Log.d("jdoe", "热修公开课错误")
        // Fires when the lesson-list Async or its response changes; uniqueOnly keeps a combination
        // that was already delivered from being delivered again.
        this.publicViewModel.selectSubscribe(
            PublicLessonRequestProperty, PublicLessonInfoProperty, uniqueOnly()
        ) { publicLessonRequest, response ->
            if (PatchProxy.isSupport(arrayOf<Any?>(publicLessonRequest, response), this, changeQuickRedirect, false, 32423, arrayOf<Class<*>>(Async::class.java, StudentV1PublicLessonListResponse::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(publicLessonRequest, response), this, changeQuickRedirect, false, 32423, arrayOf<Class<*>>(Async::class.java, StudentV1PublicLessonListResponse::class.java), Void.TYPE)
                return@selectSubscribe
            }
            // Only a successful request with a non-null response updates the lists; every state,
            // including loading and failure, still reaches handleAsyncState below.
            if (publicLessonRequest is Success && response != null) {
                // firstNonNull falls back to true when data or classes is null, so a missing list
                // drops the bind listener just like an empty one. For example, 0 classes gives
                // true and clears it, while 5 classes gives false and keeps it.
                if (ObjectUtils.firstNonNull(if (response.data != null && response.data!!.classes != null) response.data!!.classes!!.isEmpty() else null, true)!!) {
                    getMainList(this).setOnBindListener(null)
                }
                if (response.data != null && response.data!!.classes != null) {
                    // Which list is shown follows the view model's showingHistory flag, not
                    // selectedTab.
                    val classes = publicViewModel.convertOldClasses(response.data!!.classes!!)
                    if (publicViewModel.showingHistory) {
                        this.showHistoryPublicCourses(classes)
                    } else {
                        this.showLatestPublicCourses(classes)
                    }
                }
                if (response.data != null) {
                    // hasMore is an integer flag and only 1 means more pages; 0 or 2 both give
                    // false. This runs after the show methods, so they read pageNo before
                    // setPagingState receives this response's nextPageNo.
                    this.publicViewModel.setPagingState(response.data!!.nextPageNo, response.data!!.hasMore == 1)
                }
            }
            AsyncStateHandler.handleAsyncState(publicLessonRequest)
        }
        // Reserve results: a success shows the reserve toast, and the Async is passed to
        // handleAsyncState whatever its state.
        this.publicViewModel.selectSubscribe(
            ClassCommitRequestProperty, ClassCommitResponseProperty, uniqueOnly()
        ) { classCommitRequest: Async<StudentPublicClassV1ClassCommitResponse>, response: StudentPublicClassV1ClassCommitResponse? ->
            if (PatchProxy.isSupport(
                    arrayOf<Any?>(classCommitRequest, response),
                    this,
                    changeQuickRedirect,
                    false,
                    32429,
                    arrayOf<Class<*>>(
                        Async::class.java,
                        StudentPublicClassV1ClassCommitResponse::class.java
                    ),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf<Any?>(
                        classCommitRequest, response
                    ), this, changeQuickRedirect, false,
                    32429, arrayOf<Class<*>>(
                        Async::class.java,
                        StudentPublicClassV1ClassCommitResponse::class.java
                    ), Void.TYPE
                )
                return@selectSubscribe
            }
            if (classCommitRequest is Success) {
                showReserveSucceed()
            }
            AsyncStateHandler.handleAsyncState(classCommitRequest)
        }
        // Cancel results follow the same pattern, showing the cancel toast on success.
        this.publicViewModel.selectSubscribe(
            ClassCancelRequestProperty, ClassCancelResponseProperty, uniqueOnly()
        ) { classCancelRequest: Async<StudentV1ClassCancelResponse>, response: StudentV1ClassCancelResponse? ->
            if (PatchProxy.isSupport(
                    arrayOf<Any?>(classCancelRequest, response),
                    this,
                    changeQuickRedirect,
                    false,
                    32435,
                    arrayOf<Class<*>>(Async::class.java, StudentV1ClassCancelResponse::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf<Any?>(classCancelRequest, response),
                    this,
                    changeQuickRedirect,
                    false,
                    32435,
                    arrayOf<Class<*>>(Async::class.java, StudentV1ClassCancelResponse::class.java),
                    Void.TYPE
                )
                return@selectSubscribe
            }
            if (classCancelRequest is Success) {
                showCancelSucceed()
            }
            AsyncStateHandler.handleAsyncState(classCancelRequest)
        }
    }

    /**
     * Wires the map's load-more and touch-up listeners, the close button and the two-entry
     * selector, and stores the details view for later calls.
     */
    private fun initView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32389, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32389, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        (findViewById<View>(R.id.mapView) as HorizontalMapView).onLoadingMoreListener = (object : HorizontalMapView.OnLoadingMoreListener() {
            // Loads the view model's current pageNo for the selected tab, adding the true argument
            // for history; any selectedTab other than 0 or 1 loads nothing.
            override fun loadData() {
                if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32414, arrayOf<Class<*>>(), Void.TYPE)) {
                    PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32414, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                when (selectedTab) {
                    0 -> publicViewModel.loadPage(publicViewModel.pageNo)

                    1 -> publicViewModel.loadPage(publicViewModel.pageNo, true)
                }
            }
        })
        findViewById<ImageView>(R.id.main_close_page).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 32415, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 32415, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                this@PublicCourseActivity.finish()
            }
        })
        val detailsView = findViewById<PublicDetailsView>(R.id.publicDetailsView)
        this.publicDetailsView = detailsView
        // Order matters: position 0 is latest and position 1 is history, and both onChooseItem and
        // loadData rely on it.
        val arrayList = java.util.ArrayList<String>()
        val latestTitle = AppContext.getString(R.string.latest_public_course)
        arrayList.add(latestTitle)
        val historyTitle = AppContext.getString(R.string.history_public_course)
        arrayList.add(historyTitle)
        findViewById<SingleSelectView>(R.id.singleSelectView).setData(arrayList)
        findViewById<SingleSelectView>(R.id.singleSelectView).setOnChooseItemListener(
            object : SingleSelectView.OnChooseItemListener {
                override fun onChooseItem(selectPos: Int) {
                    if (PatchProxy.isSupport(arrayOf<Any>(selectPos), this, changeQuickRedirect, false, 32416, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(selectPos), this, changeQuickRedirect, false, 32416, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
                        return
                    }
                    // isFirst is cleared as soon as the user picks any tab, before the reload
                    // starts.
                    this@PublicCourseActivity.publicViewModel.isFirst = false
                    this@PublicCourseActivity.selectedTab = selectPos
                    // Position 0 restarts the latest list; any other position reloads history.
                    if (selectPos == 0) {
                        this@PublicCourseActivity.publicViewModel.refreshList()
                    } else {
                        this@PublicCourseActivity.publicViewModel.reloadHistory()
                    }
                }
            })
        findViewById<HorizontalMapView>(R.id.mapView).onHadTouchMapViewListener = (
            object : HorizontalMapView.OnTouchMapViewListener {
                override fun onTouchUp() {
                    if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32417, arrayOf<Class<*>>(), Void.TYPE)) {
                        PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32417, arrayOf<Class<*>>(), Void.TYPE)
                        return
                    }
                    // Folds the selector whenever a touch on the map ends; the ?. skips fold if
                    // the lookup returns null.
                    this@PublicCourseActivity.findViewById<SingleSelectView>(R.id.singleSelectView)?.fold()
                }
            })
    }

    /**
     * Opens the details panel at the tapped card's index; classInfo is only logged. When the panel
     * hides, the adapter is told that index changed, so its reserved and SMS flags can be rebound.
     */
    override fun onItemClick(index: Int, classInfo: ClassDetail) {
        if (PatchProxy.isSupport(arrayOf<Any>(index, classInfo), this, changeQuickRedirect, false, 32390, arrayOf<Class<*>>(Integer.TYPE, ClassDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(index, classInfo), this, changeQuickRedirect, false, 32390, arrayOf<Class<*>>(Integer.TYPE, ClassDetail::class.java), Void.TYPE)
            return
        }
        Log.d("exkid", "onClickCourseItem,index:$index,classInfo.reserveSmsSent:${classInfo.reserveSmsSent}," + "reserved:${classInfo.reserved}")
        publicDetailsView.showItem(this.window, index, object : HideListener {
            override fun onHide() {
                if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32436, arrayOf<Class<*>>(), Void.TYPE)) {
                    PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32436, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                Log.d("exkid", "onDismiss,classInfo.reserveSmsSent:" + classInfo.reserveSmsSent + ",reserved:" + classInfo.reserved)
                courseAdapter.notifyItemChanged(index)
            }
        })
    }

    /**
     * Called by the lesson-list subscription for the latest list; true marks the list kind for
     * both the adapter and the details view. pageNo 1 counts as the first page: pageNo 1 gives a
     * first-page flag of true and scrolls the map to its start, while pageNo 2 gives false and
     * keeps the scroll position.
     */
    fun showLatestPublicCourses(classInfos: List<ClassDetail>) {
        if (PatchProxy.isSupport(arrayOf(classInfos), this, changeQuickRedirect, false, 32392, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfos), this, changeQuickRedirect, false, 32392, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        Log.d("exkid", "showLatestPublicCourses(),size:${classInfos.size}")
        courseAdapter.setData(true, classInfos, this.publicViewModel.pageNo == 1, this)
        // Loading is ended first; then isEmptyList decides between showing and clearing the empty
        // page.
        findViewById<HorizontalMapView>(R.id.mapView).finishLoading()
        if (this.publicViewModel.isEmptyList) {
            findViewById<HorizontalMapView>(R.id.mapView).showEmptyPage()
        } else {
            findViewById<HorizontalMapView>(R.id.mapView).clearEmptyPage()
        }
        if (this.publicViewModel.pageNo == 1) {
            findViewById<HorizontalMapView>(R.id.mapView).scrollToStart()
        }
        this.publicDetailsView.setData(classInfos, true, this.publicViewModel.pageNo == 1, this)
    }

    /**
     * Same steps as showLatestPublicCourses, with false as the list kind; keep the two in step
     * when changing either.
     */
    fun showHistoryPublicCourses(classInfos: List<ClassDetail>) {
        if (PatchProxy.isSupport(arrayOf(classInfos), this, changeQuickRedirect, false, 32393, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfos), this, changeQuickRedirect, false, 32393, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        Log.d("exkid", "showHistoryPublicCourses(),size:" + classInfos.size)
        courseAdapter.setData(false, classInfos, this.publicViewModel.pageNo == 1, this)
        findViewById<HorizontalMapView>(R.id.mapView).finishLoading()
        if (this.publicViewModel.isEmptyList) {
            findViewById<HorizontalMapView>(R.id.mapView).showEmptyPage()
        } else {
            findViewById<HorizontalMapView>(R.id.mapView).clearEmptyPage()
        }
        if (this.publicViewModel.pageNo == 1) {
            findViewById<HorizontalMapView>(R.id.mapView).scrollToStart()
        }
        this.publicDetailsView.setData(classInfos, false, this.publicViewModel.pageNo == 1, this)
    }

    /**
     * Hook for refreshing the details view; the class passed in is not used, and the details view
     * reloads its own data.
     */
    override fun onClassInfo(classInfoStruct: ClassDetail) {
        if (PatchProxy.isSupport(arrayOf(classInfoStruct), this, changeQuickRedirect, false, 32394, arrayOf<Class<*>>(ClassDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfoStruct), this, changeQuickRedirect, false, 32394, arrayOf<Class<*>>(ClassDetail::class.java), Void.TYPE)
            return
        }
        Log.d("exkid", "onRefresh")
        this.publicDetailsView.refreshData()
    }

    /**
     * Hands the reservation and the adapter's callback to the view model; the success toast comes
     * from the class-commit subscription once the request succeeds.
     */
    override fun requestCommit(
        classId: Long,
        callback: PublicCourseAdapter.ResponseCallback<StudentPublicClassV1ClassCommitResponse>
    ) {
        if (PatchProxy.isSupport(arrayOf<Any>(classId, callback), this, changeQuickRedirect, false, 32395, arrayOf<Class<*>>(java.lang.Long.TYPE, PublicCourseAdapter.ResponseCallback::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(classId, callback), this, changeQuickRedirect, false, 32395, arrayOf<Class<*>>(java.lang.Long.TYPE, PublicCourseAdapter.ResponseCallback::class.java), Void.TYPE)
            return
        }
        this.publicViewModel.reserveCourse(classId, callback)
    }

    fun showReserveSucceed() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32398, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32398, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Uses the activity as context and an explicit duration argument of 1, unlike the cancel
        // toast.
        ToastUtils.showToastResWithDuration(this, R.string.reserve_succeed, 1)
    }

    fun showCancelSucceed() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32400, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32400, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        ToastUtils.showToastRes(R.string.cancel_succeed)
    }

    /**
     * onResume and onStart only add trace brackets around the superclass call.
     */
    override fun onResume() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32406, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32406, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.publiccourse.PublicCourseActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.publiccourse.PublicCourseActivity", "onResume", false)
    }

    override fun onStart() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 32405, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 32405, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.publiccourse.PublicCourseActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.publiccourse.PublicCourseActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 32407, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 32407, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.publiccourse.PublicCourseActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {

        /**
         * Shared by every guard in this class and its listeners. When PatchProxy.isSupport accepts
         * a call, accessDispatch runs it and the body returns early; getters cast the dispatched
         * result.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static accessor for mainList, used by the lesson-list subscription to clear the bind
         * listener; onCreate must already have assigned mainList.
         */
        @JvmStatic
        fun getMainList(activity: PublicCourseActivity): HorizontalMapView {
            if (PatchProxy.isSupport(arrayOf(activity), null, changeQuickRedirect, true, 32402, arrayOf<Class<*>>(PublicCourseActivity::class.java), HorizontalMapView::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(activity), null, changeQuickRedirect, true, 32402, arrayOf<Class<*>>(PublicCourseActivity::class.java), HorizontalMapView::class.java) as HorizontalMapView
            }
            return activity.mainList
        }
    }
}
