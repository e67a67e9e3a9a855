/*
 * When run, calls AttachmentSelectActivity.dispatchStatic with action 347684, the stored activity
 * and false, provided the action code reduces to case 5255.
 */
package app.ui;

public class TaskRunnable6 implements Runnable
{

    public Object dispatch(int action, Object... params)
    {
        return handle(action, params);
    }

    @Override
    public void run()
    {
        handle(198395, new Object[0]);
    }

    private Object handle(int action, Object... params)
    {
        switch(action % (0x2d86ed1b ^ KeySchedule.nextInt()))
        {
		case 5255: 
            AttachmentSelectActivity.dispatchStatic(347684, owner, false);
            return null;

		default:
            return null;
        }
    }

    /**
     * Activity passed to dispatchStatic on each run.
     */
    public final AttachmentSelectActivity owner;

    public TaskRunnable6(AttachmentSelectActivity activity)
    {
        owner = activity;
    }
}
