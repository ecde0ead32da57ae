/*
 * Bundles two int counts, one of finished classes and one of orders, with a double rate, and makes
 * them comparable by value through equals and hashCode over all three fields. Each public method
 * first lets PatchProxy substitute a registered replacement, and otherwise runs its plain body.
 * The rate is stored as given; nothing here derives it from the two counts.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.Objects;

public final class TeacherTrialTransformData implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(
            id = 1
    )
    @SerializedName("finish_class_count")
    public int finishClassCount;
    @e(
            id = 2
    )
    @SerializedName("order_count")
    public int orderCount;
    @e(
            id = 3
    )
    @SerializedName("transform_rate")
    public double transformRate;

    public TeacherTrialTransformData() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5730, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5730, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof TeacherTrialTransformData)) {
            // Falls back to Object identity, which was already ruled out, so anything that is not
            // an instance yields false.
            return super.equals(other);
        } else {
            TeacherTrialTransformData o = (TeacherTrialTransformData)other;
            if (!Objects.equals(this.finishClassCount, o.finishClassCount)) {
                return false;
            } else if (!Objects.equals(this.orderCount, o.orderCount)) {
                return false;
            } else {
                // Boxing to Double makes this Double.equals, which compares bit patterns: two NaN
                // rates are equal while 0.0 and -0.0 are not, unlike the == operator.
                return Objects.equals(this.transformRate, o.transformRate);
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5731, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5731, new Class[0], Integer.TYPE);
        } else {
            int code = 0;
            code = code * 31 + Objects.hashCode(this.finishClassCount);
            code = code * 31 + Objects.hashCode(this.orderCount);
            // Double.hashCode folds the 64 bits of the value into an int, which matches the
            // bit-based equality above.
            code = code * 31 + Objects.hashCode(this.transformRate);
            return code;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // Returns a shallow field copy from Object.clone, which cannot throw
        // CloneNotSupportedException here because the class implements Cloneable.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5732, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5732, new Class[0], Object.class) : super.clone();
    }
}
