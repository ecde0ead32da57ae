/*
 * Shows a level-upgrade test card. The title names the current and next level labels, the
 * description is a fixed string, and the action button depends on the eval status. Status 1 opens
 * the test page, built from both level numbers and types. Status 2 opens the report page, keyed by
 * the student eval id. Both pages open through WebViewActivity, each with its own event business
 * name.
 */
package com.ss.android.ex.majorcourse.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.exo.kid.R

class UpgradeEvalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var cardTitle: TextView = itemView.findViewById(R.id.tvCardTitleName)
    private var tvCardDesc: TextView = itemView.findViewById(R.id.tvCardDesc)
    private var actionButton: TextView = itemView.findViewById(R.id.vConfirmButton)


    fun bindUpgradeEval(upgradeEvalInfo: Pb_StudentStudentCommon.UpgradeEvalInfo) {
        // The title joins formatLongLabel for the current level, then for the next level, between
        // fixed words.
        cardTitle.text = buildTitle(upgradeEvalInfo)
        tvCardDesc.text = itemView.context.resources.getString(R.string.major_upgradle_test_card_desc)
        // Only status 1 (start test) and 2 (view report) set up the button; any other status
        // clears its text and listener.
        when (upgradeEvalInfo.status) {
            1 -> {
                actionButton.text = itemView.resources.getString(R.string.major_upgradle_star_test)
                actionButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        WebViewActivity.launch(itemView.context, buildTestUrl(upgradeEvalInfo), true, eventBussinessName = "level_detection")
                    }
                })
            }
            2 -> {
                actionButton.text = itemView.resources.getString(R.string.major_upgradle_view_report)
                actionButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        WebViewActivity.launch(itemView.context, buildReportUrl(upgradeEvalInfo), true, eventBussinessName = "level_report")
                    }
                })
            }
            else -> {
                // Both the text and the listener are cleared because a recycled holder may still
                // carry a button from status 1 or 2.
                actionButton.text = ""
                actionButton.setOnClickListener(null)
            }
        }
    }

    private fun buildTitle(info: Pb_StudentStudentCommon.UpgradeEvalInfo): String {
        return "从" + LevelLabels.formatLongLabel(info.levelType, info.levelNo) + "升级到" + LevelLabels.formatLongLabel(info.nextLevelType, info.nextLevelNo) + "测试"
    }

    /**
     * The URL is built when the button is tapped. Query parameters are appended by plain string
     * concatenation onto webBaseUrl, so the result follows the environment's base URL at that
     * moment.
     */
    fun buildTestUrl(info: Pb_StudentStudentCommon.UpgradeEvalInfo): String {
        return ApiEnvironment.webBaseUrl() + "/student/upgrade-eval?level_no=" + info.levelNo +
                "&level_type=" + info.levelType +
                "&next_level_no=" + info.nextLevelNo +
                "&next_level_type=" + info.nextLevelType
    }

    fun buildReportUrl(info: Pb_StudentStudentCommon.UpgradeEvalInfo): String {
        // Only studentEvalId is passed; the level fields play no part in the report URL.
        return ApiEnvironment.webBaseUrl() + "/parent/pad/upgrade_test/?eval_id=" + info.studentEvalId
    }

}
