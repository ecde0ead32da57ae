package com.ss.android.ex.majorextend.view;

import com.airbnb.epoxy.ak;
import com.airbnb.epoxy.am;

/**
 * Chainable setters. Title and icon are required: SongItemViewModel throws IllegalStateException
 * if either was never set.
 */
public interface SongItemViewModelBuilder {
    /**
     * Required.
     */
    SongItemViewModelBuilder title(CharSequence titleData);

    /**
     * Required.
     */
    SongItemViewModelBuilder icon(CharSequence iconData);

    SongItemViewModelBuilder clickListener(am<SongItemViewModel, SongItemView> clickListener);

    SongItemViewModelBuilder id(CharSequence id);

    SongItemViewModelBuilder bindListener(ak<SongItemViewModel, SongItemView> bindListener);
}
