/*
 * Exposes native actions to web pages as @BridgeMethod handlers: reporting a settings flag,
 * closing the page, toasts, confirm dialogs, tracking events, and launching profile and classroom
 * screens. Each handler gets the calling BridgeHost and works through its Activity. Most outcomes
 * are built by BridgeResults and handed to host.a. getBasicInfo instead returns its c_2 directly,
 * and close, cancel and sendTeaTrack hand nothing to host.a. The launch handlers report success
 * before finishing the host Activity. alert reports nothing itself on success; the callback that
 * showConfirmDialog registers answers later, once the user acts on the dialog.
 */
package com.ss.android.ex.webview.bridge;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.bridge.annotation.BridgeMethod;
import com.bytedance.sdk.bridge.annotation.BridgeParam;
import com.bytedance.sdk.bridge.annotation.ContextParam;
import com.bytedance.sdk.bridge.subscribe.c_2;
import com.bytedance.sdk.bridge.subscribe.BridgeHost;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.apputil.AppUtil;
import com.ss.android.ex.classroom.api.ClassRoomApi;
import com.ss.android.ex.event.api.TrackerManagerDelegator;
import com.ss.android.ex.fake.FakeFactory;
import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.admin.AppPrefs;
import com.ss.android.ex.router.profile.api.ProfileApi;
import com.ss.android.ex.ui.DialogHelper;
import com.ss.android.ex.ui.toast.ToastUtils;
import com.ss.android.ex.webview.WebViewActivity;
import com.ss.android.exo.kid.R;

import org.json.JSONObject;

