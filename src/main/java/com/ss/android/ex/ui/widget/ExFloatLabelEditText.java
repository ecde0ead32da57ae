/*
 * Builds a text field with a floating label: a RelativeLayout inflates an icon, a clear button, an
 * EditText and a top hint TextView, then styles them from XML attributes. Every text change calls
 * setShowTopHint, which shows the label with a short slide-and-fade once the field has text and
 * hides it when it empties, while changeEditTextLayout moves the text between centered and
 * bottom-aligned. showError swaps icon, colors and hint text between error and normal states,
 * using originHint and the colors saved at setup. The other public methods forward text, hint,
 * watcher and focus calls to the inner EditText, and a one-way flag lets the layout take all
 * touches.
 */
package com.ss.android.ex.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.exo.kid.R;

public class ExFloatLabelEditText extends RelativeLayout {

    public EditText etEditText;
    public TextView tvTopHint;

    private ImageView ivIcon;
    private ImageView ivClear;

    /**
     * Hint from the hintText attribute; showError puts it back on label and field whenever no
     * error message is given, and it stays null when the attribute is absent.
     */
    private String originHint;

    private Context mContext;

    private boolean canEdit = true;

    private Drawable iconNormal;
    private Drawable iconError;
    private Drawable clearIcon;

    /**
     * Both colors are saved so showError can switch back and forth; with no attrs normalTextColor
     * is the EditText's current color.
     */
    private int normalTextColor;
    private int errorTextColor;

    /**
     * Read once in setAttributes and reused by changeEditTextLayout on every show or hide, so the
     * side paddings stay fixed while only the bottom padding toggles.
     */
    private int editTextPaddingLeft;
    private int editTextPaddingRight;
    private int editTextPaddingBottom;
    
    private boolean parentViewInterceptTouchEvent;

    /**
     * Last started label animation, kept so the next setShowTopHint call can end it before
     * starting another.
     */
    private AnimatorSet topHintAnimator;
    
