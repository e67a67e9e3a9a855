/*
 * Text watcher whose three callbacks each pass their arguments, with a fixed action number, to one
 * dispatcher; the remainder modulo a divisor derived from RuntimeState picks the case. Two of the
 * handled cases only unpack their arguments. The third also calls DeviceRegisterFragment's static
 * dispatcher with the owning fragment as its argument. The fragment, set in the constructor, is
 * the only state.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher9 implements TextWatcher {
    public final DeviceRegisterFragment fragment;

    public Object dispatch(int action, Object... args) {
        return this.__call__(action, args);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.__call__(490274, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // The int parameters are boxed into the Object array; the cases unbox them, so each must
        // stay an Integer or a ClassCastException follows.
        this.__call__(393804, text, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        this.__call__(616083, text, start, before, count);
    }

    public SearchTextWatcher9(DeviceRegisterFragment fragment) {
        this.fragment = fragment;
    }

    private Object __call__(int action, Object... args) {
        // Remainders that match no case skip every branch and return null.
        int selector = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        Object result = null;
        switch(selector) {
            // The editable is read but nothing is done with it.
            case 986: {
                Editable editable = (Editable)args[0];
                break;
            }
            case 1086: {
                CharSequence text = (CharSequence)args[0];
                ((Integer)args[1]).intValue();
                ((Integer)args[2]).intValue();
                ((Integer)args[3]).intValue();
                break;
            }
            case 4473: {
                CharSequence text = (CharSequence)args[0];
                ((Integer)args[1]).intValue();
                ((Integer)args[2]).intValue();
                ((Integer)args[3]).intValue();
                // Lets the fragment react to the edited text.
                DeviceRegisterFragment.dispatchStatic(366973, this.fragment);
                break;
            }
        }

        // No case assigns result, so every call returns null.
        return result;
    }
}
