/*
 * Long presses on attendee rows arrive here and go through one internal handler. onItemLongClick
 * boxes the position and passes it with the view under a fixed code. The handler acts only when
 * that code reduces to 3529. It asks the fragment, through invokeStatic, whether edit mode is on,
 * and asks it to enter edit mode only when it is not.
 */
package app.ui;

import android.view.View;

// Long press on an attendee row: outside edit mode it opens edit mode with that row checked.
public class AttendeeItemClickListener implements AttendeeCheckListener {
    public final AttendeeFragment owner;

    public AttendeeItemClickListener(AttendeeFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        handle(209545, view, Integer.valueOf(position));
    }

    private Object handle(int action, Object... args) {
        // Any code whose remainder is not 3529 is ignored and yields null. args[1] must hold an
        // Integer position.
        if ((action % (0x2D86ED1B ^ RuntimeState.initCachedValue())) != 3529) {
            return null;
        }
        int position = ((Integer) args[1]).intValue();
        if (!(Boolean) AttendeeFragment.invokeStatic(405773, this.owner)) {
            AttendeeFragment.invokeStatic(206242, this.owner, true, position);
        }
        return null;
    }
}
