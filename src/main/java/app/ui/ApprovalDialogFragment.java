/*
 * Builds one of several dialogs (progress, item list, single-choice list, password entry, notice)
 * and picks it by a state code. The static factory stores the context, state and confirm type in
 * static fields and puts the position into the arguments. onCreateDialog then reads the static
 * state and passes a call code to dispatch, which builds the dialog. Because the state is static,
 * all instances share it, so newInstance must run before the dialog is created, and the most
 * recent call decides which dialog appears.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.mms.ui.R;

public class ApprovalDialogFragment extends EmbeddedDialogFragment {

    public Handler handler = new ApprovalMessageHandler(this);

    /**
     * States handled by onCreateDialog; it also accepts 85, 86 and several string resource ids as
     * state values.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_AUTH = 2;
    public static final int STATE_CONFIRM = 3;
    public static final int STATE_OPTION = 4;
    public static final int STATE_NO_AVAILABLE = 10101010;

    /**
     * Labels for the two mail-send modes; static dispatch returns this array for case 172.
     */
    public static int[] modeLabels = {
            R.string.approval_mailsend_noroot, R.string.approval_mailsend_root};

    /**
     * Written only through static dispatch case 171, which takes the fragment as the first
     * argument and an Integer as the second.
     */
    public int stateCode;

    /**
     * These statics are overwritten by every newInstance call and read by all instances, so they
     * hold only the values from the latest call.
     */
    public static int currentState;
    public static Context appContext;
    public static int attachmentMode;

    /**
     * Returns a new fragment with the position in its arguments; state, confirm type and context
     * go into the shared statics, not into the Bundle.
     */
    private static ApprovalDialogFragment newInstance(Context context, int position, int state, int confirmType) {
        appContext = context;
        currentState = state;
        attachmentMode = confirmType;

        ApprovalDialogFragment newFragment = new ApprovalDialogFragment();
        Bundle data = new Bundle();
        data.putInt(XorStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffe7a7)), position);
        newFragment.setArguments(data);

        return newFragment;
    }

    // Static entry point selected by an encoded call code.
    public static Object dispatchStatic(int i, Object... args) {
        return staticDispatch(i, args);
    }

    /**
     * Takes the call code modulo a divisor derived from RuntimeState.initCachedValue(); each case
     * casts and unboxes its arguments, so a null Integer or a wrong type throws.
     */
    public static Object staticDispatch(int idx, Object... args) {
        Object result = null;
        switch (idx % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 171:
                ((ApprovalDialogFragment) args[0]).stateCode = (Integer) args[1];
                break;
            case 172:
                result = modeLabels;
                break;
            case 181:
                result = newInstance((Context) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            default:
                return null;
        }
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops the activity window from resizing or panning when the keyboard opens for the
        // password field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // A theme of 0 keeps the default theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedState) {
        Dialog dialog = null;
        // Comes from the static set by newInstance, not from savedState, so a re-created fragment
        // shows whatever state was set last.
        int state = currentState;

        switch (state) {
            case STATE_LOADING:
                dialog = (Dialog) this.dispatch(386457, R.string.progressbar_approval_loading);
                break;
            // 85 and 86 share one builder and pass the state on as its argument.
            case 85:
            case 86:
                dialog = (Dialog) this.dispatch(450840, state);
                break;
            case STATE_NO_AVAILABLE:
                dialog = (Dialog) this.dispatch(38804);
                break;
            // String resource ids also serve as state codes, so a state passed to newInstance can
            // be a resource id.
            case R.string.approval_mailsend:
                dialog = (Dialog) this.dispatch(437963);
                break;
            case R.string.setting_acc_fido_auth_process_fingerpring:
            case R.string.setting_acc_fido_auth_process_iris:
            case R.string.setting_acc_fido_auth_request_fingerprint:
            case R.string.setting_acc_fido_auth_request_iris:
            case R.string.setting_acc_fido_auth_response:
                dialog = (Dialog) this.dispatch(386457, state);
                break;
            case R.string.setting_screen_lock_type_fido_no_available_title:
                dialog = (Dialog) this.dispatch(257702);
                break;
            default:
                // States not listed fall back to the parent's dialog.
                dialog = super.onCreateDialog(savedState);
                break;
        }

        return dialog;
    }

    @Override
    public Object dispatch(int idx, Object... args) {
        // Codes are reduced here the same way as in staticDispatch; the reduced code selects a
        // dialog builder or a lifecycle method.
        int code = idx % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 8:
                return onCreateDialog((Bundle) args[0]);
            case 78:
                onCreate((Bundle) args[0]);
                return null;
            case 176: {
                // Two-item choice list (streaming or download view); taps go to
                // DetailsDialogClickListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setItems(
                        new CharSequence[] { getResources().getString(R.string.attachment_view_mode_streaming),
                                getResources().getString(R.string.attachment_view_mode_downloadview)},
                        new DetailsDialogClickListener(ApprovalDialogFragment.this));
                return builder.setTitle(R.string.attachment_view_mode).create();
            }
            case 177: {
                int state = (Integer) args[0];
                Dialog dialog;
                // The argument is a string resource id for the message. The dialog spins with no
                // end, closes on back but not on a touch outside.
                ProgressDialog pDialog = new ProgressDialog(getActivity());
                dialog = pDialog;
                pDialog.setMessage(this.getString(state));
                pDialog.setIndeterminate(true);
                pDialog.setCancelable(true);
                pDialog.setCanceledOnTouchOutside(false);
                return dialog;
            }
            case 178:
                //confirm withdraw
                AlertDialog.Builder cancelDialog = new AlertDialog.Builder(getActivity());
                cancelDialog.setMessage(R.string.cannot_cancel_submission);
                cancelDialog.setPositiveButton(R.string.softkey_ok, new DialogClickListener46(this));
                cancelDialog.setTitle(R.string.withdraw);
                return cancelDialog.create();
            case 179: {
                final AlertDialog.Builder mailSendDialogBuilder = new AlertDialog.Builder(getActivity());
                mailSendDialogBuilder.setTitle(R.string.approval_mailsend);

                // The list starts with item 0 selected; both a row tap and OK go to
                // SilentDialogClickListener, while Cancel goes to CancelClickListener.
                mailSendDialogBuilder.setSingleChoiceItems(new PopupItemAdapter(this, getActivity(),
                                android.R.layout.simple_list_item_single_choice,
                                new String[]{"", ""}),
                        0, new SilentDialogClickListener(this));
                mailSendDialogBuilder.setPositiveButton(R.string.softkey_ok,
                        new SilentDialogClickListener(this));
                mailSendDialogBuilder.setNegativeButton(R.string.softkey_cancel,
                        new CancelClickListener(this));
                return mailSendDialogBuilder.create();
            }
            case 180: {
                int state = (Integer) args[0];
                // The builder uses the static appContext, but the layouts are inflated with the
                // activity.
                final AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
                // This title is always replaced by one of the branches below.
                builder.setTitle(R.string.attach_restrict_auth);
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View customView;
                final EditText editText;
                // State 86 gets the password layout with its own title and a black message line;
                // every other state gets the attachment password layout.
                if (state == 86) {
                    builder.setTitle(R.string.approval_fido_auth_fail);
                    customView = inflater.inflate(R.layout.screenlock_password_body, null);
                    editText = (EditText) customView.findViewById(R.id.passwordNum);
                    editText.setText("");
                    TextView messageView = (TextView) customView.findViewById(R.id.scrlock_pwdbody_msg);
                    messageView.setText(R.string.approval_fido_pwd_input);
                    messageView.setTextColor(getResources().getColor(R.color.black));
                } else {
                    builder.setTitle(R.string.attach_restrict_auth);
                    customView = inflater.inflate(R.layout.attachment_password_body, null);
                    editText = (EditText) customView.findViewById(R.id.passwordNum);
                    editText.setText("");
                }
                // OK, Cancel, the keyboard Done action and the show listener all share the same
                // EditText, so each of them sees what the user typed.
                editText.setMaxLines(1);
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // WhitespaceFilter is the only input filter, because setFilters replaces the whole
                // set.
                editText.setFilters(new InputFilter[]{
                        new WhitespaceFilter(this)});
                builder.setView(customView);
                builder.setPositiveButton(R.string.softkey_ok, new PasswordDialogListener(this, editText));
                builder.setNegativeButton(R.string.softkey_cancel,
                        new ClearTextOnClickListener(this, editText));
                editText.setOnEditorActionListener(new EditorActionHandler(this, editText));

                final AlertDialog alertDialog = builder.create();
                // Set on the built dialog, not on the builder, because it fires when the dialog is
                // shown.
                alertDialog.setOnShowListener(new EditTextDialogListener(this, editText));
                return alertDialog;
            }
            case 182: {
                final AlertDialog.Builder mailSendDialogBuilder1 = new AlertDialog.Builder(getActivity());
                // Icon resource 0 means no icon is shown.
                mailSendDialogBuilder1.setIcon(0);
                mailSendDialogBuilder1.setTitle(R.string.setting_screen_lock_type_fido_no_available_title);
                mailSendDialogBuilder1.setMessage(R.string.setting_screen_lock_type_fido_no_available);
                mailSendDialogBuilder1.setPositiveButton(R.string.softkey_ok,
                        new ConfirmDialogListener8(this));

                return mailSendDialogBuilder1.create();
            }
        }
        // The code is already reduced when it is handed to the parent.
        return super.dispatch(code, args);
    }
}
