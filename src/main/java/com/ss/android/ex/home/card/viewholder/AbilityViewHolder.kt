/*
 * Fills a home-page card with either video-record or ability-test wording, chosen from the cell's
 * eval version, and wires its confirm button to open a level-detection web page. bindCardItem
 * reads the version once and derives recordCard from it. The click listener captures both values,
 * so the URL and the web launcher always match the text the card shows. Record cards open through
 * WebViewActivity, the others through the WebViewApi from FakeFactory, and every click is reported
 * to CourseEventLogger.
 */
package com.ss.android.ex.home.card.viewholder

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.monitor.slardar.classroom.event.CourseEventLogger
import com.ss.android.ex.network.NetworkSettings
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.ex.webview.api.WebViewApi
import com.ss.android.exo.kid.R

class AbilityViewHolder(
    view: ViewGroup
) : ExCardItemViewHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.tvCardTitleName)
    private val tvCardDesc: TextView = view.findViewById(R.id.tvCardDesc)
    private val confirmButtonBg: View = view.findViewById(R.id.vConfirmButtonBg)
    private val confirmButton: TextView = view.findViewById(R.id.tvConfirmButton)

    fun bindCardItem(cardItem: CardItem) {
        // A missing eval detail or version falls back to 2, so such cards show the record texts
        // and open with isRecord=true.
        val evalVersion = cardItem.cell.evalCellDetail?.evalVersion ?: 2
        // Only versions 2 and 3 count as record cards; 4 and any other value get the ability-test
        // texts.
        val recordCard = evalVersion == 2 || evalVersion == 3

        // 根据评估版本，填充cardTitle tvCardDesc tvConfirmButton 内容
        if (recordCard) {
            titleView.text = itemView.context.resources.getString(R.string.home_video_record_card_title)
            tvCardDesc.text = itemView.context.resources.getString(R.string.home_video_record_card_desc)
            confirmButton.text = itemView.context.resources.getString(R.string.home_video_record_confirm_button)
        } else {
            titleView.text = itemView.context.resources.getString(R.string.home_ability_test_card_title)
            tvCardDesc.text = itemView.context.resources.getString(R.string.home_ability_test_card_desc)
            confirmButton.text = itemView.context.resources.getString(R.string.leveltest_start)
        }

        // The listener is replaced on each bind and captures this bind's evalVersion and
        // recordCard, so a recycled holder acts on the latest item.
        confirmButtonBg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Log.d("exkid", "start to check level")
                val lang = AppContext.getLanguage()
                // Example: with lang "en" the URL is base + "/student/level-detection/?lang=en",
                // and version 2 then appends "&isRecord=true".
                var checkLevelUrl =
                    "${NetworkSettings.getBaseUrl()}/student/level-detection/?lang=$lang"
                if (evalVersion == 2) {
                    checkLevelUrl = "$checkLevelUrl&isRecord=true"
                } else if (evalVersion == 3) {
                    checkLevelUrl = "$checkLevelUrl&isFakeLive=true"
                } else if (evalVersion == 4) {
                    // Version 4 replaces the whole URL with a different path that carries no lang
                    // parameter.
                    checkLevelUrl =
                        "${NetworkSettings.getBaseUrl()}/student/mobile/lego-level-detection/"
                }
                // Because version 4 is not a record card, it opens through launchSpeakWeb together
                // with every version other than 2 and 3.
                if (recordCard) {
                    WebViewActivity.launcher.launch(
                        itemView.context,
                        url = checkLevelUrl,
                        needBack = true,
                        eventBussinessName = "level_detection"
                    )
                } else {
                    FakeFactory.obtain(WebViewApi::class.java).launchSpeakWeb(
                        itemView.context,
                        checkLevelUrl,
                        needBackIcon = true,
                        position = "level_test"
                    )
                }
                // Reported after the launch call, with recordCard telling which card variant was
                // tapped.
                CourseEventLogger.reportCheckLevel(recordCard)
            }
        })
    }
}
