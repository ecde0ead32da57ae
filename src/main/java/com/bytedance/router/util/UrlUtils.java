/*
 * String helpers that parse URLs with android.net.Uri to add a missing scheme, cut a URL down to
 * its authority and path, check its scheme against RouteOptions, and turn its query into a map.
 * Opaque URIs such as "mailto:x" count as unusable, giving null, false or an empty map.
 */
package com.bytedance.router.util;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.router.RouteOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class UrlUtils {

    public static String completeUrl(String scheme, String url) {
        Uri parse = Uri.parse(url);
        if(TextUtils.isEmpty(parse.getScheme())){
            if(url.startsWith("//")){
                url = scheme + ":"+ url;
            }else {
                url = scheme + "://" + url;
            }
        }
        return url;
    }

    public static String getSchemeRelativePath(String url){
        String schemeRelativePath = null;
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            String scheme = uri.getScheme();
            if(TextUtils.isEmpty(scheme)){
                schemeRelativePath = url;
            }else {
                schemeRelativePath = "//" + uri.getAuthority() + uri.getPath();
            }
        }
        return schemeRelativePath;
    }

    public static String getBaseUrl(String url){
        String baseUrl = null;
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            String scheme = uri.getScheme();
            if(TextUtils.isEmpty(scheme)){
                baseUrl = "//" + uri.getAuthority() + uri.getPath();
            }else {
                baseUrl = new StringBuilder(uri.getScheme())
                        .append("://")
                        .append(uri.getAuthority())
                        .append(uri.getPath())
                        .toString();
            }
        }
        return baseUrl;
    }

    public static boolean isHierarchicalUrl(String url){
        if(TextUtils.isEmpty(url)){
            return false;
        }
        Uri uri = Uri.parse(url);
        return uri.isHierarchical();
    }

    /**
     * Accepts a hierarchical URL whose scheme is empty, equals routeOptions.scheme, or equals an
     * entry of extraSchemes; a null entry in extraSchemes never matches, because equals is called
     * on the URL's scheme.
     */
    public static boolean matchesScheme (String url, RouteOptions routeOptions) {
        if(TextUtils.isEmpty(url)){
            return false;
        }
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()) {
            return false;
        }
        String scheme = uri.getScheme();
        if(TextUtils.isEmpty(scheme)){ // a url without scheme is accepted
            return true;
        }
        if(scheme.equals(routeOptions.scheme)){
            return true;
        }
        String[] extraSchemes = routeOptions.extraSchemes;
        if(extraSchemes != null && extraSchemes.length > 0){
            for(String extraScheme : extraSchemes){
                if(scheme.equals(extraScheme)){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Keeps the first value for each non-empty query key, and a key with no value maps to ""; for
     * "?a&b=2&b=3" the map holds a="" and b="2".
     */
    public static Map<String, String> getQueryParams(String url) {
        if(TextUtils.isEmpty(url)){
            RouterLogger.e("Slice url params but the url is null!!!");
            return Collections.emptyMap();
        }
        Uri uri = Uri.parse(url);
        if(!uri.isHierarchical()){
            return Collections.emptyMap();
        }
        Iterator<String> iterator = uri.getQueryParameterNames().iterator();
        Map<String, String> map = new HashMap<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if(TextUtils.isEmpty(key)){
                continue;
            }
            String value = uri.getQueryParameter(key);
            value = value == null ? "" : value;
            map.put(key,value);
        }
        return map;
    }

}
