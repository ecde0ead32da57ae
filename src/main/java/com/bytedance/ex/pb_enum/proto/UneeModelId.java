/*
 * Maps model ids to wire integers and back. Apart from 0, the known ids fall in blocks of ten
 * thousand: 10000–10005 (clothes names), 20000–20005 (pants), 30000–30005 (shoes) and 40000–40006
 * (decoration). Gson writes each constant as its number string through @SerializedName. getValue
 * gives a constant's number, and findByValue walks nested switches to find the constant for a
 * number, returning null for anything in the gaps. Ordinals bear no relation to values, so
 * conversions must go through these two methods.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 模型ID
 */
public enum UneeModelId {
    @SerializedName("0")
    unee_model_id_unknown(0),

    /**
     * First id of the clothes block: its ordinal is 1 but its value is 10000.
     */
    @SerializedName("10000")
    unee_model_id_clothes_programmer(10000),

    @SerializedName("10001")
    unee_model_id_clothes_engineer(10001),

    @SerializedName("10002")
    unee_model_id_clothes_designer(10002),

    @SerializedName("10003")
    unee_model_id_clothes_fireman(10003),

    @SerializedName("10004")
    unee_model_id_clothes_sportsman(10004),

    @SerializedName("10005")
    unee_model_id_clothes_sorcerer(10005),

    @SerializedName("20000")
    unee_model_id_pants_programmer(20000),

    @SerializedName("20001")
    unee_model_id_pants_engineer(20001),

    @SerializedName("20002")
    unee_model_id_pants_designer(20002),

    @SerializedName("20003")
    unee_model_id_pants_fireman(20003),

    @SerializedName("20004")
    unee_model_id_pants_sportsman(20004),

    @SerializedName("20005")
    unee_model_id_pants_sorcerer(20005),

    @SerializedName("30000")
    unee_model_id_shoes_programmer(30000),

    @SerializedName("30001")
    unee_model_id_shoes_engineer(30001),

    @SerializedName("30002")
    unee_model_id_shoes_designer(30002),

    @SerializedName("30003")
    unee_model_id_shoes_fireman(30003),

    @SerializedName("30004")
    unee_model_id_shoes_sportsman(30004),

    @SerializedName("30005")
    unee_model_id_shoes_sorcerer(30005),

    @SerializedName("40000")
    unee_model_id_decoration_programmer(40000),

    @SerializedName("40001")
    unee_model_id_decoration_engineer(40001),

    @SerializedName("40002")
    unee_model_id_decoration_designer(40002),

    @SerializedName("40003")
    unee_model_id_decoration_fireman(40003),

    @SerializedName("40004")
    unee_model_id_decoration_sportsman(40004),

    /**
     * The decoration block has seven ids, ending at 40006, one more than each of the other blocks.
     */
    @SerializedName("40005")
    unee_model_id_decoration_sorcerer_hat(40005),

    @SerializedName("40006")
    unee_model_id_decoration_sorcerer_wand(40006),

    UNRECOGNIZED(-1),
    ;

    /**
     * Static redirect handle that getValue passes to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    /**
     * Returns the stored id; for example, unee_model_id_shoes_designer gives 30002. UNRECOGNIZED
     * throws IllegalArgumentException, and a PatchProxy redirect, when isSupport reports one,
     * overrides both paths.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6971, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6971, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * 0 is checked before the switches because it lies outside every block.
     */
    public static UneeModelId findByValue(int value) {
        if (value == 0) {
            return unee_model_id_unknown;
        }
        // Each switch handles one block and hands off to the next in its default branch. For
        // example, 20003 matches nothing here, falls to the second switch and returns
        // unee_model_id_pants_fireman, while 40007 passes through all four switches and returns
        // null.
        switch (value) {
            case 10000:
                return unee_model_id_clothes_programmer;
            case 10001:
                return unee_model_id_clothes_engineer;
            case 10002:
                return unee_model_id_clothes_designer;
            case 10003:
                return unee_model_id_clothes_fireman;
            case 10004:
                return unee_model_id_clothes_sportsman;
            case 10005:
                return unee_model_id_clothes_sorcerer;
            default:
                // Second block, 20000–20005, reached only when the first switch matched nothing.
                switch (value) {
                    case 20000:
                        return unee_model_id_pants_programmer;
                    case 20001:
                        return unee_model_id_pants_engineer;
                    case 20002:
                        return unee_model_id_pants_designer;
                    case 20003:
                        return unee_model_id_pants_fireman;
                    case 20004:
                        return unee_model_id_pants_sportsman;
                    case 20005:
                        return unee_model_id_pants_sorcerer;
                    default:
                        // Third block, 30000–30005.
                        switch (value) {
                            case 30000:
                                return unee_model_id_shoes_programmer;
                            case 30001:
                                return unee_model_id_shoes_engineer;
                            case 30002:
                                return unee_model_id_shoes_designer;
                            case 30003:
                                return unee_model_id_shoes_fireman;
                            case 30004:
                                return unee_model_id_shoes_sportsman;
                            case 30005:
                                return unee_model_id_shoes_sorcerer;
                            default:
                                // Last block, 40000–40006; anything left, such as 15000 or 40007,
                                // returns null.
                                switch (value) {
                                    case 40000:
                                        return unee_model_id_decoration_programmer;
                                    case 40001:
                                        return unee_model_id_decoration_engineer;
                                    case 40002:
                                        return unee_model_id_decoration_designer;
                                    case 40003:
                                        return unee_model_id_decoration_fireman;
                                    case 40004:
                                        return unee_model_id_decoration_sportsman;
                                    case 40005:
                                        return unee_model_id_decoration_sorcerer_hat;
                                    case 40006:
                                        return unee_model_id_decoration_sorcerer_wand;
                                    default:
                                        return null;
                                }
                        }
                }
        }
    }

    private UneeModelId(int value) {
        this.value = value;
    }
}
