/*
 * Loads a student's profile and asset data into ProfileState, lets the UI edit a working copy of
 * that profile, and submits the edited names with the other edited fields. Network loads go
 * through MvRx execute, whose reducer runs for each async step, so the request fields in state
 * move through loading to success or failure. The edit setters change only editUserInfo, and they
 * do nothing while it is null, so updateUserInfo must seed it first. updateName validates the
 * names, submits the whole edited profile and times the submit once. Avatar files are uploaded
 * outside the state and report back only through callbacks.
 */
package com.ss.android.ex.profile.viewmodel

import android.os.SystemClock
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.StudentRefs
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.pb_enum.proto.SexType
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo
import com.bytedance.ex.student_user_v1_info_submit.proto.Pb_StudentUserV1InfoSubmit
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary
import com.dallaren.android.threadpool.PrekScheduler
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.monitor.event.ProfilerEventHelper
import com.ss.android.ex.network.error.getErrorMsg
import com.ss.android.ex.profile.state.ProfileState
import com.ss.android.ex.profile.state.ShowUserInfo
import com.ss.android.ex.profile.utils.SingleFileUpload
import com.ss.android.ex.ui.DateTimeUtils
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel
import com.ss.android.ex.ui.toast.ToastUtils
import java.io.File
import java.util.regex.Pattern

