/*
 * Background loader for NetworkStatusHandler. doInBackground sends the handler's callback to
 * several singleton managers. onPostExecute then notifies the owner's homeCallback on the main
 * thread, as AsyncTask does. Both callbacks and dispatch go through load, and two of its cases
 * call dispatch again with other flags.
 */
package app.ui;

import android.os.AsyncTask;

public class LoadTask4 extends AsyncTask {
    public final NetworkStatusHandler handler;

    public LoadTask4(NetworkStatusHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The params array is wrapped in a new Object array, so load finds it as param[0].
        return this.load(83698, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        this.load(270401, result);
    }

    public Object dispatch(int flag, Object... param) {
        return this.load(flag, param);
    }

    private Object load(int flag, Object... param) {
        Void result = null;
        switch (flag % (0x2d86ed1b ^ DispatchKey.get())) {
            case 1: {
                Void[] voids = (Void[]) param[0];
                RecipientList.getInstance().dispatch(495748, this.handler.callback);
                SyncManager.getInstance().dispatch(341231, this.handler.callback);
                // The board manager saves the channel list taken from the same callback that was
                // passed to the other managers.
                BoardManager.getInstance().saveItems(this.handler.callback.getChannels());
                AuthManager.getInstance().register(this.handler.callback);
                result = null;
                break;
            }
            case 2: {
                Void value = (Void) param[0];
                // If homeCallback is null, the load finishes without notifying anyone.
                if (this.handler.owner.homeCallback != null) {
                    this.handler.owner.homeCallback.onHomeDataReceived();
                }
                break;
            }
            case 4:
                // This re-enters load through dispatch with a new flag, which is reduced by the
                // same modulus again.
                result = (Void) this.dispatch(302587, new Object[]{(Void[]) (Object[]) param[0]});
                break;
            case 5:
                this.dispatch(399158, (Void) param[0]);
                break;
            default:
                return null;
        }
        return result;
    }
}
