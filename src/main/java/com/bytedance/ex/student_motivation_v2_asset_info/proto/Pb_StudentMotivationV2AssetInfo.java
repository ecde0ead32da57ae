/*
 * Defines the models for an asset-info exchange: the request holds one needTaskPointsIncrement
 * flag, and the response wraps errNo, errTips and a StudentAssetInfo of counters plus a student
 * id. Response equality and hashing continue into StudentAssetInfo. Most methods first ask
 * PatchProxy for a hot patch, but the hashCode methods of the request and of StudentAssetInfo have
 * no such check and always run their own body. clone is shallow, so a cloned response shares its
 * StudentAssetInfo with the original.
 */
package com.bytedance.ex.student_motivation_v2_asset_info.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public final class Pb_StudentMotivationV2AssetInfo {

    public static final class StudentMotivationV2AssetInfoRequest implements Serializable, Cloneable {
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("need_task_points_increment")
        public boolean needTaskPointsIncrement;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7957, new Class[]{Object.class}, Boolean.TYPE))
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7957, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            if (o == this) return true;
            // The superclass is Object, so a different type or null falls through to identity and
            // gives false.
            if (!(o instanceof StudentMotivationV2AssetInfoRequest)) return super.equals(o);
            StudentMotivationV2AssetInfoRequest request = (StudentMotivationV2AssetInfoRequest)o;
            if (this.needTaskPointsIncrement != request.needTaskPointsIncrement) return false;
            return true;
        }

        public int hashCode() {
            // Unlike equals and clone, this method has no PatchProxy check, so a patch that
            // changes equals leaves this hash as it is.
            int result = 0;
            // The flag counts as 1 or 0 rather than Boolean.hashCode's 1231/1237, so true hashes
            // to 1 and false to 0.
            result = result * 31 + (this.needTaskPointsIncrement ? 1 : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7958, new Class[0], Object.class))
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7958, new Class[0], Object.class);
            return super.clone();
        }
    }

    public static final class StudentMotivationV2AssetInfoResponse implements Serializable, Cloneable {
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;
        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;
        @e(id = 3)
        public Pb_StudentMotivationV2AssetInfo.StudentAssetInfo data;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7959, new Class[]{Object.class}, Boolean.TYPE))
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7959, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            if (o == this) return true;
            if (!(o instanceof StudentMotivationV2AssetInfoResponse)) return super.equals(o);
            StudentMotivationV2AssetInfoResponse response = (StudentMotivationV2AssetInfoResponse)o;
            if (this.errNo != response.errNo) {
                return false;
            } else {
                if (this.errTips != null) {
                    if (!this.errTips.equals(response.errTips)) {
                        return false;
                    }
                } else if (response.errTips != null) {
                    return false;
                }

                // A null-safe step: both null counts as equal, otherwise the result comes from
                // StudentAssetInfo.equals.
                if (this.data != null) {
                    if (!this.data.equals(response.data)) return false;
                } else if (response.data != null) return false;
                return true;
            }
        }

        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7960, new Class[0], Integer.TYPE))
                return ((Integer)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7960, new Class[0], Integer.TYPE)).intValue();
            int result = 0;
            // Example: errNo 5 with errTips and data null gives 5, then 155, then 4805.
            result = result * 31 + this.errNo;
            result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
            result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7961, new Class[0], Object.class))
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7961, new Class[0], Object.class);
            // The copy shares the same StudentAssetInfo reference as the original rather than a
            // copy of it.
            return super.clone();
        }
    }

    public static final class StudentAssetInfo implements Serializable, Cloneable {
        private static final long serialVersionUID = 0L;
        @e(id = 1)
        public int stars;
        @e(id = 2)
        public int medals;
        @e(id = 3)
        public int points;
        @e(id = 4)
        @SerializedName("student_id")
        public long studentId;
        @e(id = 5)
        @SerializedName("unview_medal_count")
        public int unviewMedalCount;
        @e(id = 6)
        @SerializedName("points_increment")
        public int pointsIncrement;

        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean equals(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 7955, new Class[]{Object.class}, Boolean.TYPE))
                return ((Boolean)PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 7955, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            if (o == this) return true;
            if (!(o instanceof StudentAssetInfo)) return super.equals(o);
            StudentAssetInfo info = (StudentAssetInfo)o;
            // All six fields are primitives, so each check is a plain == and the method returns at
            // the first difference.
            if (this.stars != info.stars) return false;
            if (this.medals != info.medals) {
                return false;
            } else {
                if (this.points != info.points) {
                    return false;
                }

                if (this.studentId != info.studentId) {
                    return false;
                } else {
                    if (this.unviewMedalCount != info.unviewMedalCount) {
                        return false;
                    }

                    if (this.pointsIncrement != info.pointsIncrement) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public int hashCode() {
            // No PatchProxy check here. Sums use int arithmetic and wrap on overflow. Example:
            // stars 1 with everything else 0 gives 31^5 = 28629151.
            int result = 0;
            result = result * 31 + this.stars;
            result = result * 31 + this.medals;
            result = result * 31 + this.points;
            // Folds the high half of the id into the low half. Example: studentId = 2^32 + 3 gives
            // 1 ^ (2^32 + 3), which the int cast turns into 2.
            result = result * 31 + (int)(this.studentId ^ this.studentId >>> 32);
            result = result * 31 + this.unviewMedalCount;
            result = result * 31 + this.pointsIncrement;
            return result;
        }

        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7956, new Class[0], Object.class))
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7956, new Class[0], Object.class);
            // Every field is a primitive, so the shallow copy shares no state with the original.
            return super.clone();
        }
    }
}
