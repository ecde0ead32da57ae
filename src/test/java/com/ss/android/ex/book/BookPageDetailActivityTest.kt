/*
 * Three flows around the book detail screen against a BackendRule server. The first launches the
 * detail from a built info object and waits for the page document. It then feeds ten Base64 pieces
 * of loud audio into the dub view model and expects score 100 and 3 stars. The second takes over
 * the evaluation submit endpoint so that piece 1's first answer throws and its retry lands after
 * piece 2's; the later score must be kept. The third opens a book from the list, pages to the end
 * and checks that the server marks it finished.
 */
package com.ss.android.ex.book

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.student_picbook_v3_audio_evaluation_submit.proto.Pb_StudentPicbookV3AudioEvaluationSubmit
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info
import com.ss.android.ex.book.model.BookDubViewModel
import com.ss.android.ex.book.model.BookPageDetailViewModel
import com.ss.android.ex.book.bookpager.PageFlipView
import com.ss.android.ex.book.model.Status
import com.ss.android.exo.kid.R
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
import java.util.concurrent.TimeUnit

/** The book detail loads its pages from the book's page document; a page read aloud is scored by the audio evaluation endpoints. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookPageDetailActivityTest {
    @get:Rule val backend = BackendRule()
    /**
     * A getter, so each use reads the rule's server for the running test.
     */
    private val server get() = backend.server

    @Test
    fun pagesLoadAndARecordedPageIsScored() {
        ValueAnimator.setDurationScale(0f)
        val info = Pb_StudentPicbookV3Info.StudentPicbookV3Info().apply {
            picbookId = 2001
            // Points at the rule's server, so the detail's page request is answered there.
            picbookUrl = server.baseUrl() + "/picbook/content/?picbook_id=2001"
        }
        // A bare Activity serves as the launcher; launch starts the detail from it, and its next
        // started intent builds the screen.
        val list = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        BookPageDetailActivity.launch(list, info, "K1")
        val activity = Robolectric.buildActivity(BookPageDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val detail = ViewModelProviders.of(activity).get(BookPageDetailViewModel::class.java)
        backend.idleUntil { detail.detailLiveData.value?.status == Status.SUCCESS }
        // The message argument prints the whole LiveData value if the status is not SUCCESS.
        assertEquals(detail.detailLiveData.value.toString(), Status.SUCCESS, detail.detailLiveData.value?.status)
        assertTrue(detail.detailLiveData.value!!.data!!.second.pages!!.isNotEmpty())

        // the page's take: loud 16-bit samples, sent in the ten pieces the recorder hands on
        val dub = ViewModelProviders.of(activity).get(BookDubViewModel::class.java)
        dub.initEvaluation(2001, "t1", "Hello")
        // Pieces are only useful once a session exists, so the test waits for the session id
        // before sending any.
        backend.idleUntil { dub.evaluationState.sessionId != null }
        // 3200 bytes make 1600 16-bit samples; with the low byte first, each sample is 0x4000, or
        // 16384, a loud constant level.
        val loud = ByteArray(3200) { if (it % 2 == 0) 0 else 0x40 }
        // NO_WRAP keeps the encoding on one line, with no line breaks inside a piece.
        val piece = Base64.encodeToString(loud, Base64.NO_WRAP)
        repeat(10) { dub.onBufferPull(piece) }
        backend.idleUntil { dub.resultLiveData.value?.status == Status.SUCCESS && dub.resultLiveData.value?.data?.first == null }
        assertEquals(100, dub.evaluationState.score)
        assertEquals(3, dub.evaluationState.star)
    }

    @Test
    fun aLateReplyForAnEarlierPieceKeepsTheLatestScore() {
        // piece 1's first answer is lost, so its retried answer (an older, lower score) comes after piece 2's
        val answered = mutableListOf<Int>()
        // The handler serves the submit endpoint, reading the sequence number under either
        // parameter spelling.
        server.on("/api/student/picbook/v3/audio_evaluation_submit/") { call ->
            val seq = (call.param("seq_no") ?: call.param("seqNo"))!!.toInt()
            answered += seq
            // Only the first arrival of seq 1 throws. Its retry then gets score 40 and star 1,
            // while seq 2 gets 90 and 3.
            if (seq == 1 && answered.count { it == 1 } == 1) throw IllegalStateException("lost")
            Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitResponse().apply {
                errTips = ""
                data = Pb_StudentPicbookV3AudioEvaluationSubmit.StudentPicbookV3AudioEvaluationSubmitData().apply {
                    seqNo = seq
                    star = if (seq == 1) 1 else 3
                    score = if (seq == 1) 40 else 90
                }
            }
        }
        // Built directly, with no activity, since this flow needs no screen.
        val dub = BookDubViewModel()
        dub.initEvaluation(2001, "t1", "Hello")
        backend.idleUntil { dub.evaluationState.sessionId != null }
        dub.onBufferPull("AAAA")
        dub.onBufferPull("AAAA")
        // both pieces are answered before the main thread sees any reply, so piece 1's retry goes out after piece 2's answer
        val end = System.currentTimeMillis() + 10_000
        // The test thread waits here without idling the main looper, up to 10 s, taking the server
        // state lock for each check. Both pieces are therefore answered before any reply is
        // handled.
        while (!synchronized(server.state) { 1 in answered && 2 in answered } && System.currentTimeMillis() < end) Thread.sleep(10)
        // Three answers: seq 1's failed one, seq 2's, then seq 1's retry.
        backend.idleUntil { answered.size == 3 }
        // The score is expected to stay at 90, so running into the 1 s limit is the normal path;
        // the asserts then show the late 40 did not replace it.
        backend.idleUntil(timeoutMs = 1_000) { dub.evaluationState.score != 90 }
        assertEquals(90, dub.evaluationState.score)
        assertEquals(3, dub.evaluationState.star)
    }

    @Test
    fun aBookReadToItsEndPageIsFinished() {
        ValueAnimator.setDurationScale(0f)
        // the home screen opens the picture-book list; the student taps the first book
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Starts the list screen from a bare home activity, as the plug-in would.
        BookPlugin().launchBookListActivity(home, 0L)
        val list = Robolectric.buildActivity(BookPlusListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        backend.idleUntil { list.bookListAdapter.realItemSize > 0 }
        val books = list.findViewById<RecyclerView>(R.id.bookRecyclerView)
        books.measure(0, 0)
        // Layout is needed before the first cover view exists to be clicked.
        books.layout(0, 0, 1920, 1080)
        books.findViewById<View>(R.id.coverBookView).performClick()
        backend.idleUntil { shadowOf(list).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(BookPageDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val detail = ViewModelProviders.of(activity).get(BookPageDetailViewModel::class.java)
        backend.idleUntil { detail.detailLiveData.value?.status == Status.SUCCESS }
        // Lets delayed work after loading run before the cover is used.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        // "Read now" on the cover, then page on to the end page
        val pager = activity.findViewById<PageFlipView>(R.id.bookPager)
        pager.findViewById<View>(R.id.readNow).performClick()
        // Flips while nextPage returns true, idling the main looper after each flip so page
        // changes take effect.
        while (pager.nextPage()) shadowOf(Looper.getMainLooper()).idle()
        // The server's book record is found by the picbookId of the book the detail loaded.
        val book = server.state.find("books", "picbook_id", detail.detailLiveData.value!!.data!!.first.picbookId)
        // The field may be absent until the end is reported, hence the safe call.
        backend.idleUntil { book.get("finish_reading")?.asInt == 1 }
        assertEquals(1, book.get("finish_reading").asInt)
        val finished = pager.findViewById<View>(R.id.finishedView)
        assertEquals(View.VISIBLE, finished.visibility)
        // At the end page, the cover's read button text reads "Read again".
        assertEquals("Read again", finished.findViewById<TextView>(R.id.readNowText).text.toString())
        activity.finish()
        list.finish()
    }
}
