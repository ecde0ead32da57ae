/*
 * Starts a classroom session from a ClassRoomInfo and a playback flag passed in the intent.
 * onCreate checks the class id, then asks ClassRoomLaunchPresenter either to enter the live room
 * or to load playback. The presenter answers through the ClassRoomLaunchView callbacks here.
 * startLoading and stopLoading drive the shared DialogManager dialog, errorLoading shows the error
 * and closes after two seconds, and the show* methods hand off to ClassRoomApi or TKClassRoomApi
 * and then finish the activity and its task. Each fun first asks PatchProxy; if it reports a
 * registered replacement, that replacement runs and the body is skipped.
 */
package com.ss.android.ex.center.classroom

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.ex.student_class_v1_enter_classroom.proto.Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.center.classroom.launch.ClassRoomLaunchPresenter
import com.ss.android.ex.classroom.ClassRoomInfo
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.tkclassroom.api.TKClassRoomApi
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.dialog.DialogManager
import com.ss.android.ex.ui.showLoadingDialog
import java.io.Serializable
import kotlin.TypeCastException

/**
 * Shared by every instance and passed to PatchProxy by all instance methods; launch uses the
 * companion's own changeQuickRedirect instead.
 */
private var activityChangeQuickRedirect : ChangeQuickRedirect? = null
/**
 * 描述 启动上课页面
 */
class ClassRoomLaunchActivity : BaseActivity(), ClassRoomLaunchPresenter.ClassRoomLaunchView {
    /**
     * Meets the view interface by returning BaseActivity's autoDisposable rather than creating a
     * new holder.
     */
    override val disposable: ExAutoDisposable
        get() = autoDisposable

    /**
     * Assigned in onCreate before any presenter call; onKeyDown and onStop use it, so they depend
     * on onCreate having run.
     */
    private lateinit var launchPresenter: ClassRoomLaunchPresenter
    /**
     * Read from the intent in onCreate and handed on again by showClassRoom to the classroom API.
     */
    private lateinit var classInfo: ClassRoomInfo

