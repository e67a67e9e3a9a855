/*
 * Holds the child views of one row in a ServiceDeskAdapter list: two icons, title, subtitle, date,
 * root and divider. dispatchStatic is the single accessor for all seven view fields and takes the
 * holder as args[0]. The remainder of the code modulo a RuntimeState-derived value picks the
 * field: cases 1 to 7 return a field, and cases 8 to 14 store args[1] into the same fields in the
 * same order. Any other remainder does nothing and returns null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder18 {
    public ImageView iconView;
    public TextView titleView;
    public TextView dateView;
    public TextView subtitleView;
    public ImageView leftIconView;
    public View rootView;
    public View dividerView;
    public final ServiceDeskAdapter owner;

    /**
     * The CreationToken argument is ignored; this overload only delegates to the single-argument
     * constructor.
     */
    public ItemViewHolder18(ServiceDeskAdapter serviceDeskAdapter, CreationToken mailConstants5) {
        this(serviceDeskAdapter);
    }

    public ItemViewHolder18(ServiceDeskAdapter serviceDeskAdapter) {
        this.owner = serviceDeskAdapter;
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return ((ItemViewHolder18) args[0]).leftIconView;
            case 2:
                return ((ItemViewHolder18) args[0]).rootView;
            case 3:
                return ((ItemViewHolder18) args[0]).subtitleView;
            case 4:
                return ((ItemViewHolder18) args[0]).dividerView;
            case 5:
                return ((ItemViewHolder18) args[0]).titleView;
            case 6:
                return ((ItemViewHolder18) args[0]).iconView;
            case 7:
                return ((ItemViewHolder18) args[0]).dateView;
            // Each setter casts args[1] to the field's type, so passing the wrong kind of view
            // throws ClassCastException.
            case 8:
                ((ItemViewHolder18) args[0]).leftIconView = (ImageView) args[1];
                return null;
            case 9:
                ((ItemViewHolder18) args[0]).rootView = (View) args[1];
                return null;
            case 10:
                ((ItemViewHolder18) args[0]).subtitleView = (TextView) args[1];
                return null;
            case 11:
                ((ItemViewHolder18) args[0]).dividerView = (View) args[1];
                return null;
            case 12:
                ((ItemViewHolder18) args[0]).titleView = (TextView) args[1];
                return null;
            case 13:
                ((ItemViewHolder18) args[0]).iconView = (ImageView) args[1];
                return null;
            case 14:
                ((ItemViewHolder18) args[0]).dateView = (TextView) args[1];
                return null;
            default:
                return null;
        }
    }
}
