/*
 * A named rule that matches a URL when the pattern regex covers its whole scheme-specific part.
 */
package com.bytedance.router.rule;

import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class RouteRule {

    public String mName;
    public String pattern;


    public boolean matches(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String part = uri.getSchemeSpecificPart();

        if (TextUtils.isEmpty(part)) {
            return false;
        }
        return Pattern.matches(pattern, part);
    }


}
