/*
 * Shows a screen of medals in two sections, magic medals and course medals, each drawn as a title
 * followed by rows of up to five medal items. The rows come from an Epoxy controller that reads
 * MedalViewModel state; onCreate subscribes to the view model so that each state change calls
 * postInvalidate, then asks it to load the list. Tapping a magic medal opens a MedalDetailDialog,
 * and that dialog's callback goes back to the view model through markMedalAwarded. Tapping a
 * course medal opens a ClassMedalDialog built from the medal's own fields. The screen can also be
 * started with intent extras that open a detail dialog right away, and nearly every method first
 * asks PatchProxy whether to forward the call and, if it does, skips its own body.
 */
package com.ss.android.ex.home

import android.content.Context
import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.viewModel
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.view.medal.ClassMedalData
import com.ss.android.ex.home.view.medal.ClassMedalDialog
import com.ss.android.ex.home.view.medal.MedalGroupTitleView
import com.ss.android.ex.home.view.medal.MedalGroupTitleViewModel
import com.ss.android.ex.home.view.medal.MedalGroupView
import com.ss.android.ex.home.view.medal.MedalGroupViewModel
import com.ss.android.ex.home.view.medal.MedalItemViewModel
import com.ss.android.ex.home.view.medal.MedalDetailDialog
import com.ss.android.ex.home.view.medal.MedalShowInfo
import com.ss.android.ex.home.view.medal.TitleMedalDetailData
import com.ss.android.ex.home.viewmodel.MedalViewModel
import com.ss.android.ex.integralmall.api.IntegralMallApi
import com.ss.android.ex.monitor.slardar.classroom.event.MedalEvents
import com.ss.android.ex.ui.DateTimeUtils
import com.ss.android.ex.ui.ExBaseMvRxActivity
import com.ss.android.ex.ui.animation.StaggeredEntranceListener
import com.ss.android.ex.ui.mvrx.core.MvRxEpoxyController
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.ui.simpleController
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.activity_medal_museum.*
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import kotlin.jvm.functions.Function1

/**
 * Its views come from the activity_medal_museum layout through synthetic properties, so any code
 * that touches recyclerView, goBackIv, lottieFlag or layoutTips must run after setContentView.
 */
class MedalActivity : ExBaseMvRxActivity() {
    companion object {
        /**
         * Every PatchProxy call in this class reads this one shared field, including the calls
         * inside the anonymous click listeners, where no field of that name exists on the listener
         * itself.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Starts this screen with the detail flag, medal group and medal name that onCreate later
         * reads back as intent extras.
         */
        fun launch(
            context: Context,
            showDetail: Boolean,
            medalGroup: Int,
            medalName: String
        ) {
            // The same argument array, number and type array go to both isSupport and
            // accessDispatch. The Boolean travels as a Byte, 1 or 0, and when the call is
            // forwarded the method returns without running its body.
            if (PatchProxy.isSupport(
                    arrayOf(
                        context,
                        if (showDetail) 1.toByte() else 0.toByte(),
                        medalGroup,
                        medalName
                    ), this, changeQuickRedirect, false, 26569,
                    arrayOf(
                        Context::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java
                    ), Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(
                        context,
                        if (showDetail) 1.toByte() else 0.toByte(),
                        medalGroup,
                        medalName
                    ), this, changeQuickRedirect, false, 26569,
                    arrayOf(
                        Context::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java
                    ), Void.TYPE
                )
                return
            }
            // These key strings are spelled the same as the ones needShowDetail, medalGroup and
            // medalName read from the intent, so a change to a key here must also be made there.
            h.q(context, "//homepage_medal")
                .x("need_show_detail", showDetail)
                .M("medal_group", medalGroup)
                .aK("medal_name", medalName)
                .open()
        }
    }

