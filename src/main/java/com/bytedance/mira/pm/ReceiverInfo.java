/*
 * Parcelable record of one broadcast receiver: its name and its intent filters. The constructor
 * keeps the empty-name and empty-list defaults when given empty input, and CREATOR rebuilds
 * instances through the Parcel constructor, which reads the fields in the order writeToParcel
 * writes them.
 */
package com.bytedance.mira.pm;

import android.content.IntentFilter;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class ReceiverInfo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts as an empty list so the Parcel constructor can fill it with readList.
     */
    public List<IntentFilter> intentFilters = new ArrayList();
    public String name = "";

    public int describeContents() {
        return 0;
    }

    /**
     * An empty or null name keeps "", and a null or empty list keeps the default; a non-empty list
     * is stored as the caller's own object.
     */
    public ReceiverInfo(String name, List<IntentFilter> intentFilters) {
        if (!TextUtils.isEmpty(name)) {
            this.name = name;
        }
        if (intentFilters != null && intentFilters.size() > 0) {
            this.intentFilters = intentFilters;
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (PatchProxy.isSupport(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 12399, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 12399, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Order matters: name first, then filters, matching the Parcel constructor.
        parcel.writeString(this.name);
        parcel.writeList(this.intentFilters);
    }

    public ReceiverInfo(Parcel parcel) {
        this.name = parcel.readString();
        // The class loader of IntentFilter is used to rebuild each filter entry.
        parcel.readList(this.intentFilters, IntentFilter.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReceiverInfo> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Object[] newArray(int size) {
            if (PatchProxy.isSupport(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 12401, new Class[]{Integer.TYPE}, Object[].class)) {
                return (Object[]) PatchProxy.accessDispatch(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 12401, new Class[]{Integer.TYPE}, Object[].class);
            }
            return createArray(size);
        }

        public Object createFromParcel(Parcel parcel) {
            if (PatchProxy.isSupport(new Object[]{parcel}, this, changeQuickRedirect, false, 12402, new Class[]{Parcel.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{parcel}, this, changeQuickRedirect, false, 12402, new Class[]{Parcel.class}, Object.class);
            }
            // Goes through readFromParcel so that method's own PatchProxy guard also applies.
            return readFromParcel(parcel);
        }

        public ReceiverInfo readFromParcel(Parcel parcel) {
            if (PatchProxy.isSupport(new Object[]{parcel}, this, changeQuickRedirect, false, 12400, new Class[]{Parcel.class}, ReceiverInfo.class)) {
                return (ReceiverInfo) PatchProxy.accessDispatch(new Object[]{parcel}, this, changeQuickRedirect, false, 12400, new Class[]{Parcel.class}, ReceiverInfo.class);
            }
            return new ReceiverInfo(parcel);
        }

        public ReceiverInfo[] createArray(int size) {
            return new ReceiverInfo[size];
        }
    };
}
