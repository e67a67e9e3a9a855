/*
 * Runnable that, when run, triggers one static action of its ActionTarget through the id-based
 * handler.
 */
package app.ui;

public final class RefreshRunnable13 implements Runnable{

    public RefreshRunnable13(ActionTarget meetingrequestviewer)
    {
        target = meetingrequestviewer;
    }

    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    @Override
    public final void run()
    {
        handleCall(629741);
    }

    private Object handleCall(int i, Object... args)
    {
        // run passes no arguments, so case 5255 uses only the target field.
        switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
        default:
            break;

        case 5255:
            ActionTarget.dispatchStatic(573139, target);
            break;
        }
        return null;
    }

    public final ActionTarget target;
}
