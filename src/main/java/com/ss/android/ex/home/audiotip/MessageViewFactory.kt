/*
 * Chooses how a message is shown: a button popup when it carries a link, otherwise a text popup.
 */
package com.ss.android.ex.home.audiotip

import com.ss.android.ex.home.view.popup.BaseUneePopup
import com.ss.android.ex.home.view.popup.UneeButtonPopup
import com.ss.android.ex.home.view.popup.UneeTextPopup

object MessageViewFactory {
    internal fun createView(messageData: UneeMessageData): BaseUneePopup {
        return if (messageData.isLink()) {
            UneeButtonPopup(messageData)
        } else {
            UneeTextPopup(messageData)
        }
    }
}
