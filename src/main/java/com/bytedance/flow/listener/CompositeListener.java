/*
 * Fans each listener event out to a list of listeners, in the order they were added. Listeners
 * come from the constructor or from addListener. Each of the six callbacks loops over the list,
 * skips null entries and passes the same pipeline, action and throwable to every listener.
 */
package com.bytedance.flow.listener;

import com.bytedance.flow.Action;
import com.bytedance.flow.Pipeline;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final public class CompositeListener extends Listener {
    /**
     * Copy-on-write list: each loop iterates a snapshot, so adding a listener during dispatch
     * neither throws ConcurrentModificationException nor joins the current round.
     */
    private List<Listener> mListeners = new CopyOnWriteArrayList<>();
    public CompositeListener(Listener... listeners) {
        // A null varargs array leaves the list empty.
        if(listeners == null){
            return;
        }
        // Null elements inside the array are kept, which is why every callback skips nulls.
        mListeners.addAll(Arrays.asList(listeners));
    }
    public void addListener(Listener listener) {
        if (listener == null) {
            return;
        }
        mListeners.add(listener);
    }



    @Override
    public <T> void onPrepare(Pipeline<T> pipeline, Action action) {
        for (Listener listener : mListeners) {
            if (listener == null) {
                continue;
            }
            // An exception from one listener ends the loop, so the listeners after it miss this
            // event.
            listener.onPrepare(pipeline, action);
        }
    }

    @Override
    public <T> void onComplete(Pipeline<T> pipeline, Action action) {
        for (Listener listener : mListeners) {
            if (listener == null) {
                continue;
            }
            listener.onComplete(pipeline, action);
        }
    }

    @Override
    public <T> void onStart(Pipeline<T> pipeline, Action action) {
        for (Listener listener : mListeners) {
            if (listener == null) {
                continue;
            }
            listener.onStart(pipeline, action);
        }
    }

    @Override
    public <T> void onStartError(Pipeline<T> pipeline, Action action, Throwable throwable) {
        for (Listener listener : mListeners) {
            if (listener == null) {
                continue;
            }
            listener.onStartError(pipeline, action, throwable);
        }
    }

    @Override
    public <T> void onError(Pipeline<T> pipeline, Action action, Throwable throwable) {
        for (Listener listener : mListeners) {
            if (listener == null) {
                continue;
            }
            listener.onError(pipeline, action, throwable);
        }
    }

    @Override
    public <T> void onCompleteError(Pipeline<T> pipeline, Action action, Throwable throwable) {
        for (Listener listener : mListeners) {
            if (listener == null) {
                continue;
            }
            listener.onCompleteError(pipeline, action, throwable);
        }
    }
}
