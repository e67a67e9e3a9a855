/*
 * Sets up a bottom-sheet dialog's input form when run. The positive button gets a confirm listener
 * and starts disabled. The name field gets a text watcher and a 100-byte input filter, and the
 * cancel button gets a listener bound to that field. The positive button is found through the
 * dialog fragment's getDialog(), so the dialog must already exist, while the other views come from
 * root. All the work happens in one branch of handle, reached from run or dispatch.
 */
package app.ui;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class AddLimitDialogSetup implements Runnable{
    public final PollFragment fragment;
    public final MessageBottomSheetFragment dialogFragment;
    public final View root;

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void run() {
        // Only a code whose reduced value is 5255 does the setup; any other value returns null and
        // leaves the views untouched.
        handle(63197);
    }

    public AddLimitDialogSetup(PollFragment fragment, MessageBottomSheetFragment dialogFragment, View root) {
        this.fragment = fragment;
        this.dialogFragment = dialogFragment;
        this.root = root;
    }

    // The operation code is reduced by a runtime key before it selects a branch.
    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchSeed.get())) {
            case 5255:
                {
                    TextView btnOk = (TextView) dialogFragment.getDialog().findViewById(R.id.layout_bottom_sheet_dialog_positive_btn);
                    btnOk.setOnClickListener(new DialogConfirmClickListener(this));
                    // The button is disabled here before any text is entered; the watcher below is
                    // handed this button along with the cancel button and the error text.
                    btnOk.setEnabled(false);

                    View cancelBtn = root.findViewById(R.id.cancel_btn);
                    TextView incorrectText = (TextView) root.findViewById(R.id.incorrect_text);
                    EditText editText = (EditText) root.findViewById(R.id.item_name);
                    editText.setBackgroundResource(R.drawable.login_inputbox_background);
                    editText.addTextChangedListener(new SearchTextWatcher7(this, cancelBtn, btnOk, incorrectText));

                    // The byte cap and the number formatted into the limit message are both 100
                    // and must change together, or the message would state a different limit than
                    // the filter enforces.
                    int maxBytes = 100;
                    String message = fragment.getResources().getString(R.string.poll_add_limit, 100);
                    String decoded = TextDecoder.decode("", (short) (CipherSeed.get() ^ 0xffffd5b1),
                            (short) (CipherSeed.get() ^ 0xffffb62b));
                    InputFilter inputFilter = new ByteLengthFilter2(maxBytes, decoded, message);
                    // setFilters replaces the field's whole filter array, so this byte filter is
                    // the only input filter left on the field.
                    editText.setFilters(new InputFilter[]{inputFilter});

                    cancelBtn.setOnClickListener(new ClearTextClickListener(this, editText));
                    return null;
                }
            default:
                return null;
        }
    }
}
