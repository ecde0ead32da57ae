/*
 * Wraps a single IBinder in a Parcelable so it can travel inside a Bundle, writing it with
 * writeStrongBinder and reading it back with readStrongBinder. The CREATOR rebuilds instances on
 * the receiving side through the Parcel constructor. Each Parcelable method except
 * newBinderParcelArray first offers the call to PatchProxy, and runs its own body only when no
 * patch takes it.
 */
package com.bytedance.mira.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BinderParcel implements Parcelable {
  /**
   * Patch hook passed to every PatchProxy.isSupport check in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The carried binder, fixed at construction and read directly by BinderProvider.fetchBinder.
   */
  public final IBinder binder;

  BinderParcel(IBinder binder) {
    this.binder = binder;
  }

  /**
   * Reads the binder back in the same single-field layout that writeToParcel writes.
   */
  BinderParcel(Parcel parcel) {
    this.binder = parcel.readStrongBinder();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // When isSupport reports a patch for this method, the patched version runs instead and the
    // write below is skipped.
    if (PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 11699, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 11699, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
      return;
    }
    dest.writeStrongBinder(binder);
  }

  /**
   * Used by Bundle.getParcelable on the receiving side; because Creator is raw here,
   * createFromParcel returns Object and callers must cast the result to BinderParcel.
   */
  public static final Creator<BinderParcel> CREATOR = new Creator() {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override public Object createFromParcel(Parcel source) {
      if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 11702, new Class[]{Parcel.class}, Object.class)) {
        return PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 11702, new Class[]{Parcel.class}, Object.class);
      }
      return createBinderParcel(source);
    }

    @Override public Object[] newArray(int size) {
      if (PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 11701, new Class[]{Integer.TYPE}, Object[].class)) {
        return (Object[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 11701, new Class[]{Integer.TYPE}, Object[].class);
      }
      return newBinderParcelArray(size);
    }

    public BinderParcel createBinderParcel(Parcel source) {
      if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 11700, new Class[]{Parcel.class}, BinderParcel.class)) {
        return (BinderParcel) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 11700, new Class[]{Parcel.class}, BinderParcel.class);
      }
      // Delegates to the Parcel constructor, so the parcel position must sit at the strong binder
      // written by writeToParcel.
      return new BinderParcel(source);
    }

    public BinderParcel[] newBinderParcelArray(int size) {
      return new BinderParcel[size];
    }
  };
}
