/*
 * Describes one step of a guide overlay as a Component: its anchor position, layout id, offsets
 * and fit position, and the action to run on tap. getView inflates the layout, sets a click
 * listener that calls onClick, and keeps the inflated view. findViewById searches that stored
 * view, so it returns null until getView has run.
 */
package com.ss.android.ex.home.view.guide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.log.LogDelegator

internal class GuideStep(val anchorPos: Int,
                         val viewId: Int,
                         @JvmField val yOffset: Int,
                         @JvmField val xOffset: Int,
                         val fitPos: Int,
                         val onClick: () -> Unit) : Component {
    var view: View? = null
    override fun getAnchor(): Int {
        return anchorPos
    }

    override fun getView(inflater: LayoutInflater): View {
        if (PatchProxy.isSupport(arrayOf(inflater), this, changeQuickRedirect, false, 27309, arrayOf<Class<*>>(LayoutInflater::class.java), View::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(inflater), this, changeQuickRedirect, false, 27309, arrayOf<Class<*>>(LayoutInflater::class.java), View::class.java) as View
        }
        // With a null root, the layout's root view has no parent, so its layout attributes from
        // the XML are not applied here.
        val view = inflater.inflate(viewId, null)
        view.setOnClickListener(ClickListener(view, this))
        // The view is stored so findViewById can search it. Each getView call replaces it with a
        // fresh inflation.
        this.view = view
        return view
    }

    /**
     * ClickListener keeps the inflated view only to log its height, then forwards every tap to the
     * step's onClick lambda.
     */
    class ClickListener(private val view: View, private val guideStep: GuideStep) : View.OnClickListener {
        override fun onClick(view: View) {
            if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 27311, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 27311, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                return
            }
            LogDelegator.d("jdoe", "height =  ${this.view.height}")
            guideStep.onClick()
        }

    }

    /**
     * Returns null before getView has run, or when no child has the given id.
     */
    fun <T : View> findViewById(id: Int) : T? {
        if (PatchProxy.isSupport(arrayOf(id), this, changeQuickRedirect, false, 27310, arrayOf<Class<*>>(Int::class.java), View::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(id), this, changeQuickRedirect, false, 27310, arrayOf<Class<*>>(Int::class.java), View::class.java) as T
        }
        return this.view?.findViewById<T>(id)
    }

    override fun getYOffset(): Int {
        return yOffset
    }

    override fun getFitPosition(): Int {
        return fitPos
    }

    override fun getXOffset(): Int {
        return xOffset
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
