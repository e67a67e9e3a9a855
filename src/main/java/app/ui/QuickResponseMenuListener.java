/*
 * Toolbar menu listener for the quick-response list. For the item with id 10 it starts
 * QuickResponseSettingActivity for a result, using request code 10000 and an int extra of 2 under
 * a decoded key. Clicks and generic dispatch calls go through handle, which reduces the id modulo
 * a runtime-derived value.
 */
package app.ui;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;

public class QuickResponseMenuListener implements Toolbar.OnMenuItemClickListener {
    public final QuickResponseListFragment fragment;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The cast unboxes handle's result, so the reduced id must hit the menu case; the default
        // null would throw NullPointerException here.
        return (Boolean) handle(113640, item);
    }

    public QuickResponseMenuListener(QuickResponseListFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4194:
                if (((MenuItem) args[0]).getItemId() == 10) {
                    Intent intent = new Intent(MDApp.getAppContext(), QuickResponseSettingActivity.class);
                    // Rebuilds the extra key from its encoded form.
                    short seed = (short) (ShiftSource.nextInt() ^ 0xffffa495);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        // MASK entry XOR (2*seed + position) is added to each code point, the same
                        // scheme MailboxActivity uses for its account key.
                        codes[index] = mapper.fromCode((DecodeTable.MASK[index % DecodeTable.MASK.length] ^ seed + seed + index) + code);
                        index++;
                    }
                    intent.putExtra(new String(codes, 0, index), 2);
                    QuickResponseListFragment listFragment = fragment;
                    PayloadLoader.reviveStaleWorkers();
                    // The result comes back to the fragment's onActivityResult with request code
                    // 10000.
                    listFragment.startActivityForResult(intent, 10000);
                }
                // Returns false for every item, including the one that started the activity, so
                // the click is reported as not consumed.
                return false;
            default:
                return null;
        }
    }
}
