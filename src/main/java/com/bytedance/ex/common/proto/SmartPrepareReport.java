/*
 * Holds one scored report: a timestamp, English and Chinese comment strings, a score, a gem count
 * and an ordered list of per-item score details, with snake_case JSON keys set through Gson's
 * @SerializedName. Each of equals, hashCode and clone first asks the static patch hook whether a
 * replacement is installed and, if so, returns that result instead. Otherwise equals and hashCode
 * use the same six fields, so equal reports hash alike, and clone makes a shallow field copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class SmartPrepareReport implements Serializable, Cloneable {
    /**
     * Static and public, so whatever is assigned here is seen by the hooked methods of every
     * instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A fixed UID lets Java serialization read streams whose field layout differs, filling fields
     * missing from the stream with defaults.
     */
    private static final long serialVersionUID = 0;
    @SerializedName("cn_comment")
    @e(id = 3)
    public String cnComment;
    @SerializedName("en_comment")
    @e(id = 2)
    public String enComment;
    @SerializedName("gem_count")
    @e(id = 5)
    public int gemCount;
    @e(id = 4)
    public int score;
    /**
     * Compared with List.equals, so order matters and each element's own equals decides a match.
     */
    @SerializedName("score_details")
    @e(Dl = e.a_2.REPEATED, id = 6)
    public List<SmartPrepareReportItemDetail> scoreDetails;
    @e(id = 1)
    public long timestamp;

    public SmartPrepareReport() {
    }

    public final boolean equals(Object obj) {
        // When the hook reports support, accessDispatch runs the replacement with the same
        // argument, and its boxed Boolean is unwrapped and returned without running the body.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5569, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5569, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof SmartPrepareReport)) {
                // Reached only when obj is not this, so Object.equals returns false here,
                // including for null.
                return super.equals(obj);
            }
            SmartPrepareReport other = (SmartPrepareReport) obj;
            if (this.timestamp != other.timestamp) {
                return false;
            }
            if (this.enComment != null ? !this.enComment.equals(other.enComment) : other.enComment != null) {
                return false;
            }
            if (this.cnComment != null ? !this.cnComment.equals(other.cnComment) : other.cnComment != null) {
                return false;
            }
            if (this.score != other.score) {
                return false;
            }
            if (this.gemCount != other.gemCount) {
                return false;
            }
            if (this.scoreDetails != null ? !this.scoreDetails.equals(other.scoreDetails) : other.scoreDetails != null) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5570, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5570, new Class[0], Integer.TYPE)).intValue();
        }
        // Folds the 64-bit timestamp into 32 bits as (int)(t ^ (t >>> 32)) and multiplies by 31
        // before adding each next field. For example, if every field is zero or null except score
        // = 2, the total is 62 after gemCount, 1922 after the last multiply, and 1922 is returned
        // when scoreDetails is null.
        int hash = (((((((((((0 + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + (this.enComment != null ? this.enComment.hashCode() : 0)) * 31) + (this.cnComment != null ? this.cnComment.hashCode() : 0)) * 31) + this.score) * 31) + this.gemCount) * 31));
        return hash + (this.scoreDetails != null ? this.scoreDetails.hashCode() : 0);
    }

    public final Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5571, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5571, new Class[0], Object.class);
        }
        // Object.clone copies the fields as they are, so the clone shares the same scoreDetails
        // list. It cannot throw here because the class implements Cloneable.
        return super.clone();
    }
}
