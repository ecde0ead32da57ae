/*
 * Defines the data classes for a room-entry call: a request holding one class id, and a response
 * holding an error number, error tips and a nested room-info object with url, room id, unique key
 * and user info. Fields are public, and Gson's SerializedName maps a field to a snake_case JSON
 * key wherever that key differs from the field name. Each class compares and hashes by the values
 * of its fields, in the same order in equals and hashCode, so equal objects hash equally. The
 * response delegates to the nested info, which in turn delegates to ClassroomUserInfoStruct. Most
 * overrides first ask PatchProxy about their own numeric method id and return the dispatched
 * result when it reports support.
 */
package com.bytedance.ex.student_module_v1_enter_ai_assist_room.proto;

import com.bytedance.ex.common.proto.ClassroomUserInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentEvalV2EvalVideoRoom {
    /**
     * Request whose equality and hash depend only on classId.
     */
    public static final class StudentModuleV1EnterAIAssistRoomRequest implements Serializable, Cloneable {
        /**
         * Static, so it is shared by every instance, and it is passed to each PatchProxy call in
         * this class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Fixed at 0, so Java serialization accepts streams only from a class with the same UID;
         * changing it rejects instances serialized earlier.
         */
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("class_id")
        public long classId;

        public boolean equals(Object obj) {
            // When PatchProxy.isSupport reports support for method id 7799 with this argument and
            // receiver, the dispatched Boolean is unboxed and returned and the field comparison
            // below is skipped.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7799, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7799, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentModuleV1EnterAIAssistRoomRequest)) {
                    // Null and every other type land here; Object.equals is identity, and obj is
                    // already known not to be this, so the result is false.
                    return super.equals(obj);
                }
                StudentModuleV1EnterAIAssistRoomRequest studentModuleV1EnterAIAssistRoomRequest = (StudentModuleV1EnterAIAssistRoomRequest) obj;
                if (this.classId != studentModuleV1EnterAIAssistRoomRequest.classId) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            // Folds the 64-bit id into an int by XORing its high and low halves; for example
            // classId 4294967301 (high half 1, low half 5) gives 1 ^ 5 = 4.
            return 0 + ((int) (this.classId ^ (this.classId >>> 32)));
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7800, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7800, new Class[0], Object.class);
            }
            // Object.clone makes a shallow field copy and does not throw here, since the class
            // implements Cloneable.
            return super.clone();
        }
    }

    /**
     * Response wrapper; equality covers errNo, errTips and data, so two responses with the same
     * error but different room info differ.
     */
    public static final class StudentModuleV1EnterAIAssistRoomResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 3)
        public AIAssistRoomInfo data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7801, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7801, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentModuleV1EnterAIAssistRoomResponse)) {
                    return super.equals(obj);
                }
                StudentModuleV1EnterAIAssistRoomResponse studentModuleV1EnterAIAssistRoomResponse = (StudentModuleV1EnterAIAssistRoomResponse) obj;
                // The primitive errNo is compared first, so mismatched errors return before any
                // String or nested comparison.
                if (this.errNo != studentModuleV1EnterAIAssistRoomResponse.errNo) {
                    return false;
                }
                if (this.errTips == null) {
                    if (studentModuleV1EnterAIAssistRoomResponse.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(studentModuleV1EnterAIAssistRoomResponse.errTips)) {
                    return false;
                }
                // Null-safe: two nulls count as equal, and otherwise the comparison is left to
                // AIAssistRoomInfo.equals and its four fields.
                if (this.data == null) {
                    if (studentModuleV1EnterAIAssistRoomResponse.data != null) {
                        return false;
                    }
                } else if (!this.data.equals(studentModuleV1EnterAIAssistRoomResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7802, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7802, new Class[0], Integer.TYPE)).intValue();
            }
            // Standard 31-multiplier combination; with errNo 1 and null errTips and data it gives
            // (1*31+0)*31+0 = 961.
            int hashCode = (0 + this.errNo) * 31;
            int i = 0;
            int hashCode2 = (hashCode + (this.errTips == null ? 0 : this.errTips.hashCode())) * 31;
            if (this.data != null) {
                i = this.data.hashCode();
            }
            return hashCode2 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7803, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7803, new Class[0], Object.class);
            }
            // The copy shares the same data object as the original, so setting clone.data.url also
            // changes the original's room info.
            return super.clone();
        }
    }

    /**
     * Room payload of the response; all four reference fields may be null, and equals and hashCode
     * treat null as a value of its own.
     */
    public static final class AIAssistRoomInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 2)
        @SerializedName("room_id")
        public String roomId;
        @e(id = 3)
        @SerializedName("uniq_key")
        public String uniqKey;
        @e(id = 1)
        public String url;
        @e(id = 5)
        @SerializedName("user_info")
        public ClassroomUserInfoStruct userInfo;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 7796, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 7796, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof AIAssistRoomInfo)) {
                    return super.equals(obj);
                }
                AIAssistRoomInfo aIAssistRoomInfo = (AIAssistRoomInfo) obj;
                // Each field uses the same null-safe pattern, in the order url, roomId, uniqKey,
                // userInfo, and hashCode combines them in that same order.
                if (this.url == null) {
                    if (aIAssistRoomInfo.url != null) {
                        return false;
                    }
                } else if (!this.url.equals(aIAssistRoomInfo.url)) {
                    return false;
                }
                if (this.roomId == null) {
                    if (aIAssistRoomInfo.roomId != null) {
                        return false;
                    }
                } else if (!this.roomId.equals(aIAssistRoomInfo.roomId)) {
                    return false;
                }
                if (this.uniqKey == null) {
                    if (aIAssistRoomInfo.uniqKey != null) {
                        return false;
                    }
                } else if (!this.uniqKey.equals(aIAssistRoomInfo.uniqKey)) {
                    return false;
                }
                if (this.userInfo == null) {
                    if (aIAssistRoomInfo.userInfo != null) {
                        return false;
                    }
                } else if (!this.userInfo.equals(aIAssistRoomInfo.userInfo)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7797, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7797, new Class[0], Integer.TYPE)).intValue();
            }
            int i = 0;
            // With every field null the result is 0; with only url set to "a" (hash 97) it is
            // 97*31*31*31 = 2889727.
            int hashCode = ((this.url == null ? 0 : this.url.hashCode()) + 0) * 31;
            int hashCode2 = (hashCode + (this.roomId == null ? 0 : this.roomId.hashCode())) * 31;
            int hashCode3 = (hashCode2 + (this.uniqKey == null ? 0 : this.uniqKey.hashCode())) * 31;
            if (this.userInfo != null) {
                i = this.userInfo.hashCode();
            }
            return hashCode3 + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7798, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7798, new Class[0], Object.class);
            }
            // Strings are immutable, but userInfo is shared by reference between the copy and the
            // original.
            return super.clone();
        }
    }
}
