/*
 * Defines the messages for entering a classroom: a request holding a numeric class id, a detail
 * struct describing the room (links, vendor, credentials, record path, status, ids, user info and
 * room type) and a response that wraps an error number, error tips and that struct. Gson
 * @SerializedName sets snake_case JSON keys; fields without it keep their own names. Each equals,
 * hashCode and clone, except the request's hashCode, first checks the Robust PatchProxy through
 * the class's static changeQuickRedirect and returns the dispatched result when a redirect is
 * supported.
 */
package com.bytedance.ex.student_class_v1_enter_classroom.proto;

import com.bytedance.ex.common.proto.ClassroomUserInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentClassV1EnterClassroom {
    /**
     * Request message carrying only the class id, here as a long.
     */
    public final static class StudentV1EnterClassRoomRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        
        @SerializedName("class_id")
        @e(id = 1)
        public long classId;
        
        /**
         * 重写equals
         *
         * @param obj 比较的对象
         * @return boolean 是否相等
         */
        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7331, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7331, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            
            // null or any other type fails instanceof; Object.equals is then an identity check
            // that has already failed, so false is returned.
            if (!(obj instanceof StudentV1EnterClassRoomRequest)) {
                return super.equals(obj);
            }
            
            StudentV1EnterClassRoomRequest item = (StudentV1EnterClassRoomRequest) obj;
            
            if (this.classId != item.classId) {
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
            // The hash is just the folded classId: 7 gives 7, and -1 gives 0, because its high and
            // low halves are both all ones and cancel under XOR.
            int result = 0;
            
            result = 31 * result + (int) (this.classId ^ (this.classId >>> 32));
            return result;
        }
        
        /**
         * 重写克隆
         *
         * @return Object 克隆后的message对象
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7332, new Class[]{}, Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7332, new Class[]{}, Object.class);
            }
            // Shallow copy; the only field is a primitive, so the clone is independent.
            return super.clone();
        }
    }
    
    /**
     * Room detail with thirteen public fields; equals and hashCode cover every one of them, so any
     * difference at all makes two instances unequal.
     */
    public final static class StudentClassRoomDetailStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        
        @SerializedName("student_class_url")
        @e(id = 1)
        public String studentClassUrl;
        
        @SerializedName("replay_class_url")
        @e(id = 2)
        public String replayClassUrl;
        
        @SerializedName("course_type")
        @e(id = 3)
        public int courseType;
        
        @e(id = 4)
        public String vendor;
        
        @e(id = 5)
        public String password;
        
        @SerializedName("class_key")
        @e(id = 6)
        public String classKey;
        
        @SerializedName("tky_record_path")
        @e(id = 7)
        public String tkyRecordPath;
        
        @SerializedName("replay_vid")
        @e(id = 8)
        public String replayVid;
        
        @e(id = 9)
        public int status;
        
        /**
         * classId and classIdStr are stored and compared independently; nothing here checks that
         * they name the same class.
         */
        @SerializedName("class_id")
        @e(id = 10)
        public long classId;
        
        @SerializedName("class_id_str")
        @e(id = 11)
        public String classIdStr;
        
        /**
         * Compared and hashed through ClassroomUserInfoStruct's own equals and hashCode.
         */
        @SerializedName("user_info")
        @e(id = 12)
        public ClassroomUserInfoStruct userInfo;
        
        @SerializedName("room_type")
        @e(id = 13)
        public int roomType;
        
        /**
         * 重写equals
         *
         * @param obj 比较的对象
         * @return boolean 是否相等
         */
        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7328, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7328, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            
            if (!(obj instanceof StudentClassRoomDetailStruct)) {
                // Reached for null and for other types; it returns false because identity was
                // already checked above.
                return super.equals(obj);
            }
            
            StudentClassRoomDetailStruct item = (StudentClassRoomDetailStruct) obj;
            
            // Fields are compared in declaration order, each string null-safely, and the method
            // stops at the first mismatch.
            if (this.studentClassUrl != null ? !this.studentClassUrl.equals(item.studentClassUrl) : item.studentClassUrl != null) {
                return false;
            }
            if (this.replayClassUrl != null ? !this.replayClassUrl.equals(item.replayClassUrl) : item.replayClassUrl != null) {
                return false;
            }
            if (this.courseType != item.courseType) {
                return false;
            }
            if (this.vendor != null ? !this.vendor.equals(item.vendor) : item.vendor != null) {
                return false;
            }
            if (this.password != null ? !this.password.equals(item.password) : item.password != null) {
                return false;
            }
            if (this.classKey != null ? !this.classKey.equals(item.classKey) : item.classKey != null) {
                return false;
            }
            if (this.tkyRecordPath != null ? !this.tkyRecordPath.equals(item.tkyRecordPath) : item.tkyRecordPath != null) {
                return false;
            }
            if (this.replayVid != null ? !this.replayVid.equals(item.replayVid) : item.replayVid != null) {
                return false;
            }
            if (this.status != item.status) {
                return false;
            }
            if (this.classId != item.classId) {
                return false;
            }
            if (this.classIdStr != null ? !this.classIdStr.equals(item.classIdStr) : item.classIdStr != null) {
                return false;
            }
            if (this.userInfo != null ? !this.userInfo.equals(item.userInfo) : item.userInfo != null) {
                return false;
            }
            if (this.roomType != item.roomType) {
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
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7329, new Class[]{}, int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7329, new Class[]{}, int.class);
            }
            // Thirteen-step 31-multiplier chain in the same order as equals, with null strings and
            // objects counting as 0; an instance with every field null or zero hashes to 0.
            int result = 0;
            
            result = 31 * result + (this.studentClassUrl != null ? this.studentClassUrl.hashCode() : 0);
            result = 31 * result + (this.replayClassUrl != null ? this.replayClassUrl.hashCode() : 0);
            result = 31 * result + this.courseType;
            result = 31 * result + (this.vendor != null ? this.vendor.hashCode() : 0);
            result = 31 * result + (this.password != null ? this.password.hashCode() : 0);
            result = 31 * result + (this.classKey != null ? this.classKey.hashCode() : 0);
            result = 31 * result + (this.tkyRecordPath != null ? this.tkyRecordPath.hashCode() : 0);
            result = 31 * result + (this.replayVid != null ? this.replayVid.hashCode() : 0);
            result = 31 * result + this.status;
            // The long classId is folded by XOR of its high and low halves, as in the request's
            // hashCode.
            result = 31 * result + (int) (this.classId ^ (this.classId >>> 32));
            result = 31 * result + (this.classIdStr != null ? this.classIdStr.hashCode() : 0);
            result = 31 * result + (this.userInfo != null ? this.userInfo.hashCode() : 0);
            result = 31 * result + this.roomType;
            return result;
        }
        
        /**
         * 重写克隆
         *
         * @return Object 克隆后的message对象
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7330, new Class[]{}, Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7330, new Class[]{}, Object.class);
            }
            // Shallow copy: the clone shares the same userInfo object, so changes made through
            // either instance's userInfo show in both.
            return super.clone();
        }
    }
    
    /**
     * Response envelope for entering a classroom: errNo and errTips carry the error outcome, and
     * data holds the room detail.
     */
    public final static class StudentV1EnterClassRoomResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;
        
        @SerializedName("err_no")
        @e(id = 1)
        public int errNo;
        
        @SerializedName("err_tips")
        @e(id = 2)
        public String errTips;
        
        @e(id = 3)
        public Pb_StudentClassV1EnterClassroom.StudentClassRoomDetailStruct data;
        
        /**
         * 重写equals
         *
         * @param obj 比较的对象
         * @return boolean 是否相等
         */
        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7333, new Class[]{Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7333, new Class[]{Object.class}, boolean.class);
            }
            if (obj == this) {
                return true;
            }
            
            if (!(obj instanceof StudentV1EnterClassRoomResponse)) {
                return super.equals(obj);
            }
            
            StudentV1EnterClassRoomResponse item = (StudentV1EnterClassRoomResponse) obj;
            
            if (this.errNo != item.errNo) {
                return false;
            }
            if (this.errTips != null ? !this.errTips.equals(item.errTips) : item.errTips != null) {
                return false;
            }
            // Nested comparison uses StudentClassRoomDetailStruct.equals, so every one of its
            // thirteen fields must match.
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
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7334, new Class[]{}, int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7334, new Class[]{}, int.class);
            }
            int result = 0;
            
            result = 31 * result + this.errNo;
            result = 31 * result + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = 31 * result + (this.data != null ? this.data.hashCode() : 0);
            // Combines errNo, errTips and the nested struct's hash, matching the three fields
            // equals compares.
            return result;
        }
        
        /**
         * 重写克隆
         *
         * @return Object 克隆后的message对象
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 7335, new Class[]{}, Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 7335, new Class[]{}, Object.class);
            }
            // Shallow copy: the clone and the original share one data struct.
            return super.clone();
        }
    }
}
