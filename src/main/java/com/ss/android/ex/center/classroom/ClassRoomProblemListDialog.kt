/*
 * Shows a full-screen dialog where a classroom user picks one help question from a two-column grid
 * and submits it. The question list lives in the companion's shared pages list, which attach fills
 * from the network and which the adapter, restoreSelection and commit all read by position. show
 * builds the dialog and runs setup, which wires the views, derives helpEnabled and restores any
 * unresolved selection. Tapping a cell sets selectedIndex and the button mode. The button goes
 * through commitWithScreenshot, which may upload a screenshot first, then commit, which sends the
 * request and dismisses on success.
 */
package com.ss.android.ex.center.classroom

import android.graphics.Bitmap
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ex.recourse_commit.proto.Pb_RecourseCommit
import com.bytedance.ex.recourse_question_list.proto.Pb_RecourseQuestionList
import com.ss.android.exo.kid.R
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.center.withRecourseApi
import com.ss.android.ex.center.net.ApiProvider
import com.ss.android.ex.center.net.ImageUploader
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.image.loadResImage
import com.ss.android.ex.ui.image.loadResWithCorner

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

class ClassRoomProblemListDialog(context: Context, theme: Int) : ExFullDialog(context, theme) {
    companion object QuestionListStore {

        /**
         * Shared by every dialog instance. attach refills it, and the adapter,
         * restoreSelection and commit index into it by position, so selectedIndex only has meaning
         * against its current contents.
         */
        val pages = mutableListOf<Pb_RecourseQuestionList.RecourseQuestionListStruct>()

        /**
         * Creates the dialog with the full-screen style and configures it. If attach has not yet
         * filled pages, the grid starts empty and no selection is restored.
         */
        fun show(activity: BaseActivity, config: DialogConfig): Dialog {
            return ClassRoomProblemListDialog(activity, R.style.ExDialogFull).apply {
                setup(activity, config)
                DisplayUtils.applyDialogSystemUi(activity, this)
            }
        }

        /**
         * Replaces pages only when the response has errNo 0 and at least one entry. A nonzero
         * errNo, an empty list or a request error leaves the previous contents in place, so a
         * failed refresh keeps the old questions.
         */
        fun attach(disposable: ExAutoDisposable) {
            val request = Pb_RecourseQuestionList.RecourseQuestionListRequest()
            request.userRole = 8
            request.lang = AppContext.getLanguage()
            ApiProvider
                .withDisposable(disposable)
                .listRecourseQuestions(request)
                .subscribe({ response: Pb_RecourseQuestionList.RecourseQuestionListResponse ->
                    if (response.errNo == 0) {
                        if (response.data.size > 0) {
                            pages.clear()
                            pages.addAll(response.data)
                        } else {
                            ExLog.w("ClassRoomProblemListDialog", "RecourseQuestionList is empty")
                        }
                    }
                }, { e ->
                    ExLog.e("ClassRoomProblemListDialog", "RecourseQuestionList get error: ${e.message}")
                })
        }
    }

    /**
     * Inputs for setup. courseBegin, teacherExited and refreshRequestEnabled combine into
     * helpEnabled, and courseBegin also decides whether the button submits or only shows a toast.
     * A non-null screenShot is uploaded before the commit.
     */
    data class DialogConfig(
        val userId: String,
        val classId: String,
        val myUnResolvedQuestionKey: String,
        val callBack: CommitCallback,
        val roomId: String,
        val courseBegin: Boolean,
        val teacherExited: Boolean,
        val refreshRequestEnabled: Boolean,
        val screenShot: Bitmap?
    )

    private lateinit var baseActivity: BaseActivity
    lateinit var roomId: String
    private lateinit var userId: String
    private lateinit var classId: String
    private lateinit var unresolvedQuestionKey: String
    /**
     * Position in pages of the chosen question, or -1 while nothing is chosen. commit reads pages
     * at this position.
     */
    var selectedIndex: Int = -1
    /**
     * Set when restoreSelection finds the user's unresolved question. Cell taps then return early,
     * so that choice stays locked.
     */
    var resolved = false
    /**
     * True from the start of commitWithScreenshot until commit's response or error arrives. While
     * it is set, button and cell taps are ignored, which keeps a second request from starting.
     */
    var isCommitting = false
    private lateinit var problemAdapter: ProblemListAdapter
    /**
     * Set by a cell tap when the chosen question is a refresh question. On a successful commit it
     * makes commit record roomId through AppPrefs.
     */
    var isRequestRefresh = false
    /**
     * Computed once in setup. While it is false, isRefreshQuestion returns false for every
     * question.
     */
    var helpEnabled = false

