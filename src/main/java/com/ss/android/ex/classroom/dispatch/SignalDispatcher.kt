/*
 * Fans out MessageHandler calls: a dynamic proxy forwards each call synchronously to
 * ClassroomMessageDispatcher and returns that result, then posts the same call, with the same
 * arguments, to every registered observer on the main looper. A private Disposable registered with
 * the given ExAutoDisposable stops further replays by flagging itself and clearing the main
 * handler's queue.
 */
package com.ss.android.ex.classroom.dispatch

import android.os.Handler
import android.os.Looper
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.signal.ClassroomMessageDispatcher
import com.ss.android.ex.classroom.signal.MessageHandler
import io.reactivex.disposables.Disposable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class SignalDispatcher(autoDisposable: ExAutoDisposable) {

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val observers = CopyOnWriteArrayList<MessageHandler>()

    fun addObserver(signalObserver: MessageHandler) {
        observers.addIfAbsent(signalObserver)
    }

    /**
     * A null argument clears all observers instead of removing one.
     */
    fun removeObserver(signalObserver: MessageHandler?) {
        if (signalObserver == null) {
            observers.clear()
        } else {
            observers.remove(signalObserver)
        }
    }

    // Forwards each call to ClassroomMessageDispatcher, then replays it to every observer on the main thread.
    val proxy: MessageHandler by lazy {
        Proxy.newProxyInstance(SignalDispatcher::class.java.classLoader, arrayOf(MessageHandler::class.java), object : InvocationHandler {
            override fun invoke(proxyInstance: Any?, method: Method, args: Array<out Any>?): Any? {
                // Reflection passes null args for no-parameter methods; the empty array keeps both
                // invoke calls valid.
                val safeArgs: Array<out Any> = args ?: emptyArray()
                val result = method.invoke(ClassroomMessageDispatcher, *safeArgs)
                mainHandler.post {
                    if (lifecycleDisposable.isDisposed) return@post
                    observers.forEach {
                        method.invoke(it, *safeArgs)
                    }
                }
                return result
            }
        }) as MessageHandler
    }

    private val lifecycleDisposable: Disposable = object: Disposable {

        private val disposed = AtomicBoolean(false)

        override fun isDisposed(): Boolean = disposed.get()

        override fun dispose() {
            disposed.set(true)
            // Clearing with a null token drops every pending replay posted through this handler.
            mainHandler.removeCallbacksAndMessages(null)
        }

    }

    init {
        autoDisposable.addDisposable(lifecycleDisposable)
    }

}
