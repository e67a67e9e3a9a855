package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

/**
 * Search-field watcher of the receiver lookup (lookupType 1000). Like TipTextWatcher it shows the
 * cancel button while there is text and searches as the user types; when the text is an e-mail
 * address the empty view's button adds it as a receiver (ReceiverAddClickListener).
 */
public class EmailTextWatcher implements TextWatcher {
    public final LookupFragment3 owner;

    public EmailTextWatcher(LookupFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text != null && text.length() > 0) {
            this.owner.cancelButton.setVisibility(View.VISIBLE);
        } else {
            this.owner.cancelButton.setVisibility(View.INVISIBLE);
        }
        if (text != null) {
            this.owner.searchAndCount(text.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.owner.emptyFilterButton == null) {
            return;
        }
        String address = editable == null ? "" : editable.toString().trim();
        if (Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            this.owner.emptyFilterButton.setVisibility(View.VISIBLE);
            this.owner.emptyFilterButton.setOnClickListener(new ReceiverAddClickListener(this, address));
        } else {
            this.owner.emptyFilterButton.setOnClickListener(null);
        }
    }
}
