/*
 * Hosts the live classroom screen and acts as the view for ClassRoomPresenter. onCreate builds the
 * presenter from the intent's model, and the presenter then calls back into the ClassRoomView
 * methods here to switch panels, icons, stars, chat state and remote video. Remote peer streams
 * are drawn through TKRoomManager into TkVideoLayout renderers, and every renderer is
 * re-initialised against one EglBase that is created lazily and kept until onDestroy. A local
 * replay player is built on demand in playTtVideo and discarded in showSmallWindow, which saves
 * the position so the next player can seek back to it. Click handlers and onKeyDown pass user
 * actions to the presenter, and the chosen drawing tool is kept in isPenSelected and announced
 * again through EventPool events.
 */
package com.ss.android.ex.tkclassroom

import android.Manifest
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.exo.kid.R
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.center.classroom.ClassRoomDialog
import com.ss.android.ex.center.classroom.ClassRoomLaunchActivity
import com.ss.android.ex.center.classroom.ClassRoomLauncher
import com.ss.android.ex.center.classroom.ClassRoomProblemListDialog
import com.ss.android.ex.classroom.ClassRoomInfo
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.monitor.slardar.classroom.event.VelmeRenTracker
import com.ss.android.ex.monitor.slardar.classroom.event.TkClassroomEventReporter
import com.ss.android.ex.tkclassroom.drawboard.ColorBoardDialog
import com.ss.android.ex.tkclassroom.presenter.ClassRoomPresenter
import com.ss.android.ex.tkclassroom.presenter.VolumeController
import com.ss.android.ex.tkclassroom.tools.LotteryPopup
import com.ss.android.ex.tkclassroom.whiteboard.TkClassRoomModel
import com.ss.android.ex.tkclassroom.widget.TkVideoLayout
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.PermissionActivity
import com.ss.android.ex.ui.classroom.event.RequireDisableDrawEvent
import com.ss.android.ex.ui.classroom.event.RequireEraserEvent
import com.ss.android.ex.ui.classroom.event.RequirePenEvent
import com.ss.android.ex.ui.dialog.CommonDialog
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.player.IMediaPlayer
import com.ss.android.ex.ui.player.view.MediaControlsLayout
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.ex.ui.widget.CountDownMinuteTextView
import com.ss.android.ex.ui.widget.CountDownTextView
import com.ss.android.ex.ui.widget.LottieAnimationTextView
import com.velmeren.room.TKRoomManager
import org.tkwebrtc.EglBase
import org.tkwebrtc.RendererCommon

class TkClassRoomActivity : PermissionActivity(), ClassRoomPresenter.ClassRoomView {

    /**
     * Assigned in onCreate only after the model extra has been read. Any ClassRoomView callback or
     * click handler that reads it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ClassRoomPresenter

    /**
     * 开课提示是否正在显示
     */
    private var isStartReminderShown = false

    /**
     * Non-null only while the replay panel in videoLayout has a live player. showSmallWindow
     * releases it and sets it back to null, so the next playTtVideo inflates a fresh layout and
     * player.
     */
    private var mExVideoPlayManager: ExVideoPlayManager? = null

    /**
     * EGL base shared by all peer renderers, created on first use and released in onDestroy.
     */
    private var eglBase: EglBase? = null

    /**
     * Optional. When it is absent, the presenter's begin time falls back to the current clock, the
     * title and progress labels keep their layout text, and onRoomJoined relaunches nothing.
     */
    private var classInfo: ClassRoomInfo? = null

    /**
     * Starts as an empty string but becomes null when the intent has no class_id extra, because
     * getStringExtra returns null for a missing key. That is why onClickHelp reads it through ?:
     * "".
     */
    private var classId: String? = ""

    /**
     * Kept while the replay video covers the board, so showSmallWindow and setAudioEnabled can
     * publish the matching RequirePenEvent or RequireEraserEvent again once drawing is allowed.
     */
    private var isPenSelected = true // true钢笔，false橡皮擦

    /**
     * Play position saved by showSmallWindow. The next player uses it once, when its playback
     * state reaches 1, and then resets it. Zero means no seek.
     */
    private var seekPosition = 0

    override val activity: Activity get() = this

    override val chatContainer: View? get() = findViewById<FrameLayout>(R.id.chatContainerLayout)

    override val disposable get() = autoDisposable

    /**
     * A null text hides the badge. Any non-null text, even an empty one, shows the badge with that
     * text.
     */
    override fun setUnreadBadge(text: CharSequence?) {
        if (text == null) {
            findViewById<TextView>(R.id.unreadTalkTv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.unreadTalkTv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.unreadTalkTv).text = text
        }
    }

    /**
     * The chat container becomes visible before the null check. A null fragment therefore still
     * shows the container, but it replaces nothing and leaves the lottery popup open.
     */
    override fun addFragment(fragment: Fragment?) {
        findViewById<FrameLayout>(R.id.chatContainerLayout).visibility = View.VISIBLE
        replaceFragment(fragment ?: return, R.id.chatContainerLayout)
        LotteryPopup.getInstance().dismiss()
    }

    /**
     * Same swap as addFragment, but into the whiteboard container wbLayout, and it touches neither
     * visibility nor the lottery popup.
     */
    override fun replaceFragment(fragment: Fragment?) {
        replaceFragment(fragment ?: return, R.id.wbLayout)
    }

    /**
     * Replaces whatever fragment is in drawBoardLayout with the given one rather than removing
     * anything. A null fragment is ignored.
     */
    override fun removeFragment(fragment: Fragment?) {
        replaceFragment(fragment ?: return, R.id.drawBoardLayout)
    }

