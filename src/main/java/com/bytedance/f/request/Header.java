/*
 * Immutable name/value pair whose equals, hashCode and toString all accept null parts; toString
 * prints a null part as an empty string, so a header with both parts null renders as ": ".
 */
package com.bytedance.f.request;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Header header = (Header) o;

        if (name != null ? !name.equals(header.name) : header.name != null) return false;
        return value != null ? value.equals(header.value) : header.value == null;

    }

    @Override
    public int hashCode() {
        // Each null part counts as 0, so a header with both parts null hashes to 31*0+0 = 0, which
        // agrees with equals treating two null names as equal.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return (name == null ? "" : name) + ": " + (value == null ? "" : value);
    }
}