    override fun createEpoxyController(): MvRxEpoxyController {
        // On the forwarded path, the dispatched result is cast to MvRxEpoxyController and returned
        // in place of the controller built below.
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26556,
                arrayOf(),
                MvRxEpoxyController::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26556,
                arrayOf(),
                MvRxEpoxyController::class.java
            ) as MvRxEpoxyController
        }
        // The block runs on every rebuild and emits models in a fixed order: the magic title, the
        // magic rows, the course title, then the course rows. Both titles appear even when their
        // lists are empty, because chunkList gives no chunks for an empty list and only the rows
        // drop out.
        return simpleController(medalViewModel) { state ->
            MedalGroupTitleViewModel()
                .id("magic_title")
                .withIcon(R.drawable.homepage_magic_medal_title)
                .onBind(titleBoundListener).addTo(this)

            val magicModels = ArrayList<MedalItemViewModel>()
            // Each magic medal becomes one item model whose id is its medalGainTime.
            state.magicMedalList.forEach { detail ->
                val itemModel = MedalItemViewModel()
                    .setId(detail.medalGainTime)
                    .setMedal(MedalShowInfo.fromMagicMedalDetail(detail))
                    .setOnMedalClick {
                        // The event is logged before the dialog opens. It carries the view model's
                        // description for the medal's group and the medal's status.
                        MedalEvents.clickAllMedalDetail(
                            medalViewModel.getMedalDescription(detail.medalGroup),
                            detail.userMedalStatus
                        )
                        // Passes groupSelectListener, so whatever group the dialog reports back is
                        // marked through markMedalAwarded.
                        showMedalDialog(detail.medalGroup, detail.medalName, groupSelectListener)
                    }
                magicModels.add(itemModel)
            }
            // Groups the items into rows of five. For example, 12 medals give rows of 5, 5 and 2.
            // Each row's id is the hash of its first item, and every chunk has at least one item,
            // so list[0] always exists.
            chunkList(magicModels, 5).forEachIndexed { index, list ->
                MedalGroupViewModel().setIds(list[0].hashCode()).setModels(list)
                    .setOnBind(medalGroupBoundListener).addTo(this)
            }

            // The course section mirrors the magic one but builds its items from courseMedalList
            // with fromCourseMedalDetail.
            MedalGroupTitleViewModel().id("course_title")
                .withIcon(R.drawable.homepage_major_class_medal_title)
                .onBind(titleBoundListener).addTo(this)

            val courseModels = ArrayList<MedalItemViewModel>()
            state.courseMedalList.forEach { detail ->
                val itemModel = MedalItemViewModel().setId(detail.medalGainTime)
                    .setMedal(MedalShowInfo.fromCourseMedalDetail(detail))
                    .setOnMedalClick {
                        // Course clicks log the fixed label "course" in place of a group
                        // description.
                        MedalEvents.clickAllMedalDetail("course", detail.userMedalStatus)
                        // courseType 0 is a major course, 1 a trial course
                        val tips = when (detail.courseType) {
                            // For a major course the tip is filled in with the short level label
                            // made from levelType and levelNo, plus the unit number.
                            0 -> getString(
                                R.string.home_page_major_class_medal_desc,
                                LevelLabels.formatShortLabel(detail.levelType, detail.levelNo),
                                detail.unitNo
                            )
                            // Any courseType other than 0 or 1 falls through to an empty tip, and
                            // the dialog still opens.
                            1 -> getString(R.string.home_page_trial_class_medal_desc)
                            else -> ""
                        }
                        // The dialog gets the medal name, the tip, a gained-on line formatted from
                        // medalGainTime as a dotted date, and the logo URL, with the activity as
                        // its context.
                        ClassMedalDialog(
                            ClassMedalData(
                                detail.name,
                                tips,
                                getString(
                                    R.string.home_page_class_medal_got_time,
                                    DateTimeUtils.formatDotDate(detail.medalGainTime)
                                ),
                                detail.logo.url
                            ),
                            this@MedalActivity
                        ).show()
                    }
                courseModels.add(itemModel)
            }
            // Course rows are chunked and given ids the same way as the magic rows.
            chunkList(courseModels, 5).forEachIndexed { index, list ->
                MedalGroupViewModel().setIds(list[0].hashCode()).setModels(list)
                    .setOnBind(medalGroupBoundListener).addTo(this)
            }
        }
    }

    /**
     * The property is a delegate, so the view model is obtained on first access from onCreate or
     * from the controller, not during construction.
     */
    private val medalViewModel: MedalViewModel by viewModel()

    /**
     * One lazily created listener instance is shared by every title model across all rebuilds.
     */
    private val titleBoundListener by lazy {
        StaggeredEntranceListener<MedalGroupTitleView, MedalGroupTitleViewModel>(1)
    }
    /**
     * One shared listener also serves every medal row model.
     */
    private val medalGroupBoundListener by lazy {
        StaggeredEntranceListener<MedalGroupView, EpoxyModel<MedalGroupView>>(1)
    }

    /**
     * This is read lazily, so the intent is only queried on the first access from
     * showDetailIfNeeded, well after construction.
     */
    private val needShowDetail by lazy {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26585,
                arrayOf(),
                Any::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26585,
                arrayOf(),
                Any::class.java
            ) as Boolean
        } else {
            // A missing intent or a missing extra both give false, so no dialog opens.
            intent?.getBooleanExtra("need_show_detail", false) ?: false
        }
    }
    private val medalGroup by lazy {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26579,
                arrayOf(),
                Any::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26579,
                arrayOf(),
                Any::class.java
            ) as Int
        } else {
            // Defaults to 0 when the extra or the intent is missing. It is only used when
            // needShowDetail is true.
            intent?.getIntExtra("medal_group", 0) ?: 0
        }
    }
    private val medalName by lazy {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26583,
                arrayOf(),
                Any::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26583,
                arrayOf(),
                Any::class.java
            ) as String
        } else {
            // Defaults to an empty string when absent.
            intent?.getStringExtra("medal_name") ?: ""
        }
    }

    /**
     * The order matters: the layout must be set before initView reaches the synthetic views, and
     * the subscription is made before loadMedalList so that state changes caused by the load reach
     * postInvalidate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                26551,
                arrayOf(Bundle::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                26551,
                arrayOf(Bundle::class.java),
                Void.TYPE
            )
            return
        }
        // The trace calls with true and false bracket the real body. On the forwarded path neither
        // is made.
        ActivityAgent.onTrace(
            "com.ss.android.ex.home.MedalActivity",
            "onCreate",
            true
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medal_museum)
        // The activity is rebuilt from every state change of its view model.
        medalViewModel.subscribe(this) { postInvalidate() }
        // Starts loading. The rows fill in later through the subscription above, not through this
        // call's return value.
        medalViewModel.loadMedalList()
        // May open the detail dialog before the medal list has finished loading.
        showDetailIfNeeded()
        initView()
        ActivityAgent.onTrace(
            "com.ss.android.ex.home.MedalActivity",
            "onCreate",
            false
        )
    }

    /**
     * Opens the detail dialog for the group and name passed in the launch extras, and only when
     * the detail flag was set.
     */
    private fun showDetailIfNeeded() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26552,
                arrayOf(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26552,
                arrayOf(),
                Void.TYPE
            )
            return
        }
        if (needShowDetail) {
            showMedalDialog(medalGroup, medalName, groupSelectListener)
        }
    }

    /**
     * Shared by the startup path and the magic medal clicks. Both pass groupSelectListener as the
     * callback.
     */
    private fun showMedalDialog(
        medalGroup: Int,
        medalName: String,
        selectListener: (Int) -> Unit
    ) {
        if (PatchProxy.isSupport(
                arrayOf(
                    medalGroup,
                    medalName,
                    selectListener
                ), this, changeQuickRedirect, false, 26553,
                arrayOf(
                    Int::class.java,
                    String::class.java,
                    Function1::class.java
                ), Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(
                    medalGroup,
                    medalName,
                    selectListener
                ), this, changeQuickRedirect, false, 26553,
                arrayOf(
                    Int::class.java,
                    String::class.java,
                    Function1::class.java
                ), Void.TYPE
            )
            return
        }
        // Wraps the group and name in TitleMedalDetailData and shows the dialog with this activity
        // as its context.
        val data = TitleMedalDetailData(medalGroup, medalName)
        MedalDetailDialog(this, data, selectListener).show()
    }

    /**
     * This property is initialised during construction. Inside the lambda, this is the activity,
     * so the PatchProxy call sees the activity as its receiver.
     */
    private val groupSelectListener: (Int) -> Unit = { medalGroup: Int ->
        if (PatchProxy.isSupport(
                arrayOf(medalGroup),
                this,
                changeQuickRedirect,
                false,
                26572,
                arrayOf(Int::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(medalGroup),
                this,
                changeQuickRedirect,
                false,
                26572,
                arrayOf(Int::class.java),
                Void.TYPE
            )
        } else {
            // Hands the group chosen in the dialog to the view model. Any change to the list then
            // reaches the screen through the subscription made in onCreate.
            medalViewModel.markMedalAwarded(medalGroup)
        }
    }


    /**
     * Only adds the start trace around the default handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf(if (hasFocus) 1.toByte() else 0.toByte()),
                this,
                changeQuickRedirect,
                false,
                26562,
                arrayOf(Boolean::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(if (hasFocus) 1.toByte() else 0.toByte()),
                this,
                changeQuickRedirect,
                false,
                26562,
                arrayOf(Boolean::class.java),
                Void.TYPE
            )
            return
        }
        ActivityAgent.onTrace(
            "com.ss.android.ex.home.MedalActivity",
            "onWindowFocusChanged",
            true
        )
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Created along with the activity, but only attached to the list in initView.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()
    /**
     * Wires the list and the header views. It depends on setContentView having already run.
     */
    private fun initView() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26555,
                arrayOf(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26555,
                arrayOf(),
                Void.TYPE
            )
            return
        }
        // Attaches only when the synthetic recyclerView is non-null.
        recyclerView?.let { visibilityTracker.attach(it) }
        // Inside this anonymous object, this refers to the listener, not the activity, so that is
        // what PatchProxy receives.
        goBackIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (PatchProxy.isSupport(
                        arrayOf(view),
                        this,
                        changeQuickRedirect,
                        false,
                        26577,
                        arrayOf(View::class.java),
                        Void.TYPE
                    )
                ) {
                    PatchProxy.accessDispatch(
                        arrayOf(view),
                        this,
                        changeQuickRedirect,
                        false,
                        26577,
                        arrayOf(View::class.java),
                        Void.TYPE
                    )
                } else {
                    // The back button simply finishes the activity.
                    finish()
                }
            }
        })
        // Adds overscroll behaviour to the same list the tracker is attached to.
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, 0)
        // Loads the flag animation from the named file and key before starting playback.
        lottieFlag.loadSdRes("home_medal_flag.json", "home_medal_flag")
        lottieFlag.playAnimation()
        // The tips area logs its click first, then opens the exchange description window.
        layoutTips.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(
                        arrayOf(v),
                        this,
                        changeQuickRedirect,
                        false,
                        26578,
                        arrayOf(View::class.java),
                        Void.TYPE
                    )
                ) {
                    PatchProxy.accessDispatch(
                        arrayOf(v),
                        this,
                        changeQuickRedirect,
                        false,
                        26578,
                        arrayOf(View::class.java),
                        Void.TYPE
                    )
                    return
                }
                MedalEvents.clickAllMedalExplain()
                // The window is shown with this activity, a title drawable, and the introduction
                // text taken from the view model at the moment of the click.
                FakeFactory.obtain(IntegralMallApi::class.java).showExchangeDescWindow(
                    this@MedalActivity,
                    R.drawable.homepage_medal_tips_title,
                    medalViewModel.getMedalMuseumIntroduction()
                )
            }
        })
    }

    // Splits the list into consecutive chunks of at most chunkSize items
    fun <T> chunkList(list: List<T>?, chunkSize: Int): List<List<T>> {
        // A forwarded call returns the dispatched value cast to List<List<T>> in place of the
        // local result.
        if (PatchProxy.isSupport(
                arrayOf(list, chunkSize),
                this,
                changeQuickRedirect,
                false,
                26557,
                arrayOf(
                    List::class.java,
                    Int::class.javaPrimitiveType
                ),
                List::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf(list, chunkSize),
                this,
                changeQuickRedirect,
                false,
                26557,
                arrayOf(
                    List::class.java,
                    Int::class.javaPrimitiveType
                ),
                List::class.java
            ) as List<List<T>>
        }
        // Null or empty input, or a chunkSize of zero or less, returns an empty list and no
        // chunks.
        val chunkList = mutableListOf<List<T>>()
        if (list == null || list.isEmpty() || chunkSize <= 0) {
            return chunkList
        }
        // A list no longer than chunkSize is returned as the only chunk, the same list object and
        // not a copy.
        if (list.size <= chunkSize) {
            chunkList.add(list)
        } else {
            // This is a ceiling division. For example, 12 items with a size of 5 give 12 / 5 + 1 =
            // 3 chunks, and 10 items give exactly 2.
            val chunkNum = if (list.size % chunkSize == 0) {
                list.size / chunkSize
            } else {
                list.size / chunkSize + 1
            }
            (0 until chunkNum).forEach {
                // Every chunk but the last covers exactly chunkSize items. The last one runs to
                // list.size, so for 12 items and a size of 5 the ranges are 0–5, 5–10 and 10–12.
                val index = if (it < chunkNum - 1) {
                    list.subList(it * chunkSize, (it + 1) * chunkSize)
                } else {
                    list.subList(it * chunkSize, list.size)
                }
                // subList gives views backed by the input list, so the chunks see any later
                // changes to it.
                chunkList.add(index)
            }
        }
        return chunkList
    }

    /**
     * Adds only the start and end trace calls around the default resume.
     */
    override fun onResume() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26561,
                arrayOf(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26561,
                arrayOf(),
                Void.TYPE
            )
            return
        }
        ActivityAgent.onTrace(
            "com.ss.android.ex.home.MedalActivity",
            "onResume",
            true
        )
        super.onResume()
        ActivityAgent.onTrace(
            "com.ss.android.ex.home.MedalActivity",
            "onResume",
            false
        )
    }

    /**
     * Like onResume, wraps the default start in the start and end trace calls.
     */
    override fun onStart() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26560,
                arrayOf(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26560,
                arrayOf(),
                Void.TYPE
            )
            return
        }
        ActivityAgent.onTrace(
            "com.ss.android.ex.home.MedalActivity",
            "onStart",
            true
        )
        super.onStart()
        ActivityAgent.onTrace(
            "com.ss.android.ex.home.MedalActivity",
            "onStart",
            false
        )
    }


}
