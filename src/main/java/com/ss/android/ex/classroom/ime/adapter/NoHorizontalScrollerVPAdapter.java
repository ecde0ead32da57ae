/*
 * Serves a fixed list of fragments to a FragmentPagerAdapter, which calls getItem for a position
 * only when it has no fragment stored for that position yet. Count and lookup come straight from
 * the list. destroyItem hands off to the base class unchanged unless a redirect handles it.
 */
package com.ss.android.ex.classroom.ime.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class NoHorizontalScrollerVPAdapter extends FragmentPagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * getItem returns these instances themselves and never new ones, so each position keeps one
     * fragment for the adapter's lifetime. A position outside the list makes List.get throw.
     */
    private List<Fragment> fragments;

    public NoHorizontalScrollerVPAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 21467, new Class[]{Integer.TYPE}, Fragment.class)) {
            return (Fragment) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 21467, new Class[]{Integer.TYPE}, Fragment.class);
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21468, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21468, new Class[0], Integer.TYPE)).intValue();
        }
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.isSupport(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 21469, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 21469, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // The base class detaches the fragment rather than removing it, so its state is kept for
        // when the page comes back.
        super.destroyItem(container, position, object);
    }
}
