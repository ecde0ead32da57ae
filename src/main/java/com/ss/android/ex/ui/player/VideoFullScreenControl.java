/*
 * Moves a VideoRenderView between its normal parent container and a full-window FrameLayout added
 * to the activity's content view, animating the move with a bounds transition and a corner-radius
 * animation. Entering saves the decor view's system UI flags and hides the controls. It then
 * records the normal container's screen position and size, reparents the render view into a
 * wrapper placed at that spot, and after a short delay animates it to fill the window. Exiting
 * measures the normal container again and animates the wrapper back to that rectangle; on end or
 * cancel, realBackToNormal restores the view, the flags and the controls. mIsInFullScreen and
 * mIsInAnimation together keep enter and exit from overlapping.
 */
package com.ss.android.ex.ui.player;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.TintContextWrapper;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.ex.ui.animation.ElasticInterpolator;
import com.ss.android.ex.ui.player.view.MediaControlsLayout;
import com.ss.android.ex.ui.player.view.VideoRenderView;
import com.ss.android.exo.kid.R;

/**
 * Holds one render view and its controls. The normal container can be set by the caller, or it is
 * taken from the render view's parent on the first enter.
 */
public class VideoFullScreenControl implements IVideoFullScreenControl {

    /**
     * Id given to the full-screen wrapper. Enter uses it to remove a stale wrapper, and exit uses
     * it to find the current one in the content view.
     */
    public final static int FULLSCREEN_ID = R.id.fullScreenId;
    /**
     * Static hook read by the PatchProxy.isSupport guards at the top of most methods here. When a
     * patch is supported, the call goes to PatchProxy.accessDispatch and the method body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while an enter or exit animation runs, from the delayed enter post or the transition
     * start until transition end or cancel. While it is set, enter and exit are ignored.
     */
    public boolean mIsInAnimation;
    public VideoRenderView mVideoRenderView;
    /**
     * Decor view system UI flags captured on enter and written back in realBackToNormal.
     */
    protected int mSystemUiVisibility;
    /**
     * Parent the render view lives in outside full screen. Its screen rectangle is where the enter
     * animation starts and where the exit animation ends.
     */
    private ViewGroup mNormalVideoViewContainer;

    private boolean mIsInFullScreen;
    private ViewGroup mFullscreenVideoViewContainer;

    /**
     * Screen x and y of the normal container, filled by saveLocationStatus.
     */
    private int[] mOutLocation = new int[2];
    /**
     * Width and height of the normal container, filled by saveLocationStatus.
     */
    private int[] mVideoViewSize = new int[2];

    private MediaControlsLayout mPlayerControllerView;
    /**
     * Corner radius the render view had at construction. Enter animates it to 0, and exit animates
     * it back to this value.
     */
    private float mVideoViewRadius;

    public VideoFullScreenControl(VideoRenderView videoRenderView, MediaControlsLayout playerControllerView) {
        this.mVideoRenderView = videoRenderView;
        this.mPlayerControllerView = playerControllerView;
        mVideoViewRadius = mVideoRenderView.getRadius();
    }

    public void setNormalVideoViewContainer(ViewGroup viewGroup) {
        this.mNormalVideoViewContainer = viewGroup;
    }

