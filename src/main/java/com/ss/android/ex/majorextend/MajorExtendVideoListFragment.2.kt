/*
 * Shows a three-column grid of extension videos or songs driven by VideoListViewModel state, with
 * a category indicator, an optional level selector and a register bar for logged-out users. State
 * changes rebuild the Epoxy models: each list entry becomes a song or course card, followed by a
 * load-more footer whose state mirrors the current request. The footer asks for the next page when
 * it becomes visible or is tapped. Subscriptions on the view model keep the spacing, title, level
 * selector and empty view in step with state. Tapping a card opens a detail screen through Router.
 */
package com.ss.android.ex.majorextend

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.VisibilityState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bytedance.ex.common.proto.CourseExtStruct
import com.bytedance.router.Router
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.majorextend.view.CourseItemView
import com.ss.android.ex.majorextend.view.CourseItemViewModel
import com.ss.android.ex.majorextend.view.RoundRectIndicatorView
import com.ss.android.ex.majorextend.view.SongItemView
import com.ss.android.ex.majorextend.view.SongItemViewModel
import com.ss.android.ex.majorextend.viewmodel.VideoListState
import com.ss.android.ex.majorextend.viewmodel.VideoListViewModel
import com.ss.android.ex.setting.ServerSettingHelperDelegator
import com.ss.android.ex.ui.BaseFragment
import com.ss.android.ex.ui.animation.StaggeredEntranceListener
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.mvrx.core.MvRxEpoxyController
import com.ss.android.ex.ui.mvrx.core.simpleController
import com.ss.android.ex.ui.mvrx.view.LoadMoreView
import com.ss.android.ex.ui.mvrx.view.LoadMoreViewModel
import com.ss.android.ex.ui.select.single.SingleSelectView
import com.ss.android.ex.ui.utils.BaseSpacingItemDecoration
import com.ss.android.ex.network.error.getErrorMsgOrRes
import com.ss.android.exo.kid.R
import io.reactivex.disposables.Disposable

class MajorExtendVideoListFragment: BaseFragment(R.layout.activity_major_extend_video_list) {

    companion object {
        private const val TAG = "MajorExtendVideoListFragment"
    }

    val viewModel: VideoListViewModel by fragmentViewModel(VideoListViewModel::class)

    /**
     * Passed to song cards as their bind listener so that bound items get a staggered entrance
     * animation.
     */
    private val bindSongListener: StaggeredEntranceListener<SongItemView, SongItemViewModel> by lazy {
        StaggeredEntranceListener<SongItemView, SongItemViewModel>(3)
    }

    private val bindCourseListener: StaggeredEntranceListener<CourseItemView, CourseItemViewModel> by lazy {
        StaggeredEntranceListener<CourseItemView, CourseItemViewModel>(3)
    }

    /**
     * Fires only on the VISIBLE state, so scrolling the footer into view is what triggers paging;
     * the page state is left to the view model.
     */
    val onLoadMoreModelVisibilityStateChangedListener: OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView> by lazy {
        OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView> { _, _, visibilityState ->
            if (visibilityState == VisibilityState.VISIBLE) {
                viewModel.loadPage(isNextPage = true)
            }
        }
    }

    /**
     * Click callback for the footer, so tapping it (for example after a failure) requests the next
     * page again.
     */
    val retryAction: () -> Unit = {
        viewModel.loadPage(isNextPage = true)
    }


