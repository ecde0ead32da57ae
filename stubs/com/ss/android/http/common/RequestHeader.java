// Stand-in for the maker's HTTP common types (not served): a request header, name and value.
package com.ss.android.http.common;

public interface RequestHeader {
    String getName();

    String getValue();
}
