// Stand-in for the maker's HTTP common types (not served): a plain request header.
package com.ss.android.http.common.message;

import com.ss.android.http.common.RequestHeader;

public class BasicRequestHeader implements RequestHeader {
    private final String name;
    private final String value;

    public BasicRequestHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
