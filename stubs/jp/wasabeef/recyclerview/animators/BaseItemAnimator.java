// Stand-in for recyclerview-animators 3.x (jp.wasabeef:recyclerview-animators, not served):
// BaseItemAnimator, an item animator whose subclass gives the add and remove animations
// (animateAddImpl/animateRemoveImpl, ended through DefaultAddVpaListener/DefaultRemoveVpaListener).
// Moves and changes are animated by androidx's DefaultItemAnimator; additions start once the
// removals of the same pass have had their duration.
package jp.wasabeef.recyclerview.animators;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import jp.wasabeef.recyclerview.internal.ViewHelper;

/**
 * Keeps pending adds and removes in its own lists and runs them through the subclass hooks.
 * isRunning and the finished dispatch also count the super class's animations.
 */
public abstract class BaseItemAnimator extends DefaultItemAnimator {
    protected Interpolator mInterpolator = new DecelerateInterpolator();
    protected ArrayList<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();
    protected ArrayList<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
    private final ArrayList<ArrayList<RecyclerView.ViewHolder>> mAdditionsList = new ArrayList<>();

    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    /** Sets the row's starting state before its add animation. */
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    }

    protected long getAddDelay(RecyclerView.ViewHolder holder) {
        return Math.abs(holder.getAdapterPosition() * getAddDuration() / 4);
    }

    protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
        return Math.abs(holder.getOldPosition() * getRemoveDuration() / 4);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        ViewHelper.clear(holder.itemView);
        mPendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        ViewHelper.clear(holder.itemView);
        preAnimateAddImpl(holder);
        mPendingAdditions.add(holder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        boolean removals = !mPendingRemovals.isEmpty();
        super.runPendingAnimations();
        for (RecyclerView.ViewHolder holder : mPendingRemovals) {
            mRemoveAnimations.add(holder);
            animateRemoveImpl(holder);
        }
        mPendingRemovals.clear();
        if (mPendingAdditions.isEmpty()) {
            return;
        }
        final ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>(mPendingAdditions);
        mAdditionsList.add(additions);
        mPendingAdditions.clear();
        Runnable adder = new Runnable() {
            @Override
            public void run() {
                if (!removeBatch(additions)) {
                    return;
                }
                for (RecyclerView.ViewHolder holder : additions) {
                    mAddAnimations.add(holder);
                    animateAddImpl(holder);
                }
            }
        };
        // Additions wait only for the removals' duration, for example 120 ms when
        // getRemoveDuration is 120. The library also adds the longer of the move and change
        // durations when those are pending.
        if (removals) {
            ViewCompat.postOnAnimationDelayed(additions.get(0).itemView, adder, getRemoveDuration());
        } else {
            adder.run();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        View view = item.itemView;
        ViewCompat.animate(view).cancel();
        if (mPendingRemovals.remove(item)) {
            ViewHelper.clear(view);
            dispatchRemoveFinished(item);
        }
        boolean waiting = mPendingAdditions.remove(item);
        for (Iterator<ArrayList<RecyclerView.ViewHolder>> it = mAdditionsList.iterator(); it.hasNext(); ) {
            ArrayList<RecyclerView.ViewHolder> additions = it.next();
            waiting |= additions.remove(item);
            if (additions.isEmpty()) {
                it.remove();
            }
        }
        if (waiting) {
            ViewHelper.clear(view);
            dispatchAddFinished(item);
        }
        super.endAnimation(item);
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mPendingRemovals)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mPendingAdditions)) {
            endAnimation(holder);
        }
        for (ArrayList<RecyclerView.ViewHolder> additions : new ArrayList<>(mAdditionsList)) {
            for (RecyclerView.ViewHolder holder : new ArrayList<>(additions)) {
                endAnimation(holder);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mRemoveAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mAddAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        super.endAnimations();
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return super.isRunning() || !mPendingAdditions.isEmpty() || !mPendingRemovals.isEmpty()
                || !mAdditionsList.isEmpty() || !mAddAnimations.isEmpty() || !mRemoveAnimations.isEmpty();
    }

    private boolean removeBatch(ArrayList<RecyclerView.ViewHolder> additions) {
        for (int i = 0; i < mAdditionsList.size(); i++) {
            if (mAdditionsList.get(i) == additions) {
                mAdditionsList.remove(i);
                return true;
            }
        }
        return false;
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {
        RecyclerView.ViewHolder mViewHolder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            mViewHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(mViewHolder);
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewHelper.clear(view);
            dispatchAddFinished(mViewHolder);
            mAddAnimations.remove(mViewHolder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            ViewHelper.clear(view);
        }
    }

    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {
        RecyclerView.ViewHolder mViewHolder;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            mViewHolder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(mViewHolder);
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewHelper.clear(view);
            dispatchRemoveFinished(mViewHolder);
            mRemoveAnimations.remove(mViewHolder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            ViewHelper.clear(view);
        }
    }
}
