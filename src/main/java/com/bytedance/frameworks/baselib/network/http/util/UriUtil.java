package com.bytedance.frameworks.baselib.network.http.util;

import com.bytedance.common.utility.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.net.URI;
import java.net.URISyntaxException;

public class UriUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static URI toUri(final String value) throws RuntimeException {
        if (PatchProxy.isSupport(new Object[]{value}, null, changeQuickRedirect, true, 9158, new Class[]{String.class}, URI.class)) {
            return (URI) PatchProxy.accessDispatch(new Object[]{value}, null, changeQuickRedirect, true, 9158, new Class[]{String.class}, URI.class);
        }
        if (StringUtils.isEmpty(value)) return null;
        try {
            return new URI(value);
        } catch (URISyntaxException e) {
            try {
                // retry without control and whitespace characters
                return URI.create(value.replaceAll("[\\u0000-\\u001F\\u007F-\\u009F\\p{javaWhitespace}]", ""));
            } catch (Exception e1) {
                return toUriStripQuery(value);
            }
        }
    }

    public static URI toUriStripQuery(final String value) throws RuntimeException {
        if (PatchProxy.isSupport(new Object[]{value}, null, changeQuickRedirect, true, 9159, new Class[]{String.class}, URI.class)) {
            return (URI) PatchProxy.accessDispatch(new Object[]{value}, null, changeQuickRedirect, true, 9159, new Class[]{String.class}, URI.class);
        }
        if (StringUtils.isEmpty(value)) return null;
        try {
            int index = value.indexOf("?");
            return URI.create(index > 0 ? value.substring(0, index) : value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
