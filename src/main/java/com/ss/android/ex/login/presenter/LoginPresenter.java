package com.ss.android.ex.login.presenter;

import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.ex.student_user_v1_info_submit.proto.Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitRequest;
import com.bytedance.ex.student_user_v1_info_submit.proto.Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitResponse;
import com.bytedance.sdk.a.a.a.b_2;
import com.bytedance.sdk.a.a.a.d;
import com.bytedance.sdk.a.a.f;
import com.bytedance.sdk.error.model.g;
import com.bytedance.sdk.error.model.h;
import com.bytedance.sdk.a.f.b.a.e;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.account.ExAccountManager;
import com.ss.android.ex.account.captcha.CaptchaHelper;
import com.ss.android.ex.account.error.ErrorMessages;
import com.ss.android.ex.account.support.CountdownTimer;
import com.ss.android.ex.account.model.UserInfoParser;
import com.ss.android.ex.apputil.AppUtil;
import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.login.CaptchaManager;
import com.ss.android.ex.login.view.LoginWithAuthCodeActivity;
import com.ss.android.ex.login.view.LoginWithPasswordActivity;
import com.ss.android.ex.login.view.SetInfoView;
import com.ss.android.ex.monitor.event.LoginEventHelper;
import com.ss.android.ex.monitor.slardar.classroom.event.UserActionTracker;
import com.ss.android.ex.network.RequestDisposableFactory;
import com.ss.android.ex.ui.BaseActivity;
import com.ss.android.ex.ui.BasePresenter;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Presenter shared by the login views; it owns the auth client, the resend countdown and the
 * captcha manager, and it reports outcomes back through the SetInfoView methods stopLoading,
 * errorLoading and showLoading.
 */
public class LoginPresenter extends BasePresenter<SetInfoView> {
    private static final String TAG = "LoginPresenter";

    /**
     * Callback that receives the captcha text typed into the dialog; each caller implements it by
     * re-issuing its own request with that text in place of the old captcha.
     */
    interface CaptchaCallback {
        void onSubmit(String code);
    }

    /**
     * Static hook read by every PatchProxy.isSupport call in this class; when PatchProxy reports a
     * replacement for a method, the call goes through accessDispatch and the body below the guard
     * is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in init from the view's activity; every request method dereferences it without a
     * null check, so no request may run before init.
     */
    private f authClient;
    /**
     * Public so the views can reach it; the success handler of sendVerifyCode starts it, onTick
     * pushes the remaining seconds to the code screen, and onDestroy cancels it.
     */
    public CountdownTimer countdown;
    /**
     * Can only be null if createCaptchaHelper has not run; verifyCaptcha and onDestroy both check
     * for null and quietly do nothing in that case.
     */
    private CaptchaManager captchaHelper;
    /**
     * Held apart from the view's own activity because verifyCaptcha and the student-info request
     * need a BaseActivity specifically, for the captcha manager and for getAutoDisposable.
     */
    BaseActivity activity;
    // 1: phone code, 2: email code, 3: password, 4: verify and bind
    private int loginType = -1;
    /**
     * Calls init straight away, so authClient, countdown and captchaHelper are all set before any
     * caller can reach a request method.
     */
    public LoginPresenter(SetInfoView view, BaseActivity activity) {
        super(view);
        this.activity = activity;
        init();
    }

