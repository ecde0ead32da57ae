/*
 * Assigns module develop types codes in three groups, 0 to 5, 50 to 52 and 99, for Gson JSON and
 * int lookups. Gson matches the quoted number in each @SerializedName, so JSON "52" becomes
 * module_develop_type_exkid_homework. findByValue maps an int to its constant and getValue maps
 * back. The gaps between the groups have no constant.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ModuleDevelopType {
    @SerializedName("0")
    module_develop_type_unknown(0),

    @SerializedName("1")
    module_develop_type_multi_resource(1),

    @SerializedName("2")
    module_develop_type_single_resource(2),

    @SerializedName("3")
    module_develop_type_single_image(3),

    @SerializedName("4")
    module_develop_type_multi_diff_resource(4),

    @SerializedName("5")
    module_develop_type_multi_resource_single_image(5),

    @SerializedName("50")
    module_develop_type_exkid_fake_live(50),

    @SerializedName("51")
    module_develop_type_exkid_prepare(51),

    @SerializedName("52")
    module_develop_type_exkid_homework(52),

    @SerializedName("99")
    module_develop_type_nothing(99),
    /**
     * Holds -1; getValue throws for it and findByValue never returns it.
     */
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6428, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6428, new Class[0], Integer.TYPE)).intValue();
        }
        // For example, module_develop_type_nothing.getValue() returns 99.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Codes 0 to 5 are tested with if statements first.
     */
    public static ModuleDevelopType findByValue(int value) {
        if (value == 0) {
            return module_develop_type_unknown;
        }
        if (value == 1) {
            return module_develop_type_multi_resource;
        }
        if (value == 2) {
            return module_develop_type_single_resource;
        }
        if (value == 3) {
            return module_develop_type_single_image;
        }
        if (value == 4) {
            return module_develop_type_multi_diff_resource;
        }
        if (value == 5) {
            return module_develop_type_multi_resource_single_image;
        }
        // 99 is tested on its own; everything else goes to the switch, where only 50, 51 and 52
        // match.
        if (value != 99) {
            switch (value) {
                case 50:
                    return module_develop_type_exkid_fake_live;
                case 51:
                    return module_develop_type_exkid_prepare;
                case 52:
                    return module_develop_type_exkid_homework;
                // Gap codes such as 6, 49, 53 or 98 land here and return null.
                default:
                    return null;
            }
        } else {
            return module_develop_type_nothing;
        }
    }

    /**
     * Keeps the code for getValue; enum constructors run only for the listed constants.
     */
    private ModuleDevelopType(int value) {
        this.value = value;
    }
}
