/*
 * Receives a queued Call's outcome: either its response or the throwable that ended it.
 */
package com.bytedance.http;

public interface Callback<T> {

    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
