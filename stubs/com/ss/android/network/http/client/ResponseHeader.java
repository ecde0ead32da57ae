// Stand-in for the maker's HTTP client types (not served): a response header handed to a HeaderCallback.
package com.ss.android.network.http.client;

public class ResponseHeader {
    public final String name;
    public final String value;

    public ResponseHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
