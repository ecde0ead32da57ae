// Stand-in for the maker's HTTP common types (not served): a form field, name and value.
package com.ss.android.http.common.message;

public class NameValuePair {
    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
