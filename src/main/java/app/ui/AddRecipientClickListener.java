package app.ui;

import android.content.Intent;
import android.view.View;

// "Add member" button of the recipient list: opens the address book, whose selection comes back to
// RecipientListFragment.onActivityResult under REQUEST_PICK_CONTACTS.
public class AddRecipientClickListener implements View.OnClickListener {
    public final RecipientListFragment fragment;

    public AddRecipientClickListener(RecipientListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(this.fragment.getActivity(), AddressBookActivity.class);
        this.fragment.startActivityForResult(intent, RecipientListFragment.REQUEST_PICK_CONTACTS);
    }
}
