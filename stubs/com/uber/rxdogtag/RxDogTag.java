/*
 * Stand-in for RxDogTag (not served): install() hooks RxJava 2 so that an error reaching an
 * Observable's or Single's observer carries, as a suppressed exception, the stack of the place where
 * that observer subscribed (the call site a plain Rx stack trace loses).
 */
package com.uber.rxdogtag;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class RxDogTag {
    private RxDogTag() {
    }

    /** The subscribe call site, added to errors delivered to the tagged observer. */
    public static final class SubscribeSite extends RuntimeException {
        SubscribeSite() {
            super("[RxDogTag] subscribed here");
        }
    }

    public static void install() {
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) -> new TaggedObserver<>(observer, new SubscribeSite()));
        RxJavaPlugins.setOnSingleSubscribe((single, observer) -> new TaggedSingleObserver<>(observer, new SubscribeSite()));
    }

    public static void reset() {
        RxJavaPlugins.setOnObservableSubscribe(null);
        RxJavaPlugins.setOnSingleSubscribe(null);
    }

    static Throwable tag(Throwable e, SubscribeSite site) {
        if (e != null && e != site) {
            e.addSuppressed(site);
        }
        return e;
    }

    private static final class TaggedObserver<T> implements Observer<T> {
        private final Observer<T> delegate;
        private final SubscribeSite site;

        TaggedObserver(Observer<T> delegate, SubscribeSite site) {
            this.delegate = delegate;
            this.site = site;
        }

        @Override public void onSubscribe(Disposable d) { delegate.onSubscribe(d); }
        @Override public void onNext(T t) { delegate.onNext(t); }
        @Override public void onError(Throwable e) { delegate.onError(tag(e, site)); }
        @Override public void onComplete() { delegate.onComplete(); }
    }

    private static final class TaggedSingleObserver<T> implements SingleObserver<T> {
        private final SingleObserver<T> delegate;
        private final SubscribeSite site;

        TaggedSingleObserver(SingleObserver<T> delegate, SubscribeSite site) {
            this.delegate = delegate;
            this.site = site;
        }

        @Override public void onSubscribe(Disposable d) { delegate.onSubscribe(d); }
        @Override public void onSuccess(T t) { delegate.onSuccess(t); }
        @Override public void onError(Throwable e) { delegate.onError(tag(e, site)); }
    }
}
