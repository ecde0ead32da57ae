/*
 * Fluent builder contract for the song item model, which SongItemViewModel implements. Its addTo
 * throws unless both title and icon were set, and every method returns the builder so calls chain.
 */
package com.ss.android.ex.majorextend.view;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;

public interface SongItemViewModelBuilder {
    /**
     * Required.
     */
    SongItemViewModelBuilder title(CharSequence titleData);

    /**
     * Required.
     */
    SongItemViewModelBuilder icon(CharSequence iconData);

    SongItemViewModelBuilder clickListener(OnModelClickListener<SongItemViewModel, SongItemView> clickListener);

    SongItemViewModelBuilder id(CharSequence id);

    SongItemViewModelBuilder bindListener(OnModelBoundListener<SongItemViewModel, SongItemView> bindListener);
}
