/*
 * Base for pipeline event observers: final notify methods give callers a fixed entry point, and
 * each one forwards to a single overridable hook whose default does nothing.
 */
package com.bytedance.flow.listener;

import com.bytedance.flow.Action;
import com.bytedance.flow.Pipeline;

abstract public class Listener {
    /**
     * Note the pairing: notifyStart calls onPrepare, while onStart is reached through
     * notifyOnStart.
     */
    public final void notifyStart(Pipeline pipeline, Action action) {
        this.onPrepare(pipeline, action);
    }

    public final void notifyComplete(Pipeline pipeline, Action action) {
        this.onComplete(pipeline, action);
    }

    public final void notifyOnStart(Pipeline pipeline, Action action) {
        this.onStart(pipeline, action);
    }

    public final void notifyStartError(Pipeline pipeline, Action action, Throwable throwable) {
        this.onStartError(pipeline, action, throwable);
    }
    /**
     * Error notifications pass the throwable through unchanged.
     */
    public final void notifyError(Pipeline pipeline, Action action, Throwable throwable) {
        this.onError(pipeline, action, throwable);
    }

    public final void notifyCompleteError(Pipeline pipeline, Action action, Throwable throwable) {
        this.onCompleteError(pipeline, action, throwable);
    }

    /**
     * The hooks are empty, so a subclass overrides just the events it needs.
     */
    public <T> void onStart(Pipeline<T>pipeline, Action action) {

    }

    public <T> void onStartError(Pipeline<T>pipeline, Action action, Throwable throwable) {

    }


    public <T> void onComplete(Pipeline<T>pipeline, Action action) {

    }

    public <T> void onCompleteError(Pipeline<T> pipeline, Action action, Throwable throwable) {

    }

    /**
     * 将要开始run
     */
    public <T> void onPrepare(Pipeline<T> pipeline, Action action) {

    }

    /**
     * run 出错
     */
    public <T> void onError(Pipeline<T> pipeline, Action action, Throwable throwable) {

    }
}
