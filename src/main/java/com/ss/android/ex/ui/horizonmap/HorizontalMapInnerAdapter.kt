/*
 * Adapter for an inner horizontal list of map clips. setMapClipInfoData copies the models into
 * items and rebinds every row. Each bind records the position on the model, marks the last row
 * with showNextSlider and, for a major course only, gives that row footerData. Every row shares
 * one view type, the ordinal of courseType, and holders are inflated from one layout with the
 * courseType current at their creation. The BaseHorizontalMapAdapter set through setBaseAdapter is
 * passed to each holder on bind.
 */
package com.ss.android.ex.ui.horizonmap

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

import java.util.ArrayList

class HorizontalMapInnerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Given only to the last row, and only when courseType is MAJOR_COURSE_TYPE.
     */
    @JvmField
    var footerData: Any? = null
    /**
     * Defaults to UNKNOWN_COURSE_TYPE; it sets the view type and is passed to each newly created
     * holder.
     */
    @JvmField
    var courseType: MapCourseType = MapCourseType.UNKNOWN_COURSE_TYPE
    /**
     * Null until setBaseAdapter is called; bind passes it on as it is, null included.
     */
    private var baseHorizontalMapAdapter: BaseHorizontalMapAdapter? = null
    /**
     * Edits made directly instead of through setMapClipInfoData need their own notify call.
     */
    @JvmField
    val items: MutableList<MapClipInfoModel> = ArrayList<MapClipInfoModel>()



    /**
     * Only stores the value and issues no notify, so holders that already exist keep the type they
     * were created with.
     */
    fun setCourseType(courseType: MapCourseType) {
        if (PatchProxy.isSupport(arrayOf(courseType), this, changeQuickRedirect, false, 35234, arrayOf(MapCourseType::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(courseType), this, changeQuickRedirect, false, 35234, arrayOf(MapCourseType::class.java), Void.TYPE)
            return
        }
        this.courseType = courseType
    }

    /**
     * viewType is not used; each holder is built only from the layout and the current courseType.
     */
    open fun createInnerViewHolder(parent: ViewGroup, type: Int): HorizontalMapViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, type), this, changeQuickRedirect, false, 35235, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType!!), HorizontalMapViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(parent, type), this, changeQuickRedirect, false, 35235, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), HorizontalMapViewHolder::class.java) as HorizontalMapViewHolder
        }
        return HorizontalMapViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_horional_map_inner_vh, parent, false), courseType)
    }



    open fun bindItem(holder: HorizontalMapViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 35237, arrayOf(HorizontalMapViewHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 35237, arrayOf(HorizontalMapViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        val info = items[position]
        // Writes the bound position back into the shared model.
        info.position = position
        holder.itemId
        // Example: with 5 items, only position 4 gets showNextSlider true.
        holder.showNextSlider = position == itemCount - 1
        if (holder.showNextSlider && courseType == MapCourseType.MAJOR_COURSE_TYPE) {
            holder.unitInfo = footerData
        } else {
            // Set to null on every other row so a recycled holder that was once last does not keep
            // the footer.
            holder.unitInfo = null
        }
        holder.bind(info, baseHorizontalMapAdapter)
    }

    override fun getItemCount(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 35239, arrayOf<Class<*>>(), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 35239, arrayOf<Class<*>>(), Int::class.java) as Int
        }
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so an item's id changes when items shift.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        if (PatchProxy.isSupport(arrayOf(position), this, changeQuickRedirect, false, 35240, arrayOf(Int::class.javaPrimitiveType!!), Int::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 35240, arrayOf(Int::class.javaPrimitiveType), Int::class.javaPrimitiveType!!) as Int
        }
        // The same for every position. Reordering MapCourseType constants changes these values.
        return courseType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 35236, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType!!), RecyclerView.ViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 35236, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        }
        return createInnerViewHolder(parent, viewType)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 35238, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 35238, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // The cast holds because onCreateViewHolder only returns holders from
        // createInnerViewHolder.
        bindItem(holder as HorizontalMapViewHolder, position)
    }


    fun setBaseAdapter(baseHorizontalMapAdapter: BaseHorizontalMapAdapter) {
        if (PatchProxy.isSupport(arrayOf(baseHorizontalMapAdapter), this, changeQuickRedirect, false, 35241, arrayOf(BaseHorizontalMapAdapter::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(baseHorizontalMapAdapter), this, changeQuickRedirect, false, 35241, arrayOf(BaseHorizontalMapAdapter::class.java), Void.TYPE)
            return
        }
        this.baseHorizontalMapAdapter = baseHorizontalMapAdapter
    }

    fun setMapClipInfoData(datas: List<MapClipInfoModel>) {
        if (PatchProxy.isSupport(arrayOf(datas), this, changeQuickRedirect, false, 35242, arrayOf(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(datas), this, changeQuickRedirect, false, 35242, arrayOf(List::class.java), Void.TYPE)
            return
        }
        // The same items instance is refilled; the caller's list is copied, not kept, so later
        // changes to it are not seen.
        items.clear()
        items.addAll(datas)
        // A full rebind re-evaluates every row, including which one is last.
        notifyDataSetChanged()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
