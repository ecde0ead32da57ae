/*
 * Encodes remodel plan kinds as the codes 0 to 6. Gson uses the quoted code as each constant's
 * JSON form, while code-based callers use getValue to send a constant and findByValue to read one
 * back. UNRECOGNIZED sits outside both paths.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/*
 重制方案类型
* */
public enum RemodelPlanType {
    @SerializedName("0")
    remodel_plan_unknown(0),
    @SerializedName("1")
    remodel_plan_elementary(1),
    @SerializedName("2")
    remodel_plan_advanced(2),
    @SerializedName("3")
    remodel_plan_internal_test(3),
    @SerializedName("4")
    remodel_plan_trial(4),
    @SerializedName("5")
    remodel_plan_get_user(5),
    @SerializedName("6")
    remodel_plan_system(6),
    UNRECOGNIZED(-1);

    /**
     * Public static hook that getValue passes to PatchProxy, so code outside the enum can set it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the stored code unless PatchProxy routes the call to a patch, e.g. 4 for
     * remodel_plan_trial; throws for UNRECOGNIZED.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6575, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6575, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Switches over the seven known codes; anything else, including -1, yields null, so
     * UNRECOGNIZED cannot make a round trip through getValue and findByValue.
     */
    public static RemodelPlanType findByValue(int value) {
        switch (value) {
            case 0:
                return remodel_plan_unknown;
            case 1:
                return remodel_plan_elementary;
            case 2:
                return remodel_plan_advanced;
            case 3:
                return remodel_plan_internal_test;
            case 4:
                return remodel_plan_trial;
            case 5:
                return remodel_plan_get_user;
            case 6:
                return remodel_plan_system;
            default:
                return null;
        }
    }

    private RemodelPlanType(int value) {
        this.value = value;
    }
}
