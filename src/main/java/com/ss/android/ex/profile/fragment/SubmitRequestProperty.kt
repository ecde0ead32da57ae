/*
 * A KProperty1 reference to ProfileState.submitRequest, usable without any ProfileState instance.
 */
package com.ss.android.ex.profile.fragment

import com.ss.android.ex.profile.state.ProfileState

val SubmitRequestProperty = ProfileState::submitRequest
