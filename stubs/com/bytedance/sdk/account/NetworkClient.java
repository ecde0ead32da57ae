// Stand-in for the sign-in (passport) SDK, which cannot be had: a local account service that lets the app run (see README).
package com.bytedance.sdk.account;

import android.content.Context;
import com.ss.android.HttpHeader;
import com.ss.android.HttpResponse;
import java.util.List;
import java.util.Map;

/** The host's HTTP client that the account SDK sends its requests through. */
public interface NetworkClient {
    HttpResponse executeGet(int requestMethod, String url, List<HttpHeader> headers) throws Exception;

    HttpResponse executePost(int requestMethod, String url, Map<String, String> params, List<HttpHeader> headers) throws Exception;

    /** The SDK's error code for a failed request. */
    int getErrorCode(Context context, Throwable throwable);

    HttpResponse postFile(int requestMethod, String url, Map<String, String> params, String filePath, String fileName,
                          List<HttpHeader> headers) throws Exception;
}
