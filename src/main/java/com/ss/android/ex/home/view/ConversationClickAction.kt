/*
 * Opens the class's conversation URL through h.q(...).aK(...).open(), adding the source pair
 * home_major_course_card. It then logs that the situational dialogue was entered for this class.
 */
package com.ss.android.ex.home.view

import android.view.View
import com.bytedance.router.h
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.monitor.event.HomeCardUpdateEventHelper

class ConversationClickAction(private val itemView: CardClassStateItemView, private val layout: ClassStateControllerLayout,
                              private val cardItem: CardItem) : ((View) -> Unit) {

    operator override fun invoke(v: View) {
        // Navigation runs before logging, and the same home_major_course_card string is used for
        // both the source and the logged position.
        h.q(itemView.context, cardItem.cell.clazz.conversation.conversationUrl).aK("source", "home_major_course_card").open()
        HomeCardUpdateEventHelper.logEnterSituationalDialogue(cardItem.cell.clazz.classIdStr, position = "home_major_course_card")
    }
}