    /**
     * commitNowAllowingStateLoss runs the replace synchronously and does not throw when the
     * activity state has already been saved. Nothing is added to the back stack, so the back key
     * never pops these fragments.
     */
    private fun replaceFragment(fragment: Fragment, containerId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(containerId, fragment)
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Passes the coordinates unchanged to the LotteryPopup singleton, which places itself against
     * wbLayoutContainer.
     */
    override fun moveTo(x: Double, y: Double) {
        LotteryPopup.getInstance().followAnchor(findViewById(R.id.wbLayoutContainer), x, y)
    }

    override fun setLotteryVisible(visible: Boolean) {
        // The popup instance is shared and was handed this activity in onCreate. addFragment also
        // dismisses it whenever chat is opened.
        LotteryPopup.getInstance().show(findViewById<FrameLayout>(R.id.wbLayoutContainer), visible)
    }

    /**
     * The five star views are looked up on every call. Example: starNum 3 with animate true plays
     * the sound and the star animation, then 1800 ms later selects stars 0 to 2 and hides the
     * animation. starNum 0, a value above 5, or animate false updates at once, with above-5
     * selecting all five and 0 or less selecting none.
     */
    override fun setStarNum(starNum: Int, animate: Boolean) {
        val starImageArray = arrayOf(findViewById<ImageView>(R.id.start1Iv),
                findViewById(R.id.start2Iv),
                findViewById(R.id.start3Iv),
                findViewById(R.id.start4Iv),
                findViewById(R.id.start5Iv))

        if (starNum in 1..5 && animate) {
            SoundPlayer.playSound(5, false)

            val lottieAnimationView = findViewById<LottieAnimationView>(R.id.starLottieView)
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.setAnimation(R.raw.lottie_star)
            lottieAnimationView.playAnimation()
        }

        // 按星数点亮对应的星星
        val updater = {
            starImageArray.forEachIndexed { index, imageView ->
                imageView.isSelected = index < starNum
            }
        }
        // The same condition as the sound block decides between a delayed and an immediate update.
        // The star animation therefore plays before the stars light up, and the callback runs on
        // the main thread through the root view's handler.
        if (starNum in 1..5 && animate) {
            findViewById<ConstraintLayout>(R.id.layRootView).postDelayed( {
                updater()
                val lottieAnimationView = findViewById<LottieAnimationView>(R.id.starLottieView)
                lottieAnimationView.visibility = View.GONE
            }, 1800)
        } else {
            updater()
        }

    }

    /**
     * Shows the help button only when the teacher panel is enabled. onCreate hides it again for
     * public classes.
     */
    override fun setTeacherPanel(enabled: Boolean) {
        findViewById<ImageView>(R.id.helpBtn).visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Camera on hides the student overlay with INVISIBLE, so it keeps its space in the layout.
     * Camera off shows it with a static animation and the class-over text after the class ends,
     * and with a loading animation and joining text before that.
     */
    override fun setCameraOn(enabled: Boolean) {
        val studentStateTv = findViewById<LottieAnimationTextView>(R.id.studentStateTv)
        if (enabled) {
            studentStateTv.visibility = View.INVISIBLE
        } else {
            studentStateTv.visibility = View.VISIBLE
            if (presenter.classEnded) {
                studentStateTv.setAnimation(R.raw.lottie_normal)
                studentStateTv.setText(R.string.tkclassroom_classover2)
            } else {
                studentStateTv.setAnimation(R.raw.lottie_loading)
                studentStateTv.setText(R.string.tkclassroom_studentin)
            }
        }
    }

    /**
     * Reuses the teacher status overlay as a toast. tip is a string resource id, the animation
     * switches on presenter.classEnded, and the teacher wifi icon follows hasWifiIcon.
     */
    override fun showToast(hasWifiIcon: Boolean, tip: Int) {
        val teacherStateTv = findViewById<LottieAnimationTextView>(R.id.teacherStateTv)
        teacherStateTv.visibility = View.VISIBLE
        teacherStateTv.setText(tip)

        if (presenter.classEnded) {
            teacherStateTv.setAnimation(R.raw.lottie_normal)
        } else {
            teacherStateTv.setAnimation(R.raw.lottie_loading)
        }

        val teacherWifiIv = findViewById<ImageView>(R.id.teacherWifiIv)
        teacherWifiIv.visibility = if (hasWifiIcon) View.VISIBLE else View.GONE
    }

    /**
     * Clears the teacher status overlay and always leaves the teacher wifi icon visible.
     */
    override fun hideTeacherVideo() {
        val teacherStateTv = findViewById<LottieAnimationTextView>(R.id.teacherStateTv)
        teacherStateTv.visibility = View.GONE
        val teacherWifiIv = findViewById<ImageView>(R.id.teacherWifiIv)
        teacherWifiIv.visibility = View.VISIBLE
    }

    /**
     * Writes the icon into teacherWifiIv, the same view that showToast and hideTeacherVideo show
     * and hide.
     */
    override fun setNetworkIconOff(@DrawableRes resId: Int) {
        val studentNetworkIv = findViewById<ImageView>(R.id.teacherWifiIv)
        studentNetworkIv.setImageResource(resId)
    }

    /**
     * Writes the icon into studentWifiIv.
     */
    override fun setNetworkIconOn(@DrawableRes resId: Int) {
        val studentNetworkIv = findViewById<ImageView>(R.id.studentWifiIv)
        studentNetworkIv.setImageResource(resId)
    }

    override fun setCameraIcon(@DrawableRes resId: Int) {
        val studentCameraIv = findViewById<ImageView>(R.id.studentCameraIv)
        studentCameraIv.setImageResource(resId)
    }

    override fun setVoiceIcon(@DrawableRes resId: Int) {
        val studentVoiceIv = findViewById<ImageView>(R.id.studentVoiceIv)
        studentVoiceIv.setImageResource(resId)
    }

    /**
     * Uses level directly as an ARGB colour int for the background of penBtnBg.
     */
    override fun onBandwidthLevel(level: Int) {
        findViewById<ImageView>(R.id.penBtnBg).setBackgroundColor(level)
    }

    /**
     * isStudent picks the student strip or the teacher strip. With isDisapear set, the strip is
     * hidden again after 3000 ms through a callback posted on that strip.
     */
    override fun showRecourseTips(isStudent: Boolean, isDisapear: Boolean, tips: String?) {
        if (isStudent) {
            findViewById<TextView>(R.id.tvStudentRecourseStatus).text = tips

            findViewById<LinearLayout>(R.id.layStudentRecourseStatus).visibility = View.VISIBLE
            if (isDisapear) {
                findViewById<LinearLayout>(R.id.layStudentRecourseStatus).postDelayed( {
                    findViewById<LinearLayout>(R.id.layStudentRecourseStatus).visibility = View.GONE
                }, 3000)
            }
        } else {
            findViewById<TextView>(R.id.tvTeacherRecourseStatus).text = tips

            findViewById<LinearLayout>(R.id.layTeacherRecourseStatus).visibility = View.VISIBLE
            if (isDisapear) {
                findViewById<LinearLayout>(R.id.layTeacherRecourseStatus).postDelayed( {
                    findViewById<LinearLayout>(R.id.layTeacherRecourseStatus).visibility = View.GONE
                }, 3000)
            }
        }
    }

    /**
     * Enabled stretches wbLayoutContainer to fill its parent and hides the header, the teacher
     * video and either the chat group (public class) or the student video group. Disabled brings
     * these back and sizes the board to 2/3 of the screen width by 1/2 of it. Example: a width of
     * 1920 gives 1280 by 960.
     */
    override fun setWhiteboardOn(enabled: Boolean) {
        if (enabled) {
            findViewById<View>(R.id.classroomHeaderLayout)!!.visibility = View.GONE
            findViewById<View>(R.id.teacherVideoLayoutContainer)!!.visibility = View.GONE
            // The teacher help strip is toggled only while presenter.questionId is set, and the
            // student strip only while currentQuestionKey is set. Otherwise both keep their
            // current state.
            if (!presenter.questionId.isEmpty()) {
                findViewById<LinearLayout>(R.id.layTeacherRecourseStatus).visibility = View.GONE
            }
            if (presenter.isPublicClass) {
                findViewById<Group>(R.id.chatViewGroup).visibility = View.GONE
            } else {
                findViewById<Group>(R.id.studentVideoGroup).visibility = View.GONE
                if (presenter.currentQuestionKey.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.layStudentRecourseStatus).visibility = View.GONE
                }
            }

            val wbLayoutContainer = findViewById<FrameLayout>(R.id.wbLayoutContainer)
            val layoutParams = wbLayoutContainer.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            wbLayoutContainer.layoutParams = layoutParams
            findViewById<ImageView>(R.id.pptWebViewFullScreenIv).setImageResource(R.drawable.x_fullscreen_exit)
        } else {
            findViewById<View>(R.id.classroomHeaderLayout)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.teacherVideoLayoutContainer)!!.visibility = View.VISIBLE
            // The start reminder is restored from the flag that showCountdown sets and
            // showNoTeacherState clears, not from its current visibility.
            if (isStartReminderShown) {
                findViewById<LinearLayout>(R.id.startReminder).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.startReminder).visibility = View.GONE
            }
            if (!presenter.questionId.isEmpty()) {
                findViewById<LinearLayout>(R.id.layTeacherRecourseStatus).visibility = View.VISIBLE
            }
            if (presenter.isPublicClass) {
                findViewById<Group>(R.id.chatViewGroup).visibility = View.VISIBLE
            } else {
                findViewById<Group>(R.id.studentVideoGroup).visibility = View.VISIBLE
                if (presenter.currentQuestionKey.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.layStudentRecourseStatus).visibility = View.VISIBLE
                }
            }
            val wbLayoutContainer = findViewById<FrameLayout>(R.id.wbLayoutContainer)
            val layoutParams = wbLayoutContainer.layoutParams
            layoutParams.width = DisplayUtils.getScreenWidth() * 2 / 3
            layoutParams.height = DisplayUtils.getScreenWidth() / 2
            wbLayoutContainer.layoutParams = layoutParams
            findViewById<ImageView>(R.id.pptWebViewFullScreenIv).setImageResource(R.drawable.x_fullscreen)
        }
    }

    /**
     * Mirrors setWhiteboardOn for the teacher video. On, the teacher video fills its parent and
     * the header, board and side groups are hidden. Off, it shrinks to 1/3 of the screen width by
     * 1/4 of it, so a width of 1920 gives 640 by 480.
     */
    override fun setSpeakerOn(enabled: Boolean) {
        if (enabled) {
            findViewById<View>(R.id.classroomHeaderLayout)!!.visibility = View.GONE
            findViewById<View>(R.id.wbLayoutContainer)!!.visibility = View.GONE
            if (presenter.isPublicClass) {
                findViewById<Group>(R.id.chatViewGroup).visibility = View.GONE
            } else {
                findViewById<Group>(R.id.studentVideoGroup).visibility = View.GONE
                if (presenter.currentQuestionKey.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.layStudentRecourseStatus).visibility = View.GONE
                }
            }

            val teacherVideoLayoutContainer = findViewById<FrameLayout>(R.id.teacherVideoLayoutContainer)
            val layoutParams = teacherVideoLayoutContainer.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            teacherVideoLayoutContainer.layoutParams = layoutParams
            findViewById<ImageView>(R.id.teacherFullScreenIv).setImageResource(R.drawable.x_fullscreen_exit)
        } else {
            findViewById<View>(R.id.classroomHeaderLayout)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.wbLayoutContainer)!!.visibility = View.VISIBLE
            if (presenter.isPublicClass) {
                findViewById<Group>(R.id.chatViewGroup).visibility = View.VISIBLE
            } else {
                findViewById<Group>(R.id.studentVideoGroup).visibility = View.VISIBLE
                if (presenter.currentQuestionKey.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.layStudentRecourseStatus).visibility = View.VISIBLE
                }
            }
            val teacherVideoLayoutContainer = findViewById<FrameLayout>(R.id.teacherVideoLayoutContainer)
            val layoutParams = teacherVideoLayoutContainer.layoutParams
            layoutParams.width = DisplayUtils.getScreenWidth() / 3
            layoutParams.height = DisplayUtils.getScreenWidth() / 4
            teacherVideoLayoutContainer.layoutParams = layoutParams
            findViewById<ImageView>(R.id.teacherFullScreenIv).setImageResource(R.drawable.x_fullscreen)
        }
    }

    /**
     * Starts only when time remains and the reminder is not already visible, so repeated calls do
     * not restart a running timer. The finish listener stops the view's timer and hides the
     * reminder. The teacher container is forced visible because the reminder is shown alongside
     * it.
     */
    override fun showCountdown(milliseconds: Long) {
        if (milliseconds > 0 && findViewById<LinearLayout>(R.id.startReminder).visibility != View.VISIBLE) {
            findViewById<CountDownMinuteTextView>(R.id.startCountDown).setCountDownTimeListener(object : CountDownTextView.CountDownTimeListener {
                override fun onFinish() {
                    findViewById<CountDownMinuteTextView>(R.id.startCountDown).stop()
                    findViewById<LinearLayout>(R.id.startReminder).visibility = View.GONE
                }
            })
            findViewById<CountDownMinuteTextView>(R.id.startCountDown).startTimer(milliseconds)
            findViewById<LinearLayout>(R.id.startReminder).visibility = View.VISIBLE
            isStartReminderShown = true
            findViewById<View>(R.id.teacherVideoLayoutContainer)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Also clears isStartReminderShown, so a later setWhiteboardOn(false) does not bring the
     * cancelled reminder back.
     */
    override fun showNoTeacherState() {
        // 取消开课倒数计时
        findViewById<CountDownMinuteTextView>(R.id.startCountDown).stop()
        findViewById<LinearLayout>(R.id.startReminder).visibility = View.GONE
        isStartReminderShown = false
        findViewById<View>(R.id.teacherVideoLayoutContainer).visibility = View.VISIBLE
    }

    /**
     * A null or empty id returns before the draw-disable event is sent. If the panel is already
     * visible, only RequireDisableDrawEvent is published, so a second id does not replace the
     * video that is playing.
     */
    override fun playTtVideo(videoId: String?) {
        if (videoId == null || TextUtils.isEmpty(videoId)) {
            return
        }

        if (findViewById<FrameLayout>(R.id.videoLayout).visibility != View.VISIBLE) {
            // The inflated layout and the player are built together once per panel session, and
            // showSmallWindow nulls the manager so the next call rebuilds both. The close button
            // on the inflated layout routes to showSmallWindow.
            if (null == mExVideoPlayManager) {
                // 加入视频播放界面
                val videoLayout = LayoutInflater.from(this).inflate(R.layout.layout_tkclassroom_video,
                        findViewById(R.id.videoLayout), false) as View
                val videoRenderView = videoLayout.findViewById<VideoRenderView>(R.id.videoRenderView)
                val mediaControlsLayout = videoLayout.findViewById<MediaControlsLayout>(R.id.mediaControlLayout)
                mediaControlsLayout.setProgressViewPadding(0, 0)
                videoLayout.findViewById<View>(R.id.videoClose).setOnClickListener {
                    showSmallWindow()
                }
                // While the whiteboard is in full-screen mode, its container is stretched to fill
                // the parent again before the video layer goes in.
                if (presenter.whiteboardVisible) {
                    val wbLayoutContainer = findViewById<FrameLayout>(R.id.wbLayoutContainer)
                    val layoutParams = wbLayoutContainer.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    wbLayoutContainer.layoutParams = layoutParams
                }
                // Clearing first keeps a single inflated video layout in the container across
                // rebuilds.
                findViewById<FrameLayout>(R.id.videoLayout).removeAllViews()
                findViewById<FrameLayout>(R.id.videoLayout).addView(videoLayout)
                mExVideoPlayManager = ExVideoPlayManager(this, videoRenderView, mediaControlsLayout, AppDirs.mediaDir)
                mExVideoPlayManager?.setPlayerEventListener(object : DefaultPlayerEventListener() {
                    override fun onPlaybackStateChanged(mp: IMediaPlayer?, state: Int) {
                        super.onPlaybackStateChanged(mp, state)
                        // The saved position from showSmallWindow is applied once, when the player
                        // reports state 1, and then reset to 0 so later state changes do not seek
                        // again.
                        if (state == 1) {
                            if (seekPosition > 0) {
                                mExVideoPlayManager?.seekTo(seekPosition)
                                seekPosition = 0
                            }
                        }
                    }
                })
            }
            findViewById<FrameLayout>(R.id.videoLayout).visibility = View.VISIBLE
            mExVideoPlayManager?.setLooping(true)
            mExVideoPlayManager?.play(videoId)
            // Reports with true when the panel opens. showSmallWindow reports the same event with
            // false.
            VelmeRenTracker.reportSubVideoClose(true, presenter.classEnded)
        }
        // Sent even when the panel was already showing, so drawing stays disabled while video
        // covers the board. setAudioEnabled and showSmallWindow later decide whether to enable a
        // tool again.
        EventPool.asyncPublishInMain(RequireDisableDrawEvent())
    }

    /**
     * The progress is read before release because the manager is dropped right after; with no
     * player the saved position becomes 0. The pen or eraser event is sent only for non-public
     * classes, where onCreate leaves the drawing tools visible.
     */
    override fun showSmallWindow() {
        seekPosition = mExVideoPlayManager?.getPlayProgress() ?: 0
        mExVideoPlayManager?.release()
        mExVideoPlayManager = null
        findViewById<FrameLayout>(R.id.videoLayout).visibility = View.GONE
        if (!presenter.isPublicClass) {
            if (isPenSelected) {
                EventPool.asyncPublishInMain(RequirePenEvent())
            } else {
                EventPool.asyncPublishInMain(RequireEraserEvent())
            }
        }
        // The flag is forced to false before toggling. Because videoLayout was set to GONE just
        // above, toggleWhiteboard always receives false here.
        if (presenter.whiteboardVisible) {
            presenter.whiteboardVisible = false
            presenter.toggleWhiteboard(findViewById<FrameLayout>(R.id.videoLayout).visibility == View.VISIBLE)
        }
        VelmeRenTracker.reportSubVideoClose(false, presenter.classEnded)

    }

    /**
     * A finished class overrides both flags and disables the input. Otherwise enabled means chat
     * is banned: the input is disabled and isAll picks between the all-members and the personal
     * ban text. False enables the input with the normal prompt.
     */
    override fun setChatState(enabled: Boolean, isAll: Boolean) {
        val chatTv = findViewById<TextView>(R.id.tvChatInput)
        if (presenter.classEnded) {
            chatTv.isEnabled = false
            chatTv.setText(R.string.gogoclassroom_classover)
        } else {
            if (enabled) {
                chatTv.isEnabled = false
                chatTv.setText(if (isAll) R.string.tkclassroom_chatbanned_all else R.string.tkclassroom_chatbanned)
            } else {
                chatTv.isEnabled = true
                chatTv.setText(R.string.tkclassroom_notice_putinword)
            }
        }
    }

    /**
     * Hides the pen, its background, the eraser and the mouse button with INVISIBLE and disables
     * drawing. No video view is touched.
     */
    override fun hideVideo() {
        findViewById<ImageView>(R.id.penBtn).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.penBtnBg).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.eraserBtn).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.mouseBtn).visibility = View.INVISIBLE
        EventPool.asyncPublishInMain(RequireDisableDrawEvent())

    }

    /**
     * True switches the toolbar to the mouse button alone and disables drawing. False shows pen,
     * background and eraser and selects the last tool again, except while the replay panel is
     * visible, where drawing stays disabled as playTtVideo left it.
     */
    override fun setAudioEnabled(enabled: Boolean) {
        if (enabled) {
            findViewById<ImageView>(R.id.penBtn).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.penBtnBg).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.eraserBtn).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.mouseBtn).visibility = View.VISIBLE
            EventPool.asyncPublishInMain(RequireDisableDrawEvent())
        } else {
            findViewById<ImageView>(R.id.penBtn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.penBtnBg).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.eraserBtn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.mouseBtn).visibility = View.INVISIBLE

            if (findViewById<FrameLayout>(R.id.videoLayout).visibility != View.VISIBLE) {
                if (isPenSelected) {
                    EventPool.asyncPublishInMain(RequirePenEvent())
                } else {
                    EventPool.asyncPublishInMain(RequireEraserEvent())
                }
            }
        }
    }

    /**
     * Does nothing when no replay player exists. playMedia below resumes the same player under the
     * same rule.
     */
    override fun pauseMedia() {
        if (mExVideoPlayManager != null) {
            mExVideoPlayManager!!.pause()
        }
    }

    override fun playMedia() {
        if (mExVideoPlayManager != null) {
            mExVideoPlayManager!!.resume()
        }
    }

    /**
     * Type 1 attaches peerId's shared media to shareVideoLayout, and any other type detaches it.
     * Only when extra carries a video flag set to true are the board layers hidden and the
     * container blacked out on attach, or restored on detach. Width and height are read only in
     * that case.
     */
    override fun onPeerMessage(peerId: String?, type: Int, extra: Map<String?, Any?>?) {
        if (1 == type) {
            if (extra != null && extra.containsKey("video")) {
                val isVideo = extra["video"] as Boolean
                if (isVideo) {
                    findViewById<TkVideoLayout>(R.id.shareVideoLayout)!!.visibility = View.VISIBLE
                    findViewById<TkVideoLayout>(R.id.shareVideoLayout)!!.setZOrderOnTop(true)
                    findViewById<FrameLayout>(R.id.wbLayout).visibility = View.INVISIBLE
                    findViewById<FrameLayout>(R.id.drawBoardLayout).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.pptWebViewFullScreenIv).visibility = View.INVISIBLE
                    findViewById<FrameLayout>(R.id.wbLayoutContainer).setBackgroundColor(Color.BLACK)

                    // These are the source's pixel sizes, used to letterbox the renderer inside
                    // the board container.
                    val videoWidth = extra["width"] as Int
                    val videoHeight = extra["height"] as Int
                    adjustShareVideoSize(videoWidth, videoHeight)
                }
            }
            // Runs on every type 1 message, even without video info. The old renderer is released
            // before init with the shared EGL context, then handed to playMedia.
            findViewById<TkVideoLayout>(R.id.shareVideoLayout)!!.release()
            findViewById<TkVideoLayout>(R.id.shareVideoLayout)!!.init(sharedEglContext(), null)
            findViewById<TkVideoLayout>(R.id.shareVideoLayout)!!.setZOrderMediaOverlay(true)
            TKRoomManager.getInstance().playMedia(peerId, findViewById<TkVideoLayout>(R.id.shareVideoLayout))
            TkClassroomEventReporter.reportPlayMedia(peerId ?: "")
        } else {
            // This branch undoes the attach path: the share view goes GONE and the board, draw
            // layer and full-screen button return over a transparent container.
            if (extra != null && extra.containsKey("video")) {
                val isVideo = extra["video"] as Boolean
                if (isVideo) {
                    findViewById<TkVideoLayout>(R.id.shareVideoLayout)!!.visibility = View.GONE
                    findViewById<FrameLayout>(R.id.wbLayout).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.drawBoardLayout).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pptWebViewFullScreenIv).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.wbLayoutContainer).setBackgroundColor(Color.TRANSPARENT)
                }
            }
            // Playback is stopped in the room manager before the renderer that was receiving it is
            // released. The report falls back to an empty id when peerId is null.
            TKRoomManager.getInstance().unPlayMedia(peerId)
            findViewById<TkVideoLayout>(R.id.shareVideoLayout)!!.release()
            TkClassroomEventReporter.reportUnPlayMedia(peerId ?: "")
        }
    }

    /**
     * Fits the video inside wbLayoutContainer while keeping its aspect ratio, using the
     * container's measured size, which is 0 until it has been laid out. Example: a 1200x900
     * container (1.33) and a 1920x1080 video (1.78) give width 1200 and height 1200/1920*1080 =
     * 675. A 720x1280 video gives height 900 and width 900/1280*720 = 506.
     */
    private fun adjustShareVideoSize(videoWidth: Int, videoHeight: Int) {
        var width = videoWidth.toFloat()
        var height = videoHeight.toFloat()
        val wbLayoutContainer = findViewById<FrameLayout>(R.id.wbLayoutContainer)
        val wbWidth = wbLayoutContainer.width.toFloat()
        val wbHeight = wbLayoutContainer.height.toFloat()
        val wbDisplayRatio = wbWidth / wbHeight
        val videoRatio = width / height

        val videoLayoutParams = findViewById<TkVideoLayout>(R.id.shareVideoLayout).layoutParams
        // When the container is relatively wider than the video, height is the limiting side.
        // Otherwise width is.
        if (wbDisplayRatio > videoRatio) {
            videoLayoutParams.height = wbLayoutContainer.height
            videoLayoutParams.width = (wbLayoutContainer.height / height * width).toInt()
        } else {
            videoLayoutParams.width = wbLayoutContainer.width
            videoLayoutParams.height = (wbLayoutContainer.width / width * height).toInt()
        }
        findViewById<TkVideoLayout>(R.id.shareVideoLayout).layoutParams = videoLayoutParams
    }

    /**
     * Releases both peer renderers, then routes through showSmallWindow to drop any replay player
     * before finishing. That call can also publish tool events and toggle the whiteboard back.
     */
    override fun exit() {
        findViewById<TkVideoLayout>(R.id.studentVideoLayout).release()
        findViewById<TkVideoLayout>(R.id.teacherVideoLayout).release()
        showSmallWindow()
        finish()
    }

    /**
     * A null peer id is ignored. Otherwise the peer is detached from teacherVideoLayout.
     */
    override fun hideVideoOf(peerId: String?) {
        removeVideo(findViewById(R.id.teacherVideoLayout), peerId ?: return, "teacher")
    }

    /**
     * A null peer id is ignored. Otherwise the peer is detached from studentVideoLayout.
     */
    override fun unbindVideoOf(peerId: String?) {
        removeVideo(findViewById(R.id.studentVideoLayout), peerId ?: return, "student")
    }

    /**
     * A null peer id is ignored. Otherwise the peer's video is attached to studentVideoLayout.
     */
    override fun bindVideoOf(peerId: String?) {
        addVideo(findViewById(R.id.studentVideoLayout), peerId ?: return, "student")
    }

    /**
     * A null peer id is ignored. Otherwise the peer's video is attached to teacherVideoLayout
     * through the same addVideo path.
     */
    override fun muteVideoOf(peerId: String?) {
        addVideo(findViewById(R.id.teacherVideoLayout), peerId ?: return, "teacher")
    }

    /**
     * The room manager stops sending frames before the renderer is released, and the report is
     * tagged with the given role.
     */
    private fun removeVideo(layout: TkVideoLayout, peerId: String, role: String) {
        TKRoomManager.getInstance().unPlayVideo(peerId)
        layout.release()
        TkClassroomEventReporter.reportUnPlayVideo(role, peerId)
    }

    /**
     * Release comes before init so a renderer can be bound to a new peer. Every renderer uses the
     * single EGL context from sharedEglContext and is layered on top before the room manager
     * starts playback with balanced aspect scaling.
     */
    private fun addVideo(layout: TkVideoLayout, peerId: String, role: String) {
        layout.release()
        layout.init(sharedEglContext(), null)
        layout.setZOrderOnTop(true)
        layout.setZOrderMediaOverlay(true)
        TKRoomManager.getInstance().playVideo(peerId, layout, RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)
        TkClassroomEventReporter.reportPlayVideo(role, peerId)
    }

    /**
     * Creates the EglBase on the first call and caches it. onDestroy releases it and sets it to
     * null, so any call after that would create a new one.
     */
    private fun sharedEglContext(): EglBase.Context {
        val base = eglBase ?: EglBase.create().also { eglBase = it }
        return base.eglBaseContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 保持屏幕常亮
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_tkclassroom)

        // Only wide screens, with height/width below 0.65, resize the header. It gets the height
        // left over above a board that is half the screen width tall. Example: 1920x1080 gives
        // 1080 - 960 = 120.
        if (DisplayUtils.getScreenHeight().toFloat() / DisplayUtils.getScreenWidth() < 0.65) {
            val topLayoutHeight = DisplayUtils.getScreenHeight() - DisplayUtils.getScreenWidth() / 2
            val classroomHeaderLayout = findViewById<View>(R.id.classroomHeaderLayout)
            with(classroomHeaderLayout.layoutParams) {
                height = topLayoutHeight
                classroomHeaderLayout.layoutParams = this
            }
        }

        // Without a TkClassRoomModel extra the activity finishes and returns before presenter is
        // assigned. That is why onStart, onStop, onDestroy and onKeyDown check
        // ::presenter.isInitialized.
        val tkModel = intent!!.getSerializableExtra("intent.key.tkmodel") as? TkClassRoomModel ?: run {
            finish()
            return
        }
        classInfo = intent!!.getSerializableExtra("class_info") as? ClassRoomInfo
        classId = intent!!.getStringExtra("class_id")
        // -1 when the extra is missing. The value is passed to the presenter and chooses how the
        // progress label is shown below.
        val courseType = intent!!.getIntExtra("course_type", -1)
        // The begin time falls back to the current time when the intent has no class info.
        presenter = ClassRoomPresenter(this,
                tkModel,
                classId,
                courseType,
                tkModel.isPublicClass,
                classInfo?.beginTime ?: System.currentTimeMillis())
        classInfo?.lesson?.let { lesson ->
            findViewById<TextView>(R.id.titleTv).text = lesson.lessonTitle
            if (!tkModel.isPublicClass) {
                // Course types 1 and 200 hide the progress label. Other non-public types show the
                // short level label followed by the unit and lesson, for example "<label> - U2 -
                // L4".
                if (courseType == 1 || courseType == 200) {
                    findViewById<TextView>(R.id.progressTv).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.progressTv).text = LevelLabels.formatShortLabel(lesson.levelType, lesson.levelNo) + " - U" + lesson.unitNo + " - L" + lesson.lessonNo
                }
            }
        }
        // Public classes get a 90dp end margin on the title. They hide progress, stars, drawing
        // and mouse tools, the talk button and badge, help and the student video, and show the
        // chat group instead.
        if (tkModel.isPublicClass) {
            with(findViewById<TextView>(R.id.titleTv).layoutParams as ViewGroup.MarginLayoutParams) {
                marginEnd = DisplayUtils.dpToPxDeprecated(this@TkClassRoomActivity, 90f)
                findViewById<TextView>(R.id.titleTv).layoutParams = this
            }
            findViewById<TextView>(R.id.progressTv).visibility = View.GONE
            findViewById<Group>(R.id.starGroup).visibility = View.GONE
            findViewById<ImageView>(R.id.penBtn).visibility = View.GONE
            findViewById<ImageView>(R.id.penBtnBg).visibility = View.GONE
            findViewById<ImageView>(R.id.eraserBtn).visibility = View.GONE
            findViewById<ImageView>(R.id.mouseBtn).visibility = View.GONE
            findViewById<ImageView>(R.id.talkBtn).visibility = View.GONE
            findViewById<TextView>(R.id.unreadTalkTv).visibility = View.GONE
            findViewById<ImageView>(R.id.helpBtn).visibility = View.GONE
            findViewById<Group>(R.id.studentVideoGroup).visibility = View.GONE

            findViewById<Group>(R.id.chatViewGroup).visibility = View.VISIBLE
        }

        LotteryPopup.getInstance().setActivity(this)
        // Runs after every view adjustment above, so presenter callbacks made during startup meet
        // the final layout.
        presenter.onCreate()

        TkClassroomEventReporter.reportLocalOnCreate()
    }

    override fun onStart() {
        super.onStart()
        if (::presenter.isInitialized) {
            presenter.onStart()
        }
        TkClassroomEventReporter.reportLocalOnStart()
    }

    /**
     * The replay player is paused but not released, so playMedia or the lifecycle can resume it
     * later.
     */
    override fun onStop() {
        super.onStop()
        if (::presenter.isInitialized) {
            presenter.onStop()
        }
        mExVideoPlayManager?.pause()
        TkClassroomEventReporter.reportLocalOnStop()
    }

    /**
     * The replay player is released before super.onDestroy. The shared EglBase is released last,
     * after the presenter is torn down, and set to null.
     */
    override fun onDestroy() {
        mExVideoPlayManager?.release()
        super.onDestroy()
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
        eglBase?.release()
        eglBase = null
        TkClassroomEventReporter.reportLocalOnDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * The presenter sees every key first. Back then leaves full-screen whiteboard, then speaker
     * mode, and asks to quit only when neither is on; it is always consumed. Volume keys adjust
     * through VolumeController and still fall through to super.onKeyDown, whose result is
     * returned.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (::presenter.isInitialized) {
            if (presenter.handleKeyEvent(event)) {
                return true
            }
        }
        if (::presenter.isInitialized && keyCode == KeyEvent.KEYCODE_BACK) {
            if (presenter.whiteboardVisible) {
                presenter.toggleWhiteboard(findViewById<FrameLayout>(R.id.videoLayout).visibility == View.VISIBLE)
            } else {
                if (presenter.speakerOn) {
                    presenter.toggleSpeaker()
                } else {
                    TkClassroomEventReporter.reportLocalClickBack()
                    showQuitDialog()
                }
            }
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            VolumeController.increaseVolume()
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            VolumeController.decreaseVolume()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * PermissionActivity asks for these, and the room is entered only from
     * handleGrantedPermissions.
     */
    override fun getPermissions() = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun getRationaleMessageRes() = R.string.classroom_notice_devicebanned_plsopen

    /**
     * Entering the classroom waits for the grant. A denial exits through the presenter instead.
     */
    override fun handleGrantedPermissions(grantedPerms: List<String>) {
        presenter.enterClassroom()
        TkClassroomEventReporter.reportLocalPerms(true)
    }

    override fun handleDeniedPermissions(deniedPerms: List<String>) {
        TkClassroomEventReporter.reportLocalPerms(false)
        presenter.exit()
    }

    /**
     * Unlike the hardware back key, this always offers the quit dialog, even in full-screen
     * whiteboard or speaker mode.
     */
    fun onClickBack(view: View) {
        TkClassroomEventReporter.reportLocalClickBack()
        showQuitDialog()
    }

    /**
     * Confirming leaves the TK room, reports the leave, then exits through the presenter. Cancel
     * only dismisses the dialog.
     */
    private fun showQuitDialog() {
        CommonDialog.create(this).setContentRes(R.string.class_notice_quit).setRightButtonRes(R.string.global_confirm)
                .setRightButtonListener(DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    TKRoomManager.getInstance().leaveRoom()
                    TkClassroomEventReporter.reportConfirmLeave(true)
                    TkClassroomEventReporter.reportLeaveRoom()
                    presenter.exit()
                }).setLeftButtonRes(R.string.global_cancle)
                .setLeftButtonListener(DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }).show()
    }

    fun onClickMessage(view: View) {
        presenter.showChatFragment()
    }

    /**
     * With no open question, a choice dialog comes first: its first listener opens the problem
     * list, and its second leaves the room through presenter.leaveRoom and reports a refresh. With
     * a question key already set, the problem list opens directly with that key.
     */
    fun onClickHelp(view: View) {
        val function = {
            ClassRoomProblemListDialog.show(this, ClassRoomProblemListDialog.DialogConfig(presenter.roomModel.userId,
                    classId ?: "",
                    presenter.currentQuestionKey,
                    WorkOrderListener(),
                    "",
                    true,
                    false,
                    false,
                    null))
        }
        if (presenter.currentQuestionKey.isEmpty()) {
            ClassRoomDialog.show(this, R.string.gogoclassroom_help25, R.string.gogoclassroom_help17, R.string.gogoclassroom_help16,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        function()
                    }, DialogInterface.OnClickListener { dialog, _ ->
                presenter.leaveRoom()
                dialog.dismiss()
                VelmeRenTracker.reportRefreshRoom()
            }).show()
            VelmeRenTracker.reportHelpWindowsShow()
        } else {
            function.invoke()
        }
    }

    /**
     * Ignored while the replay panel is visible. Tapping the pen while it is already selected
     * opens the colour board instead of sending the pen event again. Coming from the eraser, it
     * publishes RequirePenEvent.
     */
    fun onClickPen(view: View) {
        if (findViewById<FrameLayout>(R.id.videoLayout).visibility == View.VISIBLE) {
            return
        }
        if (isPenSelected) {
            ColorBoardDialog.show(this, view)
        } else {
            EventPool.asyncPublishInMain(RequirePenEvent())
        }
        isPenSelected = true
        findViewById<ImageView>(R.id.penBtn).setImageResource(R.drawable.x_pen_border)
        findViewById<ImageView>(R.id.eraserBtn).setImageResource(R.drawable.x_rubber)
        VelmeRenTracker.reportClickPen()

    }

    /**
     * The replay panel's visibility tells the presenter whether video is covering the board.
     */
    fun onClickPPTFullScreen(view: View) {
        presenter.toggleWhiteboard(findViewById<FrameLayout>(R.id.videoLayout).visibility == View.VISIBLE)
    }

    fun onClickTeacherVideoFullScreen(view: View) {
        presenter.toggleSpeaker()
    }

    /**
     * Ignored while the replay panel is visible. Otherwise it records the eraser choice, publishes
     * RequireEraserEvent and swaps both tool icons.
     */
    fun onClickEraser(view: View) {
        if (findViewById<FrameLayout>(R.id.videoLayout).visibility == View.VISIBLE) {
            return
        }
        isPenSelected = false
        EventPool.asyncPublishInMain(RequireEraserEvent())
        findViewById<ImageView>(R.id.penBtn).setImageResource(R.drawable.x_pen)
        findViewById<ImageView>(R.id.eraserBtn).setImageResource(R.drawable.x_rubber_p)
        VelmeRenTracker.reportClickEraser()
    }

    fun onClickStudentVoice(view: View) {
        presenter.toggleAudioPublish()
    }

    fun onClickStudentCamera(view: View) {
        presenter.toggleVideoPublish()
    }

    /**
     * The icon is chosen from the presenter flag after the toggle, so it always matches the new
     * state.
     */
    fun onClickTeacherOnly(view: View) {
        presenter.toggleTeacherOnly()
        if (presenter.teacherOnlyChat) {
            findViewById<ImageView>(R.id.ivTeacherOnly).setImageResource(R.drawable.icon_teacher_only)
        } else {
            findViewById<ImageView>(R.id.ivTeacherOnly).setImageResource(R.drawable.icon_not_teacher_only)
        }
    }

    /**
     * The parameters are not used. The dialog's only button leaves the room, relaunches the
     * launcher with the stored class info when there is any, and exits through the presenter.
     */
    override fun onRoomJoined(classId: String?, roomId: String?, userLevel: Int) {
        CommonDialog.create(this).setContentRes(R.string.classroom_changeclassroomcontent).setRightButtonRes(R.string.gogoclassroom_ConfirmBtnOK)
                .setRightButtonListener(DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    TKRoomManager.getInstance().leaveRoom()
                    classInfo?.let {
                        ClassRoomLaunchActivity.launch(this, it, false)
                    }
                    presenter.exit()
                }).show()
    }

}
