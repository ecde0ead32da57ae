/*
 * Holds a record of fourteen fields, among them a list of TicketFieldStruct details and one
 * OaClassInfo, and compares, hashes and clones it by value. equals and hashCode read the fields in
 * the same order, and the nested list and object are compared and hashed through their own equals
 * and hashCode. For the list this means TicketFieldStruct's six-field comparison, element by
 * element. Each method lets a PatchProxy replacement answer first.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class TicketRecordStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    public int id;

    /**
     * Renamed for JSON by Gson; id, creator, title, description and status keep their field names
     * as keys.
     */
    @e(id = 2)
    @SerializedName(value = "workflow_id")
    public int workflowId;

    @e(id = 3)
    public String creator;

    @e(id = 4)
    public String title;

    @e(id = 5)
    public String description;

    @e(id = 6)
    @SerializedName(value = "question_key")
    public String questionKey;

    @e(id = 7)
    @SerializedName(value = "question_info")
    public String questionInfo;

    @e(id = 8)
    public int status;

    @e(id = 9)
    @SerializedName(value = "processor_type")
    public int processorType;

    @e(id = 10)
    @SerializedName(value = "processor_name")
    public String processorName;

    @e(id = 11)
    @SerializedName(value = "create_time")
    public int createTime;

    @e(id = 12)
    @SerializedName(value = "modify_time")
    public int modifyTime;

    /**
     * May be null or empty; equals and hashCode treat a null list and an empty list as different,
     * because an empty list hashes to 1 while null contributes 0.
     */
    @e(id = 13, Dl = e.a_2.REPEATED)
    @SerializedName(value = "ticket_detail")
    public java.util.List<TicketFieldStruct> ticketDetail;

    @e(id = 14)
    @SerializedName(value = "class_info")
    public OaClassInfo classInfo;

    @Override
    public boolean equals(Object obj) {
        // When a replacement is installed its boxed Boolean is returned and no field below is
        // compared.
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5748, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5748, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (obj == this) return true;

        // Non-matching types and null go to Object.equals, which is false here since identity was
        // checked above.
        if (!(obj instanceof TicketRecordStruct)) return super.equals(obj);

        TicketRecordStruct that = (TicketRecordStruct) obj;
        if (this.id != that.id) return false;
        if (this.workflowId != that.workflowId) return false;
        if (this.creator != null ? !this.creator.equals(that.creator)
            : that.creator != null) return false;
        if (this.title != null ? !this.title.equals(that.title)
            : that.title != null) return false;
        if (this.description != null ? !this.description.equals(that.description)
            : that.description != null) return false;
        if (this.questionKey != null ? !this.questionKey.equals(that.questionKey)
            : that.questionKey != null) return false;
        if (this.questionInfo != null ? !this.questionInfo.equals(that.questionInfo)
            : that.questionInfo != null) return false;
        if (this.status != that.status) return false;
        if (this.processorType != that.processorType) return false;
        if (this.processorName != null ? !this.processorName.equals(that.processorName)
            : that.processorName != null) return false;
        if (this.createTime != that.createTime) return false;
        if (this.modifyTime != that.modifyTime) return false;
        // List.equals compares size and then each TicketFieldStruct in order, so the same details
        // in another order are not equal.
        if (this.ticketDetail != null ? !this.ticketDetail.equals(that.ticketDetail)
            : that.ticketDetail != null) return false;
        // Delegates to OaClassInfo.equals; two null values count as equal.
        if (this.classInfo != null ? !this.classInfo.equals(that.classInfo)
            : that.classInfo != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5749, new Class[0], Integer.TYPE)) {
            return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5749, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;

        result = result * 31 + this.id;
        result = result * 31 + this.workflowId;
        result = result * 31 + (creator != null ? creator.hashCode() : 0);
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (questionKey != null ? questionKey.hashCode() : 0);
        result = result * 31 + (questionInfo != null ? questionInfo.hashCode() : 0);
        result = result * 31 + this.status;
        result = result * 31 + this.processorType;
        result = result * 31 + (processorName != null ? processorName.hashCode() : 0);
        result = result * 31 + this.createTime;
        result = result * 31 + this.modifyTime;
        // Uses List.hashCode, which combines each TicketFieldStruct.hashCode in order, so changing
        // any detail's field changes this hash.
        result = result * 31 + (ticketDetail != null ? ticketDetail.hashCode() : 0);
        result = result * 31 + (classInfo != null ? classInfo.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws java.lang.CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5750, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5750, new Class[0], Object.class);
        }
        // Shallow copy: the clone's ticketDetail is the very same list, so adding to it also
        // changes the original, and classInfo is shared too.
        return super.clone();
    }
}
