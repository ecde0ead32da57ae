/*
 * Top-level property reference to MinorState's minorShortListRequest, usable as a KProperty1
 * value.
 */
package com.ss.android.ex.minorcourse

import com.ss.android.ex.minorcourse.viewmodel.MinorState

val MinorShortListRequestProperty = MinorState::minorShortListRequest
