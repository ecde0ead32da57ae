/*
 * Holds one resource version record as eighteen public fields. Gson maps each field under its
 * @SerializedName key where one is given, and otherwise by default under the field's own name.
 * equals, hashCode and clone each first ask PatchProxy whether changeQuickRedirect supplies a
 * result; if it does not, equals compares every field, hashCode folds the same fields in the same
 * order, and clone makes a shallow copy. Because equals and hashCode read exactly the same fields,
 * equal instances hash alike. An instance can serve as a map key as long as none of its fields
 * change while it is stored.
 */
package com.bytedance.ex.common.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Declared final, so no subclass can make the instanceof test in equals asymmetric.
 */
public final class ResourceVersionInfoStruct implements Serializable, Cloneable {
    /**
     * Static and public, so a single assignment reaches the PatchProxy checks in equals, hashCode
     * and clone of every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A fixed value, so Java serialization does not derive a new one when fields are added or
     * removed.
     */
    private static final long serialVersionUID = 0;

    /**
     * 版本id
     */
    @com.bytedance.rpc.annotation.e(id = 1)
    @SerializedName("version_id")
    public long versionId;

    /**
     * 资源类型
     */
    @com.bytedance.rpc.annotation.e(id = 2)
    @SerializedName("resource_type")
    public int resourceType;

    /**
     * 资源id
     */
    @com.bytedance.rpc.annotation.e(id = 3)
    @SerializedName("resource_id")
    public long resourceId;

    /**
     * 名称
     */
    @com.bytedance.rpc.annotation.e(id = 4)
    public String name;

    /**
     * 标识符
     */
    @com.bytedance.rpc.annotation.e(id = 5)
    public String identifier;

    /**
     * 修改原因
     */
    @com.bytedance.rpc.annotation.e(id = 6)
    public String reason;

    /**
     * 创建人
     */
    @com.bytedance.rpc.annotation.e(id = 7)
    public String creator;

    /**
     * 创建时间
     */
    @com.bytedance.rpc.annotation.e(id = 8)
    @SerializedName("create_time")
    public long createTime;

    /**
     * 修改时间
     */
    @com.bytedance.rpc.annotation.e(id = 9)
    @SerializedName("modify_time")
    public long modifyTime;

    /**
     * 状态
     */
    @com.bytedance.rpc.annotation.e(id = 10)
    public int status;

    /**
     * app版本
     */
    @com.bytedance.rpc.annotation.e(id = 11)
    @SerializedName("app_version")
    public String appVersion;

    /**
     * A plain int, so a JSON body without apply_type leaves it at 0, and equals cannot tell that
     * apart from an explicit 0.
     */
    @com.bytedance.rpc.annotation.e(id = 12)
    @SerializedName("apply_type")
    public int applyType;

    /**
     * 模块类型
     */
    @com.bytedance.rpc.annotation.e(id = 13)
    @SerializedName("module_type")
    public int moduleType;

    /**
     * 模块名称
     */
    @com.bytedance.rpc.annotation.e(id = 14)
    @SerializedName("module_name")
    public String moduleName;

    /**
     * 字段
     */
    @com.bytedance.rpc.annotation.e(id = 15)
    public String field;

    /**
     * 字段名称
     */
    @com.bytedance.rpc.annotation.e(id = 16)
    @SerializedName("field_name")
    public String fieldName;

    /**
     * Like applyType, a missing field_selection key leaves this at 0.
     */
    @com.bytedance.rpc.annotation.e(id = 17)
    @SerializedName("field_selection")
    public int fieldSelection;

    @com.bytedance.rpc.annotation.e(id = 18)
    @SerializedName("field_selection_name")
    public String fieldSelectionName;

