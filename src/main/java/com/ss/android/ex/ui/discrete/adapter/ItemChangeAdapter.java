/*
 * Adapts a DiscreteScrollView.ScrollListener to the ScrollStateChangeListener interface by passing
 * on only onScroll calls and ignoring the start and end notifications. Equality and hash code come
 * from the wrapped listener, so a new wrapper around the same listener matches one made earlier,
 * for example when it is looked up in a list or set.
 */
package com.ss.android.ex.ui.discrete.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.ui.discrete.DiscreteScrollView;

public class ItemChangeAdapter<T extends RecyclerView.ViewHolder> implements DiscreteScrollView.ScrollStateChangeListener<T> {
    /**
     * PatchProxy reads this hook: when it holds a redirect for a method's id, that method's
     * PatchProxy check dispatches to it and skips the body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private DiscreteScrollView.ScrollListener<T> listener;

    public ItemChangeAdapter(DiscreteScrollView.ScrollListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onScroll(float v, int fromPos, int toPos, T fromHolder, T toHolder) {
        if(PatchProxy.isSupport(new Object[]{new Float(v), new Integer(fromPos), new Integer(toPos), fromHolder, toHolder}, this, changeQuickRedirect, false, 35088, new Class[]{Float.TYPE, Integer.TYPE, Integer.TYPE, RecyclerView.ViewHolder.class, RecyclerView.ViewHolder.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{new Float(v), new Integer(fromPos), new Integer(toPos), fromHolder, toHolder}, this, changeQuickRedirect, false, 35088, new Class[]{Float.TYPE, Integer.TYPE, Integer.TYPE, RecyclerView.ViewHolder.class, RecyclerView.ViewHolder.class}, Void.TYPE);
            return;
        }
        // The listener passed to the constructor must be non-null. It receives the progress value,
        // both positions and both holders unchanged.
        listener.onScroll(v, fromPos, toPos, fromHolder, toHolder);
    }

    @Override
    public void onScrollStart(T fromHolder, int fromPos) {

    }

    @Override
    public void onScrollEnd(T fromHolder, int fromPos) {

    }

    @Override
    public boolean equals(Object obj) {
        if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 35089, new Class[]{Object.class}, Boolean.TYPE)){
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 35089, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Only another ItemChangeAdapter is compared by its listener; any other object falls back
        // to Object's identity equality.
        if (obj instanceof ItemChangeAdapter) {
            return listener.equals(((ItemChangeAdapter) obj).listener);
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35090, new Class[0], Integer.TYPE)){
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35090, new Class[0], Integer.TYPE)).intValue();
        }
        int i = listener.hashCode();
        // Hashes only the listener, so adapters that are equal also hash equally. For example, a
        // listener hash of 10 gives 10 * 3 + 7 = 37, and large hashes wrap around in int
        // arithmetic.
        i = i * 3 + 7;

        return i;

    }


}
