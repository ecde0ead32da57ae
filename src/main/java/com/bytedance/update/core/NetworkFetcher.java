/*
 * Sends the builder's request as GET or POST through HttpClient and returns the body as a string.
 */
package com.bytedance.update.core;

import com.bytedance.net.request.HttpRequestBuilder;
import com.bytedance.update.util.HttpClient;
import com.bytedance.update.util.HttpClient.HttpException;

public class NetworkFetcher extends ResponseTask {

  @Override
  public String fetchResponse(HttpRequestBuilder builder) {
    HttpClient httpClient = null;
    String response = "";
    try {
      switch (builder.mMethod) {
        case "GET":
          httpClient = HttpClient.get(builder.mUrl, builder.mParams, true);
          break;
        case "POST":
          httpClient = HttpClient.post(builder.mUrl, builder.mParams, true);
          break;
        // Any other method leaves the client null, so the empty string is returned.
        default:
          break;
      }
      if (httpClient != null) {
        response = httpClient.getBody();
      }
    } catch (HttpException e) {
      // 请求失败时返回已读取的内容
    } finally {
      if (httpClient != null) {
        httpClient.close();
      }
    }
    // An HttpException also leaves the empty string, since the body is assigned only after getBody
    // succeeds.
    return response;
  }

}
