/*
 * An abstract base for a UAF authenticator client. Subclasses supply the support checks, request
 * building, registration, authentication-flow steps and progress callbacks. A shared static
 * FidoUafClient is handed out through getInstance. getInstance, resolve and getUafHandler all go
 * through dispatchStatic, which returns that instance for one case and null for every other.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.samsung.sds.fido.uaf.client.sdk.Authenticator;

import java.util.List;

public abstract class UafHandler {

    /**
     * Created once when the class loads and shared by every caller of getInstance. The field is
     * public and not final, so any code can replace it.
     */
    public static FidoUafClient instance = new FidoUafClient();



    public static UafHandler getInstance() {
        // Returns null when the op's remainder isn't 21; otherwise it returns the shared instance,
        // cast at run time.
        return (UafHandler) dispatchStatic(547251);
    }

    abstract public String getErrorMessage(int result);
    abstract public boolean isSupportedCode(int errorCode);
    public abstract boolean isSupported(Context context);
    public abstract String getVersion();
    abstract public boolean hasAuthenticators(List<Authenticator> authenticators);
    public abstract boolean canAuthenticate(Activity activity);
    public abstract void registerAuthenticator(Context context, UafResponseInfo info, String request, String loginId, String friendlyName, Handler handler);
    public abstract void resumeAuthFlow(Context context, UafResponseInfo info, String transaction, Activity callingActivity, Intent data, Handler handler, int index);
    public abstract void handleIntentResult(Context context, UafResponseInfo info, Intent data, Handler handler);
    public abstract void startAuthFlow(Context context, UafResponseInfo info, String transaction, Activity callingActivity, Intent data, Handler handler, int index);
    public abstract String buildRequest(Context context, UafResponseInfo info, String cmd);
    public abstract void runAuthFlow(Context context, UafResponseInfo info, String transaction, Activity callingActivity, Intent data, Handler handler, PayloadBuilder builder, boolean isDereg, boolean isCheck, int index);

    public abstract void onAuthStarted(Context context, UafResponseInfo info, Handler handler, int index);
    public abstract void onAuthFinished(Context context, UafResponseInfo info, Handler handler, int index);
    public abstract void onAuthFailed(Context context, UafResponseInfo info, Handler handler, int index, String log);

    public abstract void showProgress(Context context, UafResponseInfo info, Handler handler, int index);
    public abstract void hideProgress(Context context, UafResponseInfo info, Handler handler, int index);

    public abstract Object dispatch(int op, Object... args);

    // Whether this device can use the biometric sign-in, i.e. an authenticator stands ready.
    public boolean isRegistered(Context context) {
        // The result comes straight from the subclass's isSupported; no registration state is
        // checked here.
        return isSupported(context);
    }

    // Starts the authenticator request of the given kind; its answer goes to the handler.
    public void request(Context context, UafResponseInfo info, Handler handler, int code) {
        // Only forwards to onAuthStarted, passing code through as its index argument.
        onAuthStarted(context, info, handler, code);
    }

    public static Object resolve(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object getUafHandler(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int i,Object... initJ) {
        // The divisor comes from RuntimeState and the remainder picks the case; the extra
        // arguments are ignored.
        switch(i%(0x2d86ed1b ^RuntimeState.initCachedValue())){
            case 21:
                return instance;
            default:
                return null;
        }
    }


}
