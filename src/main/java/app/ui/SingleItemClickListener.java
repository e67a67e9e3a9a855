/*
 * Dialog click listener that inserts one route, captured at construction, into RouteEditFragment
 * at a captured position; only remainder 3890 of the key acts.
 */
package app.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

public class SingleItemClickListener implements DialogInterface.OnClickListener {
    public final RouteEditFragment fragment;
    public final ProfileData2 route;
    public final int position;

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        handle(42518, dialogInterface, which);
    }

    public SingleItemClickListener(RouteEditFragment profileFragment, ProfileData2 route, int pos) {
        this.fragment = profileFragment;
        this.route = route;
        this.position = pos;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    // insertRoutes takes a list, so the single route is wrapped in a new
                    // one-element list, and the position is passed unchanged.
                    ArrayList<ProfileData2> insertRoute = new ArrayList<>();
                    insertRoute.add(route);
                    fragment.insertRoutes(position, insertRoute);
                    return null;
                }
            default:
                return null;
        }
    }
}
