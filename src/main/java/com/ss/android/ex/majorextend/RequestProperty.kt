/*
 * Singleton KProperty1 forwarding every call to VideoListState::request, exposed as a
 * star-projected Async<*>.
 */
package com.ss.android.ex.majorextend

import com.airbnb.mvrx.Async
import com.ss.android.ex.majorextend.viewmodel.VideoListState
import kotlin.reflect.KProperty1

object RequestProperty : KProperty1<VideoListState, Async<*>>  by VideoListState::request
