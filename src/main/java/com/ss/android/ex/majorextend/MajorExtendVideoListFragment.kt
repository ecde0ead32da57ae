/*
 * Shows extension-course videos from VideoListViewModel state as a list of song rows (courseType
 * 1) and course rows (courseType 2), each with a staggered entrance animation. State changes drive
 * invalidate, which switches between the empty view and the content view. Two subscriptions
 * started in onViewCreated keep the title count current and refresh the adapter. For logged-in
 * users, picking a level in the selector reloads the list from the first page. Load-more asks the
 * view model to refresh the list when more items exist or when the last request failed.
 */
package com.ss.android.ex.majorextend

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bytedance.ex.common.proto.CourseExtStruct
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.majorextend.view.CourseItemView
import com.ss.android.ex.majorextend.view.CourseItemViewModel
import com.ss.android.ex.majorextend.view.SongItemView
import com.ss.android.ex.majorextend.view.SongItemViewModel
import com.ss.android.ex.majorextend.view.course
import com.ss.android.ex.majorextend.view.song
import com.ss.android.ex.majorextend.viewmodel.VideoListViewModel
import com.ss.android.ex.ui.animation.StaggeredEntranceListener
import com.ss.android.ex.ui.select.single.SingleSelectView
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.exo.kid.R
import io.reactivex.disposables.Disposable

/**
 * 拓展版本视频列表
 */
class MajorExtendVideoListFragment : BaseMajorExtendV2DoubleColumnFragment() {

    /**
     * Set from the first item's courseTypeText each time models are built, and read when the title
     * is formatted; an empty list sets it back to "".
     */
    private var majorName: String = ""

    override val viewModel: VideoListViewModel by fragmentViewModel()

    /**
     * The lookup needs the view to exist, so it must only be read after onViewCreated.
     */
    val rvVideoList
        get() = requireView().findViewById<EpoxyRecyclerView>(R.id.rvVideoList)

    /**
     * One listener is shared by every course row, so their entrance animations are staggered
     * together; songEntranceListener does the same for song rows.
     */
    private val courseEntranceListener by lazy {
        StaggeredEntranceListener<CourseItemView, CourseItemViewModel>(3)
    }

    private val songEntranceListener by lazy {
        StaggeredEntranceListener<SongItemView, SongItemViewModel>(3)
    }

    override val layoutResId: Int
        get() = R.layout.fragment_video_list

    override fun invalidate() {
        withState(viewModel) {
            // An empty state also clears the title so the previous count is not left showing above
            // the empty hint.
            if (it.isEmpty) {
                requireView().findViewById<TextView>(R.id.tvTitle)?.text = ""
                fragmentStateView?.showEmptyView(getString(R.string.video_empty_hint))
            } else {
                fragmentStateView?.showContentView()
            }
        }
    }

    override fun renderSuccess(list: List<CourseExtStruct>) {
        rvVideoList.withModels {
            majorName = list.firstOrNull()?.courseTypeText ?: ""

            // Items whose courseType is neither 1 nor 2 get no model and are skipped. Ids come
            // from the list index ("video0", "video1" and so on), so a row's identity follows its
            // position, not its item.
            list.forEachIndexed { index, item ->
                when (item.courseType) {
                    1 -> song {
                        id("video" + index)
                        data(item)

                        onClickListener { _, _, _, position ->
                            onItemClick(position)
                        }

                        listener(songEntranceListener)
                    }
                    2 -> course {
                        id("video" + index)
                        data(item)

                        onClickListener { _, _, _, position ->
                            onItemClick(position)
                        }

                        listener(courseEntranceListener)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state value is not used here; this block only runs the one-time view setup.
        withState(viewModel) { _ ->
            view.findViewById<ExImageView>(R.id.ivBack).setOnClickListener {
                activity?.finish()
            }
            // Guests get no level filter: the selector is hidden and no listener is attached.
            if (!(FakeFactory.obtain(LoginApi::class.java) as LoginApi).isLogin()) {
                val singleSelectView = view.findViewById<SingleSelectView>(R.id.singleSelectView)
                singleSelectView.visibility = View.GONE
            } else {
                view.findViewById<SingleSelectView>(R.id.singleSelectView).setOnChooseItemListener(object : SingleSelectView.OnChooseItemListener {
                    override fun onChooseItem(position: Int) {
                        withState(viewModel) {
                            showLoading()
                            // The chosen position indexes allLevelData directly, so the selector's
                            // items must match that list's order. Picking position 2 reloads using
                            // allLevelData[2]'s type and no.
                            val type = it.allLevelData[position].type
                            val no = it.allLevelData[position].no
                            viewModel.loadPage(type, no, refresh = true)
                        }
                    }
                })
            }
            // Both subscriptions start only after the view exists, because their callbacks call
            // requireView and rvVideoList.
            subscribeTitle()
            subscribeFilterChange()
        }
    }

    override fun subscribeObserve() {
        setOnLoadMoreListener {
            withState(viewModel) {
                // Load-more also retries after a failed request, not only when more pages remain.
                if (it.hasMore() || it.request is Fail<*>) {
                    viewModel.refreshList()
                }
            }
        }
    }

    fun subscribeTitle() {
        viewModel.subscribe {
            val totalCount = it.totalCount.value
            requireView().findViewById<TextView>(R.id.tvTitle)?.text =
                String.format(getString(R.string.found_total), Math.max(it.list.size, totalCount), majorName)
        }
    }

    fun subscribeFilterChange(): Disposable {
        // Every state emission forces a full adapter redraw, which also rebinds rows after a
        // filter change.
        return viewModel.subscribe {
            rvVideoList.adapter?.notifyDataSetChanged()
        }
    }

    override fun enableScrollTop() = true

    companion object {
        fun newInstance() = MajorExtendVideoListFragment()
    }

}
