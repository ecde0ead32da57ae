/*
 * A video control panel that inflates a control layout, wires its play, pause, volume and progress
 * views, and keeps them in step with an IMediaPlayer. ComponentListener receives player events,
 * button clicks and progress-bar drags; each player event calls updateUIAction, which redraws the
 * buttons and time texts and, while the player wants to play, schedules itself again through a 400
 * ms posted Runnable. A separate 20 ms RxJava interval moves the progress bar, and it runs only
 * while the window has focus, the view is attached and no drag is under way. The volume button
 * toggles a popup holding a rotated SeekBar that is built on demand and dropped when dismissed.
 * Touches on the panel turn off the host activity's slide-back until the finger lifts.
 */
package com.ss.android.ex.ui.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.log.LogDelegator;
import com.dallaren.android.threadpool.PrekScheduler;
import com.ss.android.ex.apputil.AppUtil;
import com.ss.android.ex.ui.DateTimeUtils;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.ex.ui.player.DefaultPlayerEventListener;
import com.ss.android.ex.ui.player.IMediaPlayer;
import com.ss.android.ex.ui.slideback.AbsSlideBackActivity;
import com.ss.android.ex.ui.widget.RelativePopupWindow;
import com.ss.android.exo.kid.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 视频播放控制面板
 */

public class MediaControlsLayout extends FrameLayout {
  /**
   * Passed to every PatchProxy guard in this class, together with the method's numeric id.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Player whose state drives the panel; when it is null, most updates return early or reset the
   * display to zero.
   */
  public IMediaPlayer mPlayer;
  /**
   * Told after play or pause has been sent to the player, and only when a player is set.
   */
  public OnControlViewListener mControlViewListener;

  /**
   * The play and pause views are toggled so that exactly one of them is visible; either may be
   * absent from the inflated layout.
   */
  public View mPlayView;
  public View mPauseView;

  /**
   * Its max is set to the player's duration, so its progress is in the same units as
   * getCurrentPosition and can go straight to seekTo; it can be dragged only if the layout
   * supplies a SeekBar.
   */
  private ProgressBar mProgressView;
  private TextView mPositionText;
  private TextView mDurationText;
  public ImageView mVolumeBtn;
  /**
   * True while the volume popup is meant to be open; it lets a second tap on the volume button
   * close the popup.
   */
  private boolean mVolumeControlViewShowed;
  /**
   * Built on the first showVolumeControlView call and set back to null by its dismiss listener, so
   * each opening builds a new popup.
   */
  public RelativePopupWindow mVolumeControlPopup;
  public SeekBar mVolumeBar;
  public ImageView mPrevBtn;
  public ImageView mNextBtn;
  public ImageView mCollectBtn;
  public ImageView mOptionBtn;
  /**
   * Shown in place of the SeekBar thumb while the progress bar is dragged, and moved to follow it.
   */
  public LottieAnimationView mThumbLottie;
  /**
   * Read from the isCartonVideo attribute; it chooses which drawables the volume bar and volume
   * button use.
   */
  public boolean isCartonVideo = false;

  /**
   * Set in onAttachedToWindow and cleared in onDetachedFromWindow; updateUIAction and the interval
   * tick do nothing while it is false.
   */
  public boolean mIsAttachedToWindow;
  /**
   * A single instance serves as player listener, click listener and progress SeekBar listener, so
   * the same object must be added to and removed from the player.
   */
  private final ComponentListener mComponentListener = new ComponentListener();
  /**
   * Calls updateUIAction, which posts this Runnable again while the player wants to play, giving a
   * 400 ms refresh loop.
   */
  private Runnable mUpdateProgressAction;
  /**
   * Set for the duration of a user drag on the progress bar; while it is true the timer and
   * updateProgressAction leave the primary progress alone, so the thumb stays under the finger.
   */
  public volatile boolean mProgressViewDragging;

  /**
   * Subscription for the 20 ms progress interval; cancelProgressUpdateTask disposes it before a
   * new one is created.
   */
  private Disposable mUiUpdateDisposable;

  /**
   * The last position written to the bar. It starts at -1, so the first reading of zero or more
   * counts as a change.
   */
  private long lastPosition = -1;
  /**
   * When false, dispatchTouchEvent leaves the activity's slide-back setting alone.
   */
  Boolean isNoConflictEnable = true;
  /**
   * Records that this view disabled slide-back itself, so that only those cases are enabled again
   * on ACTION_UP or ACTION_CANCEL.
   */
  private Boolean isChangeSlide = false;
  /**
   * Stays null unless the hosting activity is an AbsSlideBackActivity, in which case the slide
   * handling in dispatchTouchEvent does nothing.
   */
  private AbsSlideBackActivity slideBackActivity;

