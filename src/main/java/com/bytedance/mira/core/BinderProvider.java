/*
 * Lets one process obtain an IBinder that a ContentProvider publishes in another. A subclass
 * supplies getBinder. call answers the "query_binder" method by wrapping that binder in a
 * BinderParcel under the "binder" key. fetchBinder is the client side: it issues that same call
 * through a ContentResolver and unwraps the result. The query, insert, update, delete and getType
 * methods return only null or 0, so the provider is useful only through this call path.
 */
package com.bytedance.mira.core;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class BinderProvider extends ContentProvider {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * May return null, in which case call answers with null and fetchBinder returns null.
   */
  public abstract IBinder getBinder();

  @Override public boolean onCreate() {
    return false;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return null;
  }

  @Override public String getType(Uri uri) {
    return null;
  }

  @Override public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override public Bundle call(String method, String arg, Bundle extras) {
    // A loaded patch replaces this whole method; otherwise the body below answers the request.
    if (PatchProxy.isSupport(new Object[]{method, arg, extras}, this, changeQuickRedirect, false, 11704, new Class[]{String.class, String.class, Bundle.class}, Bundle.class)) {
      return (Bundle) PatchProxy.accessDispatch(new Object[]{method, arg, extras}, this, changeQuickRedirect, false, 11704, new Class[]{String.class, String.class, Bundle.class}, Bundle.class);
    }
    // Any other method name, or a null binder, yields a null Bundle rather than an empty one.
    if ("query_binder".equals(method)) {
      IBinder binder = getBinder();
      if (binder != null) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("binder", new BinderParcel(binder));
        return bundle;
      }
    }
    return null;
  }

  public static IBinder fetchBinder(Context context, Uri uri) {
    if (PatchProxy.isSupport(new Object[]{context, uri}, null, changeQuickRedirect, true, 11703, new Class[]{Context.class, Uri.class}, IBinder.class)) {
      return (IBinder) PatchProxy.accessDispatch(new Object[]{context, uri}, null, changeQuickRedirect, true, 11703, new Class[]{Context.class, Uri.class}, IBinder.class);
    }
    ContentResolver resolver = context.getContentResolver();
    // Arg and extras are null; the provider side chooses its work only by the method name, which
    // must match the string checked in call.
    Bundle response = resolver.call(uri, "query_binder", null, null);
    if (response != null) {
      response.setClassLoader(BinderProvider.class.getClassLoader()); // 接收方必须先设置ClassLoader
      // The "binder" key and the cast mirror what call stores; a reply without that key gives
      // null, and so does the whole method.
      BinderParcel binderParcel = (BinderParcel) response.getParcelable("binder");
      if (binderParcel != null) {
        return binderParcel.binder;
      }
    }
    return null;
  }
}
