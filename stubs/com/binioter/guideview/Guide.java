// Stand-in for the GuideView library (com.binioter:guideview, not served): a dimmed overlay over the
// activity's content with each component's view placed beside the target's on-screen rectangle.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder config;
    private FrameLayout overlay;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    public void show(Activity activity) {
        if (isShowing() || activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout layer = new FrameLayout(activity);
        // The layer is one flat dim colour with no clear hole over the target, unlike the
        // GuideView library, whose mask leaves the highlighted area undimmed.
        layer.setBackgroundColor(Color.argb(config.alpha, 0, 0, 0));
        layer.setClickable(true); // the guide takes the touches while it is up
        Rect target = targetRect(content);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : config.components) {
            View v = c.getView(inflater);
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
            place(lp, c, target, v.getMeasuredWidth(), v.getMeasuredHeight());
            layer.addView(v, lp);
        }
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay = layer;
        if (config.enterAnimationId != -1) {
            layer.startAnimation(AnimationUtils.loadAnimation(activity, config.enterAnimationId));
        }
        if (config.listener != null) {
            config.listener.onShown();
        }
    }

    public void dismiss() {
        final FrameLayout layer = overlay;
        if (layer == null || layer.getParent() == null) {
            return;
        }
        overlay = null;
        if (config.exitAnimationId != -1) {
            Animation exit = AnimationUtils.loadAnimation(layer.getContext(), config.exitAnimationId);
            exit.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation a) { }
                @Override public void onAnimationRepeat(Animation a) { }
                @Override public void onAnimationEnd(Animation a) {
                    remove(layer);
                }
            });
            layer.startAnimation(exit);
        } else {
            remove(layer);
        }
    }

    private void remove(FrameLayout layer) {
        ViewGroup parent = (ViewGroup) layer.getParent();
        if (parent != null) {
            parent.removeView(layer);
            if (config.listener != null) {
                config.listener.onDismiss();
            }
        }
    }

    /** The target's rectangle in the content view's coordinates, grown by the padding. */
    private Rect targetRect(ViewGroup content) {
        Rect r = new Rect();
        View t = config.targetView;
        if (t != null) {
            int[] tl = new int[2];
            int[] cl = new int[2];
            t.getLocationInWindow(tl);
            content.getLocationInWindow(cl);
            r.set(tl[0] - cl[0], tl[1] - cl[1], tl[0] - cl[0] + t.getWidth(), tl[1] - cl[1] + t.getHeight());
            r.inset(-config.highTargetPadding, -config.highTargetPadding);
        }
        return r;
    }

    private static void place(FrameLayout.LayoutParams lp, Component c, Rect t, int w, int h) {
        int x;
        int y;
        switch (c.getAnchor()) {
            case Component.ANCHOR_LEFT: x = t.left - w; y = along(c.getFitPosition(), t.top, t.bottom, h); break;
            case Component.ANCHOR_RIGHT: x = t.right; y = along(c.getFitPosition(), t.top, t.bottom, h); break;
            case Component.ANCHOR_TOP: y = t.top - h; x = along(c.getFitPosition(), t.left, t.right, w); break;
            case Component.ANCHOR_BOTTOM: y = t.bottom; x = along(c.getFitPosition(), t.left, t.right, w); break;
            default: x = along(Component.FIT_CENTER, t.left, t.right, w); y = along(Component.FIT_CENTER, t.top, t.bottom, h); break;
        }
        lp.leftMargin = Math.max(0, x + c.getXOffset());
        lp.topMargin = Math.max(0, y + c.getYOffset());
    }

    private static int along(int fit, int start, int end, int size) {
        if (fit == Component.FIT_END) {
            return end - size;
        }
        if (fit == Component.FIT_CENTER) {
            return (start + end - size) / 2;
        }
        return start;
    }
}
