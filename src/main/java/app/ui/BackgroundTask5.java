/*
 * AsyncTask that, in the background, runs a check through MailViewFragment for the screen of its
 * LoginResultHandler, and on completion calls dispatch(348038, 50) on that screen. doInBackground
 * wraps its params array in one more Object[] so handleAsync receives it as a single argument. The
 * re-dispatching cases forward the same argument under other codes.
 */
package app.ui;

import android.os.AsyncTask;

public class BackgroundTask5 extends AsyncTask {
    public final LoginResultHandler owner;

    public BackgroundTask5(LoginResultHandler resultHandler) {
        this.owner = resultHandler;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return handleAsync(173830, new Object[]{params});
    }

    public Object dispatch(int n, Object... objArr) {
        return handleAsync(n, objArr);
    }

    @Override
    public void onPostExecute(Object param) {
        handleAsync(193145, param);
    }

    private Object handleAsync(int i, Object... objArr) {
        Void result = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                Void[] params = (Void[]) objArr[0];
                ((Boolean) MailViewFragment.dispatchStatic4(547667, this.owner.screen)).booleanValue();
                result = null;
                break;
            }
            case 2: {
                Void postResult = (Void) objArr[0];
                // The post-execute case ignores the Void result and only notifies the screen with
                // code 348038 and argument 50.
                this.owner.screen.dispatch(348038, 50);
                break;
            }
            case 4:
                result = (Void) dispatch(444223, new Object[]{(Void[]) (Object[]) objArr[0]});
                break;
            case 5:
                dispatch(283274, (Void) (Object) objArr[0]);
                break;
            default:
                return null;
        }
        return result;
    }
}
