/*
 * Abstract FrameLayout for a card's button area that declares five show-state methods, each taking
 * a CardItem; subclasses decide the drawing and callers choose which state to show.
 */
package com.ss.android.ex.home.view.flow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.ss.android.ex.home.card.item.CardItem

abstract class CardBtnGroup : FrameLayout {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Shorter constructors chain down to the three-argument one, passing null attrs and defStyle
     * 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    abstract fun showUnPrepareState(data: CardItem)

    abstract fun showBeforeClassState(data: CardItem)

    abstract fun showAttendingClassState(data: CardItem)

    abstract fun showAfterClassState(data: CardItem)

    abstract fun showPrepareFinishedState(data: CardItem)
}
