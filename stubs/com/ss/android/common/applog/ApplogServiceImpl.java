package com.ss.android.common.applog;

import com.service.middleware.applog.ApplogService;

/**
 * Stand-in for the app-log SDK's implementation of the middleware's ApplogService, which the
 * app's built-in service table builds; the events themselves go through AppLog.
 */
public class ApplogServiceImpl implements ApplogService {
}
