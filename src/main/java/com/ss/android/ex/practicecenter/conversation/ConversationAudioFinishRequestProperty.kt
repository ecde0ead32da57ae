/*
 * Property reference to ConversationDetailState's conversationAudioFinishRequest, for selecting
 * that field from a state.
 */
package com.ss.android.ex.practicecenter.conversation

import com.ss.android.ex.practicecenter.conversation.viewmodel.ConversationDetailState

val ConversationAudioFinishRequestProperty =
    ConversationDetailState::conversationAudioFinishRequest
