/*
 * Reads an OAID from the content provider with authority com.meizu.flyme.openidsdk. isSupported
 * rejects a null Context and otherwise hands the Context to a CachedValue, whose create asks the
 * package manager whether that authority resolves. queryOaid queries the provider's root URI with
 * "oaid" as the only selection argument and takes the "value" column of the first row through
 * getValueFromCursor. Failures come back as null instead of exceptions, and any cursor that was
 * opened is closed before the method returns.
 */
package com.ss.android.deviceregister.oaid;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.deviceregister.identity.CachedValue;

/**
 * 魅族 OAID  provider
 */
public final class MeizuOaidProvider implements OaidSupplier {

    /**
     * create receives whatever was passed to get, here the Context. A missing first argument, a
     * non-Context argument or a package-manager error is caught and becomes false.
     */
    private CachedValue<Boolean> availabilityChecker = new CachedValue<Boolean>() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Boolean create(Object... params) {
            // When changeQuickRedirect holds a redirect that PatchProxy accepts for this method,
            // the call goes there and its result is returned. Otherwise the local body runs. Every
            // method in both files uses this same guard.
            if(PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 17284, new Class[]{Object[].class}, Object.class)) {
                return (Boolean)PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 17284, new Class[]{Object[].class}, Object.class);
            } else {
                return hasOpenIdProvider(params);
            }
        }

        // Checks whether the Flyme open id content provider is installed
        public Boolean hasOpenIdProvider(Object... params) {
        if(PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 17283, new Class[]{Object[].class}, Boolean.class)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 17283, new Class[]{Object[].class}, Boolean.class);
        } else {
            try {
                PackageManager pm = ((Context) params[0]).getPackageManager();
                // resolveContentProvider returns null when no installed provider matches the
                // authority. Passing 0 requests no extra flags.
                return pm != null && pm.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
            } catch (Exception e) {
                return false;
            }
        }
    }

    };

    MeizuOaidProvider() {

    }

    @Override
    public boolean isSupported(Context context) {
        if(PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 17280, new Class[]{Context.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 17280, new Class[]{Context.class}, Boolean.TYPE);
        } else {
            // A null Context returns false before the checker is consulted.
            if (context == null) {
                return false;
            }
            return availabilityChecker.get(context);
        }
    }

    @Override
    public OaidSupplier.OaidResult queryOaid(Context context) {

        if(PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, 17281, new Class[]{Context.class}, OaidSupplier.OaidResult.class)) {
            return (OaidSupplier.OaidResult)PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, 17281, new Class[]{Context.class}, OaidSupplier.OaidResult.class);
        } else {
            Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
            Cursor cursor = null;
            ContentResolver resolver = context.getContentResolver();
            try {
                // The selection is null, so "oaid" reaches the provider only as a selection
                // argument.
                cursor = resolver.query(uri, null, null, new String[]{"oaid"}, null);
                // A null cursor gives a null result, not an OaidResult with an empty field.
                if (cursor == null) {
                    return null;
                }

                // Any non-null cursor produces an OaidResult, even one whose oaid is null because
                // the "value" column is absent.
                OaidResult oaidResult = new OaidResult();
                oaidResult.oaid = getValueFromCursor(cursor);
                return oaidResult;
            } catch (Throwable ex) {
                ex.printStackTrace();
            } finally {
                // The cursor is closed on every path, including the early return and the catch.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
    }

    /**
     * Returns null for a null or closed cursor and for a missing "value" column. On an empty
     * cursor getString throws, and queryOaid catches that and returns null.
     */
    private String getValueFromCursor(Cursor cursor) {
        if(PatchProxy.isSupport(new Object[]{cursor}, this, changeQuickRedirect, false, 17282, new Class[]{Cursor.class}, String.class)) {
            return (String)PatchProxy.accessDispatch(new Object[]{cursor}, this, changeQuickRedirect, false, 17282, new Class[]{Cursor.class}, String.class);
        } else if (cursor == null) {
            return null;
        } else if (cursor.isClosed()) {
            return null;
        } else {
            cursor.moveToFirst();
            String value = null;
            int index = cursor.getColumnIndex("value");
            if (index >= 0) {
                value = cursor.getString(index);
            }
            return value;
        }
    }


    //for robust
    public static ChangeQuickRedirect changeQuickRedirect;
}
