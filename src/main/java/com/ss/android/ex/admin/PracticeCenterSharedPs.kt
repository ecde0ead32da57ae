package com.ss.android.ex.admin

import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

/**
 * The practice center's saved state: the conversation bubbles already played, as JSON.
 */
object PracticeCenterSharedPs : KeyValueStore by StoreFactoryDelegator.getISharedPreferences("ex.sp.practice.center") {

    var conversationBubblePlayed: String?
        get() = getString("conversation_bubble_played", null)
        set(value) = save("conversation_bubble_played", value)
}
