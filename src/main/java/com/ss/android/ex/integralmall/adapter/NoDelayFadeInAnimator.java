/*
 * Animates RecyclerView item adds and removals with a pure alpha fade and no stagger delay.
 * preAnimateAddImpl first zeroes a new item's alpha, and animateAddImpl then fades it to 1.
 * animateRemoveImpl fades a removed item to 0. The durations come from the animator's add and
 * remove settings, and every animation uses the shared mInterpolator.
 */
package com.ss.android.ex.integralmall.adapter;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

public class NoDelayFadeInAnimator extends BaseItemAnimator {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unlike the add path, there is no pre-step here: the fade starts from whatever alpha the view
     * has now.
     */
    @Override
    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 28016, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder}, this, changeQuickRedirect, false, 28016, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
            return;
        }
        // The default remove listener hands the finished removal back to BaseItemAnimator so it
        // can clean up the holder and report completion.
        ViewCompat.animate(holder.itemView).alpha(0.0f).setDuration(getRemoveDuration()).setInterpolator(this.mInterpolator).setListener(new BaseItemAnimator.DefaultRemoveVpaListener(holder)).start();
    }

    // Makes the item fully transparent before its add animation fades it in.
    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 28017, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder}, this, changeQuickRedirect, false, 28017, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
        } else {
            ViewCompat.setAlpha(holder.itemView, 0.0f);
        }
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 28018, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder}, this, changeQuickRedirect, false, 28018, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
            return;
        }
        // No start delay is set, so every added item starts fading at once, from the zero alpha
        // set in preAnimateAddImpl up to fully opaque.
        ViewCompat.animate(holder.itemView).alpha(1.0f).setDuration(getAddDuration()).setInterpolator(this.mInterpolator).setListener(new BaseItemAnimator.DefaultAddVpaListener(holder)).start();
    }
}
