/*
 * Contract for an HTTP call that runs synchronously or with a callback, and can be copied or
 * cancelled.
 */
package com.bytedance.http;

public interface Call<T> extends Cloneable {

    Response<T> execute() throws Exception;

    void enqueue(Callback<T> callback);

    Call<T> clone2();

    void cancel();

    boolean isCanceled();
}
