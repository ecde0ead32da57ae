/*
 * Stand-in for the maker's NetworkType (SDK, not served).
 */
package com.bytedance.common.utility.network;

public enum NetworkType {
    UNKNOWN, NONE, MOBILE, MOBILE_2G, MOBILE_3G, MOBILE_4G, WIFI
}
