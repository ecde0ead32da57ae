/*
 * Supplies the list of route rules and binds a URL to a given rule.
 */
package com.bytedance.router.rule;

import java.util.List;

/**
 * Route rules.
 */

public interface RuleProvider {
    List<RouteRule> getRules();
    void bindRule(RouteRule routeRule,String url);
}
