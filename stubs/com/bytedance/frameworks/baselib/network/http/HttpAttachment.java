/*
 * Stand-in for the network library's per-request attachment (not served): extra data a request
 * carries to the app's url resolution (NetDepend.resolveUrl), handed on as it is.
 */
package com.bytedance.frameworks.baselib.network.http;

public class HttpAttachment {
}
