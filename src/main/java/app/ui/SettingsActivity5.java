/*
 * Activity that hosts a RestoreFragment. onCreate routes its bundle into the command switch, which
 * sets theme type 5 and a translucent status bar before calling the superclass onCreate. It then
 * inflates the container layout and replaces the container's contents with the fragment under a
 * decoded tag. Any Throwable from these steps is rethrown as it is, without wrapping.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingsActivity5 extends MDActivityEX {

    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handleCommand(238317, savedInstanceState);
    }

    private Object handleCommand(int command, Object... args) {
        try {
            switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 111: {
                    Bundle savedInstanceState = (Bundle) args[0];
                    // Theme and status-bar calls come before super.onCreate, and the layout and
                    // fragment steps come after it.
                    setThemeType(5);
                    setTranslucentStatusBar(true);
                    super.onCreate(savedInstanceState);
                    setContentView(R.layout.setting_in_fragment);
                    RestoreFragment restoreFragment = new RestoreFragment();

                    FragmentManager fragmentMgr = getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction fragment = fragmentMgr.beginTransaction();
                    String tag = DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x4eff));
                    PayloadLoader.reviveStaleWorkers();
                    fragment.replace(R.id.setting_fragment_container, restoreFragment, tag);
                    // commitAllowingStateLoss lets the transaction run even after the activity
                    // state has been saved, at the cost of the change not being kept across a
                    // state restore.
                    fragment.commitAllowingStateLoss();
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, as if it were unchecked. The declared
     * RuntimeException return type only lets callers write throw, since the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