    /**
     * Each method starts with a PatchProxy check: when changeQuickRedirect holds a patch that
     * supports the call, the call goes to accessDispatch and the rest of the body is skipped, so
     * the code below runs only when no patch applies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExFloatLabelEditText(Context context) {
        // Passes null attrs, so setAttributes takes its else branch and no styling attribute is
        // read.
        this(context, null);
    }

    public ExFloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, 36356, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, 36356, new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        // Inflating with this as the root attaches the layout's views to this RelativeLayout,
        // which the findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_widget_ex_float_label_edittext, this);

        ivIcon = (ImageView) this.findViewById(R.id.ivIcon);
        ivClear = (ImageView) this.findViewById(R.id.ivClear);
        etEditText = (EditText) this.findViewById(R.id.etEditText);
        tvTopHint = (TextView) this.findViewById(R.id.tvTopHint);

        // setAttributes must run first: setEditText copies originHint into the label and uses the
        // paddings read there.
        setAttributes(attrs);
        setEditText();
    }

    private void setEditText() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36357, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36357, new Class[0], Void.TYPE);
            return;
        }
        etEditText.addTextChangedListener(new TextWatcher() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 36369, new Class[]{Editable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 36369, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                // Runs after every edit, setText calls included; for example clearing the field
                // gives an empty Editable, so the label hides.
                setShowTopHint(!TextUtils.isEmpty(s));
            }
        });
        ivClear.setOnClickListener(new OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 36370, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 36370, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Clearing goes through the watcher above, so the label hides without a
                    // separate call.
                    etEditText.setText("");
                }
            }
        });

        // Sets the starting state without animation: a field that already holds text gets the
        // label shown and the bottom-aligned layout, otherwise the text is centered and the
        // label's visibility stays as inflated.
        tvTopHint.setText(originHint);
        if (!TextUtils.isEmpty(etEditText.getText())) {
            tvTopHint.setVisibility(View.VISIBLE);
            changeEditTextLayout(true);
        } else {
            changeEditTextLayout(false);
        }
    }

    private void setAttributes(AttributeSet attrs) {
        if (PatchProxy.isSupport(new Object[]{attrs}, this, changeQuickRedirect, false, 36358, new Class[]{AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{attrs}, this, changeQuickRedirect, false, 36358, new Class[]{AttributeSet.class}, Void.TYPE);
            return;
        }
        // With no attrs nothing is read. Paddings stay 0, the colors keep the field's own, canEdit
        // stays true, and no icons are set.
        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                // Recycled in the finally block below even if a read throws.
                typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExFloatLabelEditText);
                iconNormal = typedArray.getDrawable(R.styleable.ExFloatLabelEditText_iconNormal);
                if (iconNormal != null)
                    ivIcon.setBackground(iconNormal);

                iconError = typedArray.getDrawable(R.styleable.ExFloatLabelEditText_iconError);

                clearIcon = typedArray.getDrawable(R.styleable.ExFloatLabelEditText_clearIcon);
                if (clearIcon != null)
                    ivClear.setBackground(clearIcon);
                else
                    ivClear.setBackgroundResource(R.drawable.clear);

                // canEdit only decides whether the inner EditText is enabled; it defaults to true.
                canEdit = typedArray.getBoolean(R.styleable.ExFloatLabelEditText_canEdit, true);
                if (canEdit) {
                    etEditText.setEnabled(true);
                } else
                    etEditText.setEnabled(false);

                String hintText = typedArray.getString(R.styleable.ExFloatLabelEditText_hintText);
                // A missing hintText leaves originHint null and the EditText hint as inflated.
                if (hintText != null) {
                    originHint = hintText;
                    etEditText.setHint(hintText);
                }

                // -1 marks an absent attribute. setTextSize(float) reads its argument as sp, so
                // the pixel size goes through px2sp; without the attribute the text is 24 sp.
                int textSize = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_editTextSize, -1);
                if (textSize != -1)
                    etEditText.setTextSize(DisplayUtils.px2sp(mContext, textSize));
                else
                    etEditText.setTextSize(24);

                // Same scheme for the label, falling back to 14 sp.
                int topHintTextSize = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_hintTextSize, -1);
                if (topHintTextSize != -1)
                    tvTopHint.setTextSize(DisplayUtils.px2sp(mContext, topHintTextSize));
                else
                    tvTopHint.setTextSize(14);

                // Number input is the default, so a non-password field gets the numeric input
                // class; inputPassword replaces it with a text password type.
                etEditText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                boolean isPassword = typedArray.getBoolean(R.styleable.ExFloatLabelEditText_inputPassword, false);
                if (isPassword) {
                    etEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }

                // Falls back to white and is applied to text, hint and label; the hint color is
                // overwritten again further down.
                normalTextColor = typedArray.getColor(R.styleable.ExFloatLabelEditText_normalTextColor, getResources().getColor(android.R.color.white));
                etEditText.setTextColor(normalTextColor);
                etEditText.setHintTextColor(normalTextColor);
                tvTopHint.setTextColor(normalTextColor);
                // Color.WHITE is the int -1, which showError treats as no error color.
                errorTextColor = typedArray.getColor(R.styleable.ExFloatLabelEditText_errorTextColor, Color.WHITE);

                editTextPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_editTextPaddingLeft, 0);
                editTextPaddingRight = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_editTextPaddingRight, 0);
                editTextPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_editTextPaddingBottom, 0);
                // Top padding is always 0; this bottom padding matches the shown-label layout, and
                // changeEditTextLayout sets it to 0 whenever the label hides.
                etEditText.setPadding(editTextPaddingLeft, 0, editTextPaddingRight, editTextPaddingBottom);

                int hintTextPaddingTop = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_hintTextPaddingTop, 0);
                // The label takes the field's left and right padding so both line up horizontally.
                tvTopHint.setPadding(editTextPaddingLeft, hintTextPaddingTop, editTextPaddingRight, 0);

                // Replaces the hint color set from normalTextColor above, so with attrs the hint
                // always uses colorHintText.
                etEditText.setHintTextColor(getResources().getColor(R.color.colorHintText));

            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        } else {
            normalTextColor = etEditText.getCurrentTextColor();
            errorTextColor = Color.WHITE;
        }
    }

    public void setShowTopHint(boolean isShow) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36359, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36359, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        // The text layout switches at once; only the label is animated.
        changeEditTextLayout(isShow);
        // end(), not cancel(), so a fade cut short by the next keystroke lands on its final alpha.
        if (topHintAnimator != null && topHintAnimator.isStarted()) {
            topHintAnimator.end();
        }

        AnimatorSet animatorSet = null;
        // end() runs the old set's onAnimationEnd first, so the visibility read here is already
        // final. Only a real change animates: typing a second character while the label is VISIBLE
        // and isShow is true matches neither branch, so nothing starts.
        if (tvTopHint.getVisibility() == View.VISIBLE && !isShow) { // 从展示到消失
            animatorSet = new AnimatorSet();
            // The slide is an integer eighth of the label's height, e.g. 40 px high gives 5 px;
            // before layout the height is 0 and only alpha changes.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(tvTopHint, "translationY", 0, tvTopHint.getHeight() / 8),
                    ObjectAnimator.ofFloat(tvTopHint, "alpha", 1f, 0f));
        } else if (tvTopHint.getVisibility() != View.VISIBLE && isShow) { // 从消失到展示
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(tvTopHint, "translationY", tvTopHint.getHeight() / 8, 0),
                    ObjectAnimator.ofFloat(tvTopHint, "alpha", 0f, 1f));
        }
        if (animatorSet != null) {
            animatorSet.addListener(new AnimatorListenerAdapter() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationStart(Animator animation) {
                    if (PatchProxy.isSupport(new Object[]{animation}, this, changeQuickRedirect, false, 36371, new Class[]{Animator.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{animation}, this, changeQuickRedirect, false, 36371, new Class[]{Animator.class}, Void.TYPE);
                        return;
                    }
                    super.onAnimationStart(animation);
                    // Making the label visible at start lets a fade-in be seen; for a fade-out it
                    // is already visible.
                    tvTopHint.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.isSupport(new Object[]{animation}, this, changeQuickRedirect, false, 36372, new Class[]{Animator.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{animation}, this, changeQuickRedirect, false, 36372, new Class[]{Animator.class}, Void.TYPE);
                        return;
                    }
                    super.onAnimationEnd(animation);
                    // INVISIBLE, not GONE, keeps the label's space in the RelativeLayout, so the
                    // other views don't shift when it hides.
                    tvTopHint.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
                }
            });
            animatorSet.start();
            // Stored only once started, so the next call can end it.
            topHintAnimator = animatorSet;
        }
    }

    private void changeEditTextLayout(boolean isShow) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36360, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36360, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        // Shown: text sits at the bottom above editTextPaddingBottom. Hidden: bottom padding drops
        // to 0 and the text is vertically centered.
        if (isShow) {
            etEditText.setPadding(editTextPaddingLeft, 0, editTextPaddingRight, editTextPaddingBottom);
            etEditText.setGravity(Gravity.BOTTOM);
        } else {
            etEditText.setPadding(editTextPaddingLeft, 0, editTextPaddingRight, 0);
            etEditText.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    public void showError(boolean isShow, String errorMsg) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0), errorMsg}, this, changeQuickRedirect, false, 36361, new Class[]{boolean.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0), errorMsg}, this, changeQuickRedirect, false, 36361, new Class[]{boolean.class, String.class}, Void.TYPE);
            return;
        }
        // An error message replaces the hint only when it is non-null; otherwise, and whenever the
        // error clears, originHint goes to both label and field hint.
        String hintText = originHint;
        if (isShow) {
            if (errorMsg != null) {
                hintText = errorMsg;
            }
            if (iconError != null) {
                ivIcon.setBackground(iconError);
            }
            // The clear button appears only in the error state and goes back to INVISIBLE when the
            // error clears.
            ivClear.setVisibility(View.VISIBLE);
            // Color.WHITE equals -1, so with the default error color this check fails and text and
            // label keep their current colors.
            if (errorTextColor != -1) {
                etEditText.setTextColor(errorTextColor);
                tvTopHint.setTextColor(errorTextColor);
            }
        } else {
            // The error icon is replaced only if iconNormal exists; without it the error
            // background stays.
            if (iconNormal != null)
                ivIcon.setBackground(iconNormal);
            ivClear.setVisibility(View.INVISIBLE);
            etEditText.setTextColor(normalTextColor);
            tvTopHint.setTextColor(normalTextColor);
        }
        tvTopHint.setText(hintText);
        etEditText.setHint(hintText);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        if (PatchProxy.isSupport(new Object[]{textWatcher}, this, changeQuickRedirect, false, 36362, new Class[]{TextWatcher.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{textWatcher}, this, changeQuickRedirect, false, 36362, new Class[]{TextWatcher.class}, Void.TYPE);
            return;
        }
        // Watchers go on the inner EditText, next to the label watcher added in setEditText.
        etEditText.addTextChangedListener(textWatcher);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        if (PatchProxy.isSupport(new Object[]{onFocusChangeListener}, this, changeQuickRedirect, false, 36363, new Class[]{OnFocusChangeListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{onFocusChangeListener}, this, changeQuickRedirect, false, 36363, new Class[]{OnFocusChangeListener.class}, Void.TYPE);
            return;
        }
        // Overrides the View method so focus changes of the inner EditText, not of this layout,
        // reach the listener.
        etEditText.setOnFocusChangeListener(onFocusChangeListener);
    }

    public Editable getText() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36364, new Class[0], Editable.class)) {
            return (Editable) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36364, new Class[0], Editable.class);
        }
        return etEditText.getText();
    }

    public void setText(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 36365, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 36365, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Like any setText, this fires the label watcher.
        etEditText.setText(getResources().getString(resId));
    }

    public void setText(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 36366, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 36366, new Class[]{String.class}, Void.TYPE);
            return;
        }
        etEditText.setText(text);
    }

    public void setOriginHint(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 36367, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 36367, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Only the EditText hint changes; originHint and the label keep their text, so a later
        // showError puts back the attribute hint.
        etEditText.setHint(resId);
    }
    
    /**
     * Nothing in this class clears the flag, so after one call every touch stops at this layout.
     */
    public void interceptTouchEvent() {
        parentViewInterceptTouchEvent = true;
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 36368, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 36368, new Class[]{MotionEvent.class}, Boolean.TYPE);
        }
        // Returning true sends the gesture to this layout's own onTouchEvent, so the EditText and
        // the clear button receive no touches.
        if (parentViewInterceptTouchEvent) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
