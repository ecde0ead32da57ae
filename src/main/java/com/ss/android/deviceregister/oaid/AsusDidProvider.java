/*
 * Reads a device ID from a vendor-supplied service by binding to it over AIDL. The constructor
 * hands the vendor package name to BaseServiceProvider, which uses it for its install check.
 * buildIntent supplies the explicit intent to bind. createConverter supplies a converter whose
 * fromBinder turns an IBinder into an IdService proxy and whose convert asks that proxy for its ID
 * string.
 */
package com.ss.android.deviceregister.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.vendor.did.aidl.IdService;

public final class AsusDidProvider extends BaseServiceProvider<IdService> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private, so only code in the oaid package can create instances. The same package
     * string appears in buildIntent's ComponentName, so isInstalled checks the package that hosts
     * the service being bound.
     */
    AsusDidProvider() {
        super("com.asus.msa.SupplementaryDID");
    }

    @Override
    public ServiceTask.BinderConverter<IdService, String> createConverter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17240, new Class[0], ServiceTask.BinderConverter.class)) {
            return (ServiceTask.BinderConverter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17240, new Class[0], ServiceTask.BinderConverter.class);
        }
        // Raw anonymous BinderConverter: the typed helpers toService and toId do the work, and the
        // Object-typed fromBinder and convert overrides cast and delegate to them.
        return new ServiceTask.BinderConverter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public IdService toService(IBinder iBinder) {
                if (PatchProxy.isSupport(new Object[]{iBinder}, this, changeQuickRedirect, false, 17242, new Class[]{IBinder.class}, IdService.class)) {
                    return (IdService) PatchProxy.accessDispatch(new Object[]{iBinder}, this, changeQuickRedirect, false, 17242, new Class[]{IBinder.class}, IdService.class);
                }
                // Stub.asInterface is the standard AIDL step that returns either a local object or
                // a remote proxy for the binder.
                return IdService.Stub.asInterface(iBinder);
            }

            public String toId(IdService service) throws Exception {
                if (PatchProxy.isSupport(new Object[]{service}, this, changeQuickRedirect, false, 17243, new Class[]{IdService.class}, String.class)) {
                    return (String) PatchProxy.accessDispatch(new Object[]{service}, this, changeQuickRedirect, false, 17243, new Class[]{IdService.class}, String.class);
                } else if (service == null) {
                    return null;
                } else {
                    // getId is a remote call and can throw RemoteException, which toId and convert
                    // pass upward through their throws Exception clauses.
                    return service.getId();
                }
            }

            @Override
            public Object convert(Object service) throws Exception {
                if (PatchProxy.isSupport(new Object[]{service}, this, changeQuickRedirect, false, 17244, new Class[]{Object.class}, Object.class)) {
                    return PatchProxy.accessDispatch(new Object[]{service}, this, changeQuickRedirect, false, 17244, new Class[]{Object.class}, Object.class);
                }
                // The cast throws ClassCastException if given anything other than an IdService or
                // null.
                return toId((IdService) service);
            }

            @Override
            public Object fromBinder(IBinder iBinder) {
                if (PatchProxy.isSupport(new Object[]{iBinder}, this, changeQuickRedirect, false, 17245, new Class[]{IBinder.class}, Object.class)) {
                    return PatchProxy.accessDispatch(new Object[]{iBinder}, this, changeQuickRedirect, false, 17245, new Class[]{IBinder.class}, Object.class);
                }
                return toService(iBinder);
            }
        };
    }

    @Override
    public Intent buildIntent(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 17241, new Class[]{Context.class}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 17241, new Class[]{Context.class}, Intent.class);
        }
        Intent intent = new Intent();
        // Both the action and an explicit component are set, so the intent targets exactly the
        // SupplementaryDIDService class rather than any service answering the action.
        intent.setAction("com.asus.msa.action.ACCESS_DID");
        intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
        return intent;
    }
}
