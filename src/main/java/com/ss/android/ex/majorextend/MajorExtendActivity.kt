/*
 * Shows a screen with three tiles and a back button, and turns a tile tap into opening a video
 * list plus a tracking event. onCreate inflates the layout, makes the back button close the
 * screen, and sends each tile's clicks to this activity's onClick, which picks the list by view
 * id. onStart and onStop use the same "song_cartoon" category for TabStayTracker. Every overridden
 * method first asks PatchProxy whether a hot patch is present, and if so runs the patch instead of
 * its own body.
 */
package com.ss.android.ex.majorextend

import android.os.Bundle
import android.view.View
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.majorextend.view.CourseEntranceView
import com.ss.android.ex.monitor.slardar.classroom.event.TabStayTracker
import com.ss.android.ex.monitor.slardar.classroom.event.VideoTracker
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.exo.kid.R

class MajorExtendActivity : BaseActivity(), View.OnClickListener {
    companion object {
        //hot patch redirect, assigned by the Robust runtime
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // When isSupport reports a patch for this method, accessDispatch runs it with the same
        // argument. The return then skips the rest of onCreate, including super.onCreate and
        // setContentView.
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, MajorExtendActivity.changeQuickRedirect, false, 28866, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {

            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, MajorExtendActivity.changeQuickRedirect, false, 28866, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)

            return
        }

        // This call is paired with the false call at the end of onCreate, so any code added
        // between them falls inside the traced span.
        ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendActivity", "onCreate", true)

        // This is assigned before super.onCreate, so anything the base class reads during its own
        // onCreate already sees true.
        isSlideable = true
        super.onCreate(savedInstanceState)
        // This must come before the findViewById calls below. Before the layout is set they find
        // nothing, and calling setOnClickListener on the null result throws.
        setContentView(R.layout.activity_major_extend)

        // The back button gets its own listener instead of this activity. Its taps close the
        // screen through finish() here and never go through onClick.
        findViewById<ExImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (PatchProxy.isSupport(arrayOf<Any?>(view), this, MajorExtendActivity.changeQuickRedirect, false, 28874, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(view), this, MajorExtendActivity.changeQuickRedirect, false, 28874, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                } else {
                    finish()
                }
            }
        })

        //class song
        findViewById<CourseEntranceView>(R.id.englishSongView).setOnClickListener(this)
        // Each tile is looked up twice: once to attach the shared listener and once to render it
        // with a raw resource and a title string. The three tiles differ only in these ids.
        findViewById<CourseEntranceView>(R.id.englishSongView).render(R.raw.english_song, R.string.homepage_major_extend_class_song)
        //music video
        findViewById<CourseEntranceView>(R.id.musicAnimationView).setOnClickListener(this)
        findViewById<CourseEntranceView>(R.id.musicAnimationView).render(R.raw.music_animation, R.string.homepage_major_extend_music_video)
        //extends video
        findViewById<CourseEntranceView>(R.id.worldWonderfulView).setOnClickListener(this)
        findViewById<CourseEntranceView>(R.id.worldWonderfulView).render(R.raw.world_wonderful, R.string.extends_video)

        ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendActivity", "onCreate", false)
    }

    override fun onStart() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, MajorExtendActivity.changeQuickRedirect, false, 28867, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, MajorExtendActivity.changeQuickRedirect, false, 28867, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendActivity", "onStart", true)
            super.onStart()
            // The category is set after super.onStart. onStop reports the stay under the same
            // "song_cartoon" name after super.onStop, so the two strings must change together.
            TabStayTracker.setCategoryName("song_cartoon")
            ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendActivity", "onStart", false)
        }

    }

    override fun onStop() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, MajorExtendActivity.changeQuickRedirect, false, 28868, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, MajorExtendActivity.changeQuickRedirect, false, 28868, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            super.onStop()
            TabStayTracker.reportTabStay("song_cartoon", "MajorExtendActivity")
        }

    }

    /**
     * The enter-from value is set before the id check, so every click updates it, even one whose
     * view id matches no branch. Each branch opens the video list by a string resource id, then
     * tracks the entry with the text of a resolved string.
     */
    override fun onClick(view: View) {
        if (PatchProxy.isSupport(arrayOf<Any?>(view), this, MajorExtendActivity.changeQuickRedirect, false, 28869, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(view), this, MajorExtendActivity.changeQuickRedirect, false, 28869, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        VideoTracker.setEnterFrom("cartoon_subtab")
        when (view.id) {
            R.id.ivBack -> finish()
            R.id.englishSongView -> {
                MajorExtendVideoListActivity.launcher.openVideoList(this, R.string.homepage_major_extend_class_song)
                VideoTracker.trackEnterSongCartoon(resources.getString(R.string.homepage_major_extend_class_song))
            }
            R.id.musicAnimationView -> {
                MajorExtendVideoListActivity.launcher.openVideoList(this, R.string.homepage_musicvideo)
                VideoTracker.trackEnterSongCartoon(resources.getString(R.string.homepage_major_extend_music_video))
            }
            R.id.worldWonderfulView -> {
                MajorExtendVideoListActivity.launcher.openVideoList(this, R.string.extends_video)
                VideoTracker.trackEnterSongCartoon(resources.getString(R.string.extends_video))
            }
        }
    }

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, MajorExtendActivity.changeQuickRedirect, false, 28872, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, MajorExtendActivity.changeQuickRedirect, false, 28872, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendActivity", "onResume", true)
            super.onResume()
            ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendActivity", "onResume", false)
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {

        // hasFocus is boxed as a Byte, 1 for true and 0 for false, while the declared parameter
        // type stays the primitive boolean.
        if (PatchProxy.isSupport(arrayOf<Any?>(java.lang.Byte.valueOf(if (hasFocus) 1.toByte() else 0.toByte())), this, MajorExtendActivity.changeQuickRedirect, false, 28873, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)) {

            PatchProxy.accessDispatch(arrayOf<Any?>(java.lang.Byte.valueOf(if (hasFocus) 1.toByte() else 0.toByte())), this, MajorExtendActivity.changeQuickRedirect, false, 28873, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)

        } else {

            ActivityAgent.onTrace("com.ss.android.ex.majorextend.MajorExtendActivity", "onWindowFocusChanged", true)

            super.onWindowFocusChanged(hasFocus)

        }

    }
}
