/*
 * Forwards callbacks to the held OrganizationFragment. Each callback passes a fixed code and its
 * arguments to handleEvent, which switches on the remainder of that code. Remainder 482 passes an
 * Integer to a static accessor, 5271 passes an Integer and a String to target.dispatch, and any
 * other remainder returns null.
 */
package app.ui;

public class EventForwarder2 implements EventCallback3 {
        public final OrganizationFragment target;

        @Override
        public void onMessage(int progress, String status) {
            handleEvent(108279, progress, status);
        }
        @Override
        public void onStateChanged(int newState) {
            handleEvent(116366, newState);
        }

        @Override
        public Object dispatch(int msgCode, Object... args) {
            return handleEvent(msgCode, args);
        }

        public EventForwarder2(OrganizationFragment t) {
            target = t;
        }

        private Object handleEvent(int msgCode, Object... args) {
            // The divisor is read from RuntimeState on each call, so which case a code reaches
            // depends on it. A negative code gives a non-positive remainder and lands in default.
            switch (msgCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 482:
                    OrganizationFragment.accessStatic(174087, target, (Integer) args[0]);
                    return null;
                case 5271:
                    target.dispatch(360530, (Integer) args[0], (String) args[1]);
                    return null;
                default:
                    return null;
            }
        }
    }
