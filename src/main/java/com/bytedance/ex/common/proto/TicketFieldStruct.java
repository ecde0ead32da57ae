/*
 * Holds six values (two int identifiers, three strings and an int state) and compares, hashes and
 * clones them by value. Gson maps the camel-case fields to snake_case JSON keys through
 * @SerializedName. equals and hashCode read the same six fields, so objects that compare equal
 * also hash alike. Each method defers to a PatchProxy replacement first when one is installed.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TicketFieldStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public int id;

    @e(id = 2)
    @SerializedName(value = "ticket_id")
    public int ticketId;

    @e(id = 3)
    @SerializedName(value = "field_name")
    public String fieldName;

    @e(id = 4)
    @SerializedName(value = "field_key")
    public String fieldKey;

    @e(id = 5)
    @SerializedName(value = "field_value")
    public String fieldValue;

    @e(id = 6)
    @SerializedName(value = "state_type")
    public int stateType;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5742, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5742, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Same-instance shortcut; it also keeps a later fallback to Object.equals from ever
        // returning true.
        if (obj == this) return true;

        if (!(obj instanceof TicketFieldStruct)) return super.equals(obj);

        TicketFieldStruct that = (TicketFieldStruct) obj;
        // Ints are compared directly; the three strings below are compared null-safely, with two
        // nulls counting as equal.
        if (this.id != that.id) return false;
        if (this.ticketId != that.ticketId) return false;
        if (this.fieldName != null ? !this.fieldName.equals(that.fieldName)
            : that.fieldName != null) return false;
        if (this.fieldKey != null ? !this.fieldKey.equals(that.fieldKey)
            : that.fieldKey != null) return false;
        if (this.fieldValue != null ? !this.fieldValue.equals(that.fieldValue)
            : that.fieldValue != null) return false;
        // Checked last, although it is declared last among six fields in the same order used by
        // hashCode.
        if (this.stateType != that.stateType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5743, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5743, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;

        // Example: id 1, ticketId 2, all strings null and stateType 0 step through 1, 33, 1023,
        // 31713, 983103 and end at 30476193. Larger values wrap around silently in int arithmetic.
        result = result * 31 + this.id;
        result = result * 31 + this.ticketId;
        result = result * 31 + (fieldName != null ? fieldName.hashCode() : 0);
        result = result * 31 + (fieldKey != null ? fieldKey.hashCode() : 0);
        result = result * 31 + (fieldValue != null ? fieldValue.hashCode() : 0);
        result = result * 31 + this.stateType;
        return result;
    }

    @Override
    public Object clone() throws java.lang.CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5744, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5744, new Class[0], Object.class);
        }
        // Ints are copied, while the clone holds the same String references as the original.
        return super.clone();
    }
}
