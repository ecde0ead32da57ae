/*
 * Shows the user's profile page: a header, a level-and-medal card and a personal-info card, built
 * with Epoxy from the ProfileState held by the activity-scoped ProfileViewModel. onViewCreated
 * wires the back and edit buttons, subscribes to the summary request and only then starts
 * loadAllInfo, so the subscription sees that load's Success or Fail. Until the summary request
 * succeeds, the controller adds no rows and the subscription toggles the list and edit button
 * between shown and network-error states. The level card either opens a level-test web page or
 * loads evaluation history into a popup, depending on the server's evaluate status.
 */
package com.ss.android.ex.profile.fragment

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.dallaren.android.time.TimerRecorder
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.monitor.event.ProfilerEventHelper
import com.ss.android.ex.monitor.slardar.classroom.event.ProfileTracker
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.profile.ProfileActivity
import com.ss.android.ex.profile.popup.ProfileReportPopup
import com.ss.android.ex.profile.state.ProfileState
import com.ss.android.ex.profile.view.gradeAndMedal
import com.ss.android.ex.profile.view.profileHeader
import com.ss.android.ex.profile.view.profileInfo
import com.ss.android.ex.profile.viewmodel.ProfileReportModel
import com.ss.android.ex.profile.viewmodel.ProfileViewModel
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.BaseFragment
import com.ss.android.ex.ui.DateTimeUtils
import com.ss.android.ex.ui.mvrx.core.MvRxEpoxyController
import com.ss.android.ex.ui.mvrx.core.simpleController
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.exo.kid.R