    fun setup(activity: BaseActivity, config: DialogConfig) {
        this.baseActivity = activity
        this.userId = config.userId
        this.classId = config.classId
        this.unresolvedQuestionKey = config.myUnResolvedQuestionKey
        this.roomId = config.roomId
        // All four conditions must hold. For example, a course that has begun with the teacher
        // present and refresh enabled still gives false if AppPrefs reports help already sent for
        // this roomId.
        helpEnabled = !config.teacherExited && config.refreshRequestEnabled && config.courseBegin &&
                !AppPrefs.hasSentClassroomHelp(config.roomId)

        val callBack = config.callBack
        setContentView(R.layout.dialog_class_room_problem_list)
        val ivBottomBg = findViewById<ImageView>(R.id.ivBottomBg)
        loadResWithCorner(
            ivBottomBg,
            R.drawable.pop_img_bg_star,
            R.dimen.dialog_classroom_corner_radius
        )
        findViewById<ImageView>(R.id.zycloseIv).setOnClickListener({ dismiss() })

        // Before the course begins the button is only restyled and stays clickable. Its click
        // shows a toast instead of submitting.
        if (!config.courseBegin) {
            findViewById<TextView>(R.id.tvButton).setBackgroundResource(R.drawable.button_classroom_light_blue_corner)
        }

        findViewById<TextView>(R.id.tvButton).setOnClickListener {
            if (isCommitting) return@setOnClickListener
            if (!config.courseBegin) {
                ToastUtils.showToastRes(R.string.gogoclassroom_help_can_not_request_now)
            } else {
                commitWithScreenshot(callBack, config.screenShot)
            }
        }
        // The adapter must exist before restoreSelection runs, because restoreSelection calls
        // notifyDataSetChanged on it.
        problemAdapter = ProblemListAdapter()
        findViewById<RecyclerView>(R.id.rvSelectList).adapter = problemAdapter
        findViewById<RecyclerView>(R.id.rvSelectList).layoutManager = GridLayoutManager(context, 2)
        DisplayUtils.setImmersiveMode(window)

        // Restore previously selected state
        restoreSelection()

        // The enter animation runs only when the layout contains rootLayout.
        findViewById<RelativeLayout>(R.id.rootLayout)?.let {
            DimAnimator.animateIn(window, it)
        }
    }

    /**
     * Every dismissal goes through the exit animation, including the close icon and a successful
     * commit. The base dismiss is called only in the animation's completion callback, so the
     * window stays until the animation ends.
     */
    override fun dismiss() {
        if (findViewById<RelativeLayout>(R.id.rootLayout) != null) {
            DimAnimator.animateOut(window, findViewById<RelativeLayout>(R.id.rootLayout)) {
                super.dismiss()
            }
        } else {
            super.dismiss()
        }
    }

    /**
     * Looks for the user's unresolved question key in pages. A match selects that position, shows
     * the pending text on the disabled button and sets resolved. With duplicate keys the last
     * match wins. With an empty key or empty pages nothing changes.
     */
    private fun restoreSelection() {
        if (unresolvedQuestionKey.isNotEmpty()) {
            QuestionListStore.pages.forEachIndexed { index, item ->
                if (item.questionKey == unresolvedQuestionKey) {
                    selectedIndex = index
                    findViewById<TextView>(R.id.tvButton).setText(R.string.gogoclassroom_help12)
                    findViewById<TextView>(R.id.tvButton).setEnabled(false)
                    problemAdapter.notifyDataSetChanged()
                    resolved = true
                }
            }
        }
    }

    /**
     * Marks the submission as in progress first, so taps are blocked while the image is written
     * and uploaded.
     */
    fun commitWithScreenshot(callBack: CommitCallback, screenshot: Bitmap?) {
        isCommitting = true
        if (screenshot == null) {
            commit(callBack)
            return
        }
        // A fixed cache file that is overwritten on each call. doFinally deletes it whether the
        // upload succeeds, fails or is cut off by the timeout.
        val imgFile = File(context.cacheDir, "classroom_help_screenshot.jpg")
        // Compresses the bitmap to JPEG at quality 100 and uploads it for roomId on the io
        // scheduler, all within a 5-second timeout. The subscriber gets a null url on any error or
        // timeout and then commits without an image, so the help request is still sent.
        val disposable = Single.create<File> { emitter ->
            try {
                imgFile.outputStream().use { fos ->
                    screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                }
                if (!emitter.isDisposed) emitter.onSuccess(imgFile)
            } catch (e: Exception) {
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }.flatMap { file ->
            ImageUploader(ClassRoomUrls.baseUrl).upload(file, roomId)
        }.doFinally {
            imgFile.delete()
        }.timeout(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { url, _ ->
                if (url != null) commit(callBack, url) else commit(callBack)
            }

        // Adds the pipeline to the activity's autoDisposable container.
        baseActivity.autoDisposable.addDisposable(disposable)
    }

    /**
     * Builds the request from the question at selectedIndex, so it needs a valid selection. roomId
     * and imgUrl are added only when non-empty. On errNo 0 it may record the room, shows a toast,
     * reports to callBack and dismisses. Any other errNo or an error shows the failure toast and
     * leaves the dialog open for another try.
     */
    fun commit(callBack: CommitCallback, imgUrl: String? = null) {
        val request = Pb_RecourseCommit.RecourseCommitRequest()
        request.userRole = 8
        request.userId = userId
        request.classId = classId
        request.questionKey =
            com.ss.android.ex.center.classroom.ClassRoomProblemListDialog.QuestionListStore.pages[selectedIndex].questionKey
        request.workflowId = "1"
        request.lang = AppContext.getLanguage()
        request.version = 2
        if (roomId.isNotEmpty()) {
            request.roomId = roomId
        }
        if (!imgUrl.isNullOrEmpty()) {
            request.imgUrl = imgUrl
        }
        ApiProvider.withRecourseApi(baseActivity).commitRecourse(request)
            .subscribe({ response: Pb_RecourseCommit.RecourseCommitResponse ->
                isCommitting = false
                // isCommitting has already been cleared for both outcomes, so the user can retry
                // after a failure.
                if (response.errNo == 0) {
                    if (isRequestRefresh) {
                        AppPrefs.setClassroomHelpSentRoomId(roomId)
                    }
                    ToastUtils.showToastRes(
                        R.string.gogoclassroom_help13
                    )
                    callBack.onCommit(response.data.ticketId, request.questionKey)
                    dismiss()
                } else {
                    ToastUtils.showToastRes(
                        R.string.gogoclassroom_help14
                    )
                }
            }, { e ->
                isCommitting = false
                ToastUtils.showToastRes(
                    R.string.gogoclassroom_help14
                )
                ExLog.e("ClassRoomProblemListDialog", "commit question error: ${e.message}")
            })
    }

    /**
     * Renders one cell per entry in pages and keeps a single selection. The selected cell shows
     * its background and a checked icon, and every other cell shows the unchecked icon.
     */
    inner class ProblemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_class_room_problem,
                parent, false
            ) as ViewGroup
            return HelpViewHolder(view)
        }

