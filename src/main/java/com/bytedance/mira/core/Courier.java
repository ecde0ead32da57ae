/*
 * Runs a Binder-style transaction through a ContentProvider call. A request Bundle arrives under
 * the "execTransact" method. call rebuilds a Parcel from it with bundleToParcel, reads the leading
 * int as the transaction code, and hands the rest to onTransact through dispatchTransact. It then
 * turns the reply Parcel back into a Bundle with parcelToBundle. Those two helpers are inverses
 * over the Bundle parcel layout: one strips the two leading header ints and the other writes them
 * back.
 */
package com.bytedance.mira.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Transact across process
 */
public class Courier extends ContentProvider {

  public static ChangeQuickRedirect changeQuickRedirect;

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

  /**
   * Subclasses read the request after the code from data and write results into reply; any
   * exception thrown becomes the reply content instead.
   */
  public void onTransact(int code, Parcel data, Parcel reply) throws Exception {
  }

  public void dispatchTransact(int code, Parcel data, Parcel reply) {
    if (PatchProxy.isSupport(new Object[]{new Integer(code), data, reply}, this, changeQuickRedirect, false, 11705, new Class[]{Integer.TYPE, Parcel.class, Parcel.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(code), data, reply}, this, changeQuickRedirect, false, 11705, new Class[]{Integer.TYPE, Parcel.class, Parcel.class}, Void.TYPE);
      return;
    }
    try {
      onTransact(code, data, reply);
    } catch (Exception e) {
      // Rewinds so the exception overwrites whatever onTransact had already written instead of
      // being appended after it.
      reply.setDataPosition(0);
      reply.writeException(e);
    }
    // data is recycled here, so onTransact must not keep a reference to it; reply stays live for
    // call, which hands it to parcelToBundle.
    data.recycle();
  }

  @Override public Bundle call(String method, String arg, Bundle extras) {
    if (PatchProxy.isSupport(new Object[]{method, arg, extras}, this, changeQuickRedirect, false, 11706, new Class[]{String.class, String.class, Bundle.class}, Bundle.class)) {
      return (Bundle) PatchProxy.accessDispatch(new Object[]{method, arg, extras}, this, changeQuickRedirect, false, 11706, new Class[]{String.class, String.class, Bundle.class}, Bundle.class);
    }
    // Any method other than "execTransact", including null or empty, gets the shared Bundle.EMPTY.
    if (!TextUtils.isEmpty(method) && "execTransact".equals(method)) {
      Parcel data = bundleToParcel(extras);
      Parcel reply = Parcel.obtain();
      // The first int of the request is the transaction code, so onTransact sees data positioned
      // just after it.
      dispatchTransact(data.readInt(), data, reply);
      return parcelToBundle(reply);
    }
    return Bundle.EMPTY;
  }

  public static Parcel bundleToParcel(Bundle bundle) {
    if (PatchProxy.isSupport(new Object[]{bundle}, null, changeQuickRedirect, true, 11707, new Class[]{Bundle.class}, Parcel.class)) {
      return (Parcel) PatchProxy.accessDispatch(new Object[]{bundle}, null, changeQuickRedirect, true, 11707, new Class[]{Bundle.class}, Parcel.class);
    }
    if (bundle == null) {
      // Null input gives a fresh empty Parcel, so the caller still owns and reads a valid object.
      return Parcel.obtain();
    }
    Parcel src = Parcel.obtain();
    bundle.writeToParcel(src, 0);// 序列化 bundle
    src.setDataPosition(0);// 重置 pos
    src.readInt();// 读取 length
    src.readInt();// 读取 magic
    // Everything after the two header ints is the key/value payload; for example, with dataSize 48
    // and start 8, 40 bytes are copied into dst.
    int start = src.dataPosition();
    int len = src.dataSize() - start;
    Parcel dst = Parcel.obtain();
    dst.appendFrom(src, start, len);
    dst.setDataPosition(0);// 重置 pos
    src.recycle();
    return dst;
  }

  public static Bundle parcelToBundle(Parcel parcel) {
    if (PatchProxy.isSupport(new Object[]{parcel}, null, changeQuickRedirect, true, 11708, new Class[]{Parcel.class}, Bundle.class)) {
      return (Bundle) PatchProxy.accessDispatch(new Object[]{parcel}, null, changeQuickRedirect, true, 11708, new Class[]{Parcel.class}, Bundle.class);
    }
    // A null parcel maps to Bundle.EMPTY rather than a new Bundle.
    if (parcel == null) {
      return Bundle.EMPTY;
    }
    Bundle bundle = new Bundle();
    parcel.setDataPosition(0);
    Parcel tmp = Parcel.obtain();
    // The whole parcel from offset 0 is treated as payload; for example, a 40-byte reply becomes a
    // 48-byte tmp once the length and marker ints precede it.
    int length = parcel.dataSize();
    tmp.writeInt(length);// 写入 length
    tmp.writeInt(0x4C444E42);// 写入 magic
    tmp.appendFrom(parcel, 0, length);
    tmp.setDataPosition(0);
    bundle.readFromParcel(tmp); // 反序列化 bundle
    tmp.recycle();
    // Consumes its input: the reply obtained in call is recycled here, so callers must not touch
    // the parcel afterwards.
    parcel.recycle();
    return bundle;
  }
}
