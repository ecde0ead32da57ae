/*
 * Source of a URL string, read through getUrl.
 */
package com.bytedance.http;

public interface Endpoint {
    String getUrl();
}
