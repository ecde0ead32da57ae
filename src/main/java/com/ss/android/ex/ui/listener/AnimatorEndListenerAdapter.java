package com.ss.android.ex.ui.listener;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener with empty bodies, mostly subclassed for onAnimationEnd alone.
 */
public abstract class AnimatorEndListenerAdapter extends AnimatorListenerAdapter {
}
