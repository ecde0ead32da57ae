/*
 * Singleton KProperty1 forwarding every call to VideoListState::fectchPageNo as an Int.
 */
package com.ss.android.ex.majorextend

import com.ss.android.ex.majorextend.viewmodel.VideoListState
import kotlin.reflect.KProperty1

object FectchPageNoProperty : KProperty1<VideoListState, Int> by VideoListState::fectchPageNo
