/*
 * Singleton KProperty1 forwarding every call to VideoListState::allLevel, typed as List<*>.
 */
package com.ss.android.ex.majorextend

import com.ss.android.ex.majorextend.viewmodel.VideoListState
import kotlin.reflect.KProperty1

object AllLevelProperty : KProperty1<VideoListState, List<*>>  by VideoListState::allLevel
