/*
 * Base for card models that may carry one optional animation.
 */
package com.ss.android.ex.ui.card

import com.ss.android.ex.ui.card.animation.CardAnimation

open class CardAnimationHolder(val cardAnimation: CardAnimation? = null)
