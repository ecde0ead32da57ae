/*
 * Pairs a HomeworkMetaStruct question with a list of Integer answers. equals and hashCode cover
 * both fields, question first, and clone returns a shallow copy sharing the same question object
 * and answers list. Each method first runs a PatchProxy replacement if one is registered.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class HomeworkQAStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    /**
     * Compared with List.equals, so the same answers in another order are unequal, and a null list
     * differs from an empty one in both equals and hashCode.
     */
    @e(Dl = e.a_2.REPEATED, id = 2)
    public List<Integer> answers;

    /**
     * Compared through HomeworkMetaStruct.equals, so two questions match when all four of their
     * strings match.
     */
    @e(id = 1)
    public HomeworkMetaStruct question;

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5240, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5240, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof HomeworkQAStruct)) {
                return super.equals(obj);
            }
            HomeworkQAStruct homeworkQAStruct = (HomeworkQAStruct) obj;
            if (this.question != null ? !this.question.equals(homeworkQAStruct.question) : homeworkQAStruct.question != null) {
                return false;
            }
            return this.answers != null ? this.answers.equals(homeworkQAStruct.answers) : homeworkQAStruct.answers == null;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5241, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5241, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        // Example: question null and answers an empty list gives 0*31 + 0 = 0, plus the empty
        // list's hash 1, result 1; with answers null the result is 0.
        int hashCode = ((0 + ((this.question != null) ? this.question.hashCode() : 0)) * 31) + 0;
        if (this.answers != null) {
            i = this.answers.hashCode();
        }
        return hashCode + i;
    }

    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: mutating the answers list or the question through the clone also changes
        // the original.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5242, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5242, new Class[0], Object.class) : super.clone();
    }
}
