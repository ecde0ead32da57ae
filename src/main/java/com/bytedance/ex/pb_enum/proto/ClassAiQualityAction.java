/*
 * Two AI quality actions coded 0 and 1, kept consistent across Gson's string names, getValue and
 * findByValue's switch; the reverse lookup returns null for any other number.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ClassAiQualityAction {
    @SerializedName("0")
    class_ai_quality_action_prediction(0),
    @SerializedName("1")
    class_ai_quality_action_composition(1),
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6095, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6095, new Class[0], int.class);
        }
        // A reference comparison is enough because enum constants are singletons; it keeps -1 from
        // leaking out as a real code.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    public static ClassAiQualityAction findByValue(int value) {
        switch (value) {
            case 0:
                return class_ai_quality_action_prediction;
            case 1:
                return class_ai_quality_action_composition;
            default:
                return null;
        }
    }
    
    /**
     * Stores the code passed in each constant's declaration, e.g. 1 for
     * class_ai_quality_action_composition.
     */
    private final int value;
    
    ClassAiQualityAction(int value) {
        this.value = value;
    }
}
