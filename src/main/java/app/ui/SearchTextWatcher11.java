/*
 * Text watcher for a SendGovFragment search field in which only the on-text-changed path acts. It
 * shows a clear button and enables a search action when the text has non-blank characters, and
 * hides and disables them otherwise. The before and after callbacks only unbox their arguments.
 * Views are fetched through the fragment's static accessors on every change.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class SearchTextWatcher11 implements TextWatcher { public final SendGovFragment owner;
public SearchTextWatcher11(SendGovFragment owner) { this.owner = owner; }
public Object dispatch(int __cmd, Object... __args) { return dispatchText(__cmd, __args); }
@Override
public void onTextChanged(CharSequence s, int start, int before, int count) { dispatchText(139671, s, start, before, count); }
@Override
public void afterTextChanged(Editable s) { dispatchText(310010, s); }
@Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) { dispatchText(380928, s, start, count, after); }
private Object dispatchText(int seedCmd, Object... __args) {
    switch (seedCmd % (0x2d86ed1b ^ AppRuntime.runtimeKey())) {
        case 986: // after text changed
        {
            Editable s = (Editable) __args[0];
            break;
        }
        case 1086: // before text changed
        {
            CharSequence s = (CharSequence) __args[0];
            ((Integer) __args[1]).intValue();
            ((Integer) __args[2]).intValue();
            ((Integer) __args[3]).intValue();
            break;
        }
        case 4473: // on text changed: toggle the clear button and the search action
        {
            CharSequence s = (CharSequence) __args[0];
            ((Integer) __args[1]).intValue();
            ((Integer) __args[2]).intValue();
            ((Integer) __args[3]).intValue();
            // getTrimmedLength ignores leading and trailing whitespace, so "  " counts 0 and hides
            // the button, while " a " counts 1 and shows it. A null sequence is treated as empty.
            if (s != null && TextUtils.getTrimmedLength(s) >= 1) {
                ((ImageButton) SendGovFragment.dispatchStatic(450663, owner)).setVisibility(View.VISIBLE);
                ((TextView) SendGovFragment.dispatchStatic(547236, owner)).setEnabled(true);
                break;
            }
            ((ImageButton) SendGovFragment.dispatchStatic(450663, owner)).setVisibility(View.INVISIBLE);
            ((TextView) SendGovFragment.dispatchStatic(547236, owner)).setEnabled(false);
            break;
        }
        default:
            return null;
    }
    return null;
}
}
