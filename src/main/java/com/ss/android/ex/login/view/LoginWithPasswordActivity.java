/*
 * Password login screen: the phone and password fields feed updateLoginButtonState, which enables
 * the login button only when both trimmed values pass InputValidator. A tap on the button hands
 * that trimmed pair to LoginPresenter. Focus and text listeners set up by initView and bindInput
 * mark or clear per-field errors through showFieldError, and showPasswordError marks both fields
 * and shows a dialog after a rejected attempt. The remaining links switch to the auth-code flow,
 * open password recovery, or close the screen. Apart from the constructor, getActivity and the
 * empty watcher callbacks, each method first asks PatchProxy whether a replacement is registered
 * on changeQuickRedirect, and if so it dispatches to it and skips its own body.
 */
package com.ss.android.ex.login.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.router.h;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.account.support.InputValidator;
import com.ss.android.ex.fake.FakeFactory;
import com.ss.android.ex.home.api.HomePageApi;
import com.ss.android.ex.login.presenter.LoginPresenter;
import com.ss.android.ex.monitor.slardar.classroom.event.UserActionTracker;
import com.ss.android.ex.ui.BaseInputActivity;
import com.ss.android.ex.ui.dialog.DialogManager;
import com.ss.android.ex.ui.flow.view.ExShadowSoundButton;
import com.ss.android.ex.ui.statusbar.UpdateManager;
import com.ss.android.ex.ui.widget.ExFloatLabelEditText;
import com.ss.android.exo.kid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the click listener for every tappable view and the SetInfoView the presenter
 * reports back to, so results of a login attempt arrive through showLoading and showPasswordError.
 */
public class LoginWithPasswordActivity extends BaseInputActivity implements View.OnClickListener, SetInfoView{
    /**
     * A static field, so a single value is shared by all instances; each guarded method passes it
     * to PatchProxy.isSupport before running its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created in the constructor, before onCreate, so it exists for the whole lifecycle and can be
     * released in onDestroy.
     */
    LoginPresenter presenter;
    /**
     * These view references stay null until initView runs, so the listeners and
     * updateLoginButtonState must not run before setContentView and initView.
     */
    ExFloatLabelEditText phoneInput;
    ExFloatLabelEditText passwordInput;
    ExShadowSoundButton loginButton;
    TextView loginButtonText;
    /**
     * Hidden while the soft keyboard is open; see onKeyboardVisibilityChanged.
     */
    LinearLayout bottomOptions;

