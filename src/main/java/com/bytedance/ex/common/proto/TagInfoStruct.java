/*
 * Holds one tag record as public fields, which Gson reads and writes under the snake_case keys
 * given in SerializedName and under the field name elsewhere. Each of equals, hashCode and clone
 * first asks PatchProxy, through the static changeQuickRedirect, whether a replacement is
 * installed, and returns that result if so. Otherwise it runs its own body. equals and hashCode
 * cover the same eight fields in the same order, so objects that are equal field by field hash
 * alike, and clone gives a shallow copy.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 标签信息
 */
public final class TagInfoStruct implements Serializable, Cloneable {
    /**
     * Static, so every instance sees one value. Each method below hands it to PatchProxy before
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed serialization version: serialized instances only deserialize into a class declaring
     * this same value.
     */
    private static final long serialVersionUID = 0L;
    public @e(id = 1) int id;
    @e(id = 2)
    public String name;
    @e(id = 3)
    public int category;
    @SerializedName("category_name")
    @e(id = 4)
    public String categoryName;
    @SerializedName("category_weight")
    @e(id = 5)
    public int categoryWeight;
    @e(id = 6)
    public int status;
    @SerializedName("show_type")
    @e(id = 7)
    public int showType;
    @SerializedName("en_name")
    @e(id = 11)
    public String enName;

    public TagInfoStruct() {
    }

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5643, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5643, new Class[]{Object.class}, Boolean.TYPE);
        } else if (obj == this) {
            return true;
        } else if (!(obj instanceof TagInfoStruct)) {
            // Here obj is neither this nor a TagInfoStruct, and the class extends Object directly,
            // so this identity check returns false, also for null.
            return super.equals(obj);
        } else {
            TagInfoStruct other = (TagInfoStruct)obj;
            if (this.id != other.id) {
                return false;
            } else if (this.name != null) {
                if (!this.name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }

            if (this.category != other.category) {
                return false;
            } else if (this.categoryName != null) {
                if (!this.categoryName.equals(other.categoryName)) {
                    return false;
                }
            } else if (other.categoryName != null) {
                return false;
            }

            if (this.categoryWeight != other.categoryWeight) {
                return false;
            } else if (this.status != other.status) {
                return false;
            } else if (this.showType != other.showType) {
                return false;
            } else if (this.enName != null) {
                if (!this.enName.equals(other.enName)) {
                    return false;
                }
            } else if (other.enName != null) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5644, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5644, new Class[0], Integer.TYPE);
        } else {
            // Folds the fields in equals order, multiplying by 31 before each add and letting int
            // overflow wrap, with a null String adding 0. With id 1 and every other field zero or
            // null, the result is 31 to the seventh power, 27512614111, which wraps to 1742810335.
            int computedHashCode = 0;
            computedHashCode = 31 * computedHashCode + this.id;
            computedHashCode = 31 * computedHashCode + (this.name != null ? this.name.hashCode() : 0);
            computedHashCode = 31 * computedHashCode + this.category;
            computedHashCode = 31 * computedHashCode + (this.categoryName != null ? this.categoryName.hashCode() : 0);
            computedHashCode = 31 * computedHashCode + this.categoryWeight;
            computedHashCode = 31 * computedHashCode + this.status;
            computedHashCode = 31 * computedHashCode + this.showType;
            computedHashCode = 31 * computedHashCode + (this.enName != null ? this.enName.hashCode() : 0);
            return computedHashCode;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5645, new Class[0], Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5645, new Class[0], Object.class);
        } else {
            // Object.clone copies each field value, so the copy shares the same String instances.
            // Declaring Cloneable is what keeps this call from throwing.
            return super.clone();
        }
    }
}
