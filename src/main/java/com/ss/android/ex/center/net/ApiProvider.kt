/*
 * Hands out RecourseApi instances, either with no disposable or bound to a given ExAutoDisposable,
 * after one RequestDisposableFactory call at object load.
 */
package com.ss.android.ex.center.net

import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.network.RequestDisposableFactory

object ApiProvider {

    init {
        RequestDisposableFactory.createWithoutDisposable()
    }

    fun newApi(): RecourseApi {
        return RecourseApi(null)
    }

    fun withDisposable(autoDisposable: ExAutoDisposable): RecourseApi {
        return RecourseApi(autoDisposable)
    }

}
