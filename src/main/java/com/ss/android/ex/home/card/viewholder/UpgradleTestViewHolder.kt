/*
 * Binds a level-upgrade test card. The title names the current and next level, using labels built
 * from the cell's upgrade detail, and the description comes from a string resource. Tapping the
 * confirm background opens a web view at a URL that carries both levels as query parameters. Each
 * bind replaces the click listener, so a tap always uses the most recently bound card item.
 */
package com.ss.android.ex.home.card.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.exo.kid.R

class UpgradleTestViewHolder : ExCardItemViewHolder {
    lateinit var titleTv: TextView
    lateinit var tvCardDesc: TextView
    lateinit var confirmButtonBg: View

    constructor(view: ViewGroup) : super(view) {
        titleTv = view.findViewById(R.id.tvCardTitleName)
        tvCardDesc = view.findViewById(R.id.tvCardDesc)
        confirmButtonBg = view.findViewById(R.id.vConfirmButtonBg)
    }

    fun bindCard(cardItem: CardItem) {
        // This detail object is used only for the title; the URL reads the card item's fields
        // again when the user taps.
        val upgradeEvalCellDetail = cardItem.cell.upgradeEvalCellDetail
        titleTv.text = buildTitle(upgradeEvalCellDetail)
        // apply makes the card item reachable as this@apply inside the listener, where a plain
        // this would refer to the OnClickListener object.
        cardItem.apply {
            tvCardDesc.text = itemView.context.resources.getString(R.string.home_upgradle_test_card_desc)
            confirmButtonBg.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    // The launch is tagged with the event business name "level_detection".
                    WebViewActivity.launch(itemView.context,
                            buildUpgradeEvalUrl(this@apply),
                            true,
                            eventBussinessName = "level_detection")
                }
            })
        }

    }

    private fun buildTitle(detail: Pb_StudentStudentCommon.UpgradeEvalCellDetail): String {
        // Reads as "upgrade test from <current level> to <next level>", using the same long labels
        // as elsewhere on the home cards.
        return "从${LevelLabels.formatLongLabel(detail.levelType, detail.levelNo)}升级到${LevelLabels.formatLongLabel(detail.nextLevelType, detail.nextLevelNo)}测试"
    }

    fun buildUpgradeEvalUrl(cardItem: CardItem): String {
        // Query parameters go in the order current number, current type, next number, next type.
        // For example, levelNo 2, levelType 1, nextLevelNo 3 and nextLevelType 1 give
        // "?level_no=2&level_type=1&next_level_no=3&next_level_type=1" after the base URL.
        return "${ApiEnvironment.getBaseUrl()}/student/mobile/upgrade-eval?" +
                "level_no=${cardItem.cell.upgradeEvalCellDetail.levelNo}&level_type=${cardItem.cell.upgradeEvalCellDetail.levelType}&next_level_no=${cardItem.cell.upgradeEvalCellDetail.nextLevelNo}&next_level_type=${cardItem.cell.upgradeEvalCellDetail.nextLevelType}"
    }
}
