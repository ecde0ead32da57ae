/*
 * Stand-in for the maker's default RequestSender (SDK, not served): posts through OkHttp, retrying once when
 * asked to.
 */
package com.bytedance.common.utility;

import java.io.IOException;
import java.util.Map;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class DefaultImpl extends RequestSender {
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public String post(String url, Map<String, String> map, RequestOptions options) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return execute(new Request.Builder().url(url).post(form.build()).build(), options);
    }

    @Override
    public String postBytesWithHeaders(String url, byte[] bytes, Map<String, String> headers, RequestOptions options)
            throws RequestException {
        String type = headers == null ? null : headers.get("Content-Type");
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(type == null ? null : MediaType.parse(type), bytes));
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        return execute(builder.build(), options);
    }

    private String execute(Request request, RequestOptions options) throws RequestException {
        int tries = options != null && options.enableRetry ? 2 : 1;
        IOException last = null;
        for (int i = 0; i < tries; i++) {
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new RequestException(response.code(), response.message());
                }
                return response.body() == null ? null : response.body().string();
            } catch (IOException e) {
                last = e;
            }
        }
        throw new RequestException(0, last == null ? "request failed" : last.getMessage());
    }
}
