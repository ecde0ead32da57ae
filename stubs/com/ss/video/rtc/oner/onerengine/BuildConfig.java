// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): the SDK build constants; the host list is empty (no vendor host is called).
package com.ss.video.rtc.oner.onerengine;

public final class BuildConfig {
    public static final String[] PRODUCT_HOST_LIST_DOMESTIC = new String[0];
}
