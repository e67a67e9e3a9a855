/*
 * Message callback that forwards each received string to its TaskDetailFragment2 through
 * dispatchCall. The public dispatch feeds the same handleCall, so an id that reduces to 648 with a
 * String first argument does the same.
 */
package app.ui;

public class DelegatingListener implements MessageCallback2
{

    public final TaskDetailFragment2 delegate;

    public DelegatingListener(TaskDetailFragment2 task)
    {
        delegate = task;
    }

    @Override
    public void onMessage(String s)
    {
        handleCall(7086, s);
    }

    @Override
    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    private Object handleCall(int i, Object... args)
    {
        // An id that reduces to any other case returns null without effect.
        switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
            default:
                break;

            case 648:
                String s = (String)args[0];
                delegate.dispatchCall(412048, s);
                break;
        }
        return null;
    }
}
