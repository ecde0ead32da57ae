/*
 * Feeds a RecyclerViewLoadMoreDetector one drag start and two downward scroll events on a laid-out
 * two-item list. It checks that onLoadMore fires just once, because the first load is still
 * running when the second scroll arrives.
 */
package com.ss.android.ex.ui.widget.loadmore

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecyclerViewLoadMoreDetectorTest {
    @Test
    fun aDragToTheLastItemLoadsMoreOnceWhileTheLoadRuns() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 2
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Measured and laid out at 100 by 100 px, the list fits both 10 px rows, so the layout
        // manager sees the last item as visible.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 100)
        var loads = 0
        val detector = RecyclerViewLoadMoreDetector()
        detector.setLoadMoreListener(object : LoadMoreListener { override fun onLoadMore() { loads++ } })
        detector.loadMoreFinish(false, true)
        detector.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING)
        // The scroll callbacks are called on the detector directly, so the list itself never
        // moves, and no loadMoreFinish follows the first load.
        detector.onScrolled(list, 0, 10)
        detector.onScrolled(list, 0, 10)
        assertEquals(1, loads)
    }
}
