/*
 * Shows a dialog with a captcha image decoded from Base64, a field for the code, and buttons to
 * submit, cancel or load another image. show() wraps the caller's listener and builds the dialog
 * through create(). onCreate binds the views and the first image, and onStart attaches the confirm
 * and cancel handlers. The change button passes the current errorCode and a callback to
 * requestManager, and that callback feeds image data and a message back through refreshCaptcha
 * into bindCaptcha. imageData and errorCode are shared state that bindCaptcha overwrites on each
 * bind.
 */
package com.ss.android.ex.account.captcha;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.sdk.a.a.f;
import com.bytedance.sdk.a.a.a.b_2;
import com.bytedance.sdk.a.c.d;
import com.bytedance.sdk.a.f.b.a.c_2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.exo.kid.R;

/**
 * Dialog that shows a Base64-encoded captcha image, takes the typed code and can fetch a new
 * image. The constructor is private, so instances come only from create(), which show() calls.
 */
public class InputCaptchaDialog extends AlertDialog {
    /**
     * Hook consulted by the PatchProxy.isSupport checks that open the methods: when it supplies a
     * replacement, accessDispatch runs that instead and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Base64 text of the image currently bound; bindCaptcha replaces it.
     */
    private String imageData;
    /**
     * Passed to requestManager when another image is asked for and reported in onSubmit;
     * bindCaptcha keeps it current while refreshCaptcha leaves it as is.
     */
    public int errorCode;
    String errMsg;

    /**
     * Taken from d.bm with the dialog's context; requestCaptcha hands it errorCode and the
     * callback.
     */
    f requestManager;
    /**
     * Holds the callback from the latest requestCaptcha call; each call replaces it.
     */
    c_2 requestCallback;

    private ImageView captchaImage;
    private View changeButton;
    private TextView okButton;
    private TextView cancelButton;

    /**
     * Set by create(); when null, confirm only dismisses and no events are reported.
     */
    public CaptchaListener listener;

    /**
     * promptView and errorText take turns: bindCaptcha shows exactly one of them, depending on
     * whether there is an error message.
     */
    public View promptView;
    public EditText captchaEdit;
    public TextView errorText;

    /**
     * Only stores the arguments, because the views do not exist until onCreate, where the first
     * bind happens.
     */
    private InputCaptchaDialog(
            Context context, String imageData, String errMsg, int errorCode) {
        super(context);
        requestManager = d.bm(context);
        this.imageData = imageData;
        this.errorCode = errorCode;
        this.errMsg = errMsg;
    }


