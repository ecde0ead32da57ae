/*
 * Property reference to ConversationState's levelUnitRequest, for selecting that field from a
 * state.
 */
package com.ss.android.ex.practicecenter.conversation

import com.ss.android.ex.practicecenter.conversation.viewmodel.ConversationState

val LevelUnitRequestProperty =
    ConversationState::levelUnitRequest
