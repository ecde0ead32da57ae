/*
 * Feeds a list of CourseClassInfo records into a RecyclerView, one card per record. setData
 * replaces the private list and addData appends to it. Both store the event tag and call
 * notifyDataSetChanged, so every visible row is rebound. RecyclerView then calls getItemViewType
 * to pick one of two layouts from each lesson's courseType, onCreateViewHolder to inflate that
 * layout into a CourseDetailViewHolder, and onBindViewHolder to pass the record and tag to the
 * holder's StandardDetailCardView. Every method first asks PatchProxy whether a replacement is
 * registered through changeQuickRedirect; if one is, its result is returned and the body is
 * skipped.
 */
package com.ss.android.ex.card.map.common.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.map.common.StandardDetailCardView
import com.ss.android.exo.kid.R

class CourseDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter. Callers' elements are copied into it, so later changes to
     * a caller's list do not reach the rows until setData or addData runs again.
     */
    private val classInfos = mutableListOf<CourseClassInfo>()
    /**
     * A single tag is shared by all rows, so addData with a new tag relabels earlier rows the next
     * time they are bound.
     */
    private lateinit var eventTag: String

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * getItemViewType returns this for courseType 0 and 1, and createItemViewHolder compares
         * against it. Any other view type value falls through to the minor layout.
         */
        private var MAJOR_TYPE = 1
        private var MINOR_TYPE = 2
    }

    fun setData(classInfos: List<CourseClassInfo>, eventTag: String) {
        if (PatchProxy.isSupport(arrayOf(classInfos, eventTag), this, changeQuickRedirect, false, 19042, arrayOf(List::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfos, eventTag), this, changeQuickRedirect, false, 19042, arrayOf(List::class.java, String::class.java), Void.TYPE)
            return
        }
        this.eventTag = eventTag
        // Clearing before adding makes this a full replace. An empty input leaves the adapter with
        // zero items.
        this.classInfos.clear()
        this.classInfos.addAll(classInfos)
        notifyDataSetChanged()
    }

    fun addData(classInfos: List<CourseClassInfo>, eventTag: String) {
        if (PatchProxy.isSupport(arrayOf(classInfos, eventTag), this, changeQuickRedirect, false, 19043, arrayOf(List::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfos, eventTag), this, changeQuickRedirect, false, 19043, arrayOf(List::class.java, String::class.java), Void.TYPE)
            return
        }
        this.eventTag = eventTag
        // Appends without clearing. The full notifyDataSetChanged also rebinds the rows that were
        // already there, rather than announcing only the inserted range.
        this.classInfos.addAll(classInfos)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 19045, arrayOf(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)) {
            PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 19045, arrayOf(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        } else {
            createItemViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 19048, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 19048, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)
            return
        }
        // The cast holds because createItemViewHolder only builds CourseDetailViewHolder
        // instances.
        bindItemViewHolder(holder as CourseDetailAdapter.CourseDetailViewHolder, position)
    }

    fun createItemViewHolder(viewGroup: ViewGroup, i: Int): CourseDetailViewHolder {
        return if (PatchProxy.isSupport(arrayOf(viewGroup, i), this, changeQuickRedirect, false, 19044, arrayOf(ViewGroup::class.java, Int::class.java), CourseDetailAdapter.CourseDetailViewHolder::class.java)) {
            PatchProxy.accessDispatch(arrayOf(viewGroup, i), this, changeQuickRedirect, false, 19044, arrayOf(ViewGroup::class.java, Int::class.java), CourseDetailAdapter.CourseDetailViewHolder::class.java) as CourseDetailAdapter.CourseDetailViewHolder
        } else {
            // Example: courseType 1 gives view type 1, which equals MAJOR_TYPE, so the major
            // layout is used; courseType 5 gives 2 and the minor layout. attachToRoot is false
            // because RecyclerView attaches the item view itself.
            val layoutRes = if (i == MAJOR_TYPE) R.layout.major_course_detail_item else R.layout.minor_course_detail_item
            return CourseDetailViewHolder(LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false))
        }
    }

    override fun getItemCount(): Int {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19046, arrayOf(), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19046, arrayOf(), Int::class.java) as Int
        } else {
            // This is zero until the first setData or addData. With zero items RecyclerView asks
            // for no holders, so bind never reads the lateinit eventTag before it is set.
            classInfos.size
        }
    }

    fun bindItemViewHolder(holder: CourseDetailViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 19047, arrayOf(CourseDetailAdapter.CourseDetailViewHolder::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 19047, arrayOf(CourseDetailAdapter.CourseDetailViewHolder::class.java, Int::class.java), Void.TYPE)
            return
        }
        // position comes from RecyclerView and stays below getItemCount, so the lookup is in range
        // as long as every list change is followed by a notify call.
        val classInfo = classInfos[position]
        return holder.bind(classInfo, eventTag)
    }

    override fun getItemViewType(position: Int): Int {
        return if (PatchProxy.isSupport(arrayOf(position), this, changeQuickRedirect, false, 19049, arrayOf(Int::class.java), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 19049, arrayOf(Int::class.java), Int::class.java) as Int
        } else {
            // course types 0 and 1 use the major layout, all others the minor one
            when (classInfos[position].classInfoStruct.lesson.courseType) {
                0 -> MAJOR_TYPE
                1 -> MAJOR_TYPE
                else -> MINOR_TYPE
            }
        }
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter. Its changeQuickRedirect is
     * a per-instance field, separate from the companion one.
     */
    inner class CourseDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Resolved once when the holder is built, so both item layouts must contain a
         * StandardDetailCardView with this id.
         */
        val detailCardView: StandardDetailCardView = itemView.findViewById(R.id.detailCardView)

        fun bind(classInfo: CourseClassInfo, eventTag: String) {
            if (PatchProxy.isSupport(arrayOf(classInfo, eventTag), this, changeQuickRedirect, false, 19051, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(classInfo, eventTag), this, changeQuickRedirect, false, 19051, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)
                return
            }
            // The second argument is always null here; only the record and the shared event tag
            // reach the card.
            detailCardView.bindData(classInfo, null, eventTag)
        }
    }
}
