package app.ui;

import android.view.View;

/**
 * The delete button of a recent address row (WordAdapter): the address leaves the recent addresses and the
 * list is queried again for the current text.
 */
public class CursorRefreshListener implements View.OnClickListener {
    public final WordAdapter adapter;
    public final String address;

    public CursorRefreshListener(WordAdapter adapter, String address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        ((MailStore) MailStore.dispatch(515111)).removeAddress(address);
        adapter.getFilter().filter(WordAdapter.queryOf(adapter));
    }
}
