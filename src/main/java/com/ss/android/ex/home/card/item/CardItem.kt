/*
 * Wraps one home cell struct as a list item and passes its card animation up to
 * CardAnimationHolder.
 */
package com.ss.android.ex.home.card.item

import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.card.CardAnimationHolder
import com.ss.android.ex.ui.card.animation.CardAnimation
import com.ss.android.ex.ui.card.animation.TranslateCardAnimation
import com.ss.android.exo.kid.R

/**
 * By default each item builds its own translate animation lasting 1000 ms, shifted by the 3 dp
 * dimension resource in pixels. The cell stays reassignable.
 */
class CardItem(
    var cell: StudentV5HomeCellStruct,
    val cardAnim: CardAnimation = TranslateCardAnimation(durationTime = 1000L, translationY = AppContext.getDimensionPixelSize(
        R.dimen.size_3_dp).toFloat())
) : CardAnimationHolder(cardAnim)
