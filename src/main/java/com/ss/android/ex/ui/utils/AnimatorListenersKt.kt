package com.ss.android.ex.ui.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * A callback that does nothing, used as the default for every block of
 * [addListener] and [addAnimatorListener].
 */
val noOpCallback: (Animator) -> Unit = {}

/**
 * Adds a listener that will be called at certain moments of the animation.
 *
 * To remove the callbacks, use [Animator.removeListener].
 * The listener removes itself from the animator when the animation ends or is cancelled,
 * and already when it starts if only [onStart] was given.
 *
 * @param onStart callback triggered when the animation starts
 * @param onEnd callback triggered when the animation ends normally
 * @param onCancel callback triggered when the animation is cancelled
 * @param onRepeat callback triggered when the animation repeats
 */
fun Animator.addListener(
    onStart: (animator: Animator) -> Unit = noOpCallback,
    onEnd: (animator: Animator) -> Unit = noOpCallback,
    onCancel: (animator: Animator) -> Unit = noOpCallback,
    onRepeat: (animator: Animator) -> Unit = noOpCallback
): Animator.AnimatorListener {
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = onRepeat.invoke(animation)

        override fun onAnimationEnd(animation: Animator) {
            // Detaching before the callback means a callback that restarts or re-listens on this
            // animator never triggers this listener again.
            removeListener(this)
            onEnd.invoke(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            removeListener(this)
            onCancel.invoke(animation)
        }

        override fun onAnimationStart(animation: Animator) {
            // Identity check against the shared default, so a caller's own empty lambda counts as
            // a real callback. If only onStart was given, nothing else can fire, so the listener
            // detaches right away.
            if (onEnd == noOpCallback && onCancel == noOpCallback && onRepeat == noOpCallback) {
                removeListener(this)
            }

            onStart.invoke(animation)
        }
    }

    addListener(listener)
    // The returned listener is the only handle for removing it before it detaches itself.
    return listener
}

/**
 * Add a lambda that will be called when this animator starts.
 * @param callback the lambda that will run when the animator is started.
 */
fun Animator.onAnimationStart(callback: (animator: Animator) -> Unit): Animator.AnimatorListener {
    return addListener(onStart = callback)
}

/**
 * Add a lambda that will be called when this animator ends.
 * @param callback the lambda that will run when the animator is finished.
 */
fun Animator.onAnimationEnd(callback: (Animator) -> Unit): Animator.AnimatorListener {
    return addListener(onEnd = callback)
}

/**
 * Adds a listener that will be called at certain moments of the animation.
 *
 * To remove the callbacks, use [LottieAnimationView.removeAnimatorListener].
 * The listener removes itself from the view when the animation ends or is cancelled,
 * and already when it starts if only [onStart] was given.
 *
 * @param onStart callback triggered when the animation starts
 * @param onEnd callback triggered when the animation ends normally
 * @param onCancel callback triggered when the animation is cancelled
 * @param onRepeat callback triggered when the animation repeats
 */
fun LottieAnimationView.addAnimatorListener(
    onStart: (animator: Animator) -> Unit = noOpCallback,
    onEnd: (animator: Animator) -> Unit = noOpCallback,
    onCancel: (animator: Animator) -> Unit = noOpCallback,
    onRepeat: (animator: Animator) -> Unit = noOpCallback
): Animator.AnimatorListener {
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = onRepeat.invoke(animation)

        override fun onAnimationEnd(animation: Animator) {
            // Detaching before the callback keeps a restart from inside onEnd from re-entering
            // this listener.
            removeAnimatorListener(this)
            onEnd.invoke(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            removeAnimatorListener(this)
            onCancel.invoke(animation)
        }

        override fun onAnimationStart(animation: Animator) {
            // Identity check against the shared default; any other lambda, even an empty one,
            // keeps the listener attached past start.
            if (onEnd == noOpCallback && onCancel == noOpCallback && onRepeat == noOpCallback) {
                removeAnimatorListener(this)
            }

            onStart.invoke(animation)
        }
    }

    addAnimatorListener(listener)
    return listener
}

/**
 * Add a lambda that will be called when this animator starts.
 * @param callback the lambda that will run when the animator is started.
 */
fun LottieAnimationView.onAnimationStart(callback: (animator: Animator) -> Unit): Animator.AnimatorListener {
    return addAnimatorListener(onStart = callback)
}

/**
 * Add a lambda that will be called when this animator ends.
 * @param callback the lambda that will run when the animator is finished.
 */
fun LottieAnimationView.onAnimationEnd(callback: (Animator) -> Unit): Animator.AnimatorListener {
    return addAnimatorListener(onEnd = callback)
}

/**
 * Calls [callback] once, the first time the animation reaches [frame] or a later frame.
 */
fun LottieAnimationView.onFrame(frame: Int, callback: (Int) -> Unit){
    addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator?) {
            // Compares the view's current frame, so a skipped frame still fires once a later frame
            // is drawn. The callback gets the requested frame, not the one reached: asking for 10
            // and landing on 12 passes 10. It never fires if playback never reaches the frame.
            if (this@onFrame.frame >= frame){
                removeUpdateListener(this)
                callback(frame)
            }
        }

    })
}

/**
 * Add a lambda that will be called once when this view undergoes a layout change.
 * @param callback the lambda that runs after the next layout change.
 */
inline fun View.addOneTimeOnLayoutChangeListener(crossinline callback: () -> Unit) {
    // The callback is crossinline because it runs inside this listener object, not in the caller's
    // frame.
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Fires on the first layout change of any kind, even one that leaves the bounds
            // unchanged, then never again.
            removeOnLayoutChangeListener(this)
            callback.invoke()
        }
    })
}
