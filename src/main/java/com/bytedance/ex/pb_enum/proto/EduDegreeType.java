/*
 * Encodes education levels as sparse integer codes 101, 201 and so on up to 601, with 0 for the
 * default and 1000 for edu_degree_other. The same numbers appear as the Gson strings. findByValue
 * resolves a code back to a constant, and getValue returns the code for all constants except
 * UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum EduDegreeType {
    /**
     * 默认
     */
    @SerializedName("0")
    edu_degree_unknown(0),

    /**
     * 高中
     */
    @SerializedName("101")
    edu_degree_high_school(101),

    /**
     * 大专
     */
    @SerializedName("201")
    edu_degree_associate(201),

    /**
     * 本科
     */
    @SerializedName("301")
    edu_degree_bachelor(301),

    /**
     * 硕士
     */
    @SerializedName("401")
    edu_degree_master(401),

    /**
     * 博士
     */
    @SerializedName("501")
    edu_degree_doctorate(501),

    /**
     * Any new constant needs a matching case in findByValue, otherwise its code reads back as
     * null.
     */
    @SerializedName("601")
    edu_degree_specialized(601),

    /**
     * 其他
     */
    @SerializedName("1000")
    edu_degree_other(1000),

    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6248, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6248, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Checks 0 and 1000 first and switches on the rest. A code between the listed ones, such as
     * 102 or 250, returns null, as does -1.
     */
    public static EduDegreeType findByValue(int value) {
        if (value == 0) {
            return edu_degree_unknown;
        }
        // For 1000 the switch is skipped and edu_degree_other is returned below.
        if (value != 1000) {
            switch (value) {
                case 101:
                    return edu_degree_high_school;
                case 201:
                    return edu_degree_associate;
                case 301:
                    return edu_degree_bachelor;
                case 401:
                    return edu_degree_master;
                case 501:
                    return edu_degree_doctorate;
                case 601:
                    return edu_degree_specialized;
                default:
                    return null;
            }
        }
        return edu_degree_other;
    }

    private EduDegreeType(int value) {
        this.value = value;
    }
}
