/*
 * Shows a row of star images for a list of StarItem values, each drawn as a valid or invalid
 * teacher star depending on its validFlag. An AdapterView calls getCount for the size, getItem for
 * the item and getView for each row. A new row is inflated only when no recycled view is offered,
 * and its ImageView is cached in a ViewHolder kept as the view's tag. Each method except getItemId
 * first asks PatchProxy whether the shared changeQuickRedirect takes the call, and if so returns
 * the dispatched result instead.
 */
package com.ss.android.ex.ui.course.major.score

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

class StarAdapter(private val scoreItems: List<StarItem>) : BaseAdapter() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val result: View
        // When PatchProxy reports a redirect for getView, the View it dispatches is returned and
        // no inflation or binding happens here.
        if (PatchProxy.isSupport(arrayOf<Any?>(position, convertView, parent), this, changeQuickRedirect, false, 34788, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, View::class.java, ViewGroup::class.java), View::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(position, convertView, parent), this, changeQuickRedirect, false, 34788, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, View::class.java, ViewGroup::class.java), View::class.java) as View
        } else {
            if (convertView == null) {
                holder = ViewHolder()
                // The row is inflated without a parent, so it is not attached here; the
                // AdapterView adds it itself.
                val rootView = LayoutInflater.from(parent?.getContext()).inflate(R.layout.teacher_score_item, null)
                holder.imageView = rootView.findViewById<ImageView>(R.id.score_imageview)
                rootView.setTag(holder)
                result = rootView
            } else {
                // A recycled view is expected to come from this adapter, so its tag is the
                // ViewHolder set above; any other tag would throw a ClassCastException on the
                // cast.
                val holderTag = convertView.getTag()
                holder = holderTag as ViewHolder
                result = convertView
            }
            // The position must lie in 0 until scoreItems.size; for example, an item with
            // validFlag true gets valid_teacher_star and one with false gets invalid_teacher_star.
            holder.imageView.setImageResource(if (scoreItems.get(position).validFlag) R.drawable.valid_teacher_star else R.drawable.invalid_teacher_star)
            return result
        }
    }

    override fun getItem(position: Int): Any {
        if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 34789, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Any::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 34789, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Any::class.java) as Any
        } else {
            return scoreItems.get(position)
        }
    }

    /**
     * The id is the position itself, so ids follow list order and are not tied to particular
     * items.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 34790, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 34790, arrayOfNulls(0), Int::class.javaPrimitiveType!!) as Int
        } else {
            return scoreItems.size
        }
    }

    class ViewHolder {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Set only when a fresh row is inflated, before the holder is stored as the tag, so a
         * holder read back from a tag always has it.
         */
        lateinit var imageView: ImageView
    }
}
