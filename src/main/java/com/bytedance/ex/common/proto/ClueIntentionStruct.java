/*
 * Holds five values, an int birthday and an int expectClassTime plus three strings, with
 * value-based equality. equals compares them in ascending annotation-id order, and hashCode folds
 * the same fields in the same order with the 31-multiplier scheme, so equal objects hash alike.
 * Each method first defers to a PatchProxy replacement when one is installed through
 * changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class ClueIntentionStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /**
     * The only field without SerializedName, so Gson keys it as birthday; it is a plain int, not a
     * date type.
     */
    @e(id = 1)
    public int birthday;

    @e(id = 4)
    @SerializedName("class_device_id")
    public String classDeviceId;

    @e(id = 5)
    @SerializedName("english_base")
    public String englishBase;

    @e(id = 2)
    @SerializedName("expect_class_time")
    public int expectClassTime;

    @e(id = 3)
    @SerializedName("expect_class_time_id")
    public String expectClassTimeId;

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5028, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5028, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (other == this) {
            return true;
        } else {
            // A null or foreign argument ends in Object identity, which is false here because
            // other == this was already handled.
            if (!(other instanceof ClueIntentionStruct)) {
                return super.equals(other);
            }
            ClueIntentionStruct that = (ClueIntentionStruct) other;
            if (this.birthday != that.birthday) {
                return false;
            }
            if (this.expectClassTime != that.expectClassTime) {
                return false;
            }
            // Null-safe string check, repeated for the next two fields: two nulls match, one null
            // is a mismatch, and otherwise String.equals decides.
            if (this.expectClassTimeId != null) {
                if (!this.expectClassTimeId.equals(that.expectClassTimeId)) {
                    return false;
                }
            } else if (that.expectClassTimeId != null) {
                return false;
            }
            if (this.classDeviceId != null) {
                if (!this.classDeviceId.equals(that.classDeviceId)) {
                    return false;
                }
            } else if (that.classDeviceId != null) {
                return false;
            }
            if (this.englishBase != null) {
                if (!this.englishBase.equals(that.englishBase)) {
                    return false;
                }
            } else if (that.englishBase != null) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5029, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5029, new Class[0], Integer.TYPE)).intValue();
        }
        // Example: birthday 1, expectClassTime 2 and all strings null give ((1*31+2)*31)*31 =
        // 31713 here, then 31713*31 = 983103, and the final null adds 0, so hashCode returns
        // 983103.
        int i = (((((this.birthday + 0) * 31) + this.expectClassTime) * 31) + (this.expectClassTimeId != null ? this.expectClassTimeId.hashCode() : 0)) * 31;
        int hashCode = (i + (this.classDeviceId != null ? this.classDeviceId.hashCode() : 0)) * 31;
        return hashCode + (this.englishBase != null ? this.englishBase.hashCode() : 0);
    }

    /**
     * The shallow copy from Object.clone is fully independent for assignment, since every field is
     * either an int or an immutable String.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5030, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5030, new Class[0], Object.class) : super.clone();
    }
}
