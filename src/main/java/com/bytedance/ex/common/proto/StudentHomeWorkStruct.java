/*
 * Holds one homework result, four int fields, a long finishTime and a list of Integer details,
 * that Gson maps to snake_case JSON keys, and gives it value semantics. equals and hashCode cover
 * the same six fields in the same order, so equal records always hash alike. As in the other
 * structs, each method first lets a Robust patch, found through the static changeQuickRedirect,
 * supply the result.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class StudentHomeWorkStruct implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    @SerializedName("right_no")
    @e(id = 1)
    public int rightNo;
    @SerializedName("error_no")
    @e(id = 2)
    public int errorNo;
    @SerializedName("do_status")
    @e(id = 3)
    public int doStatus;
    @SerializedName("cost_time")
    @e(id = 4)
    public int costTime;
    @SerializedName("finish_time")
    @e(id = 5)
    public long finishTime;
    /**
     * Compared and hashed through List.equals and List.hashCode, so element order matters and an
     * empty list is not equal to null.
     */
    @SerializedName("origin_details")
    @e(Dl = e.a_2.REPEATED, id = 6)
    public List<Integer> originDetails;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5590, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5590, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof StudentHomeWorkStruct)) {
            // Since the superclass is Object, this falls back to identity, already ruled out
            // above, so null or another type gives false.
            return super.equals(other);
        } else {
            StudentHomeWorkStruct t = (StudentHomeWorkStruct)other;
            // The primitive fields are compared with != before the list, so the list comparison
            // runs only when all five numbers match.
            if (this.rightNo != t.rightNo) {
                return false;
            } else if (this.errorNo != t.errorNo) {
                return false;
            } else if (this.doStatus != t.doStatus) {
                return false;
            } else if (this.costTime != t.costTime) {
                return false;
            } else if (this.finishTime != t.finishTime) {
                return false;
            } else {
                if (this.originDetails != null) {
                    if (!this.originDetails.equals(t.originDetails)) {
                        return false;
                    }
                } else if (t.originDetails != null) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5591, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5591, new Class[0], Integer.TYPE);
        } else {
            byte hash = 0;
            // Worked case: with rightNo 1, all other numbers 0 and originDetails null, the five
            // later steps multiply by 31 each, giving 31^5 = 28629151.
            int hash1 = hash * 31 + this.rightNo;
            hash1 = hash1 * 31 + this.errorNo;
            hash1 = hash1 * 31 + this.doStatus;
            hash1 = hash1 * 31 + this.costTime;
            // Folds the high 32 bits into the low 32 bits before narrowing to int; for example, 1L
            // << 32 becomes 1 rather than 0.
            hash1 = hash1 * 31 + (int)(this.finishTime ^ this.finishTime >>> 32);
            hash1 = hash1 * 31 + (this.originDetails != null ? this.originDetails.hashCode() : 0);
            return hash1;
        }
    }

    /**
     * The copy from Object.clone points at the same originDetails List, so changing that list
     * through one record shows through the other.
     */
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5592, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5592, new Class[0], Object.class);
        } else {
            return super.clone();
        }
    }
}
