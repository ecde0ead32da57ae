/*
 * A RecyclerView holder for a history course card. It finds the card view once when it is created
 * and gives the card the refresh listener. It then forwards each bind, together with the commit
 * requester it was built with, to that card.
 */
package com.ss.android.ex.publiccourse.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.ClassDetail
import com.ss.android.ex.card.listener.ClassInfoListener
import com.ss.android.ex.publiccourse.PublicCourseAdapter
import com.ss.android.ex.publiccourse.view.HistoryPublicCourseCardView
import com.ss.android.exo.kid.R

class HistoryPublicViewHolder(private var requestDelegate: PublicCourseAdapter.ClassCommitRequester, itemView: View, private var onCourseRefreshListener: ClassInfoListener?):
        RecyclerView.ViewHolder(itemView) {
    lateinit var historyCourseCardView: HistoryPublicCourseCardView

    init {
        historyCourseCardView = itemView.findViewById(R.id.publicCourseView)
        historyCourseCardView.setCourseRefreshListener(onCourseRefreshListener)
    }

    /**
     * This is called on every bind, and the card gets the same requestDelegate each time, whatever
     * the class being shown.
     */
    fun bindClassInfo(classInfoStruct: ClassDetail, aBoolean: Boolean, showDetailListener: View.OnClickListener) {
        historyCourseCardView.bindData(classInfoStruct, aBoolean, requestDelegate, showDetailListener)
    }
}
