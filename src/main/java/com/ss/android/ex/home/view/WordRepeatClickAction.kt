/*
 * Works the same way as ConversationClickAction but opens the class's word-repeat URL, again
 * tagged with source home_major_course_card.
 */
package com.ss.android.ex.home.view

import android.view.View
import com.bytedance.router.h
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.monitor.event.HomeCardUpdateEventHelper

class WordRepeatClickAction(private val itemView: CardClassStateItemView, private val layout: ClassStateControllerLayout,
                            private val cardItem: CardItem) :
    ((View) -> Unit) {
    operator override fun invoke(v: View) {
        h.q(itemView.context, cardItem.cell.clazz.wordRepeat.wordRepeatUrl).aK("source", "home_major_course_card").open()
        // This uses the same situational-dialogue event as the conversation action, but passes the
        // position by position rather than by name.
        HomeCardUpdateEventHelper.logEnterSituationalDialogue(cardItem.cell.clazz.classIdStr, "home_major_course_card")
    }
}
