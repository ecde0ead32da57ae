package com.bytedance.ttnet.http;

import com.bytedance.frameworks.baselib.network.http.HttpResult;

/** Stand-in for TTNet's per-request result handed to the app's NetDepend callbacks. */
public class TTNetCallback extends HttpResult {
}
