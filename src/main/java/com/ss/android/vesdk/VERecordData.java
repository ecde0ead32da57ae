/*
 * Bundles a list of segments with an enabled flag, a path and a tag, and moves the whole set
 * through a Parcel. writeToParcel writes the list with writeTypedList, which calls each
 * VERecordSegmentData's own writeToParcel. The Parcel constructor rebuilds the list through that
 * nested class's CREATOR, so both classes must keep their write and read orders in step. Booleans
 * travel as a byte of 1 or 0. Outside code can only build instances from a Parcel.
 */
package com.ss.android.vesdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class VERecordData implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    static final String TAG = VERecordData.class.getSimpleName();

    /**
     * May be null. writeTypedList records a null list, and createTypedArrayList returns null for
     * it.
     */
    public List<VERecordSegmentData> segments;
    public boolean enabled;
    public String path;
    public String tag;

    private VERecordData() {
    }

    public VERecordData(Parcel in) {
        segments = in.createTypedArrayList(VERecordSegmentData.CREATOR);
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        enabled = in.readByte() != 0;
        path = in.readString();
        tag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 41611, new Class[]{Parcel.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 41611, new Class[]{Parcel.class, int.class}, Void.TYPE);
            return;
        }
        // Fields go out in the same order the Parcel constructor reads them: list, flag, path,
        // tag.
        dest.writeTypedList(segments);
        dest.writeByte(enabled ? (byte) 1 : (byte) 0);
        dest.writeString(path);
        dest.writeString(tag);
    }

    public static final Parcelable.Creator<VERecordData> CREATOR = new Parcelable.Creator<VERecordData>() {
        @Override
        public VERecordData createFromParcel(Parcel source) {
            if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 41612, new Class[]{Parcel.class}, VERecordData.class)) {
                return (VERecordData) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 41612, new Class[]{Parcel.class}, VERecordData.class);
            }
            return new VERecordData(source);
        }

        @Override
        public VERecordData[] newArray(int size) {
            return new VERecordData[size];
        }
    };

    /**
     * Describes one segment with ten public fields. Its only constructor reads from a Parcel, so
     * instances come from a Parcel or from the list rebuilt by the outer class.
     */
    public static final class VERecordSegmentData implements Parcelable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String filePath;
        public String audioPath;
        public long startTime;
        public long endTime;
        public float mSpeed;
        public long mTrimIn;
        public long mTrimOut;
        public boolean mEnable;
        public long sourceStart;
        public long sourceEnd;

        /**
         * Reads the ten fields in the order writeToParcel writes them. Changing either side
         * without the other shifts every later value, and a long read where a float was written
         * misaligns the rest.
         */
        public VERecordSegmentData(Parcel in) {
            filePath = in.readString();
            audioPath = in.readString();
            startTime = in.readLong();
            endTime = in.readLong();
            mSpeed = in.readFloat();
            mTrimIn = in.readLong();
            mTrimOut = in.readLong();
            // Any non-zero byte counts as enabled.
            mEnable = in.readByte() != 0;
            sourceStart = in.readLong();
            sourceEnd = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.isSupport(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 41615, new Class[]{Parcel.class, int.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 41615, new Class[]{Parcel.class, int.class}, Void.TYPE);
                return;
            }
            dest.writeString(filePath);
            dest.writeString(audioPath);
            dest.writeLong(startTime);
            dest.writeLong(endTime);
            dest.writeFloat(mSpeed);
            dest.writeLong(mTrimIn);
            dest.writeLong(mTrimOut);
            // Encodes mEnable as 1 or 0, matching the != 0 test on read.
            dest.writeByte((byte) (mEnable ? 1 : 0));
            dest.writeLong(sourceStart);
            dest.writeLong(sourceEnd);
        }

        public static final Parcelable.Creator<VERecordSegmentData> CREATOR = new Parcelable.Creator<VERecordSegmentData>() {
            @Override
            public VERecordSegmentData createFromParcel(Parcel source) {
                if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, 41616, new Class[]{Parcel.class}, VERecordSegmentData.class)) {
                    return (VERecordSegmentData) PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, 41616, new Class[]{Parcel.class}, VERecordSegmentData.class);
                }
                return new VERecordSegmentData(source);
            }

            @Override
            public VERecordSegmentData[] newArray(int size) {
                return new VERecordSegmentData[size];
            }
        };
    }
}
