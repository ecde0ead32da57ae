package com.bytedance.router;

import java.util.Map;

/**
 * Stand-in for the router SDK's generated route table contract: the app's table puts each route
 * ("//name") with the class name of the Activity it opens. Router loads the app's table, class
 * com.ss.android.ex.router.RouteTable, on first use.
 */
public interface RouteMapping {
    void load(Map<String, String> routes);
}
