/*
 * Runs a background store into CacheStore with the application context, two nulls and a string
 * from LabelCipher, and returns null. doInBackground routes through runAsync, where one case does
 * the store and another re-dispatches its argument under another code.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;

public class SendTask extends AsyncTask {
    public final RecipientList holder;

    public SendTask(RecipientList recipientList) {
        this.holder = recipientList;
    }

    public Object dispatch(int code, Object... args) {
        return runAsync(code, args);
    }


    private Object runAsync(int code, Object... args) {
        Void voidR;
        switch (code % (0x2d86ed1b ^ SwitchKey.value())) {

            case 1: {
                Void[] voidArr = (Void[]) args[0];
                CacheStore cacheStore = CacheStore.getInstance();
                Context app = MDApp.getAppContext();
                String ret = LabelCipher.unmask("", (short) (SaltSource.get() ^ 0xffffbe7b), (short) (SaltSource.get() ^ 0xffffd5b7));
                // null is the only value a Void can hold.
                voidR = null;
                cacheStore.store(
                        app,
                        null,
                        null,
                        ret);
                break;
            }
            case 3: {
                // The cast to Void[] needs the array given to execute to be a Void[] at run time.
                voidR = (Void) dispatch(560107, new Object[]{(Void[]) ( (Object[])(args[0]) ) });
                break;
            }
            default:
                return null;
        }
        return voidR;

    }


    @Override
    public Object doInBackground(Object[] voidArr) {
        // Wrapping keeps the params array whole as args[0], instead of spreading it over the
        // varargs.
        return (Object) this.runAsync(38631, new Object[] {voidArr} );
    }
}
