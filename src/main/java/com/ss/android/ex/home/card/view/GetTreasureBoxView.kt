/*
 * Shows a treasure-box card with a title, a content line and a get button, backed by the hosting
 * activity's TaskViewModel. afterInit wires the button and logs one tracking event from the
 * current TaskState, while title and content only set text. Each public method and lambda first
 * asks PatchProxy whether a redirect exists for it; if one does, the call goes to accessDispatch
 * and the local body is skipped.
 */
package com.ss.android.ex.home.card.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.viewmodel.TaskState
import com.ss.android.ex.home.viewmodel.TaskViewModel
import com.ss.android.ex.monitor.slardar.classroom.event.TaskCardTracker
import com.ss.android.ex.taskcenter.api.TaskCenterApi
import com.ss.android.ex.ui.flow.view.ExShadowButton
import com.dallaren.android.util.ActivityUtils
import com.ss.android.exo.kid.R

class GetTreasureBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Static so the generated field is visible to Java, and shared by every instance and every
         * PatchProxy check in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Call after the layout holding layoutGet, tvTitle and tvContent is in place. Reading
     * taskViewModel here creates the view model on its first access.
     */
    fun afterInit() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 26616, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 26616, arrayOfNulls(0), Void.TYPE)
        } else {
            (findViewById<View>(R.id.layoutGet) as ExShadowButton).setDebouncedClick {
                if (PatchProxy.isSupport(arrayOf<View>(it), this, changeQuickRedirect, false, 26624, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<View>(it), this, changeQuickRedirect, false, 26624, arrayOf(View::class.java), Void.TYPE)
                } else {
                    // State is read when the button is tapped, so the launch and the log use the
                    // values current at that moment, not those from setup.
                    withState(taskViewModel) { state ->
                        if (PatchProxy.isSupport(arrayOf<TaskState>(state), this, changeQuickRedirect, false, 26626, arrayOf(TaskState::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf<TaskState>(state), this, changeQuickRedirect, false, 26626, arrayOf(TaskState::class.java), Void.TYPE)
                        } else {
                            // Opens the task center with the current points, then logs the click
                            // with the count of finished but unclaimed boxes.
                            FakeFactory.obtain(TaskCenterApi::class.java).launchTaskCenter(context, state.points)
                            TaskCardTracker.reportClickTaskCardRewards(state.taskBoxFinishNotAwardCount)
                        }
                    }
                }
            }
            // Runs once for each afterInit call and logs the unclaimed-box count as it stands at
            // setup.
            withState(taskViewModel) { state ->
                if (PatchProxy.isSupport(arrayOf<TaskState>(state), this, changeQuickRedirect, false, 26628, arrayOf(TaskState::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<TaskState>(state), this, changeQuickRedirect, false, 26628, arrayOf(TaskState::class.java), Void.TYPE)
                } else {
                    TaskCardTracker.reportGetTaskCardRewards(state.taskBoxFinishNotAwardCount)
                }
            }
        }
    }

    fun title(title: CharSequence) {
        if (PatchProxy.isSupport(arrayOf<CharSequence>(title), this, changeQuickRedirect, false, 26617, arrayOf<Class<*>>(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<CharSequence>(title), this, changeQuickRedirect, false, 26617, arrayOf<Class<*>>(CharSequence::class.java), Void.TYPE)
        } else {
            // Looks the TextView up on every call instead of caching it.
            findViewById<TextView>(R.id.tvTitle).text = title
        }
    }

    fun content(title: CharSequence) {
        if (PatchProxy.isSupport(arrayOf<CharSequence>(title), this, changeQuickRedirect, false, 26618, arrayOf<Class<*>>(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<CharSequence>(title), this, changeQuickRedirect, false, 26618, arrayOf<Class<*>>(CharSequence::class.java), Void.TYPE)
        } else {
            findViewById<TextView>(R.id.tvContent).text = title
        }
    }

    // Scoped to the hosting activity, so this view shares the activity's TaskViewModel
    private val taskViewModelDelegate = run {
        val viewModelClass = TaskViewModel::class
        // Runs during construction, so this view's context must resolve to a FragmentActivity or
        // the cast throws.
        val activity = ActivityUtils.getActivityOf(this) as FragmentActivity
        lifecycleAwareLazy(activity) {
            // The key is the class name, so every view in the same activity asking with this key
            // gets one shared instance; the mvrx:arg extra, when present, is passed along as the
            // view model's arguments.
            MvRxViewModelProvider.get(
                viewModelClass.java,
                TaskState::class.java,
                ActivityViewModelContext(activity, activity.intent.extras?.get("mvrx:arg")),
                viewModelClass.java.name
            )
        }
    }

    /**
     * Reads go through the lazy delegate, so the provider lookup happens only on the first access.
     */
    val taskViewModel: TaskViewModel by taskViewModelDelegate
}