    private void showControlView(){
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 35679, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 35679, new Class[]{}, Void.TYPE);
            return;
        }
        if(mPlayerControllerView != null) {
            mPlayerControllerView.show();
        }
    }

    private void hideControlView(){
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 35680, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 35680, new Class[]{}, Void.TYPE);
            return;
        }
        if(mPlayerControllerView != null) {
            mPlayerControllerView.hide();
        }
    }

    @Override
    public boolean isFullScreenStatus() {
        return mIsInFullScreen;
    }

    public void setFullScreenStatus(boolean status) {
        this.mIsInFullScreen = status;
    }

    @Override
    public void enterWindowFullscreen() {
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 35681, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 35681, new Class[]{}, Void.TYPE);
            return;
        }
        // Ignores the call if already in full screen or while an animation runs, so a repeated
        // request cannot reparent the view twice.
        if (isFullScreenStatus() || mIsInAnimation) {
            return;
        }

        Context context = mVideoRenderView.getContext();
        // The render view's context may be a wrapper. Without an activity there is no content view
        // to host full screen, so nothing changes.
        final Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        // Set before any layout work, so isFullScreenStatus already reports true while the view is
        // still moving.
        setFullScreenStatus(true);

        mSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        hideControlView();

        if (mFullscreenVideoViewContainer == null) {
            // The activity's content view is looked up once and cached for all later enters and
            // exits.
            mFullscreenVideoViewContainer = activity.findViewById(android.R.id.content);
        }
        final ViewGroup contentRootView = mFullscreenVideoViewContainer;

        //建立一个容纳视频播放的view
        removeView(contentRootView, FULLSCREEN_ID);
        // The call just above removes any wrapper left with FULLSCREEN_ID from an earlier enter,
        // so at most one wrapper with that id sits in the content view.
        final ViewGroup videoContainer = new FrameLayout(context);

        // 通知下层复用surfaceTexture
        mVideoRenderView.setReuseSurfaceTexture(true);

        // Falls back to the current parent only when no container was set. The fallback is kept,
        // so later exits return the view to the same parent.
        if (mNormalVideoViewContainer == null) {
            mNormalVideoViewContainer = (ViewGroup) mVideoRenderView.getParent();
        }

        // Measured before removal, while the container still has its laid-out position and size.
        saveLocationStatus(mNormalVideoViewContainer, mOutLocation, mVideoViewSize);
        mNormalVideoViewContainer.removeView(mVideoRenderView);

        // Places the render view at the container's spot and size. For example, a 600x340
        // container at screen (40, 200) gives width 600, height 340 and margins left 40, top 200.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mVideoViewSize[0], mVideoViewSize[1]);
        layoutParams.setMargins(mOutLocation[0], mOutLocation[1], 0, 0);


        videoContainer.setBackgroundResource(android.R.color.transparent);
        videoContainer.setId(FULLSCREEN_ID);

        // addView throws IllegalStateException for a child that still has a parent, so any
        // remaining parent is cleared first.
        if (mVideoRenderView.getParent() != null) {
            ((ViewGroup)mVideoRenderView.getParent()).removeView(mVideoRenderView);
        }
        videoContainer.addView(mVideoRenderView, layoutParams);
        // The wrapper is transparent and fills the content view, so only the render view shows
        // above the activity's layout.
        contentRootView.addView(videoContainer, new FrameLayout.LayoutParams(-1, -1));

        //设置属性动画
        if (mOutLocation[0] > 0 && mOutLocation[1] > 0) {
            mIsInAnimation = true;

            // The 50 ms delay lets the view first lay out at its start rectangle. ChangeBounds
            // then records those bounds as the start and the full-window params as the end.
            mVideoRenderView.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 35689, new Class[]{}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 35689, new Class[]{}, Void.TYPE);
                        return;
                    }

                    Transition transition = getFullScreenTransition(true);
                    // beginDelayedTransition must run before the params change, because the layout
                    // change made after it is what gets animated.
                    TransitionManager.beginDelayedTransition(contentRootView, transition);
                    // Reuses the params object set during enter; setVideoRenderViewLayoutParams
                    // clears its margins and makes it fill the parent.
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mVideoRenderView.getLayoutParams();
                    setVideoRenderViewLayoutParams(lp);
                }
            }, 50);
        } else {
            // No transition runs on this path, so the radius is zeroed directly instead of through
            // the animator.
            mVideoRenderView.setRadius(0);
            setVideoRenderViewLayoutParams(layoutParams);
        }
    }

    /**
     * Builds a 380 ms ChangeBounds transition paired with a ValueAnimator over the corner radius,
     * both using the same elastic interpolator so bounds and corners move together. The radius
     * animator starts only when the transition starts. On end or cancel, the radius is forced to
     * its final value and mIsInAnimation is cleared. The caller must pass the result to
     * TransitionManager.beginDelayedTransition and then change the layout.
     */
    public Transition getFullScreenTransition(boolean enter) {
        if(PatchProxy.isSupport(new Object[]{Byte.valueOf(enter ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35682, new Class[]{Boolean.TYPE}, Transition.class)) {
            return (Transition) PatchProxy.accessDispatch(new Object[]{Byte.valueOf(enter ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35682, new Class[]{Boolean.TYPE}, Transition.class);
        }

        ElasticInterpolator animationInterpolator = new ElasticInterpolator(1.7f);

        // Enter runs from the saved radius to 0, and exit from 0 back to it. With a saved radius
        // of 24, enter animates 24 to 0 and exit animates 0 to 24.
        float from = enter ? mVideoViewRadius : 0;
        float to = enter ? 0 : mVideoViewRadius;

        DisplayUtils.setRoundCorner(mVideoRenderView, (int) to);
        final ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(380);
        animator.setInterpolator(animationInterpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(PatchProxy.isSupport(new Object[]{animation}, this, changeQuickRedirect, false, 35690, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{animation}, this, changeQuickRedirect, false, 35690, new Class[]{ValueAnimator.class}, Void.TYPE);
                    return;
                }

                float offset = (float) animation.getAnimatedValue();
                mVideoRenderView.setRadius(offset);
            }
        });

        Transition transition = new ChangeBounds();
        transition.setDuration(380);
        transition.setInterpolator(animationInterpolator);

        // End radius applied on end or cancel, so the corners finish exact even if the animator
        // stops early.
        final float transitionTo = to;

        transition.addListener(new TransitionListenerAdapter(){
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTransitionStart(Transition transition) {
                if(PatchProxy.isSupport(new Object[]{transition}, this, changeQuickRedirect, false, 35691, new Class[]{Transition.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{transition}, this, changeQuickRedirect, false, 35691, new Class[]{Transition.class}, Void.TYPE);
                    return;
                }

                super.onTransitionStart(transition);
                // Marks the animation as busy here as well, which covers exit, since
                // exitWindowFullscreen does not set the flag itself.
                mIsInAnimation = true;
                animator.start();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                if(PatchProxy.isSupport(new Object[]{transition}, this, changeQuickRedirect, false, 35692, new Class[]{Transition.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{transition}, this, changeQuickRedirect, false, 35692, new Class[]{Transition.class}, Void.TYPE);
                    return;
                }

                super.onTransitionCancel(transition);
                mIsInAnimation = false;
                // On cancel, the animator is stopped and the radius snapped to its end value, so
                // the corners do not stay between states.
                animator.cancel();

                mVideoRenderView.setRadius(transitionTo);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                if(PatchProxy.isSupport(new Object[]{transition}, this, changeQuickRedirect, false, 35693, new Class[]{Transition.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{transition}, this, changeQuickRedirect, false, 35693, new Class[]{Transition.class}, Void.TYPE);
                    return;
                }

                super.onTransitionEnd(transition);

                mVideoRenderView.setRadius(transitionTo);
                mIsInAnimation = false;
            }
        });
        return transition;
    }

    /**
     * Turns the given params, changed in place, into a centered fill with no margins, then applies
     * them to the render view.
     */
    public void setVideoRenderViewLayoutParams(FrameLayout.LayoutParams layoutParams) {
        if(PatchProxy.isSupport(new Object[]{layoutParams}, this, changeQuickRedirect, false, 35683, new Class[]{FrameLayout.LayoutParams.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{layoutParams}, this, changeQuickRedirect, false, 35683, new Class[]{FrameLayout.LayoutParams.class}, Void.TYPE);
            return;
        }
        layoutParams.setMargins(0, 0, 0, 0);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both dimensions.
        layoutParams.height = -1;
        layoutParams.width = -1;
        layoutParams.gravity = Gravity.CENTER;
        mVideoRenderView.setLayoutParams(layoutParams);
    }

    @Override
    public void exitWindowFullscreen() {
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 35684, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 35684, new Class[]{}, Void.TYPE);
            return;
        }
        // Valid only when in full screen and idle, so a second request during the return animation
        // is ignored.
        if (!isFullScreenStatus() || mIsInAnimation) {
            return;
        }

        final Activity activity = scanForActivity(mVideoRenderView.getContext());
        if (activity == null) {
            return;
        }

        // Cleared at the start, although the view stays in the wrapper until realBackToNormal
        // runs.
        setFullScreenStatus(false);

        if (mFullscreenVideoViewContainer == null) {
            mFullscreenVideoViewContainer = activity.findViewById(android.R.id.content);
        }
        final ViewGroup contentRootView = mFullscreenVideoViewContainer;
        // Finds the wrapper created on enter by its id.
        final ViewGroup videoContainer = contentRootView.findViewById(FULLSCREEN_ID);

        // The normal container is measured again, because its screen position can differ from the
        // one recorded on enter.
        saveLocationStatus(mNormalVideoViewContainer, mOutLocation, mVideoViewSize);

        // Both end and cancel restore the normal layout, so the view returns to its parent whether
        // or not the animation completes.
        Transition transition = getFullScreenTransition(false);
        transition.addListener(new TransitionListenerAdapter(){
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTransitionCancel(Transition transition) {
                if(PatchProxy.isSupport(new Object[]{transition}, this, changeQuickRedirect, false, 35694, new Class[]{Transition.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{transition}, this, changeQuickRedirect, false, 35694, new Class[]{Transition.class}, Void.TYPE);
                    return;
                }
                super.onTransitionCancel(transition);
                realBackToNormal(activity.getWindow(), videoContainer, contentRootView);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                if(PatchProxy.isSupport(new Object[]{transition}, this, changeQuickRedirect, false, 35695, new Class[]{Transition.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{transition}, this, changeQuickRedirect, false, 35695, new Class[]{Transition.class}, Void.TYPE);
                    return;
                }
                super.onTransitionEnd(transition);
                realBackToNormal(activity.getWindow(), videoContainer, contentRootView);
            }
        });
        // Starts the transition on the wrapper before its params change, so the shrink from full
        // window to the saved rectangle is animated.
        TransitionManager.beginDelayedTransition(videoContainer, transition);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
        lp.setMargins(mOutLocation[0], mOutLocation[1], 0, 0);
        lp.width = mVideoViewSize[0];
        lp.height = mVideoViewSize[1];
        // START gravity makes the margins count from the left and top edges, like the start layout
        // used on enter.
        lp.gravity = Gravity.START;
        videoContainer.setLayoutParams(lp);
    }

    /**
     * Takes the render view out of the wrapper and removes the wrapper from the content view. It
     * then appends the view as the last child of the normal container and restores the saved
     * system UI flags and the controls. Exit calls it on both transition end and cancel.
     */
    public void realBackToNormal(final Window window, final ViewGroup videoContainer, final ViewGroup contentRootView) {
        if(PatchProxy.isSupport(new Object[]{window, videoContainer, contentRootView}, this, changeQuickRedirect, false, 35685, new Class[]{Window.class, ViewGroup.class, ViewGroup.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{window, videoContainer, contentRootView}, this, changeQuickRedirect, false, 35685, new Class[]{Window.class, ViewGroup.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        // 通知下层复用surfaceTexture
        mVideoRenderView.setReuseSurfaceTexture(true);

        videoContainer.removeView(mVideoRenderView);
        contentRootView.removeView(videoContainer);
        // Clears any parent left after the removals above so addView does not throw.
        if (mVideoRenderView.getParent() != null) {
            ((ViewGroup)mVideoRenderView.getParent()).removeView(mVideoRenderView);
        }
        mNormalVideoViewContainer.addView(mVideoRenderView);
        window.getDecorView().setSystemUiVisibility(mSystemUiVisibility);

        showControlView();
    }

    /**
     * Detaches the view with the given id under contentRootView from whatever parent it has, and
     * does nothing when no such view exists.
     */
    private void removeView(ViewGroup contentRootView, int id) {
        if(PatchProxy.isSupport(new Object[]{contentRootView, id}, this, changeQuickRedirect, false, 35686, new Class[]{ViewGroup.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{contentRootView, id}, this, changeQuickRedirect, false, 35686, new Class[]{ViewGroup.class, int.class}, Void.TYPE);
            return;
        }
        View normalVideoView = contentRootView.findViewById(id);
        if (normalVideoView != null && normalVideoView.getParent() != null) {
            ((ViewGroup) normalVideoView.getParent()).removeView(normalVideoView);
        }
    }

    /**
     * Walks the wrapper chain through getBaseContext until an Activity is found. Returns null for
     * null input or for a chain ending in a context that is neither an Activity nor a wrapper.
     * TintContextWrapper is a ContextWrapper, so both branches unwrap the same way.
     */
    private Activity scanForActivity(Context cont) {
        if(PatchProxy.isSupport(new Object[]{cont}, this, changeQuickRedirect, false, 35687, new Class[]{Context.class}, Activity.class)) {
            return (Activity) PatchProxy.accessDispatch(new Object[]{cont}, this, changeQuickRedirect, false, 35687, new Class[]{Context.class}, Activity.class);
        }
        if (cont == null) {
            return null;
        } else if (cont instanceof Activity) {
            return (Activity)cont;
        } else if (cont instanceof TintContextWrapper) {
            return scanForActivity(((TintContextWrapper)cont).getBaseContext());
        } else if (cont instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper)cont).getBaseContext());
        }

        return null;
    }

    /**
     * Fills outLocation with the view's screen x and y and videoViewSize with its width and
     * height. The arrays are shared fields, so each call overwrites the previous snapshot, and a
     * view not yet laid out reports width and height 0.
     */
    private void saveLocationStatus(View container, int[] outLocation, int[] videoViewSize) {
        if(PatchProxy.isSupport(new Object[]{container, outLocation, videoViewSize}, this, changeQuickRedirect, false, 35688, new Class[]{View.class, int[].class, int[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container, outLocation, videoViewSize}, this, changeQuickRedirect, false, 35688, new Class[]{View.class, int[].class, int[].class}, Void.TYPE);
            return;
        }
        container.getLocationOnScreen(outLocation);
        videoViewSize[0] = container.getWidth();
        videoViewSize[1] = container.getHeight();
    }
}
