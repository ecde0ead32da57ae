/*
 * Hosts a ViewPager2 inside a fragment, with a two-page CyclePagerFragmentAdapter built on that
 * host fragment. After the looper runs, it checks that exactly one page fragment sits in the
 * host's child fragment manager. Building the adapter from the host fragment places the pages
 * among that fragment's children.
 */
package com.dallaren.android.ui.cycleviewpager.adapter

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A cycle pager of fragments inside a fragment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyclePagerFragmentAdapterTest {

    class Page : Fragment()

    class Pages(host: Fragment) : CyclePagerFragmentAdapter(host) {
        override fun getRealCount() = 2
        /**
         * The item count is the real count, 2, so in this test the pager holds no extra cycled
         * pages.
         */
        override fun getItemCount() = getRealCount()
        override fun createFragment(position: Int): Fragment = Page()
    }

    class Host : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ViewPager2(inflater.context).apply { adapter = Pages(this@Host) }
    }

    @Test
    fun theFirstPageIsAChildFragmentOfTheHost() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // commitNow attaches the host at once, so its view and the pager's adapter exist before
        // the looper runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Only the showing first page has been created at this point, so the count is 1 rather
        // than 2.
        assertEquals(1, host.childFragmentManager.fragments.filterIsInstance<Page>().size)
    }
}
