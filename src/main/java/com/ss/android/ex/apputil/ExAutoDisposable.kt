/*
 * Ties Rx Disposables to an Android Lifecycle. bindLifecycle registers this observer and creates
 * the container, addDisposable collects subscriptions, and ON_DESTROY disposes all of them
 * together.
 */
package com.ss.android.ex.apputil

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 用于管理生命周期并统一进行 [Disposable] 的生命周期绑定
 */
class ExAutoDisposable : LifecycleObserver {
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * 绑定生命周期
     * @param lifecycle 需要绑定的 lifecycle
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
    }

    /**
     * 添加一个 [Disposable] ，该操作必须在 bindLifecycle 进行参数后进行。
     *
     * 添加后，当宿主生命周期结束后会自动调用 dispose 方法，使用方无需手动调用
     * @param disposable 需要添加的 [Disposable]
     */
    fun addDisposable(disposable: Disposable) {
        if (!this::compositeDisposable.isInitialized) {
            throw NotImplementedError("must bind AutoDisposable to a Lifecycle first")
        }
        compositeDisposable.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Once disposed, the CompositeDisposable immediately disposes anything added to it later.
        compositeDisposable.dispose()
    }
}
