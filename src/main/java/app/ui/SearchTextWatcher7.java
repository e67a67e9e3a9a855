/*
 * Keeps a clear button and two text views in step with an input field as its text changes. All
 * three TextWatcher callbacks forward their arguments to dispatch. Two cases only unpack those
 * arguments, and the after-change case does the work. Blank input hides the clear view and
 * disables the primary view, other input shows and enables them, and the secondary view is hidden
 * on every change.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

// Updates view visibility and enabled state as the input text changes
public class SearchTextWatcher7 implements TextWatcher {

    public final AddLimitDialogSetup owner;

    /**
     * Visible only while the trimmed input is not empty.
     */
    public final View clearView;
    public final TextView primaryView;
    public final TextView secondaryView;

    public SearchTextWatcher7(AddLimitDialogSetup owner, View clearView, TextView primaryView, TextView secondaryView) {
        this.owner = owner;
        this.clearView = clearView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int end, int count) {
        dispatch(432432, s, start, end, count);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int end, int count) {
        dispatch(390753, s, start, end, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        dispatch(97556, s);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4473:
                {
                    CharSequence s = (CharSequence) args[0];
                    int start = (int) args[1];
                    int before = (int) args[2];
                    int count = (int) args[3];
                    break;
                }
            case 1086:
                {
                    CharSequence s = (CharSequence) args[0];
                    int start = (int) args[1];
                    int count = (int) args[2];
                    int after = (int) args[3];
                    break;
                }
            case 986:
                {
                    Editable s = (Editable) args[0];
                    try {
                        // Trimming makes whitespace-only input count as empty: "   " leaves the
                        // clear view invisible and the primary view disabled.
                        String inputStr = s.toString().trim();

                        if (TextUtils.isEmpty(inputStr)) {
                            this.clearView.setVisibility(View.INVISIBLE);
                            this.primaryView.setEnabled(false);
                        } else {
                            this.clearView.setVisibility(View.VISIBLE);
                            this.primaryView.setEnabled(true);
                        }

                        // Hidden on every edit, whether the input is empty or not.
                        this.secondaryView.setVisibility(View.INVISIBLE);
                    } catch (Exception e) {
                        // Any exception while updating the views is logged at level 5 rather than
                        // escaping the text callback.
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