    /**
     * Fields are checked in declaration order, and the first mismatch returns false. Strings use a
     * null-safe equals, so two nulls match, but null and an empty string do not.
     */
    @Override
    public boolean equals(Object obj) {
        // The field comparison below runs only when PatchProxy.isSupport returns false; otherwise
        // the dispatched Boolean is unboxed and returned as is.
        if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5524, new Class[]{Object.class}, Boolean.TYPE)){
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5524, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ResourceVersionInfoStruct)) {
            // The class extends Object, so this is an identity check; obj == this already failed,
            // so it yields false, including for null.
            return super.equals(obj);
        } else {
            ResourceVersionInfoStruct other = (ResourceVersionInfoStruct) obj;
            if (this.versionId != other.versionId) {
                return false;
            } else if (this.resourceType != other.resourceType) {
                return false;
            } else if (this.resourceId != other.resourceId) {
                return false;
            } else {
                // Reads as: if name is set, it must equal other.name; if it is null, other.name
                // must be null too. The same pattern repeats for every String field.
                if (this.name != null ? !this.name.equals(other.name) : other.name != null) {
                    return false;
                } else {
                    if (this.identifier != null ? !this.identifier.equals(other.identifier) : other.identifier != null) {
                        return false;
                    } else {
                        if (this.reason != null ? !this.reason.equals(other.reason) : other.reason != null) {
                            return false;
                        } else {
                            if (this.creator != null ? !this.creator.equals(other.creator) : other.creator != null) {
                                return false;
                            } else if (this.createTime != other.createTime) {
                                return false;
                            } else if (this.modifyTime != other.modifyTime) {
                                return false;
                            } else if (this.status != other.status) {
                                return false;
                            } else {
                                if (this.appVersion != null ? !this.appVersion.equals(other.appVersion) : other.appVersion != null) {
                                    return false;
                                } else if (this.applyType != other.applyType) {
                                    return false;
                                } else if (this.moduleType != other.moduleType) {
                                    return false;
                                } else {
                                    if (this.moduleName != null ? !this.moduleName.equals(other.moduleName) : other.moduleName != null) {
                                        return false;
                                    } else {
                                        if (this.field != null ? !this.field.equals(other.field) : other.field != null) {
                                            return false;
                                        } else {
                                            if (this.fieldName != null ? !this.fieldName.equals(other.fieldName) : other.fieldName != null) {
                                                return false;
                                            } else if (this.fieldSelection != other.fieldSelection) {
                                                return false;
                                            } else {
                                                if (this.fieldSelectionName != null ? !this.fieldSelectionName.equals(other.fieldSelectionName) : other.fieldSelectionName != null) {
                                                    return false;
                                                } else {
                                                    // Reached only after all eighteen fields have
                                                    // matched.
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Computes result = result * 31 + fieldHash over the same eighteen fields that equals checks,
     * in declaration order, letting int overflow wrap. A null String contributes 0, and each int
     * contributes its own value.
     */
    public int hashCode() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5525, new Class[0], Integer.TYPE)){
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5525, new Class[0], Integer.TYPE);
        }
        long value = this.versionId;
        int lastHash = 0;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does. For example, 0x1_0000_0002
        // has high half 1 and low half 2, and 1 ^ 2 gives 3.
        int result = (int) (value ^ value >>> 32);
        // lastHash is still 0 here, so adding it leaves the result unchanged. It is reused at the
        // end for fieldSelectionName.
        result = (result + lastHash) * 31 + this.resourceType;
        value = this.resourceId;
        result = result * 31 + (int) (value ^ value >>> 32);
        String text = this.name;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        text = this.identifier;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        text = this.reason;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        text = this.creator;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        value = this.createTime;
        result = result * 31 + (int) (value ^ value >>> 32);
        value = this.modifyTime;
        // The operands are swapped compared with createTime, but XOR is commutative, so the fold
        // is identical.
        result = result * 31 + (int) (value >>> 32 ^ value);
        result = result * 31 + this.status;
        text = this.appVersion;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        result = result * 31 + this.applyType;
        result = result * 31 + this.moduleType;
        text = this.moduleName;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        text = this.field;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        text = this.fieldName;
        // Two steps combined: fieldName's hash is added, then the result is multiplied by 31 and
        // fieldSelection is added.
        result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31 + this.fieldSelection;
        text = this.fieldSelectionName;
        // When fieldSelectionName is null, lastHash stays 0, which matches the null-as-0 rule used
        // for the other strings.
        if (text != null) {
            lastHash = text.hashCode();
        }

        result = result * 31 + lastHash;
        return result;
    }

    /**
     * Object.clone copies each field value. The String references are shared, which is harmless
     * because Strings are immutable. Cloneable is implemented, so the declared exception is not
     * raised by this class itself.
     */
    public Object clone() throws CloneNotSupportedException {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5526, new Class[0], Object.class)){
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5526, new Class[0], Object.class);
        }else
            return super.clone();
    }
}
