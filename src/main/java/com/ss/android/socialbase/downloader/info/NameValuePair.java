/*
 * An immutable holder pairing a name string with its value string.
 */
package com.ss.android.socialbase.downloader.info;

public class NameValuePair {

    public final String name;

    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
