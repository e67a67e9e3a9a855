/*
 * Text watcher for the timezone search field. After each edit it hands the trimmed field text to
 * the fragment. It then either filters the fragment's adapter by the stored query or reloads the
 * full list, and swaps the visibility of two image views to match. The before-change and on-change
 * callbacks only unpack their arguments. All fragment state is reached through TimezoneFragment's
 * numbered static accessors.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class SearchTextWatcher10 implements TextWatcher {
    public final TimezoneFragment owner;

    public SearchTextWatcher10(TimezoneFragment timezoneFragment) {
        this.owner = timezoneFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        dispatchLocal(271382, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        dispatchLocal(554754, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        dispatchLocal(184737, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 986: {
                Editable editable = (Editable) objArr[0];
                TimezoneFragment timezoneFragment = this.owner;
                // The EditText content is trimmed before it is handed to the fragment through a
                // static accessor.
                TimezoneFragment.accessField(412261, timezoneFragment, ((EditText) TimezoneFragment.accessField(412211, timezoneFragment)).getText().toString().trim());
                // A non-null, non-empty stored query filters the adapter, hides the first image
                // view (8 is GONE) and shows the second (0 is VISIBLE). Any other value reloads
                // every item and reverses both views.
                if ((String) TimezoneFragment.accessField(502390, this.owner) != null && !((String) TimezoneFragment.accessField(502390, this.owner)).equals("")) {
                    TimezoneFragment.getAdapter(this.owner).filter((String) TimezoneFragment.accessField(502390, this.owner));
                    ((ImageView) TimezoneFragment.accessField(489466, this.owner)).setVisibility(8);
                    ((ImageView) TimezoneFragment.accessField(631101, this.owner)).setVisibility(0);
                    break;
                }
                TimezoneFragment.getAdapter(this.owner).reloadAll();
                ((ImageView) TimezoneFragment.accessField(489466, this.owner)).setVisibility(0);
                ((ImageView) TimezoneFragment.accessField(631101, this.owner)).setVisibility(8);
                ((TextView) TimezoneFragment.accessField(322125, this.owner)).setVisibility(8);
                break;
            }
            case 1086: {
                // The arguments are unboxed without effect, so nothing happens before or during a
                // change.
                CharSequence charSequence = (CharSequence) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                ((Integer) objArr[3]).intValue();
                break;
            }
            case 4473: {
                CharSequence charSequence = (CharSequence) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                ((Integer) objArr[3]).intValue();
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
