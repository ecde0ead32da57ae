// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_classroom, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_classroom

import android.app.Activity
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.ss.android.ex.classroom.drawaboard.ClassRoomDrawView
import com.ss.android.ex.classroom.view.StimulusBoxView
import com.ss.android.ex.classroom.view.WaveLineView
import com.ss.android.exo.kid.R

/**
 * Each accessor calls findViewById on every read and ends in !!, so an id missing from the current
 * content view throws a NullPointerException at once. The kotlin-android-extensions synthetic
 * properties behave differently: they cache found views per Activity in a map and return a
 * platform type, so a missing view there gives null.
 */
val Activity.animationRightContainer: FrameLayout get() = findViewById<FrameLayout>(R.id.animationRightContainer)!!
val Activity.btnHelp: ImageView get() = findViewById<ImageView>(R.id.btnHelp)!!
val Activity.btnPaint: ImageView get() = findViewById<ImageView>(R.id.btnPaint)!!
val Activity.btnPaintWaveLine: WaveLineView get() = findViewById<WaveLineView>(R.id.btnPaintWaveLine)!!
val Activity.chatFooterLayout: FrameLayout get() = findViewById<FrameLayout>(R.id.chatFooterLayout)!!
val Activity.clClassroomContent: FrameLayout get() = findViewById<FrameLayout>(R.id.clClassroomContent)!!
val Activity.clClassroomVideo: FrameLayout get() = findViewById<FrameLayout>(R.id.clClassroomVideo)!!
val Activity.classroomRoot: FrameLayout get() = findViewById<FrameLayout>(R.id.classroomRoot)!!
val Activity.connectionHintView: TextView get() = findViewById<TextView>(R.id.connectionHintView)!!
val Activity.constraintLayout: FrameLayout get() = findViewById<FrameLayout>(R.id.constraintLayout)!!
val Activity.contentRightLayout: FrameLayout get() = findViewById<FrameLayout>(R.id.contentRightLayout)!!
val Activity.stimulusBoxProgressLocationGuideline: Guideline get() = findViewById<Guideline>(R.id.stimulusBoxProgressLocationGuideline)!!
val Activity.countDownViewRoot: FrameLayout get() = findViewById<FrameLayout>(R.id.countDownViewRoot)!!
val Activity.drawView: ClassRoomDrawView get() = findViewById<ClassRoomDrawView>(R.id.drawView)!!
val Activity.flCourseContent: FrameLayout get() = findViewById<FrameLayout>(R.id.flCourseContent)!!
val Activity.flStudent: FrameLayout get() = findViewById<FrameLayout>(R.id.flStudent)!!
val Activity.flTeacher: FrameLayout get() = findViewById<FrameLayout>(R.id.flTeacher)!!
val Activity.flWhiteBoard: FrameLayout get() = findViewById<FrameLayout>(R.id.flWhiteBoard)!!
val Activity.ivAudio: ImageView get() = findViewById<ImageView>(R.id.ivAudio)!!
val Activity.ivJewel: ImageView get() = findViewById<ImageView>(R.id.ivJewel)!!
val Activity.ivTeacherStatusIcon: ImageView get() = findViewById<ImageView>(R.id.ivTeacherStatusIcon)!!
val Activity.layStudentRecourseStatus: FrameLayout get() = findViewById<FrameLayout>(R.id.layStudentRecourseStatus)!!
val Activity.layTeacherRecourseStatus: FrameLayout get() = findViewById<FrameLayout>(R.id.layTeacherRecourseStatus)!!
val Activity.llTeacherStatus: LinearLayout get() = findViewById<LinearLayout>(R.id.llTeacherStatus)!!
val Activity.loadingGroup: FrameLayout get() = findViewById<FrameLayout>(R.id.loadingGroup)!!
val Activity.netErrorGroup: FrameLayout get() = findViewById<FrameLayout>(R.id.netErrorGroup)!!
val Activity.paintGroup: FrameLayout get() = findViewById<FrameLayout>(R.id.paintGroup)!!
val Activity.pptWebViewRoot: FrameLayout get() = findViewById<FrameLayout>(R.id.pptWebViewRoot)!!
val Activity.rewardStarGroup: LinearLayout get() = findViewById<LinearLayout>(R.id.rewardStarGroup)!!
val Activity.rewardStarImageView1: ImageView get() = findViewById<ImageView>(R.id.rewardStarImageView1)!!
val Activity.rewardStarImageView2: ImageView get() = findViewById<ImageView>(R.id.rewardStarImageView2)!!
val Activity.rewardStarImageView3: ImageView get() = findViewById<ImageView>(R.id.rewardStarImageView3)!!
val Activity.rewardStarImageView4: ImageView get() = findViewById<ImageView>(R.id.rewardStarImageView4)!!
val Activity.rewardStarImageView5: ImageView get() = findViewById<ImageView>(R.id.rewardStarImageView5)!!
val Activity.stimulusBoxImageView: ImageView get() = findViewById<ImageView>(R.id.stimulusBoxImageView)!!
val Activity.stimulusBoxProgressView: StimulusBoxView get() = findViewById<StimulusBoxView>(R.id.stimulusBoxProgressView)!!
val Activity.studentVideoContainer: FrameLayout get() = findViewById<FrameLayout>(R.id.studentVideoContainer)!!
val Activity.studentVideoOriginContainer: FrameLayout get() = findViewById<FrameLayout>(R.id.studentVideoOriginContainer)!!
val Activity.teacherVideoContainer: FrameLayout get() = findViewById<FrameLayout>(R.id.teacherVideoContainer)!!
val Activity.teacherVideoOriginContainer: FrameLayout get() = findViewById<FrameLayout>(R.id.teacherVideoOriginContainer)!!
val Activity.tvJewel: TextView get() = findViewById<TextView>(R.id.tvJewel)!!
val Activity.tvSubTitle: TextView get() = findViewById<TextView>(R.id.tvSubTitle)!!
val Activity.tvTeacherBackgroundStatus: TextView get() = findViewById<TextView>(R.id.tvTeacherBackgroundStatus)!!
val Activity.tvTeacherHint: TextView get() = findViewById<TextView>(R.id.tvTeacherHint)!!
val Activity.tvTeacherName: TextView get() = findViewById<TextView>(R.id.tvTeacherName)!!
val Activity.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)!!
/**
 * Reading these properties in a loop or on every frame repeats the view tree search each time,
 * because this stub keeps no per-Activity cache as the plugin does.
 */
val Activity.videoStudent: TextureView get() = findViewById<TextureView>(R.id.videoStudent)!!
val Activity.videoTeacher: TextureView get() = findViewById<TextureView>(R.id.videoTeacher)!!
