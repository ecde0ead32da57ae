/*
 * Loads a fixed list of classes early during launch, so their first use later skips the class-load
 * cost. The list covers the main activity, view, reactive, video and resource classes, and the
 * work sits inside a launch trace span. Any failure is logged instead of escaping the runnable.
 */
package com.ss.android.ex.kid

import android.content.Context
import android.util.Log
import androidx.appcompat.widget.AppCompatImageHelper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.home.MainActivity
import com.ss.android.ex.monitor.slardar.LaunchTraceHelper
import com.ss.android.exo.kid.R
import com.ss.ttvideoengine.TTVideoEngine
import io.reactivex.Flowable
import io.reactivex.Observable

class ClassPreloadTask(@JvmField var context: Context) : Runnable {
    override fun run() {
        try {
            LaunchTraceHelper.startPreLoadClassSpan()
            Class.forName(MainActivity::class.java.name)
            // Besides loading ConstraintLayout, this creates one with the held context and
            // discards it, so its constructor also runs. The context must therefore be able to
            // create views.
            Class.forName(ConstraintLayout::class.java.name).getConstructor(Context::class.java).newInstance(context)
            Class.forName(ViewCompat::class.java.name)
            Class.forName(Observable::class.java.name)
            Class.forName(Flowable::class.java.name)
            Class.forName(TTVideoEngine::class.java.name)
            Class.forName(RecyclerView::class.java.name)
            Class.forName(com.vendor.lib.PreloadTarget::class.java.name)
            Class.forName(R.id::class.java.name)
            Class.forName(R::class.java.name)
            Class.forName(R.drawable::class.java.name)
            Class.forName(R.dimen::class.java.name)
            Class.forName(R.color::class.java.name)
            Class.forName(AppCompatImageView::class.java.name)
            Class.forName(AppCompatTextView::class.java.name)
            Class.forName(AppCompatImageHelper::class.java.name)
            LaunchTraceHelper.endPreLoadClassSpan()
        } catch (e: Throwable) {
            Log.i("PreLoadClassTask", "preload class error")
        }
    }
}