class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    /**
     * Set in onViewCreated with a hard cast, so the host activity must be a BaseActivity or the
     * cast throws.
     */
    private lateinit var activity: BaseActivity

    private val profileViewModel: ProfileViewModel by activityViewModel()

    private val profileReportModel: ProfileReportModel by fragmentViewModel()

    /**
     * Lazy, so the popup is built on first use; requireContext means that use must happen while
     * the fragment is attached.
     */
    private val tipWindow: ProfileReportPopup by lazy { ProfileReportPopup(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity() as BaseActivity
        setupClickListeners()
        // Subscribing before loadAllInfo on the next line lets this load's result reach the
        // empty-view and error handling.
        observeUserInfoState()
        profileViewModel.loadAllInfo()
        ProfileTracker.reportPersonalPageOpen()
    }

    /**
     * Adds no models until infoSummaryRequest is Success and the fragment is attached, so a
     * pending or failed request leaves the list empty.
     */
    override fun createEpoxyController(): MvRxEpoxyController = simpleController(profileViewModel) { data: ProfileState ->
        if (data.infoSummaryRequest is Success && isAdded) {

            // finish returns null when no timer is running under this key, so the show duration is
            // logged at most once per recorded start.
            TimerRecorder.finish("dev_profile_show_duration")?.let {
                val duration = (SystemClock.elapsedRealtime() - it.arg3).toInt()
                ProfilerEventHelper.logShowDuration(duration)

            }

            val userInfo = data.userInfo
            profileHeader {
                id("header")
                textValue(userInfo?.url)
                firstText(userInfo?.nickname)
                // Null when the server info is missing; otherwise level, unit and lesson names
                // joined as "A - B - C".
                secondText(data.serverUserInfo?.run {
                    "$levelName - $unitName - $lessonName"
                })
            }
            gradeAndMedal {
                idCharSequence("gradeAndMedal")
                data.serverUserInfo?.let {
                    // Only a user with an uncompleted evaluation gets the level-test link; any
                    // other status gets the report popup.
                    if (it.evaluateStatus == data.EVEL_UNCOMPLETED) {
                        val language = AppContext.getLanguage()
                        var url = "${ApiEnvironment.getBaseUrl()}/student/level-detection/?lang=${language}"

                        var titleRes = R.string.profile_level_test
                        // A missing argument or an unlisted version keeps the base URL and the
                        // level-test title; e.g. version 2 appends "&isRecord=true" and switches
                        // to the record title, while 4 replaces the whole URL but keeps the test
                        // title.
                        when (arguments?.getInt("evaluating_version")) {
                            3 -> {
                                url = "$url&isFakeLive=true"
                                titleRes = R.string.profile_level_record
                            }
                            2 -> {
                                url = "$url&isRecord=true"
                                titleRes = R.string.profile_level_record
                            }
                            4 -> {
                                url = "${ApiEnvironment.getBaseUrl()}/student/mobile/lego-level-detection/"
                            }
                        }

                        setTitle(getString(titleRes))
                        setOnClickListener {
                            Log.d("exkid", "start to check level")
                            context?.let { context ->
                                WebViewActivity.launch(
                                    context, url, true,
                                    eventBussinessName = "level_detection"
                                )
                            }
                        }
                    } else {
                        setTitle(getString(R.string.profile_level_report))

                        setOnClickListener { v ->
                            showReportWindow(v as View)
                        }
                    }
                }

                val medalInfo = data.assetInfo
                // A null asset info or medal value falls back to 0, which is passed straight on as
                // the icon resource.
                setIconRes(medalInfo?.medals ?: 0)
                // The card is enabled only with at least one unviewed medal; a null count counts
                // as 0.
                setEnabled((data.assetInfo?.unviewMedalCount
                        ?: 0) > 0)
                setOnLongClickListener {
                    getActivity()?.let { context ->
                        FakeFactory.obtain(HomePageApi::class.java)
                                .launchMainActivity(context)
                    }
                }
            }
            profileInfo {
                val characters = userInfo?.characters
                id("personalMessage")
                setTitle(userInfo?.name)
                // A missing birthday formats the current time instead, so the field is never
                // blank.
                setNickname(DateTimeUtils.YEAR_FORMAT2.format(java.util.Date(userInfo?.birthday ?: System.currentTimeMillis())))
                setLesson(characters)
                val backgroundId =
                    if (characters == getString(R.string.profiler_character_01)) {
                        R.drawable.ic_profile_character01
                    } else if (characters == getString(R.string.profiler_character_02)) {
                        R.drawable.ic_character02
                    } else if (characters == getString(R.string.profiler_character_03)) {
                        R.drawable.ic_character03
                    } else {
                        R.drawable.ic_profile_character01
                    }
                val genderId =
                    if (data.userInfo?.sex == 2) R.drawable.ic_profile_girl else R.drawable.ic_profile_boy
                setIconRes(genderId)
                setBackgroundRes(backgroundId)
            }
        }
    }


    fun showReportWindow(anchor: View) {
        // On success the popup is filled and anchored to the tapped card; on failure any open
        // popup is closed. The tracking event below fires whatever the outcome.
        profileReportModel.loadEvalHistory(success = {
            tipWindow.setData(it)
            tipWindow.showAnchored(anchor)
        }, fail = {
            tipWindow.dismiss()
        })
        ProfileTracker.reportShowTestList()
    }

    private fun observeUserInfoState() {
        profileViewModel.selectSubscribe(
            ProfileState::infoSummaryRequest,
            uniqueOnly()
        ) {
            //深度监听请求状态
            if (it is Success<*>) {
                //退出Loading状态
                hideEmptyView()
            } else if (it is Fail<*>) {
                //退出Loading状态
                showNetworkError()
            }
        }
    }

    fun showNetworkError() {
        recyclerView?.visibility = View.INVISIBLE
        // The edit button is hidden together with the list so it can't be used while only the
        // error view shows.
        view?.findViewById<LinearLayout>(R.id.llEdit)?.visibility = View.INVISIBLE
        errorLoading(resources.getString(R.string.global_erro_network))
    }

    fun hideEmptyView() {
        // Posting defers showing the list and edit button to a later pass on the view's queue,
        // after the current state update.
        recyclerView?.post {
            recyclerView?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.llEdit)?.visibility = View.VISIBLE
        }
    }

    private fun setupClickListeners() {
        // 返回按钮点击事件
        view?.findViewById<ImageView>(R.id.ivBack)?.setDebouncedClick {
            getActivity()?.finish()
        }

        // 编辑按钮点击事件
        view?.findViewById<LinearLayout>(R.id.llEdit)?.setDebouncedClick {
            (getActivity() as? ProfileActivity)?.showEditProfileFragment()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
