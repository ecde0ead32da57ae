/*
 * Supplies real switch answers by routing each SwitchProvider query to one of two singletons.
 * Log-type, service and APM switch queries go to ApmDelegate, while perf switch, perf trace and
 * sampling queries go to PerfController. Like SwitchManager, each method first lets an installed
 * Robust patch handle the call and returns its result; otherwise it forwards the argument
 * unchanged. Being a SwitchProvider, it can be passed to SwitchManager.setProvider in place of the
 * all-false default.
 */
package com.bytedance.apm.switchimpl;

import com.bytedance.apm.internal.ApmDelegate;
import com.bytedance.apm.switches.SwitchProvider;
import com.bytedance.apm.perf.PerfController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SwitchDelegate implements SwitchProvider {
    // Robust hot-patch hook; when a patch is installed, calls are dispatched to it
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean getLogTypeSwitch(String logType) {
        // Instance method, so the patch check passes this as the target and false as the static
        // flag.
        if (PatchProxy.isSupport(new Object[]{logType}, this, changeQuickRedirect, false, 1378, new Class[]{String.class},
                boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{logType}, this, changeQuickRedirect, false, 1378,
                    new Class[]{String.class}, boolean.class);
        }
        // Looks the singleton up on every call rather than holding a reference.
        return ApmDelegate.getInstance().getLogTypeSwitch(logType);
    }

    @Override
    public boolean getServiceSwitch(String serviceName) {
        if (PatchProxy.isSupport(new Object[]{serviceName}, this, changeQuickRedirect, false, 1379, new Class[]{String.class},
                boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{serviceName}, this, changeQuickRedirect, false, 1379,
                    new Class[]{String.class}, boolean.class);
        }
        // The service switch is answered by isServiceSwitchOn, a differently named method than the
        // interface's getServiceSwitch.
        return ApmDelegate.getInstance().isServiceSwitchOn(serviceName);
    }

    @Override
    public boolean isApmSwitchOn(String serviceName) {
        if (PatchProxy.isSupport(new Object[]{serviceName}, this, changeQuickRedirect, false, 1380, new Class[]{String.class},
                boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{serviceName}, this, changeQuickRedirect, false, 1380,
                    new Class[]{String.class}, boolean.class);
        }
        return ApmDelegate.getInstance().isApmSwitchOn(serviceName);
    }

    @Override
    public boolean isPerfSwitchOn(String k) {
        if (PatchProxy.isSupport(new Object[]{k}, this, changeQuickRedirect, false, 1381, new Class[]{String.class},
                boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{k}, this, changeQuickRedirect, false, 1381,
                    new Class[]{String.class}, boolean.class);
        }
        // Perf queries go to PerfController from here on, splitting the routing between the two
        // singletons.
        return PerfController.getInstance().isPerfSwitchOn(k);
    }

    @Override
    public boolean isSamplingAllowed(String perfTag, String metricType) {
        if (PatchProxy.isSupport(new Object[]{perfTag, metricType}, this, changeQuickRedirect, false, 1382,
                new Class[]{String.class, String.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{perfTag, metricType}, this, changeQuickRedirect, false, 1382,
                    new Class[]{String.class, String.class}, boolean.class);
        }
        // Both tags are passed through in order, so PerfController makes the sampling decision.
        return PerfController.getInstance().isSamplingAllowed(perfTag, metricType);
    }

    @Override
    public boolean isPerfTraceOn(String perfType) {
        if (PatchProxy.isSupport(new Object[]{perfType}, this, changeQuickRedirect, false, 1383, new Class[]{String.class},
                boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{perfType}, this, changeQuickRedirect, false, 1383,
                    new Class[]{String.class}, boolean.class);
        }
        // Trace state also comes from PerfController.
        return PerfController.getInstance().isPerfTraceOn(perfType);
    }
}
