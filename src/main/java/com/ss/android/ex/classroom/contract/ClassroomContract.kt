/*
 * Declares attach and detach hooks and exposes an ExAutoDisposable to implementers.
 */
package com.ss.android.ex.classroom.contract

import com.ss.android.ex.apputil.ExAutoDisposable

interface ClassroomContract {

    fun onAttach()

    val autoDisposable: ExAutoDisposable

    fun onDetach()
}
