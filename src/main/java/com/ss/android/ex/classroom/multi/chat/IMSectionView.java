package com.ss.android.ex.classroom.multi.chat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.apputil.ExAutoDisposable;
import com.ss.android.ex.classroom.chat.model.ChatModel;
import com.ss.android.ex.classroom.chat.model.LeftChatModel;
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel;
import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.ui.emoji.ExEmojiTextView;
import com.ss.android.ex.ui.ViewExtensionsKt;
import com.ss.android.exo.kid.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IMSectionView extends ConstraintLayout {

    public static final String TAG = IMSectionView.class.getSimpleName();
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean mIsScrolling;
    public TextView mShowMoreMsgTv;
    public boolean mIsAutoScrollState;
    public ImSectionEventListener mOnImSectionEventListener;
    public RecyclerView mTalkRycView;
    private volatile int newMsgCount;

    private MultiClassChatMessageAdapter mImRycViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mTooBusyTv;
    private ExEmojiTextView mFakeEditTv;
    private ImageView mOnlyShowTeacherIv;
    private View mBottomContentDivider;

    private boolean mIsPlayback;
    private boolean mIsOnlyShowTeacher;

    private String mCurUserName;
    private String mCurUserId;
    // 是否正在下拉刷新
    private boolean mRefresh;

    private Disposable mAutoScrollDisposable; // 使自动滚动消息列表功能可被随时dispose

    private TranslateIconClickListener translateIconClickListener = chatModel -> {
        if (PatchProxy.isSupport(new Object[] { chatModel }, this, changeQuickRedirect,
                false, 21713, new Class[] { LeftChatModel.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[] { chatModel }, this, changeQuickRedirect,
                    false, 21713, new Class[] { LeftChatModel.class }, Void.TYPE);
            return;
        }
        ExLog.i(TAG, "translate icon clicked");
        if (mOnImSectionEventListener != null) {
            mOnImSectionEventListener.onTranslateIconClick(chatModel);
        }
    };

    public IMSectionView(Context context) {
        this(context, null);
    }

    public IMSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public IMSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        if (PatchProxy.isSupport(new Object[] { context }, this, changeQuickRedirect, false,
                21695, new Class[] { Context.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[] { context }, this, changeQuickRedirect, false
                    , 21695, new Class[] { Context.class }, Void.TYPE);
            return;
        }

        inflate(context, R.layout.layout_im_section_view, this);
        setBackgroundColor(context.getResources()
                .getColor(R.color.colorClassroomChatInputBarBg));

        mFakeEditTv = findViewById(R.id.talk_fake_edit_tv);
        mFakeEditTv.setOnClickListener(clickListener);
        mBottomContentDivider = findViewById(R.id.bottomContentDivider);

        mShowMoreMsgTv = findViewById(R.id.talk_show_more_msg_tv);
        mShowMoreMsgTv.setVisibility(GONE);
        mShowMoreMsgTv.setOnClickListener(v -> {
            if (PatchProxy.isSupport(new Object[] { v }, this, changeQuickRedirect, false, 21721,
                    new Class[] { View.class }, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[] { v }, this, changeQuickRedirect, false,
                        21721, new Class[] { View.class }, Void.TYPE);
                return;
            }
            scrollToBottomImmediately();
            if (mOnImSectionEventListener != null) {
                mOnImSectionEventListener.onNewMsgTipClick();
            }
        });

        mOnlyShowTeacherIv = findViewById(R.id.only_show_teacher_iv);
        mIsOnlyShowTeacher = false;
        mOnlyShowTeacherIv.setOnClickListener(v -> {
            if (PatchProxy.isSupport(new Object[] { v }, this, changeQuickRedirect, false, 21720
                    , new Class[] { View.class }, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[] { v }, this, changeQuickRedirect, false
                        , 21720, new Class[] { View.class }, Void.TYPE);
                return;
            }
            mIsOnlyShowTeacher = !mIsOnlyShowTeacher;
            mOnlyShowTeacherIv.setImageResource(mIsOnlyShowTeacher ? R.drawable
                    .btn_show_teacher_only_chosen : R.drawable.btn_show_teacher_only);
            appendData(mIsOnlyShowTeacher ? new SystemMessageChatModel(
                    System.currentTimeMillis(), AppContext
                    .getString(R.string.multiclassroom_chat_show_teacher_only)) :
                    new SystemMessageChatModel(System.currentTimeMillis(),
                            AppContext.getString(R.string.multiclassroom_chat_show_all)));
            if (mOnImSectionEventListener != null) {
                mOnImSectionEventListener.onShowTeacherOnlyChanged(mIsOnlyShowTeacher);
            }
            mImRycViewAdapter.setFilterEnabled(mIsOnlyShowTeacher);
            scrollToBottomImmediately();

        });

        mTooBusyTv = findViewById(R.id.msg_sent_toobusy_tv);
        mTooBusyTv.setVisibility(GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mTalkRycView = findViewById(R.id.talk_content_rycv);
        mTalkRycView.setHasFixedSize(true);
        mTalkRycView.setLayoutManager(linearLayoutManager);

        mImRycViewAdapter = new MultiClassChatMessageAdapter(translateIconClickListener);
        mTalkRycView.setAdapter(mImRycViewAdapter);
        mTalkRycView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.isSupport(new Object[] { recyclerView, new Integer(newState) },
                        this, changeQuickRedirect, false, 21722,
                        new Class[] { RecyclerView.class, int.class }, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[] { recyclerView, new Integer(newState) },
                            this, changeQuickRedirect, false, 21722,
                            new Class[] { RecyclerView.class, int.class }, Void.TYPE);
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                mIsAutoScrollState = !mTalkRycView.canScrollVertically(1);
                ExLog.d(TAG,
                        "Is Talk-Section In Auto Scroll State: " + mIsAutoScrollState);
                if (mIsAutoScrollState) {
                    mShowMoreMsgTv.setVisibility(GONE);
                }
            }

        });
        mIsAutoScrollState = true;
        mSwipeRefreshLayout = findViewById(R.id.talk_content_refresh);
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21718,
                    new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21718,
                        new Class[0], Void.TYPE);
                return;
            }
            if (mRefresh) {
                return;
            }
            mRefresh = true;
            if (mOnImSectionEventListener != null) {
                mOnImSectionEventListener.onRefresh();
            }
            new Handler().postDelayed(() -> {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21719,
                        new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false
                            , 21719, new Class[0], Void.TYPE);
                    return;
                }
                mRefresh = false;
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1000);
        });
    }

    public void setImSectionEventListener(ImSectionEventListener imSectionEventListener) {
        mOnImSectionEventListener = imSectionEventListener;
    }

    public void setDisposable(ExAutoDisposable disposable) {
        if (mImRycViewAdapter != null) {
            mImRycViewAdapter.autoDisposable = disposable;
        }
    }

    public void disableImSection(int type, String hint) {
        if (PatchProxy.isSupport(new Object[] { new Integer(type), hint }, this, changeQuickRedirect, false,
                21696, new Class[] { int.class, String.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[] { new Integer(type), hint }, this, changeQuickRedirect, false
                    , 21696, new Class[] { int.class, String.class }, Void.TYPE);
            return;
        }

        switch (type) {
            case 2:
                mFakeEditTv.setHint(R.string.multiclassroom_chat_ban_classroom);
                break;

            case 1:
                mFakeEditTv.setHint(R.string.multiclassroom_chat_ban_student);
                break;

            case 3:
                mFakeEditTv.setHint(R.string.multiclassroom_chat_ban_test);
                break;
        }
        mFakeEditTv.setClickable(false);
    }

    public void enableImSection(String hint) {
        if (PatchProxy.isSupport(new Object[] { hint }, this, changeQuickRedirect, false, 21697,
                new Class[] { String.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[] { hint }, this, changeQuickRedirect, false,
                    21697, new Class[] { String.class }, Void.TYPE);
            return;
        }
        mFakeEditTv.setClickable(true);
        mFakeEditTv.setHint(this.getResources().getString(R.string.multiclassroom_chat_input_tip));
    }

    public void clearData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21698,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21698,
                    new Class[0], Void.TYPE);
            return;
        }
        mImRycViewAdapter.clear();
        mIsAutoScrollState = true;
        newMsgCount = 0;
        updateNewMsgTip();
    }

    public void appendData(ChatModel model, boolean isMine) {
        if (PatchProxy.isSupport(new Object[] { model, new Byte(isMine ? (byte) 1 : (byte) 0) }, this,
                changeQuickRedirect, false, 21699, new Class[] { ChatModel.class, boolean.class },
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[] { model, new Byte(isMine ? (byte) 1 : (byte) 0) }, this,
                    changeQuickRedirect, false, 21699,
                    new Class[] { ChatModel.class, boolean.class }, Void.TYPE);
            return;
        }
        if (isListBottom()) {
            newMsgCount = 0;
            updateNewMsgTip();
        }
        mImRycViewAdapter.addMessage(model, false);
        if (!mIsAutoScrollState) {
            if (mIsOnlyShowTeacher && model instanceof LeftChatModel &&
                    ((LeftChatModel) model).getUserInfo().userRole == 2) {
                return;
            }
            showNewMsgTips(1);
        } else {
            autoScrollTalkList();
        }
    }

    public void appendDataList(List<ChatModel> chatModels, boolean isMine, boolean isFromHistory) {
        if (PatchProxy.isSupport(
                new Object[] { chatModels, new Byte(isMine ? (byte) 1 : (byte) 0),
                        new Byte(isFromHistory ? (byte) 1 : (byte) 0) },
                this, changeQuickRedirect, false, 21700,
                new Class[] { List.class, boolean.class, boolean.class }, Void.TYPE)) {
            PatchProxy
                    .accessDispatch(new Object[] { chatModels, new Byte(isMine ? (byte) 1 : (byte) 0),
                                    new Byte(isFromHistory ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false,
                            21700, new Class[] { List.class, boolean.class, boolean.class },
                            Void.TYPE);
            return;
        }
        if (isListBottom()) {
            newMsgCount = 0;
            updateNewMsgTip();
        }
        mImRycViewAdapter.addMessages(chatModels, isFromHistory);
        mSwipeRefreshLayout.setRefreshing(false);
        if (isFromHistory) {
            mRefresh = false;
            return;
        }
        mSwipeRefreshLayout.setEnabled(true);
        int msgAddedCount = chatModels.size();
        if (!mIsAutoScrollState) {
            if (mIsOnlyShowTeacher) {
                msgAddedCount = 0;
                for (int i = 0; i < chatModels.size(); i++) {
                    if (chatModels.get(i) instanceof LeftChatModel &&
                            ((LeftChatModel) chatModels.get(i)).getUserInfo().userRole != 2) {
                        msgAddedCount++;
                    }
                }
            }
            if (msgAddedCount == 0) {
                return;
            }
            showNewMsgTips(msgAddedCount);
        } else {
            autoScrollTalkList();
        }
    }

    public void setCurUser(String mCurUserId, String name) {
        this.mCurUserId = mCurUserId;
        this.mCurUserName = name;
    }

    public void appendData(ChatModel msg) {
        if (PatchProxy.isSupport(new Object[] { msg }, this, changeQuickRedirect, false, 21701,
                new Class[] { ChatModel.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[] { msg }, this, changeQuickRedirect, false, 21701
                    , new Class[] { ChatModel.class }, Void.TYPE);
            return;
        }
        appendData(msg, false);
    }

    public void appendDataList(List<ChatModel> messages, boolean bIsFromHistory) {
        if (PatchProxy.isSupport(new Object[] { messages, new Byte(bIsFromHistory ? (byte) 1 : (byte) 0) }, this,
                changeQuickRedirect, false, 21702, new Class[] { List.class, boolean.class },
                Void.TYPE)) {
            PatchProxy
                    .accessDispatch(new Object[] { messages, new Byte(bIsFromHistory ? (byte) 1 : (byte) 0) }, this,
                            changeQuickRedirect, false, 21702,
                            new Class[] { List.class, boolean.class }, Void.TYPE);
            return;
        }
        appendDataList(messages, false, bIsFromHistory);
    }

    // 新消息数目提醒
    private void showNewMsgTips(int addedCount) {
        if (PatchProxy.isSupport(new Object[] { new Integer(addedCount) }, this, changeQuickRedirect,
                false, 21703, new Class[] { int.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[] { new Integer(addedCount) }, this, changeQuickRedirect, false
                    , 21703, new Class[] { int.class }, Void.TYPE);
            return;
        }

        newMsgCount += addedCount;
        // 消息提示按钮已经被显示，改下数字即可
        if (mShowMoreMsgTv.getVisibility() == VISIBLE) {
            updateNewMsgTip();
            return;
        }

        // 消息提示按钮未显示，需要显示出来，并且动画出现
        updateNewMsgTip();

        ValueAnimator animator = ValueAnimator.ofInt(mShowMoreMsgTv.getWidth(), 0);
        animator.addUpdateListener(animation -> {
            if (PatchProxy.isSupport(new Object[] { animation }, this, changeQuickRedirect, false,
                    21717, new Class[] { ValueAnimator.class }, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[] { animation }, this, changeQuickRedirect,
                        false, 21717, new Class[] { ValueAnimator.class }, Void.TYPE);
                return;
            }
            int offset = (int) animation.getAnimatedValue();
            mShowMoreMsgTv.setTranslationX(offset);
        });

        animator.setDuration(200);
        animator.start();

    }

    public void stopAutoScroll() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21704,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21704,
                    new Class[0], Void.TYPE);
            return;
        }
        ExLog.d(TAG, "Auto Scroll: Dispose Auto Scroll");
        if (mAutoScrollDisposable != null) {
            if (!mAutoScrollDisposable.isDisposed()) {
                mAutoScrollDisposable.dispose();
            }
            mAutoScrollDisposable = null;
        }
        mIsScrolling = false;
    }

    private void autoScrollTalkList() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21705,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21705,
                    new Class[0], Void.TYPE);
            return;
        }
        if (!mIsScrolling && mAutoScrollDisposable == null) {
            mAutoScrollDisposable = Observable.interval(50L, 10L, TimeUnit
                    .MILLISECONDS)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            if (PatchProxy
                                    .isSupport(new Object[] { disposable }, this, changeQuickRedirect,
                                            false, 21726,
                                            new Class[] { Disposable.class }, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[] { disposable }, this,
                                        changeQuickRedirect,
                                        false, 21726, new Class[] { Disposable.class }, Void.TYPE);
                                return;
                            }
                            ExLog.d(TAG, "Auto Scroll: Auto Scroll Started");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Long>() {

                        @Override
                        public void onNext(Long aLong) {
                            if (PatchProxy.isSupport(new Object[] { aLong }, this,
                                    changeQuickRedirect, false, 21723, new Class[] { Long.class },
                                    Void.TYPE)) {
                                PatchProxy
                                        .accessDispatch(new Object[] { aLong }, this, changeQuickRedirect,
                                                false, 21723, new Class[] { Long.class }, Void.TYPE);
                                return;
                            }
                            if (mTalkRycView.canScrollVertically(1) && mIsAutoScrollState) {
                                mIsScrolling = true;
                                mTalkRycView.scrollBy(0, 5);
                            } else {
                                stopAutoScroll();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (PatchProxy.isSupport(new Object[] { e }, this, changeQuickRedirect,
                                    false, 21724, new Class[] { Throwable.class }, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[] { e }, this, changeQuickRedirect, false
                                        , 21724, new Class[] { Throwable.class }, Void.TYPE);
                                return;
                            }
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    // 立即滚动到列表底部，清空未读消息数
    public void scrollToBottomImmediately() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21706,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21706,
                    new Class[0], Void.TYPE);
            return;
        }
        newMsgCount = 0;
        updateNewMsgTip();
        mTalkRycView.stopScroll();
        int lastVisible = ViewExtensionsKt.getLastViewAdapterPosition(mTalkRycView);
        int bottomPos = mImRycViewAdapter.getItemCount() - 1;
        if (bottomPos - lastVisible <= 10) {
            mTalkRycView.smoothScrollToPosition(bottomPos);
        } else {
            mTalkRycView.scrollToPosition(bottomPos);
        }

    }

    public void setGestureListener(GestureDetector.OnGestureListener listener) {
        if (PatchProxy.isSupport(new Object[] { listener }, this, changeQuickRedirect, false, 21707,
                new Class[] { GestureDetector.OnGestureListener.class }, Void.TYPE)) {
            PatchProxy
                    .accessDispatch(new Object[] { listener }, this, changeQuickRedirect, false,
                            21707, new Class[] { GestureDetector.OnGestureListener.class },
                            Void.TYPE);
            return;
        }
        final GestureDetector gestureDetector = new GestureDetector(getContext(), listener);

        mTalkRycView.setOnTouchListener((v, event) -> {
            if (PatchProxy.isSupport(new Object[] { gestureDetector, v, event }, null,
                    changeQuickRedirect, true, 21716,
                    new Class[] { GestureDetector.class, View.class, MotionEvent.class },
                    Boolean.TYPE)) {
                return (Boolean) PatchProxy
                        .accessDispatch(new Object[] { gestureDetector, v, event }, null,
                                changeQuickRedirect, true, 21716,
                                new Class[] { GestureDetector.class, View.class, MotionEvent.class },
                                Boolean.TYPE);
            }
            gestureDetector.onTouchEvent(event);
            return false;
        });
    }

    public void setIsPlayback(boolean isPlayback) {
        if (PatchProxy.isSupport(new Object[] { new Byte(isPlayback ? (byte) 1 : (byte) 0) }, this,
                changeQuickRedirect, false, 21708, new Class[] { boolean.class }, Void.TYPE)) {
            PatchProxy
                    .accessDispatch(new Object[] { new Byte(isPlayback ? (byte) 1 : (byte) 0) }, this,
                            changeQuickRedirect, false, 21708, new Class[] { boolean.class }, Void.TYPE);
            return;
        }
        mIsPlayback = isPlayback;
        if (mIsPlayback) {
            mFakeEditTv.setVisibility(GONE);
            mOnlyShowTeacherIv.setVisibility(GONE);
            mBottomContentDivider.setVisibility(GONE);
        } else {
            mFakeEditTv.setVisibility(VISIBLE);
            mOnlyShowTeacherIv.setVisibility(VISIBLE);
            mBottomContentDivider.setVisibility(VISIBLE);
        }
    }

    public void showChatSentBusyTip() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21709,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21709,
                    new Class[0], Void.TYPE);
            return;
        }
        mTooBusyTv.setVisibility(VISIBLE);
        mTooBusyTv.setText(R.string.send_chatmsg_too_busy);
        ValueAnimator animator = ValueAnimator.ofInt(mTooBusyTv.getWidth(), 0);
        animator.addUpdateListener(animation -> {
            if (PatchProxy.isSupport(new Object[] { animation }, this, changeQuickRedirect, false,
                    21715, new Class[] { ValueAnimator.class }, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[] { animation }, this, changeQuickRedirect,
                        false, 21715, new Class[] { ValueAnimator.class }, Void.TYPE);
                return;
            }
            int offset = (int) animation.getAnimatedValue();
            mTooBusyTv.setTranslationX(offset);
        });

        animator.setDuration(200);
        animator.start();
        mTooBusyTv.postDelayed(() -> {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21714,
                    new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false
                        , 21714, new Class[0], Void.TYPE);
                return;
            }
            mTooBusyTv.setVisibility(GONE);
        }, 1000);
    }

    private boolean isListBottom() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21710,
                new Class[0], Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,
                    false, 21710, new Class[0], Boolean.TYPE);
        }
        return !mTalkRycView.canScrollVertically(1);
    }

    /**
     * 底部新消息提示
     */
    private void updateNewMsgTip() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21711,
                new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21711,
                    new Class[0], Void.TYPE);
            return;
        }
        if (mShowMoreMsgTv == null) {
            return;
        }

        if (newMsgCount < 1) {
            if (mShowMoreMsgTv.getVisibility() == GONE) {
                return;
            }
            mShowMoreMsgTv.setVisibility(GONE);
            return;
        }

        mShowMoreMsgTv.setVisibility(VISIBLE);

        String countText;
        if (newMsgCount > 99) {
            countText = String
                    .format(AppContext.getString(R.string.gogoclassroom_ChatNewMsgText_morethan99), newMsgCount);
        } else {
            countText = String.format(AppContext.getString(R.string.gogoclassroom_ChatNewMsgText), newMsgCount);
        }
        mShowMoreMsgTv.setText(countText);

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (PatchProxy.isSupport(new Object[] { view }, this, changeQuickRedirect, false, 21728,
                    new Class[] { View.class }, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[] { view }, this, changeQuickRedirect, false
                        , 21728, new Class[] { View.class }, Void.TYPE);
                return;
            }
            if (mOnImSectionEventListener != null) {
                mOnImSectionEventListener.onInputClick(view);
            }
        }
    };

    public void updateFakeEditText(String t) {
        if (PatchProxy.isSupport(new Object[] { t }, this, changeQuickRedirect, false, 21712,
                new Class[] { String.class }, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[] { t }, this, changeQuickRedirect, false, 21712,
                    new Class[] { String.class }, Void.TYPE);
            return;
        }
        if (mFakeEditTv != null)
            mFakeEditTv.setText(t);
    }

    public interface ImSectionEventListener {
        void onInputClick(View view);

        void onNewMsgTipClick();

        void onRefresh();

        void onTranslateIconClick(LeftChatModel model);

        void onShowTeacherOnlyChanged(boolean isOnlyShowTeacher);
    }
}
