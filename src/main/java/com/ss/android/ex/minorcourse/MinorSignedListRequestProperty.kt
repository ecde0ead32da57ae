/*
 * Top-level reference to MinorState's minorSignedListRequest property, usable as a KProperty1
 * value.
 */
package com.ss.android.ex.minorcourse

import com.ss.android.ex.minorcourse.viewmodel.MinorState

val MinorSignedListRequestProperty = MinorState::minorSignedListRequest