    /**
     * Created once in setupItemDecoration and then only resized, so that the same instance stays
     * attached to the RecyclerView.
     */
    var spacingDecoration: BaseSpacingItemDecoration? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
        val visibilityTracker = EpoxyVisibilityTracker()
        // The RecyclerView must already exist here; the force unwrap throws if it is null.
        visibilityTracker.attach(recyclerView!!)
        recyclerView?.layoutManager = layoutManager
        setupItemDecoration()
        recyclerView?.itemAnimator = null
        setupCategoryIndicator()
        subscribeLoginState()
        setupBottomBar()
        subscribeRefresh()
        // The first page request is issued last, after every subscription and view setup above it.
        viewModel.loadPage()
    }

    private fun setupItemDecoration() = withState(viewModel) {
        spacingDecoration = BaseSpacingItemDecoration()
        // Sizes are set before the decoration is added, so the first layout already uses spacing
        // for the current data type.
        updateDecorationSizes()
        recyclerView?.addItemDecoration(spacingDecoration!!)
    }

    fun updateDecorationSizes() {
        withState(viewModel) {
            // Song data gets 22dp horizontal and 25dp vertical spacing; any other data gets 12dp
            // and 16dp.
            if (it.isSongData) {
                spacingDecoration?.apply {
                    horiSpace = getDimensionPixelSize(R.dimen.size_22_dp)
                    vertiSpace = getDimensionPixelSize(R.dimen.size_25_dp)
                }
            } else {
                spacingDecoration?.apply {
                    horiSpace = getDimensionPixelSize(R.dimen.size_12_dp)
                    vertiSpace = getDimensionPixelSize(R.dimen.size_16_dp)
                }
            }
        }
    }

    override fun createEpoxyController(): MvRxEpoxyController {
        return simpleController(viewModel) { state ->
            val isSongData = state.isSongData
            // When isSongData is true, buildCourseItem is called and emits SongItemViewModel
            // cards; otherwise buildSongItem emits CourseItemViewModel cards.
            state.list.forEachIndexed { index, bean ->
                if (isSongData) {
                    buildCourseItem(bean, index)
                } else {
                    buildSongItem(bean, index)
                }
            }
            // The constant id keeps a single footer model stable across rebuilds.
            LoadMoreViewModel()
                .withCharSequenceId("footer")
                .loadMoreStrId(R.string.majorextend_load_more)
                .noMoreStrId(R.string.majorextend_no_more)
                .setVisibilityStateChangedListener(onLoadMoreModelVisibilityStateChangedListener)
                .setClickCallback(retryAction)
                .apply {
                    val request = state.request
                    when {
                        // A failed request shows the server error message, or the common error
                        // string when none is available.
                        request is Fail -> {
                            setState(LoadMoreView.LoadMoreState(
                                state = 3,
                                msg = request.getErrorMsgOrRes(R.string.cmu_common_error_message)
                            ))
                        }
                        request is Loading -> {
                            setState(
                                    LoadMoreView.LoadMoreState(
                                            state = 1
                                    )
                            )
                        }
                        else -> {
                            // Any state other than Fail or Loading passes hasMore() through, so
                            // the footer can tell whether more pages exist.
                            setState(
                                    LoadMoreView.LoadMoreState(
                                            state = 2,
                                            hasMore = state.hasMore()
                                    )
                            )
                        }
                    }
                    // hide the footer while the first page is loading or when the list is empty
                    if ((state.request !is Loading || !state.isFirstPage) && state.list.isNotEmpty()) {
                        addTo(this@simpleController)
                    }
                }
        }
    }

    fun EpoxyController.buildSongItem(bean: CourseExtStruct, index: Int) {
        with(CourseItemViewModel()) {
            // The id joins videoId and the list index with a separator, so videoId 42 at index 3
            // gives "42_3".
            id("${bean.videoId}_$index")
            title(bean.enName)
            icon(bean.cover.url)
            cardTag(bean.extTypeCnName)
            val durationSecond = bean.videoDuration
            // Seconds are split into minutes and seconds, so 125 becomes "02:05".
            time(String.format("%02d:%02d", durationSecond / 60, durationSecond % 60))
            try {
                var nameColorStr = bean.extTypeNameColor
                // A null or blank color falls back to #FFBC00, and a value without a leading #
                // gets one, so "FF0000" becomes "#FF0000".
                if (nameColorStr == null || nameColorStr.isBlank()) {
                    nameColorStr = "#FFBC00"
                } else if (!nameColorStr.startsWith("#")) {
                    nameColorStr = "#${nameColorStr.trim()}"
                }
                val color = Color.parseColor(nameColorStr)
                tagColor(color)
            } catch (e: Exception) {
                e.printStackTrace()
                ExLog.e(TAG, e.message ?: "color parse failed")
            }
            // The card's list index is passed as the position for the detail screen.
            listener { _, _, _, _ -> openVideoDetail(index) }
            onBind(bindCourseListener)
            addTo(this@buildSongItem)
        }
    }

    fun EpoxyController.buildCourseItem(bean: CourseExtStruct, index: Int) {
        val songItem = SongItemViewModel().apply {
            // Adding the index keeps the ids distinct even if the same videoId appears twice in
            // the list.
            id("${bean.videoId}_$index")
            title(bean.enName)
            icon(bean.cover.url)
        }
        songItem.apply {
            clickListener { _, _, _, _ -> openVideoDetail(index) }
            bindListener(bindSongListener)
        }
        songItem.addTo(this@buildCourseItem)
    }

    private fun setupCategoryIndicator() {
        withState(viewModel) {
            val titles = it.titles
            val categories = it.categorys
            // The indicator stays hidden unless the state supplies both titles and categories.
            if (titles != null && categories != null) {
                val categoryIndicatorView = requireView().findViewById<RoundRectIndicatorView>(R.id.categoryIndicatorView)
                categoryIndicatorView.visibility = View.VISIBLE
                categoryIndicatorView.render(titles)
                //设置标签点击监听
                categoryIndicatorView.setOnClickCategoryListener(object:RoundRectIndicatorView.OnCategoryClickListener{
                    override fun onCategoryClick(position: Int) {
                        // The clicked position indexes directly into categories, so the indicator
                        // titles must line up with that array.
                        onCategorySelected(categories, position)
                    }
                })
            }
        }
    }

    fun onCategorySelected(categories: IntArray, index: Int) {
        // Sets the new type, shows the loading view and then refreshes, so the list restarts for
        // the chosen category.
        viewModel.setTypeResId(categories[index])
        startLoading()
        viewModel.loadPage(isRefresh = true)
    }

    private fun subscribeLoginState(): Disposable {
        return withState(viewModel) { state ->
            val loginApi: LoginApi = FakeFactory.obtain(LoginApi::class.java)
            // The level list is loaded and observed only when logged in, but request-state
            // handling is subscribed in every case.
            if (loginApi.isLogin()) {
                viewModel.loadPicBookLevels()
                observeLevelSelect()
            }
            subscribeRequestState()
        }
    }

    private fun setupBottomBar() {
        val loginapi: LoginApi = FakeFactory.obtain(LoginApi::class.java)
        // Logged-in users never inflate the stub, so tvGet and tvMoney exist only for logged-out
        // users.
        if (loginapi.isLogin()) {
            return
        }
        requireView().findViewById<ViewStub>(R.id.vsBottomBar).inflate()
        val tvGet = requireView().findViewById<TextView>(R.id.tvGet)
        tvGet.setDebouncedClick {
            val loginApi = FakeFactory.obtain(LoginApi::class.java)
            loginApi.launchRegister(activity!!)
        }
        // Whenever any link in the server settings chain is null, the fixed fallback value is
        // shown.
        val registerPrice = ServerSettingHelperDelegator.getServerSettingsData()?.app?.exkid_config?.registerPrice ?: 298
        val tvMoney = requireView().findViewById<TextView>(R.id.tvMoney)
        tvMoney.text = "$registerPrice"
    }

    fun observeLevelSelect() {
        // The selector is refilled whenever the level list or the selected index changes.
        viewModel.selectSubscribe(VideoListState::allLevel, VideoListState::selectIndex, uniqueOnly()) { mAllLevel, index ->
            requireView().findViewById<SingleSelectView>(R.id.singleSelectView).setData(mAllLevel, index)
        }
    }

    fun subscribeRequestState(): Disposable {
        return viewModel.selectSubscribe(VideoListState::request, VideoListState::fectchPageNo, VideoListState::list, uniqueOnly()){ request, page, list ->
          if (page == 1) {
              AsyncStateHandler.handleAsyncState(request)
              // The empty view is decided only once the request has finished, whether it succeeded
              // or failed.
              if(request is Success || request is Fail){
                  handleListResult(list)
              }
          }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The event is dispatched first; the selector is then folded on every finger lift, and the
        // original result is returned unchanged.
        val result = super.dispatchTouchEvent(ev)
        ev?.let {
            when (ev.action) {
                MotionEvent.ACTION_UP ->  {
                    requireView().findViewById<SingleSelectView>(R.id.singleSelectView).fold()
                }
            }
        }
        return result
    }

    private fun subscribeRefresh(): Disposable {
        return withState(viewModel) {
            subscribeFilterChange()
            subscribeTitle()
        }
    }

    fun subscribeTitle(): Disposable {
        // mTypeResId is a string resource id, so setText resolves it to the title text.
        return viewModel.selectSubscribe(VideoListState::mTypeResId) { typeId ->
                requireView().findViewById<TextView>(R.id.tvTitle).setText(typeId)
        }
    }

    fun subscribeFilterChange(): Disposable {
        // Spacing is recomputed whenever dataType changes, because songs and videos use different
        // gaps.
        return viewModel.selectSubscribe(VideoListState::dataType) { dataType ->
            updateDecorationSizes()
        }
    }

    fun openVideoDetail(position: Int) {
        withState(viewModel) {
            var detailActivity = "//major_extend_video_sub"
            // Song lists open the song detail route; any other list opens the video route.
            if (it.isSong) {
                detailActivity = "//major_extend_song_sub"
            }
            val router = Router
                    .buildRoute(activity, detailActivity)
                    .withParam("levelType", it.levelType)
                    .withParam("levelNo", it.levelNo)
                    .withParam("currentPos", position)
                    .withParam("major_extend_list_series", resources.getString(it.mTypeResId))
            // videoType is only sent to the video detail route.
            if (!it.isSong) {
                router.withParam("videoType", it.videoType)
            }
            router.open()
        }
    }

    fun handleListResult(list: List<CourseExtStruct>) {
        withState(viewModel) {
            if (list.isEmpty()) {
                // The empty notice depends on isSong: songs and videos each get their own message.
                val emptyMsgId = if(it.isSong) R.string.songs_empty_notice else R.string.video_empty_notice
                showEmptyView(resources.getString(emptyMsgId))
            } else {
                hideActivityEmptyView()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
