/*
 * A password entry widget that inflates its own layout, filters what the user types and checks the
 * entered password either against a server or against a value held on the device. Construction
 * runs initView, which installs the input filters, the underline background and the text, click
 * and editor listeners. Pressing done, go or next on the keyboard asks the PasswordListener's
 * preWork and, if it agrees, runs certifyPassword. Errors appear in the message view through
 * showMessage, while outcomes go to the listener, so setPasswordListener should be called before
 * the user can submit. A stateful background drawable recolors the underline on focus, and a
 * LoadingView covers the root view during the server query.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.lang.reflect.Field;

import app.ui.CacheAccess;
import app.ui.ConfigPayload;
import app.ui.IdentityStore;
import app.ui.IntentHelper;
import app.ui.SettingsStore3;
import app.ui.ThemeResources;

public class PasswordInputView extends LinearLayout {
    public LinearLayout mLayout;
    public ImageView mPasswordViewBtn;
    public TextView mMessage;
    public EditText mPassword;
    public LoadingView mLoadingView;
    public LinearLayout mInputLayout;

    /**
     * Upper bound enforced by the LengthFilter installed in initView.
     */
    public static final int PASSWORD_MAX_LEN = 12;
    public static final int PASSWORD_MIN_LEN = 1;

    /**
     * Codes understood by showMessage; any other value only reveals the message view with whatever
     * text it already holds.
     */
    public static final int PASSWORD_IS_EMPTY = 1000;
    public static final int PASSWORD_CONTAINS_SPACE = 1001;
    public static final int PASSWORD_IS_INVALID = 1002;
    public static final int RESPONSE_IS_INVALID = 1003;
    public static final int NETWORK_IS_INVALID = 1004;

    public PasswordListener mListener;
    /**
     * Styles for setPasswordInputType: TYPE_NONE drops the background and padding and also
     * suppresses the empty and space messages in certifyPassword, while the default TYPE_UNDERLINE
     * uses the focus-tinted bottom stroke.
     */
    public static final int TYPE_NONE = 100;
    public static final int TYPE_UNDERLINE = 101;
    public int mType = TYPE_UNDERLINE;

    public PasswordInputView(Context context) {
        super(context);
        initView(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Host callbacks: preWork gates submission from the keyboard, onEnabled tracks whether the
     * field is empty, onSuccess follows a verified password and onFail follows only the server's
     * incorrect-password code.
     */
    public interface PasswordListener {
        boolean preWork();

        void onSuccess();

        void onFail();

        void onEnabled(boolean enabled);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_bottom_sheet_password, this);

        mLayout = findViewById(R.id.password_layout);
        mMessage = findViewById(R.id.authority_message);
        mPassword = findViewById(R.id.user_password);

        mLoadingView = new LoadingView(context);

        // Filters run in array order, so the length cap trims an insertion first and the
        // whitespace check then rejects what remains as a whole: with 10 characters already typed,
        // pasting "a b c" is cut to "a " and then dropped entirely because it contains a space.
        InputFilter lengthFilter = new InputFilter.LengthFilter(PASSWORD_MAX_LEN);
        InputFilter spaceFilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                return source;
            }
        };

        InputFilter[] filter = new InputFilter[] { lengthFilter, spaceFilter };
        mPassword.setFilters(filter);

        // Applies the default underline style; mLayout must already be found because the TYPE_NONE
        // branch changes its padding.
        setPasswordInputType(mType);
        // The int that ThemeResources returns for the dim list text attribute becomes the hint
        // color.
        mPassword.setHintTextColor((int) ThemeResources.getInstance().dispatch(386284, getContext(), R.attr.listItemTextDimColor));

        // The toggle button is looked up before prepareGetInput, which attaches its click listener
        // only when the button exists.
        mPasswordViewBtn = findViewById(R.id.password_view_btn);
        prepareGetInput();
    }

    /**
     * Clearing the text fires afterTextChanged, so the listener receives onEnabled(false) and the
     * visibility toggle is hidden.
     */
    public void initialize() {
        mPassword.setText("");
    }

    /**
     * Padding removed for TYPE_NONE is not put back when another type is set later; every value
     * other than TYPE_NONE gets a new EditTextBackgroundDrawable.
     */
    public void setPasswordInputType(int mType) {
        this.mType = mType;
        if (this.mType == TYPE_NONE) {
            mPassword.setBackground(null);
            mLayout.setPadding(0,0,0,0);
        } else {
            mPassword.setBackground(new EditTextBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_bottom_stroke)));
        }
    }

    public void setPasswordListener(PasswordListener listener) {
        mListener = listener;
    }

    public void setPasswordHint(String contentDescription) {
        mPassword.setHint(contentDescription);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if(imm != null && mPassword != null) {
            imm.showSoftInput(mPassword, 0);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if(imm != null && mPassword != null) {
            imm.hideSoftInputFromWindow(mPassword.getWindowToken(), 0);
        }
    }

    /**
     * The keyboard request is posted 300 ms later on the field's message queue, so it runs after
     * the focus request has been handled rather than in the same pass.
     */
    public void setInputFocus() {
        mPassword.requestFocus();
        mPassword.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 300);
    }

    /**
     * True only when both strings are non-empty and the argument, with plain spaces removed,
     * matches the field ignoring case: "Ab 12" against a field holding "ab12" gives true, and an
     * empty field always gives false.
     */
    public boolean equalsToPassword(String password) {
        String mPasswordString = mPassword.getText().toString();

        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(mPasswordString)) {
            if(password.replaceAll(" ", "").equalsIgnoreCase((mPasswordString))) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Checks run in order: empty, then containing a space, then real verification; the verdict
     * reaches the listener and the message view, and the method itself returns false on every
     * path.
     */
    public boolean certifyPassword() {

        String password = mPassword.getText().toString();
        // The empty and space messages are skipped for TYPE_NONE, but the network and response
        // messages below are shown for every type.
        if (TextUtils.isEmpty(password)) {
            if(mType != TYPE_NONE) {
                showMessage(PASSWORD_IS_EMPTY);
            }
        } else if (mPassword.getText().toString().contains(" ")) {
            if(mType != TYPE_NONE) {
                showMessage(PASSWORD_CONTAINS_SPACE);
            }
        } else {
            // The use_sso_token setting selects server verification; otherwise the password is
            // compared on the device.
            if (IConfigApp.getInstance().getBoolean("use_sso_token")) {
                if (!IDevice.isNetworkAvailable(getContext())) {
                    Log.d("PASSWORD_AUTH", "Network Error : not available network");
                    showMessage(NETWORK_IS_INVALID);
                    return false;
                }
                View mp = mLayout;
                // The loading overlay is attached to the root view containing mLayout and stays
                // until the handler receives a reply.
                showLoadingView(mp, getResources().getString(R.string.setting_acc_fido_auth_response));

                // The query sends the user id from IntentHelper, the typed password and a
                // ConfigPayload filled with a state value read from SettingsStore3.
                String userId = IntentHelper.getLabel(MDApp.getAppContext());
                String userPwd = password;

                ConfigPayload configPayload = new ConfigPayload();
                configPayload.dispatch(566556, SettingsStore3.getInstance().getStateValue(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext())));
                // verify the password at the server; the result arrives in the handler
                ((CacheAccess) CacheAccess.getInstance(77279)).startQuery(MDApp.getAppContext(), userId, userPwd, configPayload, new Handler() {
                    // Built without a Looper argument, this Handler is bound to the looper of the
                    // thread that called certifyPassword, so that thread needs a Looper, such as
                    // the main thread; the listener is also invoked here without a null check, so
                    // one must be set.
                    @Override
                    public void handleMessage(Message msg) {
                        // The overlay is hidden for every message, but only a message whose what
                        // is 225 is interpreted, with its "result" integer choosing the outcome.
                        hideLoadingView();
                        Bundle data = msg.getData();
                        int retCode = data.getInt("result");
                        switch (msg.what) {
                            case 225:
                                hideProgress();
                                if (0 == retCode) {// status pass.
                                    hideKeyboard();
                                    mListener.onSuccess();
                                } else if (-4 == retCode) {// incorrect password
                                    if (mType != TYPE_NONE) {
                                        showMessage(PASSWORD_IS_INVALID);
                                    }
                                    mListener.onFail();
                                } else if (-5 == retCode) { // response error
                                    Log.d("PASSWORD_AUTH", "Parsing Error : no tagItem");
                                    showMessage(RESPONSE_IS_INVALID);
                                } else { // abnormal status
                                    Log.d("PASSWORD_AUTH", "Etc Error");
                                    showMessage(RESPONSE_IS_INVALID);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
            } else {
                // The password passes when the value IdentityStore computes from a device-derived
                // key and the typed password equals the string returned by IntentHelper.getPath;
                // no overlay is shown on this path.
                String tPass = IntentHelper.getPath(MDApp.getAppContext());
                String key = (String) IntentHelper.dispatch(618070,
                        MDApp.getAppContext(), SettingsStore3.getInstance().getDeviceValue(MDApp.getAppContext()));
                String device_tPass = (String) IdentityStore.getInstance().dispatch(341225, key, password);
                if (!device_tPass.equals(tPass)) {
                    hideLoadingView();
                    showMessage(PASSWORD_IS_INVALID);
                } else {
                    hideLoadingView();
                    hideKeyboard();
                    mListener.onSuccess();
                }
            }
        }
        return false;
    }

    /**
     * Unknown codes fall through without changing the text, yet the message view is still made
     * visible.
     */
    public void showMessage(int errorCode) {
        switch(errorCode) {
            case PASSWORD_IS_EMPTY :
                mMessage.setText(getContext().getString(R.string.no_password_error));
                break;
            case PASSWORD_CONTAINS_SPACE :
                mMessage.setText(getContext().getString(R.string.password_contains_space_error));
                break;
            case PASSWORD_IS_INVALID :
                mMessage.setText(getContext().getString(R.string.approval_fido_pwd_input));
                break;
            case RESPONSE_IS_INVALID:
                mMessage.setText(getContext().getString(R.string.server_refactoring_error_default));
                break;
            case NETWORK_IS_INVALID:
                mMessage.setText(getContext().getString(R.string.lookup_connect_fail));
                break;
            default : break;
        }
        mMessage.setVisibility(VISIBLE);
    }

    private void prepareGetInput() {
        mPassword.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change reports onEnabled(true) for one or more characters and
                // onEnabled(false) for an empty field, letting the host enable or disable its
                // submit control.
                if (mListener != null) {
                    if (s.toString().length() < 1) {
                        mListener.onEnabled(false);
                    } else {
                        mListener.onEnabled(true);
                    }
                }
                // The show/hide toggle is hidden while the field is empty so there is nothing to
                // reveal.
                if(mPasswordViewBtn != null) {
                    if (TextUtils.isEmpty(s)) {
                        mPasswordViewBtn.setVisibility(INVISIBLE);
                    } else {
                        mPasswordViewBtn.setVisibility(VISIBLE);
                    }
                }
            }
        });

        if (mPasswordViewBtn != null) {
            mPasswordViewBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cursor end is saved first because changing the input type can move it;
                    // restoring it afterwards keeps the caret where the user left it.
                    int pos = mPassword.getSelectionEnd();
                    // When the current input type has every bit of 0x90 set the field switches to
                    // masked password with the show icon, otherwise to visible password with the
                    // hide icon.
                    if ((mPassword.getInputType() & 0x90) == 0x90) {
                        mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        mPasswordViewBtn.setImageResource(R.drawable.ic_password_show);
                    } else {
                        mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        mPasswordViewBtn.setImageResource(R.drawable.ic_password_hide);
                    }
                    mPassword.setSelection(pos);
                }
            });
        }

        // Labels the keyboard's done key with the app's OK text.
        mPassword.setImeActionLabel(getContext().getString(R.string.softkey_ok), EditorInfo.IME_ACTION_DONE);
        mPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, go and next all submit; nothing happens without a listener or when preWork
                // returns false, and returning false lets the editor's default action handling
                // still run.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_NEXT) {
                    boolean preWork = false;
                    if (mListener != null) {
                        preWork = mListener.preWork();
                        if (preWork) {
                            certifyPassword();
                        }
                    }
                }
                return false;
            }
        });
    }

    private void showProgress() {
    }

    private void hideProgress() {
    }

    /**
     * Tints the text cursor by reading TextView's private mCursorDrawableRes and mEditor fields
     * through reflection and storing two SRC_IN-tinted copies of the cursor resource in the
     * editor's mCursorDrawable; any Throwable along the way is swallowed, leaving the cursor
     * unchanged.
     */
    private void setCursorDrawableColor(EditText editText, int color) {
        try {
            Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(editText);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(editText);
            Class<?> clazz = editor.getClass();
            Field fCursorDrawable = clazz.getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);

            Drawable[] drawables = new Drawable[2];
            drawables[0] = editText.getContext().getResources().getDrawable(mCursorDrawableRes);
            drawables[1] = editText.getContext().getResources().getDrawable(mCursorDrawableRes);
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);

            fCursorDrawable.set(editor, drawables);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Wraps one drawable in a single-layer LayerDrawable and tints it with one of two SRC_IN
     * filters depending on focus; both colors are obtained from ThemeResources for the same
     * main-text attribute.
     */
    public class EditTextBackgroundDrawable extends LayerDrawable {
        public ColorFilter _defaultFilter;
        public ColorFilter _focusedFilter;

        public EditTextBackgroundDrawable(Drawable d) {
            super(new Drawable[] { d });

            int drawableFocusedColor = (int) ThemeResources.getInstance().dispatch(257524, getContext(), R.attr.listItemMainTextColor);
            _focusedFilter = new PorterDuffColorFilter(drawableFocusedColor, PorterDuff.Mode.SRC_IN);

            int drawableDefaultColor = (int) ThemeResources.getInstance().dispatch(77260, getContext(), R.attr.listItemMainTextColor);
            _defaultFilter = new PorterDuffColorFilter(drawableDefaultColor, PorterDuff.Mode.SRC_IN);
        }

        /**
         * Reporting itself as stateful makes the hosting view pass its drawable state to
         * onStateChange whenever that state changes.
         */
        @Override
        public boolean isStateful() {
            return true;
        }

        @Override
        public boolean onStateChange(int[] states) {
            // A null state array leaves the tint as it was but still reaches the superclass.
            if (states != null) {
                boolean foundFocused = false;

                for(int state : states) {
                    if(state == android.R.attr.state_focused) {
                        foundFocused = true;
                        break;
                    }
                }

                // Mutating before tinting keeps the filter from reaching other drawables that
                // share the same resource state.
                mutate();
                if (foundFocused) {
                    setColorFilter(_focusedFilter);
                    // Alpha is reset to fully opaque in both branches so only the filter color
                    // differs between focused and unfocused.
                    setAlpha(255);
                } else {
                    setColorFilter(_defaultFilter);
                    setAlpha(255);
                }
                invalidateSelf();
            }
            return super.onStateChange(states);
        }
    }

    /**
     * Recreates the overlay if it has been cleared, then shows it on the parent's root view, which
     * the cast requires to be a ViewGroup.
     */
    private void showLoadingView(View parent, String msg) {
        if (getContext() != null) {
            if (mLoadingView == null) {
                mLoadingView = new LoadingView(getContext());
            }
            mLoadingView.setMessage(msg).show((ViewGroup) parent.getRootView());
        }
    }

    /**
     * Safe to call when nothing is showing; it only forwards to LoadingView.hide when an overlay
     * object exists.
     */
    private void hideLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }
}
