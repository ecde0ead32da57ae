/*
 * Describes one homework item: a type string, a HomeworkMetaStruct title, lists of
 * HomeworkQAStruct, HomeworkMetaStruct options and HomeworkTagStruct tags, and three ints
 * lessonId, qid and index. equals compares the reference fields first and the ints last, and
 * hashCode folds them in the same order with multiplier 31. clone gives a shallow copy that shares
 * title and all three lists. Nested comparison goes through the element types' own equals, and
 * List.equals makes element order significant.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class HomeworkStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @SerializedName("lesson_id")
    @e(id = 6)
    public int lessonId;

    /**
     * A null list and an empty list are unequal, and the same questions in another order make two
     * items unequal.
     */
    @e(Dl = e.a_2.REPEATED, id = 3)
    public List<HomeworkQAStruct> qa;

    @e(id = 8)
    public int index;

    @e(id = 7)
    public int qid;

    @e(id = 1)
    public String type;

    @e(Dl = e.a_2.REPEATED, id = 5)
    public List<HomeworkTagStruct> tags;

    @e(id = 2)
    public HomeworkMetaStruct title;

    /**
     * Holds the same type as title, but a title is only ever compared with the other item's title,
     * never with an option.
     */
    @e(Dl = e.a_2.REPEATED, id = 4)
    public List<HomeworkMetaStruct> options;

    /**
     * Reference fields are checked before the three int fields; any single mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 5243, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 5243, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == this) {
            return true;
        } else {
            if (!(obj instanceof HomeworkStruct)) {
                return super.equals(obj);
            }
            HomeworkStruct homeworkStruct = (HomeworkStruct) obj;
            if (this.type != null ? !this.type.equals(homeworkStruct.type) : homeworkStruct.type != null) {
                return false;
            }
            if (this.title != null ? !this.title.equals(homeworkStruct.title) : homeworkStruct.title != null) {
                return false;
            }
            if (this.qa != null ? !this.qa.equals(homeworkStruct.qa) : homeworkStruct.qa != null) {
                return false;
            }
            if (this.options != null ? !this.options.equals(homeworkStruct.options) : homeworkStruct.options != null) {
                return false;
            }
            if (this.tags != null ? !this.tags.equals(homeworkStruct.tags) : homeworkStruct.tags != null) {
                return false;
            }
            if (this.lessonId != homeworkStruct.lessonId) {
                return false;
            }
            if (this.qid != homeworkStruct.qid) {
                return false;
            }
            return this.index == homeworkStruct.index;
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5244, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5244, new Class[0], Integer.TYPE)).intValue();
        }
        int i = 0;
        // Each reference field adds 0 when null before the multiply by 31.
        int hashCode = ((0 + ((this.type != null) ? this.type.hashCode() : 0)) * 31) + 0;
        int hashCode2 = (hashCode + ((this.title != null) ? this.title.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + ((this.qa != null) ? this.qa.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + ((this.options != null) ? this.options.hashCode() : 0)) * 31;
        if (this.tags != null) {
            i = this.tags.hashCode();
        }
        // The ints are added directly. Example with every reference field null, lessonId 2, qid 3,
        // index 4: hashCode4 and i are 0, then (0*31 + 2) = 2, 2*31 + 3 = 65, 65*31 + 4 = 2019.
        return ((((((hashCode4 + i) * 31) + this.lessonId) * 31) + this.qid) * 31) + this.index;
    }

    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares title, qa, options and tags, so adding to a list through
        // either object affects both.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5245, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5245, new Class[0], Object.class) : super.clone();
    }
}
