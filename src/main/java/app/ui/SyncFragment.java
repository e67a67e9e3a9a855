/*
 * Shows the onboarding sync settings page and reacts to the result of the sync request. Every
 * entry point funnels into handleEvent with a code: onCreateView, onFail, onSuccess, dispatch and
 * the static notifyStatic. handleEvent picks its work from the code's remainder modulo a
 * seed-derived value. The cases share the inflated rootView and the lazily created loadingView.
 * Both the success and failure cases first run another handleEvent code, then send a further code
 * through dispatch. Only the success case shows a snackbar.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SyncFragment extends Fragment implements ResultCallback2 {
    public LoadingView loadingView;
    public View rootView;

    /**
     * Runs one of two handleEvent codes on the SyncFragment passed as args[0], chosen by the same
     * remainder rule. Other remainders do nothing.
     */
    public static Object notifyStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SeedSource.get())) {
            case 2: {
                ((SyncFragment) args[0]).handleEvent(283278);
                return null;
            }
            case 3: {
                ((SyncFragment) args[0]).handleEvent(592303);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast expects the selected case to return the inflated root view.
        return (View) handleEvent(82, inflater, container, savedInstanceState);
    }

    @Override
    public void onFail(int mdmResult) {
        // The failure code travels as args[0] of the handled case.
        handleEvent(36245, mdmResult);
    }

    @Override
    public void onSuccess() {
        handleEvent(139650);
    }

    /**
     * Any throwable from a case leaves through rethrow without being wrapped, including checked
     * exceptions from reflection.
     */
    private Object handleEvent(int code, Object... args) {
        try {
            View view;
            InvocationTargetException e;
            switch (code % (0x2d86ed1b ^ SeedSource.get())) {
                case 82: {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    // rootView must be set here before the other cases run, because the loading
                    // overlay attaches to its root and the snackbar is anchored on it.
                    this.rootView = (ViewGroup) inflater.inflate(R.layout.layout_fragment_onboarding_setting_sync, container, false);
                    // Top padding equal to the status bar height keeps the page content below the
                    // status bar.
                    this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                    view = this.rootView.findViewById(R.id.layout_fragment_onboarding_setting_sync_btn_skip);
                    View applyButton = this.rootView.findViewById(R.id.layout_fragment_onboarding_setting_sync_btn_apply);
                    // Each button listener receives both the skip view and the apply view.
                    this.rootView.findViewById(R.id.layout_fragment_onboarding_setting_sync_btn_skip).setOnClickListener(new DisableClickListener(this, view, applyButton));
                    this.rootView.findViewById(R.id.layout_fragment_onboarding_setting_sync_btn_apply).setOnClickListener(new NetworkCheckClickListener3(this, view, applyButton));
                    return this.rootView;
                }
                case 4452: {
                    handleEvent(476417);
                    // Creates a KnoxSnackbar from the onboarding snackbar layout, anchored on
                    // rootView. The next lines fill its icon, title and message from the sync
                    // complete resources.
                    KnoxSnackbar snackbar = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(573057, this.rootView, R.layout.layout_onboarding_snackbar, 0);
                    ((ImageView) snackbar.getView().findViewById(R.id.layout_onboaring_snackbar_icon)).setImageResource(R.drawable.setting_menu_syn);
                    ((TextView) snackbar.getView().findViewById(R.id.layout_onboaring_snackbar_title)).setText(R.string.onboarding_setting_sync_complete_title);
                    ((TextView) snackbar.getView().findViewById(R.id.layout_onboaring_snackbar_msg)).setText(R.string.onboarding_setting_sync_complete_msg);
                    snackbar.dispatch(618080, 108);
                    snackbar.show();
                    dispatch(592297);
                    return null;
                }
                case 4055: {
                    ((Integer) args[0]).intValue();
                    handleEvent(476417);
                    dispatch(32191);
                    return null;
                }
                case 5: {
                    // loadingView must already exist, since only the case below creates it.
                    // Reaching this case first throws NullPointerException.
                    this.loadingView.hide();
                    return null;
                }
                case 6: {
                    // The overlay is created once and reused on each later show.
                    if (this.loadingView == null) {
                        this.loadingView = new LoadingView(getActivity());
                    }
                    this.loadingView.show((ViewGroup) this.rootView.getRootView());
                    return null;
                }
                case 7: {
                    handleEvent(476417);
                    ((OnboardingActivity) getActivity()).advanceStep();
                    return null;
                }
                case 1: {
                    // Posts the delayed task on a new handler through a reflectively resolved method
                    Handler handler = new Handler();
                    ActivityRunnable task = new ActivityRunnable(this);
                    short handlerSeed = (short) (RandomSource3.nextInt3() ^ 0x37db);
                    int[] handlerCodes = new int["".length()];
                    CodeIterator handlerIterator = new CodeIterator("");
                    int handlerLength = 0;
                    while (handlerIterator.hasNext()) {
                        int c = handlerIterator.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // Each code point is shifted back by twice the seed plus its index to
                        // build the class name.
                        handlerCodes[handlerLength] = codec.fromCode(codec.toCode(c) - (handlerSeed + handlerSeed + handlerLength));
                        handlerLength++;
                    }
                    Class<?> handlerClass = Class.forName(new String(handlerCodes, 0, handlerLength));
                    Class[] paramTypes = new Class[2];
                    short callbackSeed = (short) (MersenneRandom.nextInt() ^ 0x4bc4);
                    short callbackStep = (short) (MersenneRandom.nextInt() ^ 0x45b7);
                    int[] callbackCodes = new int["".length()];
                    CodeIterator callbackIterator = new CodeIterator("");
                    int callbackLength = 0;
                    while (callbackIterator.hasNext()) {
                        int c = callbackIterator.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // Here the shift is the index times callbackStep, XORed with callbackSeed.
                        callbackCodes[callbackLength] = codec.fromCode(codec.toCode(c) - (callbackLength * callbackStep ^ callbackSeed));
                        callbackLength++;
                    }
                    paramTypes[0] = Class.forName(new String(callbackCodes, 0, callbackLength));
                    paramTypes[1] = long.class;
                    // The arguments pair the ActivityRunnable with 1000L to match the two
                    // parameter types.
                    Object[] callArgs = {task, 1000L};
                    Method handlerMethod = handlerClass.getMethod(CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffffcffb)), paramTypes);
                    try {
                        handlerMethod.setAccessible(true);
                        handlerMethod.invoke(handler, callArgs);
                    } catch (InvocationTargetException e1) {
                        e = e1;
                        throw e.getCause();
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept a checked throwable. The RuntimeException
        // return type only allows callers to write throw rethrow(th).
        throw (T) thrown;
    }
}
