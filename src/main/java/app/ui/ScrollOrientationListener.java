/*
 * Remembers a view's vertical scroll offset separately for portrait and landscape, storing it on
 * the owning fragment every time the view scrolls.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScrollOrientationListener implements View.OnScrollChangeListener {
    public final AgreementFragment2 owner;

    public ScrollOrientationListener(AgreementFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        try {
            Context appContext = MDApp.getAppContext();
            // The resources are fetched through a reflectively looked-up no-argument method
            Class<?> targetClass = Class.forName(BundleParser.decodeText("",
                    (short) (RandomSource3.nextInt3() ^ 0x254e), (short) (RandomSource3.nextInt3() ^ 0x218c)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = targetClass.getMethod(TextCodec.decode("",
                    (short) (MersenneRandom.nextInt() ^ 0xae3), (short) (MersenneRandom.nextInt() ^ 0x70e6)), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                // An InvocationTargetException is unwrapped, so the invoked method's own exception
                // propagates instead of the reflection wrapper.
                resources = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The value 1 is Configuration.ORIENTATION_PORTRAIT. Every other orientation value,
            // including undefined, is stored in landscapePosition. The invoked method must return
            // a Resources, or the cast throws.
            if (1 == ((Resources) resources).getConfiguration().orientation) {
                this.owner.portraitPosition = scrollY;
                return;
            }
            this.owner.landscapePosition = scrollY;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
