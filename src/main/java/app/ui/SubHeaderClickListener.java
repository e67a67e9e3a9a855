package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

/** A click on the address book header of the lookup tab opens the address book group list. */
public class SubHeaderClickListener implements View.OnClickListener {
    public final LookupTabFragment2 fragment;

    public SubHeaderClickListener(LookupTabFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showDialog(R.string.mail_address_book);
    }
}
