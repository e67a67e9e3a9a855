/*
 * Holds three TextViews for a row in UserDeviceListActivity along with the owning activity. The
 * static accessField dispatcher reads or writes each view on the holder passed as args[0].
 */
package app.ui;

import android.widget.TextView;

public class TextViewHolder {
    public TextView labelView;
    public TextView valueView;
    public TextView detailView;
    public final UserDeviceListActivity item;

    public TextViewHolder(UserDeviceListActivity item) {
        this.item = item;
    }

    /**
     * The Placeholder7 argument is ignored; the result is the same as the one-argument
     * constructor.
     */
    public TextViewHolder(UserDeviceListActivity userDeviceListActivity, Placeholder7 placeholder7) {
        this(userDeviceListActivity);
    }

    /**
     * Remainders 1–3 return the label, value and detail views, and 4–6 set them from args[1] and
     * return null. Any other remainder also returns null, so a null result alone does not mean an
     * unset view.
     */
    public static Object accessField(int fn, Object ... args) {
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((TextViewHolder) args[0]).labelView;
            case 2:
                return ((TextViewHolder) args[0]).valueView;
            case 3:
                return ((TextViewHolder) args[0]).detailView;
            case 4:
                ((TextViewHolder) args[0]).labelView = (TextView) args[1];
                return null;
            case 5:
                ((TextViewHolder) args[0]).valueView = (TextView) args[1];
                return null;
            case 6:
                ((TextViewHolder) args[0]).detailView = (TextView) args[1];
                return null;
            default:
                return null;
        }
    }
}
