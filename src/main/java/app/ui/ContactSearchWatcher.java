/*
 * Filters the address book list as the user types in the contact search field. Each TextWatcher
 * callback tags its arguments with a code and passes them to dispatchEvent. dispatchEvent reduces
 * the code modulo a value computed from RuntimeState.initCachedValue() and switches on the result.
 * The filtering branch rebuilds the owner's shown contacts and position map from the full entry
 * list held by the session, then puts a new AddressRowAdapter on the owner's list view. The
 * contact list and position map belong to the owner and are reached through static accessors on
 * AddressBookFragment.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

public class ContactSearchWatcher implements TextWatcher {

    /**
     * Layout holding the search EditText; the filtering branch looks up the EditText in it by id.
     */
    public final LinearLayout searchBar;
    public final AddressBookFragment owner;
    /**
     * Shown while the query has text and hidden again when the query is cleared.
     */
    public final ImageView clearIcon;


    public ContactSearchWatcher(AddressBookFragment owner, ImageView clearIcon, LinearLayout searchBar) {
        this.owner = owner;
        this.clearIcon = clearIcon;
        this.searchBar = searchBar;
    }

    /**
     * Public entry into the same code-keyed switch the callbacks use; it returns null for every
     * code handled here.
     */
    public Object dispatch(int tip, Object... args) {
        return dispatchEvent(tip, args);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int count, int after) {
        dispatch(445308, s, i, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int before, int count) {
        dispatch(500199, s, i, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        dispatch(116870, s);
    }

    /**
     * The selected case depends on both the tag and the runtime value in the modulus, so a tag
     * only matches a case label under the value that runtime produces. Results with no label fall
     * through and return null.
     */
    private Object dispatchEvent(int TipCode, Object... args) {
        int code = (int) TipCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());

        switch (code) {
            case 986:
                Editable s = (Editable) args[0];
                break;

            case 1086:
                CharSequence s1 = (CharSequence) args[0];
                int start = (int) args[1];
                int before = (int) args[2];
                int count = (int) args[3];
                break;

            case 4473:
                CharSequence s2 = (CharSequence) args[0];
                int start1 = (int) args[1];
                int before1 = (int) args[2];
                int count1 = (int) args[3];

                EditText editText3;
                // Cleared before every pass so the map only ever holds indexes from the current
                // query.
                AddressBookFragment.getPositionMap(owner).clear();

                // A null or empty query skips filtering and restores the full list.
                if (s2 != null && s2.length() != 0) {
                    clearIcon.setVisibility(View.VISIBLE);
                    ArrayList<MailFields> matchList = new ArrayList<>();
                    // index counts every entry, matched or not, so each stored value is the
                    // entry's position in the full list. For example, with entries A, B and C
                    // where only A and C match, the map becomes 0, 2 and the shown list becomes A,
                    // C.
                    int index = 0;
                    for (MailFields entry : ((SyncSession) AddressBookFragment.dispatchStatic(341404, owner)).entries) {
                        // The per-entry check returns the entry to keep, or null to drop it; the
                        // kept object is whatever the check returns.
                        entry = (MailFields) AddressBookFragment.dispatchStatic(174040, owner, entry, s2.toString());
                        if (entry != null) {
                            AddressBookFragment.getPositionMap(owner).add(index);
                            matchList.add(entry);
                        }
                        index++;
                    }
                    // The filtered list replaces the owner's contacts, and its size is then handed
                    // to the owner.
                    AddressBookFragment.setContacts(owner, matchList);
                    AddressBookFragment.dispatchStatic(541003, owner, AddressBookFragment.getContacts(owner).size());

                    int t = (Integer) AddressBookFragment.dispatchStatic(341407, owner);

                    editText3 = ContactSearchWatcher.this.searchBar.findViewById(R.id.contact_searchview);
                } else {
                    // With no query, the session's full entry list is shown again and the count
                    // handed on is 0.
                    AddressBookFragment.setContacts(owner, ((SyncSession) AddressBookFragment.dispatchStatic(341404, owner)).entries);
                    AddressBookFragment.dispatchStatic(541003, owner, 0);
                    clearIcon.setVisibility(View.GONE);
                }

                // Both branches build a new adapter over the current contacts. It is then read
                // back from the owner, so the list view and the notify call use the same instance.
                AddressBookFragment.dispatchStatic(238418, owner, new AddressRowAdapter(owner, MDAppEX.getAppContext(), R.layout.mail_receiver_view_list_row, AddressBookFragment.getContacts(owner)));
                owner.getListView().setAdapter((ListAdapter) AddressBookFragment.dispatchStatic(534553, owner));
                ((ArrayAdapter) (ListAdapter) AddressBookFragment.dispatchStatic(534553, owner)).notifyDataSetChanged();

                // Forces a redraw after the adapter is swapped.
                owner.getListView().invalidate();

                AddressBookFragment.dispatchStatic(64600, owner);
        }
        return null;
    }
}
