/*
 * FragmentStatePagerAdapter over a list of ScheduleRequestState. Each page's fragment and title,
 * and the page count, come from that list through handle. Mode 1001 builds a
 * ScheduleSearchFragment from the item; other modes use the Fragment the item returns. The
 * restored flag starts true and is cleared by the first page creation. restoreState reaches the
 * superclass only while the flag is false, so saved state offered before any page exists is
 * ignored.
 */
package app.ui;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ItemPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The constructor and setItems copy the caller's entries into this list, so later changes to
     * the caller's list do not show here, but getItems hands out this live list.
     */
    public ArrayList<ScheduleRequestState> items = new ArrayList<>();
    public int mode;
    public boolean restored;

    public Object dispatch(int op, Object... a) {
        return handle(op, a);
    }

    public ItemPagerAdapter(FragmentManager fm, int behavior, int mode, ArrayList<ScheduleRequestState> items) {
        super(fm, behavior);
        this.items.addAll(items);
        this.mode = mode;
        this.restored = true;
    }

    public ArrayList<ScheduleRequestState> getItems() {
        return this.items;
    }

    public void setItems(ArrayList<ScheduleRequestState> items) {
        // A fresh list is made on each call. Replacing it does not call notifyDataSetChanged, so
        // the pager picks up the new contents only after that notification.
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) handle(412041, position);
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
        handle(386296, arg0, arg1);
    }

    private Object handle(int op, Object... a) {
        Object rv = null;
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0x1: {
                int position = (Integer) a[0];
                // Creating any page clears the flag, which lets later restoreState calls reach the
                // superclass.
                this.restored = false;
                // get throws IndexOutOfBoundsException for a position outside the list; a null
                // entry produces a null fragment.
                ScheduleRequestState data = (ScheduleRequestState) this.items.get(position);
                if (data != null) {
                    if (this.mode != 1001) {
                        rv = (Fragment) data.dispatch(457104);

                    } else {
                        ScheduleSearchFragment fragment = (ScheduleSearchFragment) data.dispatch(598749);

                        rv = fragment;
                    }
                } else {
                    rv = null;
                }

                break;
            }

            case 0x7:
                rv = this.items.size();

                break;

            case 0x9: {
                int position = (Integer) a[0];
                ScheduleRequestState data = (ScheduleRequestState) this.items.get(position);
                // A null entry is titled with its index, for example a null at index 2 gives "2".
                rv = data != null ? (String) ScheduleRequestState.dispatchOwnerName(244695, data) : "" + position;
                break;
            }

            case 0x10:
                Parcelable parcelable = (Parcelable) a[0];
                ClassLoader classLoader = (ClassLoader) a[1];
                // The superclass restore is skipped while restored is still true.
                if (!this.restored) {
                    super.restoreState(parcelable, classLoader);


                }
                break;
        }
        return rv;
    }

    @Override
    public int getCount() {
        return (Integer) handle(360535);
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) handle(25753, i);
    }

}
