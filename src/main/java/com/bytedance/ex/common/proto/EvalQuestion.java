/*
 * Holds one question record: two description strings, two image strings, an int answer and
 * sequence number, a nested EvalStandard and a list of EvalQOption entries. All of these are keyed
 * for Gson by SerializedName or by the field name. equals and hashCode cover all eight fields in
 * declaration order and hand the list to List.equals and List.hashCode, which call EvalQOption's
 * methods for each element. Each method consults PatchProxy before running its own body.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class EvalQuestion implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @e(id = 1)
    @SerializedName("cn_desc")
    public String cnDesc;

    @e(id = 2)
    @SerializedName("en_desc")
    public String enDesc;

    /**
     * imgUrl and imgUri are separate fields with separate JSON keys, and both take part in
     * equality, so two questions that differ only in one of them are unequal.
     */
    @e(id = 3)
    @SerializedName("img_url")
    public String imgUrl;

    @e(id = 4)
    public int answer;

    /**
     * A null list and an empty list are treated differently: equals matches null only with null,
     * and hashCode adds 0 for null but 1 for an empty List.
     */
    @e(id = 5, Dl = e.a_2.REPEATED)
    public List<EvalQOption> options;

    @e(id = 6)
    public EvalStandard standard;

    @e(id = 7)
    @SerializedName("seq_no")
    public int seqNo;

    @e(id = 8)
    @SerializedName("img_uri")
    public String imgUri;

    /**
     * List equality is order-sensitive, so the same options in a different order make two
     * questions unequal.
     */
    @Override
    public boolean equals(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5175, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5175, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (object == this) {
            return true;
        } else {
            if (!(object instanceof EvalQuestion)) {
                return super.equals(object);
            }
            EvalQuestion thisObj = (EvalQuestion) object;
            if (this.cnDesc != null) {
                if (!this.cnDesc.equals(thisObj.cnDesc)) {
                    return false;
                }
            } else if (thisObj.cnDesc != null) {
                return false;
            }
            if (this.enDesc != null) {
                if (!this.enDesc.equals(thisObj.enDesc)) {
                    return false;
                }
            } else if (thisObj.enDesc != null) {
                return false;
            }
            if (this.imgUrl != null) {
                if (!this.imgUrl.equals(thisObj.imgUrl)) {
                    return false;
                }
            } else if (thisObj.imgUrl != null) {
                return false;
            }
            if (this.answer != thisObj.answer) {
                return false;
            }
            if (this.options != null) {
                if (!this.options.equals(thisObj.options)) {
                    return false;
                }
            } else if (thisObj.options != null) {
                return false;
            }
            if (this.standard != null) {
                if (!this.standard.equals(thisObj.standard)) {
                    return false;
                }
            } else if (thisObj.standard != null) {
                return false;
            }
            if (this.seqNo != thisObj.seqNo) {
                return false;
            }
            if (this.imgUri != null) {
                if (!this.imgUri.equals(thisObj.imgUri)) {
                    return false;
                }
            } else if (thisObj.imgUri != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5176, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5176, new Class[0], Integer.TYPE)).intValue();
        }
        // options and standard contribute their own hashCode; List.hashCode is itself a 31-based
        // fold over the EvalQOption hashes, so reordering the options changes this result.
        return (((((((((((((((0 * 31) + (this.cnDesc != null ? this.cnDesc.hashCode() : 0)) * 31) + (this.enDesc != null ? this.enDesc.hashCode() : 0)) * 31) + (this.imgUrl != null ? this.imgUrl.hashCode() : 0)) * 31) + this.answer) * 31) + (this.options != null ? this.options.hashCode() : 0)) * 31) + (this.standard != null ? this.standard.hashCode() : 0)) * 31) + this.seqNo) * 31) + (this.imgUri != null ? this.imgUri.hashCode() : 0);
    }

    /**
     * Shallow copy: the clone shares the same options list and standard object, so adding or
     * removing options through the copy also changes the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5177, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5177, new Class[0], Object.class);
        }
        return super.clone();
    }
}
