/*
 * Hosts one video list fragment and gives the module a single entry point for reaching it.
 * VideoListLauncher.openVideoList passes the route "//major_extend_video_list" to h.q and chains
 * in values under "resId", "title" and "category", the same keys onCreate reads back from the
 * intent. onCreate wraps those values in VideoListArgs and installs the fragment with them. The
 * other lifecycle overrides only add tracing around their super calls, and each one gives way to a
 * Robust hot patch when PatchProxy reports one.
 */
package com.ss.android.ex.majorextend

import android.content.Context
import android.os.Bundle
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.majorextend.viewmodel.VideoListArgs
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.exo.kid.R

class MajorExtendVideoListActivity : BaseActivity() {

    companion object {
        //hot patch redirect, assigned by the Robust runtime
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val launcher = VideoListLauncher
    }

    object VideoListLauncher {

        /**
         * This is separate from the companion's field, so a patch for openVideoList is looked up
         * through this object, not through the activity.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * title and category default to null, so callers that pass only a string id, such as the
         * tile taps in MajorExtendActivity, send neither array.
         */
        fun openVideoList(context: Context, resId: Int, title: Array<String>? = null, category: IntArray? = null) {
            if (PatchProxy.isSupport(arrayOf<Any?>(context, Integer.valueOf(resId), title, category), this, VideoListLauncher.changeQuickRedirect, false, 28885, arrayOf<Class<*>>(Context::class.java, Int::class.javaPrimitiveType!!, Array<String>::class.java, IntArray::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(context, java.lang.Integer.valueOf(resId), title, category), this, VideoListLauncher.changeQuickRedirect, false, 28885, arrayOf<Class<*>>(Context::class.java, Int::class.javaPrimitiveType!!, Array<String>::class.java, IntArray::class.java), Void.TYPE)
            } else {
                // The three keys chained here must stay in step with the getIntExtra,
                // getStringArrayExtra and getIntArrayExtra calls in onCreate, which look the
                // values up by the same names.
                h.q(context, "//major_extend_video_list")
                        .M("resId", resId)
                        .h("title", title)
                        .a("category", category)
                        .open()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, MajorExtendVideoListActivity.changeQuickRedirect, false, 28879, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {

            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, MajorExtendVideoListActivity.changeQuickRedirect, false, 28879, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)

            return
        }

        ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendVideoListActivity", "onCreate", true)
        isSlideable = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_layout)
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment it already holds, and replacing it again would discard that state and build a
        // new one.
        if (savedInstanceState == null) {
            // With no "resId" extra the list falls back to R.string.homepage_musicvideo. intent!!
            // throws if the activity has no intent.
            val resId = intent!!.getIntExtra("resId", R.string.homepage_musicvideo)
            // Both arrays are null when their extra was not sent, as when openVideoList is called
            // without them, and VideoListArgs then receives null.
            val title = intent!!.getStringArrayExtra("title")
            val category = intent!!.getIntArrayExtra("category")
            val mvRxArg = VideoListArgs(resId, title, category)
            val bundle = Bundle().apply {
                // The arguments are stored with putParcelable under "mvrx:arg", so VideoListArgs
                // has to stay Parcelable for this line to compile.
                putParcelable("mvrx:arg", mvRxArg)
            }

            val majorExtendVideoListFragment = MajorExtendVideoListFragment().apply {
                arguments = bundle
            }
            // The fragment goes into R.id.rootView, which the layout set above must contain.
            // commitAllowingStateLoss does not throw if state was already saved, but this
            // transaction can then be lost when the activity is restored.
            supportFragmentManager.beginTransaction().replace(R.id.rootView, majorExtendVideoListFragment)
                    .commitAllowingStateLoss()
        }
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendVideoListActivity", "onCreate", false)
    }

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, MajorExtendVideoListActivity.changeQuickRedirect, false, 28883, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, MajorExtendVideoListActivity.changeQuickRedirect, false, 28883, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendVideoListActivity", "onResume", true)
            super.onResume()
            ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendVideoListActivity", "onResume", false)
        }

    }

    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, MajorExtendVideoListActivity.changeQuickRedirect, false, 28882, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, MajorExtendVideoListActivity.changeQuickRedirect, false, 28882, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendVideoListActivity", "onStart", true)
            super.onStart()
            ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendVideoListActivity", "onStart", false)
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {

        if (PatchProxy.isSupport(arrayOf<Any?>(java.lang.Byte.valueOf(if (hasFocus) 1.toByte() else 0.toByte())), this, MajorExtendVideoListActivity.changeQuickRedirect, false, 28884, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)) {

            PatchProxy.accessDispatch(arrayOf<Any?>(java.lang.Byte.valueOf(if (hasFocus) 1.toByte() else 0.toByte())), this, MajorExtendVideoListActivity.changeQuickRedirect, false, 28884, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)

        } else {

            ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendVideoListActivity", "onWindowFocusChanged", true)

            super.onWindowFocusChanged(hasFocus)

        }

    }

}
