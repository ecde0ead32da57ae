/*
 * An immutable name/value pair for one HTTP header, with value-based equality. Either field may be
 * null, and equals, hashCode and toString each handle null without throwing.
 */
package com.ss.android;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HttpHeader {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 16143, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 16143, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (this == o) {
            return true;
        } else {
            // Compares exact classes rather than using instanceof, so only another HttpHeader can
            // be equal.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            HttpHeader httpHeader = (HttpHeader) o;
            String name = this.name;
            // Two null names count as equal; a null and a non-null name do not.
            if (name != null) {
                if (!name.equals(httpHeader.name)) {
                    return false;
                }
            } else if (httpHeader.name != null) {
                return false;
            }
            String value = this.value;
            String otherValue = httpHeader.value;
            // Values follow the same null rule as names, so the result depends on both fields
            // matching.
            if (value != null) {
                return value.equals(otherValue);
            } else if (otherValue != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 16144, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 16144, new Class[0], Integer.TYPE)).intValue();
        }
        String name = this.name;
        int i = 0;
        // Hash is 31 × hash(name) + hash(value), with null counting as 0; for name "a" (97) and
        // value "b" (98) this gives 97 × 31 + 98 = 3105, matching the fields equals compares.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        String value = this.value;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 16145, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 16145, new Class[0], String.class);
        }
        // Null fields print as empty text, so name "Accept" with a null value gives "Accept: ".
        StringBuilder sb = new StringBuilder();
        String name = this.name;
        if (name == null) {
            name = "";
        }
        sb.append(name);
        sb.append(": ");
        String value = this.value;
        if (value == null) {
            value = "";
        }
        sb.append(value);
        return sb.toString();
    }
}
