/*
 * Activity that shows an agreement fragment inside the settings layout. onCreate goes through
 * handle. That method sets the theme type and translucent status bar, calls the superclass
 * onCreate, logs, turns off the screen lock option and inflates the layout. It then takes a
 * fragment from AgreementFragment2's static dispatcher, copies a boolean extra from the launching
 * intent into the fragment's arguments, and commits a transaction that adds the fragment to the
 * container.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SettingsActivity7 extends MDActivityEX {
    public FragmentManager fragmentManager;
    public Fragment fragment = null;

    public Object dispatch(int flag, Object... param) {
        return this.handle(flag, param);
    }

    private Object handle(int flag, Object... param) {
        switch (flag % (0x2d86ed1b ^ DispatchKey.get())) {
            case 111:
                Bundle savedInstanceState = (Bundle) param[0];
                // These two calls come before super.onCreate, and every other setup step follows
                // it.
                this.setThemeType(5);
                this.setTranslucentStatusBar(true);
                super.onCreate(savedInstanceState);
                IMDLog.push(MDApp.GLOBAL_TAG, MaskDecoder.decode("", (short) (MaskKey.get() ^ 0xffffaf3f),
                        (short) (MaskKey.get() ^ 0xfffffefa)), 3);
                this.useScreenLockOption(false);
                this.setContentView(R.layout.setting_in_fragment);
                // The cast requires AgreementFragment2's static dispatcher to return an
                // AgreementFragment2 for this flag.
                this.fragment = (AgreementFragment2) AgreementFragment2.dispatchStatic(605186);
                this.fragmentManager = this.getSupportFragmentManager();
                Intent intent = this.getIntent();
                // Arguments are set only when there is an intent. A missing extra is read as false
                // and still passed on.
                if (intent != null) {
                    // pass the intent's flag on to the fragment under the same key
                    String key = KeyDecoder.decodeSingle("", (short) (PadKey.get() ^ 0x29ae));
                    boolean value = intent.getBooleanExtra(key, false);
                    Bundle arguments = new Bundle();
                    arguments.putBoolean(key, value);
                    this.fragment.setArguments(arguments);
                }

                FragmentManager manager = this.fragmentManager;
                RuntimeGuard.check();
                // commit schedules the add rather than running it at once. The fragment is added,
                // not replaced, into setting_fragment_container.
                manager.beginTransaction().add(R.id.setting_fragment_container, this.fragment).commit();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs only inside the matching case of handle, so the flag must reach that
        // case for the activity to be created.
        this.handle(58053, savedInstanceState);
    }
}
