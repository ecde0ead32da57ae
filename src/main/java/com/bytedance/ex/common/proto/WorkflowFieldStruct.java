/*
 * Holds one workflow field definition: workflow and node ids, field type, key, order, default
 * value, description, state type and creator, with Gson keys in snake case. equals compares the
 * nine fields in declaration order and returns at the first mismatch. hashCode folds the same nine
 * fields with multiplier 31, and clone returns a shallow copy. Each method first returns
 * PatchProxy's result when PatchProxy reports a replacement for it.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class WorkflowFieldStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("workflow_id")
    public int workflowId;

    @e(id = 2)
    @SerializedName("node_id")
    public int nodeId;

    @e(id = 3)
    @SerializedName("field_type")
    public int fieldType;

    @e(id = 4)
    @SerializedName("field_key")
    public String fieldKey;

    /**
     * A plain int compared by value; equals and hashCode never sort or check it.
     */
    @e(id = 5)
    public int order;

    @e(id = 6)
    @SerializedName("default_value")
    public String defaultValue;

    @e(id = 7)
    public String description;

    @e(id = 8)
    @SerializedName("state_type")
    public int stateType;

    @e(id = 9)
    public String creator;

    @Override
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5826, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5826, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WorkflowFieldStruct)) {
            // Null or any non-WorkflowFieldStruct falls to Object's identity equals, which is
            // false here because the same-object case returned above.
            return super.equals(obj);
        }
        WorkflowFieldStruct workflowFieldStruct = (WorkflowFieldStruct) obj;
        // Int fields are compared with ==, while String fields use the null-safe pattern in which
        // two nulls match and one null does not.
        if (this.workflowId != workflowFieldStruct.workflowId) {
            return false;
        }
        if (this.nodeId != workflowFieldStruct.nodeId) {
            return false;
        }
        if (this.fieldType != workflowFieldStruct.fieldType) {
            return false;
        }
        if (this.fieldKey != null ? !this.fieldKey.equals(workflowFieldStruct.fieldKey) : workflowFieldStruct.fieldKey != null) {
            return false;
        }
        if (this.order != workflowFieldStruct.order) {
            return false;
        }
        if (this.defaultValue != null ? !this.defaultValue.equals(workflowFieldStruct.defaultValue) : workflowFieldStruct.defaultValue != null) {
            return false;
        }
        if (this.description != null ? !this.description.equals(workflowFieldStruct.description) : workflowFieldStruct.description != null) {
            return false;
        }
        if (this.stateType != workflowFieldStruct.stateType) {
            return false;
        }
        if (this.creator != null ? !this.creator.equals(workflowFieldStruct.creator) : workflowFieldStruct.creator != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5827, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5827, new Class[0], Integer.TYPE)).intValue();
        }
        // Folds the first six fields in declaration order, each step multiplying by 31, with int
        // overflow wrapping silently; Integer.valueOf(x).hashCode() equals x itself.
        int hashCode = (((((((((((0 + Integer.valueOf(this.workflowId).hashCode()) * 31) + Integer.valueOf(this.nodeId).hashCode()) * 31) + Integer.valueOf(this.fieldType).hashCode()) * 31) + (this.fieldKey != null ? this.fieldKey.hashCode() : 0)) * 31) + Integer.valueOf(this.order).hashCode()) * 31) + (this.defaultValue != null ? this.defaultValue.hashCode() : 0)) * 31;
        int creatorHash = 0;
        // Continues the fold with description and stateType. Worked example: if every field is 0
        // or null except stateType = 2, hashCode is 0, result = ((0+0)*31 + 2)*31 = 62, and the
        // method returns 62.
        int result = (((hashCode + (this.description != null ? this.description.hashCode() : 0)) * 31) + Integer.valueOf(this.stateType).hashCode()) * 31;
        if (this.creator != null) {
            creatorHash = this.creator.hashCode();
        }
        // Creator is added last without a further *31, matching the final field in equals.
        return result + creatorHash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5828, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5828, new Class[0], Object.class);
        }
        // Object.clone copies each field; every field is a String or an int, so nothing mutable is
        // shared.
        return super.clone();
    }
}
