/*
 * Builds a minimal CardSlideView subclass around a ViewPager2 and a TextView indicator, and gives
 * it an adapter of three string cards. It then checks that the indicator reads "1/3" and that the
 * pager's first page shows "one". The holder, adapter and view subclasses supply only what the
 * base classes ask for. The main looper runs after initLayout so that the pager lays out and binds
 * its first page before the checks.
 */
package com.dallaren.android.ui.cardslide

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A card pager over an adapter of cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardSlideViewTest {

    class CardHolder(view: TextView) : CardSlideBaseViewHolder<String>(view) {
        override fun onPageSelected(currentPosition: Int) {}
    }

    class Cards(cards: List<String>) : CardSlideBaseAdapter<String>() {
        init {
            // The base adapter's items and holders are set here; onBindViewHolder then fills
            // holders with one entry per bound position.
            items = cards
            holders = mutableMapOf()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardHolder(TextView(parent.context).apply {
            // Each page fills the pager, because ViewPager2 rejects pages whose layout params are
            // not match-parent.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

        override fun onBindViewHolder(holder: CardSlideBaseViewHolder<String>, position: Int) {
            (holder.itemView as TextView).text = items[position]
            // Keeps the bound holder under its position so that a page's holder can be looked up
            // by index.
            holders[position] = holder
        }
    }

    class Slides(context: Context) : CardSlideView(context) {
        private val pager = ViewPager2(context)
        private val indicator = TextView(context)

        init {
            addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(indicator)
        }

        /**
         * No layout resource: the pager and the indicator are added in init instead.
         */
        override fun getLayoutId() = 0
        override fun getViewHolder(position: Int): CardSlideBaseViewHolder<*> = throw UnsupportedOperationException()
        override fun getViewPager2() = pager
        override fun getIndicator() = indicator
    }

    @Test
    fun thePagerShowsTheAdaptersCards() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val slides = Slides(activity)
        activity.setContentView(slides)
        slides.initLayout(Cards(listOf("one", "two", "three")))
        // Runs the posted layout and bind work so that the indicator text and the first page exist
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("1/3", slides.getIndicator().text.toString())
        // ViewPager2's only child is its internal RecyclerView, whose first child is the page
        // bound at position 0.
        val cards = slides.getViewPager2().getChildAt(0) as RecyclerView
        assertEquals("one", (cards.getChildAt(0) as TextView).text.toString())
    }
}
