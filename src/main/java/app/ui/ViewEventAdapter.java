/*
 * Turns attendee item clicks into a call on the owning AttendeeFragment. onItemClick forwards to
 * notifyView, which packs the view and the boxed position for the private handler. Every path
 * through handle returns null.
 */
package app.ui;

import android.view.View;

public class ViewEventAdapter implements ViewEventDispatcher, AttendeeClickListener {
    public final AttendeeFragment owner;

    @Override  // app.ui.ViewEventDispatcher
    public Object dispatch(int action, Object... args) {
        Object result = this.handle(action, args);
        return result;
    }

    @Override  // app.ui.ViewEventDispatcher
    public void notifyView(View view, int position) {
        this.handle(209545, view, Integer.valueOf(position));
    }

    @Override  // app.ui.AttendeeClickListener
    public void onItemClick(View view, int position) {
        notifyView(view, position);
    }

    public ViewEventAdapter(AttendeeFragment owner) {
        super();
        this.owner = owner;
    }

    private Object handle(int action, Object... args) {
        // Only a remainder of 3529 does anything; every other code returns null at once.
        if((action % (0x2D86ED1B ^ RuntimeState.initCachedValue())) != 3529) {
            return null;
        }

        View view = ((View) args[0]);
        int position = ((Integer) args[1]).intValue();
        // Acts on the position only while the fragment query returns false; a null result would
        // throw when unboxed.
        if(!(Boolean) AttendeeFragment.invokeStatic(405773, this.owner)) {
            AttendeeFragment.invokeStatic(206242, this.owner, true, position);
        }

        return null;
    }
}
