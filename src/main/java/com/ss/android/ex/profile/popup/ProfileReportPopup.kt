/*
 * Hosts a vertical list of evaluation results shown to the right of its anchor. Callers push data
 * through setData, which hands it to the ProfileReportController attached to the RecyclerView.
 */
package com.ss.android.ex.profile.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bytedance.ex.common.proto.EvalInfoStruct
import com.ss.android.ex.profile.controller.ProfileReportController
import com.ss.android.ex.ui.popup.AnchorDirection
import com.ss.android.ex.ui.popup.ScalePopupWindow
import com.ss.android.exo.kid.R

class ProfileReportPopup(
    val context: Context
) : ScalePopupWindow(
    context,
    R.layout.pop_profile_test_report_layout
) {

    val reportController = ProfileReportController()
    init {
        val evalRecyclerView = findViewById<EpoxyRecyclerView>(R.id.rvReportView)
        evalRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        evalRecyclerView.setController(reportController)
        // Only the height is fixed here, read through the list's resources. No width is set.
        setContentHeight(evalRecyclerView.resources.getDimension(R.dimen.size_548_dp))
        setDirection(AnchorDirection.RIGHT_CENTER)
    }

    /**
     * The data goes straight to the controller attached in init, so the list reflects whatever was
     * last supplied.
     */
    fun setData(data: List<EvalInfoStruct>) {
        reportController.setData(data)
    }
}
