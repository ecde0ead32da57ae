/*
 * Carries one game template record as a mutable value object: string id, name, package file id,
 * schema and creator id, a release flag and three long timestamps, with Gson giving the multi-word
 * fields snake_case keys. equals and hashCode use the same nine fields in the same order, and
 * ErGameStruct relies on both when it compares or hashes its nested template. equals, hashCode and
 * clone each let PatchProxy route the call to the shared static changeQuickRedirect before falling
 * back to their own code.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * 游戏模板Struct
 */
public final class ErGameTemplateStruct implements Serializable, Cloneable {
    private static final long serialVersionUID = 0L;

    @e(
            id = 1
    )
    public String id; // 模板ID
    @e(
            id = 2
    )
    public String name; // 模板名称
    @e(
            id = 3
    )
    @SerializedName("is_release")
    public boolean isRelease; // 是否发布
    @e(
            id = 4
    )
    @SerializedName("package_file_id")
    public String packageFileId; // 包文件ID
    /**
     * Without SerializedName, Gson uses schema as the key; this class treats the value as plain
     * text when it compares and hashes it.
     */
    @e(
            id = 5
    )
    public String schema;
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
     * Every field starts at null, false or 0, so a fresh instance equals any other fresh instance
     * and hashes to 0.
     */
    public ErGameTemplateStruct() {
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5154, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5154, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof ErGameTemplateStruct)) {
            // Null and other types go to Object.equals and come back false, since the same-object
            // case already returned above.
            return super.equals(o);
        } else {
            ErGameTemplateStruct struct = (ErGameTemplateStruct)o;
            // A string pair is equal when both are null or when equals holds; a null on only one
            // side returns false.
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

            // The primitive fields compare directly with !=, and the first difference ends the
            // method.
            if (this.isRelease != struct.isRelease) {
                return false;
            } else {
                if (this.packageFileId != null) {
                    if (!this.packageFileId.equals(struct.packageFileId)) {
                        return false;
                    }
                } else if (struct.packageFileId != null) {
                    return false;
                }

                if (this.schema != null) {
                    if (!this.schema.equals(struct.schema)) {
                        return false;
                    }
                } else if (struct.schema != null) {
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
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5155, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5155, new Class[0], Integer.TYPE);
        } else {
            // A null string adds 0, which matches equals treating two nulls as equal.
            int result = 0 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 31 + (this.isRelease ? 1 : 0);
            result = result * 31 + (this.packageFileId != null ? this.packageFileId.hashCode() : 0);
            result = result * 31 + (this.schema != null ? this.schema.hashCode() : 0);
            result = result * 31 + (this.creatorId != null ? this.creatorId.hashCode() : 0);
            result = result * 31 + (int)(this.createdAt ^ this.createdAt >>> 32);
            result = result * 31 + (int)(this.updatedAt ^ this.updatedAt >>> 32);
            // Each long is folded as v ^ (v >>> 32) before the cast, so both halves affect the
            // hash; a deletedAt of 1L << 32 folds to 1.
            result = result * 31 + (int)(this.deletedAt ^ this.deletedAt >>> 32);
            return result;
        }
    }

    /**
     * Object.clone gives a field-by-field copy; every reference here is an immutable String, so
     * the copy shares nothing mutable with its source.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5156, new Class[0], Object.class) ? (Object)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5156, new Class[0], Object.class) : super.clone();
    }
}
