/*
 * Text watcher for a MeetingApprovalAdapter: each TextWatcher callback boxes its arguments into a
 * code for one private switch. Only the branch taking an Editable acts, handing the edited text to
 * the adapter as a String. The other two branches unpack a CharSequence and three ints and then
 * return without doing anything.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangeWatcher2 implements TextWatcher {
    public final MeetingApprovalAdapter adapter;

    private Object process(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 986:
                Editable editable = (Editable) args[0];
                // toString copies the current contents, so the adapter receives an immutable
                // snapshot that later edits cannot change.
                MeetingApprovalAdapter.dispatchStatic(470015, this.adapter, editable.toString());
                return null;
            case 1086:
                // The arguments are still cast here, so a caller going through invoke with other
                // types gets a ClassCastException.
                CharSequence charSequence = (CharSequence) args[0];
                int intValue = ((Integer) args[1]).intValue();
                int intValue2 = ((Integer) args[2]).intValue();
                int intValue3 = ((Integer) args[3]).intValue();
                return null;
            case 4473:
                CharSequence charSequence2 = (CharSequence) args[0];
                int intValue4 = ((Integer) args[1]).intValue();
                int intValue5 = ((Integer) args[2]).intValue();
                int intValue6 = ((Integer) args[3]).intValue();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        process(97556, editable);
    }

    public TextChangeWatcher2(MeetingApprovalAdapter approvalAdapter3) {
        this.adapter = approvalAdapter3;
    }

    @Override
    public void beforeTextChanged(CharSequence i, int i2, int i3, int i4) {
        process(284358, i, Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4));
    }

    @Override
    public void onTextChanged(CharSequence c, int i, int i2, int i3) {
        process(583893, c, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public Object invoke(int code, Object... args) {
        return process(code, args);
    }
}
