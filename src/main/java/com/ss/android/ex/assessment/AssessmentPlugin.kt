/*
 * Implements AssessmentApi by turning each call into a screen launch: web pages for the
 * assessment, level check, homework and courseware, or separate activities for lesson preparation
 * and PDFs. Every method first asks Robust's PatchProxy whether a replacement is installed for it
 * and, if so, dispatches there instead of running its own body. Only launchLessonSlider does
 * network work. It fetches lesson details by class id, then opens a courseware URL or shows an
 * error dialog that closes itself. The class holds no state beyond the static patch redirect.
 */
package com.ss.android.ex.assessment

import android.content.Context
import android.os.Handler
import com.bytedance.ex.student_class_v1_lesson_details.proto.Pb_StudentClassV1LessonDetails
import com.bytedance.router.h
import com.bytedance.sdk.bridge.js.util.UrlUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.assessment.api.AssessmentApi
import com.ss.android.ex.center.callBackWithDialogAndError
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.ui.dialog.StatusDialog
import com.ss.android.ex.ui.utils.HomeworkUrlBuilder
import com.ss.android.ex.webview.WebViewActivity

class AssessmentPlugin: AssessmentApi {
    companion object {
        /**
         * Shared across instances and passed to every method's patch check; nothing in this class
         * assigns it.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun launchWebView(context: Context) {
        // The same id, argument array and parameter types go to both isSupport and accessDispatch.
        // If a method's signature changes, both calls and the type array must change with it so
        // they keep matching.
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 17931, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 17931, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
        } else {
            h.q(context, "//assessment_test_url").open()
        }
    }

    override fun launchLevelDetection(context: Context) {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 17932, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 17932, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
        } else {
            // The language query is fixed to ko and is not taken from the device. The base comes
            // from the current API environment.
            val url = ApiEnvironment.getBaseUrl() + "/student/level-detection/?lang=ko"
            WebViewActivity.launcher.launch(context, url, true, null, false, "level_detection")
        }
    }

    override fun launchHomework(context: Context, lessonId: Long, classId: String, errorNo: Int) {
        // lessonId and errorNo are boxed into the argument array, while the type array lists their
        // primitive classes (Long.TYPE, Integer.TYPE) to match the Kotlin signature.
        if (PatchProxy.isSupport(arrayOf(context, lessonId, classId, errorNo), this, changeQuickRedirect, false, 17933, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE, String::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, lessonId, classId, errorNo), this, changeQuickRedirect, false, 17933, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE, String::class.java, Integer.TYPE), Void.TYPE)
        } else {
            // errorNo goes to the URL builder unchanged, and no id is checked here.
            val url = HomeworkUrlBuilder.buildHomeworkUrl(lessonId, classId, errorNo)
            WebViewActivity.launcher.launch(context, url, true, null, false, "homework")
        }
    }

    override fun launchPrepareLesson(context: Context, lessonId: Long, courseType: Int, classId: Long, title: String) {
        if (PatchProxy.isSupport(arrayOf(context, lessonId, courseType, classId, title), this, changeQuickRedirect, false, 17934, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE, Integer.TYPE, java.lang.Long.TYPE, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, lessonId, courseType, classId, title), this, changeQuickRedirect, false, 17934, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE, Integer.TYPE, java.lang.Long.TYPE, String::class.java), Void.TYPE)
        } else {
            // The fifth argument is always false from this entry point.
            PrepareLessonActivity.Launcher.openPreview(context, lessonId, courseType, classId, false, title)
        }

    }

    override fun launchLessonSlider(context: Context, classId: Long) {
        if (PatchProxy.isSupport(arrayOf(context, classId), this, changeQuickRedirect, false, 17935, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, classId), this, changeQuickRedirect, false, 17935, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE), Void.TYPE)
        } else {
            val request = Pb_StudentClassV1LessonDetails.StudentV1LessonDetailsRequest().apply {
                // Only classId is set on the request; other fields keep their defaults.
                this.classId = classId
            }
            // The first matching branch wins, so hrCoursewareUrl is preferred and lrCoursewareUrl
            // is the fallback. Example: on a device below Android P with both URLs present, the hr
            // check fails the SDK test and the lr URL opens. If data is null or both URLs are
            // empty, the error dialog is shown instead.
            RequestDisposableFactory.createWithoutDisposable().getLessonDetails(request).callBackWithDialogAndError({ response ->
                if (response.data != null && !UrlUtils.isEmpty(response.data.hrCoursewareUrl) && AppConstants.isSdkAtLeastP()) {
                    // Unlike the non-courseware web launches, this passes true as the fifth
                    // argument.
                    WebViewActivity.launcher.launch(context, response.data.hrCoursewareUrl, true, null, true, "courseware")
                } else if (response.data != null && !UrlUtils.isEmpty(response.data.lrCoursewareUrl)) {
                    WebViewActivity.launcher.launch(context, response.data.lrCoursewareUrl, true, null, true, "courseware")
                } else {
                    // Shows the server's errTips as an error status with no user action to close
                    // it (the dialog's own style and layout).
                    val lessonDetailsDialog = StatusDialog(context, showType = StatusDialog.StatusType.SHOW_TYPE_ERROR, message = response.errTips)
                    lessonDetailsDialog.show()
                    // Handler() binds to the calling thread's Looper, so this callback must run on
                    // a thread that has one. The dialog is dismissed 2000 ms after it is shown.
                    Handler().postDelayed({
                        lessonDetailsDialog.dismiss()
                    }, 2000)
                }
            }, {
                // This handler only logs, and a throwable whose message is null produces no log
                // line.
                it.message?.let { message -> ExLog.e("AssessmentPlugin", message) }
            })
        }
    }

    /**
     * The parameter order differs from launchPrepareLesson: courseType comes before classId and
     * lessonId here. Callers must keep the two Long arguments in the right positions.
     */
    override fun launchTrialPrepareLesson(context: Context, courseType: Int, classId: Long, lessonId: Long, srcUrl: String, title: String) {
        if (PatchProxy.isSupport(arrayOf(context, courseType, classId, lessonId, srcUrl, title), this, changeQuickRedirect, false, 17936, arrayOf<Class<*>>(Context::class.java, Integer.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, courseType, classId, lessonId, srcUrl, title), this, changeQuickRedirect, false, 17936, arrayOf<Class<*>>(Context::class.java, Integer.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, String::class.java, String::class.java), Void.TYPE)
        } else {
            TrialPrepareLessonActivity.startTrialPreview(context, courseType, classId, lessonId, srcUrl, title)
        }
    }

    override fun launchPreparePdf(context: Context, classId: Long, courseType: Int) {
        if (PatchProxy.isSupport(arrayOf(context, classId, courseType), this, changeQuickRedirect, false, 17937, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, classId, courseType), this, changeQuickRedirect, false, 17937, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE, Integer.TYPE), Void.TYPE)
        } else {
            PreparePDFActivity.Launcher.open(context, classId, courseType)
        }
    }
}
