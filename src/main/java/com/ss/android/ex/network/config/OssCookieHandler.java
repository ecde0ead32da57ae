/*
 * Connects java.net cookie handling to the WebView cookie store. get reads the stored cookie
 * string for a URI and returns it as a single Cookie header. put parses each Set-Cookie value with
 * OkHttp, stores it under the response URL, and then writes a copy for each mirror domain listed
 * in the static table. Every method first asks PatchProxy whether a replacement is registered and,
 * if so, returns what accessDispatch yields instead of running its own body.
 */
package com.ss.android.ex.network.config;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.log.LogDelegator;

import java.net.CookieManager;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie handler backed by the WebView cookie store. Cookies set for a mapped domain
 * are copied to that domain's mirror domains as well.
 */
public final class OssCookieHandler extends CookieManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keys are compared exactly against the domain of the parsed cookie. A cookie whose domain is
     * not a key here is stored only under its own response URL.
     */
    private static final Map<String, List<CookieDomain>> cookieDomains;
    /**
     * Both spellings are looked up because put reads the response header map with an exact-key
     * get, so a key in any other casing is not seen.
     */
    private static final String[] setCookieHeaders;

    /**
     * Holds the full cookie string last returned by fetchCookies. Being static, it is shared by
     * all instances, and it is not reset when a lookup finds nothing.
     */
    public static String lastCookie;

    private final android.webkit.CookieManager webCookieManager;

    static {
        Map<String, List<CookieDomain>> map = new HashMap<>();
        // cookie domain -> domains that receive a copy of the cookie
        map.put("primary.example", Collections.unmodifiableList(Arrays.asList(new CookieDomain("mirror-one.example"), new CookieDomain("mirror-two.example"))));
        map.put(".primary.example", Collections.unmodifiableList(Arrays.asList(new CookieDomain(".mirror-one.example"), new CookieDomain(".mirror-two.example"))));
        cookieDomains = Collections.unmodifiableMap(map);
        setCookieHeaders = new String[]{"Set-Cookie", "set-cookie"};
    }

    /**
     * The WebView manager may be null; get and put then log and return without touching any store.
     */
    public OssCookieHandler(android.webkit.CookieManager webCookieManager) {
        this.webCookieManager = webCookieManager;
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) {
        if (PatchProxy.isSupport(new Object[]{uri, requestHeaders}, this, changeQuickRedirect, false,
                30652, new Class[]{URI.class, Map.class}, Map.class)) {
            return (Map<String, List<String>>) PatchProxy.accessDispatch(new Object[]{uri, requestHeaders}, this, changeQuickRedirect, false,
                    30652, new Class[]{URI.class, Map.class}, Map.class);
        }
        // An empty map here means the request is sent with no Cookie header.
        if (uri == null || webCookieManager == null) {
            log("get cookie uri == null || mCookieMgr == null");
            return Collections.emptyMap();
        }
        // requests marked with X-SS-No-Cookie get no cookies
        if (hasNoCookieHeader(requestHeaders)) {
            return Collections.emptyMap();
        }

        return fetchCookies(uri);

    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) {
        if (PatchProxy.isSupport(new Object[]{uri, responseHeaders}, this, changeQuickRedirect, false,
                30653, new Class[]{URI.class, Map.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{uri, responseHeaders}, this, changeQuickRedirect, false,
                    30653, new Class[]{URI.class, Map.class}, void.class);
            return;
        }
        if (uri == null || responseHeaders == null || webCookieManager == null) {
            log("put cookie uri == null || responseHeaders == null || mCookieMgr == null");
            return;
        }
        // Cookie.parse needs the request URL to fill in the default domain and path, and to reject
        // cookies whose domain does not match that URL. The same URL string is then the key in the
        // WebView store.
        HttpUrl url = HttpUrl.get(uri);
        String httpUrl = url.toString();
        for (String headerKey : setCookieHeaders) {
            List<String> cookies = responseHeaders.get(headerKey);
            // Null or empty header lists are skipped. Inside a list, blank values and values that
            // Cookie.parse rejects are dropped one at a time without stopping the loop.
            if (cookies != null && !cookies.isEmpty()) {
                for (String cookieSet : cookies) {
                    if (TextUtils.isEmpty(cookieSet)) {
                        continue;
                    }
                    log("put cookie match url: " + url);
                    Cookie cookie = Cookie.parse(url, cookieSet);
                    if (cookie == null) {
                        continue;
                    }
                    // The cookie is serialized again with toString, so the stored text is OkHttp's
                    // normalized form rather than the raw header value.
                    webCookieManager.setCookie(httpUrl, cookie.toString());
                    // also store the cookie under the mapped mirror domains
                    replaceCookie(cookie);
                }
            }
        }
    }

    /**
     * WebView returns every cookie for a URL as one semicolon-joined string, so the result has at
     * most one entry, with a one-element list; stored cookies a=1 and b=2 give {Cookie=[a=1;
     * b=2]}.
     */
    private Map<String, List<String>> fetchCookies(URI uri) {
        if (PatchProxy.isSupport(new Object[]{uri}, this, changeQuickRedirect, false,
                30654, new Class[]{URI.class}, Map.class)) {
            return (Map<String, List<String>>) PatchProxy.accessDispatch(new Object[]{uri}, this, changeQuickRedirect, false,
                    30654, new Class[]{URI.class}, Map.class);
        }
        String cookie = webCookieManager.getCookie(uri.toString());
        // A null or empty string yields an empty map and leaves lastCookie unchanged.
        if (cookie != null && cookie.length() > 0) {
            List<String> cookieList = Collections.singletonList(cookie);
            lastCookie = String.valueOf(cookieList.get(0));
            return Collections.singletonMap("Cookie", cookieList);
        }
        return Collections.emptyMap();
    }

    /**
     * Does work only for cookies whose domain is a key in cookieDomains. Each mirror receives a
     * copy stored under that mirror's URL, with the domain changed to the mirror's domain.
     */
    private void replaceCookie(Cookie cookie) {
        if (PatchProxy.isSupport(new Object[]{cookie}, this, changeQuickRedirect, false,
                30655, new Class[]{Cookie.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{cookie}, this, changeQuickRedirect, false,
                    30655, new Class[]{Cookie.class}, void.class);
            return;
        }
        log("replaceCookie :" + cookie.name());
        List<CookieDomain> domains = cookieDomains.get(cookie.domain());
        if (domains == null || domains.size() <= 0) {
            log("replaceCookie urls == null || urls.size() <= 0");
            return;
        }
        // One builder is reused across the loop. Each pass overwrites its domain before build, so
        // an earlier mirror's domain never carries into a later copy. Calling domain also makes
        // the copy a domain cookie even when the original was host-only.
        Cookie.Builder builder = buildCookie(cookie);
        for (CookieDomain domain : domains) {
            log("replaceCookie for url set cookie:" + domain);
            builder.domain(domain.domain);
            webCookieManager.setCookie(domain.url, builder.build().toString());
        }
    }

    /**
     * Copies the name, value, expiry, path, domain scope and the secure and httpOnly flags into a
     * fresh builder, so that replaceCookie can change the domain while keeping the rest.
     */
    private static Cookie.Builder buildCookie(Cookie cookie) {
        if (PatchProxy.isSupport(new Object[]{cookie}, null, changeQuickRedirect, true,
                30656, new Class[]{Cookie.class}, Cookie.Builder.class)) {
            return (Cookie.Builder) PatchProxy.accessDispatch(new Object[]{cookie}, null, changeQuickRedirect, true,
                    30656, new Class[]{Cookie.class}, Cookie.Builder.class);
        }
        Cookie.Builder builder = new Cookie.Builder()
                .name(cookie.name())
                .value(cookie.value())
                .expiresAt(cookie.expiresAt())
                .path(cookie.path());
        // hostOnlyDomain and domain set the same value; the branch keeps whether the original
        // cookie matched only its exact host.
        if (cookie.hostOnly()) {
            builder = builder.hostOnlyDomain(cookie.domain());
        } else {
            builder = builder.domain(cookie.domain());
        }
        if (cookie.secure()) {
            builder = builder.secure();
        }
        if (cookie.httpOnly()) {
            builder = builder.httpOnly();
        }
        return builder;
    }

    /**
     * Returns true only if the X-SS-No-Cookie key, matched exactly, holds at least one value equal
     * to true, ignoring case. For example [false, TRUE] gives true, while a null map or a missing
     * key gives false.
     */
    private static boolean hasNoCookieHeader(Map<String, List<String>> requestHeaders) {
        if (PatchProxy.isSupport(new Object[]{requestHeaders}, null, changeQuickRedirect, true,
                30657, new Class[]{Map.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{requestHeaders}, null, changeQuickRedirect, true,
                    30657, new Class[]{Map.class}, boolean.class);
        }
        if (requestHeaders == null) {
            return false;
        }
        List<String> headers = requestHeaders.get("X-SS-No-Cookie");
        if (headers == null) {
            return false;
        }
        for (String header : headers) {
            if ("true".equalsIgnoreCase(header)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every diagnostic from this class goes to LogDelegator at error level under one fixed tag.
     */
    private void log(String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false,
                30658, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false,
                    30658, new Class[]{String.class}, void.class);
            return;
        }
        LogDelegator.INSTANCE.e("AndroidOSSCookieHandler", message);
    }

    /**
     * Pairs a mirror domain with the URL used as its key in the WebView store.
     */
    private static class CookieDomain {

        public static ChangeQuickRedirect changeQuickRedirect;
        public final String url;
        public final String domain;

        private CookieDomain(String domain, int port) {
            this.domain = domain;
            // A negative port leaves out the port suffix, so the one-argument constructor, which
            // passes -1, builds the http scheme plus the bare domain, while a port of 8080 would
            // append :8080.
            this.url = "http://" + domain + (port < 0 ? "" : ":" + port);
        }

        private CookieDomain(String domain) {
            this(domain, -1);
        }

        @Override
        public String toString() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                    30659, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                        30659, new Class[0], String.class);
            }
            return "domain:" + domain + "   url:" + url;
        }
    }
}
