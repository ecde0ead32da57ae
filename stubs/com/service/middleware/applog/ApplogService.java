package com.service.middleware.applog;

import com.bytedance.news.common.service.manager.IService;

/**
 * Stand-in for the app-log middleware's service interface. The app's built-in service table
 * (BuiltinServiceFactory) names it; nothing in the app calls a member of it.
 */
public interface ApplogService extends IService {
}
