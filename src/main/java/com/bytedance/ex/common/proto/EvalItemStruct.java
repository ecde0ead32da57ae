/*
 * Holds one item made of two name strings, an icon string and a nested EvalScoreStruct, keyed for
 * Gson by SerializedName. It offers null-safe value equality, a matching hash and shallow cloning,
 * and each of these methods consults PatchProxy before running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class EvalItemStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 1)
    @SerializedName("cn_name")
    public String cnName;

    @e(id = 2)
    @SerializedName("en_name")
    public String enName;

    /**
     * score has no SerializedName, so Gson's default naming uses "score" as its key. It is the
     * only field that is not a String, and it is compared and hashed through EvalScoreStruct's own
     * methods.
     */
    @e(id = 3)
    public EvalScoreStruct score;

    @e(id = 4)
    @SerializedName("icon_url")
    public String iconUrl;

    /**
     * All four fields are references compared null-safely: two nulls match and a null against a
     * non-null does not. Otherwise each field's equals decides, stopping at the first mismatch,
     * and a non-EvalItemStruct argument falls through to Object.equals and gives false.
     */
    @Override
    public boolean equals(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5166, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5166, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else {
            if (!(object instanceof EvalItemStruct)) {
                return super.equals(object);
            }
            EvalItemStruct thisObj = (EvalItemStruct) object;
            if (this.cnName != null) {
                if (!this.cnName.equals(thisObj.cnName)) {
                    return false;
                }
            } else if (thisObj.cnName != null) {
                return false;
            }
            if (this.enName != null) {
                if (!this.enName.equals(thisObj.enName)) {
                    return false;
                }
            } else if (thisObj.enName != null) {
                return false;
            }
            if (this.score != null) {
                if (!this.score.equals(thisObj.score)) {
                    return false;
                }
            } else if (thisObj.score != null) {
                return false;
            }
            if (this.iconUrl != null) {
                if (!this.iconUrl.equals(thisObj.iconUrl)) {
                    return false;
                }
            } else if (thisObj.iconUrl != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5167, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5167, new Class[0], Integer.TYPE)).intValue();
        }
        // Each field is folded in declaration order as total*31 plus the field's hash, with null
        // counting as 0; an item whose only non-null field is iconUrl hashes to
        // iconUrl.hashCode(), because every earlier term stays 0.
        return (((((((0 * 31) + (this.cnName != null ? this.cnName.hashCode() : 0)) * 31) + (this.enName != null ? this.enName.hashCode() : 0)) * 31) + (this.score != null ? this.score.hashCode() : 0)) * 31) + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
    }

    /**
     * Shallow copy: the clone holds the same score object as the original, so a change made
     * through either one is seen by both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5168, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5168, new Class[0], Object.class);
        }
        return super.clone();
    }
}
