package com.ss.android.ex.ui.discrete.transform;

import android.view.View;

/**
 * Controls the appearance of an item view depending on its position relative to the pivot.
 */
public interface ItemTransformer {
    /**
     * Called every time the view is positioned or scrolled.
     *
     * @param view     attached view
     * @param position position of the view relative to the pivot, 0 when the pivot is inside the view
     */
    void transformPage(View view, float position);
}
