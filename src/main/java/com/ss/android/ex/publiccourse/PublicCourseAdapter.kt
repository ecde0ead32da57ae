/*
 * Adapts a list of ClassDetail items for a horizontal map, rendering every row either as a
 * latest-style card or as a history-style card. setData stores the isLatest flag, the refresh
 * listener and the items, then refreshes the whole list. getItemViewType turns isLatest into one
 * of the two companion view types, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder binds the item and routes taps to clickListener. The holders receive the
 * ClassCommitRequester, so commit requests start from them and report back through
 * ResponseCallback. Each method except getItemViewType first checks PatchProxy and may forward to
 * a redirected implementation.
 */
package com.ss.android.ex.publiccourse

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.ClassDetail
import com.bytedance.ex.student_public_class_v1_class_commit.proto.Pb_StudentPublicClassV1ClassCommit
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.card.listener.ClassInfoListener
import com.ss.android.ex.publiccourse.holder.HistoryPublicViewHolder
import com.ss.android.ex.publiccourse.holder.LatestPublicViewHolder
import com.ss.android.ex.ui.horizonmap.BaseHorizontalMapAdapter
import com.ss.android.exo.kid.R

/**
 * requestListener is handed unchanged to every holder this adapter creates.
 */
class PublicCourseAdapter(private var requestListener: ClassCommitRequester) : BaseHorizontalMapAdapter() {

    /**
     * Taps are ignored while this is null. Because it is a public field, it can be set directly or
     * through setOnItemClickListener.
     */
    @JvmField
    var clickListener: OnItemClickListener? = null
    /**
     * One flag governs every row. The adapter never mixes latest and history cards in the same
     * list.
     */
    private var isLatest = false
    @JvmField
    var classInfos: MutableList<ClassDetail> = ArrayList()
    /**
     * Read only when a holder is created, so holders created before a later setData keep the
     * listener they were built with.
     */
    private var onCourseRefreshListener: ClassInfoListener? = null

    /**
     * Receives the id of a class to commit, plus a callback for the typed commit response.
     */
    interface ClassCommitRequester {
        fun requestCommit(id: Long,
                          callback: ResponseCallback<Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse>)
    }

    interface ResponseCallback<T> {
        fun onSuccess(response: T)
        fun onFailure()
    }

