/*
 * Builds its layout in code with two password fields, an error line and a Next button, and tracks
 * the step with firstStep. On the first step, onNext requires a non-empty password, hides the
 * first field and shows an emptied confirmation field. On the second step, it compares the two
 * fields. If they match, it stores the PasswordHasher.digestHex of the password, turns the lock on
 * and finishes with RESULT_OK. dispatchAccessor gives other classes the views, a setter for the
 * step flag, and onNext, each by a code.
 */
package app.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansabex.mms.ui.R;

/**
 * Sets the screen lock password in two steps: the password, then the same password again to
 * confirm it. The helper listeners of this screen reach its views through dispatchAccessor.
 */
public class PasswordChangeActivity extends AppCompatActivity {

    /** Step one: the password field and its show/hide button. */
    public LinearLayout pwdLayout;
    public EditText pwdInput;
    public ImageView pwdViewButton;
    /** Step two: the confirmation field and its show/hide button. */
    public FrameLayout confirmLayout;
    public EditText confirmInput;
    public ImageView confirmViewButton;
    /**
     * Shown after a failed check in onNext. Nothing in this class hides it again.
     */
    public TextView errorText;
    /**
     * Disabled at the start and again on entering step two, and nothing in this class enables it.
     */
    public TextView nextButton;
    /** True while the first step is shown. */
    public boolean firstStep = true;

    public static Object dispatchAccessor(int code, Object... args) {
        PasswordChangeActivity activity = (PasswordChangeActivity) args[0];
        // The code is reduced by the shared runtime key. The remainders 113 to 120 return views,
        // 121 sets the step flag and 123 runs onNext.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 113:
                return activity.pwdLayout;
            case 114:
                return activity.nextButton;
            case 115:
                return activity.errorText;
            case 116:
                return activity.pwdInput;
            case 117:
                return activity.pwdViewButton;
            case 118:
                return activity.confirmViewButton;
            case 119:
                return activity.confirmInput;
            case 120:
                return activity.confirmLayout;
            case 121:
                // args[1] is unboxed, so a missing or null second argument throws here.
                activity.firstStep = (Boolean) args[1];
                return null;
            case 123:
                activity.onNext();
                return null;
            default:
                return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.setting_acc_changelockpwd);
        // Both fields share this array, and so they share one NoWhitespaceFilter instance.
        InputFilter[] filters = {new NoWhitespaceFilter(this)};

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView message = new TextView(this);
        message.setText(R.string.setting_acc_msg_changelockpwd);
        root.addView(message);

        pwdLayout = new LinearLayout(this);
        pwdLayout.setOrientation(LinearLayout.HORIZONTAL);
        pwdInput = new EditText(this);
        pwdInput.setHint(R.string.setting_acc_password_hint);
        // 129 is InputType.TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD, so the typed
        // characters are masked.
        pwdInput.setInputType(129);
        pwdInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        pwdInput.setFilters(filters);
        // Each field gets its own InputWatcher, and both watchers are bound to this activity.
        pwdInput.addTextChangedListener(new InputWatcher(this));
        pwdInput.setOnFocusChangeListener(new PasswordFocusListener(this));
        pwdInput.setOnEditorActionListener(new EditorActionListener2(this));
        pwdInput.setOnKeyListener(new EnterKeyListener(this));
        pwdLayout.addView(pwdInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        pwdViewButton = new ImageView(this);
        pwdViewButton.setImageResource(R.drawable.ic_password_show);
        pwdViewButton.setOnClickListener(new PasswordVisibilityListener(this));
        pwdLayout.addView(pwdViewButton);
        root.addView(pwdLayout);

        confirmLayout = new FrameLayout(this);
        confirmInput = new EditText(this);
        confirmInput.setHint(R.string.setting_acc_password_hint);
        confirmInput.setInputType(129);
        confirmInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        confirmInput.setFilters(filters);
        confirmInput.addTextChangedListener(new InputWatcher(this));
        confirmInput.setOnFocusChangeListener(new FocusChangeListener6(this));
        confirmInput.setOnEditorActionListener(new EditorActionListener4(this));
        confirmInput.setOnKeyListener(new RecipientKeyListener(this));
        confirmLayout.addView(confirmInput);
        confirmViewButton = new ImageView(this);
        confirmViewButton.setImageResource(R.drawable.ic_password_show);
        confirmViewButton.setOnClickListener(new PasswordToggleListener(this));
        confirmLayout.addView(confirmViewButton, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        // Hidden until onNext passes step one, so only the first field shows at the start.
        confirmLayout.setVisibility(View.GONE);
        root.addView(confirmLayout);

        errorText = new TextView(this);
        errorText.setVisibility(View.GONE);
        root.addView(errorText);

        nextButton = new TextView(this);
        nextButton.setText(R.string.next);
        nextButton.setEnabled(false);
        // The button, and code 123 of dispatchAccessor, both lead to onNext, so every path goes
        // through the same checks.
        nextButton.setOnClickListener(v -> onNext());
        root.addView(nextButton);

        setContentView(root);
        pwdInput.requestFocus();
    }

    /** Next on the first step, confirm on the second. */
    public void onNext() {
        // Read on both steps. On step two, this is the first entry, still held in the hidden
        // field, and it is compared against the confirmation.
        String password = pwdInput.getText().toString();
        if (firstStep) {
            // Only an empty password is rejected; any password of one character or more passes
            // step one.
            if (TextUtils.isEmpty(password)) {
                errorText.setText(R.string.no_password_error);
                errorText.setVisibility(View.VISIBLE);
                return;
            }
            // From here on, onNext takes the confirm branch, unless code 121 of dispatchAccessor
            // sets the flag back.
            firstStep = false;
            pwdLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.VISIBLE);
            // The confirmation is cleared each time step two opens, so an entry from an earlier
            // round cannot carry over.
            confirmInput.setText("");
            nextButton.setText(R.string.confirm);
            nextButton.setEnabled(false);
            confirmInput.requestFocus();
            return;
        }
        // The comparison is exact, case included: "Abc" against "abc" fails and shows the mismatch
        // error, and the user stays on step two.
        if (!password.equals(confirmInput.getText().toString())) {
            errorText.setText(R.string.approval_password_error);
            errorText.setVisibility(View.VISIBLE);
            return;
        }
        // Only the digest is stored, not the typed text. The enable flag is set after it, so the
        // lock is switched on only once its value is saved.
        AppSettings.getInstance().setLockPassword(PasswordHasher.digestHex(password));
        AppSettings.getInstance().setLockEnabled(true);
        // RESULT_OK tells the caller that the lock was set. Leaving by the back button gives the
        // default RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }
}
