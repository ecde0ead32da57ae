/*
 * Stand-in for the AppLog SDK's server region (SDK, not served): which set of AppLog hosts to use. No host is
 * called here.
 */
package com.ss.android.common.applog;

public final class UrlConfig {
    public static final UrlConfig CHINA = new UrlConfig("china");

    public final String region;

    private UrlConfig(String region) {
        this.region = region;
    }
}
