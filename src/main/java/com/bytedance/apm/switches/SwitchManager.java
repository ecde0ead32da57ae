/*
 * Gives the rest of the code one static entry point for monitoring switches and sampling
 * decisions. Each query first asks the Robust patch hook whether a patch takes over; if not, it
 * forwards the call unchanged to the current provider. The provider starts as NoOpSwitchProvider,
 * so every query answers false until setProvider installs a real implementation, and calls made
 * before that see the all-off answers.
 */
package com.bytedance.apm.switches;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SwitchManager {
    // Robust hot-patch hook; when a patch is installed, calls are dispatched to it
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read on every query, so a replacement takes effect for the next call.
     */
    private static SwitchProvider provider = new NoOpSwitchProvider();

    /**
     * Swaps the provider for all later queries; call it before any code relies on real switch
     * values, since earlier queries get false.
     */
    public static void setProvider(SwitchProvider realProvider) {
        provider = realProvider;
    }

    public static boolean getLogTypeSwitch(String logType) {
        // Static method, so the patch check passes null as the target and true as the static flag.
        if (PatchProxy.isSupport(new Object[]{logType}, null, changeQuickRedirect, true, 1384, new Class[]{String.class},
                boolean.class)) {
            // The patch returns a boxed result, which is cast to Boolean and unboxed for the
            // return.
            return (Boolean) PatchProxy.accessDispatch(new Object[]{logType}, null, changeQuickRedirect, true, 1384,
                    new Class[]{String.class}, boolean.class);
        }
        // Without a patch, the answer comes straight from the provider, so the default gives
        // false.
        return provider.getLogTypeSwitch(logType);
    }

    public static boolean getServiceSwitch(String serviceName) {
        if (PatchProxy.isSupport(new Object[]{serviceName}, null, changeQuickRedirect, true, 1385, new Class[]{String.class},
                boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{serviceName}, null, changeQuickRedirect, true, 1385,
                    new Class[]{String.class}, boolean.class);
        }
        return provider.getServiceSwitch(serviceName);
    }

    public static boolean isApmSwitchOn(String serviceName) {
        if (PatchProxy.isSupport(new Object[]{serviceName}, null, changeQuickRedirect, true, 1386, new Class[]{String.class},
                boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{serviceName}, null, changeQuickRedirect, true, 1386,
                    new Class[]{String.class}, boolean.class);
        }
        return provider.isApmSwitchOn(serviceName);
    }

    public static boolean isPerfSwitchOn(String k) {
        if (PatchProxy.isSupport(new Object[]{k}, null, changeQuickRedirect, true, 1387, new Class[]{String.class},
                boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{k}, null, changeQuickRedirect, true, 1387,
                    new Class[]{String.class}, boolean.class);
        }
        return provider.isPerfSwitchOn(k);
    }

    public static boolean isSamplingAllowed(String perfTag, String metricType) {
        if (PatchProxy.isSupport(new Object[]{perfTag, metricType}, null, changeQuickRedirect, true, 1388,
                new Class[]{String.class, String.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{perfTag, metricType}, null, changeQuickRedirect, true, 1388,
                    new Class[]{String.class, String.class}, boolean.class);
        }
        return provider.isSamplingAllowed(perfTag, metricType);
    }

    public static boolean isPerfTraceOn(String perfType) {
        if (PatchProxy.isSupport(new Object[]{perfType}, null, changeQuickRedirect, true, 1389, new Class[]{String.class},
                boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{perfType}, null, changeQuickRedirect, true, 1389,
                    new Class[]{String.class}, boolean.class);
        }
        return provider.isPerfTraceOn(perfType);
    }
}