    /**
     * When clear is false, the items are appended. For example, 3 stored items plus a setData call
     * with 2 items and clear false gives 5 rows, while clear true gives 2.
     */
    fun setData(isLatest: Boolean, classInfos: List<ClassDetail>, clear: Boolean,
                onCourseRefreshListener: ClassInfoListener
    ) {
        // The booleans travel in the isSupport argument array as the Byte 1 or 0, while the type
        // array still declares them as Boolean.
        if (!PatchProxy.isSupport(arrayOf((if (isLatest) 1 else 0).toByte(), classInfos, (if (clear) 1 else 0).toByte(), onCourseRefreshListener), this, PublicCourseAdapter.changeQuickRedirect, false, 32440, arrayOf(Boolean::class.java, List::class.java, Boolean::class.java, ClassInfoListener::class.java), Void.TYPE)) {
            this.isLatest = isLatest
            this.onCourseRefreshListener = onCourseRefreshListener
            if (clear) {
                this.classInfos.clear()
            }
            this.classInfos.addAll(classInfos)
            // A full refresh is needed because a change to isLatest can switch the view type of
            // every row, not just the new ones.
            this.notifyDataSetChanged()
        } else {
            PatchProxy.accessDispatch(arrayOf((if (isLatest) 1 else 0).toByte(), classInfos, (if (clear) 1 else 0).toByte(), onCourseRefreshListener), this, PublicCourseAdapter.changeQuickRedirect, false, 32440, arrayOf(Boolean::class.java, List::class.java, Boolean::class.java, ClassInfoListener::class.java), Void.TYPE)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        if (!PatchProxy.isSupport(arrayOf(listener), this, PublicCourseAdapter.changeQuickRedirect, false, 32441, arrayOf(OnItemClickListener::class.java), Void.TYPE)) {
            this.clickListener = listener
        } else {
            PatchProxy.accessDispatch(arrayOf(listener), this, PublicCourseAdapter.changeQuickRedirect, false, 32441, arrayOf(OnItemClickListener::class.java), Void.TYPE)
        }
    }

    /**
     * Any viewType other than latestViewType, including unexpected values, produces a
     * HistoryPublicViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        if (!PatchProxy.isSupport(arrayOf(viewGroup, viewType), this, PublicCourseAdapter.changeQuickRedirect, false, 32442, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), RecyclerView.ViewHolder::class.java)) {
            Log.d("exkid", "onCreateViewHolder")
            return if (viewType == latestViewType) {
                LatestPublicViewHolder(this.requestListener, LayoutInflater.from(viewGroup.context).inflate(R.layout.latest_public_course_item, viewGroup, false), this.onCourseRefreshListener)
            } else HistoryPublicViewHolder(this.requestListener, LayoutInflater.from(viewGroup.context).inflate(R.layout.history_public_course_item, viewGroup, false), this.onCourseRefreshListener)
        } else {
            return PatchProxy.accessDispatch(arrayOf(viewGroup, viewType), this, PublicCourseAdapter.changeQuickRedirect, false, 32442, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        if (!PatchProxy.isSupport(arrayOf(vh, position), this, PublicCourseAdapter.changeQuickRedirect, false, 32443, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
            super.onBindViewHolder(vh, position)
            Log.d("exkid", "PublicCourseAdapter.onBindViewHolder(),position:$position")
            // Any holder that is not a LatestPublicViewHolder is cast to HistoryPublicViewHolder.
            // This holds because onCreateViewHolder only creates those two types.
            if (vh is LatestPublicViewHolder) {
                // The click listener captures the position from this bind. A tap reports that
                // index and reads the item at that index from classInfos when the tap happens.
                vh.bindClassInfo(this.classInfos[position], this.isLatest, object : View.OnClickListener {
                    var changeQuickRedirect: ChangeQuickRedirect? = null
                    override fun onClick(view: View) {
                        if (!PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 32445, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                            // The null check is repeated at tap time, so a listener cleared after
                            // binding stops receiving clicks.
                            if (clickListener != null) {
                                this@PublicCourseAdapter.clickListener!!.onItemClick(position, this@PublicCourseAdapter.classInfos[position])
                            }
                        } else {
                            PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 32445, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                        }
                    }
                })
            } else {
                (vh as HistoryPublicViewHolder).bindClassInfo(this.classInfos[position], this.isLatest, object : View.OnClickListener {
                    var changeQuickRedirect: ChangeQuickRedirect? = null
                    override fun onClick(view: View) {
                        if (!PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 32446, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                            if (clickListener != null) {
                                this@PublicCourseAdapter.clickListener!!.onItemClick(position, this@PublicCourseAdapter.classInfos[position])
                            }
                        } else {
                            PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 32446, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                        }
                    }
                })
            }
        } else {
            PatchProxy.accessDispatch(arrayOf(vh, position), this, PublicCourseAdapter.changeQuickRedirect, false, 32443, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)
        }
    }

    /**
     * Receives the bound position together with the ClassDetail read from classInfos at that
     * position.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, classDetail: ClassDetail)
    }

    /**
     * The row count always equals the size of classInfos, so an empty list shows no cards.
     */
    override fun getItemCount(): Int {
        return if (!PatchProxy.isSupport(arrayOf<Any>(), this, PublicCourseAdapter.changeQuickRedirect, false, 32444, arrayOf<Class<*>>(), Int::class.java)) {
            this.classInfos.size
        } else {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, PublicCourseAdapter.changeQuickRedirect, false, 32444, arrayOf<Class<*>>(), Int::class.java) as Int
        }
    }

    /**
     * The view type depends only on isLatest, not on the position or the item. For example,
     * isLatest true gives 1 for every row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.isLatest) {
            latestViewType
        } else historyViewType
    }

    /**
     * latestViewType and historyViewType are the only values getItemViewType returns.
     * onCreateViewHolder compares only against latestViewType.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        var latestViewType = 1
        @JvmField
        var historyViewType = 2
    }
}
