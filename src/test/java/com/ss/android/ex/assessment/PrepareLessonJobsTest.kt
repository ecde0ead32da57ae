package com.ss.android.ex.assessment

import android.app.Activity
import android.app.Application
import com.bytedance.router.SmartRouter
import com.bytedance.mira.Mira
import com.ss.android.ex.assessment.api.AssessmentApi
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.MainActivity
import com.ss.android.ex.kid.LaunchFlowTest
import com.ss.android.ex.kid.LauncherActivity
import com.ss.android.ex.webview.WebViewActivity
import java.time.Duration
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** E1–E6: the prepare-lesson screens and the web pages of the assessment plug-in, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrepareLessonJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private val app get() = backend.app

    private fun <T : Activity> routed(type: Class<T>): T {
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun videoPreparationLoadsTheClassVideosAndItsTasks() {
        PrepareLessonActivity.openPreview(app, 1002, 0, 5002, title = "Colours")
        val activity = routed(PrepareLessonActivity::class.java)
        backend.idleUntil { activity.taskInfo != null }
        assertEquals(listOf("v101"), activity.videos.map { it.videoId })
        assertEquals(0L, activity.taskInfo!!.prepareProgress)
    }

    @Test
    fun trialPreparationPlaysTheVideoAndCommitsThePreparation() {
        TrialPrepareLessonActivity.startTrialPreview(app, 1, 5003, 1003, "", "Animals")
        val activity = routed(TrialPrepareLessonActivity::class.java)
        val clazz = server.state.find("classes", "class_id", 5003)
        backend.idleUntil { clazz.has("prepare_finished") }
        assertEquals("v101", activity.mVid)
        assertEquals(1, clazz.get("prepare_finished").asInt)
    }

    @Test
    fun pdfPreparationShowsTheTitleOfThePreparePdf() {
        PreparePDFActivity.open(app, 5006, 1)
        val activity = routed(PreparePDFActivity::class.java)
        val title = activity.findViewById<android.widget.TextView>(com.ss.android.exo.kid.R.id.pdfTitle)
        backend.idleUntil { title.text.isNotEmpty() }
        assertEquals("My family", title.text.toString())
    }

    /**
     * A plug-in build: the preparation a class card's prepare button opens (type 4, PDF) waits for the PDF reader
     * plug-in, which the backend offers; once it is installed the screen shows the PDF's title and fetches the PDF
     * for the plug-in's reader (whose pdfium engine is native: it can't open the file on the JVM).
     */
    @Test
    @Config(application = LaunchFlowTest.SignedInApplication::class, instrumentedPackages = ["com.ss.android.ex.assessment"])
    fun pdfPreparationInstallsTheReaderPlugInThenFetchesThePdfForIt() {
        var started: android.content.Intent? = null
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        backend.idleUntil(Duration.ofMillis(100), 20_000) { started = shadowOf(launcher).nextStartedActivity ?: shadowOf(app).nextStartedActivity; started != null }
        val home = Robolectric.buildActivity(MainActivity::class.java, SmartRouter.smartIntent(started!!)).setup().get()
        FakeFactory.obtain(AssessmentApi::class.java).launchPreparePdf(home, 5006, 1)
        backend.idleUntil(Duration.ofMillis(100), 20_000) { started = shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity; started != null }
        assertEquals(1, Mira.getInstalledPluginVersion("com.ss.android.ex.pdfreader"))
        val activity = Robolectric.buildActivity(PreparePDFActivity::class.java, SmartRouter.smartIntent(started!!)).setup().get()
        val pdf = java.io.File(app.filesDir, "pdf/family.pdf")
        backend.idleUntil { pdf.length() > 0 }
        assertEquals("My family", activity.findViewById<android.widget.TextView>(com.ss.android.exo.kid.R.id.pdfTitle).text.toString())
        assertTrue(pdf.readText().startsWith("%PDF-"))
        listOf(activity, home).forEach { it.finish() }
    }

    @Test
    fun coursewareOpensTheLessonSlidesInTheWebView() {
        val host = Robolectric.buildActivity(TestUrlActivity::class.java).setup().get()
        AssessmentPlugin().launchLessonSlider(host, 5002)
        var started: android.content.Intent? = null
        backend.idleUntil { started = shadowOf(app).nextStartedActivity ?: shadowOf(host).nextStartedActivity; started != null }
        assertEquals(WebViewActivity::class.java.name, SmartRouter.smartIntent(started!!).component!!.className)
        assertTrue(started!!.extras.toString().contains("/courseware/?lesson_id=1002"))
    }

    private fun webUrl(): String {
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("key_url")!!
    }

    @Test
    fun homeworkAndLevelDetectionOpenTheirPagesInTheWebView() {
        AssessmentPlugin().launchHomework(app, 1001, "5001", 2)
        assertEquals(server.baseUrl() + "/student/mobile/homework/?lesson_id=1001&class_id=5001", webUrl().substringBefore("&lang="))
        AssessmentPlugin().launchLevelDetection(app)
        assertEquals(server.baseUrl() + "/student/level-detection/?lang=ko", webUrl())
    }
}
