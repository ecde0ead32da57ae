/*
 * Feeds a horizontal RecyclerView map with one card per ClassDetail, plus an optional trailing
 * upgrade-evaluation card. setData replaces the course list and upgrade info and refreshes.
 * getItemCount, getItemViewType and getItemId then treat positions 0 to size-1 as courses, and
 * position size as the upgrade card when that info is valid. getItemViewType returns 1 for lessons
 * not yet ended, 2 for ended ones and 3 for the upgrade card, and onCreateViewHolder and
 * onBindViewHolder switch on the same numbers. Course-card clicks go through dispatchItemClick to
 * cardListener, and ended cards may post a one-time delayed guide tip. Most methods first let
 * PatchProxy run a registered changeQuickRedirect replacement and then skip their own body.
 */
package com.ss.android.ex.majorcourse.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ex.ClassDetail;
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.util.ActivityUtils;
import com.ss.android.ex.admin.AppPrefs;
import com.ss.android.ex.card.listener.ClassInfoPositionListener;
import com.ss.android.ex.card.classcard.ClassCardHelper;
import com.ss.android.ex.card.tips.TipsPopupWindow;
import com.ss.android.ex.majorcourse.viewholder.AfterMajorCourseViewHolder;
import com.ss.android.ex.majorcourse.viewholder.BeforeMajorCourseViewHolder;
import com.ss.android.ex.majorcourse.viewholder.UpgradeEvalViewHolder;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.ex.ui.course.lesson.LessonStatusUtils;
import com.ss.android.ex.ui.horizonmap.BaseHorizontalMapAdapter;
import com.ss.android.exo.kid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * major课程地图卡片
 */
