// Stand-in for the account SDK's third-party platform addresses (binding a social account).
package com.bytedance.sdk.account.platform;

import com.bytedance.sdk.account.api.ApiPaths;

public class PlatformPaths {
    public static String authBindPath() { return ApiPaths.url("/passport/auth/bind/"); }
    public static String authUnbindPath() { return ApiPaths.url("/passport/auth/unbind/"); }
}
