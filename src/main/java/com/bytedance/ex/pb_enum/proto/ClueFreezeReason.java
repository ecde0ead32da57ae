/*
 * Codes the reason a clue is frozen, from 0 unknown through 5, covering harassment, test,
 * abnormal, VIP and rejecting users. Gson reads and writes the quoted number, getValue returns it,
 * and findByValue's switch maps it back; the two agree on 0 to 5 and treat UNRECOGNIZED as outside
 * the range.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <pre>
 * 线索冻结类型
 * </pre>
 *
 * Protobuf enum {@code ClueFreezeReason}
 */
public enum ClueFreezeReason {
    /**
     * <code>@SerializedName("0") clue_freeze_reason_unknown = 0;</code>
     */
    @SerializedName("0")
    clue_freeze_reason_unknown(0),
    /**
     * <code>@SerializedName("1") clue_freeze_reason_user_harass = 1;</code>
     */
    @SerializedName("1")
    clue_freeze_reason_user_harass(1),
    /**
     * <code>@SerializedName("2") clue_freeze_reason_test_user = 2;</code>
     */
    @SerializedName("2")
    clue_freeze_reason_test_user(2),
    /**
     * <code>@SerializedName("3") clue_freeze_reason_abnormal_user = 3;</code>
     */
    @SerializedName("3")
    clue_freeze_reason_abnormal_user(3),
    /**
     * <code>@SerializedName("4") clue_freeze_reason_vip_user = 4;</code>
     */
    @SerializedName("4")
    clue_freeze_reason_vip_user(4),
    /**
     * <code>@SerializedName("5") clue_freeze_reason_reject_user = 5;</code>
     */
    @SerializedName("5")
    clue_freeze_reason_reject_user(5),
    /**
     * -1 placeholder; getValue throws for it rather than returning -1, so code that writes numbers
     * must filter it out first.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Redirect slot that PatchProxy checks at the top of getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6125, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6125, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * Example: 4 returns clue_freeze_reason_vip_user; 6 and other unlisted ints return null.
     */
    public static ClueFreezeReason findByValue(int value) {
        switch (value) {
            case 0:
                return clue_freeze_reason_unknown;
            case 1:
                return clue_freeze_reason_user_harass;
            case 2:
                return clue_freeze_reason_test_user;
            case 3:
                return clue_freeze_reason_abnormal_user;
            case 4:
                return clue_freeze_reason_vip_user;
            case 5:
                return clue_freeze_reason_reject_user;
            default:
                return null;
        }
    }
    
    /**
     * Final declared code.
     */
    private final int value;
    
    /**
     * Sets the code once per constant at class load.
     */
    ClueFreezeReason(int value) {
        this.value = value;
    }
}
