/*
 * Defines the messages for fetching a student's class task info: a request carrying a class id and
 * a lesson id as strings, a task-info record with preparation progress, completion flags and two
 * links, and a response that wraps an error number, error tips and that record. Each field's Gson
 * @SerializedName sets its snake_case JSON key. Every equals, hashCode and clone first asks the
 * Robust PatchProxy whether a redirect is installed through the class's static
 * changeQuickRedirect, and if so returns the dispatched result instead of running its own body.
 */
package com.bytedance.ex.student_class_v1_class_task_info.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1ClassTaskInfo {
    /**
     * Request message with two public, mutable fields; equals and hashCode read them on every
     * call, so changing a field after the object is put in a HashSet or used as a map key stops it
     * from being found.
     */
    public final static class StudentV1ClassTaskInfoRequest implements Serializable, Cloneable {
        /**
         * Static, so one redirect value serves every instance of this class; PatchProxy reads it
         * on each call of the methods below.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Java serialization treats any stream stamped with this fixed 0 as compatible, so later
         * field changes are not caught by a version mismatch.
         */
        private static final long serialVersionUID = 0L;
        
        @SerializedName("class_id")
        @e(id = 1)
        public String classId;
        
        @SerializedName("lesson_id")
        @e(id = 2)
        public String lessonId;
        
        /**
         * 重写equals
         *
         * @param obj 比较的对象
         * @return boolean 是否相等
         */
        @Override
        public boolean equals(Object obj) {
            // When the proxy reports support, the dispatched result is returned and none of the
            // comparison below runs.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7322, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7322, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            
            // null also fails instanceof and lands here; super is Object, whose equals is
            // identity, which was already ruled out above, so this branch returns false.
            if (!(obj instanceof StudentV1ClassTaskInfoRequest)) {
                return super.equals(obj);
            }
            
            StudentV1ClassTaskInfoRequest item = (StudentV1ClassTaskInfoRequest) obj;
            
            // Null-safe comparison: two nulls count as equal, while null against a non-null string
            // is unequal.
            if (this.classId != null ? !this.classId.equals(item.classId) : item.classId != null) {
                return false;
            }
            if (this.lessonId != null ? !this.lessonId.equals(item.lessonId) : item.lessonId != null) {
                return false;
            }
            return true;
        }
        
        /**
         * 重写hashCode
         *
         * @return int 计算的hash值
         */
        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7323, new Class[]{}, int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7323, new Class[]{}, int.class);
            }
            // Standard 31-multiplier chain over the same two fields equals uses, with null
            // counting as 0; for classId "a" and lessonId null, 31*0+97 = 97, then 31*97+0 = 3007.
            int result = 0;
            
            result = 31 * result + (this.classId != null ? this.classId.hashCode() : 0);
            result = 31 * result + (this.lessonId != null ? this.lessonId.hashCode() : 0);
            return result;
        }
        
        /**
         * 重写克隆
         *
         * @return Object 克隆后的message对象
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7324, new Class[]{}, Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7324, new Class[]{}, Object.class);
            }
            // Object.clone copies the field values shallowly; the two String references are
            // shared, which is harmless because strings are immutable.
            return super.clone();
        }
    }
    
    /**
     * Task-info record returned inside the response: a long progress value, two boolean completion
     * flags, two URL strings and an int preparation flag.
     */
    public final static class StudentClassTaskInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        
        @SerializedName("prepare_progress")
        @e(id = 1)
        public long prepareProgress;
        
        @SerializedName("word_repeat_finished")
        @e(id = 2)
        public boolean wordRepeatFinished;
        
        @SerializedName("conversation_finished")
        @e(id = 3)
        public boolean conversationFinished;
        
        @SerializedName("word_repeat_url")
        @e(id = 4)
        public String wordRepeatUrl;
        
        @SerializedName("conversation_url")
        @e(id = 5)
        public String conversationUrl;
        
        /**
         * Unlike the boolean flags above, this is an int, so equals and hashCode see 1 and 2 as
         * different values.
         */
        @SerializedName("prepare_finished")
        @e(id = 6)
        public int prepareFinished;
        
        /**
         * 重写equals
         *
         * @param obj 比较的对象
         * @return boolean 是否相等
         */
        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7319, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7319, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            
            if (!(obj instanceof StudentClassTaskInfo)) {
                return super.equals(obj);
            }
            
            StudentClassTaskInfo item = (StudentClassTaskInfo) obj;
            
            // Fields are checked in declaration order, and the method returns false at the first
            // mismatch.
            if (this.prepareProgress != item.prepareProgress) {
                return false;
            }
            if (this.wordRepeatFinished != item.wordRepeatFinished) {
                return false;
            }
            if (this.conversationFinished != item.conversationFinished) {
                return false;
            }
            if (this.wordRepeatUrl != null ? !this.wordRepeatUrl.equals(item.wordRepeatUrl) : item.wordRepeatUrl != null) {
                return false;
            }
            if (this.conversationUrl != null ? !this.conversationUrl.equals(item.conversationUrl) : item.conversationUrl != null) {
                return false;
            }
            if (this.prepareFinished != item.prepareFinished) {
                return false;
            }
            return true;
        }
        
        /**
         * 重写hashCode
         *
         * @return int 计算的hash值
         */
        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7320, new Class[]{}, int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7320, new Class[]{}, int.class);
            }
            int result = 0;
            
            // Folds the long into an int by XOR-ing its high and low halves; for 1L<<32 the high
            // half is 1 and the low half 0, giving 1, and small values such as 5 hash to
            // themselves.
            result = 31 * result + (int) (this.prepareProgress ^ (this.prepareProgress >>> 32));
            // Each boolean adds 1 for true and 0 for false before the next 31 multiplication.
            result = 31 * result + (this.wordRepeatFinished ? 1 : 0);
            result = 31 * result + (this.conversationFinished ? 1 : 0);
            result = 31 * result + (this.wordRepeatUrl != null ? this.wordRepeatUrl.hashCode() : 0);
            result = 31 * result + (this.conversationUrl != null ? this.conversationUrl.hashCode() : 0);
            // The int is added as is; any overflow in the chain wraps silently, which is
            // acceptable for a hash.
            result = 31 * result + this.prepareFinished;
            return result;
        }
        
        /**
         * 重写克隆
         *
         * @return Object 克隆后的message对象
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7321, new Class[]{}, Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7321, new Class[]{}, Object.class);
            }
            // Shallow copy; every field here is a primitive or an immutable String, so the clone
            // is fully independent.
            return super.clone();
        }
    }
    
    /**
     * Response envelope: errNo and errTips carry the error outcome, and data holds the task-info
     * record.
     */
    public final static class StudentV1ClassTaskInfoResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        
        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;
        
        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;
        
        @e(id = 3)
        public Pb_StudentClassV1ClassTaskInfo.StudentClassTaskInfo data;
        
        /**
         * 重写equals
         *
         * @param obj 比较的对象
         * @return boolean 是否相等
         */
        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7325, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7325, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            
            if (!(obj instanceof StudentV1ClassTaskInfoResponse)) {
                return super.equals(obj);
            }
            
            StudentV1ClassTaskInfoResponse item = (StudentV1ClassTaskInfoResponse) obj;
            
            if (this.errNo != item.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(item.errTips) : item.errTips != null) {
                return false;
            }
            // Delegates to StudentClassTaskInfo.equals, so two responses are equal only when their
            // nested records match field by field.
            if (this.data != null ? !this.data.equals(item.data) : item.data != null) {
                return false;
            }
            return true;
        }
        
        /**
         * 重写hashCode
         *
         * @return int 计算的hash值
         */
        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7326, new Class[]{}, int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7326, new Class[]{}, int.class);
            }
            int result = 0;
            
            result = 31 * result + this.errNo;
            result = 31 * result + (this.errTips != null ? this.errTips.hashCode() : 0);
            // Uses the nested record's hashCode, which agrees with the nested equals used above.
            result = 31 * result + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }
        
        /**
         * 重写克隆
         *
         * @return Object 克隆后的message对象
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7327, new Class[]{}, Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7327, new Class[]{}, Object.class);
            }
            // Shallow copy: the clone and the original share the same data object, so changing
            // clone.data.prepareProgress also changes what the original sees.
            return super.clone();
        }
    }
}
