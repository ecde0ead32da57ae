/*
 * Typed reference to ConversationDetailState's Int conversationAudioSubmitRequestEndSeq; the
 * explicit KProperty1 type pins the value type to Int.
 */
package com.ss.android.ex.practicecenter.conversation

import com.ss.android.ex.practicecenter.conversation.viewmodel.ConversationDetailState
import kotlin.reflect.KProperty1

val ConversationAudioSubmitRequestEndSeqProperty: KProperty1<ConversationDetailState, Int> =
    ConversationDetailState::conversationAudioSubmitRequestEndSeq
