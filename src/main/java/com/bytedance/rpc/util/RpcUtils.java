/*
 * Static helpers for the RPC layer: building request URLs from a base domain and a path, filling
 * path templates from a parameter map, reading whole streams into strings or bytes,
 * gzip-compressing payloads, and blank-text checks. resolveUrl hands off to joinPath, and most
 * helpers lean on isBlank/isNotBlank. The stream readers close both streams through closeSilently,
 * even when reading fails. The class holds no state apart from its shared empty arrays.
 */
package com.bytedance.rpc.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class RpcUtils {
    public static final String[] emptyStringArray = new String[0];
    public static final Object[] emptyObjectArray = new Object[0];
    public static final byte[] emptyByteArray = new byte[0];

    public static String resolveUrl(String domain, String url) {
        if (isBlank(domain) || url.indexOf("://") > 0) {
            return url;
        }

        if (url != null && url.length() > 0) {
            int p = url.indexOf('.');
            int q = url.indexOf('/');
            // When the url has no '/', q is -1, so the url is joined as a path rather than treated
            // as a host.
            if (p > 0 && p < q) {
                p = domain.indexOf("://");
                // A domain without "://" falls back to the https scheme.
                return (p > 0 ? domain.substring(0, p + 3) : "https://") + url;
            }
        }

        return joinPath(domain, url);
    }

    /**
     * Ensures exactly one '/' between the parts: "a/" + "/b" gives "a/b", "a" + "b" gives "a/b",
     * and "a/" + "b" is left as "a/b". A blank q returns p unchanged.
     */
    public static String joinPath(String p, String q) {
        if (!isNotBlank(q)) {
            return p;
        }
        boolean endsWithSlash = p.endsWith("/");
        boolean startsWithSlash = q.startsWith("/");
        boolean needSlash = endsWithSlash || startsWithSlash;
        boolean onlyOneSlash = endsWithSlash && startsWithSlash;
        if (needSlash && !onlyOneSlash) {
            //only one slash
            return p + q;
        } else if (onlyOneSlash) {
            return p + q.substring(1);
        } else if (!needSlash) {
            return p + '/' + q;
        }
        return p;
    }

    // Replaces "{name}" placeholders, or else ":name" path segments, with values from params.
    public static String fillTemplate(String path, Map<String, String> params, boolean remove) {
        // Templating needs a path longer than three characters and a non-empty map; otherwise the
        // path is returned as is, with null turned into "". A placeholder key missing from params
        // is replaced by an empty string. When remove is true, each key used is taken out of the
        // caller's map.
        if (path != null && path.length() > 3 && params != null && params.size() > 0) {
            int left = path.indexOf('{', 0);
            int right = left >= 0 ? path.indexOf('}', left + 1) : -1;
            // A '{' with no matching '}' falls through to the ':name' form. For example,
            // "/u/{id}/p" with id=7 gives "/u/7/p".
            if (right > 0) {
                StringBuilder sb = new StringBuilder();
                int last = 0;
                do {
                    String key = path.substring(left + 1, right);
                    String value = remove ? params.remove(key) : params.get(key);
                    sb.append(path, last, left);
                    sb.append(value == null ? "" : value);
                    last = right + 1;
                    left = path.indexOf('{', last);
                    right = left >= 0 ? path.indexOf('}', left + 1) : -1;
                }
                while (right > 0);

                if (last < path.length())
                    sb.append(path.substring(last));
                return sb.toString();
            } else {
                // first ':' after the scheme separator
                left = path.indexOf(':', path.indexOf("://") + 1);
                right = left > 0 ? path.indexOf('/', left + 1) : -1;
                if (left > 0) {
                    StringBuilder sb = new StringBuilder();
                    int last = 0;
                    while (right > 0) {
                        String key = path.substring(left + 1, right);
                        String value = remove ? params.remove(key) : params.get(key);
                        sb.append(path, last, left);
                        sb.append(value == null ? "" : value);
                        // Unlike the brace form, last is set to the '/' itself, so the slash after
                        // the name is kept in the output.
                        last = right;
                        left = path.indexOf(':', right);
                        right = left >= 0 ? path.indexOf('/', left + 1) : -1;
                    }
                    // A final ":name" that runs to the end of the path, as in "/u/:id" giving
                    // "/u/7", is replaced here. Nothing of the path follows it to copy.
                    if (left >= 0 && right < 0) {
                        String key = path.substring(left + 1);
                        String value = remove ? params.remove(key) : params.get(key);
                        sb.append(path, last, left);
                        sb.append(value == null ? "" : value);
                    } else {
                        if (last < path.length())
                            sb.append(path.substring(last));
                    }
                    return sb.toString();
                }
            }
        }

        return path == null ? "" : path;
    }

    /**
     * Reads the stream to its end in 4 KB chunks and decodes the bytes with the given charset. A
     * null stream yields null. The input stream is closed in every case, including on read or
     * decode errors.
     */
    public static String readString(final InputStream is, final String charset) throws IOException {
        if (is == null) {
            return null;
        }

        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try {
            int len;
            while ((len = is.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toString(charset);
        } finally {
            closeSilently(out);
            closeSilently(is);
        }
    }

    /**
     * Same read loop as readString, but returns the raw bytes.
     */
    public static byte[] readBytes(final InputStream is) throws IOException {
        if (is == null) {
            return null;
        }

        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try {
            int len;
            while ((len = is.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            closeSilently(out);
            closeSilently(is);
        }
    }

    /**
     * Closes quietly: a null argument is ignored and an IOException is swallowed.
     */
    public static void closeSilently(final Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignore) {
        }
    }

    /**
     * Null or empty input is returned as is, not compressed.
     */
    public static byte[] gzip(byte[] input) throws Exception {
        if (input == null || input.length <= 0) {
            return input;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(8092);
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        try {
            gzip.write(input);
        } finally {
            // Closing the gzip stream writes its trailer into bos, so the result is only complete
            // after this call.
            gzip.close();
        }
        return bos.toByteArray();
    }

    public static boolean isValidText(CharSequence text) {
        return !isNullOrBlankText(text);
    }

    public static boolean isNotBlank(final CharSequence text) {
        return !isBlank(text);
    }

    /**
     * True for null, for empty text, and for text made only of whitespace. The scan stops at the
     * first non-whitespace character, checking from the end.
     */
    public static final boolean isBlank(final CharSequence text) {
        int count = text == null ? 0 : text.length();
        if (count == 0) {
            return true;
        }
        for (int i = count - 1; i >= 0; i--) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrBlankText(CharSequence text) {
        // The literal text "null", in any case, also counts as blank here.
        return isBlank(text) || "null".equalsIgnoreCase(text.toString());
    }

}
