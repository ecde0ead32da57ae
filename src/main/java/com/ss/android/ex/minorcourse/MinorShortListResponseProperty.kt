/*
 * Top-level reference to MinorState's minorShortListResponse property, usable as a KProperty1
 * value.
 */
package com.ss.android.ex.minorcourse

import com.ss.android.ex.minorcourse.viewmodel.MinorState

val MinorShortListResponseProperty = MinorState::minorShortListResponse