    /**
     * The adapter below drops errorCode on submit, so the caller gets only the typed code; a null
     * listener makes both callbacks do nothing.
     */
    static void show(Activity activity, String imageData, String errMsg, int errorCode,
                      CaptchaHelper.CaptchaResultListener listener) {
        if (PatchProxy.isSupport(new Object[]{activity, imageData, errMsg, new Integer(errorCode), listener}, null, changeQuickRedirect, true, 17717, new Class[]{Activity.class, String.class, String.class, Integer.TYPE, CaptchaHelper.CaptchaResultListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, imageData, errMsg, new Integer(errorCode), listener}, null, changeQuickRedirect, true, 17717, new Class[]{Activity.class, String.class, String.class, Integer.TYPE, CaptchaHelper.CaptchaResultListener.class}, Void.TYPE);
            return;
        }
        InputCaptchaDialog dialog = InputCaptchaDialog.create(activity, imageData, errMsg, errorCode, new CaptchaListener() {
            @Override
            public void onSubmit(String ticket, int errorCode) {
                if (PatchProxy.isSupport(new Object[]{ticket, new Integer(errorCode)}, this, changeQuickRedirect, false, 17727, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{ticket, new Integer(errorCode)}, this, changeQuickRedirect, false, 17727, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                if (listener != null) {
                    listener.onSubmit(ticket);
                }
            }

            @Override
            public void onDismiss() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17728, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17728, new Class[0], Void.TYPE);
                    return;
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        // Showing runs onCreate on the first show and then onStart, where views and click handlers
        // are set up.
        dialog.show();
    }

    /**
     * listener is assigned after construction and before show, so it is in place when onStart
     * installs the handlers that read it.
     */
    private static InputCaptchaDialog create(
            Context context, String imageData, String errMsg, int errorCode, CaptchaListener listener) {
        if (PatchProxy.isSupport(new Object[]{context, imageData, errMsg, new Integer(errorCode), listener}, null, changeQuickRedirect, true, 17718, new Class[]{Context.class, String.class, String.class, Integer.TYPE, CaptchaListener.class}, InputCaptchaDialog.class)) {
            return (InputCaptchaDialog) PatchProxy.accessDispatch(new Object[]{context, imageData, errMsg, new Integer(errorCode), listener}, null, changeQuickRedirect, true, 17718, new Class[]{Context.class, String.class, String.class, Integer.TYPE, CaptchaListener.class}, InputCaptchaDialog.class);
        }
        InputCaptchaDialog dialog;
        dialog = new InputCaptchaDialog(context, imageData, errMsg, errorCode);
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17719, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17719, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.ex_input_captcha_dialog, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        captchaImage = (ImageView) view.findViewById(R.id.captcha);
        changeButton = view.findViewById(R.id.change_btn);
        captchaEdit = (EditText) view.findViewById(R.id.captcha_edit);
        errorText = (TextView) view.findViewById(R.id.error);
        promptView = view.findViewById(R.id.prompt);

        // The view lookups above must come first, because bindCaptcha writes to captchaImage,
        // promptView and errorText.
        bindCaptcha(imageData, errMsg, errorCode);

        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 17729, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 17729, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Reads the errorCode field at click time, so it uses whatever code the last
                // bindCaptcha stored.
                requestCaptcha(errorCode);
            }
        });

        okButton = (TextView) view.findViewById(R.id.input_ok);
        cancelButton = (TextView) view.findViewById(R.id.input_cancel);
        okButton.setText(R.string.global_confirm);
        cancelButton.setText(R.string.classroom_cancle);
        // The real handlers are installed in onStart, which runs on every show, after onCreate.
        okButton.setOnClickListener(null);
        cancelButton.setOnClickListener(null);

        captchaEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.isSupport(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17730, new Class[]{View.class, boolean.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17730, new Class[]{View.class, boolean.class}, Void.TYPE);
                    return;
                }
                if (hasFocus) {
                    // Clearing FLAG_ALT_FOCUSABLE_IM once the field has focus lets the window work
                    // with the input method, so the soft keyboard can open for typing the code.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
            }
        });
    }

    /**
     * Rebinds with a new image and message but keeps the current errorCode; the request callbacks
     * use it.
     */
    public void refreshCaptcha(String newImageData, String errMsg) {
        if (PatchProxy.isSupport(new Object[]{newImageData, errMsg}, this, changeQuickRedirect, false, 17720, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{newImageData, errMsg}, this, changeQuickRedirect, false, 17720, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        bindCaptcha(newImageData, errMsg, errorCode);
    }

    /**
     * promptView and errorText must already be looked up, so this runs only after onCreate.
     */
    public void bindCaptcha(String newImageData, String errMsg, int errorCode) {
        if (PatchProxy.isSupport(new Object[]{newImageData, errMsg, new Integer(errorCode)}, this, changeQuickRedirect, false, 17721, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{newImageData, errMsg, new Integer(errorCode)}, this, changeQuickRedirect, false, 17721, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Both fields are stored before decoding, so they change even when the image then fails to
        // decode.
        this.errorCode = errorCode;
        this.imageData = newImageData;
        if (captchaImage != null) {
            ViewGroup.LayoutParams params = captchaImage.getLayoutParams();
            try {
                // Malformed or null text makes Base64.decode throw, and the catch below then
                // collapses the image to zero height.
                byte[] decodedBase64Image = Base64.decode(imageData, Base64.NO_PADDING);
                // decodeByteArray returns null for bytes that are not an image; getWidth below
                // then throws and the catch sets height to 0.
                Bitmap imageBitmap = BitmapFactory.decodeByteArray(decodedBase64Image, 0, decodedBase64Image.length);
                captchaImage.setImageBitmap(imageBitmap);
                if (imageBitmap.getWidth() > 0 && imageBitmap.getHeight() > 0) {
                    params.width = getContext().getResources().getDimensionPixelSize(R.dimen.capture_image_width);
                    // Keeps the bitmap's aspect ratio at the fixed capture_image_width. With a
                    // width of 300 px and a 200x80 bitmap, the height is 300 * 80 / 200 = 120, and
                    // integer division drops any remainder.
                    params.height = params.width * imageBitmap.getHeight() / imageBitmap.getWidth();
                } else {
                    // A bitmap without size collapses the view instead of dividing by zero.
                    params.height = 0;
                }
            } catch (Exception e) {
                // image could not be decoded
                e.printStackTrace();
                params.height = 0;
            }
        }

        // An empty or null message shows the prompt; otherwise the message replaces it in
        // errorText.
        if (TextUtils.isEmpty(errMsg)) {
            promptView.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
        } else {
            promptView.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(errMsg);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17722, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17722, new Class[0], Void.TYPE);
            return;
        }
        super.onStart();

        TextView okButton = this.okButton;
        // Cancel closes the dialog and then reports onDismiss; dismiss() does not fire the
        // OnCancelListener, so the listener is notified here explicitly.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 17731, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 17731, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                dismiss();
                notifyDismissed();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 17732, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 17732, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // With a listener, an empty field shows the empty-code notice and the dialog stays
                // open. A non-empty code is passed with the current errorCode, and then the dialog
                // closes.
                if (listener != null) {
                    if (TextUtils.isEmpty(captchaEdit.getText().toString())) {
                        promptView.setVisibility(View.GONE);
                        errorText.setText(R.string.login_notice_checkempty);
                        errorText.setVisibility(View.VISIBLE);
                    } else {
                        listener.onSubmit(captchaEdit.getText().toString(), errorCode);
                        // Only dismiss() runs here, not notifyDismissed, so a submit does not also
                        // report onDismiss.
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }
        });

        // Covers cancel() from the system, such as the back key, and reports onDismiss the same
        // way the cancel button does.
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (PatchProxy.isSupport(new Object[]{dialog}, this, changeQuickRedirect, false, 17733, new Class[]{DialogInterface.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{dialog}, this, changeQuickRedirect, false, 17733, new Class[]{DialogInterface.class}, Void.TYPE);
                    return;
                }
                notifyDismissed();
            }
        });
    }

    /**
     * Builds a fresh callback, keeps it in requestCallback and hands it with errorCode to
     * requestManager.a. Results come back into the dialog only through refreshCaptcha.
     */
    public void requestCaptcha(final int errorCode) {
        if (PatchProxy.isSupport(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 17723, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 17723, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        requestCallback = new c_2() {
            @Override
            public void a(b_2 result, int code) {
                if (PatchProxy.isSupport(new Object[]{result, new Integer(code)}, this, changeQuickRedirect, false, 17736, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result, new Integer(code)}, this, changeQuickRedirect, false, 17736, new Class[]{b_2.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // The b_2-typed overrides cast their argument to com.bytedance.sdk.a.a.a.d and
                // forward to the typed overloads, so all handling lives in e and a(d, int). An
                // argument of another type fails the cast with ClassCastException.
                a((com.bytedance.sdk.a.a.a.d) result, code);
            }

            @Override
            public void a(b_2 result, String responseText) {
                if (PatchProxy.isSupport(new Object[]{result, responseText}, this, changeQuickRedirect, false, 17738, new Class[]{b_2.class, String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result, responseText}, this, changeQuickRedirect, false, 17738, new Class[]{b_2.class, String.class}, Void.TYPE);
                    return;
                }
                a((com.bytedance.sdk.a.a.a.d) result, responseText);
            }

            @Override
            public void h(b_2 result) {
                if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 17737, new Class[]{b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 17737, new Class[]{b_2.class}, Void.TYPE);
                    return;
                }
                e((com.bytedance.sdk.a.a.a.d) result);
            }

            @Override
            public void e(com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.a.f.a.f> apiResult) {
                if (PatchProxy.isSupport(new Object[]{apiResult}, this, changeQuickRedirect, false, 17734, new Class[]{com.bytedance.sdk.a.a.a.d.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult}, this, changeQuickRedirect, false, 17734, new Class[]{com.bytedance.sdk.a.a.a.d.class}, Void.TYPE);
                    return;
                }
                // Binds aRe as the new image with an empty message, which shows the prompt again
                // and hides any earlier error.
                refreshCaptcha(apiResult.aPd.aRe, "");
            }

            @Override
            public void a(com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.a.f.a.f> apiResult, int code) {
                if (PatchProxy.isSupport(new Object[]{apiResult, new Integer(code)}, this, changeQuickRedirect, false, 17735, new Class[]{com.bytedance.sdk.a.a.a.d.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{apiResult, new Integer(code)}, this, changeQuickRedirect, false, 17735, new Class[]{com.bytedance.sdk.a.a.a.d.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Rebinds only when aPd.EI() is true and shouldRetry accepts aPk with a non-empty
                // aRe, and then shows aPl as the error text. Otherwise the image and message stay
                // as they are.
                if (apiResult.aPd.EI() && shouldRetry(apiResult.aPd.aPk, apiResult.aPd.aRe)) {
                    refreshCaptcha(apiResult.aPd.aRe, apiResult.aPd.aPl);
                }
            }

            // Results reported with response text leave the dialog unchanged.
            public void a(com.bytedance.sdk.a.a.a.d<com.bytedance.sdk.a.f.a.f> apiResult, String responseText) {
            }
        };
        requestManager.a(errorCode, requestCallback);
    }

    /**
     * onSubmit carries the typed code together with the errorCode in force when confirm was
     * pressed.
     */
    public interface CaptchaListener {
        void onSubmit(String ticket, int errorCode);

        void onDismiss();
    }

    /**
     * Reports onDismiss only if a listener is set; the cancel button and the cancel listener call
     * it, but dismiss() does not.
     */
    public void notifyDismissed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17724, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17724, new Class[0], Void.TYPE);
            return;
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void dismiss() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 17725, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 17725, new Class[0], Void.TYPE);
            return;
        }
        // After closing, errorText becomes INVISIBLE, which keeps its space; the check skips this
        // if dismiss runs before onCreate has bound it.
        super.dismiss();
        if (errorText != null) {
            errorText.setVisibility(View.INVISIBLE);
        }
    }

    public boolean shouldRetry(int errorCode, String body) {
        if (PatchProxy.isSupport(new Object[]{new Integer(errorCode), body}, this, changeQuickRedirect, false, 17726, new Class[]{Integer.TYPE, String.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(errorCode), body}, this, changeQuickRedirect, false, 17726, new Class[]{Integer.TYPE, String.class}, Boolean.TYPE);
        }
        // True only for codes 1101, 1102 or 1103 with a non-empty body: (1102, "abc") gives true,
        // while (1102, "") and (1104, "abc") give false.
        return (errorCode == 1101 || errorCode == 1102 || errorCode == 1103) && !TextUtils.isEmpty(body);
    }
}