public class MajorCourseCardAdapter extends BaseHorizontalMapAdapter {
    /**
     * Robust patch hook shared by all instances; when PatchProxy.isSupport reports a patch for a
     * method, PatchProxy.accessDispatch runs it in place of the body that follows.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set on the first qualifying bind, so the AI guide tip is posted at most once per adapter
     * instance even though RecyclerView rebinds cards as they scroll back in.
     */
    private Boolean guideShown = false;
    /**
     * Adapter-owned copy filled by setData; its size decides where the upgrade card sits.
     */
    private ArrayList<ClassDetail> courseList = new ArrayList<>();
    /**
     * Counted as an item only when hasValidUpgradeInfo passes.
     */
    private Pb_StudentStudentCommon.UpgradeEvalInfo upgradeEvalInfo;
    /**
     * Optional; when it is null, clicks are dropped in dispatchItemClick.
     */
    public ClassInfoPositionListener cardListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 28780, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 28780, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        Log.d("exkid", "onCreateViewHolder(),viewType:" + viewType);
        // These three type numbers must match the values returned by getItemViewType.
        if (viewType == 1) {//正常的课程
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.before_major_course_card_item, parent, false);
            BeforeMajorCourseViewHolder viewHolder = new BeforeMajorCourseViewHolder(view);
            return viewHolder;
        } else if (viewType == 2) {//已上课的卡片ViewHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.after_major_course_card_item, parent, false);
            AfterMajorCourseViewHolder viewHolder = new AfterMajorCourseViewHolder(view);
            return viewHolder;
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.major_map_upgrade_layout, parent, false);
            UpgradeEvalViewHolder viewHolder = new UpgradeEvalViewHolder(view);
            return viewHolder;
        } else {//不会执行到这里
            return null;
        }
    }

    /**
     * 已上课的ViewHolder的bind方法
     */
    private void bindAfterMajorCourse(RecyclerView.ViewHolder holder, ClassDetail classDetail, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, classDetail, new Integer(position)}, this, changeQuickRedirect, false, 28781, new Class[]{RecyclerView.ViewHolder.class, ClassDetail.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, classDetail, new Integer(position)}, this, changeQuickRedirect, false, 28781, new Class[]{RecyclerView.ViewHolder.class, ClassDetail.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        ((AfterMajorCourseViewHolder) holder).bindClassInfo(classDetail, new View.OnClickListener() {
            // Each anonymous listener carries its own patch hook, so its onClick can be patched
            // separately from the adapter.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 28793, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 28793, new Class[]{View.class}, Void.TYPE);
                } else {
                    // holder and position are the ones captured at bind time, so the listener
                    // reports the position this card had when it was bound.
                    MajorCourseCardAdapter.this.dispatchItemClick(classDetail, holder, position);
                }
            }
        });
    }

    /**
     * 正常课程的ViewHolder的bind方法
     */
    private void bindBeforeMajorCourse(ClassDetail classDetail, BeforeMajorCourseViewHolder holder, int position) {
        if (PatchProxy.isSupport(new Object[]{classDetail, holder, new Integer(position)}, this, changeQuickRedirect, false, 28782, new Class[]{ClassDetail.class, BeforeMajorCourseViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{classDetail, holder, new Integer(position)}, this, changeQuickRedirect, false, 28782, new Class[]{ClassDetail.class, BeforeMajorCourseViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Same click routing as ended cards; only the holder method that fills the card differs.
        holder.bindBeforeClass(classDetail, new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 28794, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 28794, new Class[]{View.class}, Void.TYPE);
                } else {
                    MajorCourseCardAdapter.this.dispatchItemClick(classDetail, holder, position);
                }
            }
        });
    }

    /**
     * Receives the field value from onBindViewHolder; no click listener is attached here, so the
     * adapter never routes this card to dispatchItemClick.
     */
    private void bindUpgradeEval(Pb_StudentStudentCommon.UpgradeEvalInfo upgradeEvalInfo, UpgradeEvalViewHolder holder, int position) {
        if (PatchProxy.isSupport(new Object[]{upgradeEvalInfo, holder, new Integer(position)}, this, changeQuickRedirect, false, 28783, new Class[]{Pb_StudentStudentCommon.UpgradeEvalInfo.class, UpgradeEvalViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{upgradeEvalInfo, holder, new Integer(position)}, this, changeQuickRedirect, false, 28783, new Class[]{Pb_StudentStudentCommon.UpgradeEvalInfo.class, UpgradeEvalViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            holder.bindUpgradeEval(upgradeEvalInfo);
        }
    }

    /**
     * Shared target of both course-card listeners; it forwards the item and its bind-time position
     * to cardListener.onClassInfoAt.
     */
    public void dispatchItemClick(ClassDetail classDetail, RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.isSupport(new Object[]{classDetail, holder, new Integer(position)}, this, changeQuickRedirect, false, 28784, new Class[]{ClassDetail.class, RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{classDetail, holder, new Integer(position)}, this, changeQuickRedirect, false, 28784, new Class[]{ClassDetail.class, RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else if (this.cardListener != null) {
            this.cardListener.onClassInfoAt(classDetail, position);
        }
    }

    /**
     * True only for the slot after the last course, and only when upgrade info is valid. For
     * example, with 4 courses, position 4 gives true and positions 0 to 3 give false. Without
     * valid info it is false for every position.
     */
    private boolean isUpgradeEvalPosition(int position) {
        return PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28785, new Class[]{Integer.TYPE}, Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28785, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue() : hasValidUpgradeInfo() && position >= this.courseList.size();
    }

    /**
     * Needs non-null info and all four of levelType, nextLevelType, levelNo and nextLevelNo to be
     * non-zero. A single zero hides the upgrade card and drops it from getItemCount. This method
     * has no patch hook.
     */
    private boolean hasValidUpgradeInfo() {
        return this.upgradeEvalInfo != null && this.upgradeEvalInfo.levelType != 0 && this.upgradeEvalInfo.nextLevelType != 0 && this.upgradeEvalInfo.levelNo != 0 && this.upgradeEvalInfo.nextLevelNo != 0;
    }

    //绑定数据的方法
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28786, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 28786, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The base-class bind runs first for every card, the upgrade card included.
        super.onBindViewHolder(holder, position);
        // Checked before courseList.get, because the upgrade slot's position equals
        // courseList.size() and would be out of range.
        if (isUpgradeEvalPosition(position)) {
            bindUpgradeEval(this.upgradeEvalInfo, (UpgradeEvalViewHolder)holder, position);
            return;
        }

        ClassDetail classDetail = this.courseList.get(position);
        //数据为空时隐藏卡片
        if (classDetail == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        } else {
            // Reset to VISIBLE because holders are recycled: a holder hidden for a null entry
            // would otherwise stay hidden when reused for a real course.
            holder.itemView.setVisibility(View.VISIBLE);
        }
        //根据不同状态的课程分别进行bind
        if (getItemViewType(position) == 1) {
            bindBeforeMajorCourse(classDetail, (BeforeMajorCourseViewHolder)holder, position);
        } else {
            bindAfterMajorCourse(holder, classDetail, position);
            if (ClassCardHelper.INSTANCE.isAiAssistShown(classDetail)) {
                // The tip needs all of these: the card shows the AI assist, this adapter has not
                // posted the tip yet, the map flag in AppPrefs is unset and the home flag is set.
                if (!guideShown && !AppPrefs.INSTANCE.getHasShowAiCourseFromMap() && AppPrefs.INSTANCE.getHasShowAiCourseFromHome()) {
                    guideShown = true;
                    // guideShown is set before posting, so binds during the one-second delay
                    // cannot post a second tip; the lambda runs on the card view's queue about
                    // 1000 ms later.
                    holder.itemView.postDelayed(() -> showGuideTip(holder), 1000);
                }

            }
        }
    }

    /**
     * Static, so its patch check passes null as the target. It runs after the delay, when the
     * card's activity may be gone, so the tip is shown only if an Activity is found for the item
     * view and it is neither destroyed nor finishing. The tip drops down from the card, raised by
     * 27 dp converted to pixels.
     */
    private static void showGuideTip(RecyclerView.ViewHolder holder) {
        if (PatchProxy.isSupport(new Object[]{holder}, (Object) null, changeQuickRedirect, true, 28792, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder}, (Object) null, changeQuickRedirect, true, 28792, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
        } else {
            Activity activity = ActivityUtils.getActivityOf(holder.itemView);
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                TipsPopupWindow.Companion.create(activity).showAsDropDown(holder.itemView, 0, -DisplayUtils.dip2px(activity, 27.0F), 5);
            }
        }
    }

    //获取有几个ViewHolder
    @Override
    public int getItemCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28788, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28788, new Class[0], Integer.TYPE)).intValue();
        } else {
            // Example: 6 courses give 7 items with valid upgrade info and 6 without it.
            return hasValidUpgradeInfo() ? this.courseList.size() + 1 : this.courseList.size();
        }
    }

    /**
     * 展示课程还是升级评估
     */
    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28789, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28789, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        } else {
            Log.d("exkid", "getItemViewType(),position:" + position);
            // The upgrade check comes first, so courseList is never indexed at position size.
            if (isUpgradeEvalPosition(position)) {
                return 3;
            } else if (LessonStatusUtils.getLessonStatus(courseList.get(position)) == LessonStatusUtils.LessonStatus.LESSON_END) {
                Log.d("exkid", "position=" + position + ",currentState=LESSION_END");
                return 2;
            } else {
                //正常课程
                Log.d("exkid", "position=" + position + ",currentState before end");
                return 1;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28790, new Class[]{Integer.TYPE}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28790, new Class[]{Integer.TYPE}, Long.TYPE)).longValue();
        } else {
            // The upgrade card gets the fixed id 1; course cards use their classId.
            if (isUpgradeEvalPosition(position)) {
                return 1L;
            }
            return this.courseList.get(position).classId;
        }
    }

    public void setData(List<ClassDetail> courseList, Pb_StudentStudentCommon.UpgradeEvalInfo upgradeEvalInfo) {
        // Here the patch check is inverted: the body runs when no patch is registered, and
        // otherwise control falls through to accessDispatch.
        if (!PatchProxy.isSupport(new Object[]{courseList, upgradeEvalInfo}, this, changeQuickRedirect, false, 28791, new Class[]{List.class, Pb_StudentStudentCommon.UpgradeEvalInfo.class}, Void.TYPE)) {
            // clear then addAll copies the entries, so later changes to the caller's list do not
            // reach the adapter until the next setData. A null list makes addAll throw after the
            // old entries are already cleared.
            this.courseList.clear();
            this.courseList.addAll(courseList);
            this.upgradeEvalInfo = upgradeEvalInfo;
            // A full refresh, because the item count, the view types and the trailing upgrade slot
            // can all change at once.
            this.notifyDataSetChanged();
            return;
        }
        PatchProxy.accessDispatch(new Object[]{courseList, upgradeEvalInfo}, this, changeQuickRedirect, false, 28791, new Class[]{List.class, Pb_StudentStudentCommon.UpgradeEvalInfo.class}, Void.TYPE);
    }
}
