/*
 * Gets an OAID by binding to a service in the com.zui.deviceidservice package. It overrides two
 * methods of BaseServiceProvider. buildIntent names the exact service component to bind.
 * createConverter returns a BinderConverter that first turns the connected IBinder into a
 * DeviceIdInterface and then calls getDeviceId on it to produce the OAID string.
 */
package com.ss.android.deviceregister.oaid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dalreto.zui.DeviceIdInterface;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * ZUI OAID provider backed by the com.zui.deviceidservice binder service.
 */
public final class ZuiOaidProvider extends BaseServiceProvider<DeviceIdInterface> {

    //for robust
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The package name given to the base class is the same package that buildIntent targets.
     */
    ZuiOaidProvider() {
        super("com.zui.deviceidservice");
    }

    @Override
    public ServiceTask.BinderConverter<DeviceIdInterface, String> createConverter() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17274, new Class[0], ServiceTask.BinderConverter.class)) {
            return (ServiceTask.BinderConverter)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17274, new Class[0], ServiceTask.BinderConverter.class);
        } else {
            // Each call builds a new converter. Its changeQuickRedirect field belongs to the
            // anonymous class and is separate from the outer class's field.
            return new ServiceTask.BinderConverter<DeviceIdInterface, String>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                // This redirect check uses Object.class as the return type, matching the erased
                // generic signature. The helper below checks against DeviceIdInterface.class.
                @Override
                public DeviceIdInterface fromBinder(IBinder iBinder) {
                if(PatchProxy.isSupport(new Object[]{iBinder}, this, changeQuickRedirect, false, 17279, new Class[]{IBinder.class}, Object.class)) {
                    return (DeviceIdInterface) PatchProxy.accessDispatch(new Object[]{iBinder}, this, changeQuickRedirect, false, 17279, new Class[]{IBinder.class}, Object.class);
                } else {
                    return asDeviceIdInterface(iBinder);
                }
            }

                public DeviceIdInterface asDeviceIdInterface(IBinder iBinder) {
                    if(PatchProxy.isSupport(new Object[]{iBinder}, this, changeQuickRedirect, false, 17276, new Class[]{IBinder.class}, DeviceIdInterface.class)) {
                        return (DeviceIdInterface)PatchProxy.accessDispatch(new Object[]{iBinder}, this, changeQuickRedirect, false, 17276, new Class[]{IBinder.class}, DeviceIdInterface.class);
                    } else {
                        // The AIDL-generated asInterface returns the local object for an
                        // in-process binder and a proxy for a remote one. For a null binder it
                        // returns null.
                        return DeviceIdInterface.Stub.asInterface(iBinder);
                    }
                }

                // Delegates to getOaid, so exceptions from the remote call, such as
                // RemoteException, propagate to the caller.
                @Override
                public String convert(DeviceIdInterface deviceIdInterface) throws Exception {
                    if(PatchProxy.isSupport(new Object[]{deviceIdInterface}, this, changeQuickRedirect, false, 17278, new Class[]{Object.class}, Object.class)) {
                        return (String)PatchProxy.accessDispatch(new Object[]{deviceIdInterface}, this, changeQuickRedirect, false, 17278, new Class[]{Object.class}, Object.class);
                    } else {
                        return getOaid(deviceIdInterface);
                    }
                }

                public String getOaid(DeviceIdInterface deviceIdInterface) throws Exception {
                    if(PatchProxy.isSupport(new Object[]{deviceIdInterface}, this, changeQuickRedirect, false, 17277, new Class[]{DeviceIdInterface.class}, String.class)) {
                        return (String)PatchProxy.accessDispatch(new Object[]{deviceIdInterface}, this, changeQuickRedirect, false, 17277, new Class[]{DeviceIdInterface.class}, String.class);
                    } else {
                        // A null interface, for example from a null binder, yields a null OAID
                        // instead of a NullPointerException.
                        if (deviceIdInterface == null) {
                            return null;
                        }
                        // getDeviceId is a cross-process call, and the string it returns is used
                        // unchanged as the OAID.
                        return deviceIdInterface.getDeviceId();
                    }
                }
            };
        }
    }

    @Override
    public Intent buildIntent(Context context) {
        if(PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 17275, new Class[]{Context.class}, Intent.class)) {
            return (Intent)PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 17275, new Class[]{Context.class}, Intent.class);
        } else {
            Intent intent = new Intent();
            // setClassName makes the intent explicit, naming both the package and the service
            // class. Android requires an explicit intent for bindService from API 21.
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            return intent;
        }
    }
}
