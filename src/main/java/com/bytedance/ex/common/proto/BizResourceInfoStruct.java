/*
 * Describes one business resource record as a plain data object. It holds an id, name and
 * description, status and type ints, creation and modification times with creator and operator
 * strings, a content URL and a list of ApplyInfo entries. equals checks the id first and then
 * every other field null-safely. hashCode folds the same eleven fields in the same order with a 31
 * multiplier, so equal records hash alike, and clone returns a shallow copy. Each of the three
 * methods returns a PatchProxy replacement's result instead, when one is registered under the
 * shared static changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class BizResourceInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @e(id = 1)
    @SerializedName("resource_id")
    public long resourceId;
    @e(id = 2)
    public String name;
    @e(id = 3)
    public String description;
    @e(id = 4)
    public int status;
    @e(id = 5)
    public int type;
    /**
     * The times are plain longs; nothing in this class constrains their unit or range, and equals
     * compares them with ==.
     */
    @e(id = 6)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 7)
    public String creator;
    @e(id = 8)
    @SerializedName("modify_time")
    public long modifyTime;
    @e(id = 9)
    public String operator;
    /**
     * Kept as a raw String and compared with String.equals, so URLs that differ only in case or
     * encoding count as different.
     */
    @e(id = 10)
    @SerializedName("content_url")
    public String contentUrl;
    /**
     * Order-sensitive in equality and hashing through List.equals and List.hashCode, and a null
     * list is not equal to an empty one.
     */
    @e(Dl = e.a_2.REPEATED, id = 11)
    @SerializedName("apply_info_list")
    public List<ApplyInfo> applyInfoList;
    private static final long serialVersionUID = 0;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4976, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4976, new Class[]{Object.class}, Boolean.TYPE));
        } else if (o == this) {
            return true;
        } else if (!(o instanceof BizResourceInfoStruct)) {
            return super.equals(o);
        } else {
            BizResourceInfoStruct struct = (BizResourceInfoStruct)o;
            // A mismatched id ends the comparison at once, before any string or list work.
            if (this.resourceId != struct.resourceId) {
                return false;
            } else {
                return (this.name != null ? this.name.equals(struct.name) : struct.name == null)
                        && (this.description != null ? this.description.equals(struct.description) : struct.description == null)
                        && this.status == struct.status
                        && this.type == struct.type
                        && this.createTime == struct.createTime
                        && (this.creator != null ? this.creator.equals(struct.creator) : struct.creator == null)
                        && this.modifyTime == struct.modifyTime
                        && (this.operator != null ? this.operator.equals(struct.operator) : struct.operator == null)
                        && (this.contentUrl != null ? this.contentUrl.equals(struct.contentUrl) : struct.contentUrl == null)
                        && (this.applyInfoList != null ? this.applyInfoList.equals(struct.applyInfoList) : struct.applyInfoList == null);
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4977, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4977, new Class[0], Integer.TYPE));
        } else {
            int result = 0;
            result = result * 31 + (int)(this.resourceId ^ this.resourceId >>> 32);
            result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
            result = result * 31 + this.status;
            result = result * 31 + this.type;
            result = result * 31 + (int)(this.createTime ^ this.createTime >>> 32);
            result = result * 31 + (this.creator != null ? this.creator.hashCode() : 0);
            // Here the shift is written first, but ^ is commutative, so the fold matches the one
            // used for createTime; a modifyTime of 0 contributes 0.
            result = result * 31 + (int)(this.modifyTime >>> 32 ^ this.modifyTime);
            result = result * 31 + (this.operator != null ? this.operator.hashCode() : 0);
            result = result * 31 + (this.contentUrl != null ? this.contentUrl.hashCode() : 0);
            result = result * 31 + (this.applyInfoList != null ? this.applyInfoList.hashCode() : 0);
            return result;
        }
    }

    /**
     * The copy shares the applyInfoList instance with the original, so adding to the list through
     * either one is visible in both.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4978, new Class[0], Object.class) ? ((Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4978, new Class[0], Object.class)) : super.clone();
    }
}
