package com.bytedance.ex.student_student_common.proto;
import com.bytedance.ex.common.proto.HomeworkStruct;
import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * This holder groups value types with public fields, field-by-field equals and hashCode, and
 * shallow clone.
 */
public final class Pb_StudentStudentCommon {

    /**
     * 绘本目录项
     */
    public static final class StudentPicbookV3CatalogueItem implements Serializable, Cloneable {
        /**
         * Each override in this class passes this static field to PatchProxy first and only runs
         * its own body when isSupport returns false.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Java serialization checks this value when reading a stream. Changing it makes instances
         * that were already serialized unreadable.
         */
        private static final long serialVersionUID = 0L;

        /**
         * 绘本ID
         */
        @e(id = 1)
        @SerializedName("picbook_id")
        public long picbookId;

        /**
         * 绘本封面
         */
        @e(id = 2)
        public ImageInfoStruct cover;

        /**
         * 绘本标题
         */
        @e(id = 3)
        public String title;

        /**
         * 完成情况
         */
        @e(id = 4)
        public int finished;

        /**
         * 标签
         */
        @e(id = 5)
        public String label;

        /**
         * 是否新绘本
         */
        @e(id = 6)
        @SerializedName("is_new")
        public int isNew;

        /**
         * equals and hashCode cover the same six fields. A new field must go into both so that
         * equal objects keep equal hashes in hash-based collections.
         */
        @Override
        public boolean equals(Object other) {
            // When changeQuickRedirect has a redirect for this method, isSupport returns true and
            // the result of accessDispatch is returned instead of running the body below. Both
            // calls take identical argument arrays, numbers and class descriptors, and these must
            // stay in step if the signature changes.
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8434, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8434, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                // The class is final and extends Object, so super.equals is identity. Because
                // other == this was already ruled out, null and objects of any other type compare
                // unequal.
                if (!(other instanceof StudentPicbookV3CatalogueItem)) {
                    return super.equals(other);
                }
                StudentPicbookV3CatalogueItem otherObj = (StudentPicbookV3CatalogueItem) other;
                if (this.picbookId != otherObj.picbookId) {
                    return false;
                }
                ImageInfoStruct imageInfoStruct = this.cover;
                // This comparison is null-safe: two null covers count as equal, and a null on only
                // one side makes the objects unequal. The same pattern guards every reference
                // field in these classes.
                if (imageInfoStruct != null ? !imageInfoStruct.equals(otherObj.cover) : otherObj.cover != null) {
                    return false;
                }
                String str = this.title;
                if (str != null ? !str.equals(otherObj.title) : otherObj.title != null) {
                    return false;
                }
                if (this.finished != otherObj.finished) {
                    return false;
                }
                String str2 = this.label;
                return (str2 != null ? str2.equals(otherObj.label) : otherObj.label == null) && this.isNew == otherObj.isNew;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8435, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8435, new Class[0], Integer.TYPE)).intValue();
            }
            // picbookId is folded the same way Long.hashCode does it, high 32 bits XOR low 32
            // bits. For example, 0x100000002 folds to 1 ^ 2 = 3. Each later field multiplies the
            // running value by 31 and adds its own hash, and null references add 0.
            return ((((((int) ((this.picbookId >>> 32) ^ this.picbookId) + 0) * 31 + (this.cover != null ? this.cover.hashCode() : 0)) * 31
                    + (this.title != null ? this.title.hashCode() : 0)) * 31 + this.finished) * 31
                    + (this.label != null ? this.label.hashCode() : 0)) * 31 + this.isNew;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8436, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8436, new Class[0], Object.class);
            }
            // This is a shallow copy, so cover is the same ImageInfoStruct object in the original
            // and the clone. The String and primitive fields are immutable or copied by value, so
            // only cover is shared.
            return super.clone();
        }
    }

    /**
     * HomeworkDetailsStruct  : 用户答题详情
     */
    public static final class HomeworkDetailsStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * 题目列表
         */
        @e(Dl = e.a_2.REPEATED, id = 1)
        @SerializedName("question_list")
        public List<HomeworkStruct> questionList;

        /**
         * 作业地址
         */
        @e(id = 2)
        @SerializedName("homework_url")
        public String homeworkUrl;

        /**
         * Equality is defined by questionList and homeworkUrl alone, and the list is compared
         * element by element through List.equals.
         */
        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8374, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8374, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                if (!(other instanceof HomeworkDetailsStruct)) {
                    return super.equals(other);
                }
                HomeworkDetailsStruct otherObj = (HomeworkDetailsStruct) other;
                List<HomeworkStruct> list = this.questionList;
                // A null list and an empty list are not equal here, because a null questionList
                // only matches another null. Code that builds these objects should pick one form
                // for "no questions".
                if (list != null ? !list.equals(otherObj.questionList) : otherObj.questionList != null) {
                    return false;
                }
                String str = this.homeworkUrl;
                return str != null ? str.equals(otherObj.homeworkUrl) : otherObj.homeworkUrl == null;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8375, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8375, new Class[0], Integer.TYPE)).intValue();
            }
            // A null list adds 0 while an empty list adds 1 under the List.hashCode contract,
            // which matches the null-versus-empty split in equals. For example, with both fields
            // null the hash is 0, and with an empty list and a null homeworkUrl it is 1 * 31 = 31.
            return ((0 + (this.questionList != null ? this.questionList.hashCode() : 0)) * 31)
                    + (this.homeworkUrl != null ? this.homeworkUrl.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8376, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8376, new Class[0], Object.class);
            }
            // Object.clone copies field by field, so the clone shares the same questionList
            // instance. Adding or removing questions through either copy changes both.
            return super.clone();
        }
    }

    /**
     * StudentHomeWorkSummaryStruct  : 学生练习概览
     */
    public static final class StudentHomeWorkSummaryStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * 状态
         */
        @e(id = 1)
        public int status;

        /**
         * 正确题目数量
         */
        @e(id = 2)
        @SerializedName("right_no")
        public int rightNo;

        /**
         * 错误题目数量
         */
        @e(id = 3)
        @SerializedName("error_no")
        public int errorNo;

        /**
         * 练习耗时
         */
        @e(id = 4)
        @SerializedName("cost_time")
        public int costTime;

        /**
         * 完成时间
         */
        @e(id = 5)
        @SerializedName("finish_time")
        public long finishTime;

        /**
         * 是否有练习
         */
        @e(id = 6)
        @SerializedName("has_homework")
        public boolean hasHomework;

        /**
         * Two summaries are equal only when all six fields match. finishTime is compared as a full
         * long, not as its folded hash.
         */
        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8426, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8426, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                if (!(other instanceof StudentHomeWorkSummaryStruct)) {
                    return super.equals(other);
                }
                StudentHomeWorkSummaryStruct otherObj = (StudentHomeWorkSummaryStruct) other;
                if (this.status != otherObj.status) {
                    return false;
                }
                if (this.rightNo != otherObj.rightNo) {
                    return false;
                }
                if (this.errorNo != otherObj.errorNo) {
                    return false;
                }
                if (this.costTime != otherObj.costTime) {
                    return false;
                }
                if (this.finishTime != otherObj.finishTime) {
                    return false;
                }
                return this.hasHomework == otherObj.hasHomework;
            }
        }

        @Override
        public int hashCode() {
            // Unlike the other hashCode overrides, this one has no PatchProxy check and always
            // computes from the fields. finishTime is folded into 32 bits as its high half XOR its
            // low half, and hasHomework adds 1 or 0. With every field zero or false the result is
            // 0.
            return (((((0 + this.status) * 31 + this.rightNo) * 31 + this.errorNo) * 31 + this.costTime) * 31
                    + (int) (this.finishTime ^ (this.finishTime >>> 32))) * 31 + (this.hasHomework ? 1 : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8427, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8427, new Class[0], Object.class);
            }
            // Every field is a primitive, so the clone shares no mutable state with the original.
            return super.clone();
        }
    }

    /**
     * 物品信息，StudentMotivationV1UneeGoodsInfo
     */
    public static final class StudentMotivationV1UneeGoodsInfo implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * 物品ID
         */
        @e(id = 1)
        @SerializedName("goods_id")
        public String goodsId;

        /**
         * 物品名称
         */
        @e(id = 2)
        @SerializedName("goods_name")
        public String goodsName;

        /**
         * 物品类别
         */
        @e(id = 3)
        @SerializedName("goods_category")
        public int goodsCategory;

        /**
         * 物品价格
         */
        @e(id = 4)
        public int price;

        /**
         * 物品小图片
         */
        @e(id = 5)
        @SerializedName("goods_small_pic")
        public ImageInfoStruct goodsSmallPic;

        /**
         * 库存
         */
        @e(id = 6)
        public int stock;

        /**
         * 物品状态
         */
        @e(id = 7)
        public int status;

        @e(id = 8)
        @SerializedName("model_id")
        public int modelId;

        /**
         * 是否支持库存限制
         */
        @e(id = 9)
        @SerializedName("enable_stock_limit")
        public int enableStockLimit;

        /**
         * 是否上架
         */
        @e(id = 10)
        @SerializedName("is_on_sale")
        public int isOnSale;

        /**
         * 物品上架价格
         */
        @e(id = 11)
        @SerializedName("on_sale_price")
        public int onSalePrice;

        /**
         * 物品标记
         */
        @e(id = 12)
        public int tag;

        /**
         * 标记过期时间
         */
        @e(id = 13)
        @SerializedName("tag_expire_time")
        public long tagExpireTime;

        /**
         * 可兑换数量
         */
        @e(id = 14)
        @SerializedName("enable_exchange_count")
        public long enableExchangeCount;

        /**
         * All fourteen fields take part in equality, including the two long fields tagExpireTime
         * and enableExchangeCount.
         */
        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8431, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8431, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                if (!(other instanceof StudentMotivationV1UneeGoodsInfo)) {
                    return super.equals(other);
                }
                StudentMotivationV1UneeGoodsInfo otherObj = (StudentMotivationV1UneeGoodsInfo) other;
                String str = this.goodsId;
                if (str != null ? !str.equals(otherObj.goodsId) : otherObj.goodsId != null) {
                    return false;
                }
                String str2 = this.goodsName;
                if (str2 != null ? !str2.equals(otherObj.goodsName) : otherObj.goodsName != null) {
                    return false;
                }
                if (this.goodsCategory != otherObj.goodsCategory) {
                    return false;
                }
                if (this.price != otherObj.price) {
                    return false;
                }
                ImageInfoStruct imageInfoStruct = this.goodsSmallPic;
                if (imageInfoStruct != null ? !imageInfoStruct.equals(otherObj.goodsSmallPic) : otherObj.goodsSmallPic != null) {
                    return false;
                }
                if (this.stock != otherObj.stock) {
                    return false;
                }
                if (this.status != otherObj.status) {
                    return false;
                }
                if (this.modelId != otherObj.modelId) {
                    return false;
                }
                if (this.enableStockLimit != otherObj.enableStockLimit) {
                    return false;
                }
                if (this.isOnSale != otherObj.isOnSale) {
                    return false;
                }
                if (this.onSalePrice != otherObj.onSalePrice) {
                    return false;
                }
                if (this.tag != otherObj.tag) {
                    return false;
                }
                if (this.tagExpireTime != otherObj.tagExpireTime) {
                    return false;
                }
                return this.enableExchangeCount == otherObj.enableExchangeCount;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8432, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8432, new Class[0], Integer.TYPE)).intValue();
            }
            // Every one of the fourteen fields is mixed in, in declaration order. Both long fields
            // are folded to 32 bits by XOR-ing their high and low halves. Anything added to or
            // dropped from equals must change here too, or equal objects could hash differently.
            return (((((((((((((0 + (this.goodsId != null ? this.goodsId.hashCode() : 0))
                    * 31 + (this.goodsName != null ? this.goodsName.hashCode() : 0)) * 31 + this.goodsCategory) * 31 + this.price)
                    * 31 + (this.goodsSmallPic != null ? this.goodsSmallPic.hashCode() : 0)) * 31 + this.stock) * 31 + this.status)
                    * 31 + this.modelId) * 31 + this.enableStockLimit) * 31 + this.isOnSale) * 31 + this.onSalePrice)
                    * 31 + this.tag) * 31 + (int) (this.tagExpireTime ^ (this.tagExpireTime >>> 32)))
                    * 31 + (int) (this.enableExchangeCount ^ (this.enableExchangeCount >>> 32));
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8433, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8433, new Class[0], Object.class);
            }
            // This is a shallow copy, so goodsSmallPic is shared between the original and the
            // clone. Every other field is a String or a primitive, so nothing else can change
            // through the other copy.
            return super.clone();
        }
    }

    /**
     * StudentPrepareSummaryStruct  : 预习概览
     */
    public static final class StudentPrepareSummaryStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * 预习类型
         */
        @e(id = 1)
        @SerializedName("prepare_type")
        public int prepareType;

        /**
         * 预习状态
         */
        @e(id = 2)
        public int status;

        /**
         * smart_lesson_id
         */
        @e(id = 3)
        @SerializedName("smart_lesson_id")
        public String smartLessonId;

        /**
         * 是否支持视频预习
         */
        @e(id = 4)
        @SerializedName("video_prepare_supported")
        public int videoPrepareSupported;

        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8466, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8466, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                if (!(other instanceof StudentPrepareSummaryStruct)) {
                    return super.equals(other);
                }
                StudentPrepareSummaryStruct otherObj = (StudentPrepareSummaryStruct) other;
                if (this.prepareType != otherObj.prepareType) {
                    return false;
                }
                if (this.status != otherObj.status) {
                    return false;
                }
                String str = this.smartLessonId;
                if (str != null ? !str.equals(otherObj.smartLessonId) : otherObj.smartLessonId != null) {
                    return false;
                }
                return this.videoPrepareSupported == otherObj.videoPrepareSupported;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8467, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8467, new Class[0], Integer.TYPE)).intValue();
            }
            // For example, prepareType 1, status 2, a null smartLessonId and videoPrepareSupported
            // 0 give ((1 * 31 + 2) * 31 + 0) * 31 + 0 = 31713.
            return ((((((0 + this.prepareType) * 31) + this.status) * 31) + (this.smartLessonId != null ? this.smartLessonId.hashCode() : 0)) * 31) + this.videoPrepareSupported;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8468, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8468, new Class[0], Object.class);
            }
            // Apart from smartLessonId, an immutable String, every field is a primitive, so the
            // clone shares no mutable state.
            return super.clone();
        }
    }

    /**
     * TeacherSummaryStruct  : 老师概览
     */
    public static final class TeacherSummaryStruct implements Serializable, Cloneable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = 0L;

        /**
         * 老师uid
         */
        @e(id = 1)
        @SerializedName("teacher_uid")
        public long teacherUid;

        /**
         * 老师名称
         */
        @e(id = 2)
        public String name;

        /**
         * 头像
         */
        @e(id = 3)
        @SerializedName("avatar_url")
        public String avatarUrl;

        /**
         * 国籍URL
         */
        @e(id = 4)
        @SerializedName("nationality_url")
        public String nationalityUrl;

        /**
         * 老师分数
         */
        @e(id = 5)
        public String score;

        /**
         * 教育背景
         */
        @e(id = 6)
        @SerializedName("edu_background")
        public String eduBackground;

        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8478, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8478, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                if (!(other instanceof TeacherSummaryStruct)) {
                    return super.equals(other);
                }
                TeacherSummaryStruct otherObj = (TeacherSummaryStruct) other;
                if (this.teacherUid != otherObj.teacherUid) {
                    return false;
                }
                String str = this.name;
                if (str != null ? !str.equals(otherObj.name) : otherObj.name != null) {
                    return false;
                }
                String str2 = this.avatarUrl;
                if (str2 != null ? !str2.equals(otherObj.avatarUrl) : otherObj.avatarUrl != null) {
                    return false;
                }
                String str3 = this.nationalityUrl;
                if (str3 != null ? !str3.equals(otherObj.nationalityUrl) : otherObj.nationalityUrl != null) {
                    return false;
                }
                String str4 = this.score;
                if (str4 != null ? !str4.equals(otherObj.score) : otherObj.score != null) {
                    return false;
                }
                String str5 = this.eduBackground;
                return str5 != null ? str5.equals(otherObj.eduBackground) : otherObj.eduBackground == null;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8479, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8479, new Class[0], Integer.TYPE)).intValue();
            }
            // teacherUid is folded as high 32 bits XOR low 32 bits before the five String hashes
            // are mixed in with factor 31. A null String adds 0, matching equals, where two nulls
            // compare equal.
            return ((((((int) ((this.teacherUid >>> 32) ^ this.teacherUid) + 0) * 31 + (this.name != null ? this.name.hashCode() : 0)) * 31
                    + (this.avatarUrl != null ? this.avatarUrl.hashCode() : 0)) * 31 + (this.nationalityUrl != null ? this.nationalityUrl.hashCode() : 0)) * 31
                    + (this.score != null ? this.score.hashCode() : 0)) * 31 + (this.eduBackground != null ? this.eduBackground.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8480, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8480, new Class[0], Object.class);
            }
            // Every field is a long or an immutable String, so the shallow copy behaves as an
            // independent one.
            return super.clone();
        }
    }
}
