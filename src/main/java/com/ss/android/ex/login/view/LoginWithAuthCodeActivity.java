/*
 * Runs a phone-plus-verification-code screen that serves three flows chosen by the "type_login"
 * intent extra: free-trial sign-up, password reset and code login. initView reads that type, binds
 * the widgets and configures titles, hints and which fields or options are visible. Text watchers
 * re-validate every field on each edit to recolor the confirm button, and losing focus flags a
 * malformed phone number or code. Clicks on send-code and confirm validate input and then hand off
 * to LoginPresenter. The presenter reaches back through the SetInfoView callbacks, where
 * showLoading stores flags in AccountStore, routes to set-info or the main screen, and closes the
 * activity.
 */
package com.ss.android.ex.login.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.router.h;
import com.ss.android.ex.admin.AccountStore;
import com.ss.android.ex.account.support.InputValidator;
import com.ss.android.ex.fake.FakeFactory;
import com.ss.android.ex.home.api.HomePageApi;
import com.ss.android.ex.login.presenter.LoginPresenter;
import com.ss.android.ex.monitor.slardar.classroom.event.UserActionTracker;
import com.ss.android.ex.ui.BaseInputActivity;
import com.ss.android.ex.ui.ToastUtils;
import com.ss.android.ex.ui.flow.view.ExShadowSoundButton;
import com.ss.android.ex.ui.statusbar.UpdateManager;
import com.ss.android.ex.ui.widget.ExFloatLabelEditText;
import com.ss.android.exo.kid.R;

import java.util.ArrayList;
import java.util.List;

