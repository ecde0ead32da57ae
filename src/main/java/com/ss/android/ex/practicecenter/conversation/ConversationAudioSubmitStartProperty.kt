/*
 * Typed reference to ConversationDetailState's Long conversationAudioSubmitRequestStart; the
 * constant's name leaves out the word Request.
 */
package com.ss.android.ex.practicecenter.conversation

import com.ss.android.ex.practicecenter.conversation.viewmodel.ConversationDetailState
import kotlin.reflect.KProperty1

val ConversationAudioSubmitStartProperty: KProperty1<ConversationDetailState, Long> =
    ConversationDetailState::conversationAudioSubmitRequestStart
