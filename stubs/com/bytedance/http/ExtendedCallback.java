/* Stand-in for the maker's HTTP SDK callback that is also told once the response has been handed on. */
package com.bytedance.http;

public interface ExtendedCallback<T> extends Callback<T> {
    void afterResponse(Call<T> call, Response<T> response);
}
