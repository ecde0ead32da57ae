/*
 * Card holder that adds no fields or binding to its base.
 */
package com.ss.android.ex.home.card.viewholder

import android.view.ViewGroup
import com.ss.android.ex.ui.card.ExCardItemViewHolder

class EmptyViewHolder(
    view: ViewGroup
) : ExCardItemViewHolder(view)
