/*
 * Shared base for providers that fetch an ID from a vendor service. Subclasses supply the vendor
 * package name plus buildIntent and createConverter. isInstalled answers from a CachedValue that
 * checks the package through PackageUtils. getInfo runs a ServiceTask with the subclass's intent
 * and a fresh converter, then wraps a non-empty result string in a DidInfo.
 */
package com.ss.android.deviceregister.oaid;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.deviceregister.identity.CachedValue;

public abstract class BaseServiceProvider<SERVICE> implements DidProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    // Caches whether the vendor package is installed on the device.
    private CachedValue<Boolean> installCheck = new CachedValue<Boolean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // create forwards its argument array unchanged to checkInstalled.
        @Override
        public Boolean create(Object... objArr) {
            if (PatchProxy.isSupport(new Object[]{objArr}, this, changeQuickRedirect, false, 17253, new Class[]{Object[].class}, Object.class)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{objArr}, this, changeQuickRedirect, false, 17253, new Class[]{Object[].class}, Object.class);
            }
            return checkInstalled(objArr);
        }

        public Boolean checkInstalled(Object... objArr) {
            if (PatchProxy.isSupport(new Object[]{objArr}, this, changeQuickRedirect, false, 17252, new Class[]{Object[].class}, Boolean.class)) {
                return (Boolean) PatchProxy.accessDispatch(new Object[]{objArr}, this, changeQuickRedirect, false, 17252, new Class[]{Object[].class}, Boolean.class);
            }
            // objArr[0] is the Context that isInstalled passes to get. packageName is read at call
            // time through BaseServiceProvider.this, so the constructor has already set it, even
            // though this field initializer runs before the constructor body.
            return PackageUtils.isPackageInstalled((Context) objArr[0], BaseServiceProvider.this.packageName);
        }
    };
    /**
     * Vendor package whose presence isInstalled reports; it is final and set once by the subclass
     * constructor.
     */
    public final String packageName;

    public abstract ServiceTask.BinderConverter<SERVICE, String> createConverter();

    public abstract Intent buildIntent(Context context);

    BaseServiceProvider(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean isInstalled(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 17249, new Class[]{Context.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 17249, new Class[]{Context.class}, Boolean.TYPE);
        } else if (context == null) {
            return false;
        } else {
            // The context goes to installCheck.get as its only argument and arrives in
            // checkInstalled as objArr[0].
            return this.installCheck.get(context).booleanValue();
        }
    }

    @Override
    public DidProvider.DidInfo getInfo(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 17250, new Class[]{Context.class}, DidProvider.DidInfo.class)) {
            return (DidProvider.DidInfo) PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 17250, new Class[]{Context.class}, DidProvider.DidInfo.class);
        }
        // Each call builds a new intent, a new converter and a new ServiceTask, so nothing is
        // cached here, unlike isInstalled. The value from getResult is cast to String before being
        // wrapped.
        return buildInfo((String) new ServiceTask(context, buildIntent(context), createConverter()).getResult());
    }

    private DidProvider.DidInfo buildInfo(String oaid) {
        if (PatchProxy.isSupport(new Object[]{oaid}, this, changeQuickRedirect, false, 17251, new Class[]{String.class}, DidProvider.DidInfo.class)) {
            return (DidProvider.DidInfo) PatchProxy.accessDispatch(new Object[]{oaid}, this, changeQuickRedirect, false, 17251, new Class[]{String.class}, DidProvider.DidInfo.class);
        } else if (TextUtils.isEmpty(oaid)) {
            return null;
        } else {
            DidProvider.DidInfo didInfo = new DidProvider.DidInfo();
            didInfo.id = oaid;
            return didInfo;
        }
    }
}
