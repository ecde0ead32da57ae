/*
 * Groups a student's intention choices into two option structs (englishBase, classDevice) and a
 * long expectClassTime. equals and hashCode use those three fields in order, delegating the two
 * options to StudentIntentionItemStruct, and clone is shallow; every method first defers to
 * PatchProxy when a replacement is active.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 学生意向
 */
public final class StudentIntentionStruct implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Compared through StudentIntentionItemStruct.equals, so all six of that struct's fields must
     * match.
     */
    @e(id = 1)
    @SerializedName("english_base")
    public StudentIntentionItemStruct englishBase;

    @e(id = 2)
    @SerializedName("class_device")
    public StudentIntentionItemStruct classDevice;

    /**
     * A long, folded into the hash by XORing its high and low 32-bit halves.
     */
    @e(id = 3)
    @SerializedName("expect_class_time")
    public long expectClassTime;

    @Override
    public boolean equals(Object obj) {
        // If the hook reports a replacement, its Boolean is returned and no fields are compared.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5599, new Class[]{Object.class}, boolean.class)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5599, new Class[]{Object.class}, boolean.class)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // Non-matching types and null fall to identity equality and so return false.
        if (!(obj instanceof StudentIntentionStruct)) {
            return super.equals(obj);
        }
        StudentIntentionStruct other = (StudentIntentionStruct) obj;
        if (this.englishBase != null) {
            if (!this.englishBase.equals(other.englishBase)) {
                return false;
            }
        } else if (other.englishBase != null) {
            return false;
        }
        if (this.classDevice != null) {
            if (!this.classDevice.equals(other.classDevice)) {
                return false;
            }
        } else if (other.classDevice != null) {
            return false;
        }
        if (this.expectClassTime != other.expectClassTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5600, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5600, new Class[0], Integer.TYPE)).intValue();
        }
        // Worked case: both options null and expectClassTime = 0x100000005 give 0, then 0, then 0
        // * 31 + (5 ^ 1) = 4.
        int result = (0 * 31) + (this.englishBase != null ? this.englishBase.hashCode() : 0);
        int result2 = (result * 31) + (this.classDevice != null ? this.classDevice.hashCode() : 0);
        return (result2 * 31) + ((int) (this.expectClassTime ^ (this.expectClassTime >>> 32)));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5601, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5601, new Class[0], Object.class);
        }
        // The copy shares both option structs with the original.
        return super.clone();
    }
}
