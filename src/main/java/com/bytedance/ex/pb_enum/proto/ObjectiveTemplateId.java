/*
 * Turns the objective template codes 0 to 3 into enum constants, which Gson serializes as "0" to
 * "3". getValue and findByValue convert in each direction, and UNRECOGNIZED is excluded from both.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ObjectiveTemplateId {
    @SerializedName("0")
    objective_template_id_unknown(0),
    @SerializedName("1")
    objective_template_id_major(1),
    @SerializedName("2")
    objective_template_id_minor(2),
    @SerializedName("3")
    objective_template_id_overall(3),
    UNRECOGNIZED(-1),
    ;
    
 /**
  * PatchProxy reads this on every getValue call; if a patch claims the method, the body below is
  * bypassed.
  */
 public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6470, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6470, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * findByValue(3) returns objective_template_id_overall, while 4 or -1 return null, so callers
     * must check for null before using the result.
     */
    public static ObjectiveTemplateId findByValue(int value) {
        if (value == 0) {
            return objective_template_id_unknown;
        }
        if (value == 1) {
            return objective_template_id_major;
        }
        if (value == 2) {
            return objective_template_id_minor;
        }
        if (value != 3) {
            return null;
        }
        return objective_template_id_overall;
    }

    private ObjectiveTemplateId(int value) {
        this.value = value;
    }
}
