/*
 * Wraps a MailListFragment3 as a MailDispatchable; refresh and dispatch both go through one
 * command switch that forwards to MailListFragment3.dispatchStatic with the wrapped fragment.
 */
package app.ui;

public class ViewControllerWrapper implements MailDispatchable {
    public final MailListFragment3 wrapped;


    @Override
    public Object dispatch(int cmd, Object... args) {
        return handleCommand(cmd, args);
    }

    @Override
    public void refresh() {
        handleCommand(383571);
    }


    public ViewControllerWrapper(MailListFragment3 wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Every path returns null; only one remainder of the runtime-derived modulus reaches the
     * fragment.
     */
    private Object handleCommand(int cmd, Object... args) {
        switch (cmd % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3729:
                MailListFragment3.dispatchStatic(238480, this.wrapped);
                break;
        }
        return null;
    }
}
