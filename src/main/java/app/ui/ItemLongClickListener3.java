/*
 * A long-click listener bound to one path and position. Each long click calls the owning
 * MailDetailFragment's checkTabState with those stored values and true. That boolean result
 * becomes onLongClick's return value, which tells Android whether the event was consumed.
 */
package app.ui;

import android.view.View;

public class ItemLongClickListener3 implements View.OnLongClickListener {
    public final MailDetailFragment owner;
    public final String path;
    public final int position;

    public Object dispatch(int n, Object...objects) {
        switch (n % (0x2d86ed1b ^ RuntimeState.cachedValue())){
            case 4178:
                View v = (View)objects[0];

                return owner.checkTabState(path, position, true);

        }
        return null;
    }

    public ItemLongClickListener3(MailDetailFragment mailDetailFragment, String path, int position) {
        owner = mailDetailFragment;
        this.path = path;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        return (boolean) dispatch(29930, v);
    }
}