public class LoginWithAuthCodeActivity extends BaseInputActivity implements View.OnClickListener,
        View.OnFocusChangeListener, SetInfoView {

    LinearLayout phoneLayout;
    TextView titleView;
    ExFloatLabelEditText phoneEditText;
    TextView sendCodeView;
    ExFloatLabelEditText authCodeEditText;
    ExFloatLabelEditText passwordEditText;

    ExShadowSoundButton confirmButton;
    TextView confirmText;
    TextView loginWithPasswordView;

    View divider;
    LinearLayout bottomOptions;

    /**
     * Passed as the last argument to presenter.sendVerifyCode. It stays 24 unless type is 4, where
     * updateTitleByType lowers it to 6.
     */
    int codeLength = 24;

    // 1: free trial sign-up, 4: password reset, anything else: login
    int type = 1;

    /**
     * Built in the constructor, so it exists before onCreate runs. It receives this activity both
     * as the Activity and as its SetInfoView. onDestroy hands it presenter.onDestroy.
     */
    LoginPresenter presenter;

    public LoginWithAuthCodeActivity() {
        presenter = new LoginPresenter(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_auth_code);

        initView();

        UpdateManager updateManager = new UpdateManager();
        updateManager.checkUpdate(this, false);
    }

    void initView() {
        // Defaults to 1 (free trial) when the extra is absent. updateTitleByType must run after
        // this line and after every view lookup below, because it writes to those views.
        type = getIntent().getIntExtra("type_login", 1);
        ImageView back = findViewById(R.id.ivClose);
        phoneLayout = findViewById(R.id.layPhone);
        titleView = findViewById(R.id.tvTitle);
        phoneEditText = findViewById(R.id.floatPhoneEditText);
        divider = findViewById(R.id.vDivider);
        sendCodeView = findViewById(R.id.tvSendAuthCode);
        authCodeEditText = findViewById(R.id.floatAuthCodeEditText);
        passwordEditText = findViewById(R.id.floatPasswordEditText);
        confirmButton = findViewById(R.id.btnConfirm);
        confirmText = findViewById(R.id.txtConfirm);
        bottomOptions = findViewById(R.id.llBottomOptions);
        loginWithPasswordView = findViewById(R.id.tvLoginWithPassword);
        bindInputListeners(phoneEditText);
        bindInputListeners(authCodeEditText);
        bindInputListeners(passwordEditText);
        back.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        loginWithPasswordView.setOnClickListener(this);
        updateTitleByType();
        phoneEditText.setOnFocusChangeListener(this);
        authCodeEditText.setOnFocusChangeListener(this);
    }

    private void updateTitleByType() {
        // Type 1 keeps the password field hidden and swaps only texts and hints. Type 4 shows the
        // password field as the new password and switches codeLength to 6. Any other value,
        // including 2, shows the bottom options that hold the password-login link.
        switch (type){
            case 1:
                titleView.setText(getResources().getString(R.string.apply_free_trial));
                confirmText.setText(getResources().getString(R.string.free_collection_experience_class));
                phoneEditText.setOriginHint(R.string.register_input_mobile_number_tips);
                authCodeEditText.setOriginHint(R.string.register_input_auth_code_tips);
                break;
            case 4:
                titleView.setText(getResources().getString(R.string.login_iforgot));
                passwordEditText.setVisibility(View.VISIBLE);
                passwordEditText.setOriginHint(R.string.please_input_new_password);
                UserActionTracker.INSTANCE.trackForgetCode();
                codeLength = 6;
                break;
            default:
                titleView.setText(getResources().getString(R.string.login_login));
                confirmText.setText(getResources().getString(R.string.login_login));
                bottomOptions.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * second == 0 ends a countdown: the view is re-enabled and shows the send label. Any other
     * value, e.g. 45, disables it and formats 45 into the resend string. Enabled state changes
     * only when it differs from the wanted one.
     */
    public void updateSendCodeText(int second) {
        if (second == 0) {
            if (!sendCodeView.isEnabled()) {
                sendCodeView.setEnabled(true);
            }
            sendCodeView.setText(getString(R.string.login_sendcheck));
        } else {
            if (sendCodeView.isEnabled()) {
                sendCodeView.setEnabled(false);
            }
            sendCodeView.setText(getString(R.string.login_forgot_resend, second));
        }
    }


    void bindInputListeners(final ExFloatLabelEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshConfirmState();
                // Clears the error look once the field is emptied or holds only whitespace, so a
                // blank field never stays marked red.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    showInputError(editText, false, null);
                }
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showInputError(editText, false, null);
                }
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss is checked. A field is flagged only when its trimmed text is non-empty
        // and fails validation, so leaving a blank field shows no error.
        if (!hasFocus) {
            // the focused view is the inner edit field; its grandparent is the float label wrapper
            if (v.getParent().getParent() == phoneEditText) {
                if (!InputValidator.isValidPhone(phoneEditText.getText().toString().trim()) && !phoneEditText.getText().toString().trim().equals("")) {
                    showInputError(phoneEditText, true, getString(R.string.phone_number_error));
                }
            } else if (v.getParent().getParent() == authCodeEditText) {
                if (!InputValidator.isValidVerifyCode(authCodeEditText.getText().toString().trim()) && !authCodeEditText.getText().toString().trim().equals("")) {
                    showInputError(authCodeEditText, true, getString(R.string.auth_code_error));
                }
            }
        }
    }

    /**
     * The phone field sits inside phoneLayout next to the divider and the send-code text, so its
     * error look is drawn on those views. The other fields recolor their own background. Either
     * way the field then shows or hides errorMsg.
     */
    void showInputError(ExFloatLabelEditText editText, boolean error, String errorMsg) {
        if (editText == phoneEditText) {
            setPhoneInputError(error);
        } else {
            editText.setBackgroundResource(error ? R.drawable.background_input_error
                    : R.drawable.background_input);
        }
        editText.showError(error, errorMsg);
    }

    void setPhoneInputError(boolean error) {
        phoneLayout.setBackgroundResource(error ? R.drawable.background_input_error
                : R.drawable.background_input);
        // Error state uses the primary color for the divider and the send-code text, normal state
        // uses the primary text color.
        divider.setBackgroundResource(error ? R.color.colorPrimary
                : R.color.colorPrimaryText);
        divider.setBackgroundResource(error ? R.color.colorPrimary
                : R.color.colorPrimaryText);
        sendCodeView.setTextColor(ContextCompat.getColor(this, error ? R.color.colorPrimary
                : R.color.colorPrimaryText));
    }

    /**
     * Confirm is enabled only when the phone and code both validate. The password joins the check
     * only while visible, which happens only for type 4. Example: valid phone and code in type 1
     * enables it; the same input in type 4 with an invalid password disables it.
     */
    void refreshConfirmState() {
        boolean enable = InputValidator.isValidPhone(phoneEditText.getText().toString().trim())
                && InputValidator.isValidVerifyCode(authCodeEditText.getText().toString().trim());
        if (passwordEditText.getVisibility() == View.VISIBLE) {
            enable = enable && InputValidator.isValidPassword(passwordEditText.getText().toString().trim());
        }
        confirmText.setEnabled(enable);
        updateConfirmButton(enable);
    }

    private void updateConfirmButton(boolean enable) {
        // The first color pair marks an enabled button and the second a disabled one. Only the
        // colors and confirmText's enabled flag change; the button keeps its click listener, so
        // onClick re-checks for empty fields.
        String bgColor = enable ? "#FE9F09" : "#D6D4D4";
        String shadowColor = enable ? "#FF880B" : "#DCDCDC";
        confirmButton.setBgAndShadowColor(Color.parseColor(bgColor), Color.parseColor(shadowColor));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.tvSendAuthCode) {
            // An empty phone gets a toast only. A non-empty but invalid phone also gets the red
            // error look. The request goes out only after both checks pass.
            if (StringUtils.isEmpty(phoneEditText.getText().toString().trim())) {
                ToastUtils.showToastRes(R.string.please_input_mobile_number);
                return;
            } else if (!InputValidator.isValidPhone(phoneEditText.getText().toString().trim())) {
                ToastUtils.showToastRes(R.string.phone_number_error);
                showInputError(phoneEditText, true, getString(R.string.phone_number_error));
                return;
            }
            presenter.sendVerifyCode(phoneEditText.getText().toString().trim(), null, codeLength);
        } else if (id == R.id.btnConfirm) {
            // Only emptiness is checked here, in the order phone, code, then password (only if
            // visible). The first empty one produces its toast and stops.
            if (StringUtils.isEmpty(phoneEditText.getText().toString().trim())) {
                ToastUtils.showToastRes(R.string.please_input_mobile_number);
                return;
            } else if (StringUtils.isEmpty(authCodeEditText.getText().toString().trim())) {
                ToastUtils.showToastRes(R.string.please_input_auth_code);
                return;
            } else if (passwordEditText.getVisibility() == View.VISIBLE && StringUtils.isEmpty(passwordEditText.getText().toString().trim())) {
                ToastUtils.showToastRes(R.string.please_input_password);
                return;
            }
            // Type 4 sends phone, code and new password to verifyAndBind. Type 2 passes the phone
            // field's text to loginByEmailCode. Every other type, including 1, uses
            // loginByPhoneCode. Each branch also records its own tracking event.
            if (type == 4) {
                presenter.verifyAndBind(phoneEditText.getText().toString().trim(), authCodeEditText.getText().toString().trim(), passwordEditText.getText().toString().trim(), null);
                UserActionTracker.INSTANCE.trackForgetCodeSubmit();
            } else if (type == 2) {
                presenter.loginByEmailCode(phoneEditText.getText().toString().trim(), authCodeEditText.getText().toString().trim(), null);
                UserActionTracker.INSTANCE.trackLogButton(true);
            } else {
                presenter.loginByPhoneCode(phoneEditText.getText().toString().trim(), authCodeEditText.getText().toString().trim(), null);
                UserActionTracker.INSTANCE.trackFreeGetCourse();
            }
        } else if (id == R.id.tvLoginWithPassword) {
            // Opens the password login route and closes this screen, so back navigation does not
            // return here.
            h.q(this, "//login_with_password").open();
            finish();
        }
    }

    /**
     * The SetInfoView callback. It saves "receive_class_result" as true only for type 1 and false
     * otherwise; type 4 also shows a reset-success toast. Then it either marks the user as
     * registered and opens the set-info route, or launches the main activity. Both paths close
     * this screen.
     */
    @Override
    public void showLoading(boolean needSetInfo) {
        if (type == 1) {
            AccountStore.INSTANCE.save("receive_class_result", true);
        } else if (type == 4) {
            ToastUtils.showToast(getResources().getString(R.string.reset_password_success));
            AccountStore.INSTANCE.save("receive_class_result", false);
        } else {
            AccountStore.INSTANCE.save("receive_class_result", false);
        }
        if (needSetInfo) {
            AccountStore.INSTANCE.save("user_is_register", true);
            h.q(this, "//login_set_info").open();
        } else {
            // The HomePageApi implementation comes from FakeFactory rather than a direct
            // reference. The false argument is passed through unchanged.
            HomePageApi api = FakeFactory.obtain(HomePageApi.class);
            api.launchMainActivity(this, false);
        }
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds once the activity is gone.
        presenter.onDestroy();
    }

    /**
     * Returns all three input fields, including the password field while it is hidden.
     */
    @Override
    public List<View> getTouchableViews() {
        List<View> views = new ArrayList<>();
        views.add(phoneEditText);
        views.add(authCodeEditText);
        views.add(passwordEditText);
        return views;
    }

    @Override
    public View getInputContainer() {
        // Returns the same container view for every type.
        return findViewById(R.id.rvForgetPassword);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
