/*
 * Declares the three request shapes the RPC transport sends through the network client's
 * annotation-driven interface: a streaming GET with query parameters, a form-encoded POST whose
 * fields come from a map, and a POST carrying a prebuilt Body. Each method takes the same sync
 * flag, relative URL, query map, header list and extra options object, and returns a Call yielding
 * a streamed MediaBody.
 */
package com.bytedance.rpc.transport.ttnet;

import com.bytedance.http.Call;
import com.bytedance.f.annotation.FormUrlEncoded;
import com.bytedance.f.annotation.QueryMap;
import com.bytedance.f.annotation.ExtraInfo;
import com.bytedance.f.annotation.NonNull;
import com.bytedance.f.annotation.FieldMap;
import com.bytedance.f.annotation.POST;
import com.bytedance.f.annotation.Url;
import com.bytedance.f.annotation.HeaderList;
import com.bytedance.f.annotation.GET;
import com.bytedance.f.annotation.Streaming;
import com.bytedance.http.body.Body;
import com.bytedance.http.body.MediaBody;
import com.bytedance.f.request.Header;

import java.util.List;
import java.util.Map;

public interface RetrofitApi {

    /**
     * TtNetTransport uses this method whenever the request's mLogEnabled flag is false.
     */
    @GET
    @Streaming
    Call<MediaBody> get(@NonNull boolean isSync, @Url String url,
                        @QueryMap(enabled = true) Map<String, String> params,
                        @HeaderList List<Header> headers, @ExtraInfo Object options);

    /**
     * Used when the request config reports isForm; the field map becomes the URL-encoded body.
     */
    @FormUrlEncoded
    @POST
    @Streaming
    Call<MediaBody> form(@NonNull boolean isSync, @Url String url,
                         @QueryMap Map<String, String> params,
                         @FieldMap(enabled = true) Map<String, String> body, @HeaderList List<Header> headers,
                         @ExtraInfo Object options);

    @POST
    @Streaming
    Call<MediaBody> post(@NonNull boolean isSync, @Url String url,
                         @QueryMap Map<String, String> params,
                         @com.bytedance.f.annotation.Body Body body, @HeaderList List<Header> headers, @ExtraInfo Object options);
}
