/*
 * Drives a Lottie character view through frame ranges in step with audio clips. The idle state
 * loops frames 1–191. The intro plays 192–251 once, then the closing range 359–379, then returns
 * to idle. playVoice loops 192–251 while the default clip plays, then loops 252–358 while the clip
 * for the given id plays, then runs 359–379 and returns to idle. Each step starts the next one,
 * either through an ExLottieAnimationView.LottieEndListener added to the view or through the
 * completion callback given to audioPlayer. initState, playTipIntro and playVoice first remove all
 * animator listeners, so listeners left from an earlier sequence cannot run into the new one.
 */
package com.ss.android.ex.home.audiotip

import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.AudioPlayer
import com.ss.android.ex.GeckoResources
import com.ss.android.ex.audiogroup.AudioGroupManager
import com.ss.android.ex.ui.sound.ExLottieAnimationView

/**
 * The view is public because the nested actions reach it through the controller as well as through
 * their own view field.
 */
class AudioTipController(
    @JvmField
    val uneeView: LottieAnimationView
) {

    /**
     * It sits in the companion, so every instance shares it. Every PatchProxy.isSupport check in
     * this class reads it.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null }

    /**
     * Each controller gets its own player from the factory. playVoice and playAudio both play
     * through it, and stop halts it.
     */
    @JvmField
    var audioPlayer: AudioPlayer = AudioPlayer.factory.create()

    init {
        // This runs on every construction, so each new controller registers again.
        AudioGroupManager.registerListener()
    }

    /**
     * 获取默认的说话音频path
     */
    private val audioTipPathLazy = lazy(DefaultAudioPathProvider)

    /**
     * The first read resolves Unee_0.mp3 from the audio dir. Later reads reuse that string,
     * because the lazy caches it and by default synchronizes the first computation.
     */
    val audioTipPath: String
        get()=
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 26996, arrayOfNulls<Class<*>>(0), String::class.java)) {
                PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 26996, arrayOfNulls<Class<*>>(0), String::class.java) as String
            } else {
                audioTipPathLazy.value
            }

    /**
     * 初始化为正常状态,循环播放resting
     */
    fun initState() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 26997, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 26997, arrayOfNulls<Class<*>>(0), Void.TYPE)
           return
       }
        // This drops end listeners from a pending intro or voice sequence, so they cannot restart
        // other frame ranges after the reset.
        uneeView.removeAllAnimatorListeners()
        // In Lottie, -1 means repeat forever, so the resting range loops until another method
        // changes the range.
        uneeView.setRepeatCount(-1)
        uneeView.setMinAndMaxFrame(1, 191)
        // resumeAnimation continues from the current progress instead of restarting at the first
        // frame.
        uneeView.resumeAnimation()

    }

    /**
     * 播放提示动画，结束后播放收尾帧并恢复初始状态
     */
    fun playTipIntro() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 26998, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 26998, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        uneeView.removeAllAnimatorListeners()
        // The animation plays once, so it reaches an end and the listener added below can move on
        // to the closing frames.
        uneeView.repeatCount = 0
        uneeView.setMinAndMaxFrame(192, 251)
        uneeView.resumeAnimation()
        // ResetAfterIntroAction holds the next step: closing frames 359–379, then a return to
        // idle.
        uneeView.addAnimatorListener(
            ExLottieAnimationView.LottieEndListener(
                uneeView,
                ResetAfterIntroAction(uneeView, this)
            )
        )
    }


    /**
     * 先播放默认音频，结束后播放对应id的语音
     * @param voiceId Int
     */
    fun playVoice(voiceId: Int) {
        if (PatchProxy.isSupport(arrayOf(voiceId), this, changeQuickRedirect, false, 26999, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(voiceId), this, changeQuickRedirect, false, 26999, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // The range is looped here, not played once, because the default clip's length does not
        // depend on the animation. The talking frames keep going until the audio callback fires.
        uneeView.removeAllAnimatorListeners()
        uneeView.repeatCount = -1
        uneeView.setMinAndMaxFrame(192, 251)
        uneeView.resumeAnimation()
        // When the default clip completes, PlayVoiceClipAction starts the clip for this id. For
        // example, voiceId 5 plays Unee_0.mp3 and then Unee_5.mp3.
        audioPlayer.playAudio(
            audioTipPath, PlayVoiceClipAction(
                uneeView, this, voiceId
            )
        )

    }
    /**
    * 播放对应id的语音，结束后回调onPlayEnd
    * @param voiceId Int
    */
    fun playAudio(voiceId: Int, onPlayEnd: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(voiceId, onPlayEnd), this, changeQuickRedirect, false, 27001, arrayOf(Int::class.javaPrimitiveType, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(voiceId, onPlayEnd), this, changeQuickRedirect, false, 27001, arrayOf(Int::class.javaPrimitiveType, Function0::class.java), Void.TYPE)
            return
        }
        // The id goes straight into the file name: 3 becomes Unee_3.mp3 and -1 becomes
        // Unee_-1.mp3, both in the audio dir. This method does not touch the animation, so callers
        // drive the view themselves.
        val path = GeckoResources.instance.resolveFile("Unee_$voiceId.mp3", dir = "audio")
        audioPlayer.playAudio(path,onPlayEnd)
    }

    /**
     * 停止音频并恢复初始状态。
     */
    fun stop() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 27003, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 27003, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // The audio is stopped before initState clears listeners and loops the resting frames
        // again.
        audioPlayer.stopAudio()
        initState()
    }

    /**
     * This single shared object is the initializer for audioTipPathLazy. It has its own redirect
     * field, separate from the controller's.
     */
    private object DefaultAudioPathProvider : Function0<String> {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null

        override fun invoke(): String {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 27005, arrayOfNulls<Class<*>>(0), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 27005, arrayOfNulls<Class<*>>(0), String::class.java) as String
            }
            return GeckoResources.instance.resolveFile("Unee_0.mp3", dir = "audio")
        }

    }

    /**
     * This runs when the intro frames end. It plays the closing range, then hands back to idle.
     */
    private class ResetAfterIntroAction(
        val view: LottieAnimationView,
        val controller: AudioTipController
    ) : Function0<Unit> {

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect?=null }

        override fun invoke() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 27007, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 27007, arrayOfNulls<Class<*>>(0), Void.TYPE)
                return
            }
            // repeatCount 0 makes the closing range 359–379 play once, so its own end can lead to
            // initState.
            view.repeatCount = 0
            view.setMinAndMaxFrame(359, 379)
            view.resumeAnimation()

            // This local class reads changeQuickRedirect from ResetAfterIntroAction's companion.
            // It reaches the controller captured by the enclosing instance.
            class InitStateAction : Function0<Unit> {
                override fun invoke() {
                    if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 27009, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 27009, arrayOfNulls<Class<*>>(0), Void.TYPE)
                        return
                    }
                    // initState also removes the listener that invoked this action.
                    controller.initState()
                }
            }

            view.addAnimatorListener(
                ExLottieAnimationView.LottieEndListener(
                    controller.uneeView, InitStateAction()
                )
            )
        }
    }

    /**
     * This runs when audioPlayer finishes the default clip. In playVoice, view and
     * controller.uneeView are the same object.
     */
    private class PlayVoiceClipAction(
        @JvmField
        val view: LottieAnimationView,
        @JvmField
        val controller: AudioTipController,
        @JvmField
        val voiceId: Int
    ) : Function0<Unit> {

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect?=null }

        override fun invoke() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 27011, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 27011, arrayOfNulls<Class<*>>(0), Void.TYPE)
                return
            }
            // The talking range 252–358 loops for as long as the id clip lasts.
            controller.uneeView.repeatCount = -1
            view.setMinAndMaxFrame(252, 358)
            view.resumeAnimation()
            // When the id clip finishes, PlaySecondHalfAction plays the closing frames.
            controller.playAudio(voiceId, PlaySecondHalfAction(this))

        }

        private class PlaySecondHalfAction(
            @JvmField
            val parent: PlayVoiceClipAction
        ) : Function0<Unit> {

            companion object {

                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect?=null }

            override fun invoke() {
                if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 27013, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 27013, arrayOfNulls<Class<*>>(0), Void.TYPE)
                    return
                }
                // The closing range 359–379 plays once. All listeners are removed, so only the
                // ResetStateAction listener added here remains.
                parent.controller.uneeView.repeatCount = 0
                parent.view.resumeAnimation()
                parent.controller.uneeView.setMinAndMaxFrame(359, 379)
                parent.view.removeAllAnimatorListeners()
                parent.controller.uneeView.addAnimatorListener(
                    ExLottieAnimationView.LottieEndListener(
                        parent.controller.uneeView, ResetStateAction(
                            this
                        )
                    )
                )

            }

            private class ResetStateAction(
                @JvmField
                val parent: PlaySecondHalfAction
            ) : Function0<Unit> {

                companion object {

                    @JvmField
                    var changeQuickRedirect: ChangeQuickRedirect?=null }

                override fun invoke() {
                    if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 27015, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 27015, arrayOfNulls<Class<*>>(0), Void.TYPE)
                        return
                    }
                    // The chain climbs two parent links back to the controller, and initState both
                    // restores the resting loop and clears this listener.
                    parent.parent.controller.initState()
                }
            }
        }
    }
}
