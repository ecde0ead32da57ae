// Stand-in for the account SDK's request description: address, method (GET unless set), form parameters and an optional file part.
package com.bytedance.sdk.account.model;

import java.util.HashMap;
import java.util.Map;

public class RequestConfig {
    public String url;
    public String method = "get";
    public Map<String, String> params = new HashMap<>();
    public String fileParams;
    public String filePath;

    public static class Builder {
        private final RequestConfig config = new RequestConfig();

        public Builder addParam(String key, String value) {
            config.params.put(key, value);
            return this;
        }

        public Builder url(String url) {
            config.url = url;
            return this;
        }

        public RequestConfig build() {
            return config;
        }
    }
}
