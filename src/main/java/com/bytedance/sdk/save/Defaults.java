/*
 * Holds the fallback record limit of 30 used by CacheSettings.
 */
package com.bytedance.sdk.save;

public class Defaults {
    public static int defaultMaxCache = 30;
}
