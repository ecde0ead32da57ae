/*
 * Holds one role record with nine public fields, mapped by Gson through @SerializedName where
 * given. equals and hashCode cover the same nine fields in declaration order, and clone makes a
 * shallow copy. Each of these three methods first lets PatchProxy return a result through
 * changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

/**
 * Declared final, so the instanceof check in equals stays symmetric.
 */
public final class RoleInfo implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /**
     * id
     */
    @com.bytedance.rpc.annotation.e(id = 1)
    public int id;

    /**
     * 类型
     */
    @com.bytedance.rpc.annotation.e(id = 2)
    public int type;

    /**
     * 名称
     */
    @com.bytedance.rpc.annotation.e(id = 3)
    public String name;

    /**
     * 数据级别
     */
    @com.bytedance.rpc.annotation.e(id = 4)
    @SerializedName("data_level")
    public int dataLevel;

    /**
     * 角色描述
     */
    @com.bytedance.rpc.annotation.e(id = 5)
    @SerializedName("role_desc")
    public String roleDesc;

    /**
     * 是否可申请
     */
    @com.bytedance.rpc.annotation.e(id = 6)
    public boolean appliable;

    /**
     * 负责人列表
     */
    @com.bytedance.rpc.annotation.e(id = 7)
    @SerializedName("manager_list")
    public String managerList;

    /**
     * A plain int; if perm_level is absent from the JSON, it stays 0.
     */
    @com.bytedance.rpc.annotation.e(id = 8)
    @SerializedName("perm_level")
    public int permLevel;

    /**
     * 业务负责人列表
     */
    @com.bytedance.rpc.annotation.e(id = 9)
    @SerializedName("biz_leader_list")
    public String bizLeaderList;

    /**
     * Fields are compared in declaration order, and strings are compared null-safely, so a null
     * managerList matches only another null, not an empty string.
     */
    @Override
    public boolean equals(Object obj) {
        // The field comparison below runs only when PatchProxy.isSupport returns false.
        if(PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5527, new Class[]{Object.class}, Boolean.TYPE)){
            return (Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5527, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RoleInfo)) {
            // Object.equals is identity, and identity was already ruled out, so any non-RoleInfo
            // argument, including null, gives false.
            return super.equals(obj);
        } else {
            RoleInfo other = (RoleInfo) obj;
            if (this.id != other.id) {
                return false;
            } else if (this.type != other.type) {
                return false;
            } else {
                if (this.name != null ? !this.name.equals(other.name) : other.name != null) {
                    return false;
                } else if (this.dataLevel != other.dataLevel) {
                    return false;
                } else {
                    if (this.roleDesc != null ? !this.roleDesc.equals(other.roleDesc) : other.roleDesc != null) {
                        return false;
                    } else if (this.appliable != other.appliable) {
                        return false;
                    } else {
                        if (this.managerList != null ? !this.managerList.equals(other.managerList) : other.managerList != null) {
                            return false;
                        } else if (this.permLevel != other.permLevel) {
                            return false;
                        } else {
                            if (this.bizLeaderList != null ? !this.bizLeaderList.equals(other.bizLeaderList) : other.bizLeaderList != null) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the 31-based polynomial over the same nine fields as equals, with int overflow
     * wrapping. For id = 1, type = 2 and everything else 0, false or null, the result is 33 after
     * type, then is multiplied by 31 at each of the seven remaining steps.
     */
    public int hashCode() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5528, new Class[0], Integer.TYPE)){
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5528, new Class[0], Integer.TYPE);
        }
        int result = this.id;
        int lastHash = 0;
        // lastHash is still 0 here; it later holds bizLeaderList's hash.
        result = (result + lastHash) * 31 + this.type;
        String text = this.name;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        result = result * 31 + this.dataLevel;
        text = this.roleDesc;
        // appliable contributes 1 for true and 0 for false.
        result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31 + (this.appliable ? 1 : 0);
        text = this.managerList;
        result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31 + this.permLevel;
        text = this.bizLeaderList;
        // A null bizLeaderList leaves lastHash at 0.
        if (text != null) {
            lastHash = text.hashCode();
        }

        result = result * 31 + lastHash;
        return result;
    }

    /**
     * A shallow copy: the clone shares the same String references.
     */
    public Object clone() throws CloneNotSupportedException {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5529, new Class[0], Object.class)){
            return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5529, new Class[0], Object.class);
        }else
            return super.clone();
    }
}
