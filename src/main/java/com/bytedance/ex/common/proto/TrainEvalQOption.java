/*
 * Holds one answer option of an evaluation question: a content string, a description and a float
 * score. equals, hashCode and clone each first ask PatchProxy whether changeQuickRedirect supplies
 * a replacement, and return that result instead of running their own body if it does. Two options
 * are equal when both strings match, with null matching only null, and the scores compare equal
 * under Float.compare.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TrainEvalQOption implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at 0, so Java serialization uses this value instead of deriving a UID from the class
     * shape.
     */
    private static final long serialVersionUID = 0;

    @e(id = 1)
    public String content;

    @e(id = 2)
    public String description;

    @e(id = 3)
    public float score;


    public boolean equals(Object object) {
        // When changeQuickRedirect holds a patch for this method, PatchProxy.accessDispatch runs
        // it and its Boolean is unboxed and returned; otherwise the code below decides.
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5760, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5760, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else {
            if (!(object instanceof TrainEvalQOption)) {
                // Object.equals is identity, and identity was already checked above, so any
                // argument of another type yields false here.
                return super.equals(object);
            }
            TrainEvalQOption trainEvalQOption = (TrainEvalQOption) object;
            if (this.content != null ? !this.content.equals(trainEvalQOption.content) : trainEvalQOption.content != null) {
                return false;
            }
            // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            return !(this.description != null ? !this.description.equals(trainEvalQOption.description) : trainEvalQOption.description != null) && Float.compare(this.score, trainEvalQOption.score) == 0;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5761, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5761, new Class[0], Integer.TYPE)).intValue();
        }
        int stringHash = this.content != null ? this.content.hashCode() : 0;
        int result = 0 + stringHash;
        if (this.description != null) {
            stringHash = this.description.hashCode();
        } else {
            stringHash = 0;
        }
        // A score equal to 0.0f, which includes -0.0f, adds 0 here; 0.0f and -0.0f objects then
        // differ under equals but share a hash, which the hashCode contract allows. Example: null
        // content, null description and score 0 give 0.
        return (((result * 31) + stringHash) * 31) + (this.score != 0.0f ? Float.floatToIntBits(this.score) : 0);
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5762, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5762, new Class[0], Object.class);
        }
        // Shallow copy of the three fields; the Strings are immutable, so the copy does not change
        // when the original does.
        return super.clone();
    }
}
