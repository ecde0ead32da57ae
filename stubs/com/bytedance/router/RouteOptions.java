package com.bytedance.router;

/**
 * Stand-in for the router SDK's options: the app's scheme and any extra schemes it accepts.
 */
public class RouteOptions {
    public String scheme;
    public String[] extraSchemes;
}
