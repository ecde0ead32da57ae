/*
 * Builds a PicbookListAdapter from two catalogue items and checks that a RecyclerView shows their
 * titles in order. The list sits in a bare Activity and is measured and laid out by hand so that
 * its row views exist.
 */
package com.ss.android.ex.book.adapter

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The picture-book shelf adapter shows the books it is made with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PicbookListAdapterTest {
    @Test
    fun aListShowsTheBooksItIsGiven() {
        // AppContext is set to the test application before any row view is made.
        AppContext.init(RuntimeEnvironment.getApplication())
        val books = listOf("Fruit", "Zoo").mapIndexed { i, name ->
            Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem().apply { picbookId = 2001L + i; title = name }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = PicbookListAdapter(books)
        list.measure(0, 0)
        // The assertion reads every child, so the list is given a 1920 by 1080 frame for its rows
        // to be laid out.
        list.layout(0, 0, 1920, 1080)
        assertEquals(listOf("Fruit", "Zoo"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleTv).text.toString() })
    }
}