        override fun getItemCount(): Int {
            return QuestionListStore.pages.size
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // The click listener closes over this index. A cell is rebound through
            // notifyItemChanged whenever its selection state changes.
            val index = viewHolder.adapterPosition
            val holder = viewHolder as HelpViewHolder
            (viewHolder as HelpViewHolder).contentText.text = QuestionListStore.pages[index].questionInfo
            if (index == selectedIndex) {
                holder.itemBg.visibility = View.VISIBLE
                loadResImage(holder.selectIcon, R.drawable.pop_icon_check_l)
            } else {
                holder.itemBg.visibility = View.INVISIBLE
                loadResImage(holder.selectIcon, R.drawable.pop_icon_uncheck)
            }

            holder.itemLayout.setOnClickListener {
                if (resolved) {
                    return@setOnClickListener
                }
                if (isCommitting) {
                    return@setOnClickListener
                }
                // Tapping the current choice does nothing. Example: with 2 selected, tapping 5
                // sets selectedIndex to 5 and rebinds positions 2 and 5. With nothing selected
                // (-1), only the new cell is rebound.
                if (index != selectedIndex) {
                    val lastSelectedIndex = selectedIndex
                    selectedIndex = index
                    if (lastSelectedIndex > -1) {
                        notifyItemChanged(lastSelectedIndex)
                    }
                    notifyItemChanged(index)
                    findViewById<TextView>(R.id.tvButton).setEnabled(true)
                    // The button label and isRequestRefresh follow the new choice, so switching
                    // away from a refresh question clears the flag.
                    if (isRefreshQuestion(index)) {
                        findViewById<TextView>(R.id.tvButton).setText(R.string.gogoclassroom_help_request_and_refresh)
                        isRequestRefresh = true
                    } else {
                        findViewById<TextView>(R.id.tvButton).setText(R.string.gogoclassroom_help11)
                        isRequestRefresh = false
                    }
                }
            }
        }

        /**
         * Returns true only when helpEnabled is set and the question's key is in the fixed list
         * below.
         */
        fun isRefreshQuestion(index: Int): Boolean {
            if (!helpEnabled) {
                return false
            }
            return listOf("QUESTION_8", "QUESTION_9", "QUESTION_3", "QUESTION_4", "QUESTION_12", "QUESTION_13").contains(com.ss.android.ex.center.classroom.ClassRoomProblemListDialog.QuestionListStore.pages[index].questionKey)
        }
    }

    /**
     * Holds the view references for one grid cell, looked up once per created holder.
     */
    inner class HelpViewHolder(v: ViewGroup) : RecyclerView.ViewHolder(v) {
        var itemLayout: ConstraintLayout =
            v.findViewById<ConstraintLayout>(R.id.clItem)
        var itemBg: View =
            v.findViewById(R.id.vItemBg)
        var selectIcon: ImageView =
            v.findViewById<ImageView>(R.id.ivItemSelect)
        var contentText: TextView =
            v.findViewById<TextView>(R.id.tvItemContent)
    }

    /**
     * Called after a successful commit, just before the dialog dismisses. It receives the ticket
     * id from the response and the question key that was sent.
     */
    interface CommitCallback {
        fun onCommit(ticketId: String, questionKey: String)
    }

    /**
     * Reapplies immersive mode each time the window regains focus, since setup applies it only
     * once.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) DisplayUtils.setImmersiveMode(window)
    }
}
