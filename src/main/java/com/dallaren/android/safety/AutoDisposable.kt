/*
 * Observes a lifecycle and disposes the held composite when ON_DESTROY arrives.
 */
package com.dallaren.android.safety

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable

/**
 * 保证使用rxjava创建的所有订阅关系在生命周期组件被销毁时自动取消订阅
 */
class AutoDisposable : LifecycleObserver {
    /**
     * Must be assigned before ON_DESTROY arrives, or onDestroy throws for an uninitialized
     * property.
     */
    lateinit var compositeDisposable: CompositeDisposable
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.dispose()
    }
}
