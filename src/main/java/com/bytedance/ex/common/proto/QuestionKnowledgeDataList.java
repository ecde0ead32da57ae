/*
 * Wraps a single ordered list of QuestionKnowledgeData. QuestionData.knowledge is a list of these
 * wrappers, so knowledge entries sit two list levels deep. equals and hashCode depend only on that
 * list, and clone is shallow. Each method first defers to PatchProxy when a patch is set in
 * changeQuickRedirect.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class QuestionKnowledgeDataList implements Serializable, Cloneable {
    /**
     * Static hook checked by equals, hashCode and clone; when it is empty, their own bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed so that serialized wrappers stay readable after changes to the class.
     */
    private static final long serialVersionUID = 0;
    @e(id = 1, Dl = e.a_2.REPEATED)
    public List<QuestionKnowledgeData> knowledgeList;
    public QuestionKnowledgeDataList() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5472, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5472, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof QuestionKnowledgeDataList)) {
            // Null or another type reaches Object.equals, which returns false because the
            // same-object case was handled above.
            return super.equals(other);
        } else {
            QuestionKnowledgeDataList list = (QuestionKnowledgeDataList)other;
            // Null matches only null; otherwise List.equals compares the entries pairwise in
            // order.
            if (this.knowledgeList == null) {
                if (list.knowledgeList != null) {
                    return false;
                }
            } else if (!this.knowledgeList.equals(list.knowledgeList)) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5473, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5473, new Class[0], Integer.TYPE);
        } else {
            int start = 0;
            // With start at 0 the result is simply the list's hash: 0 for a null list, and 1 for
            // an empty one.
            int result = 31 * start + (this.knowledgeList == null ? 0 : this.knowledgeList.hashCode());
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        // The unpatched clone shares knowledgeList with the original instead of copying it.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5474, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5474, new Class[0], Object.class) : super.clone();
    }
}
