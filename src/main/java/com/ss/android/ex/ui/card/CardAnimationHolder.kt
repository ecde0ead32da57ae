package com.ss.android.ex.ui.card

import com.ss.android.ex.ui.card.animation.CardAnimation

/**
 * Holds at most one animation; null by default.
 */
class CardAnimationHolder(val animation: CardAnimation? = null)
