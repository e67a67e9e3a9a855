/*
 * Onboarding screen that inflates a save-settings layout, wires its skip and apply buttons, and
 * reacts to ResultCallback2 results. onCreateView, onSuccess and onFail each pass an id and
 * arguments to handleAction, where switcher picks the case. dispatch re-enters the same switch, so
 * one case can start another by id. The view case stores rootView. The success and failure cases
 * forward to other ids, and one case reflectively calls a method on a new Handler with an
 * ActionRunnable6 for this fragment.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OnboardingSaveFragment extends Fragment implements ResultCallback2 {

    /**
     * Set by the inflation case, so it is null until onCreateView has run.
     */
    public View
        rootView;
    public ConfigSync
        presenter;
    
    public LoadingView
        loadingView;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) handleAction(431428, inflater, container, savedInstanceState);
    }
    
    @Override
    public void onSuccess() {
        handleAction(152526);
    }

    @Override
    public void onFail(int errorCode) {
        handleAction(602789, errorCode);
    }
    private Object handleAction(int methodId, Object... args) {
        switch (switcher(methodId)) {
            case 1:
                // new Handler() binds to the calling thread's Looper.
                Handler handler = new Handler();
                ActionRunnable6 action = new ActionRunnable6(this);
                try {
                    // A class, a parameter type and a method name are all produced by decoders.
                    // The method is then invoked on handler with the runnable and 1000L.
                    Class<?> handlerClass = Class.forName(NameDecoder.decode("",
                        (short) (RandomTools.randomInt() ^ 0xffffe975), (short) (RandomTools.randomInt() ^ 0xffff9d75)));
                    Class<?>[] paramTypes = {Class.forName(SymbolDecoder.decode("",
                        (short) (RandomSource3.nextInt3() ^ 0x50b3))), long.class};
                    Object[] params = {action, 1000L};
                    Method method = handlerClass.getMethod(TextDecoder.decode("", (short) (KeySource.nextInt() ^ 0x5d5)), paramTypes);
                    method.setAccessible(true);
                    method.invoke(handler, params);
                } catch (InvocationTargetException e) {
                    throw sneakyThrow(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw sneakyThrow(e);
                }
                return null;
            case 82:
                final LayoutInflater inflater = (LayoutInflater) args[0];
                final ViewGroup container = (ViewGroup) args[1];
                final Bundle savedInstanceState = (Bundle) args[2];
                // With attachToRoot false the view is not added to container, because the fragment
                // framework attaches the returned view. The cast requires the layout's root to be
                // a ViewGroup.
                rootView = (ViewGroup) inflater.inflate(R.layout.layout_fragment_onboarding_save_setting, container, false);
                // Top padding equal to the status bar height keeps the content below the status
                // bar.
                rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                View btnSkip = rootView.findViewById(R.id.layout_fragment_onboarding_save_setting_btn_skip);
                View btnApply = rootView.findViewById(R.id.layout_fragment_onboarding_save_setting_btn_apply);
                
                // Both listeners receive both buttons, so either click can act on the pair.
                btnSkip.setOnClickListener(new DisableViewsClickListener(
                    this, btnSkip, btnApply));
                btnApply.setOnClickListener(new NetworkCheckClickListener(
                    this, btnSkip, btnApply));
                return rootView;
            case 4452:
                dispatch(354091);
                return null;
            case 4055:
                ((Integer) args[0]).intValue();
                dispatch(482851);
                return null;
        }
        return null;
    }
    
    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleAction(methodId, args);
    }
    private static int switcher(final int methodId) {
        return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    }

    // Rethrows any throwable without wrapping it, also checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
