/*
 * PlaybackControl whose pause, seekTo and release calls each feed one switch. Only one branch
 * acts: it asks the MailDetailFragment2 controller to dispatch with the value 200. The other two
 * branches end without effect.
 */
package app.ui;

public class ProgressReporter implements PlaybackControl {
    public final MailDetailFragment2 controller;

    @Override
    public void pause() {
        handleEvent(580253);
    }

    @Override
    public void seekTo(long position) {
        // The long position is boxed so that it can travel in the varargs array.
        handleEvent(399826, Long.valueOf(position));
    }

    @Override
    public void release() {
        handleEvent(464023);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleEvent(methodId, args);
    }

    public ProgressReporter(MailDetailFragment2 controller) {
        this.controller = controller;
    }

    private Object handleEvent(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 487:
                break;
            case 670:
                long it = ((Long) args[0]).longValue();
                break;
            case 833:
                // The int 200 is autoboxed to an Integer in the controller's varargs.
                this.controller.dispatch(457368, 200);
                break;
            default:
                return null;
        }
        return null;
    }
}
