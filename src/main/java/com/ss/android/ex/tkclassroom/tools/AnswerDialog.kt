/*
 * Shows a full-screen, non-cancelable classroom quiz dialog where the student picks options,
 * submits them to the room, and then watches per-option counts and percentages arrive. A
 * companion-held instance keeps the showing dialog and forwards outside result updates to it.
 * State goes from start (selecting) to checking (submitted, waiting) to end (finished result or
 * countdown expiry), and the adapter binds clickable rows in start and progress rows otherwise.
 * The submitted answer text is also kept in AppPrefs, so the final title can still show it when no
 * item is marked selected.
 */
package com.ss.android.ex.tkclassroom.tools

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.widget.CountDownSecondTextView
import com.ss.android.ex.ui.widget.CountDownTextView
import com.ss.android.exo.kid.R
import com.ss.android.ex.tkclassroom.room.ChairmanControl
import com.velmeren.room.TKRoomManager
import org.json.JSONArray
import org.json.JSONObject

class AnswerDialog(context: Context, themeResId: Int) : ExFullDialog(context, themeResId) {
    lateinit var activity: Activity
    lateinit var answerList: List<AnswerItem>
    /**
     * Picks the rule for enabling the submit button: single needs exactly one selected row, multi
     * at least two, vote at least one.
     */
    var answerType: Int = ANSWER_TYPE_SIGNAL
    /**
     * Read by the button handler, the adapter and updateResult; the countdown and the button click
     * both change it.
     */
    var answerState: Int = ANS_STATE_START
    private lateinit var adapterAnswer: AnswerListAdapter
    /**
     * Only used for the single type; -1 means no row is selected.
     */
    var selectedIndex: Int = -1

    companion object {
        const val ANSWER_TYPE_SIGNAL = 1
        const val ANSWER_TYPE_MULTI = 2
        const val ANSWER_TYPE_VOTE = 3

        const val ANS_STATE_START = 0
        const val ANS_STATE_CHECKING = 1
        const val ANS_STATE_END = 2

        /**
         * Holds the dialog so updateResult and dismissAnswer can reach it; it is set to null only
         * by dismissAnswer.
         */
        var instance: AnswerDialog? = null
        fun showAnswer(activity: Activity, answerList: List<AnswerItem>, type: Int, totalSecond: Long, usedSecond: Long, answerState: Int) {
            // A second call while a dialog is showing is ignored, so the first question's list and
            // timer stay in place.
            if (instance?.isShowing == true) {
                return
            }
            instance = AnswerDialog(activity, R.style.ExDialogFull_NoDim)
            instance?.setCanceledOnTouchOutside(false)
            instance?.setCancelable(false)
            instance?.showAnswer(activity, answerList, type, totalSecond, usedSecond, answerState)
            instance?.window!!.attributes.windowAnimations = R.style.CommonDialogAnimation
            DisplayUtils.applyDialogSystemUi(activity, instance)
        }

        /**
         * Updates reach the dialog only while it is showing; otherwise they are dropped.
         */
        fun updateResult(finished: Boolean, totalUserCount: Int, itemCountList: List<Int>) {
            instance?.let { it ->
                if (it.isShowing) {
                    it.updateResult(finished, totalUserCount, itemCountList)
                }
            }
        }

        /**
         * Clearing the instance lets the next showAnswer build a fresh dialog.
         */
        fun dismissAnswer() {
            instance?.dismiss()
            instance = null
        }

    }


