/*
 * Plain data holders for a picture-book info call: StudentPicbookV3InfoRequest carries a
 * picbookId, and StudentPicbookV3InfoResponse wraps errNo, errTips, ts and a StudentPicbookV3Info.
 * That info object holds a StudentPicbookV3LearningProgress, whose pageResult list holds
 * StudentPicbookV3PageResult entries. All fields are public and set directly, with Gson
 * @SerializedName giving the snake_case JSON key wherever it differs from the Java name. Each
 * class builds equals, hashCode and clone from all of its fields, so comparing or hashing a
 * response recurses through data, learningProgress and every page result. Most of these methods
 * first ask PatchProxy whether the call should be answered through the class's
 * changeQuickRedirect.
 */
package com.bytedance.ex.student_picbook_v3_info.proto;

import com.bytedance.ex.common.proto.ImageInfoStruct;
import com.bytedance.rpc.annotation.e;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.List;

/**
 * Has no fields or methods of its own and serves only as the enclosing name for the nested types.
 */
public final class Pb_StudentPicbookV3Info {

    /**
     * One entry of StudentPicbookV3LearningProgress.pageResult, holding two strings, two ints and
     * a third string; equality and hashing cover all five fields.
     */
    public static final class StudentPicbookV3PageResult implements Serializable,
            Cloneable {
        /**
         * Fixed at zero, so Java serialization compares this value instead of one computed from
         * the class shape; a changed field layout will not be rejected by an ID mismatch.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Static, so one value is shared by every instance of this class and handed to each
         * PatchProxy call below.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        @e(id = 1)
        @SerializedName("text_id")
        public String textId;

        @e(id = 2)
        public String text;

        @e(id = 3)
        public int score;

        @e(id = 4)
        public int star;

        @e(id = 5)
        @SerializedName("audio_vid")
        public String audioVid;

        @Override
        public boolean equals(Object other) {
            // When PatchProxy.isSupport reports true, the result is whatever
            // PatchProxy.accessDispatch returns, and none of the field comparisons below run.
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8131, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8131, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                if (!(other instanceof StudentPicbookV3PageResult)) {
                    // The class is final and extends Object, so this is Object.equals, which
                    // compares references; identity was already ruled out above, so this returns
                    // false, including when other is null.
                    return super.equals(other);
                }
                StudentPicbookV3PageResult another = (StudentPicbookV3PageResult) other;
                // Null-safe comparison: two null textIds match, null against non-null does not,
                // otherwise String.equals decides. A textId mismatch skips the whole block and
                // ends at the final return false.
                if (this.textId != null ? this.textId.equals(another.textId) : another.textId == null) {
                    if (this.text != null ? !this.text.equals(another.text) : another.text != null) {
                        return false;
                    }
                    if (this.score != another.score) {
                        return false;
                    }
                    if (this.star != another.star) {
                        return false;
                    }
                    if (this.audioVid != null ? !this.audioVid.equals(another.audioVid) : another.audioVid != null) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8132, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8132, new Class[0], Integer.TYPE)).intValue();
            }
            // Standard 31-multiplier fold in field order, with 0 for each null string. Example
            // with all three strings null, score 2 and star 3: 0, then 31*0+2 = 2, then 31*2+3 =
            // 65, then 31*65+0 = 2015. Because it uses exactly the fields equals compares, equal
            // objects hash alike; a new field must be added to both methods.
            return (31 * (31 * (31 * (31 * (0 + (this.textId != null ? this.textId.hashCode() : 0)) + (this.text != null ? this.text.hashCode() : 0)) + this.score) + this.star)) + (this.audioVid != null ? this.audioVid.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8133, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8133, new Class[0], Object.class);
            }
            // Object.clone makes a shallow copy: the strings are shared references and the ints
            // are copied. Cloneable is implemented, so the declared exception does not arise here.
            return super.clone();
        }
    }

    /**
     * Progress record made of a list of page results plus two int flags; it is nested inside
     * StudentPicbookV3Info.learningProgress.
     */
    public static final class StudentPicbookV3LearningProgress implements Serializable,
            Cloneable {
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * May be null; equals treats null and an empty list as different, and hashCode counts a
         * null list as 0.
         */
        @e(Dl = e.a_2.REPEATED, id = 1)
        @SerializedName("page_result")
        public List<StudentPicbookV3PageResult> pageResult;

        @e(id = 2)
        @SerializedName("finish_reading")
        public int finishReading;

        @e(id = 3)
        @SerializedName("finish_dub")
        public int finishDub;

        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8128, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8128, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                if (!(other instanceof StudentPicbookV3LearningProgress)) {
                    return super.equals(other);
                }
                StudentPicbookV3LearningProgress another = (StudentPicbookV3LearningProgress) other;
                // List.equals compares size and then elements pairwise in order through
                // StudentPicbookV3PageResult.equals, so the same pages in another order are not
                // equal.
                if (this.pageResult != null ? !this.pageResult.equals(another.pageResult) : another.pageResult != null) {
                    return false;
                }
                if (this.finishReading != another.finishReading) {
                    return false;
                }
                if (this.finishDub != another.finishDub) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8129, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8129, new Class[0], Integer.TYPE)).intValue();
            }
            // Example with a null list, finishReading 1 and finishDub 1: 31*0 = 0, then 31*(0+1) =
            // 31, then 31+1 = 32. A non-null list contributes List.hashCode, which is built from
            // each element's hashCode in order.
            return (31 * ((31 * (0 + (this.pageResult != null ? this.pageResult.hashCode() : 0))) + this.finishReading)) + this.finishDub;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8130, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8130, new Class[0], Object.class);
            }
            // Shallow: the clone shares the same pageResult list object, so adding to or removing
            // from it in one copy shows in the other.
            return super.clone();
        }
    }

    /**
     * Main payload of the response: book identity, display strings, several int and long counters
     * and flags, a cover image, a URL and the nested learningProgress.
     */
    public static final class StudentPicbookV3Info implements Serializable,
            Cloneable {
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;
        @e(id = 1)
        @SerializedName("picbook_id")
        public long picbookId;

        /**
         * Compared and hashed through ImageInfoStruct's own equals and hashCode, so equality of
         * this class depends on that class keeping the two consistent.
         */
        @e(id = 2)
        public ImageInfoStruct cover;

        @e(id = 3)
        public String title;

        @e(id = 4)
        public String subject;

        @e(id = 5)
        public String category;

        @e(id = 6)
        public String intro;

        @e(id = 7)
        @SerializedName("vocabulary_count")
        public int vocabularyCount;

        @e(id = 8)
        @SerializedName("view_count")
        public long viewCount;

        @e(id = 9)
        @SerializedName("page_count")
        public int pageCount;

        @e(id = 10)
        public int favorite;

        @e(id = 11)
        @SerializedName("read_motivation_point_count")
        public int readMotivationPointCount;

        @e(id = 12)
        @SerializedName("read_motivation_label")
        public String readMotivationLabel;

        @e(id = 13)
        @SerializedName("show_read_motivation_label")
        public int showReadMotivationLabel;

        @e(id = 14)
        @SerializedName("dub_motivation_point_count")
        public int dubMotivationPointCount;

        @e(id = 15)
        @SerializedName("dub_motivation_label")
        public String dubMotivationLabel;

        @e(id = 16)
        @SerializedName("show_dub_motivation_label")
        public int showDubMotivationLabel;

        @e(id = 17)
        @SerializedName("picbook_url")
        public String picbookUrl;

        /**
         * Nested object, so equality and hashing here descend into its page list.
         */
        @e(id = 18)
        @SerializedName("learning_progress")
        public StudentPicbookV3LearningProgress learningProgress;

        @e(id = 19)
        @SerializedName("level_type")
        public int levelType;

        @e(id = 20)
        @SerializedName("level_no")
        public int levelNo;

        /**
         * Fields are checked in declaration order and the first difference returns false; only
         * when all twenty match does it return true.
         */
        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8120, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8120, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                if (!(other instanceof StudentPicbookV3Info)) {
                    return super.equals(other);
                }
                StudentPicbookV3Info another = (StudentPicbookV3Info) other;
                if (this.picbookId != another.picbookId) {
                    return false;
                }
                // Same null-safe pattern as every object field below: both null matches, exactly
                // one null does not, otherwise the field's own equals decides.
                if (this.cover != null ? !this.cover.equals(another.cover) : another.cover != null) {
                    return false;
                }
                if (this.title != null ? !this.title.equals(another.title) : another.title != null) {
                    return false;
                }
                if (this.subject != null ? !this.subject.equals(another.subject) : another.subject != null) {
                    return false;
                }
                if (this.category != null ? !this.category.equals(another.category) : another.category != null) {
                    return false;
                }
                if (this.intro != null ? !this.intro.equals(another.intro) : another.intro != null) {
                    return false;
                }
                if (this.vocabularyCount != another.vocabularyCount) {
                    return false;
                }
                if (this.viewCount != another.viewCount) {
                    return false;
                }
                if (this.pageCount != another.pageCount) {
                    return false;
                }
                if (this.favorite != another.favorite) {
                    return false;
                }
                if (this.readMotivationPointCount != another.readMotivationPointCount) {
                    return false;
                }
                if (this.readMotivationLabel != null ? !this.readMotivationLabel.equals(another.readMotivationLabel) : another.readMotivationLabel != null) {
                    return false;
                }
                if (this.showReadMotivationLabel != another.showReadMotivationLabel) {
                    return false;
                }
                if (this.dubMotivationPointCount != another.dubMotivationPointCount) {
                    return false;
                }
                if (this.dubMotivationLabel != null ? !this.dubMotivationLabel.equals(another.dubMotivationLabel) : another.dubMotivationLabel != null) {
                    return false;
                }
                if (this.showDubMotivationLabel != another.showDubMotivationLabel) {
                    return false;
                }
                if (this.picbookUrl != null ? !this.picbookUrl.equals(another.picbookUrl) : another.picbookUrl != null) {
                    return false;
                }
                if (this.learningProgress != null ? !this.learningProgress.equals(another.learningProgress) : another.learningProgress != null) {
                    return false;
                }
                if (this.levelType != another.levelType) {
                    return false;
                }
                if (this.levelNo != another.levelNo) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8121, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8121, new Class[0], Integer.TYPE)).intValue();
            }
            // A long is folded to an int as the high 32 bits XOR the low 32 bits, the same result
            // Long.hashCode gives. Example: picbookId = 2^32 + 5 gives high part 1 and low part 5,
            // so 5 ^ 1 = 4; picbookId = -1 gives 0xFFFFFFFF ^ 0xFFFFFFFF = 0.
            int result = 0 + ((int) (this.picbookId ^ (this.picbookId >>> 32)));
            result = 31 * result + (this.cover != null ? this.cover.hashCode() : 0);
            result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
            result = 31 * result + (this.subject != null ? this.subject.hashCode() : 0);
            result = 31 * result + (this.category != null ? this.category.hashCode() : 0);
            result = 31 * result + (this.intro != null ? this.intro.hashCode() : 0);
            result = 31 * result + this.vocabularyCount;
            // viewCount is folded the same way as picbookId before being mixed in.
            result = 31 * result + ((int) (this.viewCount ^ (this.viewCount >>> 32)));
            result = 31 * result + this.pageCount;
            result = 31 * result + this.favorite;
            result = 31 * result + this.readMotivationPointCount;
            result = 31 * result + (this.readMotivationLabel != null ? this.readMotivationLabel.hashCode() : 0);
            result = 31 * result + this.showReadMotivationLabel;
            result = 31 * result + this.dubMotivationPointCount;
            result = 31 * result + (this.dubMotivationLabel != null ? this.dubMotivationLabel.hashCode() : 0);
            result = 31 * result + this.showDubMotivationLabel;
            result = 31 * result + (this.picbookUrl != null ? this.picbookUrl.hashCode() : 0);
            // Pulls in the whole nested progress hash, list included, so hashing a large page list
            // costs time on every call.
            result = 31 * result + (this.learningProgress != null ? this.learningProgress.hashCode() : 0);
            result = 31 * result + this.levelType;
            // The final step folds in levelNo without a separate assignment; the int arithmetic
            // may overflow and wrap, which is harmless for a hash.
            return 31 * result + this.levelNo;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8122, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8122, new Class[0], Object.class);
            }
            // Shallow copy: cover and learningProgress are shared with the original, so changing
            // the clone's nested progress also changes the original's.
            return super.clone();
        }
    }

    /**
     * Request body made of the single picbookId field, sent with the JSON key picbook_id.
     */
    public static final class StudentPicbookV3InfoRequest implements Serializable,
            Cloneable {
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;
        @e(id = 1)
        @SerializedName("picbook_id")
        public long picbookId;

        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8123, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8123, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                if (!(other instanceof StudentPicbookV3InfoRequest)) {
                    return super.equals(other);
                }
                StudentPicbookV3InfoRequest another = (StudentPicbookV3InfoRequest) other;
                // Only picbookId matters, so two requests for the same book are equal whatever
                // their identity.
                if (this.picbookId != another.picbookId) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Same high-XOR-low fold as the info class, with no 31-multiplier step because there
            // is only one field; for picbookId 7 the result is 7.
            return 0 + ((int) (this.picbookId ^ (this.picbookId >>> 32)));
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8124, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8124, new Class[0], Object.class);
            }
            return super.clone();
        }
    }

    /**
     * Response envelope: an error number and message, a long ts value and the StudentPicbookV3Info
     * payload in data.
     */
    public static final class StudentPicbookV3InfoResponse implements Serializable,
            Cloneable {
        private static final long serialVersionUID = 0L;
        public static ChangeQuickRedirect changeQuickRedirect;
        @e(id = 1)
        @SerializedName("err_no")
        public int errNo;

        @e(id = 2)
        @SerializedName("err_tips")
        public String errTips;

        @e(id = 3)
        public long ts;

        /**
         * May be null, for example when the body has no data key; equals and hashCode both accept
         * null here.
         */
        @e(id = 4)
        public StudentPicbookV3Info data;

        @Override
        public boolean equals(Object other) {
            if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 8125, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 8125, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (other == this) {
                return true;
            } else {
                if (!(other instanceof StudentPicbookV3InfoResponse)) {
                    return super.equals(other);
                }
                StudentPicbookV3InfoResponse another = (StudentPicbookV3InfoResponse) other;
                if (this.errNo != another.errNo) {
                    return false;
                }
                if (this.errTips != null ? !this.errTips.equals(another.errTips) : another.errTips != null) {
                    return false;
                }
                if (this.ts != another.ts) {
                    return false;
                }
                // Delegates to StudentPicbookV3Info.equals, which in turn checks cover and
                // learningProgress, so this comparison walks the whole nested tree.
                if (this.data != null ? !this.data.equals(another.data) : another.data != null) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8126, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8126, new Class[0], Integer.TYPE)).intValue();
            }
            // Fold order is errNo, errTips, ts, data. Example with errNo 1, errTips null, ts 0 and
            // data null: 1, then 31*1+0 = 31, then 31*31+0 = 961, then 31*961+0 = 29791.
            return (31 * (31 * (31 * (0 + this.errNo) + (this.errTips != null ? this.errTips.hashCode() : 0)) + ((int) (this.ts ^ (this.ts >>> 32))))) + (this.data != null ? this.data.hashCode() : 0);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8127, new Class[0], Object.class)) {
                return PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8127, new Class[0], Object.class);
            }
            // Shallow: the clone points at the same data object, so edits made through either
            // response's data are seen by both.
            return super.clone();
        }
    }
}
