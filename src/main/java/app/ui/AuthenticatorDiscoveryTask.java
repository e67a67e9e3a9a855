/*
 * Runs an authenticator discovery step and a follow-up step on behalf of a DiscoveryHost screen.
 * One branch stores a request code, an Activity and a result Intent that arrive packed in an
 * Object array. Another branch reads the available authenticators from that Intent through
 * UafClient, hands them to the UafHandler singleton, and shows or hides a layout owned by the
 * host. Every entry point funnels into runTask, which picks a branch from the given code taken
 * modulo a runtime value, so the intent field is state that the reading branch expects to have
 * been stored first.
 */
package app.ui;
import oi.DiscoveryHost;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.LinearLayout;

import com.samsung.sds.fido.uaf.client.sdk.Authenticator;
import com.samsung.sds.fido.uaf.client.sdk.DiscoveryData;
import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.device.IDevice;

import java.util.List;

public class AuthenticatorDiscoveryTask extends AsyncTask {
    public Activity activity;
    public final DiscoveryHost host;
    public Intent intent;
    public int requestCode;

    public AuthenticatorDiscoveryTask(DiscoveryHost screenLockTypeActivity) {
        this.host = screenLockTypeActivity;
    }

    /**
     * Returns null from every branch except the forwarding one, whose result is whatever dispatch
     * returns, cast to Void; unmatched codes return null from default.
     */
    private Object runTask(int code, Object... args) {
        Void result = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // args[0] must be an Object array ordered as Integer request code, Activity,
                // Intent; any other order fails with a ClassCastException at the matching cast.
                Object[] objArr = (Object[]) args[0];
                this.requestCode = ((Integer) objArr[0]).intValue();
                this.activity = (Activity) objArr[1];
                this.intent = (Intent) objArr[2];
                result = null;
                break;
            case 2:
                Void unused = (Void) args[0];
                DiscoveryData discoverResponse = UafClient.getDiscoverResponse(this.intent);
                if (this.intent != null) {
                    List<Authenticator> availableAuthenticatorList = discoverResponse.getAvailableAuthenticatorList();
                    // The list goes to UafHandler only when it is non-null and has at least one
                    // entry, so an empty discovery makes no hasAuthenticators call.
                    if (availableAuthenticatorList != null && availableAuthenticatorList.size() > 0) {
                        UafHandler.getInstance().hasAuthenticators(availableAuthenticatorList);
                    }
                    // The layout is fetched again through dispatchStatic for each use. It is set
                    // to 0 (VISIBLE) only when UafHandler supports code 64 and
                    // IDevice.isSPassAvailable() returns true; otherwise it is set to 8 (GONE).
                    if ((LinearLayout) DiscoveryHost.dispatchStatic(276959, this.host) != null) {
                        if (UafHandler.getInstance().isSupportedCode(64) && IDevice.isSPassAvailable()) {
                            ((LinearLayout) DiscoveryHost.dispatchStatic(276959, this.host)).setVisibility(0);
                        } else {
                            ((LinearLayout) DiscoveryHost.dispatchStatic(276959, this.host)).setVisibility(8);
                        }
                    }
                }
                break;
            case 4:
                // Re-enters runTask through dispatch with another code, wrapping the incoming
                // array so the target branch finds it at args[0].
                result = (Void) dispatch(251083, new Object[]{(Object[]) args[0]});
                break;
            case 5:
                dispatch(392720, (Void) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        return runTask(212458, new Object[]{objArr});
    }

    @Override
    public void onPostExecute(Object obj) {
        runTask(598739, obj);
    }
}