    fun showAnswer(activity: Activity, answerList: List<AnswerItem>, type: Int, totalSecond: Long, usedSecond: Long, answerState: Int) {
        this.activity = activity
        this.answerList = answerList
        this.answerType = type
        this.answerState = answerState
        // A new question clears the stored answer, so an earlier question's text cannot appear in
        // this result title.
        if (answerState == ANS_STATE_START) AppPrefs.setTkclassroomMyAnswer("")
        setContentView(R.layout.dialog_answer)
        // Checking means the answer was already submitted: there is nothing to press, and the
        // title shows a count of 1 until the first updateResult replaces it.
        if (answerState == ANS_STATE_CHECKING) {
            findViewById<TextView>(R.id.tvButton).visibility = View.GONE
            findViewById<TextView>(R.id.tvTitle).text = activity.getString(R.string.tkclassroom_answer_dialog_participant_num, 1)
        } else {
            when (answerType) {
                ANSWER_TYPE_MULTI -> {
                    findViewById<TextView>(R.id.tvTitle).setText(R.string.tkclassroom_answer_dialog_multi)
                }
                ANSWER_TYPE_VOTE -> {
                    findViewById<TextView>(R.id.tvTitle).setText(R.string.tkclassroom_answer_dialog_vote)
                }
                else -> {
                    findViewById<TextView>(R.id.tvTitle).setText(R.string.tkclassroom_answer_dialog_single)
                }
            }
        }
        // When time runs out the timer and button are hidden and the state moves to end; the list
        // itself is not rebound here.
        findViewById<CountDownSecondTextView>(R.id.tvSecond).setCountDownTimeListener(object : CountDownTextView.CountDownTimeListener {
            override fun onFinish() {
                findViewById<CountDownSecondTextView>(R.id.tvSecond).stop()
                findViewById<ImageView>(R.id.ivTimer).visibility = View.GONE
                findViewById<CountDownSecondTextView>(R.id.tvSecond).visibility = View.GONE
                findViewById<TextView>(R.id.tvButton).visibility = View.GONE
                this@AnswerDialog.answerState = ANS_STATE_END
            }
        })
        // Counts down only the remaining time, e.g. 60 total and 15 used starts at 45 seconds.
        findViewById<CountDownSecondTextView>(R.id.tvSecond).startTimer(totalSecond - usedSecond)
        findViewById<TextView>(R.id.tvButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // In any state other than start the button closes the dialog.
                if (answerState != ANS_STATE_START) {
                    dismiss()
                } else {
                    // Submitting hides the button and moves to checking, so a second submit cannot
                    // be sent from this dialog.
                    submitAnswer()
                    findViewById<TextView>(R.id.tvButton).visibility = View.GONE
                    this@AnswerDialog.answerState = ANS_STATE_CHECKING
                }
            }
        })
        adapterAnswer = AnswerListAdapter()
        findViewById<RecyclerView>(R.id.rvSelectList).adapter = adapterAnswer
        findViewById<RecyclerView>(R.id.rvSelectList).layoutManager = LinearLayoutManager(context)
        DisplayUtils.setImmersiveMode(window)
    }

    /**
     * Builds the commit payload: one options entry per item with its hasChose flag, and an actions
     * map from index to 1 for each selected item. With items 0 and 2 (contents "A" and "C")
     * selected, actions is {"0":1,"2":1} and the stored answer is "AC".
     */
    fun submitAnswer() {
        val json = JSONObject()
        val options = JSONArray()
        val actions = JSONObject()
        val myAnswer = StringBuilder()
        for (i in 0 until answerList.size) {
            options.put(JSONObject().put("hasChose", answerList.get(i).selected))
            if (answerList.get(i).selected) {
                actions.put("" + i, 1)
                myAnswer.append(answerList.get(i).content)
            }
        }
        AppPrefs.setTkclassroomMyAnswer(myAnswer.toString())
        json.put("options", options)
        json.put("actions", actions)
        json.put("modify", 0)//本参与者是否修改答案
        // The question id is made unique per submit from the current time in milliseconds.
        json.put("quesID", "ques_" + System.currentTimeMillis())
        json.put("isRight", 0)//本参与者是否答案正确
        val attr = HashMap<String, Any>()
        attr.put("type", "count")
        attr.put("write2DB", true)
        attr.put("modify", 0)//本参与者是否修改答案
        attr.put("actions", actions)
        // Publishes under "Question_" plus ChairmanControl.serial, and the attr map repeats the
        // same actions object.
        TKRoomManager.getInstance().pubMsg("AnswerCommit",
                "Question_" + ChairmanControl.serial, "__none", json.toString(),
                true, null, null, attr)
    }

    /**
     * Walks only the shorter of the two lists, so extra counts or extra items are left unchanged.
     * Percent is truncated, e.g. 1 of 3 users gives 33; a total of 0 gives 0, which then becomes
     * 3.
     */
    private fun updatePercent(total: Int, userCountList: List<Int>) {
        val countSize = userCountList.size
        for (i in 0..Math.min(countSize, answerList.size) - 1) {
            answerList.get(i).count = userCountList.get(i)
            if (total == 0) {
                answerList.get(i).percent = 0
            } else {
                answerList.get(i).percent = (userCountList.get(i).toFloat() / total * 100).toInt()
            }
            //为0时显示3%
            if (answerList.get(i).percent == 0) {
                answerList.get(i).percent = 3
            }
        }
    }

    /**
     * Current selections win; when none are marked, as when the dialog opened in checking state,
     * the stored answer from AppPrefs is used, or empty text.
     */
    private fun getSelectedText(): String {
        val selectedList = answerList.filter { it.selected }.map { it.content }
        if (selectedList.size > 0) {
            return selectedList.joinToString("")
        } else {
            return AppPrefs.tkclassroomMyAnswer ?: ""
        }
    }

    /**
     * Interim counts are ignored while the student is still choosing; a finished result is applied
     * in any state and forces the end state.
     */
    fun updateResult(finished: Boolean, totalUserCount: Int, userCountList: List<Int>) {
        if (!finished && answerState == ANS_STATE_START) {
            return
        }
        if (finished) {
            answerState = ANS_STATE_END
            findViewById<TextView>(R.id.tvTitle).text = activity.getString(R.string.tkclassroom_answer_dialog_my_answer) + getSelectedText()
            findViewById<CountDownSecondTextView>(R.id.tvSecond).stop()
            findViewById<ImageView>(R.id.ivTimer).visibility = View.GONE
            findViewById<CountDownSecondTextView>(R.id.tvSecond).visibility = View.GONE
            findViewById<TextView>(R.id.tvButton).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvTitle).text = activity.getString(R.string.tkclassroom_answer_dialog_participant_num, totalUserCount)
        }
        // Counts are applied in both branches, and a full rebind switches every row to the result
        // layout.
        updatePercent(totalUserCount, userCountList)
        adapterAnswer.notifyDataSetChanged()
    }

    inner class AnswerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: ViewGroup = LayoutInflater.from(parent.context).inflate(R.layout.item_answer, parent, false) as ViewGroup
            return HelpViewHolder(view)
        }

        override fun getItemCount(): Int {
            return answerList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            // The click listener below captures this position and uses it later to index
            // answerList.
            val position = holder.adapterPosition
            val helpHolder = holder as HelpViewHolder
            helpHolder.contentText.text = answerList.get(position).content
            if (answerState == ANS_STATE_START) {
                helpHolder.contentText.isSelected = answerList.get(position).selected
                helpHolder.contentText.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        helpHolder.contentText.isSelected = !helpHolder.contentText.isSelected
                        answerList.get(position).selected = helpHolder.contentText.isSelected
                        // Tapping a new row selects it and clears and refreshes the old one;
                        // tapping the same row again leaves selectedIndex at -1. E.g. with row 1
                        // selected, tapping row 3 sets index 3 and clears row 1; tapping row 3
                        // again gives -1 and disables the button.
                        if (answerType == ANSWER_TYPE_SIGNAL) {
                            if (position != selectedIndex) {
                                val previousIndex = selectedIndex
                                selectedIndex = position
                                if (previousIndex > -1) {
                                    answerList.get(previousIndex).selected = false
                                    notifyItemChanged(previousIndex)
                                }
                            } else {
                                selectedIndex = -1
                            }
                            findViewById<TextView>(R.id.tvButton).isEnabled = selectedIndex > -1
                        } else {
                            // Counts every selected item after this tap has been applied to the
                            // list.
                            val selectCount = answerList.filter { it.selected }.size
                            if (answerType == ANSWER_TYPE_MULTI) {
                                findViewById<TextView>(R.id.tvButton).isEnabled = selectCount >= 2
                            } else {
                                //投票 至少1个
                                findViewById<TextView>(R.id.tvButton).isEnabled = selectCount >= 1
                            }
                        }
                    }

                })
            } else {
                // Removing the listener keeps result rows from toggling selection.
                helpHolder.contentText.setOnClickListener(null)
                helpHolder.peopleCountText.text = activity.getString(R.string.tkclassroom_answer_dialog_people, answerList.get(position).count)
                helpHolder.peopleCountText.visibility = View.VISIBLE
                // Blue while waiting, then green for right items and pink for the others once
                // ended.
                if (answerState == ANS_STATE_CHECKING) {
                    helpHolder.progressBar.progressDrawable = activity.getDrawable(R.drawable.answer_progress_blue_bg)
                } else if (answerList.get(position).right) {
                    helpHolder.progressBar.progressDrawable = activity.getDrawable(R.drawable.answer_progress_green_bg)
                } else {
                    helpHolder.progressBar.progressDrawable = activity.getDrawable(R.drawable.answer_progress_pink_bg)
                }
                helpHolder.progressBar.progress = answerList.get(position).percent
                helpHolder.progressBar.visibility = View.VISIBLE
                // Reuses the selected look as a highlight for options chosen by more than 20
                // percent.
                helpHolder.contentText.isSelected = answerList.get(position).percent > 20
                helpHolder.contentText.setBackgroundColor(Color.TRANSPARENT)
            }
        }

    }

    /**
     * Caches the row's content text, progress bar and people count so binding does not search the
     * views again.
     */
    inner class HelpViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        var contentText: TextView = view.findViewById(R.id.tvItemContent)
        var progressBar: ProgressBar = view.findViewById(R.id.pBarPeoplePercent)
        var peopleCountText: TextView = view.findViewById(R.id.tvPeopleCount)
    }

    /**
     * Immersive mode is applied again each time the dialog regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            DisplayUtils.setImmersiveMode(getWindow())
        }
    }

    /**
     * One option row: count and percent come from updatePercent, with percent from 3 to 100 after
     * an update, while selected is changed by taps.
     */
    class AnswerItem(
            val content: String = "",
            var right: Boolean = false,
            var count: Int = 0,
            var percent: Int = 0,
            var selected: Boolean = false)
}
