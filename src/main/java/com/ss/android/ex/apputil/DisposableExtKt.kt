/*
 * Lets an Rx chain hand its Disposable to an ExAutoDisposable, which must already be bound.
 */
package com.ss.android.ex.apputil

import io.reactivex.disposables.Disposable

fun Disposable.addTo(autoDisposable: ExAutoDisposable) {
    autoDisposable.addDisposable(this)
}
