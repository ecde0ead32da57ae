/*
 * Hosts video output for an IMediaPlayer inside a rounded frame. prepareSurfaceView adds a
 * TextureView whose listener wraps each delivered SurfaceTexture in a Surface, which callers read
 * through getSurface, and forwards every texture event to an optional outside listener. With
 * isReuseSurfaceTexture set, the Surface and SurfaceTexture are kept when the texture is destroyed
 * and reattached when it becomes available again, guarded by mTextureValid; releaseSurface(true)
 * and releaseSurfaceView end that ownership. setPLayer registers an inner event listener whose
 * callbacks switch a lazily inflated loading and error overlay, whose retry button calls play on
 * the current player.
 */
package com.ss.android.ex.ui.player.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.TextureView.SurfaceTextureListener
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.IMediaPlayer
import com.ss.android.ex.ui.widget.RoundFrameLayout
import com.ss.android.exo.kid.R

class VideoRenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Created by prepareSurfaceView and cleared by releaseSurfaceView; null means no texture view
     * is attached.
     */
    var mTextureView: TextureView? = null
    /**
     * Receives mPlayerEventListener and is the player the retry button calls play on; assigning it
     * directly skips the listener move that setPLayer performs.
     */
    var mPlayer: IMediaPlayer? = null

    /**
     * One listener instance for the view's lifetime, so setPLayer can remove exactly the object it
     * added to the earlier player.
     */
    private val mPlayerEventListener = VideoPlayerEventListener()

    /**
     * Null until the texture first becomes available and again after any releaseSurface call;
     * getSurface returns this field as it stands.
     */
    var mSurface: Surface? = null
    var mSurfaceTexture: SurfaceTexture? = null

    /**
     * Set true once the reuse path has handled an available texture and cleared by releaseSurface;
     * while it is false, a kept Surface is dropped on the next availability and released on
     * destruction.
     */
    var mTextureValid: Boolean = false
    /**
     * Read on every texture callback: when true this class keeps the SurfaceTexture through
     * destruction instead of letting TextureView free it.
     */
    var isReuseSurfaceTexture: Boolean = false

    /**
     * Gets each texture callback after this class has updated its own fields, and its
     * onSurfaceTextureDestroyed result replaces the one computed here.
     */
    var mSurfaceTextureListener: SurfaceTextureListener? = null

    /**
     * All four overlay views stay null until initStatusView inflates the layout.
     */
    private var mStatusView: View? = null
    private var mLoadingView: View? = null
    private var mErrorView: View? = null
    private var mRetryBtn: View? = null

    /**
     * When false, showErrorView and showLoadingView return early, while hideStatusView still
     * works.
     */
    private var mEnableShowStatusView = true

    var outMarginTop: Float = 0.toFloat()

    var outMarginBottom: Float = 0.toFloat()

    /**
     * Removes the listener from the previous player before storing the new one, so an old player's
     * events stop toggling the overlay; passing null only detaches.
     */
    fun setPLayer(player: IMediaPlayer?) {
        // If PatchProxy.isSupport reports a redirect, accessDispatch runs in place of the body,
        // which is then skipped; every method below opens with the same guard, keyed by its own
        // constant and argument types.
        if (PatchProxy.isSupport(arrayOf<Any?>(player), this, changeQuickRedirect, false, 35742, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(player), this, changeQuickRedirect, false, 35742, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)
            return
        }
        if (mPlayer != null) {
            mPlayer!!.removeListener(mPlayerEventListener)
        }

        mPlayer = player

        if (player != null) {
            player.addListener(mPlayerEventListener)
        }
    }

    /**
     * Callers must handle null, since no Surface exists before the first
     * onSurfaceTextureAvailable.
     */
    fun getSurface(): Surface? {
        return mSurface
    }

    /**
     * Does nothing while mTextureView already exists; it must run before a Surface can exist,
     * because only the listener set here fills mSurface.
     */
    fun prepareSurfaceView() {
        if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 35743, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 35743, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        if (mTextureView == null) {
            mTextureView = TextureView(context)
            val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)

            mTextureView?.layoutParams = params
            mTextureView!!.surfaceTextureListener = object : SurfaceTextureListener {

                // Outside reuse mode every availability wraps the new texture in a fresh Surface;
                // in reuse mode a kept Surface that is still valid is kept, and the kept texture
                // is pushed back into the view in place of the new one.
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    if (PatchProxy.isSupport(arrayOf<Any>(surface, Integer.valueOf(width), Integer.valueOf(height)), this, changeQuickRedirect, false, 35759, arrayOf<Class<*>>(SurfaceTexture::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(surface, Integer.valueOf(width), Integer.valueOf(height)), this, changeQuickRedirect, false, 35759, arrayOf<Class<*>>(SurfaceTexture::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
                        return
                    }
                    if (isReuseSurfaceTexture) {
                        // A kept surface is dropped unless it is still valid and usable
                        if (mSurface != null && (!mTextureValid || !(mSurface!!.isValid()))) {
                            mSurface!!.release()
                            mSurface = null
                            mSurfaceTexture = null
                        }

                        // Example: on first show, or right after the drop above, mSurface is null,
                        // so the delivered texture is wrapped and stored as the kept pair.
                        if (mSurface == null) {
                            mSurface = Surface(surface)
                            mSurfaceTexture = surface
                        } else {
                            // Any exception from reattaching is printed and swallowed, and
                            // mTextureValid is still set true below.
                            try {
                                // From API 16 TextureView.setSurfaceTexture can attach an existing
                                // texture, so the kept one replaces the delivered one and the
                                // Surface stays the same object; older versions can only wrap the
                                // new texture.
                                if (Build.VERSION.SDK_INT >= 16) {
                                    if (mSurfaceTexture != null) {
                                        mTextureView!!.setSurfaceTexture(mSurfaceTexture)
                                    }
                                } else {
                                    mSurface = Surface(surface)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        // Marks the kept pair as usable, so the next destruction keeps it rather
                        // than releasing it.
                        mTextureValid = true
                    } else {
                        mSurface = Surface(surface)
                        mSurfaceTexture = surface
                    }

                    // Passes the stored texture, which in reuse mode can differ from the surface
                    // argument.
                    mSurfaceTextureListener?.onSurfaceTextureAvailable(mSurfaceTexture, width, height)
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                    if (PatchProxy.isSupport(arrayOf<Any>(surface, Integer.valueOf(width), Integer.valueOf(height)), this, changeQuickRedirect, false, 35760, arrayOf<Class<*>>(SurfaceTexture::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(surface, Integer.valueOf(width), Integer.valueOf(height)), this, changeQuickRedirect, false, 35760, arrayOf<Class<*>>(SurfaceTexture::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
                        return
                    }
                    // Pure forward; no stored field depends on the size.
                    mSurfaceTextureListener?.onSurfaceTextureSizeChanged(surface, width, height)
                }

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    // Defaults to true outside reuse mode, which tells TextureView to release the
                    // texture itself, and to false in reuse mode.
                    var result = !isReuseSurfaceTexture
                    if (PatchProxy.isSupport(arrayOf<Any>(surface), this, changeQuickRedirect, false, 35761, arrayOf<Class<*>>(SurfaceTexture::class.java), java.lang.Boolean.TYPE)) {
                        return PatchProxy.accessDispatch(arrayOf<Any>(surface), this, changeQuickRedirect, false, 35761, arrayOf<Class<*>>(SurfaceTexture::class.java), java.lang.Boolean.TYPE) as Boolean
                    }
                    // Outside reuse mode true lets TextureView release the SurfaceTexture. In reuse
                    // mode false leaves this class in charge of it. The Surface is released here
                    // only when the texture was never marked valid.
                    if (isReuseSurfaceTexture) {
                        // Trace: with reuse on and mTextureValid true the pair is kept for the
                        // next availability; with reuse on, a Surface present and never marked
                        // valid, it is released and both fields cleared; either way the result
                        // stays false.
                        if (mTextureValid || mSurface == null) {
                            result = false
                        } else {
                            mSurface!!.release()
                            mSurface = null
                            mSurfaceTexture = null
                        }
                    }
                    if (mSurfaceTextureListener != null) {
                        // An outside listener decides the final return value, overriding the reuse
                        // decision above.
                        result = mSurfaceTextureListener!!.onSurfaceTextureDestroyed(surface)
                    }

                    //如果需要回收纹理资源，调用releaseSurface
                    if (result) {
                        // releaseSurface(false) drops only the references and the valid flag; the
                        // texture itself is freed by TextureView because true is returned.
                        releaseSurface(false) // 这个只是释放surface相关的资源
                    }

                    return result
                }

                // Called whenever the texture receives a new frame; it only forwards.
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                    if (PatchProxy.isSupport(arrayOf<Any>(surface), this, changeQuickRedirect, false, 35762, arrayOf<Class<*>>(SurfaceTexture::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(surface), this, changeQuickRedirect, false, 35762, arrayOf<Class<*>>(SurfaceTexture::class.java), Void.TYPE)
                        return
                    }
                    if (mSurfaceTextureListener != null) {
                        mSurfaceTextureListener!!.onSurfaceTextureUpdated(surface)
                    }
                }
            }

            // Index 0 puts the texture beneath every other child, including the status overlay
            // that initStatusView appends later.
            addView(mTextureView, 0)
        }
    }

    /**
     * Runs a forced release first, then removes the view, so a later prepareSurfaceView builds a
     * new TextureView and listener.
     */
    fun releaseSurfaceView() {
        if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 35744, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 35744, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        releaseSurface(true) // 这个只是释放surface相关的资源
        if (mTextureView != null) {
            removeView(mTextureView)
            mTextureView = null
        }
    }

    /**
     * Only force combined with reuse mode releases the kept texture and Surface here, since the
     * destroy callback returned false for them; in every other case the objects are just
     * forgotten.
     */
    fun releaseSurface(force: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(java.lang.Byte.valueOf((if (force) 1 else 0).toByte())), this, changeQuickRedirect, false, 35745, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(java.lang.Byte.valueOf((if (force) 1 else 0).toByte())), this, changeQuickRedirect, false, 35745, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        if (force) {
            if (isReuseSurfaceTexture) {
                if (mSurfaceTexture != null) {
                    mSurfaceTexture!!.release()
                    mSurfaceTexture = null
                }

                if (mSurface != null) {
                    mSurface!!.release()
                    mSurface = null
                }
            }
        }

        // Cleared in every case, so the next onSurfaceTextureAvailable wraps a new texture rather
        // than reusing the old pair.
        mTextureValid = false

        mSurface = null
        mSurfaceTexture = null

    }

    /**
     * Writes the same field as the public mSurfaceTextureListener and replaces any earlier
     * listener rather than adding one.
     */
    fun setSurfaceTextureListener(listener: SurfaceTextureListener) {
        if (PatchProxy.isSupport(arrayOf<Any>(listener), this, changeQuickRedirect, false, 35746, arrayOf<Class<*>>(SurfaceTextureListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(listener), this, changeQuickRedirect, false, 35746, arrayOf<Class<*>>(SurfaceTextureListener::class.java), Void.TYPE)
            return
        }
        mSurfaceTextureListener = listener
    }

    /**
     * Inflates at most once; attachToRoot true appends the layout as the last child, above the
     * TextureView, and returns this view, so the ids are found in this view's tree.
     */
    private fun initStatusView() {
        if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 35747, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 35747, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        if (mStatusView == null) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_player_video_status, this as ViewGroup, true)
            mStatusView = view.findViewById(R.id.statusContainer)
            mLoadingView = view.findViewById(R.id.loadingContainer)
            mErrorView = view.findViewById(R.id.errorContainer)
            mRetryBtn = mStatusView!!.findViewById(R.id.playerRetryBtn)
            mRetryBtn!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (PatchProxy.isSupport(arrayOf<Any>(v), this, changeQuickRedirect, false, 35758, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(v), this, changeQuickRedirect, false, 35758, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                        return
                    }
                    // Reads mPlayer at click time, so the retry reaches whichever player is
                    // current, not the one present at inflation.
                    if (mPlayer != null) {
                        mPlayer!!.play()
                    }
                }
            })
        }
    }

    fun showErrorView() {
        if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 35748, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 35748, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        // Inflates lazily, then sets all three visibilities, so this and showLoadingView can
        // follow each other in any order.
        if (!mEnableShowStatusView) return
        initStatusView()
        mLoadingView!!.visibility = View.GONE
        mErrorView!!.visibility = View.VISIBLE
        mStatusView!!.visibility = View.VISIBLE
    }

    fun showLoadingView() {
        if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 35749, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 35749, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        // Same pattern as showErrorView with loading and error visibilities swapped.
        if (!mEnableShowStatusView) return
        initStatusView()
        mLoadingView!!.visibility = View.VISIBLE
        mErrorView!!.visibility = View.GONE
        mStatusView!!.visibility = View.VISIBLE
    }

    fun hideStatusView() {
        if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 35750, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 35750, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        // Does nothing before inflation, so hiding never inflates the layout.
        if (mStatusView != null && mStatusView!!.visibility == View.VISIBLE)
            mStatusView!!.visibility = View.GONE
    }

    fun enableStatusView(enable: Boolean) {
        // Affects only later show calls; an overlay already visible stays until hideStatusView
        // runs.
        mEnableShowStatusView = enable
    }

    /**
     * Maps player events onto the overlay: prepare shows loading, prepared hides it, errors show
     * the error view, and state changes show or hide it.
     */
    private inner class VideoPlayerEventListener : DefaultPlayerEventListener() {
        override fun onPrepare(mediaPlayer: IMediaPlayer) {
            if (PatchProxy.isSupport(arrayOf<Any>(mediaPlayer), this, changeQuickRedirect, false, 35753, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(mediaPlayer), this, changeQuickRedirect, false, 35753, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)
                return
            }
            super.onPrepare(mediaPlayer)
            // Shows loading only after the parent handler has run, matching the order of every
            // override here.
            showLoadingView()
        }

        override fun onPrepared(mediaPlayer: IMediaPlayer) {
            if (PatchProxy.isSupport(arrayOf<Any>(mediaPlayer), this, changeQuickRedirect, false, 35754, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(mediaPlayer), this, changeQuickRedirect, false, 35754, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)
                return
            }
            super.onPrepared(mediaPlayer)
            hideStatusView()

        }

        override fun onPlaybackStateChanged(mediaPlayer: IMediaPlayer, playbackState: Int) {
            if (PatchProxy.isSupport(arrayOf<Any>(mediaPlayer, java.lang.Integer.valueOf(playbackState)), this, changeQuickRedirect, false, 35755, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(mediaPlayer, java.lang.Integer.valueOf(playbackState)), this, changeQuickRedirect, false, 35755, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            super.onPlaybackStateChanged(mediaPlayer, playbackState)
            // State 3 shows the error view; every other state hides the overlay, including a
            // loading view that onPrepare just raised.
            if (playbackState == 3) {
                showErrorView()
            } else {
                hideStatusView()
            }
        }

        override fun onRenderStart(mediaPlayer: IMediaPlayer) {
            if (PatchProxy.isSupport(arrayOf<Any>(mediaPlayer), this, changeQuickRedirect, false, 35756, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(mediaPlayer), this, changeQuickRedirect, false, 35756, arrayOf<Class<*>>(IMediaPlayer::class.java), Void.TYPE)
                return
            }
            // Only the parent runs; the overlay is left as it is.
            super.onRenderStart(mediaPlayer)
        }

        override fun onError(mediaPlayer: IMediaPlayer?, code: Int, description: String?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(mediaPlayer, java.lang.Integer.valueOf(code), description), this, changeQuickRedirect, false, 35757, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE, String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(mediaPlayer, java.lang.Integer.valueOf(code), description), this, changeQuickRedirect, false, 35757, arrayOf<Class<*>>(IMediaPlayer::class.java, Integer.TYPE, String::class.java), Void.TYPE)
                return
            }
            super.onError(mediaPlayer, code, description)
            // mediaPlayer may be null here, and the overlay does not use it.
            showErrorView()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