public final class AppBridge {
    /**
     * Static, so one value is consulted by the guard at the top of every AppBridge method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * app 基本信息
     */
    @BridgeMethod(sync = "SYNC", privilege = "public", value = "basic_info")
    public c_2 getBasicInfo(@ContextParam BridgeHost web) {
        // isSupport gets the arguments, the instance, changeQuickRedirect, a flag that is false
        // here and true in the static methods of the other classes, a per-method id and the
        // parameter and return types; when it returns true, accessDispatch runs in place of the
        // body and its value is returned.
        if (PatchProxy.isSupport(new Object[]{web}, this, changeQuickRedirect, false, 36814,
                new Class[]{BridgeHost.class}, c_2.class)) {
            return (c_2) PatchProxy.accessDispatch(new Object[]{web}, this,
                    changeQuickRedirect, false, 36814, new Class[]{BridgeHost.class}, c_2.class);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            //音量提示
            jsonObject.put("tone_status", AppPrefs.INSTANCE.getSettingsToneStatus()? 1 : 0);
            // tone_status is 1 when the stored setting is on and 0 otherwise, for example
            // {"tone_status":1}, and the object becomes the data of successWithData.
            return BridgeResults.successWithData(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is printed and becomes a failure whose message is the prefix plus the
            // exception message, for example "get app info error null" when the exception carries
            // no message.
            return BridgeResults.failure("get app info error " + e.getMessage());
        }
    }



    /**
     * 关闭当前webview
     */
    @BridgeMethod(sync = "SYNC", privilege = "public", value = "close")
    public void close(@ContextParam BridgeHost host) {
        if (PatchProxy.isSupport(new Object[]{host}, this, changeQuickRedirect, false, 36815,
                new Class[]{BridgeHost.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{host}, this, changeQuickRedirect, false, 36815,
                    new Class[]{BridgeHost.class}, void.class);
        } else if (host.getActivity() != null) {
            // With no Activity the call does nothing, and in neither case is a result handed to
            // host.
            host.getActivity().finish();
        }
    }

    /**
     * toast
     */
    @BridgeMethod(privilege = "public", value = "app.toast")
    public void toast(@ContextParam BridgeHost host,
                      @BridgeParam("text") String text,
                      @BridgeParam("icon_type") String iconType) {
        if (PatchProxy.isSupport(new Object[]{host, text, iconType}, this, changeQuickRedirect, false, 36816,
                new Class[]{BridgeHost.class, String.class, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{host, text, iconType}, this, changeQuickRedirect, false, 36816,
                    new Class[]{BridgeHost.class, String.class, String.class}, void.class);
            return;
        }
        // msg is assigned on every path that does not return, so exactly one failure is sent at
        // the end, carrying either the validation text or the exception message.
        String msg;
        try {
            if (TextUtils.isEmpty(text)) {
                msg = "text can not be null";
            } else if (host.getActivity() == null) {
                msg = "activity is null";
            } else {
                showToast(host.getActivity(), text, iconType);
                // showToast catches its own exceptions, so a toast that fails to show still
                // reports success here.
                host.a(BridgeResults.success("success"));
                return;
            }
        } catch (Exception ex) {
            msg = ex.getMessage();
        }
        host.a(BridgeResults.failure(msg));
    }


    /**
     * 拉起用户画像并关闭当前页
     */
    @BridgeMethod(privilege = "public", value = "call_exp_profile")
    public void callProfile(@ContextParam BridgeHost host, @BridgeParam("evaluating_version") int evaluatingVersion) {
        if (PatchProxy.isSupport(new Object[]{host, new Integer(evaluatingVersion)}, this, changeQuickRedirect, false,
                36817, new Class[]{BridgeHost.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{host, new Integer(evaluatingVersion)}, this, changeQuickRedirect,
                    false, 36817, new Class[]{BridgeHost.class, int.class}, void.class);
            return;
        }
        try {
            // All three conditions must hold. If evaluatingVersion is 0 or negative, or host or
            // its Activity is null, nothing is launched and no result is sent.
            if (evaluatingVersion > 0 && host != null && host.getActivity() != null) {
                ProfileApi profileApi = FakeFactory.obtain(ProfileApi.class);
                profileApi.launchProfileActivity(host.getActivity(), evaluatingVersion);
                // Order is launch, then the success result, then finish() of the current page, so
                // the result goes out while the host still holds its Activity.
                host.a(BridgeResults.success("success"));
                host.getActivity().finish();
            }
        } catch (Exception ex) {
            host.a(BridgeResults.failure(ex.getMessage()));
        }
    }


    /**
     * 拉起录播和直播互动课
     */
    @BridgeMethod(privilege = "public", value = "call_exp_record_classroom")
    public void launchRecordClass(@ContextParam BridgeHost host,
                                  @BridgeParam("url") String url,
                                  @BridgeParam("roomId") String roomId,
                                  @BridgeParam("isRecord") boolean isRecord, //true 录播课，false直播课
                                  @BridgeParam("authCode") String authCode, //录播课  authCode
                                  @BridgeParam("uniqId") String uniqId, //录播课  uniqId
                                  @BridgeParam("ts") String ts, //保留字段
                                  @BridgeParam("user_id") String userId,  //直播课参数 user_id
                                  @BridgeParam("user_role") String user_role,  //直播课参数 user_role
                                  @BridgeParam("user_name") String user_name,  //直播课参数 user_name
                                  @BridgeParam("user_avatar") String user_avatar) {  //直播课参数 user_avatar
        // The boolean goes into the argument array boxed as a Byte of 1 or 0, while the type array
        // still lists boolean.class. init in BridgeInitializer uses the same encoding.
        if (PatchProxy.isSupport(new Object[]{host, url, roomId, new Byte(isRecord ? (byte) 1 : (byte) 0), authCode,
                        uniqId, ts, userId, user_role, user_name, user_avatar},
                this, changeQuickRedirect, false, 36818,
                new Class[]{BridgeHost.class, String.class, String.class, boolean.class, String.class,
                        String.class, String.class, String.class, String.class, String.class, String.class},
                void.class)) {
            PatchProxy.accessDispatch(new Object[]{host, url, roomId, new Byte(isRecord ? (byte) 1 : (byte) 0),
                            authCode, uniqId, ts, userId, user_role, user_name, user_avatar},
                    this, changeQuickRedirect, false, 36818,
                    new Class[]{BridgeHost.class, String.class, String.class, boolean.class, String.class,
                            String.class, String.class, String.class, String.class, String.class, String.class},
                    void.class);
            return;
        }
        String msg;
        try {
            // Only roomId is checked. authCode, uniqId and the user fields reach ClassRoomApi as
            // given, even when null or empty.
            if (TextUtils.isEmpty(roomId)) {
                msg = "roomId and uniqId can not be null";
            } else if (host.getActivity() == null) {
                msg = "activity is null";
            } else {
                // True calls launchRecordClass with authCode and uniqId. False calls
                // launchRecordClassRoom with authCode, the four user fields and a literal true.
                if (isRecord) {
                    ClassRoomApi classRoomApi = FakeFactory.obtain(ClassRoomApi.class);
                    classRoomApi.launchRecordClass(host.getActivity(), roomId, authCode, uniqId);
                } else {
                    ClassRoomApi classRoomApi = FakeFactory.obtain(ClassRoomApi.class);
                    classRoomApi.launchRecordClassRoom(host.getActivity(), roomId, authCode, userId, user_role, user_name, user_avatar,true);
                }
                // As in callProfile, success is reported before the host Activity is finished.
                host.a(BridgeResults.success("success"));
                host.getActivity().finish();
                return;
            }
        } catch (Exception ex) {
            msg = ex.getMessage();
        }
        // Reached after a failed check or any exception from the launch; for example, an empty
        // roomId yields failure("roomId and uniqId can not be null").
        host.a(BridgeResults.failure(msg));
    }

    /**
     * toast
     */
    private void showToast(Activity activity, String text, String iconType) {
        if (PatchProxy.isSupport(new Object[]{activity, text, iconType}, this, changeQuickRedirect, false, 36819,
                new Class[]{Activity.class, String.class, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{activity, text, iconType}, this, changeQuickRedirect, false, 36819,
                    new Class[]{Activity.class, String.class, String.class}, void.class);
            return;
        }
        try {
            // The empty-text check repeats the one in toast, so a direct call with empty text
            // shows nothing.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            ToastUtils.showWithIcon(activity, text, null, 0);
        } catch (Exception ex) {
            // Exceptions are printed and swallowed, so the caller cannot tell a failed toast from
            // a shown one.
            ex.printStackTrace();
        }
    }

    /**
     * emptyHook is called only when the host Activity is a WebViewActivity. Any other Activity, or
     * none, makes the call a no-op, and nothing is reported back.
     */
    @BridgeMethod(privilege = "public", value = "callback_dialog_cancel")
    public void cancel(@ContextParam BridgeHost host) {
        if (PatchProxy.isSupport(new Object[]{host}, this, changeQuickRedirect, false, 36820,
                new Class[]{BridgeHost.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{host}, this, changeQuickRedirect, false, 36820,
                    new Class[]{BridgeHost.class}, void.class);
        } else if (host.getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) host.getActivity()).emptyHook();
        }
    }

    /**
     * 提供接口给 JS 端使用，显示原生的信息弹窗
     * */
    @BridgeMethod(privilege = "public", value = "app.alert")
    public void alert(@ContextParam BridgeHost host,
                      @BridgeParam("title") String title,
                      @BridgeParam("message") String message,
                      @BridgeParam("confirm_text") String confirmText,
                      @BridgeParam("cancel_text") String cancelText) {
        if (PatchProxy.isSupport(new Object[]{host, title, message, confirmText, cancelText}, this,
                changeQuickRedirect, false, 36821,
                new Class[]{BridgeHost.class, String.class, String.class, String.class, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{host, title, message, confirmText, cancelText}, this,
                    changeQuickRedirect, false, 36821,
                    new Class[]{BridgeHost.class, String.class, String.class, String.class, String.class}, void.class);
            return;
        }
        String msg;
        try {
            // On this path alert returns without a result; the dialog callback sends it once the
            // user acts.
            if (host.getActivity() != null) {
                showConfirmDialog(host, title, message, confirmText, cancelText);
                return;
            }
            msg = "Activity is null";
        } catch (Exception ex) {
            msg = ex.getMessage();
        }
        // Reached when there is no Activity or when showing the dialog throws.
        host.a(BridgeResults.failure(msg));
    }

    /**
     * Logs the payload, adds student_id to it and passes it to teaTrackEvent under the given name.
     * No result is ever handed to host.
     */
    @BridgeMethod(sync = "SYNC", privilege = "public", value = "send_tea")
    public void sendTeaTrack(@ContextParam BridgeHost host,
                             @BridgeParam("data") JSONObject params,
                             @BridgeParam("name") String key) {
        if (PatchProxy.isSupport(new Object[]{host, params, key}, this, changeQuickRedirect, false, 36822,
                new Class[]{BridgeHost.class, JSONObject.class, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{host, params, key}, this, changeQuickRedirect, false, 36822,
                    new Class[]{BridgeHost.class, JSONObject.class, String.class}, void.class);
            return;
        }
        try {
            ExLog.d("SpeakBridge", "sendTrack: params= " + params);
            // put changes the caller's JSONObject in place and overwrites any student_id the page
            // already sent. A null data throws here and is only printed.
            params.put("student_id", AppUtil.getStudentId());
            TrackerManagerDelegator.INSTANCE.teaTrackEvent(key, params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 弹出确认弹窗
     */
    private void showConfirmDialog(BridgeHost host, String title,
                                   String msg, String confirmText, String cancelText) {
        if (PatchProxy.isSupport(new Object[]{host, title, msg, confirmText, cancelText}, this, changeQuickRedirect,
                false, 36823,
                new Class[]{BridgeHost.class, String.class, String.class, String.class, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{host, title, msg, confirmText, cancelText}, this,
                    changeQuickRedirect, false, 36823,
                    new Class[]{BridgeHost.class, String.class, String.class, String.class, String.class}, void.class);
            return;
        }
        // alert has already checked the Activity, but the check is repeated so that a direct call
        // without one shows nothing.
        Activity activity = host.getActivity();
        if (activity == null) {
            return;
        }
        // Null or empty button labels fall back to the R.string.confirm and R.string.global_cancle
        // resources.
        String confirmT = TextUtils.isEmpty(confirmText) ? activity.getString(R.string.confirm) : confirmText;
        String cancelT = TextUtils.isEmpty(cancelText) ? activity.getString(R.string.global_cancle) : cancelText;
        // Each closing callback passes its data, the key "code" and a value to e.a: 1 for confirm,
        // 0 for cancel and -1 for onCancelled. It then hands c_2.aUt.l(data, "success") to host.a,
        // the same call successWithData makes.
        DialogHelper.showConfirmDialog(activity, new DialogHelper.DialogCallback() {
            // The anonymous callback has its own static changeQuickRedirect, separate from
            // AppBridge's, which guards its callbacks under ids 36824 to 36826.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void confirm() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36824, new Class[0],
                        void.class)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36824, new Class[0],
                            void.class);
                    return;
                }
                JSONObject data = new JSONObject();
                com.bytedance.common.utility.e.a(data, "code", 1);
                host.a(c_2.aUt.l(data, "success"));

            }

            @Override
            public void cancel() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36825, new Class[0],
                        void.class)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36825, new Class[0],
                            void.class);
                    return;
                }
                JSONObject data = new JSONObject();
                com.bytedance.common.utility.e.a(data, "code", 0);
                host.a(c_2.aUt.l(data, "success"));
            }

            @Override
            public void onCancelled() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36826, new Class[0],
                        void.class)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36826, new Class[0],
                            void.class);
                    return;
                }
                JSONObject data = new JSONObject();
                com.bytedance.common.utility.e.a(data, "code", -1);
                host.a(c_2.aUt.l(data, "success"));
            }

            // onShow sends nothing; only the three closing callbacks report to host.
            @Override
            public void onShow() {

            }
        }, title, msg, confirmT, cancelT);
    }
}