    /**
     * Kept separate from init so the captcha manager is created first; nothing in init depends on
     * it, but verifyCaptcha and onDestroy expect it to exist.
     */
    private void createCaptchaHelper() {
        // Most methods here open with this same guard: when PatchProxy supplies a replacement,
        // accessDispatch runs it with the same arguments and the method returns without running
        // its own body.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28533, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28533, new Class[0], Void.TYPE);
            return;
        }
        captchaHelper = new CaptchaManager();
    }

    /**
     * Public and callable again, but each call replaces the captcha manager, the client and the
     * countdown without releasing or cancelling the old ones.
     */
    public void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28534, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28534, new Class[0], Void.TYPE);
            return;
        }
        createCaptchaHelper();
        // Taken from the view's activity, not the stored activity field; every request method in
        // this class uses this client.
        authClient = com.bytedance.sdk.a.c.d.bm(this.view.getActivity());

        // The tick listener only acts while the view's activity is the auth-code screen; on any
        // other screen the remaining seconds are dropped.
        countdown = new CountdownTimer(new CountdownTimer.TickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // The check looks at view.getActivity(), but the cast is applied to view itself, so
            // the view object must also be a LoginWithAuthCodeActivity for the cast to succeed.
            @Override
            public void onTick(int secondsRemaining) {
                if (PatchProxy.isSupport(new Object[]{new Integer(secondsRemaining)}, this, changeQuickRedirect, false, 28549, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(secondsRemaining)}, this, changeQuickRedirect, false, 28549, new Class[]{Integer.TYPE}, Void.TYPE);
                } else if (LoginPresenter.this.view.getActivity() instanceof LoginWithAuthCodeActivity) {
                    ((LoginWithAuthCodeActivity) LoginPresenter.this.view).updateSendCodeText(secondsRemaining);
                }
            }
        });
    }

    /**
     * Asks for a verification code for mobile; captchaCode is null on a first try or after a
     * passed verification, and holds the typed text after a dialog retry.
     */
    public void sendVerifyCode(String mobile, String captchaCode, int codeType) {
        if (PatchProxy.isSupport(new Object[]{mobile, captchaCode, new Integer(codeType)}, this, changeQuickRedirect, false, 28535, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mobile, captchaCode, new Integer(codeType)}, this, changeQuickRedirect, false, 28535, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Start time for the request; both outcome handlers subtract it from the clock to log the
        // request duration in milliseconds.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // The anonymous callback's b_2-typed overloads each cast the response to d and forward to
        // the typed handler of the same role, so all the logic lives in e, a(d, int),
        // onNeedCaptcha and handleCaptchaRequired.
        authClient.a(mobile, captchaCode, codeType, new e() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Casting here assumes every response handed to this overload is a d; a different
            // subtype would throw ClassCastException in the callback.
            @Override
            public void a(b_2 response, int errorCode) {
                if (PatchProxy.isSupport(new Object[]{response, new Integer(errorCode)}, this, changeQuickRedirect, false, 28554, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response, new Integer(errorCode)}, this, changeQuickRedirect, false, 28554, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE);
                } else {
                    a((d) response, errorCode);
                }
            }

            @Override
            public void a(b_2 response, String captchaInfo) {
                if (PatchProxy.isSupport(new Object[]{response, captchaInfo}, this, changeQuickRedirect, false, 28557, new Class[]{b_2.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response, captchaInfo}, this, changeQuickRedirect, false, 28557, new Class[]{b_2.class, String.class}, Void.TYPE);
                } else {
                    onNeedCaptcha((d) response, captchaInfo);
                }
            }

            @Override
            public void g(b_2 response) {
                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28556, new Class[]{b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28556, new Class[]{b_2.class}, Void.TYPE);
                } else {
                    handleCaptchaRequired((d) response);
                }
            }

            @Override
            public void h(b_2 response) {
                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28555, new Class[]{b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28555, new Class[]{b_2.class}, Void.TYPE);
                } else {
                    e((d) response);
                }
            }

            // Handler that starts the countdown and logs "succeeded"; these steps use only the
            // start time, never the response body.
            @Override
            public void e(d<h> apiResult) {
                if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28550, new Class[]{d.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28550, new Class[]{d.class}, Void.TYPE);
                } else {
                    // The countdown starts before loading stops, so the send-code label has
                    // already begun counting down when the spinner goes away.
                    LoginPresenter.this.countdown.startTimer();
                    LoginPresenter.this.view.stopLoading();
                    // The elapsed long is narrowed to int; for a start of 10,000 and an end of
                    // 10,850 the logged duration is 850 ms.
                    LoginEventHelper.INSTANCE.logVerifyCodeRequestResult("succeeded", (int) (SystemClock.elapsedRealtime() - elapsedRealtime));
                }
            }

            // Error handler: it stops loading, shows a message, and logs "failed" with the same
            // duration arithmetic as the success handler.
            @Override
            public void a(d<h> apiResult, int errorCode) {
                if (PatchProxy.isSupport(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28551, new Class[]{d.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28551, new Class[]{d.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                ExLog.i(LoginPresenter.TAG, "SendCodeCallback onError");
                LoginPresenter.this.view.stopLoading();
                // The server's message wins; only when it is null or empty does ErrorMessages
                // build one from the numeric error on the result.
                String errorMsg = apiResult.errorMsg;
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = ErrorMessages.getErrorMessage(LoginPresenter.this.view.getActivity(), apiResult.error);
                }
                LoginPresenter.this.view.errorLoading(errorMsg);
                LoginEventHelper.INSTANCE.logVerifyCodeRequestResult("failed", (int) (SystemClock.elapsedRealtime() - elapsedRealtime));
            }

            // Shows the captcha dialog; when text is submitted the whole send is repeated with
            // that text, which captures a new start time and a new callback.
            public void onNeedCaptcha(d<h> apiResult, String captchaInfo) {
                if (PatchProxy.isSupport(new Object[]{apiResult, captchaInfo}, this, changeQuickRedirect, false, 28552, new Class[]{d.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult, captchaInfo}, this, changeQuickRedirect, false, 28552, new Class[]{d.class, String.class}, Void.TYPE);
                } else {
                    LoginPresenter.this.showCaptcha(apiResult, captchaInfo, new CaptchaCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSubmit(String code) {
                            if (PatchProxy.isSupport(new Object[]{code}, this, changeQuickRedirect, false, 28558, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{code}, this, changeQuickRedirect, false, 28558, new Class[]{String.class}, Void.TYPE);
                            } else {
                                // mobile and codeType are the arguments of the outer call, so the
                                // retry targets the same number and code type with only the
                                // captcha changed.
                                LoginPresenter.this.sendVerifyCode(mobile, code, codeType);
                            }
                        }
                    });
                }
            }

            // Path that calls the superclass g with the result first and then starts verification
            // keyed by the result's error code.
            public void handleCaptchaRequired(d<h> apiResult) {
                if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28553, new Class[]{d.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28553, new Class[]{d.class}, Void.TYPE);
                    return;
                }
                super.g(apiResult);
                // Only b re-sends; if the captcha manager is null, verifyCaptcha returns without
                // calling either method, so no resend happens.
                LoginPresenter.this.verifyCaptcha(apiResult.error, new com.bytedance.bdturing.b_2() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // Nothing happens on a, so a result reported this way leaves the request where
                    // it stopped.
                    @Override
                    public void a(int code, JSONObject json) {
                    }

                    @Override
                    public void b(int code, JSONObject json) {
                        if (PatchProxy.isSupport(new Object[]{new Integer(code), json}, this, changeQuickRedirect, false, 28559, new Class[]{Integer.TYPE, JSONObject.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Integer(code), json}, this, changeQuickRedirect, false, 28559, new Class[]{Integer.TYPE, JSONObject.class}, Void.TYPE);
                            return;
                        }
                        // The resend passes a null captcha, since verification replaced the typed
                        // code, and records a "log" send-message action.
                        LoginPresenter.this.sendVerifyCode(mobile, null, codeType);
                        UserActionTracker.INSTANCE.trackSendMessage("log");
                    }
                });
            }
        });
    }

    /**
     * Phone-code login; captcha is the text from a previous dialog, or the captcha from the first
     * call when retried after verification.
     */
    public void loginByPhoneCode(String account, String code, String captcha) {
        if (PatchProxy.isSupport(new Object[]{account, code, captcha}, this, changeQuickRedirect, false, 28536, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{account, code, captcha}, this, changeQuickRedirect, false, 28536, new Class[]{String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // Set before the request because resolveLoginResult casts the result by this value; 1
        // makes it read the response as com.bytedance.sdk.a.f.a.e.
        this.loginType = 1;
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // Uses the same three-string overload of authClient.a as loginByEmailCode, with a callback
        // of the same type; the two differ only in loginType and in the monitor error text.
        authClient.a(account, code, captcha, new com.bytedance.sdk.a.f.b.a.b_2() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void a(b_2 response, int errorCode) {
                if (PatchProxy.isSupport(new Object[]{response, new Integer(errorCode)}, this, changeQuickRedirect, false, 28564, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response, new Integer(errorCode)}, this, changeQuickRedirect, false, 28564, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE);
                } else {
                    a((d) response, errorCode);
                }
            }

            @Override
            public void a(b_2 response, String captchaInfo) {
                if (PatchProxy.isSupport(new Object[]{response, captchaInfo}, this, changeQuickRedirect, false, 28567, new Class[]{b_2.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response, captchaInfo}, this, changeQuickRedirect, false, 28567, new Class[]{b_2.class, String.class}, Void.TYPE);
                } else {
                    onNeedCaptcha((d) response, captchaInfo);
                }
            }

            @Override
            public void g(b_2 response) {
                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28566, new Class[]{b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28566, new Class[]{b_2.class}, Void.TYPE);
                } else {
                    handleCaptchaRequired((d) response);
                }
            }

            @Override
            public void h(b_2 response) {
                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28565, new Class[]{b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28565, new Class[]{b_2.class}, Void.TYPE);
                } else {
                    e((d) response);
                }
            }

            // Hands the result to the shared dispatcher, then reports "succeeded" with an empty
            // message, monitor type 1 and error 0.
            @Override
            public void e(d<com.bytedance.sdk.a.f.a.e> apiResult) {
                if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28560, new Class[]{d.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28560, new Class[]{d.class}, Void.TYPE);
                    return;
                }
                LoginPresenter.this.dispatchLoginResult(apiResult);
                LoginPresenter.this.reportLoginMonitor("succeeded", "", 1, elapsedRealtime, 0);
            }

            @Override
            public void a(d<com.bytedance.sdk.a.f.a.e> apiResult, int errorCode) {
                if (PatchProxy.isSupport(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28561, new Class[]{d.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28561, new Class[]{d.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // The warning line joins the server message, the raw result object and the error
                // code; nulls are printed as "null" by string concatenation.
                String message = "Login Error: msg[" + apiResult.errorMsg + "] obj[" + apiResult.aPd + "] code[" + errorCode + "]";
                ExLog.w(LoginPresenter.TAG, message);
                // handleLoginError picks the user-facing message from errorCode, while the monitor
                // call below records apiResult.error, which is a separate field.
                LoginPresenter.this.handleLoginError(apiResult, errorCode);
                LoginPresenter.this.reportLoginMonitor("failed", apiResult.errorMsg, 1, elapsedRealtime, apiResult.error);
            }

            // Retries the phone-code login with the captcha typed into the dialog, keeping the
            // same account and code.
            public void onNeedCaptcha(d<com.bytedance.sdk.a.f.a.e> apiResult, String captchaInfo) {
                if (PatchProxy.isSupport(new Object[]{apiResult, captchaInfo}, this, changeQuickRedirect, false, 28562, new Class[]{d.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult, captchaInfo}, this, changeQuickRedirect, false, 28562, new Class[]{d.class, String.class}, Void.TYPE);
                } else {
                    LoginPresenter.this.showCaptcha(apiResult, captchaInfo, new CaptchaCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSubmit(String newCaptcha) {
                            if (PatchProxy.isSupport(new Object[]{newCaptcha}, this, changeQuickRedirect, false, 28568, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{newCaptcha}, this, changeQuickRedirect, false, 28568, new Class[]{String.class}, Void.TYPE);
                            } else {
                                // Re-entering loginByPhoneCode sets loginType back to 1 and starts
                                // a fresh timer, so the monitor duration covers only the retry.
                                LoginPresenter.this.loginByPhoneCode(account, code, newCaptcha);
                            }
                        }
                    });
                }
            }

            // Verification path for the phone-code login; on b the login is repeated unchanged.
            public void handleCaptchaRequired(d<com.bytedance.sdk.a.f.a.e> apiResult) {
                if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28563, new Class[]{d.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28563, new Class[]{d.class}, Void.TYPE);
                    return;
                }
                super.g(apiResult);
                LoginPresenter.this.verifyCaptcha(apiResult.error, new com.bytedance.bdturing.b_2() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void a(int resultCode, JSONObject json) {
                    }

                    @Override
                    public void b(int resultCode, JSONObject json) {
                        if (PatchProxy.isSupport(new Object[]{new Integer(resultCode), json}, this, changeQuickRedirect, false, 28569, new Class[]{Integer.TYPE, JSONObject.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Integer(resultCode), json}, this, changeQuickRedirect, false, 28569, new Class[]{Integer.TYPE, JSONObject.class}, Void.TYPE);
                        } else {
                            // The original captcha argument is sent again, unlike sendVerifyCode,
                            // which sends null after verification.
                            LoginPresenter.this.loginByPhoneCode(account, code, captcha);
                        }
                    }
                });
            }
        });
    }

    /**
     * Password login; it follows the same callback layout as the phone-code login with its own
     * result type and monitor type.
     */
    public void loginByPassword(String account, String password, String captcha) {
        if (PatchProxy.isSupport(new Object[]{account, password, captcha}, this, changeQuickRedirect, false, 28537, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{account, password, captcha}, this, changeQuickRedirect, false, 28537, new Class[]{String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // Value 3 makes resolveLoginResult cast the result to com.bytedance.sdk.a.f.a.b_2 rather
        // than the code-login type.
        this.loginType = 3;
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // The password goes in the slot the code logins use for the code, but the callback type
        // differs, so a different overload of authClient.a is chosen.
        authClient.a(account, password, captcha, new com.bytedance.sdk.a.f.b.a.a_2() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void a(b_2 response, int errorCode) {
                if (PatchProxy.isSupport(new Object[]{response, new Integer(errorCode)}, this, changeQuickRedirect, false, 28574, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response, new Integer(errorCode)}, this, changeQuickRedirect, false, 28574, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE);
                } else {
                    a((d) response, errorCode);
                }
            }

            @Override
            public void a(b_2 response, String captchaInfo) {
                if (PatchProxy.isSupport(new Object[]{response, captchaInfo}, this, changeQuickRedirect, false, 28577, new Class[]{b_2.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response, captchaInfo}, this, changeQuickRedirect, false, 28577, new Class[]{b_2.class, String.class}, Void.TYPE);
                } else {
                    onNeedCaptcha((d) response, captchaInfo);
                }
            }

            @Override
            public void g(b_2 response) {
                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28576, new Class[]{b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28576, new Class[]{b_2.class}, Void.TYPE);
                } else {
                    handleCaptchaRequired((d) response);
                }
            }

            @Override
            public void h(b_2 response) {
                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28575, new Class[]{b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28575, new Class[]{b_2.class}, Void.TYPE);
                } else {
                    e((d) response);
                }
            }

            @Override
            public void e(d<com.bytedance.sdk.a.f.a.b_2> apiResult) {
                if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28570, new Class[]{d.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28570, new Class[]{d.class}, Void.TYPE);
                    return;
                }
                LoginPresenter.this.dispatchLoginResult(apiResult);
                // Password logins are reported with monitor type 2, while both code logins pass 1.
                LoginPresenter.this.reportLoginMonitor("succeeded", "", 2, elapsedRealtime, 0);
            }

            @Override
            public void a(d<com.bytedance.sdk.a.f.a.b_2> apiResult, int errorCode) {
                if (PatchProxy.isSupport(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28571, new Class[]{d.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28571, new Class[]{d.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                String message = "Login Error: msg[" + apiResult.errorMsg + "] obj[" + apiResult.aPd + "] code[" + errorCode + "]";
                ExLog.w(LoginPresenter.TAG, message);
                // Error code 1009 goes to the password screen's showPasswordError inside
                // handleLoginError, which replaces the generic message on this flow.
                LoginPresenter.this.handleLoginError(apiResult, errorCode);

                // errorMsg is passed as-is, so a null server message reaches the monitor as null.
                LoginPresenter.this.reportLoginMonitor("failed", apiResult.errorMsg, 2, elapsedRealtime, apiResult.error);
            }

            public void onNeedCaptcha(d<com.bytedance.sdk.a.f.a.b_2> apiResult, String captchaInfo) {
                if (PatchProxy.isSupport(new Object[]{apiResult, captchaInfo}, this, changeQuickRedirect, false, 28572, new Class[]{d.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult, captchaInfo}, this, changeQuickRedirect, false, 28572, new Class[]{d.class, String.class}, Void.TYPE);
                } else {
                    LoginPresenter.this.showCaptcha(apiResult, captchaInfo, new CaptchaCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSubmit(String newCaptcha) {
                            if (PatchProxy.isSupport(new Object[]{newCaptcha}, this, changeQuickRedirect, false, 28578, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{newCaptcha}, this, changeQuickRedirect, false, 28578, new Class[]{String.class}, Void.TYPE);
                            } else {
                                // Retry with the dialog text; account and password are kept from
                                // the first call.
                                LoginPresenter.this.loginByPassword(account, password, newCaptcha);
                            }
                        }
                    });
                }
            }

            // Verification path for the password login; b repeats the login with the original
            // three arguments.
            public void handleCaptchaRequired(d<com.bytedance.sdk.a.f.a.b_2> apiResult) {
                if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28573, new Class[]{d.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28573, new Class[]{d.class}, Void.TYPE);
                    return;
                }
                super.g(apiResult);
                LoginPresenter.this.verifyCaptcha(apiResult.error, new com.bytedance.bdturing.b_2() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void a(int resultCode, JSONObject json) {
                    }

                    @Override
                    public void b(int resultCode, JSONObject json) {
                        if (PatchProxy.isSupport(new Object[]{new Integer(resultCode), json}, this, changeQuickRedirect, false, 28579, new Class[]{Integer.TYPE, JSONObject.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Integer(resultCode), json}, this, changeQuickRedirect, false, 28579, new Class[]{Integer.TYPE, JSONObject.class}, Void.TYPE);
                        } else {
                            // The repeat runs the whole method again, including resetting
                            // loginType to 3 and taking a new start time.
                            LoginPresenter.this.loginByPassword(account, password, captcha);
                        }
                    }
                });
            }
        });
    }

    /**
     * Email-code login; the call shape matches loginByPhoneCode, and loginType 2 makes the shared
     * tracking pass true as the third argument of trackLoginResult.
     */
    public void loginByEmailCode(String account, String code, String captcha) {
        if (PatchProxy.isSupport(new Object[]{account, code, captcha}, this, changeQuickRedirect, false, 28538, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{account, code, captcha}, this, changeQuickRedirect, false, 28538, new Class[]{String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // Types 1 and 2 share a branch in resolveLoginResult, so the email result is read as the
        // same class as the phone result.
        this.loginType = 2;
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        authClient.a(account, code, captcha, new com.bytedance.sdk.a.f.b.a.b_2() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void a(b_2 response, int errorCode) {
                if (PatchProxy.isSupport(new Object[]{response, new Integer(errorCode)}, this, changeQuickRedirect, false, 28584, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response, new Integer(errorCode)}, this, changeQuickRedirect, false, 28584, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE);
                } else {
                    a((d) response, errorCode);
                }
            }

            @Override
            public void a(b_2 response, String captchaInfo) {
                if (PatchProxy.isSupport(new Object[]{response, captchaInfo}, this, changeQuickRedirect, false, 28587, new Class[]{b_2.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response, captchaInfo}, this, changeQuickRedirect, false, 28587, new Class[]{b_2.class, String.class}, Void.TYPE);
                } else {
                    onNeedCaptcha((d) response, captchaInfo);
                }
            }

            @Override
            public void g(b_2 response) {
                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28586, new Class[]{b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28586, new Class[]{b_2.class}, Void.TYPE);
                } else {
                    handleCaptchaRequired((d) response);
                }
            }

            @Override
            public void h(b_2 response) {
                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28585, new Class[]{b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28585, new Class[]{b_2.class}, Void.TYPE);
                } else {
                    e((d) response);
                }
            }

            // Forwards to the shared dispatcher and reports "succeeded" with an empty message and
            // no error code.
            @Override
            public void e(d<com.bytedance.sdk.a.f.a.e> apiResult) {
                if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28580, new Class[]{d.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28580, new Class[]{d.class}, Void.TYPE);
                    return;
                }
                LoginPresenter.this.dispatchLoginResult(apiResult);
                LoginPresenter.this.reportLoginMonitor("succeeded", "", 1, elapsedRealtime, 0);
            }

            @Override
            public void a(d<com.bytedance.sdk.a.f.a.e> apiResult, int errorCode) {
                if (PatchProxy.isSupport(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28581, new Class[]{d.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28581, new Class[]{d.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                String message = "Login Error: msg[" + apiResult.errorMsg + "] obj[" + apiResult.aPd + "] code[" + errorCode + "]";
                ExLog.w(LoginPresenter.TAG, message);
                LoginPresenter.this.handleLoginError(apiResult, errorCode);

                // A null server message becomes fixed text before reporting; an empty string is
                // not null and passes through unchanged.
                LoginPresenter.this.reportLoginMonitor("failed", apiResult.errorMsg != null ? apiResult.errorMsg : "网络错误", 1, elapsedRealtime, apiResult.error);
            }

            // Retries the email login with the captcha the dialog returns.
            public void onNeedCaptcha(d<com.bytedance.sdk.a.f.a.e> apiResult, String captchaInfo) {
                if (PatchProxy.isSupport(new Object[]{apiResult, captchaInfo}, this, changeQuickRedirect, false, 28582, new Class[]{d.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult, captchaInfo}, this, changeQuickRedirect, false, 28582, new Class[]{d.class, String.class}, Void.TYPE);
                } else {
                    LoginPresenter.this.showCaptcha(apiResult, captchaInfo, new CaptchaCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSubmit(String newCaptcha) {
                            if (PatchProxy.isSupport(new Object[]{newCaptcha}, this, changeQuickRedirect, false, 28588, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{newCaptcha}, this, changeQuickRedirect, false, 28588, new Class[]{String.class}, Void.TYPE);
                            } else {
                                // The recursive call uses the original account and code, so the
                                // user only re-enters the captcha.
                                LoginPresenter.this.loginByEmailCode(account, code, newCaptcha);
                            }
                        }
                    });
                }
            }

            // Verification path for the email login; b repeats it with the first call's captcha.
            public void handleCaptchaRequired(d<com.bytedance.sdk.a.f.a.e> apiResult) {
                if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28583, new Class[]{d.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28583, new Class[]{d.class}, Void.TYPE);
                    return;
                }
                super.g(apiResult);
                LoginPresenter.this.verifyCaptcha(apiResult.error, new com.bytedance.bdturing.b_2() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void a(int resultCode, JSONObject json) {
                    }

                    @Override
                    public void b(int resultCode, JSONObject json) {
                        if (PatchProxy.isSupport(new Object[]{new Integer(resultCode), json}, this, changeQuickRedirect, false, 28589, new Class[]{Integer.TYPE, JSONObject.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Integer(resultCode), json}, this, changeQuickRedirect, false, 28589, new Class[]{Integer.TYPE, JSONObject.class}, Void.TYPE);
                        } else {
                            // Runs loginByEmailCode again with unchanged arguments, which re-reads
                            // nothing from the view.
                            LoginPresenter.this.loginByEmailCode(account, code, captcha);
                        }
                    }
                });
            }
        });
    }

    /**
     * Logs one login attempt; the duration is now minus startTime narrowed to int, so a start of
     * 5,000 and a call at 6,200 logs 1,200 ms.
     */
    public void reportLoginMonitor(String result, String errorMsg, int type, long startTime, int errorCode) {
        if (PatchProxy.isSupport(new Object[]{result, errorMsg, new Integer(type), new Long(startTime), new Integer(errorCode)}, this, changeQuickRedirect, false, 28539, new Class[]{String.class, String.class, Integer.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result, errorMsg, new Integer(type), new Long(startTime), new Integer(errorCode)}, this, changeQuickRedirect, false, 28539, new Class[]{String.class, String.class, Integer.TYPE, Long.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            LoginEventHelper.INSTANCE.logLoginResult(result, errorMsg, type, (int) (SystemClock.elapsedRealtime() - startTime), errorCode);
        }
    }

    /**
     * Runs a request with account, code, password and captcha; unlike the three logins it takes no
     * start time and sends no monitor report, only UserActionTracker events.
     */
    public void verifyAndBind(String account, String code, String password, String captcha) {
        if (PatchProxy.isSupport(new Object[]{account, code, password, captcha}, this, changeQuickRedirect, false, 28540, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{account, code, password, captcha}, this, changeQuickRedirect, false, 28540, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // Value 4 makes resolveLoginResult cast the response to g and makes both tracking branches
        // use the forget-code trackers.
        this.loginType = 4;
        // The four-string overload of authClient.a is chosen by the extra password argument and
        // the d callback type.
        authClient.a(account, code, password, captcha, new com.bytedance.sdk.a.f.b.a.d() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void a(b_2 response, int errorCode) {
                if (PatchProxy.isSupport(new Object[]{response, new Integer(errorCode)}, this, changeQuickRedirect, false, 28594, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response, new Integer(errorCode)}, this, changeQuickRedirect, false, 28594, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE);
                } else {
                    a((d) response, errorCode);
                }
            }

            @Override
            public void a(b_2 response, String captchaInfo) {
                if (PatchProxy.isSupport(new Object[]{response, captchaInfo}, this, changeQuickRedirect, false, 28597, new Class[]{b_2.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response, captchaInfo}, this, changeQuickRedirect, false, 28597, new Class[]{b_2.class, String.class}, Void.TYPE);
                } else {
                    onNeedCaptcha((d) response, captchaInfo);
                }
            }

            @Override
            public void g(b_2 response) {
                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28596, new Class[]{b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28596, new Class[]{b_2.class}, Void.TYPE);
                } else {
                    handleCaptchaRequired((d) response);
                }
            }

            @Override
            public void h(b_2 response) {
                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28595, new Class[]{b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28595, new Class[]{b_2.class}, Void.TYPE);
                } else {
                    e((d) response);
                }
            }

            @Override
            public void e(d<g> apiResult) {
                if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28590, new Class[]{d.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28590, new Class[]{d.class}, Void.TYPE);
                    return;
                }
                // Goes through the same dispatcher as the logins, so a result marked new user also
                // triggers the student-info submit.
                LoginPresenter.this.dispatchLoginResult(apiResult);
                // This submit-result event fires right after dispatching; onLoginSuccess later
                // fires trackForgetCodeResult(true) as well, so one success records both.
                UserActionTracker.INSTANCE.trackForgetCodeSubmitResult(true);
            }

            @Override
            public void a(d<g> apiResult, int errorCode) {
                if (PatchProxy.isSupport(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28591, new Class[]{d.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28591, new Class[]{d.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // handleLoginError records trackForgetCodeResult(false) since loginType is 4, and
                // this line adds the submit-result event beside it.
                LoginPresenter.this.handleLoginError(apiResult, errorCode);
                UserActionTracker.INSTANCE.trackForgetCodeSubmitResult(false);
            }

            // Retries the request with new captcha text while keeping account, code and password.
            public void onNeedCaptcha(d<g> apiResult, String captchaInfo) {
                if (PatchProxy.isSupport(new Object[]{apiResult, captchaInfo}, this, changeQuickRedirect, false, 28592, new Class[]{d.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult, captchaInfo}, this, changeQuickRedirect, false, 28592, new Class[]{d.class, String.class}, Void.TYPE);
                } else {
                    LoginPresenter.this.showCaptcha(apiResult, captchaInfo, new CaptchaCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSubmit(String newCaptcha) {
                            if (PatchProxy.isSupport(new Object[]{newCaptcha}, this, changeQuickRedirect, false, 28598, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{newCaptcha}, this, changeQuickRedirect, false, 28598, new Class[]{String.class}, Void.TYPE);
                            } else {
                                // Calling verifyAndBind again resets loginType to 4 before the
                                // retry.
                                LoginPresenter.this.verifyAndBind(account, code, password, newCaptcha);
                            }
                        }
                    });
                }
            }

            // Verification path for this request; b repeats it unchanged.
            public void handleCaptchaRequired(d<g> apiResult) {
                if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28593, new Class[]{d.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28593, new Class[]{d.class}, Void.TYPE);
                    return;
                }
                super.g(apiResult);
                LoginPresenter.this.verifyCaptcha(apiResult.error, new com.bytedance.bdturing.b_2() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void a(int resultCode, JSONObject json) {
                    }

                    @Override
                    public void b(int resultCode, JSONObject json) {
                        if (PatchProxy.isSupport(new Object[]{new Integer(resultCode), json}, this, changeQuickRedirect, false, 28599, new Class[]{Integer.TYPE, JSONObject.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Integer(resultCode), json}, this, changeQuickRedirect, false, 28599, new Class[]{Integer.TYPE, JSONObject.class}, Void.TYPE);
                        } else {
                            // The repeat reuses the first captcha argument rather than clearing
                            // it.
                            LoginPresenter.this.verifyAndBind(account, code, password, captcha);
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the captcha dialog on the view's activity, passing the captcha data and the server
     * message of the result that needed it; typed text is passed on to captchaCallback.
     */
    public void showCaptcha(d apiResult, String captchaInfo, final CaptchaCallback captchaCallback) {
        if (PatchProxy.isSupport(new Object[]{apiResult, captchaInfo, captchaCallback}, this, changeQuickRedirect, false, 28541, new Class[]{d.class, String.class, CaptchaCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{apiResult, captchaInfo, captchaCallback}, this, changeQuickRedirect, false, 28541, new Class[]{d.class, String.class, CaptchaCallback.class}, Void.TYPE);
        } else {
            // apiResult.errorMsg is read straight away, so apiResult must not be null.
            CaptchaHelper.showCaptchaDialog(this.view.getActivity(), captchaInfo, apiResult.errorMsg, 4, new CaptchaHelper.CaptchaResultListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSubmit(String code) {
                    if (PatchProxy.isSupport(new Object[]{code}, this, changeQuickRedirect, false, 28600, new Class[]{String.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{code}, this, changeQuickRedirect, false, 28600, new Class[]{String.class}, Void.TYPE);
                    } else {
                        // The caller's callback decides which request to repeat; this listener
                        // just relays the text.
                        captchaCallback.onSubmit(code);
                    }
                }

                // Stops loading when the dialog closes, so the spinner does not stay up if the
                // user leaves the captcha.
                @Override
                public void onDismiss() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28601, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28601, new Class[0], Void.TYPE);
                    } else {
                        // stopLoading can run more than once, since a submit followed by a dismiss
                        // leads to this call and then to the retried request's own handler.
                        LoginPresenter.this.view.stopLoading();
                    }
                }
            });
        }
    }

    /**
     * Shared success handler for all three logins and verifyAndBind; it is a no-op when the
     * result's aPd is null, so the view keeps its loading state.
     */
    public void dispatchLoginResult(final d apiResult) {
        if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28542, new Class[]{d.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28542, new Class[]{d.class}, Void.TYPE);
            return;
        }
        if (apiResult.aPd == null) {
            return;
        }
        // Runs outside the try block, so anything thrown while resolving is not caught by the
        // handler below.
        com.bytedance.sdk.a.l.a_2 loginData = resolveLoginResult(apiResult.aPd);
        try {
            // A new user first goes through submitStudentInfo, whose success handler calls
            // handleExistingUser, so both branches end in the same place.
            if (loginData.isNewUser) {
                submitStudentInfo(apiResult);
            } else {
                handleExistingUser(apiResult);
            }
        } catch (Exception e) {
            com.bytedance.article.common.monitor.data.ErrorMonitor.ensureNotReachHere(e);
        }
    }

    /**
     * Sends a StudentV1InfoSubmitRequest for a new account; on success it continues like an
     * existing user, and on failure it shows an error and logs the throwable.
     */
    private void submitStudentInfo(final d apiResult) {
        if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28543, new Class[]{d.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28543, new Class[]{d.class}, Void.TYPE);
            return;
        }
        // Success handler for the submit; the response itself is ignored and the original login
        // result is what moves on.
        Function1 callback = new Function1<StudentV1InfoSubmitResponse, Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke(StudentV1InfoSubmitResponse response) {
                if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28603, new Class[]{Object.class}, Object.class)) {
                    return PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28603, new Class[]{Object.class}, Object.class);
                }
                return handleSubmitSuccess(response);
            }

            // Returns null because the Function1 result is not used; its only effect is
            // handleExistingUser on the login result captured from the outer call.
            public StudentV1InfoSubmitResponse handleSubmitSuccess(StudentV1InfoSubmitResponse studentV1InfoSubmitResponse) {
                if (PatchProxy.isSupport(new Object[]{studentV1InfoSubmitResponse}, this, changeQuickRedirect, false, 28602, new Class[]{StudentV1InfoSubmitResponse.class}, StudentV1InfoSubmitResponse.class)) {
                    return (StudentV1InfoSubmitResponse) PatchProxy.accessDispatch(new Object[]{studentV1InfoSubmitResponse}, this, changeQuickRedirect, false, 28602, new Class[]{StudentV1InfoSubmitResponse.class}, StudentV1InfoSubmitResponse.class);
                }
                LoginPresenter.this.handleExistingUser(apiResult);
                return null;
            }
        };
            // Error handler for the submit; it shows a fixed error message on the view and logs
            // the throwable under the "setInfo" tag.
            Function1 handleSubmitError = new Function1<Throwable, Object>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object invoke(Throwable th) {
                    if (PatchProxy.isSupport(new Object[]{th}, this, changeQuickRedirect, false, 28605, new Class[]{Object.class}, Object.class)) {
                        return PatchProxy.accessDispatch(new Object[]{th}, this, changeQuickRedirect, false, 28605, new Class[]{Object.class}, Object.class);
                    }
                    return handleSubmitError(th);
                }

                // This does not call stopLoading or handleExistingUser, so the login does not
                // continue when the submit fails.
                public Object handleSubmitError(Throwable th) {
                    if (PatchProxy.isSupport(new Object[]{th}, this, changeQuickRedirect, false, 28604, new Class[]{Throwable.class}, Object.class)) {
                        return PatchProxy.accessDispatch(new Object[]{th}, this, changeQuickRedirect, false, 28604, new Class[]{Throwable.class}, Object.class);
                    }
                    LoginPresenter.this.view.errorLoading("登录失败，请重试");
                    ExLog.e("setInfo", th);
                    return null;
                }
            };
            // Only birthday and channelId are set here; any other request field keeps its default.
            StudentV1InfoSubmitRequest submitRequest = new StudentV1InfoSubmitRequest();
            // three years before now, in seconds
            submitRequest.birthday = Long.valueOf((System.currentTimeMillis() / 1000) - 94608000);
            submitRequest.channelId = 5127;
            // The request is built with the activity's auto-disposable and subscribed with the
            // success and error functions above.
            RequestDisposableFactory.INSTANCE.createWithDisposable(this.activity.getAutoDisposable()).submitStudentInfo(submitRequest).subscribe(callback, handleSubmitError);
    }

    /**
     * Last step of a successful login: loading stops first, then onLoginSuccess parses the user
     * from aPd and shows the next loading state.
     */
    public void handleExistingUser(d apiResult) {
        if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 28544, new Class[]{d.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 28544, new Class[]{d.class}, Void.TYPE);
            return;
        }
        this.view.stopLoading();
        onLoginSuccess(apiResult.aPd);
    }

    /**
     * Shared failure handler; it picks what the user sees from errorCode, then records a failed
     * attempt with the tracker chosen by loginType.
     */
    public void handleLoginError(d apiResult, int errorCode) {
        if (PatchProxy.isSupport(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28545, new Class[]{d.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{apiResult, new Integer(errorCode)}, this, changeQuickRedirect, false, 28545, new Class[]{d.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Three cases: 1008 shows nothing; 1009 calls showPasswordError only when the view is the
        // password screen, and is silent otherwise; any other code shows the server message, or
        // one built from errorCode when that message is empty.
        if (errorCode != 1008) {
            if (errorCode != 1009) {
                String errorMsg = apiResult.errorMsg;
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = ErrorMessages.getErrorMessage(this.view.getActivity(), errorCode);
                }
                this.view.errorLoading(errorMsg);
            } else if (this.view instanceof LoginWithPasswordActivity) {
                ((LoginWithPasswordActivity) this.view).showPasswordError();
            }
        }
        // Type 4 uses the forget-code tracker, 1 the free-get tracker, and 2 trackLoginResult with
        // true as its last argument; 3, and -1 before any login, fall through to the last branch.
        int type = this.loginType;
        if (type == 4) {
            UserActionTracker.INSTANCE.trackForgetCodeResult(false);
        } else if (type == 1) {
            UserActionTracker.INSTANCE.trackFreeGetResult(false, false);
        } else if (type == 2) {
            UserActionTracker.INSTANCE.trackLoginResult(false, false, true);
        } else {
            UserActionTracker.INSTANCE.trackLoginResult(false, false, false);
        }
    }

    /**
     * Parses the user from the resolved login data, publishes it to the account manager, shows the
     * next loading state, and records a successful attempt by loginType.
     */
    private void onLoginSuccess(com.bytedance.sdk.a.f.a.c_2 response) {
        if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 28546, new Class[]{com.bytedance.sdk.a.f.a.c_2.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 28546, new Class[]{com.bytedance.sdk.a.f.a.c_2.class}, Void.TYPE);
            return;
        }
        UserInfoParser.UserInfo userInfo;
        // Resolved again from the response, using loginType as it is now, not as it was when
        // dispatchLoginResult ran.
        com.bytedance.sdk.a.l.a_2 loginData = resolveLoginResult(response);
        try {
            // Runs inside the try, so a parse error skips everything after it, including
            // showLoading and tracking, and only prints a stack trace.
            userInfo = UserInfoParser.parseUser(loginData.aSt);
            // The user is wrapped in a Message with what 1001 on the main handler and handed to
            // the account manager, which receives it before the view is updated.
            ExAccountManager.INSTANCE.onUserInfoRefreshed(Message.obtain(AppUtil.getMainHandler(), 1001, userInfo));
            final boolean isNewUser = loginData.isNewUser;
            // The new-user flag goes to the view, which can choose the next screen from it.
            this.view.showLoading(isNewUser);
            // Same branch order as in handleLoginError, but with success true and the real
            // new-user flag.
            int type = this.loginType;
            if (type == 4) {
                UserActionTracker.INSTANCE.trackForgetCodeResult(true);
            } else if (type == 1) {
                UserActionTracker.INSTANCE.trackFreeGetResult(true, isNewUser);
            } else if (type == 2) {
                UserActionTracker.INSTANCE.trackLoginResult(true, isNewUser, true);
            } else {
                UserActionTracker.INSTANCE.trackLoginResult(true, isNewUser, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the login data class from loginType and returns its aPg: 1 or 2 casts to
     * com.bytedance.sdk.a.f.a.e, 4 to g, and 3 reaches the last return, which casts to
     * com.bytedance.sdk.a.f.a.b_2; any other value returns null.
     */
    private com.bytedance.sdk.a.l.a_2 resolveLoginResult(com.bytedance.sdk.a.f.a.c_2 response) {
        int type = this.loginType;
        // Trace for 3: it is not 1 or 2, so the outer branch is taken; 3 != 3 is false, so the
        // inner block is skipped and control drops to the final return.
        if (type != 1 && type != 2) {
            if (type != 3) {
                if (type != 4) {
                    return null;
                }
                return ((g) response).aPg;
            }
        } else {
            return ((com.bytedance.sdk.a.f.a.e) response).aPg;
        }
        return ((com.bytedance.sdk.a.f.a.b_2) response).aPg;
    }

    /**
     * Starts captcha verification for the given error code on the stored activity; the manager
     * reports the outcome to callback through a or b.
     */
    public void verifyCaptcha(int errorCode, com.bytedance.bdturing.b_2 callback) {
        if (PatchProxy.isSupport(new Object[]{new Integer(errorCode), callback}, this, changeQuickRedirect, false, 28547, new Class[]{Integer.TYPE, com.bytedance.bdturing.b_2.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(errorCode), callback}, this, changeQuickRedirect, false, 28547, new Class[]{Integer.TYPE, com.bytedance.bdturing.b_2.class}, Void.TYPE);
            return;
        }
        CaptchaManager captchaManager = this.captchaHelper;
        // With no manager the callback is never called, so the caller's request is not repeated.
        if (captchaManager == null) {
            return;
        }
        captchaManager.verify(errorCode, this.activity, callback);
    }

    /**
     * Tears down what init set up; countdown is not null-checked because the constructor always
     * runs init.
     */
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28548, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28548, new Class[0], Void.TYPE);
            return;
        }
        // Cancelled first, so a tick cannot reach the view after this point, even when the captcha
        // manager is null and the method returns early.
        this.countdown.cancelTimer();
        CaptchaManager captchaManager = this.captchaHelper;
        if (captchaManager == null) {
            return;
        }
        captchaManager.release();
    }
}
