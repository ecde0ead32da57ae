package com.bytedance.news.common.service.manager;

/**
 * Stand-in for the service-manager SDK's short lookup front end as its callers write it
 * (d.y(Class)): the service registered or built for the class, or null.
 */
public final class d {
    private d() {
    }

    public static <T> T y(Class<T> cls) {
        return ServiceManager.getService(cls);
    }
}
