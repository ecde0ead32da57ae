package com.bytedance.frameworks.baselib.network.http.cronet;

/**
 * Stand-in for the Cronet glue's dependency hook (the maker's network SDK, not served): what the
 * kernel would hand back to the app's adapter. The OkHttp transport has no kernel, so it is empty.
 */
public interface ICronetDepend {
}
