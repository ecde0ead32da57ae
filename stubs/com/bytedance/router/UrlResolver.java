package com.bytedance.router;

/**
 * Stand-in for the router SDK's resolver: gives the class name of the Activity a route url opens,
 * or null.
 */
public interface UrlResolver {
    String resolve(String url);
}
