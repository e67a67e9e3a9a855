/*
 * Handles editor actions for a LookupFragment3 search box. Search or done runs a validity check
 * through the panel's dispatch. If the check passes, a message is shown only when the session is
 * invalid, the lookup type is 1000 and keyboardState is below 1. If it fails, the panel gets
 * another dispatch code. The keyboard is hidden in both cases. An IME_NULL action resets
 * keyboardState and replays a search action while the accessory keyboard is active.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lansabex.mms.libinterface.api.InputMethodInterface;

/**
 * Handles editor actions when the user presses enter or taps the search button,
 * handling accessory keyboard state reset.
 */
public class SearchEditorListener implements TextView.OnEditorActionListener {
    public final LookupFragment3 panel;

    public SearchEditorListener(LookupFragment3 panel) {
        this.panel = panel;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return (Boolean) dispatchInternal(390307, v, actionId, event);
    }

    public Object dispatch(int arg2, Object... args) {
        return dispatchInternal(arg2, args);
    }

    private Object dispatchInternal(int type, Object... args) {
        switch (type % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4027: {
                TextView v = (TextView) args[0];
                int actionId = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                // Action ids other than IME_NULL, search and done (e.g. IME_ACTION_NEXT) change
                // nothing and still return false.
                if (actionId != EditorInfo.IME_NULL) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                        // Trigger if valid
                        if ((boolean) panel.dispatch(90135, panel.searchEditText.getText().toString().trim())) {
                            if (!AppSettings.getInstance().isSessionValid() &&
                                panel.lookupType == 1000 &&
                                panel.keyboardState < 1) {
                                    panel.showSearchMessage(panel.searchEditText.getText());
                            }
                        } else {
                            panel.dispatch(592535);
                        }

                        panel.hideKeyboardFromDecor();
                    }
                } else {
                    // Reset the state and search again while the accessory keyboard is active
                    try {
                        InputMethodInterface imm = (InputMethodInterface) InputMethodManagers.getInputMethodManager(321902);
                        if (imm.isAccessoryKeyboardState() != 0) {
                            // A keyboardState of 0 satisfies the keyboardState < 1 condition in
                            // the search branch above.
                            panel.keyboardState = 0;
                            panel.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                        }
                    } catch (NoSuchMethodError e1) {
                        e1.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                // Returning false tells the TextView the action was not consumed, so its default
                // handling still runs.
                return false;
            }
            default:
                return null;
        }
    }
}
