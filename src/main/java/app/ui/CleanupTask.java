/*
 * Runnable that, when run, passes its stored owner to a static call on ActionTarget through
 * dispatch.
 */
package app.ui;

public final class CleanupTask implements Runnable
{
    public final ActionTarget owner;

    public CleanupTask(ActionTarget owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        dispatch(114701);
    }

    public Object dispatch(int op, Object... args)
    {
        // Only one reduced op value acts; any other returns null with no effect.
        switch (op % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 5255:
                ActionTarget.invokeStatic(238322, owner);
                return null;
        }
        return null;
    }
}
