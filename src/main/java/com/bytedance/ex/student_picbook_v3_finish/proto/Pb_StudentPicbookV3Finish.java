/*
 * Defines the request and reply for marking a picbook finished, plus the reply's payload of a
 * point count and a text. The request carries the picbook id and an int action. The reply wraps
 * errNo, errTips, ts and an optional data object, and its equals and hashCode recurse into that
 * payload. Gson maps fields to JSON, with @SerializedName giving the snake_case keys, and every
 * method except the request's hashCode checks PatchProxy for an installed replacement first.
 */
package com.bytedance.ex.student_picbook_v3_finish.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentPicbookV3Finish {
    public static final class StudentPicbookV3FinishData implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Written as the int literal 0, which widens to the same long value as 0L.
         */
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("point_count")
        public int pointCount;
        @e(id = 2)
        public String text;

        public boolean equals(Object obj) {
            // When Robust has a patch for this method, its Boolean is returned and the comparison
            // below is bypassed.
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8112, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8112, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3FinishData)) {
                    return super.equals(obj);
                }
                StudentPicbookV3FinishData studentPicbookV3FinishData = (StudentPicbookV3FinishData) obj;
                if (this.pointCount != studentPicbookV3FinishData.pointCount) {
                    return false;
                }
                // Null text matches only null text; otherwise String.equals compares contents.
                if (this.text == null) {
                    if (studentPicbookV3FinishData.text != null) {
                        return false;
                    }
                } else if (!this.text.equals(studentPicbookV3FinishData.text)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8113, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8113, new Class[0], Integer.TYPE)).intValue();
            }
            // pointCount times 31, then the text hash is added: pointCount 4 with null text gives
            // 124.
            int i = ((this.pointCount + 0) * 31) + 0;
            return (this.text == null ? 0 : this.text.hashCode()) + i;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8114, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8114, new Class[0], Object.class);
            }
            // Shallow copy; the clone shares the same String text, which cannot be modified.
            return super.clone();
        }
    }

    public static final class StudentPicbookV3FinishRequest implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 1)
        @SerializedName("picbook_id")
        public long picbookId;
        @e(id = 2)
        public int action;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8115, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8115, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3FinishRequest)) {
                    // Other types and null go to Object.equals, which returns false since obj is
                    // not this.
                    return super.equals(obj);
                }
                StudentPicbookV3FinishRequest studentPicbookV3FinishRequest = (StudentPicbookV3FinishRequest) obj;
                if (this.picbookId != studentPicbookV3FinishRequest.picbookId) {
                    return false;
                }
                // Equal only when picbookId and action both match.
                return this.action == studentPicbookV3FinishRequest.action;
            }
        }

        public int hashCode() {
            // picbookId 2^32 folds to 1 after XORing its high and low halves, so with action 0 the
            // hash is 1*31 + 0 = 31.
            return (((0 + ((int) (this.picbookId ^ (this.picbookId >>> 32)))) * 31) + this.action) + 0;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8116, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8116, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    public static final class StudentPicbookV3FinishResponse implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0;
        @e(id = 4)
        public StudentPicbookV3FinishData data;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public long ts;

        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 8117, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 8117, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (obj == this) {
                return true;
            } else {
                if (!(obj instanceof StudentPicbookV3FinishResponse)) {
                    return super.equals(obj);
                }
                StudentPicbookV3FinishResponse studentPicbookV3FinishResponse = (StudentPicbookV3FinishResponse) obj;
                // Order is errNo, errTips, ts, then data, so the nested equals runs only if every
                // top-level field already matches.
                if (this.errNo != studentPicbookV3FinishResponse.errNo) {
                    return false;
                }
                if (this.errTips == null) {
                    if (studentPicbookV3FinishResponse.errTips != null) {
                        return false;
                    }
                } else if (!this.errTips.equals(studentPicbookV3FinishResponse.errTips)) {
                    return false;
                }
                if (this.ts != studentPicbookV3FinishResponse.ts) {
                    return false;
                }
                if (this.data == null) {
                    if (studentPicbookV3FinishResponse.data != null) {
                        return false;
                    }
                } else if (!this.data.equals(studentPicbookV3FinishResponse.data)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8118, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8118, new Class[0], Integer.TYPE)).intValue();
            }
            int i = ((this.errNo + 0) * 31) + 0;
            // ts is folded as in Long.hashCode, then the running value is multiplied by 31 before
            // data's hash is added: errNo 0, null errTips, ts 0 and data with pointCount 1 and
            // null text give 31, all of it from data.
            int i2 = ((i + (this.errTips == null ? 0 : this.errTips.hashCode())) * 31) + ((int) (this.ts ^ (this.ts >>> 32)));
            return (i2 * 31) + (this.data == null ? 0 : this.data.hashCode());
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8119, new Class[0], Object.class)) {
                return (Object) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8119, new Class[0], Object.class);
            }
            // Shallow copy: the clone points at the same data object, so changing pointCount
            // through one reply shows in the other.
            return super.clone();
        }
    }
}
