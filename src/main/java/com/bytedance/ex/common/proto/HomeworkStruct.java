package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * equals and hashCode cover all eight fields in id order, from type to index.
 */
public final class HomeworkStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;

    @SerializedName("lesson_id")
    @e(id = 6)
    public int lessonId;

    /**
     * The repeated fields may be null, and null never equals an empty list.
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

    @e(Dl = e.a_2.REPEATED, id = 4)
    public List<HomeworkMetaStruct> options;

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
            String str = this.type;
            if (str != null ? !str.equals(homeworkStruct.type) : homeworkStruct.type != null) {
                return false;
            }
            HomeworkMetaStruct homeworkMetaStruct = this.title;
            if (homeworkMetaStruct != null ? !homeworkMetaStruct.equals(homeworkStruct.title) : homeworkStruct.title != null) {
                return false;
            }
            // Lists compare element by element in order, using each element's own equals.
            List<HomeworkQAStruct> list = this.qa;
            if (list != null ? !list.equals(homeworkStruct.qa) : homeworkStruct.qa != null) {
                return false;
            }
            List<HomeworkMetaStruct> list2 = this.options;
            if (list2 != null ? !list2.equals(homeworkStruct.options) : homeworkStruct.options != null) {
                return false;
            }
            List<HomeworkTagStruct> list3 = this.tags;
            if (list3 != null ? !list3.equals(homeworkStruct.tags) : homeworkStruct.tags != null) {
                return false;
            }
            // The ints come last and are compared directly.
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
        String str = this.type;
        int i = 0;
        int hashCode = ((0 + ((str != null) ? str.hashCode() : 0)) * 31) + 0;
        HomeworkMetaStruct homeworkMetaStruct = this.title;
        int hashCode2 = (hashCode + ((homeworkMetaStruct != null) ? homeworkMetaStruct.hashCode() : 0)) * 31;
        List<HomeworkQAStruct> list = this.qa;
        int hashCode3 = (hashCode2 + ((list != null) ? list.hashCode() : 0)) * 31;
        List<HomeworkMetaStruct> list2 = this.options;
        int hashCode4 = (hashCode3 + ((list2 != null) ? list2.hashCode() : 0)) * 31;
        List<HomeworkTagStruct> list3 = this.tags;
        if (list3 != null) {
            i = list3.hashCode();
        }
        // The ints are added raw with base 31. With every reference null, lessonId 1, qid 2 and
        // index 3 give ((1*31)+2)*31+3 = 1026.
        return ((((((hashCode4 + i) * 31) + this.lessonId) * 31) + this.qid) * 31) + this.index;
    }

    /**
     * Shallow copy, so title and all three lists are shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5245, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5245, new Class[0], Object.class) : super.clone();
    }
}
