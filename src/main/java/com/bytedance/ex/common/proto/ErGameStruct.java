/*
 * Carries one game record as a mutable value object: string id, name and config, a release flag, a
 * nested ErGameTemplateStruct and three long timestamps, with Gson giving the multi-word fields
 * snake_case keys. equals and hashCode cover the same nine fields. The template is compared and
 * hashed through its own field-by-field equals and hashCode, so otherwise equal games with
 * separately built but equal templates are equal. equals, hashCode and clone each let PatchProxy
 * route the call to the shared static changeQuickRedirect before running their own bodies.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 游戏实体Struct
 */
public final class ErGameStruct implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    @e(
            id = 1
    )
    public String id; // 游戏ID
    @e(
            id = 2
    )
    public String name; // 游戏名称
    @e(
            id = 3
    )
    @SerializedName("is_release")
    public boolean isRelease; // 是否发布
    /**
     * Held by reference: clone copies this reference, so a clone and its source share one template
     * object until either is given a new one.
     */
    @e(
            id = 4
    )
    public ErGameTemplateStruct template; // 模板
    @e(
            id = 5
    )
    public String config; // 游戏配置
    @e(
            id = 6
    )
    @SerializedName("creator_id")
    public String creatorId; // 创建者ID
    @e(
            id = 7
    )
    @SerializedName("created_at")
    public long createdAt; // 创建时间
    @e(
            id = 8
    )
    @SerializedName("updated_at")
    public long updatedAt; // 更新时间
    @e(
            id = 9
    )
    @SerializedName("deleted_at")
    public long deletedAt; // 删除时间
    /**
     * Leaves the strings and template null, isRelease false and the timestamps 0, so a fresh
     * instance hashes to 0.
     */
    public ErGameStruct() {
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5151, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5151, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof ErGameStruct)) {
            // Null and foreign types reach Object.equals, which returns false here because
            // identity was already tested.
            return super.equals(o);
        } else {
            ErGameStruct struct = (ErGameStruct)o;
            if (this.id != null) {
                if (!this.id.equals(struct.id)) {
                    return false;
                }
            } else if (struct.id != null) {
                return false;
            }

            if (this.name != null) {
                if (!this.name.equals(struct.name)) {
                    return false;
                }
            } else if (struct.name != null) {
                return false;
            }

            if (this.isRelease != struct.isRelease) {
                return false;
            } else {
                // A null template equals only a null template; otherwise
                // ErGameTemplateStruct.equals compares its own nine fields.
                if (this.template != null) {
                    if (!this.template.equals(struct.template)) {
                        return false;
                    }
                } else if (struct.template != null) {
                    return false;
                }

                if (this.config != null) {
                    if (!this.config.equals(struct.config)) {
                        return false;
                    }
                } else if (struct.config != null) {
                    return false;
                }

                if (this.creatorId != null) {
                    if (!this.creatorId.equals(struct.creatorId)) {
                        return false;
                    }
                } else if (struct.creatorId != null) {
                    return false;
                }

                if (this.createdAt != struct.createdAt) {
                    return false;
                } else if (this.updatedAt != struct.updatedAt) {
                    return false;
                } else {
                    return this.deletedAt == struct.deletedAt;
                }
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5152, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5152, new Class[0], Integer.TYPE);
        } else {
            int result = 0 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
            // The flag adds 1 or 0; with isRelease true and every other field at its default, six
            // more multiplications give 31^6 = 887503681.
            result = result * 31 + (this.isRelease ? 1 : 0);
            result = result * 31 + (this.template != null ? this.template.hashCode() : 0);
            result = result * 31 + (this.config != null ? this.config.hashCode() : 0);
            result = result * 31 + (this.creatorId != null ? this.creatorId.hashCode() : 0);
            // Each long timestamp folds its high and low 32 bits together with XOR before it
            // enters the chain.
            result = result * 31 + (int)(this.createdAt ^ this.createdAt >>> 32);
            result = result * 31 + (int)(this.updatedAt ^ this.updatedAt >>> 32);
            result = result * 31 + (int)(this.deletedAt ^ this.deletedAt >>> 32);
            return result;
        }
    }
    /**
     * Shallow copy through Object.clone: the strings and the template object are shared, not
     * duplicated.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5153, new Class[0], Object.class) ? (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5153, new Class[0], Object.class) : super.clone();
    }
}
