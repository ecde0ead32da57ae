/*
 * Describes a course quiz: its id, name, description, status and type, a question list, creation
 * and modification times with creator and operator, and a list of apply-info entries. Gson maps
 * the multi-word fields to snake_case keys, and single-word fields keep their Java names. equals
 * and hashCode cover all eleven fields in annotation-id order. Each of them, like clone, first
 * defers to a Robust patch when PatchProxy reports one.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class CourseQuizStruct implements Serializable, Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0;
    @e(id = 1)
    @SerializedName("quiz_id")
    public long quizId = 0L;

    /**
     * No SerializedName here, so the JSON key is the field name itself, and likewise for
     * description, status, type, creator and operator.
     */
    @e(id = 2)
    public String name;

    @e(id = 3)
    public String description;

    @e(id = 4)
    public int status = 0;

    @e(id = 5)
    public int type = 0;

    /**
     * May be null; equals and hashCode both treat a null list and an empty list as different
     * values.
     */
    @e(id = 6, Dl = e.a_2.REPEATED)
    @SerializedName("question_list")
    public List<HomeworkStruct> questionList;

    @e(id = 7)
    @SerializedName("create_time")
    public long createTime = 0L;

    @e(id = 8)
    public String creator;

    @e(id = 9)
    @SerializedName("modify_time")
    public long modifyTime = 0L;

    @e(id = 10)
    public String operator;

    @e(id = 11, Dl = e.a_2.REPEATED)
    @SerializedName("apply_info_list")
    public List<ApplyInfo> applyInfoList;

    public CourseQuizStruct() {
    }

    @Override
    public boolean equals(Object object) {
        if (PatchProxy.isSupport(new Object[]{object}, this, changeQuickRedirect, false, 5090, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{object}, this, changeQuickRedirect, false, 5090, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof CourseQuizStruct)) {
            // A null or a foreign type ends here with false, because Object.equals is an identity
            // test and identity already failed above.
            return super.equals(object);
        }
        CourseQuizStruct other = (CourseQuizStruct) object;
        if (this.quizId != other.quizId) {
            return false;
        }

        if (this.name != null ? !this.name.equals(other.name) : other.name != null) {
            return false;
        }

        if (this.description != null ? !this.description.equals(other.description) : other.description != null) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }

        // List equality is order-sensitive and uses each HomeworkStruct's equals, so the same
        // questions in another order do not match.
        if (this.questionList != null ? !this.questionList.equals(other.questionList) : other.questionList != null) {
            return false;
        }
        if (this.createTime != other.createTime) {
            return false;
        }

        if (this.creator != null ? !this.creator.equals(other.creator) : other.creator != null) {
            return false;
        }
        if (this.modifyTime != other.modifyTime) {
            return false;
        }

        if (this.operator != null ? !this.operator.equals(other.operator) : other.operator != null) {
            return false;
        }

        // The same rule holds for apply entries: element order and ApplyInfo.equals decide the
        // result.
        if (this.applyInfoList != null ? !this.applyInfoList.equals(other.applyInfoList) : other.applyInfoList != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5091, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5091, new Class[0], Integer.TYPE)).intValue();
        }
        // Terms follow field ids 1 through 11; equals and hashCode must keep covering the same
        // fields so that equal quizzes produce equal hashes.
        result = result * 31 + (int) (this.quizId ^ (this.quizId >>> 32));
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + this.status;
        result = result * 31 + this.type;
        // A null list adds 0, while an empty list adds its List.hashCode of 1, which mirrors the
        // null-versus-empty distinction in equals.
        result = result * 31 + (this.questionList != null ? this.questionList.hashCode() : 0);
        // createTime and modifyTime are longs, so their high half is XOR-ed onto the low half
        // before the int cast, as with quizId.
        result = result * 31 + (int) (this.createTime ^ (this.createTime >>> 32));
        result = result * 31 + (this.creator != null ? this.creator.hashCode() : 0);
        result = result * 31 + (int) (this.modifyTime ^ (this.modifyTime >>> 32));
        result = result * 31 + (this.operator != null ? this.operator.hashCode() : 0);
        result = result * 31 + (this.applyInfoList != null ? this.applyInfoList.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5092, new Class[0], Object.class)) {
            return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5092, new Class[0], Object.class);
        }
        // Shallow copy: the clone shares the same questionList and applyInfoList objects, so a
        // change made to a list through one instance shows in the other.
        return super.clone();
    }
}
