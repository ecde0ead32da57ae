// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// layout_classroom_video_playback, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.layout_classroom_video_playback

import android.app.Activity
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.ss.android.ex.classroom.video.playback.widget.ClassRoomPlaybackVideoStateLayer
import com.ss.android.ex.classroom.video.playback.widget.ClassRoomVideoPlaybackControlBtn
import com.ss.android.ex.classroom.video.playback.widget.VideoGestureWrapperLayout
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.ss.android.exo.kid.R

/**
 * Every read repeats the findViewById search and throws on a missing id. The plugin instead caches
 * views found in the Activity and returns null for one it cannot find.
 */
val Activity.btnBack: View get() = findViewById<View>(R.id.btnBack)!!
val Activity.classroomPlaybackDrag: View get() = findViewById<View>(R.id.classroomPlaybackDrag)!!
val Activity.clGroupClassRoomPlaybackControlBtn: ClassRoomVideoPlaybackControlBtn get() = findViewById<ClassRoomVideoPlaybackControlBtn>(R.id.clGroupClassRoomPlaybackControlBtn)!!
val Activity.groupClassPlayBackDuration: TextView get() = findViewById<TextView>(R.id.groupClassPlayBackDuration)!!
val Activity.groupClassPlaybackPosition: TextView get() = findViewById<TextView>(R.id.groupClassPlaybackPosition)!!
val Activity.groupClassPlaybackDataStateLayer: View get() = findViewById<View>(R.id.groupClassPlaybackDataStateLayer)!!
val Activity.groupClassPlaybackVideoStateLayer: ClassRoomPlaybackVideoStateLayer get() = findViewById<ClassRoomPlaybackVideoStateLayer>(R.id.groupClassPlaybackVideoStateLayer)!!
val Activity.groupClassroomPlaybackProgress: SeekBar get() = findViewById<SeekBar>(R.id.groupClassroomPlaybackProgress)!!
val Activity.groupPlaybackError: View get() = findViewById<View>(R.id.groupPlaybackError)!!
val Activity.groupPlaybackLoadingView: View get() = findViewById<View>(R.id.groupPlaybackLoadingView)!!
val Activity.videoGestureLayout: VideoGestureWrapperLayout get() = findViewById<VideoGestureWrapperLayout>(R.id.videoGestureLayout)!!
val Activity.groupPlaybackVideoRenderView: VideoRenderView get() = findViewById<VideoRenderView>(R.id.groupPlaybackVideoRenderView)!!
