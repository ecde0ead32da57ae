package com.ss.android.ex.splash

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.VideoView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.bus.RxBus
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.exo.kid.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * The launcher's splash: the splash video when one is stored and in effect, else the splash image.
 * Once the account session is restored (SlardarInitTask posts SplashPlaceholder, after privacy
 * consent), a signed-in user goes on to the home screen and a signed-out one gets the login and
 * register buttons.
 */
class VideoSplashPresenterImpl : LifecycleObserver {

    private var activity: Activity? = null
    private val disposables = CompositeDisposable()

    fun attachActivity(activity: Activity) {
        this.activity = activity
        disposables.add(RxBus.observeEvents(SplashPlaceholder::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onAccountReady() })
    }

    fun show() {
        val activity = activity ?: return
        val videoView = activity.findViewById<VideoView>(R.id.spVideoView)
        val video = storedVideo()
        if (video == null) {
            videoView.visibility = View.GONE
            activity.findViewById<View>(R.id.spImage).visibility = View.VISIBLE
            return
        }
        videoView.visibility = View.VISIBLE
        videoView.setVideoURI(Uri.fromFile(video))
        videoView.setOnCompletionListener { videoView.visibility = View.GONE }
        videoView.start()
    }

    /**
     * Shows the login and register buttons; each opens its screen.
     */
    fun updateAuthViews() {
        val activity = activity ?: return
        activity.findViewById<View>(R.id.spAuthLayout).visibility = View.VISIBLE
        activity.findViewById<View>(R.id.spLogin).setOnClickListener {
            SplashClickLogger.logSplashClick("login")
            FakeFactory.obtain(LoginApi::class.java).launchLogin(activity)
        }
        activity.findViewById<View>(R.id.spRegister).setOnClickListener {
            SplashClickLogger.logSplashClick("register")
            FakeFactory.obtain(LoginApi::class.java).launchRegister(activity)
        }
    }

    private fun onAccountReady() {
        val activity = activity ?: return
        if (activity.isFinishing) {
            return
        }
        if (FakeFactory.obtain(LoginApi::class.java).isLogin) {
            ExLog.i(TAG, "signed in, opening home")
            FakeFactory.obtain(HomePageApi::class.java).launchMainActivity(activity)
            activity.finish()
        } else {
            updateAuthViews()
        }
    }

    /**
     * The stored splash video, when its file exists and now (unix seconds) lies in its effect time.
     */
    private fun storedVideo(): File? {
        val json = AppPrefs.splashVideoInfo
        if (json.isNullOrEmpty()) {
            return null
        }
        val info = try {
            Gson().fromJson(json, SplashVideoInfo::class.java)
        } catch (e: Exception) {
            ExLog.e(TAG, "bad splash video info", e)
            return null
        } ?: return null
        val now = System.currentTimeMillis() / 1000
        val file = File(info.videoPath)
        return if (file.isFile && now in info.effectTimeStart..info.effectTimeEnd) file else null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposables.clear()
        activity = null
    }

    companion object {
        private const val TAG = "VideoSplashPresenter"
    }
}
