/*
 * Typed reference to ConversationDetailState's Boolean property getScore, for selecting that flag
 * from a state.
 */
package com.ss.android.ex.practicecenter.conversation

import com.ss.android.ex.practicecenter.conversation.viewmodel.ConversationDetailState
import kotlin.reflect.KProperty1

val ScoreProperty: KProperty1<ConversationDetailState, Boolean> = ConversationDetailState::getScore
