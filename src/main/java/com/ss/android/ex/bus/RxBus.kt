/*
 * Routes events of any type from post to subscribers through one shared processor, which filters
 * them by class for each observer. observeWithLifecycle also moves delivery to the main thread and
 * ends the subscription at a lifecycle event.
 */
package com.ss.android.ex.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.Subject

object RxBus {

    /**
     * A PublishProcessor replays nothing, so subscribers see only events posted after they
     * subscribe; toSerialized lets post be called from several threads.
     */
    private val subject: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    private val subjectsByKey: MutableMap<String, Subject<Any>> = mutableMapOf()

    @JvmStatic
    fun <T> observeEvents(tClass: Class<T>): Flowable<T> {
        return subject.ofType(tClass)
    }

    @JvmStatic
    fun <T> observeWithLifecycle(
        tClass: Class<T>,
        owner: LifecycleOwner,
        event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
    ): FlowableSubscribeProxy<T> {
        // Ends the subscription at the chosen lifecycle event, which is ON_DESTROY unless the
        // caller passes another.
        return subject
            .ofType(tClass)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(owner, event)
                )
            )
    }


    @JvmStatic
    fun post(obj: Any) {
        // With no subscribers the event is simply dropped.
        return subject.onNext(obj)
    }

}
