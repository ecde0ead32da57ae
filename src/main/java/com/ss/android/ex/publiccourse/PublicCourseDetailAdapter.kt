/*
 * Shows public class detail cards, one PublicCourseDetailView per ClassDetail. Every card shares a
 * single expanded flag and a single ClassCommitRequester. setData replaces the list and appendData
 * extends it. Both calls overwrite the flag and the delegate for every row and then refresh the
 * whole list. The RecyclerView overrides forward to createDetailViewHolder and bindViewHolder, and
 * PubDetailViewHolder passes the item, the flag and the delegate on to its detail view. setData or
 * appendData must run before the first bind, because delegate is lateinit.
 */
package com.ss.android.ex.publiccourse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.ClassDetail
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.publiccourse.view.PublicCourseDetailView
import com.ss.android.exo.kid.R

/**
 * 公共课详情卡片
 */
class PublicCourseDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed only by setData and appendData, both of which refresh the list afterwards.
     */
    private var classInfos: MutableList<ClassDetail> = ArrayList()
    /**
     * Defaults to expanded until the first setData or appendData call. It applies to all cards at
     * once.
     */
    private var expanded = true
    /**
     * Reading this before setData or appendData has set it throws
     * UninitializedPropertyAccessException. That is why binding depends on one of those calls
     * coming first.
     */
    private lateinit var delegate: PublicCourseAdapter.ClassCommitRequester

    /**
     * Looks up the detail card view once, at construction, instead of on every bind.
     */
    class PubDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        var detailView: PublicCourseDetailView

        /**
         * Does no work of its own. It forwards the item, the flag and the delegate to the detail
         * view, which owns the rendering.
         */
        fun bindData(classInfoStruct: ClassDetail, expanded: Boolean,
                     delegate: PublicCourseAdapter.ClassCommitRequester) {
            // The boolean travels as the Byte 1 or 0 in the argument array, with
            // java.lang.Boolean.TYPE as its declared type.
            if (!PatchProxy.isSupport(arrayOf(classInfoStruct, (if (expanded) 1 else 0).toByte(), delegate), this, PublicCourseDetailAdapter.PubDetailViewHolder.changeQuickRedirect, false, 32455, arrayOf(ClassDetail::class.java, java.lang.Boolean.TYPE, PublicCourseAdapter.ClassCommitRequester::class.java), Void.TYPE)) {
                this.detailView.bindData(classInfoStruct, expanded, delegate)
            } else {
                PatchProxy.accessDispatch(arrayOf(classInfoStruct, (if (expanded) 1 else 0).toByte(), delegate), this, PublicCourseDetailAdapter.PubDetailViewHolder.changeQuickRedirect, false, 32455, arrayOf(ClassDetail::class.java, java.lang.Boolean.TYPE, PublicCourseAdapter.ClassCommitRequester::class.java), Void.TYPE)
            }
        }

        /**
         * If the inflated layout has no detailCardView, or that view is of another type, the cast
         * throws while the holder is being built.
         */
        init {
            this.detailView = itemView.findViewById<View>(R.id.detailCardView) as PublicCourseDetailView
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * viewType is ignored, since this adapter has a single kind of row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        return if (!PatchProxy.isSupport(arrayOf(viewGroup, viewType), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32450, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), RecyclerView.ViewHolder::class.java)) {
            createDetailViewHolder(viewGroup, viewType)
        } else {
            PatchProxy.accessDispatch(arrayOf(viewGroup, viewType), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32450, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        }

    }

    /**
     * Replaces the list. For example, 4 stored items and a call with 2 items leave 2 rows.
     */
    fun setData(classInfos: List<ClassDetail>, expanded: Boolean, delegate: PublicCourseAdapter.ClassCommitRequester) {
        if (!PatchProxy.isSupport(arrayOf(classInfos, (if (expanded) 1 else 0).toByte(), delegate), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32447, arrayOf(List::class.java, java.lang.Boolean.TYPE, PublicCourseAdapter.ClassCommitRequester::class.java), Void.TYPE)) {
            this.classInfos.clear()
            this.classInfos.addAll(classInfos)
            this.expanded = expanded
            this.delegate = delegate
            this.notifyDataSetChanged()
        } else {
            PatchProxy.accessDispatch(arrayOf(classInfos, (if (expanded) 1 else 0).toByte(), delegate), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32447, arrayOf(List::class.java, java.lang.Boolean.TYPE, PublicCourseAdapter.ClassCommitRequester::class.java), Void.TYPE)
        }
    }

    /**
     * Appends the items. For example, 4 rows plus 2 new items gives 6. The new expanded value also
     * reaches rows already shown, because the full refresh rebinds them all.
     */
    fun appendData(classInfos: List<ClassDetail>, expanded: Boolean, delegate: PublicCourseAdapter.ClassCommitRequester) {
        if (!PatchProxy.isSupport(arrayOf(classInfos, (if (expanded) 1 else 0).toByte(), delegate), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32448, arrayOf(List::class.java, java.lang.Boolean.TYPE, PublicCourseAdapter.ClassCommitRequester::class.java), Void.TYPE)) {
            this.classInfos.addAll(classInfos)
            this.expanded = expanded
            this.delegate = delegate
            this.notifyDataSetChanged()
        } else {
            PatchProxy.accessDispatch(arrayOf(classInfos, (if (expanded) 1 else 0).toByte(), delegate), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32448, arrayOf(List::class.java, java.lang.Boolean.TYPE, PublicCourseAdapter.ClassCommitRequester::class.java), Void.TYPE)
        }
    }

    /**
     * Always inflates public_course_detail_item, whatever viewType is passed.
     */
    fun createDetailViewHolder(viewGroup: ViewGroup,
                               viewType: Int): PubDetailViewHolder {
        return if (!PatchProxy.isSupport(arrayOf(viewGroup, viewType), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32449, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), PublicCourseDetailAdapter.PubDetailViewHolder::class.java)) {
            PubDetailViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.public_course_detail_item, viewGroup, false))
        } else {
            PatchProxy.accessDispatch(arrayOf(viewGroup, viewType), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32449, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), PublicCourseDetailAdapter.PubDetailViewHolder::class.java) as PublicCourseDetailAdapter.PubDetailViewHolder
        }
    }

    /**
     * The row count always equals the size of classInfos.
     */
    override fun getItemCount(): Int {
        return if (!PatchProxy.isSupport(arrayOf<Any>(), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32451, arrayOf<Class<*>>(), Int::class.java)) {
            this.classInfos.size
        } else {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32451, arrayOf<Class<*>>(), Int::class.java) as Int
        }
    }

    /**
     * The cast holds because createDetailViewHolder is the only source of holders for this
     * adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!PatchProxy.isSupport(arrayOf(holder, position), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32453, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
            bindViewHolder(holder as PublicCourseDetailAdapter.PubDetailViewHolder, position)
        } else {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32453, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)
        }
    }

    /**
     * Reads the flag and the delegate at bind time, so every row reflects the latest setData or
     * appendData call.
     */
    fun bindViewHolder(holder: PublicCourseDetailAdapter.PubDetailViewHolder,
                       position: Int) {
        if (!PatchProxy.isSupport(arrayOf(holder, position), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32452, arrayOf(PublicCourseDetailAdapter.PubDetailViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
            holder.bindData(this.classInfos[position], this.expanded, this.delegate)
        } else {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, PublicCourseDetailAdapter.changeQuickRedirect, false, 32452, arrayOf(PublicCourseDetailAdapter.PubDetailViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
