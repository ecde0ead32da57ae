/*
 * Property reference to ConversationDetailState's conversationAudioSubmitRequest, for selecting
 * that field from a state.
 */
package com.ss.android.ex.practicecenter.conversation

import com.ss.android.ex.practicecenter.conversation.viewmodel.ConversationDetailState

val ConversationAudioSubmitRequestProperty =
    ConversationDetailState::conversationAudioSubmitRequest
