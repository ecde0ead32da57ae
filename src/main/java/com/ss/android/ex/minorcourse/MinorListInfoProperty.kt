/*
 * Top-level property reference to MinorState's minorListInfo, usable as a KProperty1 value.
 */
package com.ss.android.ex.minorcourse

import com.ss.android.ex.minorcourse.viewmodel.MinorState

val MinorListInfoProperty = MinorState::minorListInfo
