/*
 * Holds one business resource record as public fields: ids, title, creator, timestamps, status and
 * type codes, a list of ApplyInfo entries and a nested report template. Gson maps the snake_case
 * keys given by SerializedName onto the matching fields, and the class is both Serializable and
 * Cloneable. equals and hashCode read the same nine fields in the same order, so two records that
 * compare equal always hash alike. Each method first lets PatchProxy take over the call when
 * changeQuickRedirect supports it.
 */
package com.bytedance.ex.common.proto;

import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

public final class BizResourceStruct implements Serializable, Cloneable {
    /**
     * Static, so one value is shared by every instance; each method passes it to PatchProxy
     * together with its own numeric constant.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed value, so serialized instances stay compatible only as long as this number and the
     * field layout are kept compatible.
     */
    private static final long serialVersionUID = 0L;
    // 业务id
    @e(id = 1)
    @SerializedName("biz_id")
    public long bizId;
    // 业务名字
    @e(id = 2)
    public String title;
    // 创建者
    @e(id = 3)
    public String creator;
    // 创建时间
    @e(id = 4)
    @SerializedName("create_time")
    public long createTime;
    // 修改时间
    @e(id = 5)
    @SerializedName("modify_time")
    public long modifyTime;
    // 状态
    @e(id = 6)
    public int status;
    // 类型
    @e(id = 7)
    public int type;
    // 报名信息
    @e(Dl = e.a_2.REPEATED, id = 8)
    @SerializedName("apply_info_list")
    public List<ApplyInfo> applyInfoList;
    // 测评报告配置
    @e(id = 9)
    @SerializedName("na_train_assessment_report_tpl")
    public NaTrainAssessmentReportTemplateStruct naTrainAssessmentReportTpl;

    /**
     * Returns true only when every field matches: longs and ints with ==, strings and nested
     * objects with equals, where two nulls count as equal and null against non-null as different.
     * applyInfoList uses List.equals, so entries must match in the same order.
     */
    @Override
    public boolean equals(Object o) {
        // When a patch is installed for this method, its dispatch result replaces the whole
        // comparison below.
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4979, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4979, new Class[]{Object.class}, Boolean.TYPE);
        } else if (o == this) {
            return true;
        } else if (!(o instanceof BizResourceStruct)) {
            // For null or another type this is Object identity, which is already false because the
            // o == this check failed.
            return super.equals(o);
        } else {
            BizResourceStruct struct = (BizResourceStruct) o;
            if (this.bizId != struct.bizId) {
                return false;
            } else {
                if (this.title != null) {
                    if (!this.title.equals(struct.title)) {
                        return false;
                    }
                } else if (struct.title != null) {
                    return false;
                }

                if (this.creator != null) {
                    if (!this.creator.equals(struct.creator)) {
                        return false;
                    }
                } else if (struct.creator != null) {
                    return false;
                }

                if (this.createTime != struct.createTime) {
                    return false;
                } else if (this.modifyTime != struct.modifyTime) {
                    return false;
                } else if (this.status != struct.status) {
                    return false;
                } else if (this.type != struct.type) {
                    return false;
                } else {
                    if (this.applyInfoList != null) {
                        if (!this.applyInfoList.equals(struct.applyInfoList)) {
                            return false;
                        }
                    } else if (struct.applyInfoList != null) {
                        return false;
                    }

                    if (this.naTrainAssessmentReportTpl != null) {
                        if (!this.naTrainAssessmentReportTpl.equals(struct.naTrainAssessmentReportTpl)) {
                            return false;
                        }

                        return true;
                    } else if (struct.naTrainAssessmentReportTpl != null) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Mixes each field into the running total with the multiply-by-31 scheme; long fields are
     * folded to int the same way as Long.hashCode, and null references add 0. Example: bizId =
     * 1L<<32 gives (int)(4294967296 ^ 1) = 1, so result is 1 before title is mixed in. Overflow in
     * the multiplications simply wraps.
     */
    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4980, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4980, new Class[0], Integer.TYPE);
        } else {
            int initial = 0;
            int result = 31 * initial + (int) (this.bizId ^ this.bizId >>> 32);
            result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
            result = 31 * result + (this.creator != null ? this.creator.hashCode() : 0);
            result = 31 * result + (int) (this.createTime ^ this.createTime >>> 32);
            result = 31 * result + (int) (this.modifyTime ^ this.modifyTime >>> 32);
            result = 31 * result + this.status;
            result = 31 * result + this.type;
            result = 31 * result + (this.applyInfoList != null ? this.applyInfoList.hashCode() : 0);
            result = 31 * result + (this.naTrainAssessmentReportTpl != null ? this.naTrainAssessmentReportTpl.hashCode() : 0);
            return result;
        }
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same applyInfoList and report
     * template objects with the original; a supported patch dispatch is returned instead when
     * present.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4981, new Class[0], Object.class) ? PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4981, new Class[0], Object.class) : super.clone();
    }

    public BizResourceStruct() {
    }
}
