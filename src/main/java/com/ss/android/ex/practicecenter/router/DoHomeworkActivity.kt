/*
 * Turns a launch carrying lessonId and classId extras into a homework web page. onCreate checks
 * that lessonId is numeric, builds the page url with HomeworkUrlBuilder and writes it into the
 * launching intent as key_url, along with key_need_back and key_business_name. Only then does
 * WebViewActivity.onCreate run, so those extras are already in place. Each override first offers
 * its call to PatchProxy and runs its own body only when no redirect is reported. The bodies
 * record ActivityAgent traces around the super call.
 */
package com.ss.android.ex.practicecenter.router

import android.os.Bundle
import android.text.TextUtils
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.utils.HomeworkUrlBuilder
import com.ss.android.ex.webview.WebViewActivity

class DoHomeworkActivity:WebViewActivity() {
    companion object {
        /**
         * Shared handle passed to every PatchProxy.isSupport and accessDispatch call in this
         * class.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy reports a redirect, accessDispatch gets the same arguments and the rest
        // of onCreate, super.onCreate included, is skipped.
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 31315, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 31315, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.router.DoHomeworkActivity", "onCreate", true)
        // intent is nullable; when it is null this block is skipped and super.onCreate below runs
        // with no url extras added.
        intent?.apply {
            val lessonId = getStringExtra("lessonId")
            val classId = getStringExtra("classId")
            // A missing, empty or non-numeric lessonId finishes the screen right after
            // super.onCreate, with no page url set.
            if (TextUtils.isEmpty(lessonId) || lessonId?.toLongOrNull() == null) {
                ToastUtils.showToast("lessonId is empty")
                // super.onCreate is still called before finish(), since an Activity must call
                // through to it, and the end trace is recorded on this early exit too.
                super.onCreate(savedInstanceState)
                finish()
                ActivityAgent.onTrace("com.ss.android.ex.practicecenter.router.DoHomeworkActivity", "onCreate", false)
                return
            }

            // lessonId must be numeric text, e.g. "1024" becomes 1024L. Non-numeric text is
            // rejected above. classId may be null and is passed through as is.
            val url = HomeworkUrlBuilder.buildHomeworkUrl(lessonId.toLong(), classId)
            // These extras go into the same intent that launched this activity, before
            // super.onCreate is called below.
            putExtra("key_url", url)
            putExtra("key_need_back", true)
            putExtra("key_business_name", "homework")
        }
        // Reached after a valid lessonId and also when intent is null.
        super.onCreate(savedInstanceState)
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.router.DoHomeworkActivity", "onCreate", false)
    }

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31319, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31319, arrayOf(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.router.DoHomeworkActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.router.DoHomeworkActivity", "onResume", false)
    }

    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31318, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31318, arrayOf(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.router.DoHomeworkActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.router.DoHomeworkActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The Boolean is boxed as a Byte, 1 for true and 0 for false, while the declared parameter
        // type is the primitive boolean class.
        if (PatchProxy.isSupport(arrayOf<Any>(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 31320, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 31320, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.router.DoHomeworkActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
