/*
 * Shows the soft keyboard for an input field of InsertLockFidoActivity when run. run passes a
 * fixed op code to handleRun, which looks up a system service by a name built with StringDecoder.
 * It then asks that service to show input for the EditText returned by
 * InsertLockFidoActivity.accessMember.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftInputRunnable implements Runnable {

    /** Reference to the owner activity. */
    public final InsertLockFidoActivity activity;

    @Override
    public void run()
    {
        handleRun(507419);
    }
    
    public Object dispatch(final int op, final Object... args) {
        return handleRun(op, args);
    }


    public SoftInputRunnable(InsertLockFidoActivity activity)
    {
        super();
        this.activity = activity;
    }

    private Object handleRun(final int op, final Object... args)
    {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue()))

        {
            case 5255:
                final InputMethodManager manager =(InputMethodManager)activity.getSystemService(StringDecoder.decodeWithMask("", (short) (SeedTable.get() ^ 0xffffdade)));
                // The service is cast to InputMethodManager, so a different service type throws
                // ClassCastException. Flags 0 requests neither SHOW_IMPLICIT nor SHOW_FORCED.
                manager.showSoftInput((EditText)InsertLockFidoActivity.accessMember(12928,activity), 0);
                break;
            default:
                return null;
        }
        return null;
    }
}
