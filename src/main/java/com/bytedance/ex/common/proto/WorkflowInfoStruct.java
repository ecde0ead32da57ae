/*
 * Holds a workflow's int id, name, description and creator. equals compares the four fields with
 * null-safe String checks, hashCode folds the same four fields with multiplier 31, and clone
 * returns a shallow copy. Each method first returns PatchProxy's result when PatchProxy reports a
 * replacement for it.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class WorkflowInfoStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public int id;

    @e(id = 2)
    public String name;

    @e(id = 3)
    public String description;

    @e(id = 4)
    public String creator;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5829, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5829, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        // Null or other types go to Object.equals, which tests identity and so returns false once
        // the same-object case has returned above.
        if (!(obj instanceof WorkflowInfoStruct)) {
            return super.equals(obj);
        }
        WorkflowInfoStruct workflowInfoStruct = (WorkflowInfoStruct) obj;
        if (this.id != workflowInfoStruct.id) {
            return false;
        }
        if (this.name != null ? !this.name.equals(workflowInfoStruct.name) : workflowInfoStruct.name != null) {
            return false;
        }
        if (this.description != null ? !this.description.equals(workflowInfoStruct.description) : workflowInfoStruct.description != null) {
            return false;
        }
        if (this.creator != null ? !this.creator.equals(workflowInfoStruct.creator) : workflowInfoStruct.creator != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5830, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5830, new Class[0], Integer.TYPE)).intValue();
        }
        // Integer.valueOf(id).intValue() is just id, the same value as Integer.hashCode. For
        // example, id 2 with name null gives (2*31 + 0)*31 = 1922.
        int intValue = (((0 + Integer.valueOf(this.id).intValue()) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31;
        int creatorHash = 0;
        // Continuing that example with description null gives 1922*31 = 59582, and with creator
        // null the method returns 59582 + 0 = 59582.
        int hashCode = (intValue + (this.description != null ? this.description.hashCode() : 0)) * 31;
        if (this.creator != null) {
            creatorHash = this.creator.hashCode();
        }
        return hashCode + creatorHash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5831, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5831, new Class[0], Object.class);
        }
        // The copy holds the same String references, which Java does not let anyone modify, plus
        // the int id.
        return super.clone();
    }
}