class ProfileViewModel(initialState: ProfileState) :
        MvRxViewModel<ProfileState>(initialState) {

    /**
     * Starts both requests together with no ordering between them; each one writes its own fields
     * in state.
     */
    fun loadAllInfo() {
        loadUserInfo()
        loadAssetInfo()
    }

    /**
     * 获取用户信息
     * Updates the infoSummaryRequest, serverUserInfo and userInfo properties in [ProfileState].
     */
    fun loadUserInfo() {
        val request = Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryRequest().apply {
            channel = AppConstants.CHANNEL
        }
        val obs = StudentApi
                .fetchInfoSummary(request)
                .subscribeOn(PrekScheduler.network())

        // The reducer runs for every async step; while loading or after a failure the response is
        // null, so userInfo and serverUserInfo are set to null.
        obs.execute {
            val response = it.invoke()

            val userInfo = response?.data?.let { info ->
                val name = info.nickname
                val chineseName = info.name
                val sex = info.sex
                // Missing characters or avatar become empty strings, so ShowUserInfo never
                // receives null for these two fields.
                val signature = info.extraInfo?.characters ?: ""
                val avatarUrl = info.avatar?.url ?: ""
                val birthday = DateTimeUtils.parseDate(info.birthday)
                ShowUserInfo(name, chineseName, sex, signature, avatarUrl, birthday = birthday)
            }

            copy(infoSummaryRequest = it, serverUserInfo = response?.data, userInfo = userInfo)
        }
    }

    /**
     * update [assetInfoRequest] property in [ProfileState]
     */
    fun loadAssetInfo() {
        val request = Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest()
        val obs = StudentRefs.getAssetInfo().invoke(request)
                .subscribeOn(PrekScheduler.network())

        obs.execute {
            val response = it.invoke()
            // As with the user info, assetInfo is null until the request succeeds.
            copy(assetInfoRequest = it, assetInfo = response?.data)
        }
    }

    /**
     * 文件上传
     * @param file
     * @param success 成功回调
     * @param fail 失败回调
     */
    fun uploadFile(file: File, success: (url: String, uri: String) -> Unit, fail: (errTips: String) -> Unit) {

        // The upload is started on the IO pool, so the caller's thread does not wait on it.
        PrekThreadPool.io().execute {
            SingleFileUpload.uploadPicture(file) {
                // A null response goes to fail with the default tip. errNo 0 with data goes to
                // success. errNo 0 without data, or any nonzero errNo, goes to fail with the
                // server's errTips.
                if (it == null) {
                    notifyUploadResult(fail, null)
                } else {
                    if (it.errNo == 0) {
                        val data = it.data
                        if (data == null) {
                            notifyUploadResult(fail, it)
                        } else {
                            // Missing url or uri are passed on as empty strings.
                            success.invoke(data.url ?: "", data.uri ?: "")
                        }
                    } else {
                        notifyUploadResult(fail, it)
                    }
                }
            }
        }
    }

    /* 回调上传失败提示 */
    fun notifyUploadResult(function: (String) -> Unit, it: SingleFileUpload.Companion.StudentV1PictureUploadResponse?) {
        val tips = "头像上传失败"
        // With no response, or a response without errTips, the fixed default tip is passed
        // instead.
        if (it == null) {
            function.invoke(tips)
        } else {
            function.invoke(it.errTips ?: tips)
        }
    }


    /**
     * update editInfo nickName & name
     */
    fun updateName(enName: String, cnName: String) = withState {

        // Drops a second submit while one is still in flight.
        if (it.submitRequest is Loading) return@withState

        // Declared with var so the reducer can clear it after one report; trackCommitDuration
        // skips a zero start time, so the duration is logged at most once per submit.
        var eventStartTime = SystemClock.elapsedRealtime()
        // Nothing is validated or sent until updateUserInfo has seeded the edited profile.
        val currentInfo = it.editUserInfo ?: return@withState

        // 中文的长度，目前设定[2, 10]个。英文的长度，目前设定[2, 100]个
        // 1. 中文名字和英文名字都可以为空；
        // 2. 不为空时要求符合长度和字符要求

        /* 中文名 2~10 */
        if (cnName.isNotEmpty()) {
            when {
                // An empty name skips these checks. A non-empty name must have 2 to 10 characters
                // and match the pattern. For example, a one-character name stops here with the
                // too-short toast.
                cnName.length < 2 -> {
                    ToastUtils.showShortText(AppContext.getContext(), "中文名字太短啦")
                    return@withState
                }
                cnName.length > 10 -> {
                    ToastUtils.showShortText(AppContext.getContext(), "中文名字太长啦")
                    return@withState
                }
                !Pattern.compile("^[\u4E00-\u9FA5]*$").matcher(cnName).matches() -> {
                    ToastUtils.showShortText(AppContext.getContext(), "中文名字只能包含中文字符哦")
                    return@withState
                }
                else -> {
                }
            }
        }

        /* 英文名 2~100 */
        if (enName.isNotEmpty()) {
            when {
                // The same rules apply to the English name with a 2 to 100 limit and letters only.
                // For example, "Al1" passes the length check but fails the pattern.
                enName.length < 2 -> {
                    ToastUtils.showShortText(AppContext.getContext(), "英文名字太短啦")
                    return@withState
                }
                enName.length > 100 -> {
                    ToastUtils.showShortText(AppContext.getContext(), "英文名字太长啦")
                    return@withState
                }
                !Pattern.compile("^[a-zA-Z]*$").matcher(enName).matches() -> {
                    ToastUtils.showShortText(AppContext.getContext(), "英文名字只能包含英文字符哦")
                    return@withState
                }
                else -> {
                }
            }
        }

        val request = Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitRequest().apply {
            channelId = 5127
            characters = currentInfo.characters
            name = cnName
            // An empty uri means no new avatar, so avatarUri is left unset in the request.
            if (currentInfo.uri != "") {
                avatarUri = currentInfo.uri
            }
            nickname = enName
            sex = currentInfo.sex
            birthday = currentInfo.birthday


        }

        StudentApi
                .submitInfoSubmit(request)
                .subscribeOn(PrekScheduler.network())
                .executeBiz {
                    if (it is Success) {
                        // A success with a null body is reported with errNo 1.
                        trackCommitDuration(it.invoke()?.errNo ?: 1, "", eventStartTime, "dev_profile_edit_message_commit")
                        eventStartTime = 0L
                    } else if (it is Fail) {
                        // The error text comes from the failure: a BizException's error tips, else
                        // its message, and is empty when it has none.
                        val errTips = it.getErrorMsg() ?: it.error.message ?: ""
                        trackCommitDuration(1, errTips, eventStartTime, "dev_profile_edit_message_commit")
                        eventStartTime = 0L
                    }
                    // This runs for every async step, not only Success or Fail. It writes the
                    // submitted names into both userInfo and editUserInfo and stores the step in
                    // submitRequest.
                    val newEditInfo = editUserInfo?.copy(nickname = enName, name = cnName)
                    copy(userInfo = newEditInfo,
                            editUserInfo = newEditInfo,
                            submitRequest = it
                    )
                }

    }

    /**
     * update [ProfileState.editUserInfo]
     */
    fun updateUserInfo(editUserInfo: ShowUserInfo?) {
        setState {
            copy(editUserInfo = editUserInfo)
        }
    }

    /* 性别选择的更新 */
    /**
     * update sex for [ProfileState.editUserInfo]
     */
    fun updateSex(sex: SexType) {
        // These setters copy editUserInfo only when it exists; otherwise the state keeps a null
        // editUserInfo.
        setState {
            copy(
                    editUserInfo = editUserInfo?.copy(sex = sex.value)
            )
        }
    }

    /* 性格的更新 */
    /**
     * update characters for [ProfileState.editUserInfo]
     */
    fun updateNature(nature: String) {
        // Updates only the personality text that updateName will later send as characters.
        setState {
            copy(
                    editUserInfo = editUserInfo?.copy(characters = nature)
            )
        }

    }

    /* 将提交数据置为初始 */
    /**
     * reset [ProfileState.submitRequest] to [Uninitialized]
     */
    fun resetSubmitState() {
        // Clears the last submit result, so observers stop seeing the previous Success or Fail.
        setState {
            copy(
                    submitRequest = Uninitialized
            )
        }
    }

    /**
     * update birthday
     */
    fun updateBirthday(birthday: Long) {
        // Stores the value as given; it is sent unchanged as the request's birthday.
        setState {
            copy(
                    editUserInfo = editUserInfo?.copy(birthday = birthday)
            )
        }
    }

    /**
     * update nickName
     */
    fun updateNickName(nickName: String) {
        // Changes only the edited copy; updateName sends its own enName argument, not this value.
        setState {
            copy(
                    editUserInfo = editUserInfo?.copy(nickname = nickName)
            )
        }
    }

    /**
     * update avatar
     */

    fun updateAvatar(url: String, uri: String) {
        // Stores the pair that uploadFile passes to its success callback; the uri decides whether
        // updateName sends avatarUri.
        setState {
            copy(
                    editUserInfo = editUserInfo?.copy(url = url, uri = uri)
            )
        }
    }

    /* 上报提交耗时 */
    fun trackCommitDuration(errNo: Int, errTips: String, startTime: Long, eventName: String) {
        if (startTime == 0L) return
        // The cost is elapsed milliseconds since startTime. For example, a start of 1000 and a
        // current time of 1450 give a cost of 450.
        val cost = (SystemClock.elapsedRealtime() - startTime).toInt()

        ProfilerEventHelper.logProfilerEvent(errNo, errTips, cost, eventName)
    }
}
