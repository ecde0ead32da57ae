package com.bytedance.article.common.monitor.data;

/**
 * A type tag paired with its value as a string.
 */
public class TypedValue2 {
    /**
     * Both fields are public and are stored exactly as given, nulls included.
     */
    public String type;

    public String value;

    public TypedValue2(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
