/*
 * Base view model that turns an RxJava Observable of responses into Async state: executeBiz
 * reduces each result through setState via AsyncStateConsumer, ties the subscription to the view
 * model's lifetime, and in debug mode logs every new state.
 */
package com.ss.android.ex.ui.mvrx.core

import android.util.Log
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.ss.android.ex.ui.mvrx.MvRxConfigProxy
import com.ss.android.ex.ui.mvrx.MvrxResponseHandlerProxy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class MvRxViewModel<S : MvRxState> constructor(
    initialState: S,
    @JvmField val debugMode: Boolean = MvRxConfigProxy.isDebug
) : BaseMvRxViewModel<S>(initialState, debugMode) {

    /**
     * Resolved once on first use from the runtime class, so subclasses log under their own simple
     * name.
     */
    private val tagLazy = lazy { javaClass.simpleName }

    val tag: String by tagLazy

    private fun setupDebugLogging() {
        if (!debugMode) return
        subscribe { Log.d(tag, "New State: $it") }
    }

    init {
        setupDebugLogging()
    }

    /**
     * Uses an identity mapper and no hook, so the reducer receives the raw response wrapped in
     * Async.
     */
    fun <T> Observable<T>.executeBiz(
        stateReducer: S.(Async<T>) -> S
    ) = executeBiz<T, T>({ it }, null, stateReducer)

    // Sets Loading, then reduces each emitted response into Success or Fail
    // depending on MvrxResponseHandlerProxy.
    fun <T, V> Observable<T>.executeBiz(
        mapper: (T) -> V,
        valueHook: ((T) -> Any?)?,
        stateReducer: S.(Async<V>) -> S
    ): Disposable {
        setState { stateReducer(Loading()) }
        val subscription = map<Async<V>> {
            if (isSuccessResponse(it)) {
                val mapValue = mapper.invoke(it)
                val success = Success(mapValue)
                // Metadata is attached only when the hook exists and returns non-null.
                val extValue = valueHook?.invoke(it)
                if (extValue != null) {
                    with(Async) { success.setMetadata(extValue) }
                }
                success
            } else {
                Fail(toFailure(it))
            }
        }.onErrorReturn {
            if (debugMode) {
                Log.e(tag, "Observable encountered error", it)
            }
            Fail(it)
        }.subscribe(AsyncStateConsumer(this@MvRxViewModel, stateReducer))
        // Disposed when the view model is cleared, stopping later emissions from touching state.
        return subscription.disposeOnClear()
    }

    fun <T> toFailure(data: T): Throwable {
        return MvrxResponseHandlerProxy.onHandlerFail(data)
    }

    fun <T> isSuccessResponse(t: T): Boolean {
        return MvrxResponseHandlerProxy.onResponseHandler(t)
    }


    internal class AsyncStateConsumer<S : MvRxState, V> constructor(
        private val model: MvRxViewModel<S>,
        private val stateReducer: S.(Async<V>) -> S
    ) : Consumer<Async<V>> {

        @Throws(Exception::class)
        override fun accept(async: Async<V>) {
            applyAsync(async)
        }

        fun applyAsync(async: Async<V>) {
            model.setState { stateReducer(async) }
        }
    }
}
