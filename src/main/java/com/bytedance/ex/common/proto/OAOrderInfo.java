/*
 * Carries the order details of one clue: the clue and student ids, mobile, student name, operator
 * and the isBindWx flag, with Gson keys for the snake_case fields. equals checks the six fields
 * one at a time and returns false at the first difference, in the same order hashCode mixes them.
 * clone returns a field-by-field copy. Every method first yields to any patch in
 * changeQuickRedirect via PatchProxy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class OAOrderInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("clue_id")
    public long clueId;
    @e(id = 6)
    @SerializedName("is_bind_wx")
    public boolean isBindWx;
    @e(id = 2)
    public String mobile;
    @e(id = 5)
    public String operator;
    @e(id = 4)
    @SerializedName("student_id")
    public long studentId;
    @e(id = 3)
    @SerializedName("student_name")
    public String studentName;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5347, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5347, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof OAOrderInfo)) {
                // Covers null and foreign types; because o is not this, Object.equals returns
                // false.
                return super.equals(o);
            }
            OAOrderInfo oAOrderInfo = (OAOrderInfo) o;
            // Primitive fields are checked with != and the strings null-safely; the order only
            // decides which mismatch ends the method first, not the result.
            if (this.clueId != oAOrderInfo.clueId) {
                return false;
            }
            if (!(this.mobile == null ? oAOrderInfo.mobile == null : this.mobile.equals(oAOrderInfo.mobile))) {
                return false;
            }
            if (!(this.studentName == null ? oAOrderInfo.studentName == null : this.studentName.equals(oAOrderInfo.studentName))) {
                return false;
            }
            if (this.studentId != oAOrderInfo.studentId) {
                return false;
            }
            if (!(this.operator == null ? oAOrderInfo.operator == null : this.operator.equals(oAOrderInfo.operator))) {
                return false;
            }
            if (this.isBindWx != oAOrderInfo.isBindWx) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5348, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5348, new Class[0], Integer.TYPE)).intValue();
        }
        // Each long id is folded as in Long.hashCode and the boolean adds 1 or 0; for example,
        // clueId 2 with all else null, 0 or false gives 2*31^5 = 57258302.
        return (((((((((((0 * 31) + ((int) (this.clueId ^ (this.clueId >>> 32)))) * 31) + (this.mobile != null ? this.mobile.hashCode() : 0)) * 31) + (this.studentName != null ? this.studentName.hashCode() : 0)) * 31) + ((int) (this.studentId ^ (this.studentId >>> 32)))) * 31) + (this.operator != null ? this.operator.hashCode() : 0)) * 31) + (this.isBindWx ? 1 : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5349, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5349, new Class[0], Object.class);
        }
        // Every field is a primitive or a String, so the shallow copy from Object.clone shares
        // only immutable values.
        return super.clone();
    }
}
