/*
 * Describes a knowledge point by ids, texts and numbers, plus a list of child points of this same
 * class, so instances form a tree. equals compares every field in ascending order of its @e id and
 * stops at the first difference. hashCode mixes the same fields in the same order, so points that
 * equals accepts always hash alike. The child list goes through List.equals and List.hashCode,
 * which call back into each child's own methods. clone is shallow, and each method first yields to
 * PatchProxy when it reports a redirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class KnowledgePointStruct implements Serializable, Cloneable {
    @e(id = 10)
    public String description;
    @e(id = 6)
    @SerializedName("business_id")
    public int businessId;
    @e(id = 8)
    @SerializedName("create_time")
    public long createTime;
    @e(id = 7)
    public String creator;
    @e(id = 4)
    @SerializedName("father_id")
    public long fatherId;
    @e(id = 1)
    @SerializedName("knowledge_point_id")
    public long knowledgePointId;
    @e(id = 2)
    public String name;
    @e(id = 3)
    public int status;
    /**
     * Children typed as this class; a child list that leads back to an ancestor would make equals
     * and hashCode recurse until the stack overflows.
     */
    @e(Dl = e.a_2.REPEATED, id = 11)
    @SerializedName("sub_knowledge_points")
    public List<KnowledgePointStruct> subKnowledgePoints;
    @e(id = 5)
    @SerializedName("subject_id")
    public int subjectId;
    @e(id = 9)
    public int type;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at zero, so Java serialization uses this value rather than one computed from the class
     * shape, and adding fields does not change it.
     */
    private static final long serialVersionUID = 0;

    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 5270, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 5270, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else {
            if (!(o instanceof KnowledgePointStruct)) {
                // o is neither this nor a KnowledgePointStruct, so Object.equals yields false,
                // also for null.
                return super.equals(o);
            }
            KnowledgePointStruct knowledgePointStruct = (KnowledgePointStruct) o;
            // The id is compared first, so points with different ids are rejected before any
            // string or list comparison runs.
            if (this.knowledgePointId != knowledgePointStruct.knowledgePointId) {
                return false;
            }
            if (this.name == null ? knowledgePointStruct.name != null : !this.name.equals(knowledgePointStruct.name)) {
                return false;
            }
            if (this.status != knowledgePointStruct.status) {
                return false;
            }
            if (this.fatherId != knowledgePointStruct.fatherId) {
                return false;
            }
            if (this.subjectId != knowledgePointStruct.subjectId) {
                return false;
            }
            if (this.businessId != knowledgePointStruct.businessId) {
                return false;
            }
            if (this.creator == null ? knowledgePointStruct.creator != null : !this.creator.equals(knowledgePointStruct.creator)) {
                return false;
            }
            if (this.createTime != knowledgePointStruct.createTime) {
                return false;
            }
            if (this.type != knowledgePointStruct.type) {
                return false;
            }
            if (this.description == null ? knowledgePointStruct.description != null : !this.description.equals(knowledgePointStruct.description)) {
                return false;
            }
            // A null list matches only null, so a null list and an empty list make two points
            // unequal.
            if (this.subKnowledgePoints == null ? knowledgePointStruct.subKnowledgePoints != null : !this.subKnowledgePoints.equals(knowledgePointStruct.subKnowledgePoints)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        int i = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5271, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5271, new Class[0], Integer.TYPE)).intValue();
        }
        // Each long is folded to an int by xoring its high half onto its low half:
        // knowledgePointId 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
        int hashCode = ((((((((((int) (this.knowledgePointId ^ (this.knowledgePointId >>> 32))) + 0) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31) + this.status) * 31) + ((int) (this.fatherId ^ (this.fatherId >>> 32)))) * 31) + this.subjectId;
        int i2 = ((hashCode * 31) + this.businessId) * 31;
        if (this.creator != null) {
            i = this.creator.hashCode();
        }
        // hashCode may mix only fields that equals compares, or two equal points could hash
        // differently and break hash-based collections.
        int hashCode2 = ((((i2 + i) * 31) + ((int) (this.createTime ^ (this.createTime >>> 32)))) * 31) + this.type;
        hashCode2 = (hashCode2 * 31) + (this.description != null ? this.description.hashCode() : 0);
        return (hashCode2 * 31) + (this.subKnowledgePoints != null ? this.subKnowledgePoints.hashCode() : 0);
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5272, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5272, new Class[0], Object.class);
        }
        // Shallow copy: the clone shares the same subKnowledgePoints list, so a child added
        // through one is seen through the other.
        return super.clone();
    }
}
