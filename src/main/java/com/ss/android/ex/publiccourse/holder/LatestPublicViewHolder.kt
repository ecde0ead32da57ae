/*
 * A RecyclerView holder for a latest course card. It finds the card view once when it is created
 * and gives the card the refresh listener. It then passes each bind, together with the commit
 * requester it was built with, on to that card.
 */
package com.ss.android.ex.publiccourse.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.ClassDetail
import com.ss.android.ex.card.listener.ClassInfoListener
import com.ss.android.ex.publiccourse.PublicCourseAdapter
import com.ss.android.ex.publiccourse.view.LatestPublicCourseCardView
import com.ss.android.exo.kid.R

class LatestPublicViewHolder(
        private var requestDelegate: PublicCourseAdapter.ClassCommitRequester,
        itemView: View,
        private var onCourseRefreshListener: ClassInfoListener?):
        RecyclerView.ViewHolder(itemView) {
    lateinit var latestCourseCardView: LatestPublicCourseCardView
    init {
        latestCourseCardView = itemView.findViewById(R.id.publicCourseView)
        latestCourseCardView.setCourseRefreshListener(onCourseRefreshListener)
    }

    /**
     * This is called on every bind, and the card receives the same requestDelegate each time,
     * whatever the class being shown.
     */
    fun bindClassInfo(classInfoStruct: ClassDetail, aBoolean: Boolean, showDetailListener: View.OnClickListener) {
        latestCourseCardView.bindData(classInfoStruct, aBoolean, requestDelegate, showDetailListener)
    }
}
