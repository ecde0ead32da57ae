/*
 * Builds one Epoxy model for each evaluation record in the controller's list, so the profile
 * screen shows a row for every test report. Before any work, buildModels asks PatchProxy whether
 * to hand the call to the object held in changeQuickRedirect, and returns if it does. For each
 * record, the evaluation type and version decide the labels, which result web page opens, and
 * whether a playback action appears. The click and long-click lambdas capture values that are set
 * earlier in the same loop pass. One shared date formatter turns every record's evalTime into the
 * title.
 */
package com.ss.android.ex.profile.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.bytedance.ex.common.proto.EvalInfoStruct
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.monitor.slardar.classroom.event.ProfileTracker
import com.ss.android.ex.network.NetworkSettings
import com.ss.android.ex.profile.view.ProfileInfoViewBuilder
import com.ss.android.ex.profile.view.ProfileTestReportViewModel
import com.ss.android.ex.webview.WebViewActivity
import java.text.SimpleDateFormat
import java.util.Locale

class ProfileReportController : TypedEpoxyController<List<EvalInfoStruct>?>() {
    /**
     * One formatter is reused for every record, giving titles in the form year.month.day
     * hour:minute in the device locale.
     */
    val sdf =
        SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())

    public override fun buildModels(data: List<EvalInfoStruct>?) {
        // If PatchProxy matches this method by its id and parameter and return types, it forwards
        // the call and the normal body is skipped.
        if (PatchProxy.isSupport(
                arrayOf<Any?>(data),
                this,
                changeQuickRedirect,
                false,
                31335,
                arrayOf<Class<*>?>(
                    MutableList::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any?>(data),
                this,
                changeQuickRedirect,
                false,
                31335,
                arrayOf<Class<*>?>(
                    MutableList::class.java
                ),
                Void.TYPE
            )
            return
        }
        // A null list adds no models, so the list stays empty.
        if (data == null) {
            return
        }
        for (item in data) {
            val profileTestReportViewModel =
                ProfileTestReportViewModel()
            val builder: ProfileInfoViewBuilder = profileTestReportViewModel
            // Each result URL is this host plus a path plus studentEvalId. The BOE environment
            // uses a different host.
            val baseUrl =
                if (NetworkSettings.ApiEnvironment.isBoe()) "https://boe-www.learning.example" else "https://www.learning.example"
            // The long-click lambda captures these values, so both branches below must assign them
            // first.
            var resultPageUrl: String
            var eventValue: String
            builder.setShowBirthday(true)
            builder.setIdLong(item.studentEvalId)
            val cnName: String
            // evalType 100 takes the upgrade-test branch, with the next level shown as the
            // character text. Any other value takes the level-test branch.
            if (item.evalType == 100) {
                eventValue = "advanced_test"
                resultPageUrl = baseUrl + "/parent/pad/upgrade_test/?eval_id=" + item.studentEvalId
                builder.setShowName(true)
                // levelType 1 gives a "K" prefix and any other value gives "Level". For example,
                // levelNo 2 becomes "K2" or "Level2". The next-level label follows the same rule.
                if (item.levelType == 1) {
                    builder.setBirthday("K" + item.levelNo)
                } else {
                    builder.setBirthday("Level" + item.levelNo)
                }
                if (item.nextLevelType == 1) {
                    builder.setCharacter("K" + item.nextLevelNo)
                } else {
                    builder.setCharacter("Level" + item.nextLevelNo)
                }
                cnName = "升级测试"
            } else {
                builder.setShowName(false)
                eventValue = "level_test"
                if (item.levelType == 1) {
                    builder.setBirthday("K" + item.levelNo)
                } else {
                    builder.setBirthday("Level" + item.levelNo)
                }
                // Version 4 points to the v4 level-test page. Every other version uses the plain
                // path.
                resultPageUrl = if (item.version == 4) {
                    baseUrl + "/parent/pad/level_test/v4/?eval_id=" + item.studentEvalId
                } else {
                    baseUrl + "/parent/pad/level_test/?eval_id=" + item.studentEvalId
                }
                cnName = "水平测试"
            }
            builder.setCnName(cnName)
            // Only version 3 shows the character and can offer playback. For other versions the
            // character is hidden and the avatar visibility is left unset.
            if (item.version == 3) {
                // When fakeLiveStatus is 2, the birthday is hidden and both labels are blanked,
                // but the character is still shown right after.
                if (item.fakeLiveStatus == 2) {
                    builder.setShowBirthday(false)
                    builder.setBirthday("")
                    builder.setCharacter("")
                }
                builder.setShowCharacter(true)
                if (item.hasReplay) {
                    // Playback is offered when either a video id or a playback url is present
                    if (item.replayVid.isBlank() && item.replayUrl.isBlank()) {
                        builder.setShowAvatar(false)
                    } else {
                        builder.setShowAvatar(true)
                        // At click time a non-blank replayVid wins over replayUrl, and each one
                        // opens through a different ClassRoomApi call.
                        builder.setOnClickListener {
                            ProfileTracker.reportClickPlayback()
                            if (!item.replayVid.isBlank()) {
                                val classRoomApi =
                                    FakeFactory.obtain(ClassRoomApi::class.java)
                                classRoomApi.launchClassRoomWithVideo(it.context, item.replayVid)
                            } else if (!item.replayUrl.isBlank()) {
                                val classRoomApi =
                                    FakeFactory.obtain(ClassRoomApi::class.java)
                                classRoomApi.launchClassPlayback(it.context, item.replayUrl)
                            }
                        }
                    }
                } else {
                    builder.setShowAvatar(false)
                }
            } else {
                builder.setShowCharacter(false)
            }
            builder.setTitle(sdf.format(item.evalTime))
            // A missing levelDesc or cnDesc shows an empty string.
            builder.setId(item.levelDesc?.cnDesc ?: "")
            // A long press brings the view to the front, reports the test type, and opens the
            // chosen result page in a web view.
            builder.setOnLongClickListener {
                it.bringToFront()
                ProfileTracker.reportEnterTestResult(eventValue)
                WebViewActivity.launcher.launch(it.context, resultPageUrl, true, eventBussinessName = "level_report")
            }
            // The model joins the controller only after all its fields and listeners are set.
            profileTestReportViewModel.addTo(this)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
