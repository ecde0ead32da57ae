package com.ss.android.ex.ui.listener;

import android.view.animation.Animation;

/**
 * Animation.AnimationListener with empty bodies, so a subclass overrides only the events it needs.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
