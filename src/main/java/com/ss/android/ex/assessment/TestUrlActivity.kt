/*
 * A screen with a URL text field and a jump button; tapping the button reads the typed text and
 * passes it to WebViewActivity.launcher. The lifecycle overrides and the click handler start the
 * same way. Each first asks PatchProxy.isSupport whether a replacement is registered through
 * changeQuickRedirect. If one is, it runs through accessDispatch and the method returns without
 * its normal body. Otherwise onCreate, onStart and onResume run their super call between
 * ActivityAgent.onTrace calls marked true before and false after.
 */
package com.ss.android.ex.assessment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.sound.ExButton
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.exo.kid.R

class TestUrlActivity : BaseActivity() {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both isSupport and accessDispatch receive the same argument array, receiver, redirect,
        // numeric id and type arrays. The two calls must be kept in step if the method signature
        // changes.
        if (PatchProxy.isSupport(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                18104,
                arrayOf(Bundle::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                18104,
                arrayOf(Bundle::class.java),
                Void.TYPE
            )
            // Returning here also skips super.onCreate, the layout and the button listener, so on
            // this path the dispatched code alone sets up the screen.
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.assessment.TestUrlActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById lookups below, or btnJump and etUrl would
        // not be found.
        setContentView(R.layout.activity_test_url)

        findViewById<ExButton>(R.id.btnJump).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Inside this method, this is the anonymous listener rather than the activity, so
                // the listener object is what PatchProxy receives as the receiver.
                if (PatchProxy.isSupport(
                        arrayOf(v),
                        this,
                        changeQuickRedirect,
                        false,
                        18110,
                        arrayOf(View::class.java),
                        Void.TYPE
                    )
                ) {
                    PatchProxy.accessDispatch(
                        arrayOf(v),
                        this,
                        changeQuickRedirect,
                        false,
                        18110,
                        arrayOf(View::class.java),
                        Void.TYPE
                    )
                    return
                }
                // The text field is looked up on every tap, so the URL sent is whatever the field
                // holds at that moment. this@TestUrlActivity supplies the activity as the first
                // launch argument.
                WebViewActivity.launcher.launch(this@TestUrlActivity, findViewById<EditText>(R.id.etUrl).text.toString(), true)
            }
        })
        // This closes the trace opened at the top of onCreate. The dispatch path returns before
        // reaching either trace call.
        ActivityAgent.onTrace("com.ss.android.ex.assessment.TestUrlActivity", "onCreate", false)
    }

    override fun onResume() {
        if (PatchProxy.isSupport(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                18108,
                arrayOfNulls(0),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                18108,
                arrayOfNulls(0),
                Void.TYPE
            )
            // On the dispatch path, neither super.onResume nor the trace calls run.
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.assessment.TestUrlActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.assessment.TestUrlActivity", "onResume", false)
    }

    override fun onStart() {
        if (PatchProxy.isSupport(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                18107,
                arrayOfNulls(0),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                18107,
                arrayOfNulls(0),
                Void.TYPE
            )
            // On the dispatch path, neither super.onStart nor the trace calls run.
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.assessment.TestUrlActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.assessment.TestUrlActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The patch dispatcher receives the flag boxed as a byte (1 or 0)
        if (PatchProxy.isSupport(
                arrayOf<Any?>(if (hasFocus) 1.toByte() else 0.toByte()),
                this,
                changeQuickRedirect,
                false,
                18109,
                arrayOf(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any?>(if (hasFocus) 1.toByte() else 0.toByte()),
                this,
                changeQuickRedirect,
                false,
                18109,
                arrayOf(java.lang.Boolean.TYPE),
                Void.TYPE
            )
            // On the dispatch path, super.onWindowFocusChanged is not called either.
            return
        }
        // This is the only onTrace call in this method; it is marked true and comes before the
        // super call.
        ActivityAgent.onTrace("com.ss.android.ex.assessment.TestUrlActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
