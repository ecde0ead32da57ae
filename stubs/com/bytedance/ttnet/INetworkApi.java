package com.bytedance.ttnet;

import com.bytedance.f.annotation.QueryMap;
import com.bytedance.f.annotation.PartMap;
import com.bytedance.f.annotation.ExtraInfo;
import com.bytedance.f.annotation.AddCommonParams;
import com.bytedance.f.annotation.FieldMap;
import com.bytedance.f.annotation.Url;
import com.bytedance.f.annotation.HeaderList;
import com.bytedance.f.annotation.GET;
import com.bytedance.f.request.Header;
import com.bytedance.http.Call;
import com.bytedance.http.body.Body;
import com.bytedance.ttnet.http.RequestContext;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the TTNet SDK's generic API interface (not served), in the annotation vocabulary of
 * the app's RetrofitApi: {@code @GET} is a GET, {@code @Url} the path, {@code @QueryMap} the
 * query, {@code @FieldMap} the form fields, {@code @PartMap} multipart parts, {@code @Body} a raw
 * body, {@code @HeaderList} the headers, {@code @AddCommonParams} adds the common parameters.
 */
public interface INetworkApi {
    @GET
    Call<String> doGet(@AddCommonParams("common") boolean addCommonParams, int maxLength, @Url String path,
                       @QueryMap Map<String, String> query, @HeaderList List<Header> headers,
                       @ExtraInfo RequestContext context);

    Call<String> doPost(int maxLength, @Url String path, @QueryMap Map<String, String> query,
                        @FieldMap Map<String, String> fields, @HeaderList List<Header> headers,
                        @ExtraInfo RequestContext context);

    Call<String> postMultiPart(int maxLength, @Url String path, @QueryMap Map<String, String> query,
                               @PartMap Map<String, Body> parts, @HeaderList List<Header> headers);

    Call<String> postBody(int maxLength, @Url String path, @QueryMap Map<String, String> query,
                          @com.bytedance.f.annotation.Body Body body, @HeaderList List<Header> headers);
}
