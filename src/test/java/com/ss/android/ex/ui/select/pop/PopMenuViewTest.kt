package com.ss.android.ex.ui.select.pop

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A menu built from code opens on a tap of its bar and lists its items at the default width. */
@RunWith(RobolectricTestRunner::class)
class PopMenuViewTest {
    @Test
    fun menuBuiltFromCodeListsItsItems() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppContext.init(activity.application)
        val menu = PopMenuView(activity)
        activity.setContentView(menu)
        menu.setData(listOf("Level 1", "Level 2"))
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.nav_view_group).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val list = menu.menuRecyclerView
        // the list keeps to its default height (one row) and scrolls
        assertEquals("Level 1", list.getChildAt(0).findViewById<TextView>(R.id.menu_tv).text.toString())
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.menu_list_width), list.width)
    }
}
