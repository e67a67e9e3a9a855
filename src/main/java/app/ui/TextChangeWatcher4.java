package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/** Watches the subject of the approval being edited; like the other approval watchers it changes nothing. */
public class TextChangeWatcher4 implements TextWatcher {
    public final ApprovalEditView view;

    public TextChangeWatcher4(ApprovalEditView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