    public LoginWithPasswordActivity() {
        presenter = new LoginPresenter(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28636, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28636, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        ActivityAgent.onTrace("com.ss.android.ex.login.view.LoginWithPasswordActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because initView looks up every view by id
        // and casts it directly.
        setContentView(R.layout.activity_login_with_password);
        initView();
        // The update check starts only after the views are wired, so the screen is already usable
        // while it runs.
        new UpdateManager().checkUpdate(this, false);
        ActivityAgent.onTrace("com.ss.android.ex.login.view.LoginWithPasswordActivity", "onCreate", false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.isSupport(new Object[]{newConfig}, this, changeQuickRedirect, false, 28637, new Class[]{Configuration.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{newConfig}, this, changeQuickRedirect, false, 28637, new Class[]{Configuration.class}, Void.TYPE);
            return;
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28638, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28638, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        // Any loading state is cleared whenever the screen leaves the foreground, so it does not
        // linger when the user returns.
        stopLoading();
    }

    void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28639, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28639, new Class[0], Void.TYPE);
            return;
        }
        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);
        phoneInput = (ExFloatLabelEditText) findViewById(R.id.floatPhoneNumberEditText);
        passwordInput = (ExFloatLabelEditText) findViewById(R.id.floatPasswordEditText);
        loginButton = (ExShadowSoundButton) findViewById(R.id.tvLogin);
        loginButtonText = (TextView) findViewById(R.id.txtLogin);
        bottomOptions = (LinearLayout) findViewById(R.id.llBottomOptions);
        TextView tvLoginWithAuthCode = (TextView) findViewById(R.id.tvLoginWithAuthCode);
        TextView tvForgetPassword = (TextView) findViewById(R.id.tvForgetPassword);

        // Both fields get the shared watcher and focus listener here, before the phone-specific
        // focus listener is set below.
        bindInput(phoneInput);
        bindInput(passwordInput);
        ivClose.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        // This must come after loginButton.setOnClickListener: on a plain View, setting a click
        // listener makes it clickable again, which would undo the disabled state set here while
        // both fields are still empty.
        updateLoginButtonState();
        tvLoginWithAuthCode.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        // This is set after bindInput(phoneInput), so it is the last focus listener given to the
        // phone field, and it adds format checking on top of clearing the error.
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.isSupport(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28655, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28655, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                if (!hasFocus) {
                    // An invalid number is flagged only if the trimmed text is non-empty. A field
                    // left blank (or holding only spaces) gets no error; "123" gets the
                    // phone_number_error message and the error background.
                    if (!InputValidator.isValidPhone(phoneInput.getText().toString().trim()) && !phoneInput.getText().toString().trim().equals("")) {
                        showFieldError(phoneInput, true, getString(R.string.phone_number_error));
                    }
                } else {
                    // Regaining focus always clears the phone error, so the user can edit without
                    // the red state showing.
                    showFieldError(phoneInput, false, null);
                }
            }
        });
    }

    void bindInput(ExFloatLabelEditText input) {
        if (PatchProxy.isSupport(new Object[]{input}, this, changeQuickRedirect, false, 28640, new Class[]{ExFloatLabelEditText.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{input}, this, changeQuickRedirect, false, 28640, new Class[]{ExFloatLabelEditText.class}, Void.TYPE);
            return;
        }
        // A single watcher instance per field; the anonymous class captures the given input so
        // errors are cleared on the right field.
        input.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 28656, new Class[]{Editable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 28656, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                // The button state is recomputed on every edit, so it tracks validity keystroke by
                // keystroke.
                updateLoginButtonState();
                // The error is cleared only when the field becomes empty after trimming; a
                // non-empty edit leaves an existing error in place until focus returns or a new
                // check runs.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    showFieldError(input, false, null);
                }
            }
        });
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.isSupport(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28657, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28657, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                } else if (hasFocus) {
                    showFieldError(input, false, null);
                }
            }
        });

    }

    /**
     * Keeps the label error and the field background in step: show=true pairs the message with
     * background_input_error, and show=false passes a null message and restores background_input.
     */
    void showFieldError(ExFloatLabelEditText input, boolean show, String errorText) {
        if (PatchProxy.isSupport(new Object[]{input, new Byte(show ? (byte) 1 : (byte) 0), errorText}, this, changeQuickRedirect, false, 28641, new Class[]{ExFloatLabelEditText.class, Boolean.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{input, new Byte(show ? (byte) 1 : (byte) 0), errorText}, this, changeQuickRedirect, false, 28641, new Class[]{ExFloatLabelEditText.class, Boolean.TYPE, String.class}, Void.TYPE);
            return;
        }
        input.showError(show, errorText);
        if (show) {
            input.setBackgroundResource(R.drawable.background_input_error);
        } else {
            input.setBackgroundResource(R.drawable.background_input);
        }
    }

    void updateLoginButtonState() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28642, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28642, new Class[0], Void.TYPE);
            return;
        }
        // Both trimmed values must pass. For example, a valid phone number with an empty password
        // gives enable=false, so the button gets the grey colours, its text is disabled and taps
        // are ignored.
        boolean enable = (InputValidator.isValidPhone(phoneInput.getText().toString().trim()) &&
                InputValidator.isValidPassword(passwordInput.getText().toString().trim()));
        setLoginButtonColors(enable);
        loginButtonText.setEnabled(enable);
        // Turning off clickability, not just changing the look, is what stops onClick from
        // receiving taps on tvLogin while the input is invalid.
        loginButton.setClickable(enable);
    }

    private void setLoginButtonColors(boolean enable){
        if (PatchProxy.isSupport(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28643, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28643, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // There is one background and shadow colour pair for the enabled state and another for the
        // disabled state; parseColor accepts these #RRGGBB strings.
        String bgColor = enable ? "#FE9F09" : "#D6D4D4";
        String shadowColor = enable ? "#FF880B" : "#DCDCDC";

        loginButton.setBgAndShadowColor(Color.parseColor(bgColor), Color.parseColor(shadowColor));
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 28644, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 28644, new Class[]{View.class}, Void.TYPE);
            return;
        }
        int id = v.getId();
        if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.tvLogin) {
            // The same trimmed values that passed updateLoginButtonState are sent, so surrounding
            // spaces never reach the presenter; the third argument is always null here.
            presenter.loginByPassword(phoneInput.getText().toString().trim(), passwordInput.getText().toString().trim(), null);
            UserActionTracker.INSTANCE.trackLogButton(false);
        } else if (id == R.id.tvLoginWithAuthCode) {
            // The auth-code flow is started with type_login 2 and this screen is then closed, so
            // going back does not return to the password form.
            h.q(this, "//login_auth_code").M("type_login", 2).open();
            finish();
        } else if (id == R.id.tvForgetPassword) {
            // Password recovery uses the same target with type_login 4 but does not call finish,
            // so Back returns to this screen.
            h.q(this, "//login_auth_code").M("type_login", 4).open();
            UserActionTracker.INSTANCE.trackForgetCode();
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28645, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28645, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        FakeFactory.obtain(HomePageApi.class).launchMainActivity(this, false);
        finish();
    }

    @Override
    public void finish() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28646, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28646, new Class[0], Void.TYPE);
            return;
        }
        super.finish();
    }


    public void showPasswordError() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28647, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28647, new Class[0], Void.TYPE);
            return;
        }
        // The same login_erro_password text is shown in a dialog and under both fields, because
        // the fields alone do not show which of the two was wrong.
        DialogManager.Companion.getInstance().showError(this, getString(R.string.login_erro_password));
        showFieldError(phoneInput, true, getString(R.string.login_erro_password));
        showFieldError(passwordInput, true, getString(R.string.login_erro_password));
    }

    /**
     * BaseInputActivity uses this list; it is rebuilt on each call and holds only the two input
     * fields.
     */
    @Override
    public List<View> getTouchableViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28648, new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28648, new Class[0], List.class);
        }
        // A new list is made each time, so callers may change it without affecting this activity.
        List<View> views = new ArrayList<>();
        views.add(phoneInput);
        views.add(passwordInput);
        return views;
    }

    @Override
    public View getInputContainer() {
        // This is looked up by id on each call rather than cached, so it depends on the layout
        // still containing llLogin.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28649, new Class[0], View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28649, new Class[0], View.class);
        }
        return findViewById(R.id.llLogin);
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isOpen) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28650, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28650, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The base behaviour runs first; this screen then hides the bottom links while the
        // keyboard is up, which leaves the inputs and button more room, and shows them again once
        // it closes.
        super.onKeyboardVisibilityChanged(isOpen);
        if (isOpen) {
            bottomOptions.setVisibility(View.GONE);
        } else {
            bottomOptions.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28651, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28651, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // The presenter is released after the activity teardown, so no presenter callbacks target
        // this activity once it is destroyed.
        presenter.onDestroy();

    }

    @Override
    public Activity getActivity() {
        // This is not routed through PatchProxy; it always returns this instance to whoever uses
        // the view interface.
        return this;
    }

    @Override
    public void onResume() {
        // These three lifecycle overrides use if/else instead of an early return, so a patched
        // dispatch skips both the trace calls and super.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28653, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28653, new Class[0], Void.TYPE);
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.login.view.LoginWithPasswordActivity", "onResume", true);
            super.onResume();
            ActivityAgent.onTrace("com.ss.android.ex.login.view.LoginWithPasswordActivity", "onResume", false);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 28652, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 28652, new Class[0], Void.TYPE);
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.login.view.LoginWithPasswordActivity", "onStart", true);
            super.onStart();
            ActivityAgent.onTrace("com.ss.android.ex.login.view.LoginWithPasswordActivity", "onStart", false);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (PatchProxy.isSupport(new Object[]{new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28654, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28654, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // The trace call opens with true before super runs.
            ActivityAgent.onTrace("com.ss.android.ex.login.view.LoginWithPasswordActivity", "onWindowFocusChanged", true);
            super.onWindowFocusChanged(hasFocus);
        }
    }
}
