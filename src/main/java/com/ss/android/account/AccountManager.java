/*
 * Static entry point that must be given an AccountHost through init before the rest of the account
 * code runs. init stores the host, builds the HTTP service, registers the settings service from
 * the host's context and then starts the SDK. getHostDependencies throws until init has run, while
 * getHttpService and getTimeoutConfig simply return null. The timeout config is never set by init
 * and stays null until setTimeoutConfig is called.
 */
package com.ss.android.account;

import com.bytedance.sdk.account.AccountSdk;
import com.bytedance.sdk.account.api.ApiPaths;
import com.bytedance.sdk.account.http.HttpService;
import com.bytedance.sdk.request.NetworkClient;
import com.bytedance.sdk.account.service.api.SettingsService;
import com.bytedance.sdk.registry.ServiceRegistry;
import com.bytedance.ttnet.utils.ApiFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.AccountHost;
import com.ss.android.TimeoutConfig;

public class AccountManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Volatile, so values written by init on one thread are seen by readers on other threads.
     */
    private static volatile HttpService httpService;
    private static volatile AccountHost hostDependencies;
    private static volatile TimeoutConfig timeoutConfig;

    public static void init(AccountHost accountHost) {
        if (PatchProxy.isSupport(new Object[]{accountHost}, null, changeQuickRedirect, true, 16157, new Class[]{AccountHost.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{accountHost}, null, changeQuickRedirect, true, 16157, new Class[]{AccountHost.class}, Void.TYPE);
            return;
        }
        // A null host is ignored and nothing changes, so without an earlier init
        // getHostDependencies still throws.
        if (accountHost == null) {
            return;
        }
        // Stored first because the registration step below reads the application context from this
        // field.
        hostDependencies = accountHost;
        // The SDK's HTTP service, bound to the host's account address.
        httpService = ApiFactory.create(ApiPaths.url(""), HttpService.class);
        // Register the settings service implementation backed by the host's context.
        ServiceRegistry.register(SettingsService.class, NetworkClient.getInstance(hostDependencies.getApplicationContext()));
        // Runs last, once the HTTP service and the settings service are set up.
        AccountSdk.getInstance().init(null);
    }

    public static AccountHost getHostDependencies() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 16158, new Class[0], AccountHost.class)) {
            return (AccountHost) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 16158, new Class[0], AccountHost.class);
        } else if (hostDependencies != null) {
            return hostDependencies;
        } else {
            throw new IllegalStateException("not init TTAccount config");
        }
    }

    public static TimeoutConfig getTimeoutConfig() {
        // Returns null unless setTimeoutConfig has been called.
        return timeoutConfig;
    }

    public static void setTimeoutConfig(TimeoutConfig config) {
        timeoutConfig = config;
    }

    public static HttpService getHttpService() {
        return httpService;
    }
}
