/*
 * Handles a click on one row of a contact list adapter. The row position is fixed when the
 * listener is built. A click runs three steps in order on the adapter's fragment: a static
 * dispatch carrying this position, a pushButtonClick with two strings built at call time, and a
 * static dispatch carrying a bookmark string resource. handle picks the case from the id modulo a
 * divisor computed at run time.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class BookmarkClickListener3 implements View.OnClickListener {
    public final ContactListAdapter     adapter;
    public final int            position;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View view) {
        handle(68271, view);
    }

    public BookmarkClickListener3(ContactListAdapter contactListAdapter, int i) {
        this.adapter = contactListAdapter;
        this.position = i;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    // The position passed here is the one captured in the constructor, so a
                    // listener reused after the rows change still refers to its old index.
                    FavoriteListFragment.dispatchStatic(392946, this.adapter.fragment, this.position);
                    // Both string arguments are produced on each click from runtime random sources
                    // XOR-ed with fixed masks, so their values are only known at run time.
                    this.adapter.fragment.pushButtonClick(PairDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x51fd), (short) (MersenneRandom.nextInt() ^ 0x206a)),
                            StringDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x6a79)));
                    FavoriteListFragment.dispatchStatic(328572, this.adapter.fragment, R.string.home_widget_bookmark_person);
                    return null;
                }
            default:
                return null;
        }
    }
}
