// Stand-in for the GuideView library (com.binioter:guideview, not served): collects a guide's target,
// look and components, and makes the Guide that shows them.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    int highTargetCorner;
    int highTargetPadding;
    int enterAnimationId = -1;
    int exitAnimationId = -1;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** Opacity of the dimmed backdrop, 0..255. */
    public GuideBuilder setAlpha(int alpha) {
        // Clamped to the nearer bound here, whereas GuideView sets any value outside 0..255 to 0.
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        highTargetCorner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        highTargetPadding = padding;
        return this;
    }

    public GuideBuilder setEnterAnimationId(int animId) {
        enterAnimationId = animId;
        return this;
    }

    public GuideBuilder setExitAnimationId(int animId) {
        exitAnimationId = animId;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener l) {
        listener = l;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        if (component != null) {
            components.add(component);
        }
        return this;
    }

    /**
     * Setters still work after this in the stub, whereas GuideView throws BuildException once the
     * guide is built.
     */
    public Guide createGuide() {
        return new Guide(this);
    }
}
