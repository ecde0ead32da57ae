/*
 * Value object for live-room data: a support flag, a room id, a URL and a teacher uid, each with a
 * Gson key and an e annotation id. equals checks the four fields in the order flag, room, URL,
 * teacher. hashCode folds them in that same order, so equal instances hash alike. clone returns a
 * shallow copy, and each method defers to PatchProxy first when it reports a replacement.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class FakeLiveInfoData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 3)
    @SerializedName("fake_live_url")
    public String fakeLiveUrl;
    @e(id = 1)
    @SerializedName("is_support")
    public boolean isSupport;
    @e(id = 2)
    @SerializedName("room_id")
    public long roomId;
    @e(id = 4)
    @SerializedName("teacher_uid")
    public long teacherUid;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5217, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5217, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            // Null and foreign types go to Object.equals, which returns false here because
            // identity was already tested.
            if (!(other instanceof FakeLiveInfoData)) {
                return super.equals(other);
            }
            FakeLiveInfoData another = (FakeLiveInfoData) other;
            // The primitive flag and room id are compared first, so the string comparison only
            // runs when both of them match.
            if (this.isSupport != another.isSupport) {
                return false;
            }
            if (this.roomId != another.roomId) {
                return false;
            }
            if (this.fakeLiveUrl != null) {
                if (!this.fakeLiveUrl.equals(another.fakeLiveUrl)) {
                    return false;
                }
            } else if (another.fakeLiveUrl != null) {
                return false;
            }
            if (this.teacherUid == another.teacherUid) {
                return true;
            }
            return false;
        }
    }

    public int hashCode() {
        int i = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5218, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5218, new Class[0], Integer.TYPE)).intValue();
        }
        // The boolean counts as 1 or 0. Example: isSupport true with every other field zero or
        // null gives 31 here, and the next line takes it to 31 * 31 * 31 = 29791.
        int result = ((0 * 31) + (this.isSupport ? 1 : 0)) * 31;
        // Longs fold to int by XORing their high and low 32-bit halves, as Long.hashCode does:
        // roomId 0x100000002 contributes 1 ^ 2 = 3. A null URL adds i, which is still 0.
        int hashCode = (((result + ((int) (this.roomId ^ (this.roomId >>> 32)))) * 31) + (this.fakeLiveUrl != null ? this.fakeLiveUrl.hashCode() : i)) * 31;
        return hashCode + ((int) (this.teacherUid ^ (this.teacherUid >>> 32)));
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5219, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5219, new Class[0], Object.class);
        }
        return super.clone();
    }
}
