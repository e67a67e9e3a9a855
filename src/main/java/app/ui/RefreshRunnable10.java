/*
 * Sends one command, with false, to a MeetingRoomProfileFragment through its static dispatcher
 * when run; run and dispatch both go through handleCommand.
 */
package app.ui;

public class RefreshRunnable10 implements Runnable {

    public final MeetingRoomProfileFragment target;

        public Object dispatch(int command, Object... args) {
            return handleCommand(command, args);
        }

        @Override
        public void run() {
            handleCommand(76073);
        }

        private Object handleCommand(int command, Object... args) {
            switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 5255:
                    // target goes first and false second; commands that reduce to any other case
                    // do nothing.
                    MeetingRoomProfileFragment.dispatchStatic(174052, target, false);

                    return null;
                default:
                    return null;
            }
        }

        public RefreshRunnable10(MeetingRoomProfileFragment fragment) {
            target = fragment;
        }
}
