/*
 * Models one remote call that commits a student's video-prepare step for a lesson in a class. The
 * request names the class and the lesson and says whether to claim the reward at once; the
 * response returns an error code, error tips and a data object with the points earned. Each equals
 * and clone, and the response's hashCode, first asks Robust's PatchProxy whether a patched body is
 * installed, and if so returns that result instead.
 */
package com.bytedance.ex.student_class_v1_video_prepare_commit.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1VideoPrepareCommit {

    /**
     * All fields are primitives, so a new request holds 0, 0 and false until set, and equality and
     * hashing depend only on these three values.
     */
    public final static class StudentV1VideoPrepareCommitRequest implements
            Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;
        /**
         * 班级的ID
         */
        @e(id = 1)
        @SerializedName("class_id")
        public long classId;
        /**
         * 第几节课课程的ID
         */
        @e(id = 2)
        @SerializedName("lesson_id")
        public int lessonId;
        /**
         * 是否自动领取奖励
         */
        @e(id = 3)
        @SerializedName("auto_get_reward")
        public boolean autoGetReward;

        @Override
        public boolean equals(Object obj) {
            // When a patch for this method is installed, its result is returned and none of the
            // comparisons below run.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7529, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7529, new Class[]{Object.class}, Boolean.TYPE));
            }
            if (obj == this) {
                return true;
            }
            // For any other type, including null, Object.equals decides by identity, which is
            // false here because the same-object case already returned.
            if (!(obj instanceof StudentV1VideoPrepareCommitRequest)) {
                return super.equals(obj);
            }
            StudentV1VideoPrepareCommitRequest that = (StudentV1VideoPrepareCommitRequest) obj;
            if (classId != that.classId) return false;
            if (lessonId != that.lessonId) return false;
            if (autoGetReward != that.autoGetReward) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // Folds the 64-bit id into 32 bits by XOR of its halves, then mixes each field in with
            // 31; for classId 5, lessonId 3 and autoGetReward true the steps give 5, 158 and 4899.
            result = 31 * result + (int) (classId ^ (classId >>> 32));
            result = 31 * result + lessonId;
            result = 31 * result + (autoGetReward ? 1 : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7530, new Class[0], Object.class)) {
                return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7530, new Class[0], Object.class));
            }
            // Object.clone copies field by field, and since every field here is primitive the copy
            // shares no state with the original.
            return super.clone();
        }
    }

    /**
     * The data field has no SerializedName, so Gson uses its Java name as the JSON key; all three
     * fields take part in equals and hashCode.
     */
    public final static class StudentV1VideoPrepareCommitResponse implements
            Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;
        /**
         * 错误码
         */
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        /**
         * 如果错误码不是0 这个值会起作用
         */
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        /**
         * 返回给前端的内容
         */
        @e(id = 3)
        public StudentV1VideoPrepareCommitData data;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7531, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7531, new Class[]{Object.class}, Boolean.TYPE));
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV1VideoPrepareCommitResponse)) {
                return super.equals(obj);
            }
            StudentV1VideoPrepareCommitResponse that = (StudentV1VideoPrepareCommitResponse) obj;
            if (errNo != that.errNo) return false;
            // Null-safe comparison: two null tips count as equal, and a null on only one side
            // makes the responses differ.
            if (errTips != null ? !errTips.equals(that.errTips) : that.errTips != null)
                return false;
            // Delegates to StudentV1VideoPrepareCommitData.equals, so two responses match when
            // their point counts match even if the data objects are distinct.
            if (data != null ? !data.equals(that.data) : that.data != null) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7532, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7532, new Class[0], Integer.TYPE));
            }
            // With errNo 2, null tips and null data the steps give 2, 62 and 1922; null fields
            // contribute 0 but still shift the earlier value by a factor of 31.
            int result = 0;
            result = 31 * result + errNo;
            result = 31 * result + (errTips != null ? errTips.hashCode() : 0);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7533, new Class[0], Object.class)) {
                return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7533, new Class[0], Object.class));
            }
            // The copy is shallow: it shares the same errTips string and data object with the
            // original, so changing the clone's data changes the original's too.
            return super.clone();
        }
    }

    /**
     * A response with null data is unequal to one whose data has a count of 0, although both hash
     * the same, since this class hashes a count of 0 to 0.
     */
    public final static class StudentV1VideoPrepareCommitData implements
            Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final long serialVersionUID = 0L;
        /**
         * 本次课获得的积分数
         */
        @e(id = 1)
        @SerializedName("point_reward_count")
        public int pointRewardCount;

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7527, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7527, new Class[]{Object.class}, Boolean.TYPE));
            }
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StudentV1VideoPrepareCommitData)) {
                return super.equals(obj);
            }
            StudentV1VideoPrepareCommitData that = (StudentV1VideoPrepareCommitData) obj;
            if (pointRewardCount != that.pointRewardCount) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            // The hash is just the count, so 7 points hash to 7, consistent with equals comparing
            // only this field.
            result = 31 * result + pointRewardCount;
            return result;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7528, new Class[0], Object.class)) {
                return ((Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7528, new Class[0], Object.class));
            }
            return super.clone();
        }
    }
}
