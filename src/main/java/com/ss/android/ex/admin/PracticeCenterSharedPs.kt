package com.ss.android.ex.admin

import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

/**
 * Preferences of the practice center: which dialogue-lesson unlock bubbles were already played
 * (JSON written by center.bubble.BubblePlayedStore).
 */
object PracticeCenterSharedPs : KeyValueStore by StoreFactoryDelegator.getISharedPreferences(
    "com.ss.exkid.android.practice_center.sp"
) {
    var conversationBubblePlayed: String?
        get() = getString("conversation_bubble_played", null)
        set(value) = save("conversation_bubble_played", value)
}