  public MediaControlsLayout(Context context) {
    this(context, null);
  }

  public MediaControlsLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MediaControlsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Index 0 of the returned array is controlLayout and index 1 is isCartonVideo, following the
    // order of the int array passed in.
    TypedArray attributeArray =
        context.getTheme().obtainStyledAttributes(attrs,
            new int[]{R.attr.controlLayout, R.attr.isCartonVideo}, 0, 0);
    final int controlLayoutId;
    try {
      // Without a controlLayout attribute, the default control layout is inflated.
      controlLayoutId =
          attributeArray.getResourceId(0, R.layout.layout_player_video_control);
      isCartonVideo =
          attributeArray.getBoolean(1, false);
    } finally {
      // Recycled in finally so the TypedArray is released even if reading an attribute throws.
      attributeArray.recycle();
    }

    // The layout is inflated with this view as parent, and that has to happen before initViews,
    // because its findViewById calls search these children.
    LayoutInflater.from(context)
        .inflate(controlLayoutId, this);
    initViews();

    Activity activity = AppUtil.getActivity(context);
    if (activity instanceof AbsSlideBackActivity) {
      slideBackActivity = (AbsSlideBackActivity) activity;
    }
  }

  private void initViews() {
    // When PatchProxy reports support for this method id, the call is handed to accessDispatch and
    // the body below is skipped; every method in this class begins with this same guard.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35700, new Class[0],
        Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35700, new Class[0],
          Void.TYPE);
      return;
    }
    // The views are optional, because a custom controlLayout may leave them out; listeners are
    // attached only to the views that were found.
    mPlayView = findViewById(R.id.ui_player_play_btn);
    if (mPlayView != null) {
      mPlayView.setOnClickListener(mComponentListener);
    }

    mPauseView = findViewById(R.id.ui_player_pause_btn);
    if (mPauseView != null) {
      mPauseView.setOnClickListener(mComponentListener);
    }

    mPositionText = findViewById(R.id.ui_player_play_position);
    mProgressView = findViewById(R.id.ui_player_play_progress);

    // Only a SeekBar reports drag callbacks; a plain ProgressBar stays display-only.
    if (mProgressView != null && mProgressView instanceof SeekBar) {
      ((SeekBar) mProgressView).setOnSeekBarChangeListener(mComponentListener);
    }

    mDurationText = findViewById(R.id.ui_player_play_duration);
    mVolumeBtn = findViewById(R.id.ui_player_volume_btn);
    if (mVolumeBtn != null) {
      mVolumeBtn.setOnClickListener(mComponentListener);
    }

    mPrevBtn = findViewById(R.id.ui_player_prev_btn);
    mNextBtn = findViewById(R.id.ui_player_next_btn);
    mCollectBtn = findViewById(R.id.ui_player_collect_btn);
    mOptionBtn = findViewById(R.id.ui_player_option_btn);
    mThumbLottie = findViewById(R.id.lottiePlaybackDrag);

    // Built once here so that removeCallbacks in updateUIAction, hide and onDetachedFromWindow can
    // cancel the exact instance that postDelayed queued.
    mUpdateProgressAction = new Runnable() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void run() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35723, new Class[0],
            Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35723, new Class[0],
              Void.TYPE);
          return;
        }
        updateUIAction();
      }
    };
  }

  /**
   * Replaces only the horizontal padding and keeps the bar's current top and bottom padding.
   */
  public void setProgressViewPadding(int left, int right) {
    if (PatchProxy.isSupport(new Object[]{new Integer(left), new Integer(right)}, this, changeQuickRedirect, false, 35701, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(left), new Integer(right)}, this, changeQuickRedirect, false, 35701, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
      return;
    }
    mProgressView.setPadding(left, mProgressView.getPaddingTop(), right,
        mProgressView.getPaddingBottom());
  }

  @Override
  public void onAttachedToWindow() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35702, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35702, new Class[0], Void.TYPE);
      return;
    }
    super.onAttachedToWindow();
    // The flag has to be true before updateUIAction runs, because updateUIAction returns early
    // while the view is not attached.
    mIsAttachedToWindow = true;
    updateUIAction();
    if (mPlayer != null) {
      // Registers again the listener that onDetachedFromWindow removed, so a panel that is
      // detached and reattached keeps receiving player events.
      mPlayer.addListener(mComponentListener);
    }
  }

  /**
   * Safe to call repeatedly: it disposes only a subscription that exists and is still live.
   */
  public void cancelProgressUpdateTask() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35703, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35703, new Class[0], Void.TYPE);
      return;
    }
    if (mUiUpdateDisposable != null && !mUiUpdateDisposable.isDisposed()) {
      mUiUpdateDisposable.dispose();
    }
  }

  /**
   * Restarts the progress timer; the earlier subscription is cancelled first so that two intervals
   * never drive the bar at once.
   */
  public void updateProgressTimerTask() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35704, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35704, new Class[0], Void.TYPE);
      return;
    }
    try {
      // 取消上一次的发送
      cancelProgressUpdateTask();

      // Ticks are handled on the main scheduler, because updateProgressAction touches views.
      mUiUpdateDisposable = Observable.interval(20, TimeUnit.MILLISECONDS)
          .subscribeOn(PrekScheduler.INSTANCE.io())
          .observeOn(PrekScheduler.INSTANCE.main())
          .subscribe(new Consumer<Long>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void accept(Long tick) throws Exception {
              if (PatchProxy.isSupport(new Object[]{tick}, this, changeQuickRedirect, false, 35724, new Class[]{Long.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{tick}, this, changeQuickRedirect, false, 35724, new Class[]{Long.class}, Void.TYPE);
                return;
              }
              // Ticks that arrive while detached or while the user drags are skipped instead of
              // stopping the timer.
              if (mIsAttachedToWindow && !mProgressViewDragging) {
                updateProgressAction();
              }
            }
          });
    } catch (Exception e) {
      mUiUpdateDisposable.dispose();
      LogDelegator.INSTANCE.e("MediaControlsLayout", "updateProgressAction fail " + e.toString());
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    if (PatchProxy.isSupport(new Object[]{new Byte(hasWindowFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35705, new Class[]{Boolean.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Byte(hasWindowFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35705, new Class[]{Boolean.TYPE}, Void.TYPE);
      return;
    }
    super.onWindowFocusChanged(hasWindowFocus);
    if (hasWindowFocus) {
      updateProgressTimerTask();
    } else {
      cancelProgressUpdateTask();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35706, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35706, new Class[0], Void.TYPE);
      return;
    }
    // Stops the interval, the posted refresh and player callbacks, so nothing updates this view
    // after it leaves the window.
    super.onDetachedFromWindow();

    if (mUiUpdateDisposable != null && !mUiUpdateDisposable.isDisposed()) {
      mUiUpdateDisposable.dispose();
    }

    mIsAttachedToWindow = false;
    removeCallbacks(mUpdateProgressAction);
    if (mPlayer != null) {
      mPlayer.removeListener(mComponentListener);
    }
  }

  /**
   * Moves the shared listener from the old player to the new one; passing null just detaches it
   * from the old player.
   */
  public void setPlayer(IMediaPlayer player) {
    if (PatchProxy.isSupport(new Object[]{player}, this, changeQuickRedirect, false, 35707, new Class[]{IMediaPlayer.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{player}, this, changeQuickRedirect, false, 35707, new Class[]{IMediaPlayer.class}, Void.TYPE);
      return;
    }
    // Returning for the same player avoids removing the listener and adding it again, which would
    // also trigger a needless redraw.
    if (mPlayer == player) {
      return;
    }

    if (mPlayer != null) {
      mPlayer.removeListener(mComponentListener);
    }

    mPlayer = player;
    if (mPlayer != null) {
      mPlayer.addListener(mComponentListener);
    }

    // Redraws at once for the new player, or resets the display when it is null.
    updateUIAction();
  }

  /**
   * 显示UI控制面板
   */
  public void show() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35708, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35708, new Class[0], Void.TYPE);
      return;
    }
    // Pairs with the removal in hide(), so the panel hears player events only while it is shown.
    if (mPlayer != null) {
      mPlayer.addListener(mComponentListener);
    }
    // The view is made visible before updateUIAction, because that method returns early while the
    // panel is not visible.
    setVisibility(VISIBLE);
    updateUIAction();
    updateProgressTimerTask();
  }

  /**
   * 隐藏UI控制面板
   */
  public void hide() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35709, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35709, new Class[0], Void.TYPE);
      return;
    }
    // Unregisters, cancels the posted refresh and stops the timer, so a hidden panel does no
    // periodic work.
    if (mPlayer != null) {
      mPlayer.removeListener(mComponentListener);
    }
    removeCallbacks(mUpdateProgressAction);
    setVisibility(GONE);
    cancelProgressUpdateTask();
  }

  public boolean isVisible() {
    // Only VISIBLE counts; both INVISIBLE and GONE return false.
    return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35710, new Class[0], Boolean.TYPE) ? (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35710, new Class[0], Boolean.TYPE) : getVisibility() == VISIBLE;
  }

  /**
   * Replaces any earlier listener; null turns off the click notifications.
   */
  public void setOnControlViewListener(OnControlViewListener listener) {
    mControlViewListener = listener;
  }

  /**
   * 更新UI和进度信息
   */
  public void updateUIAction() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35711, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35711, new Class[0], Void.TYPE);
      return;
    }
    // Skipped while hidden or detached; show() and onAttachedToWindow call this again once both
    // hold.
    if (!isVisible() || !mIsAttachedToWindow) {
      return;
    }

    // Removing any pending Runnable first keeps at most one refresh queued, however often player
    // events call this method.
    removeCallbacks(mUpdateProgressAction);
    updateUIAll();

    // Check if need schedule next UI and progress update task
    if (mPlayer != null && mPlayer.isPlayWhenReady()) {
      // Repeats only while the player wants to play; once it is paused, the loop stops after this
      // pass until the next player event.
      postDelayed(mUpdateProgressAction, 400);
    }
  }

  private void updateUIAll() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35712, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35712, new Class[0], Void.TYPE);
      return;
    }
    // Refreshes the button state and the time texts; moving the bar itself is left to
    // updateProgressAction.
    updatePlayPauseBtn();
    updatePlayProgressView();
  }

  private void updatePlayPauseBtn() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35713, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35713, new Class[0], Void.TYPE);
      return;
    }
    // With no player, the value is false, so the play view is shown.
    updatePlayPauseBtn(mPlayer != null && mPlayer.isPlayWhenReady());
  }

  /**
   * When true, the pause view is shown and the play view hidden; when false, the reverse.
   */
  private void updatePlayPauseBtn(boolean isPlayVisible) {
    if (PatchProxy.isSupport(new Object[]{new Byte(isPlayVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35714, new Class[]{Boolean.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Byte(isPlayVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35714, new Class[]{Boolean.TYPE}, Void.TYPE);
      return;
    }
    if (mPlayView != null) {
      mPlayView.setVisibility(isPlayVisible ? GONE : VISIBLE);
    }

    if (mPauseView != null) {
      mPauseView.setVisibility(isPlayVisible ? VISIBLE : GONE);
    }
  }

  /**
   * Called by each timer tick. It reads the position and returns quickly when the position has not
   * changed, so a paused video costs one getCurrentPosition call per tick.
   */
  public void updateProgressAction() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35715, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35715, new Class[0], Void.TYPE);
      return;
    }
    try {
      if (mPlayer == null) {
        return;
      }
      final int position = mPlayer.getCurrentPosition();
      // 如果视频播放进度没有变化，则不更新
      if (position == lastPosition) {
        return;
      }
      final int duration = mPlayer.getDuration();
      // A zero duration would make setMax(0), so no update is made until the player reports a
      // duration.
      if (duration == 0) {
        return;
      }

      // getLoadedProgress is scaled as a percentage of the duration; for example, a duration of
      // 120000 at 50 gives 60000. The multiply is done in long, because something like 30000000 *
      // 100 would go past the int range.
      final int bufferedPosition = (int) ((long) duration * mPlayer.getLoadedProgress() / 100L);

      if (mProgressView != null) {
        // Buffering may still go forward during a drag, so the secondary progress is set even
        // while the primary progress is held.
        mProgressView.setSecondaryProgress(Math.max(bufferedPosition, 0));
        if (!mProgressViewDragging) {
          mProgressView.setMax(duration);
          mProgressView.setProgress(position);
          LogDelegator.INSTANCE.d("MediaControlsLayout", "position = " + position);
        }
      }
      // Recorded even during a drag, so the next tick after the drag updates the bar only once the
      // position moves again.
      lastPosition = position;
    } catch (Exception e) {
      // Errors from the player are logged and the tick is dropped; the interval keeps running.
      LogDelegator.INSTANCE.e("MediaControlsLayout", "updateProgressAction fail" + e.toString());
    }
  }

  /**
   * Updates only the position and duration texts, plus a reset of the bar when there is no player
   * or no valid duration.
   */
  public void updatePlayProgressView() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35716, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35716, new Class[0], Void.TYPE);
      return;
    }
    if (mPlayer == null) {
      if (mProgressView != null) {
        mProgressView.setProgress(0);
        mProgressView.setSecondaryProgress(0);
      }
      updatePositionText(0);
    } else {
      final int duration = mPlayer.getDuration();
      // A duration of zero or less is treated as unknown, and both texts show a formatted zero.
      if (duration > 0) {
        updatePositionText(mPlayer.getCurrentPosition());
        updateDurationText(duration);
      } else {
        updatePositionText(0);
        updateDurationText(0);
        if (mProgressView != null) {
          mProgressView.setSecondaryProgress(0);
        }
      }
    }
  }

  private void updatePositionText(int position) {
    if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35717, new Class[]{Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35717, new Class[]{Integer.TYPE}, Void.TYPE);
      return;
    }
    if (mPositionText != null) {
      // DateTimeUtils formats the raw position value into display text.
      mPositionText.setText(DateTimeUtils.Companion.formatDuration(position));
    }
  }

  private void updateDurationText(int duration) {
    if (PatchProxy.isSupport(new Object[]{new Integer(duration)}, this, changeQuickRedirect, false, 35718, new Class[]{Integer.TYPE}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(duration)}, this, changeQuickRedirect, false, 35718, new Class[]{Integer.TYPE}, Void.TYPE);
      return;
    }
    if (mDurationText != null) {
      mDurationText.setText(DateTimeUtils.Companion.formatDuration(duration));
    }
  }

  /**
   * Toggles the popup according to mVolumeControlViewShowed instead of the popup's own showing
   * state.
   */
  public void onVolumeViewClicked() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35719, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35719, new Class[0], Void.TYPE);
      return;
    }
    if (mVolumeControlViewShowed) {
      hideVolumeControlView();
    } else {
      showVolumeControlView();
    }
  }

  private void showVolumeControlView() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35720, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35720, new Class[0], Void.TYPE);
      return;
    }
    // Without a player there is no volume to read or set, so the popup does not open.
    if (mPlayer == null) {
      return;
    }

    // After a dismiss both the popup and the bar are null, so each opening rebuilds them with the
    // current isCartonVideo styling.
    if (mVolumeControlPopup == null) {
      if (mVolumeBar == null) {
        // The 188 dp square inside the 200 dp popup leaves room for the bar once it is rotated.
        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(
                DisplayUtils.dpToPxDeprecated(getContext(), 188),
                DisplayUtils.dpToPxDeprecated(getContext(), 188));
        layoutParams.gravity = Gravity.CENTER;
        mVolumeBar = new SeekBar(getContext());
        // Turning off the split track keeps the track drawn continuously under the thumb.
        mVolumeBar.setSplitTrack(false);

        mVolumeBar.setLayoutParams(layoutParams);
        if (isCartonVideo) {
          mVolumeBar.setProgressDrawable(
              getResources().getDrawable(R.drawable.progress_media_blue_seekbar));
          mVolumeBar.setThumb(getResources().getDrawable(R.drawable.ic_voice_seek));
        } else {

          mVolumeBar.setProgressDrawable(
              getResources().getDrawable(R.drawable.progress_media_yellow_seekbar));
          mVolumeBar.setThumb(getResources().getDrawable(R.drawable.thumb_media_seek_bar));
        }
        // Rotating by 270 degrees stands the bar upright, with zero at the bottom and max at the
        // top.
        mVolumeBar.setRotation(270);
        mVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {

          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {}

          @Override
          public void onStopTrackingTouch(final SeekBar seekBar) {
            if (PatchProxy.isSupport(new Object[]{seekBar}, this, changeQuickRedirect, false, 35726, new Class[]{SeekBar.class},
                Void.TYPE)) {
              PatchProxy.accessDispatch(new Object[]{seekBar}, this, changeQuickRedirect, false, 35726, new Class[]{SeekBar.class},
                  Void.TYPE);
              return;
            }
            // The float cast keeps the ratio from becoming 0 through integer division; for
            // example, progress 30 with max 100 gives a volume of 0.3.
            int progress = seekBar.getProgress();
            float volumn = (float) progress / seekBar.getMax();
            if ((MediaControlsLayout.this.mPlayer != null)) {
              MediaControlsLayout.this.mPlayer.setVolume(volumn);
            }
            // Progress 0 selects the muted icon; any other value selects the sounding icon, with a
            // separate icon pair for each isCartonVideo mode.
            if (isCartonVideo) {
              if (progress == 0) {

                mVolumeBtn.setImageResource(R.drawable.ic_voice_no);
              } else {
                mVolumeBtn.setImageResource(R.drawable.ic_voice_off);
              }
            } else {
              if (progress == 0) {
                mVolumeBtn.setImageResource(R.drawable.ic_media_mute);
              } else {
                mVolumeBtn.setImageResource(R.drawable.ic_media_volume);
              }
            }
            // The popup closes after each adjustment, and its dismiss listener then clears the bar
            // and the popup.
            hideVolumeControlView();
          }

        });
      }

      // The popup is 200 dp square, slightly larger than the bar it holds.
      mVolumeControlPopup = new RelativePopupWindow(getContext());
      mVolumeControlPopup.setWidth(DisplayUtils.dpToPxDeprecated(getContext(), 200));
      mVolumeControlPopup.setHeight(DisplayUtils.dpToPxDeprecated(getContext(), 200));

      mVolumeControlPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onDismiss() {
          if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35727, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35727, new Class[0],
                Void.TYPE);
            return;
          }
          // Clearing these fields makes the next showVolumeControlView build a new popup and bar;
          // the old bar's listener is detached first.
          mVolumeControlPopup = null;
          mVolumeControlViewShowed = false;
          mVolumeBar.setOnSeekBarChangeListener(null);
          mVolumeBar = null;
        }
      });

      // A popup that is not focusable and is outside-touchable receives touches outside itself as
      // ACTION_OUTSIDE, which the interceptor below looks at.
      mVolumeControlPopup.setFocusable(false);
      mVolumeControlPopup.setOutsideTouchable(true);
      // An outside touch on the volume button is left to its click, which hides the popup;
      // dismissing here first would make that click open the popup again.
      mVolumeControlPopup.setTouchInterceptor(new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          if (event.getAction() != MotionEvent.ACTION_OUTSIDE || mVolumeBtn == null) {
            return false;
          }
          // For example, a button at screen position (40, 900) that is 60 by 60 spans the
          // rectangle 40..100 by 900..960, so a raw touch at (70, 930) is consumed.
          int[] btnLocation = new int[2];
          mVolumeBtn.getLocationOnScreen(btnLocation);
          return new Rect(btnLocation[0], btnLocation[1], btnLocation[0] + mVolumeBtn.getWidth(),
              btnLocation[1] + mVolumeBtn.getHeight()).contains((int) event.getRawX(), (int) event.getRawY());
        }
      });
      // A transparent background keeps the popup from drawing any frame around the bar.
      mVolumeControlPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // The ratio of the player's volume to its maximum, scaled to the bar's range, sets the
    // starting thumb position; for example, a ratio of 0.5 on a bar with max 100 gives 50.
    final float deviceVolume = mPlayer.getVolume() / mPlayer.getMaxVolume();
    final int progress = (int) (mVolumeBar.getMax() * deviceVolume);
    mVolumeBar.setProgress(progress);

    // The bar is set as the content on every opening, and the popup is anchored to the volume
    // button.
    mVolumeControlPopup.setContentView(mVolumeBar);
    mVolumeControlPopup.showAtAnchor(mVolumeBtn, 1, 0, false);

    mVolumeControlViewShowed = true;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Slide-back is switched off when a touch starts on the panel and restored when it ends, so
    // drags on the controls are not taken as a swipe back.
    if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 35721, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
      return ((Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 35721, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
    }
    if (isNoConflictEnable) {
      switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
          // Changed only if slide-back is currently on, and isChangeSlide records that this view
          // was the one to turn it off.
          if (slideBackActivity != null && slideBackActivity.isSlideable()) {
            slideBackActivity.setSlideable(false);
            isChangeSlide = true;
          }
          break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
          // Both ACTION_UP and ACTION_CANCEL restore the setting, so an interrupted gesture does
          // not leave slide-back turned off.
          if (isChangeSlide && slideBackActivity != null) {
            slideBackActivity.setSlideable(true);
            isChangeSlide = false;
          }
          break;
        default:
          break;
      }
    }
    // The event is always passed on normally; this method only watches it and never consumes it.
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Also used as the last step of a volume adjustment; the flag is cleared even when no popup
   * exists.
   */
  public void hideVolumeControlView() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35722, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35722, new Class[0], Void.TYPE);
      return;
    }
    if (mVolumeControlPopup != null) {
      mVolumeControlPopup.dismiss();
    }

    mVolumeControlViewShowed = false;
  }

  /**
   * Receives player callbacks, button clicks and progress-bar drags, and sends each one to the
   * outer panel's methods.
   */
  private final class ComponentListener extends DefaultPlayerEventListener implements
      OnClickListener, SeekBar.OnSeekBarChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onPlaybackStateChanged(IMediaPlayer player, int playbackState) {
      if (PatchProxy.isSupport(new Object[]{player, new Integer(playbackState)}, this, changeQuickRedirect, false, 35728, new Class[]{IMediaPlayer.class, Integer.TYPE}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{player, new Integer(playbackState)}, this, changeQuickRedirect, false, 35728, new Class[]{IMediaPlayer.class, Integer.TYPE}, Void.TYPE);
        return;
      }
      updateUIAction();
      // Playback state 1 starts the progress timer; any other state cancels it.
      if (playbackState == 1) {
        MediaControlsLayout.this.updateProgressTimerTask();
      } else {

        MediaControlsLayout.this.cancelProgressUpdateTask();
      }
    }

    /**
     * This and the following player callbacks only call updateUIAction, which redraws and, while
     * the player wants to play, schedules the 400 ms loop.
     */
    @Override
    public void onPrepare(IMediaPlayer player) {
      if (PatchProxy.isSupport(new Object[]{player}, this, changeQuickRedirect, false, 35729, new Class[]{IMediaPlayer.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{player}, this, changeQuickRedirect, false, 35729, new Class[]{IMediaPlayer.class}, Void.TYPE);
        return;
      }
      updateUIAction();
    }

    @Override
    public void onPrepared(IMediaPlayer player) {
      if (PatchProxy.isSupport(new Object[]{player}, this, changeQuickRedirect, false, 35730, new Class[]{IMediaPlayer.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{player}, this, changeQuickRedirect, false, 35730, new Class[]{IMediaPlayer.class}, Void.TYPE);
        return;
      }
      updateUIAction();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer player, int percent) {
      if (PatchProxy.isSupport(new Object[]{player, new Integer(percent)}, this, changeQuickRedirect, false, 35731, new Class[]{IMediaPlayer.class, Integer.TYPE}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{player, new Integer(percent)}, this, changeQuickRedirect, false, 35731, new Class[]{IMediaPlayer.class, Integer.TYPE}, Void.TYPE);
        return;
      }
      updateUIAction();
    }

    @Override
    public void onLoadStateChanged(IMediaPlayer player, int loadState) {
      if (PatchProxy.isSupport(new Object[]{player, new Integer(loadState)}, this, changeQuickRedirect, false, 35732, new Class[]{IMediaPlayer.class, Integer.TYPE}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{player, new Integer(loadState)}, this, changeQuickRedirect, false, 35732, new Class[]{IMediaPlayer.class, Integer.TYPE}, Void.TYPE);
        return;
      }
      updateUIAction();
    }

    @Override
    public void onRenderStart(IMediaPlayer player) {
      if (PatchProxy.isSupport(new Object[]{player}, this, changeQuickRedirect, false, 35733, new Class[]{IMediaPlayer.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{player}, this, changeQuickRedirect, false, 35733, new Class[]{IMediaPlayer.class}, Void.TYPE);
        return;
      }
      updateUIAction();
    }

    @Override
    public void onStreamChanged(IMediaPlayer player, int stream) {
      if (PatchProxy.isSupport(new Object[]{player, new Integer(stream)}, this, changeQuickRedirect, false, 35734, new Class[]{IMediaPlayer.class, Integer.TYPE}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{player, new Integer(stream)}, this, changeQuickRedirect, false, 35734, new Class[]{IMediaPlayer.class, Integer.TYPE}, Void.TYPE);
        return;
      }
      updateUIAction();
    }

    @Override
    public void onCompletion(IMediaPlayer player) {
      if (PatchProxy.isSupport(new Object[]{player}, this, changeQuickRedirect, false, 35735, new Class[]{IMediaPlayer.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{player}, this, changeQuickRedirect, false, 35735, new Class[]{IMediaPlayer.class}, Void.TYPE);
        return;
      }
      updateUIAction();
    }

    // OnClickListener
    @Override
    public void onClick(View view) {
      if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 35736, new Class[]{View.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 35736, new Class[]{View.class}, Void.TYPE);
        return;
      }
      // Views are told apart by identity against the fields set in initViews; clicks from any
      // other view are ignored.
      if (view == mPlayView) {
        if (mPlayer != null) {
          mPlayer.play();
          if (mControlViewListener != null) {
            mControlViewListener.onVideoPlayBtnClick();
          }
        }
      } else if (view == mPauseView) {
        if (mPlayer != null) {
          mPlayer.pause();
          if (mControlViewListener != null) {
            mControlViewListener.onVideoPauseBtnClick();
          }
        }
      } else if (view == mVolumeBtn) {
        onVolumeViewClicked();
      }
    }

    /**
     * Called for programmatic progress changes as well as user drags, because fromUser is not
     * checked; the animation moves only while it is visible, that is, during a drag.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (PatchProxy.isSupport(new Object[]{seekBar, new Integer(progress), new Byte(fromUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35737, new Class[]{SeekBar.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{seekBar, new Integer(progress), new Byte(fromUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35737, new Class[]{SeekBar.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        return;
      }
      if (seekBar != null && mThumbLottie != null) {
        Rect bounds = seekBar.getThumb().getBounds();
        updatePlaybackDragLocation(bounds, seekBar.getThumbOffset());
      }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
      if (PatchProxy.isSupport(new Object[]{seekBar}, this, changeQuickRedirect, false, 35738, new Class[]{SeekBar.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{seekBar}, this, changeQuickRedirect, false, 35738, new Class[]{SeekBar.class}, Void.TYPE);
        return;
      }
      // The flag is raised before anything else, so the next timer tick already leaves the primary
      // progress alone.
      mProgressViewDragging = true;

      if (seekBar != null && mThumbLottie != null) {
        Drawable thumb = seekBar.getThumb();
        // The real thumb is made transparent instead of removed, so the bar keeps reporting thumb
        // bounds for the animation to follow.
        thumb.setAlpha(0);
        mThumbLottie.setVisibility(VISIBLE);

        Rect bounds = seekBar.getThumb().getBounds();
        updatePlaybackDragLocation(bounds, seekBar.getThumbOffset());
      }
    }

    /**
     * Places the animation at the thumb's left edge minus the thumb offset; for example,
     * bounds.left of 150 and an offset of 20 give a translationX of 130.
     */
    private void updatePlaybackDragLocation(Rect bounds, int thumbOffset) {
      if (PatchProxy.isSupport(new Object[]{bounds, new Integer(thumbOffset)}, this, changeQuickRedirect, false, 35739, new Class[]{Rect.class, Integer.TYPE}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{bounds, new Integer(thumbOffset)}, this, changeQuickRedirect, false, 35739, new Class[]{Rect.class, Integer.TYPE}, Void.TYPE);
        return;
      }

      if (mThumbLottie != null && mThumbLottie.getVisibility() == VISIBLE) {
        int left = bounds.left;
        mThumbLottie.setTranslationX(left - thumbOffset);
      }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
      if (PatchProxy.isSupport(new Object[]{seekBar}, this, changeQuickRedirect, false, 35740, new Class[]{SeekBar.class}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{seekBar}, this, changeQuickRedirect, false, 35740, new Class[]{SeekBar.class}, Void.TYPE);
        return;
      }
      // The animation is hidden and the thumb made fully opaque again, which reverses
      // onStartTrackingTouch.
      if (seekBar != null && mThumbLottie != null) {
        mThumbLottie.setVisibility(GONE);
        Drawable thumb = seekBar.getThumb();
        thumb.setAlpha(255);
      }
      if (mPlayer != null) {
        // The bar's max was set to the duration, so its progress goes to seekTo directly as a
        // position.
        final int progress = seekBar.getProgress();
        mPlayer.seekTo(progress);
        // Playback resumes after the seek only if the player already wanted to play; a paused
        // video stays paused at the new position.
        if (mPlayer.isPlayWhenReady()) {
          mPlayer.play();
        }
      }

      // Cleared last, so timer ticks during the seek above do not move the bar back to the old
      // position.
      mProgressViewDragging = false;
    }

    @Override
    public void onSeekComplete(boolean seekOk) {
      if (PatchProxy.isSupport(new Object[]{new Byte(seekOk ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35741, new Class[]{Boolean.TYPE}, Void.TYPE)) {
        PatchProxy.accessDispatch(new Object[]{new Byte(seekOk ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35741, new Class[]{Boolean.TYPE}, Void.TYPE);
        return;
      }
      updatePlayProgressView();
    }
  }

  /**
   * Receives play and pause clicks after the panel has already sent the command to the player.
   */
  public interface OnControlViewListener {
    void onVideoPlayBtnClick();

    void onVideoPauseBtnClick();
  }
}
