package com.ss.android.ex.assessment

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bytedance.mira.Mira
import com.bytedance.router.SmartRouter
import com.ss.android.ex.home.MainActivity
import com.ss.android.ex.home.card.adapter.CourseCardAdapter
import com.ss.android.ex.home.view.CardHomeContainerView
import com.ss.android.ex.kid.LaunchFlowTest
import com.ss.android.ex.kid.LauncherActivity
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The prepare, PDF, slides and homework buttons of a home class card, from the signed-in start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchFlowTest.SignedInApplication::class, instrumentedPackages = ["com.ss.android.ex.assessment"])
class PrepareLessonJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private val app get() = backend.app
    private val screens = mutableListOf<Activity>()

    @After
    fun close() = screens.forEach { it.finish() }

    /** Starts the app signed in (once), waits for the home list and scrolls it to the class card of [classId]. */
    private fun card(classId: Long): View {
        ValueAnimator.setDurationScale(0f)
        val home = screens.filterIsInstance<MainActivity>().firstOrNull() ?: screen(Robolectric.buildActivity(LauncherActivity::class.java).setup().get(), MainActivity::class.java)
        val list = MainActivity.getCourseRecyclerView(home)
        backend.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as CourseCardAdapter
        // the class card, not the sales card (cell type 7) of the same trial class
        val at = adapter.cardList.indexOfFirst { it.cell.clazz?.classId == classId && it.cell.cell.cellType != 7 }
        list.scrollToPosition(at)
        // the card's buttons drop taps in the first second of the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** The screen the last tap started, routed and built. */
    private fun <T : Activity> screen(from: Activity, type: Class<T>): T = backend.next(from, type).also { screens += it }

    private fun home() = screens.first { it is MainActivity }

    @Test
    fun videoPreparationLoadsTheClassVideosAndItsTasks() {
        card(5002).findViewById<View>(R.id.cPre).performClick()
        val activity = screen(home(), PrepareLessonActivity::class.java)
        backend.idleUntil { activity.taskInfo != null }
        assertEquals(listOf("v101"), activity.videos.map { it.videoId })
        assertEquals(0L, activity.taskInfo!!.prepareProgress)
        // a tap on the video switches its screen size (the lock's background fades with it)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.videoRenderView).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun trialPreparationPlaysTheVideoAndCommitsThePreparation() {
        card(5006).findViewById<View>(R.id.cPre).performClick()
        val activity = screen(home(), TrialPrepareLessonActivity::class.java)
        val clazz = server.state.find("classes", "class_id", 5006)
        backend.idleUntil { clazz.has("prepare_finished") }
        assertEquals("v101", activity.mVid)
        assertEquals(1, clazz.get("prepare_finished").asInt)
    }

    /**
     * A plug-in build: a PDF preparation (type 4) waits for the PDF reader plug-in, which the backend offers; once it
     * is installed the screen shows the PDF's title and fetches the PDF for the plug-in's reader (whose pdfium engine
     * is native: it can't open the file on the JVM).
     */
    @Test
    fun pdfPreparationInstallsTheReaderPlugInThenFetchesThePdfForIt() {
        card(5005).findViewById<View>(R.id.cPre).performClick()
        val activity = screen(home(), PreparePDFActivity::class.java)
        assertEquals(1, Mira.getInstalledPluginVersion("com.ss.android.ex.pdfreader"))
        val pdf = java.io.File(app.filesDir, "pdf/fruit.pdf")
        backend.idleUntil { pdf.length() > 0 }
        assertEquals("Fruit", activity.findViewById<TextView>(R.id.pdfTitle).text.toString())
        assertTrue(pdf.readText().startsWith("%PDF-"))
    }

    @Test
    fun coursewareOpensTheLessonSlidesInTheWebView() {
        // the lesson title turns the card to its back, whose courseware picture opens the slides
        val card = card(5002).findViewById<CardHomeContainerView>(R.id.vCardContainerView)
        val title = card.tvCardDesc
        (title.text as Spanned).getSpans(0, title.text.length, ClickableSpan::class.java).single().onClick(title)
        card.ivClassPic.performClick()
        var started: android.content.Intent? = null
        backend.idleUntil { started = shadowOf(home()).nextStartedActivity ?: shadowOf(app).nextStartedActivity; started != null }
        assertEquals(WebViewActivity::class.java.name, SmartRouter.smartIntent(started!!).component!!.className)
        assertTrue(started!!.extras.toString().contains("/courseware/?lesson_id=1002"))
        // a lesson without courseware (class 5009): the server's tip shows instead
        val other = card(5009).findViewById<CardHomeContainerView>(R.id.vCardContainerView)
        (other.tvCardDesc.text as Spanned).getSpans(0, other.tvCardDesc.text.length, ClickableSpan::class.java).single().onClick(other.tvCardDesc)
        other.ivClassPic.performClick()
        val tip = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvStatus)?.text.toString() }
        backend.idleUntil { tip() == "This lesson has no slides yet." }
        assertEquals("This lesson has no slides yet.", tip())
    }

    private fun webUrl(from: Activity): String {
        val intent = SmartRouter.smartIntent(shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("key_url")!!
    }

    @Test
    fun homeworkAndLevelDetectionOpenTheirPagesInTheWebView() {
        card(5001).findViewById<View>(R.id.cHomework).performClick()
        assertEquals(server.baseUrl() + "/student/mobile/homework/?lesson_id=1001&class_id=5001", webUrl(home()).substringBefore("&lang="))
        // The level detection's caller is not in the app's files, so it is opened by its entry
        AssessmentPlugin().launchLevelDetection(app)
        assertEquals(server.baseUrl() + "/student/level-detection/?lang=ko", webUrl(home()))
    }
}
