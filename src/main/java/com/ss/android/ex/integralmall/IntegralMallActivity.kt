/*
 * Hosts the integral mall screen. Companion open() builds a route to "//integralmall_mall" that
 * carries the points string. onLazyCreate reads that string back, wraps it in IntegralMallArgs and
 * places IntegralMallFragment into R.id.rootView. The lifecycle overrides wrap their super calls
 * in ActivityAgent.onTrace calls, with true before the super call and false after it.
 */
package com.ss.android.ex.integralmall

import android.content.Context
import android.os.Bundle
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.BaseSafeActivity
import com.ss.android.exo.kid.R

class IntegralMallActivity : BaseSafeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy reports a redirect for this method id, the call is dispatched there and
        // the body is skipped. The same pattern guards every method below.
        if (PatchProxy.isSupport(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                27798,
                arrayOf(Bundle::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                27798,
                arrayOf(Bundle::class.java),
                Void.TYPE
            )
            return
        }
        ActivityAgent.onTrace(
            "com.ss.android.ex.integralmall.IntegralMallActivity",
            "onCreate",
            true
        )
        // Runs before super.onCreate, so the flag is already set while the base class's onCreate
        // executes.
        setSlideable(true)
        super.onCreate(savedInstanceState)
        ActivityAgent.onTrace(
            "com.ss.android.ex.integralmall.IntegralMallActivity",
            "onCreate",
            false
        )
    }

    override fun onLazyCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                27799,
                arrayOf(Bundle::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                27799,
                arrayOf(Bundle::class.java),
                Void.TYPE
            )
            return
        }
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it would throw away its restored state.
        if (savedInstanceState == null) {
            // A missing intent or extra falls back to an empty string, so IntegralMallArgs always
            // receives a non-null points value.
            val points = intent?.getStringExtra(IntegralMallArgs::points.name) ?: ""
            val args = IntegralMallArgs(points)
            val bundle = Bundle()
            // The args are stored under MvRx.KEY_ARG, the key MvRx uses to find a fragment's
            // arguments.
            bundle.putParcelable(com.airbnb.mvrx.MvRx.KEY_ARG, args)
            // Reflective newInstance requires IntegralMallFragment to have a public no-argument
            // constructor.
            val fragment = IntegralMallFragment::class.java.newInstance()
            fragment.arguments = bundle
            // commitAllowingStateLoss does not throw if state was already saved, but in that case
            // the transaction can be lost on restore.
            supportFragmentManager.beginTransaction().replace(R.id.rootView, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * The layout must contain the R.id.rootView container that onLazyCreate fills with the
     * fragment.
     */
    override fun getLayoutId(): Int {
        return R.layout.ig_activity_integalmall_layout
    }

    override fun onResume() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27803,
                arrayOf(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27803,
                arrayOf(),
                Void.TYPE
            )
            return
        }
        ActivityAgent.onTrace(
            "com.ss.android.ex.integralmall.IntegralMallActivity",
            "onResume",
            true
        )
        super.onResume()
        ActivityAgent.onTrace(
            "com.ss.android.ex.integralmall.IntegralMallActivity",
            "onResume",
            false
        )
    }

    override fun onStart() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27802,
                arrayOf(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                27802,
                arrayOf(),
                Void.TYPE
            )
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.integralmall.IntegralMallActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace(
            "com.ss.android.ex.integralmall.IntegralMallActivity",
            "onStart",
            false
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf((if (hasFocus) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                27804,
                arrayOf(Boolean::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf((if (hasFocus) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                27804,
                arrayOf(Boolean::class.java),
                Void.TYPE
            )
            return
        }
        ActivityAgent.onTrace(
            "com.ss.android.ex.integralmall.IntegralMallActivity",
            "onWindowFocusChanged",
            true
        )
        super.onWindowFocusChanged(hasFocus)
    }

    companion object Companion {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Sends points under the key IntegralMallArgs::points.name, the same key that onLazyCreate
         * passes to getStringExtra, so renaming the property changes both sides together.
         */
        fun open(context: Context, points: String) {
            if (PatchProxy.isSupport(
                    arrayOf(context, points),
                    this,
                    changeQuickRedirect,
                    false,
                    27805,
                    arrayOf(Context::class.java, String::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(context, points),
                    this,
                    changeQuickRedirect,
                    false,
                    27805,
                    arrayOf(Context::class.java, String::class.java),
                    Void.TYPE
                )
                return
            }
            h.q(context, "//integralmall_mall")
                .aK(IntegralMallArgs::points.name, points)
                .open()
        }
    }
}