    companion object {

        var changeQuickRedirect : ChangeQuickRedirect? = null

        /**
         * Public entry point; the "class_info" and "is_playback" keys used here must match the
         * extras onCreate reads back.
         */
        fun launch(context: Context, classInfo: ClassRoomInfo, isPlayBack: Boolean) {
            // The Boolean goes into the argument array as a Byte 1 or 0, while the type array
            // still declares Boolean.
            if (PatchProxy.isSupport(arrayOf(context, classInfo, (if (isPlayBack) 1 else 0).toByte()), this, changeQuickRedirect, false, 19227, arrayOf<Class<*>>(Context::class.java, ClassRoomInfo::class.java, Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(context, classInfo, (if (isPlayBack) 1 else 0).toByte()), this,
                        changeQuickRedirect, false, 19227, arrayOf<Class<*>>(Context::class.java, ClassRoomInfo::class.java, Boolean::class.java), Void.TYPE)
                return
            }

            // The cast to Serializable throws ClassCastException if the given ClassRoomInfo
            // instance is not Serializable.
            h.q(context, "//classroom_launch").a("class_info", classInfo as Serializable).x("is_playback", isPlayBack)
                    .open()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, activityChangeQuickRedirect, false, 19212, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, activityChangeQuickRedirect, false, 19212, arrayOf(Bundle::class.java), Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomLaunchActivity", "onCreate", true)
            super.onCreate(savedInstanceState)
            launchPresenter = ClassRoomLaunchPresenter(this)
            // A missing extra does not go through errorLoading: the method closes the onCreate
            // trace and throws TypeCastException out of onCreate.
            val serializableExtra = intent!!.getSerializableExtra("class_info")
            if (serializableExtra != null) {
                classInfo = serializableExtra as ClassRoomInfo
            } else {
                ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomLaunchActivity", "onCreate", false)
                throw TypeCastException("null cannot be cast to non-null type com.ss.android.ex.classroom.ClassRoomInfo")
            }
            // classId is read here but only used in the playback branch.
            val classId = classInfo.classId
            val classIdStr = classInfo.classIdStr
            // A null or zero-length classIdStr stops the launch in both modes, even though
            // playback only sends the numeric classId; errorLoading runs and no presenter request
            // is made.
            if (classIdStr == null || classIdStr.isEmpty()) {
                errorLoading()
                // Every exit path closes the onCreate trace that was opened at the top.
                ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomLaunchActivity", "onCreate", false)
                return
            }
            val isPlayBack = intent!!.getBooleanExtra("is_playback", false)

            // Playback sends the numeric classId and lessonId converted with toInt; live entry
            // sends only the string id.
            if (isPlayBack) {
                val lessonId = classInfo.lessonId
                launchPresenter.enterPlayback(classId, lessonId.toInt())
            } else {
                launchPresenter.enterRoom(classIdStr)
            }
            ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomLaunchActivity", "onCreate", false)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf(keyCode, event), this, activityChangeQuickRedirect, false, 19213, arrayOf(Int::class.java, KeyEvent::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(keyCode, event), this, activityChangeQuickRedirect, false, 19213, arrayOf(Int::class.java, KeyEvent::class.java), Boolean::class.java) as Boolean
        } else {
            // Back stops the presenter and dismisses any loading or error dialog before the
            // default key handling runs.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                launchPresenter.destroy()
                DialogManager.instance.disMissDialog()
            }

            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * onStop releases the presenter only when the activity is finishing. A stop caused by another
     * screen coming to the front keeps the presenter's pending work alive.
     */
    override fun onStop() {
        if (PatchProxy.isSupport(arrayOf(), this, activityChangeQuickRedirect, false, 19214, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, activityChangeQuickRedirect, false, 19214, arrayOf(), Void.TYPE)
        } else {
            super.onStop()

            if (isFinishing) {
                launchPresenter.destroy()
            }
        }
    }

    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf(), this, activityChangeQuickRedirect, false, 19215, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, activityChangeQuickRedirect, false, 19215, arrayOf(), Void.TYPE)
        } else {
            // The dialog belongs to the DialogManager singleton, not this activity, so it is
            // dismissed here explicitly before the activity is destroyed.
            DialogManager.instance.disMissDialog()

            super.onDestroy()
        }
    }

    /**
     * msg is ignored; the shared loading dialog is shown without it.
     */
    override fun startLoading(msg: String) {
        if (PatchProxy.isSupport(arrayOf(msg), this, activityChangeQuickRedirect, false, 19216, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msg), this, activityChangeQuickRedirect, false, 19216, arrayOf(String::class.java), Void.TYPE)
        } else {
            val dialogManager = DialogManager.instance
            dialogManager.showLoadingDialog()
        }
    }

    override fun stopLoading() {
        if (PatchProxy.isSupport(arrayOf(), this, activityChangeQuickRedirect, false, 19217, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, activityChangeQuickRedirect, false, 19217, arrayOf(), Void.TYPE)
        } else {
            val dialogManager = DialogManager.instance
            dialogManager.disMissDialog()
        }
    }

    /**
     * Shows msg, then waits 2000 ms before finishAndRemoveTask, so the error stays visible for two
     * seconds before the screen closes.
     */
    override fun errorLoading(msg: String) {
        if (PatchProxy.isSupport(arrayOf(msg), this, activityChangeQuickRedirect, false, 19218, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msg), this, activityChangeQuickRedirect, false, 19218, arrayOf(String::class.java), Void.TYPE)
        } else {
            DialogManager.instance.showError(this, msg)
            postDelayAction(2000L) { finishAndRemoveTask() }
        }
    }

    override fun showClassRoom(
            roomStruct: StudentClassRoomDetailStruct
    ) {
        if (PatchProxy.isSupport(arrayOf(roomStruct), this, activityChangeQuickRedirect, false, 19219, arrayOf(StudentClassRoomDetailStruct::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(roomStruct), this, activityChangeQuickRedirect, false, 19219, arrayOf(StudentClassRoomDetailStruct::class.java), Void.TYPE)
        } else {
            // The vendor match ignores case, so "gogokid" and "GoGoKid" both go to ClassRoomApi.
            // Any other value, including null, goes to TKClassRoomApi.
            if ("gogokid".equals(roomStruct.vendor, ignoreCase = true)) {
                val api = FakeFactory.obtain(ClassRoomApi::class.java)
                api.launchClassRoom(this, classInfo, roomStruct)
            } else {
                val api = FakeFactory.obtain(TKClassRoomApi::class.java)
                api.launchClassRoom(this, classInfo, roomStruct)
            }
            // The launcher finishes right after the hand-off, so it does not stay in the back
            // stack behind the classroom.
            finishAndRemoveTask()
        }
    }

    /**
     * Recorded playback opens through ClassRoomApi.launchClassPlayback with the URL from the
     * presenter, then this activity closes.
     */
    override fun showPlaybackPage(replayUrl: String) {
        if (PatchProxy.isSupport(arrayOf(replayUrl), this, activityChangeQuickRedirect, false, 19220, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(replayUrl), this, activityChangeQuickRedirect, false, 19220, arrayOf(String::class.java), Void.TYPE)
        } else {
            val api = FakeFactory.obtain(ClassRoomApi::class.java)
            api.launchClassPlayback(this, replayUrl)
            finishAndRemoveTask()
        }
    }

    /**
     * Same flow as showPlaybackPage, but it hands the URL to launchMultiClassRoomPlayback.
     */
    override fun showLivePage(replayUrl: String) {
        if (PatchProxy.isSupport(arrayOf(replayUrl), this, activityChangeQuickRedirect, false, 19221, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(replayUrl), this, activityChangeQuickRedirect, false, 19221, arrayOf(String::class.java), Void.TYPE)
        } else {
            val api = FakeFactory.obtain(ClassRoomApi::class.java)
            api.launchMultiClassRoomPlayback(this, replayUrl)
            finishAndRemoveTask()
        }
    }

    /**
     * Brackets super.onResume with start and end ActivityAgent trace calls.
     */
    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf(), this, activityChangeQuickRedirect, false, 19225, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, activityChangeQuickRedirect, false, 19225, arrayOf(), Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomLaunchActivity", "onResume", true)
            super.onResume()
            ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomLaunchActivity", "onResume", false)
        }
    }

    /**
     * Brackets super.onStart with start and end ActivityAgent trace calls, in the same way as
     * onResume.
     */
    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf(), this, activityChangeQuickRedirect, false, 19224, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, activityChangeQuickRedirect, false, 19224, arrayOf(), Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomLaunchActivity", "onStart", true)
            super.onStart()
            ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomLaunchActivity", "onStart", false)
        }
    }

    /**
     * Opens an ActivityAgent trace for the focus change before calling the super implementation.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(arrayOf((if (hasFocus) 1 else 0).toByte()), this, activityChangeQuickRedirect, false, 19226, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf((if (hasFocus) 1 else 0).toByte()), this, activityChangeQuickRedirect, false, 19226, arrayOf(Boolean::class.java), Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.center.classroom.ClassRoomLaunchActivity", "onWindowFocusChanged", true)
            super.onWindowFocusChanged(hasFocus)
        }
    }
}
