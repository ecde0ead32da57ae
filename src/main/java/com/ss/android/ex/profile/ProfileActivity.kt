/*
 * Hosts the profile screen as fragments in R.id.container. On a fresh start, onCreate makes the
 * activity slideable before super.onCreate, sets the layout and adds a ProfileFragment carrying
 * the evaluating_version extra. showEditProfileFragment stacks an EditProfileFragment on top
 * through the back stack, and that back stack then drives back handling and touch handling. Back
 * pops a stacked entry before falling back to the default behavior. A touch that starts while an
 * entry is present goes through KeyboardHelper to hide the soft keyboard. Each override hands off
 * to PatchProxy when it reports a redirect and otherwise runs its own body with ActivityAgent
 * traces.
 */
package com.ss.android.ex.profile

import android.os.Bundle
import android.view.MotionEvent
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.util.KeyboardHelper
import com.ss.android.ex.profile.fragment.EditProfileFragment
import com.ss.android.ex.profile.fragment.ProfileFragment
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.exo.kid.R

class ProfileActivity : BaseActivity() {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun shouldPlayGlobalBackgroundAnimation() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 31322, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 31322, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.profile.ProfileActivity", "onCreate", true)
        // Set before super.onCreate, so the setting is already in place while BaseActivity's
        // onCreate runs.
        setSlideable(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        showProfileFragment(savedInstanceState)
        ActivityAgent.onTrace("com.ss.android.ex.profile.ProfileActivity", "onCreate", false)
    }

    private fun showProfileFragment(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 31323, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 31323, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        // Falls back to 1 both when the extra is absent and when intent is null.
        val evaluatingVersion = intent?.getIntExtra("evaluating_version", 1) ?: 1

        // Only on a fresh start. After recreation the FragmentManager restores the fragments it
        // held, so adding again would put a second ProfileFragment in the container.
        if(savedInstanceState==null){
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, ProfileFragment().apply {
                        arguments = Bundle().apply {
                            putInt("evaluating_version", evaluatingVersion)
                        }
                    }, "profile_fragment")
                    .commit()
        }
    }

    fun showEditProfileFragment() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31324, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31324, arrayOf(), Void.TYPE)
            return
        }
        // Keeps a second edit fragment from being stacked, e.g. after two quick calls.
        if (supportFragmentManager.findFragmentByTag("profile_edit_fragment") != null) return
        // Added to the back stack so that back or tryPopBackStack removes it.
        // commitAllowingStateLoss lets the commit go through even after state has been saved, but
        // the transaction is then lost if the activity is restored.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, EditProfileFragment(), "profile_edit_fragment")
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Returns true when a back stack entry existed and a pop was requested, and false when there
     * was nothing to pop. popBackStack is asynchronous, so the entry can still be counted right
     * after this returns.
     */
    fun tryPopBackStack(): Boolean {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31325, arrayOf(), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31325, arrayOf(), Boolean::class.java) as Boolean
        }
        if (hasBackStackEntries()) {
            supportFragmentManager.apply {
                try {
                    popBackStack()
                } catch (e: Exception) {
                }
            }
            return true
        } else {
            return false
        }
    }

    private fun hasBackStackEntries(): Boolean {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31326, arrayOf(), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31326, arrayOf(), Boolean::class.java) as Boolean
        }
        // Counts only transactions added with addToBackStack, such as the edit fragment. The
        // initial ProfileFragment is not one of them.
        return supportFragmentManager.backStackEntryCount > 0
    }

    override fun onBackPressed() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31327, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31327, arrayOf(), Void.TYPE)
            return
        }
        // Back first closes a stacked fragment such as the edit screen. The activity handles back
        // itself only when the back stack is empty.
        if (tryPopBackStack()) return
        super.onBackPressed()
    }

    override fun getCommonBackgroundImageRes(): Int = R.drawable.bg_profile_activity

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf(ev), this, changeQuickRedirect, false, 31328, arrayOf(MotionEvent::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(ev), this, changeQuickRedirect, false, 31328, arrayOf(MotionEvent::class.java), Boolean::class.java) as Boolean
        }
        // Only the ACTION_DOWN that starts a gesture is checked, and only while a fragment is
        // stacked. In this body the event is always passed on to super, so hiding the keyboard
        // never consumes the touch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (hasBackStackEntries()) {
                // currentFocus can be null when no view has focus; it is passed on as is.
                val focusedView = currentFocus
                KeyboardHelper.hideSoftInputOnTouch(ev, focusedView, this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun isAdapterBackgroud(): Boolean {
        return false
    }

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31332, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31332, arrayOf(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.profile.ProfileActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.profile.ProfileActivity", "onResume", false)
    }

    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 31331, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 31331, arrayOf(), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.profile.ProfileActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.profile.ProfileActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Same Byte boxing of the Boolean as in onWindowFocusChanged of other activities here: 1
        // for true, 0 for false.
        if (PatchProxy.isSupport(arrayOf<Any>(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 31333, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 31333, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.profile.ProfileActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

}
