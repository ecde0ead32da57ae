/*
 * Carries one evaluating entry whose questions are a list of HomeworkStruct, serialized by Gson
 * under the snake_case keys given, while id, type and status use their field names. equals and
 * hashCode cover all eight fields in the same order. They and clone can each be taken over by
 * PatchProxy before their own body runs.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class EvaluatingStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(
            id = 7
    )
    @SerializedName("level_type")
    public int levelType;
    @e(
            id = 1
    )
    public int id;
    /**
     * A null list counts as equal only to another null list, and it adds 0 to hashCode.
     */
    @e(
            Dl = e.a_2.REPEATED,
            id = 3
    )
    public List<HomeworkStruct> questions;
    @e(
            id = 8
    )
    @SerializedName("level_no")
    public int levelNo;
    @e(
            id = 6
    )
    public int type;
    @e(
            id = 2
    )
    public int status;
    @e(
            id = 5
    )
    @SerializedName("end_month_no")
    public int endMonthNo;
    @e(
            id = 4
    )
    @SerializedName("start_month_no")
    public int startMonthNo;

    /**
     * Ints start at 0 and questions at null until set.
     */
    public EvaluatingStruct() {
    }

    public boolean equals(Object other) {
        if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 5199, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 5199, new Class[]{Object.class}, Boolean.TYPE);
        } else if (other == this) {
            return true;
        } else if (!(other instanceof EvaluatingStruct)) {
            // Falls to Object.equals, whose identity test already failed above, so null and other
            // types give false.
            return super.equals(other);
        } else {
            EvaluatingStruct that = (EvaluatingStruct)other;
            if (this.id != that.id) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else {
                if (this.questions != null) {
                    // Uses List.equals, which by the List contract needs the same HomeworkStruct
                    // elements in the same order, each judged by HomeworkStruct.equals.
                    if (!this.questions.equals(that.questions)) {
                        return false;
                    }
                } else if (that.questions != null) {
                    return false;
                }

                if (this.startMonthNo != that.startMonthNo) {
                    return false;
                } else if (this.endMonthNo != that.endMonthNo) {
                    return false;
                } else if (this.type != that.type) {
                    return false;
                } else if (this.levelType != that.levelType) {
                    return false;
                } else {
                    // The last check returns its result directly; every earlier field must already
                    // have matched to get here.
                    return this.levelNo == that.levelNo;
                }
            }
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5200, new Class[0], Integer.TYPE)) {
            return (Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5200, new Class[0], Integer.TYPE);
        } else {
            int result = 0;
            result = 31 * result + this.id;
            result = 31 * result + this.status;
            // List.hashCode folds each element's hash in order, so reordering questions changes
            // the hash just as it breaks equality.
            result = 31 * result + (this.questions != null ? this.questions.hashCode() : 0);
            result = 31 * result + this.startMonthNo;
            result = 31 * result + this.endMonthNo;
            result = 31 * result + this.type;
            result = 31 * result + this.levelType;
            result = 31 * result + this.levelNo;
            return result;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5201, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5201, new Class[0], Object.class);
        } else {
            // Shallow copy: the clone shares the same questions list, so adding or removing
            // through either object affects both.
            return super.clone();
        }
    }
}
